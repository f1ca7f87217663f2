/*
 * Shows a counselor's tag names as plain text, read from the hosting CounselorDetailActivity when
 * the view is created. The host must be that activity, as initData casts to it. A null bean or
 * null tag string leaves the text unset.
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

public class ExpertAreaFragment extends Fragment {
    private TextView tvcontent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_profile, container, false);
        initView(view);
        initData();
        return view;
    }
    private void initView(View view){
         tvcontent=(TextView) view.findViewById(R.id.tv_content);
    }
    private void initData(){
        CounselorDetailActivity activity = (CounselorDetailActivity)getActivity();
        CounselorDetailResponse.DataBean bean = activity.getDatabean();
        if(bean!=null && bean.getTagName()!=null){
            // ASCII commas become full-width ones, e.g. "a,b" shows as "a，b".
            tvcontent.setText(bean.getTagName().replace(",","，"));
        }
    }

    public void errorToast(Context context,String msg) {
        // ToastUtil posts the toast to the main thread, so this can be called from any thread.
        ToastUtil.showToast(context, msg);
    }

}
