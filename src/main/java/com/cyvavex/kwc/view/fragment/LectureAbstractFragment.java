/*
 * Shows the lecturer block of a detail screen. All the work happens in initView. It takes the
 * DataBean from the hosting OnlineInfoActivity and shows a placeholder when there is no data or no
 * lecturer name. Otherwise it fills the photo, the name, an info text of one or two lines and the
 * HTML abstract. initData does nothing.
 */
package com.cyvavex.kwc.view.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.model.OnlineInfoBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;

/**
 * 讲师简介：在线课堂详情中显示讲师的信息，其他页面没有讲师信息时显示“暂无讲师简介”
 */
public class LectureAbstractFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture_abstract;
    }

    @Override
    public void initView() {
        View view = getView();
        ImageView ivlecturer = view.findViewById(R.id.iv_lecturer);
        TextView tvname = view.findViewById(R.id.tv_lecturer_name);
        TextView tvinfo = view.findViewById(R.id.tv_lecturer_info);
        TextView tvabstract = view.findViewById(R.id.tv_lecturer_abstract);
        OnlineInfoBean.DataBean dataBean = null;
        // Only an OnlineInfoActivity host supplies data; with any other host dataBean stays null
        // and the placeholder branch below is taken.
        if (getActivity() instanceof OnlineInfoActivity) {
            dataBean = ((OnlineInfoActivity) getActivity()).getDataBean();
        }
        // A missing name counts as no lecturer even if other fields are set; the info and abstract
        // views then keep whatever the layout gives them.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getLecturerName())) {
            ivlecturer.setVisibility(View.GONE);
            tvname.setText("暂无讲师简介");
            return;
        }
        // The icon value is appended to FILE_Path, so it is used as a path relative to that base.
        Glide.with(this).load(MyConstant.FILE_Path + dataBean.getLecturerIcon()).apply(CommonUtil.option()).into(ivlecturer);
        tvname.setText(dataBean.getLecturerName());
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(dataBean.getLecturerSex())) {
            info.append(dataBean.getLecturerSex()).append("  ");
        }
        if (!TextUtils.isEmpty(dataBean.getLecturerLevel())) {
            info.append(dataBean.getLecturerLevel()).append("  ");
        }
        // The years part is always added. For example, sex 男, level 高级, years 10 and field 焦虑 give
        // "男  高级  从业10年" with "擅长：焦虑" on a second line.
        info.append("从业").append(dataBean.getLecturerYears()).append("年");
        if (!TextUtils.isEmpty(dataBean.getLecturerField())) {
            info.append("\n擅长：").append(dataBean.getLecturerField());
        }
        tvinfo.setText(info.toString());
        // HTML markup in the abstract is rendered as styled text; an empty abstract leaves the
        // view unchanged.
        if (!TextUtils.isEmpty(dataBean.getLecturerAbstract())) {
            tvabstract.setText(Html.fromHtml(dataBean.getLecturerAbstract()));
        }
    }

    @Override
    public void initData() {
    }
}
