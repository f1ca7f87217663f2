/*
 * Renders the HTML content of a course, online course or activity detail in a web view, taking the
 * data from whichever of three host activities it is attached to. All the work happens in
 * initView; initData does nothing.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.v4.app.FragmentActivity;

import butterknife.BindView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.model.ActivityInfoBean;
import com.cyvavex.kwc.model.CourseInfoBean;
import com.cyvavex.kwc.model.OnlineInfoBean;
import com.cyvavex.kwc.view.NoScrollWebView;
import com.cyvavex.kwc.view.activity.ActivityInfoActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;

public class XlpxInfoFragment extends BaseFragment {

    @BindView(R.id.wv_content)
    NoScrollWebView wvcontent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xlpxinfo;
    }

    @Override
    public void initView() {
        wvcontent.getSettings().setJavaScriptEnabled(true);//支持js
        wvcontent.setHorizontalScrollBarEnabled(false);//不显示水平滚动条
        wvcontent.setVerticalScrollBarEnabled(false);//不显示垂直滚动条
        // The host's class picks the data source. For any other host, or when the host returns no
        // data, nothing is loaded into the web view.
        FragmentActivity activity=getActivity();
        if (activity instanceof XlpxInfoActivity) {
            CourseInfoBean.DataBean dataBean = ((XlpxInfoActivity) getActivity()).getDataBean();
            if (dataBean != null) {
                // Prepends a style that caps every image at 300px wide so pictures fit the view,
                // then loads the string as UTF-8 HTML with no base URL.
                wvcontent.loadDataWithBaseURL(null, "<head><style>img{max-width:300px !important;}</style></head>" + dataBean.getCourseContent(), "text/html", "utf-8", null);
            }
        } else if (activity instanceof OnlineInfoActivity) {
            OnlineInfoBean.DataBean dataBean = ((OnlineInfoActivity)getActivity()).getDataBean();
            if (dataBean != null) {
                wvcontent.loadDataWithBaseURL(null, "<head><style>img{max-width:300px !important;}</style></head>" + dataBean.getCourseContent(), "text/html", "utf-8", null);
            }
        } else if (activity instanceof ActivityInfoActivity) {
            // Activity details read getActivityContent, while the other two hosts read
            // getCourseContent.
            ActivityInfoBean.DataBean dataBean = ((ActivityInfoActivity) getActivity()).getDataBean();
            if (dataBean != null) {
                wvcontent.loadDataWithBaseURL(null, "<head><style>img{max-width:300px !important;}</style></head>" + dataBean.getActivityContent(), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void initData() {
    }

}
