/*
 * Base fragment. onCreateView inflates getLayoutId() and binds ButterKnife to that view;
 * onViewCreated then calls initView and initData in that order; onDestroyView releases the
 * bindings. errorToast swaps an empty message for a default one.
 */
package com.cyvavex.kwc.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvavex.kwc.utils.ToastUtil;

/**
 * 碎片基类：按 getLayoutId() 创建布局并绑定，然后 initView()、initData()
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept because the fragment can outlive its view, and the bindings must be
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on views that are already set
        // up.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against onDestroyView running when onCreateView never stored an Unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 提示信息，可在网络回调的线程中调用
     */
    public void errorToast(Context context, String error) {
        if (TextUtils.isEmpty(error)) {
            error = "程序异常，请退出重试";
        }
        ToastUtil.showToast(context, error);
    }
}
