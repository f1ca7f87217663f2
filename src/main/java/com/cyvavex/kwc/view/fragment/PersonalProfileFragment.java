/*
 * Shows the counselor's introduction text, read from the host CounselorDetailActivity's detail
 * bean when the view is created. If the bean is null, the text view is left as inflated.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.model.CounselorDetailResponse;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.activity.CounselorDetailActivity;

public class PersonalProfileFragment extends Fragment {
    private TextView tvcontent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_profile, container, false);

        // initView must run first so that tvcontent is bound before initData writes to it.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        tvcontent = (TextView) view.findViewById(R.id.tv_content);
    }

    private void initData() {
        // The cast requires the host to be a CounselorDetailActivity; getDatabean may return null,
        // which the next check handles.
        CounselorDetailActivity detailActivity = (CounselorDetailActivity) getActivity();
        CounselorDetailResponse.DataBean bean = detailActivity.getDatabean();
        if (bean != null){
            tvcontent.setText(bean.getIntroduction());
        }
    }

    /**
     * ToastUtil posts the toast to the main thread, so this can be called from a network callback.
     */
    public void errorToast(Context context, String error) {
        ToastUtil.showToast(context, error);
    }
}
