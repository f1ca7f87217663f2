package com.cyvavex.kwc.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.InfoActivity;
import com.cyvavex.kwc.view.MyItemDecoration;

/**
 * Shows one video article: its title, view count, date and abstract, a player for the video file,
 * and a two-column grid of related items. The base InfoActivity supplies dataBean, tvlabel and
 * recyclerLike and calls the overridden hooks. Playback is released on pause, and back presses go
 * to the player first.
 */
public class VideoInfoActivity extends InfoActivity {
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_abstract)
    TextView tvabstract;
    @BindView(R.id.jzvideo)
    JzvdStd jzvideo;
    @BindView(R.id.iv_cover)
    ImageView ivcover;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_info;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        setTitle(R.string.video_details);
        // The inherited label view is hidden for videos.
        tvlabel.setVisibility(View.GONE);
    }

    @Override
    protected void setInfo() {
        //简介
        tvabstract.setText(dataBean.getArticleAbstract());
        //名称
        tvname.setText(dataBean.getArticleTitle());
        //浏览数量
        tvlooknum.setText("浏览" + dataBean.getScanCount() + "次");
        //发布时间
        String time = "";
        // Only the part before the first space is kept, so "day time" shows "day". For a value of
        // only spaces, split returns an empty array, and the length check then leaves the date
        // blank.
        if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
            String[] split = dataBean.getCreateTime().split(" ");
            if (split.length > 0) {
                time = dataBean.getCreateTime().split(" ")[0];
            }
        }
        tvdate.setText(time);

        // Both the video path and the cover path are relative to MyConstant.FILE_Path.
        String url = MyConstant.FILE_Path + dataBean.getArticleContent();
        jzvideo.setUp(url, null, 0);
        // Flash items show a bundled placeholder in the separate cover view. Other items load
        // their own cover into the player's thumbnail instead, and ivcover's visibility is left as
        // the layout set it.
        if (dataBean.isFlash()) {
            ivcover.setVisibility(View.VISIBLE);
            //省略图
            Glide.with(this).load(R.mipmap.spxq_morentu_img).into(ivcover);
        } else {
            String cover = MyConstant.FILE_Path + dataBean.getArticleCover();
            Glide.with(this).load(cover).into(jzvideo.thumbImageView);
        }
    }

    @Override
    protected void initRecyclerLike() {
        // Two columns, with the decoration given the same count, so both must change together.
        recyclerLike.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerLike.addItemDecoration(new MyItemDecoration(this, 2));
    }

    @OnClick(R.id.iv_xiala)
    public void showAbstract(ImageView iv) {
        // The selected state tracks whether the abstract is shown. The first click on an
        // unselected arrow shows the abstract and marks it selected; the next click hides it.
        if (iv.isSelected()) {
            tvabstract.setVisibility(View.GONE);
        } else {
            tvabstract.setVisibility(View.VISIBLE);
        }
        iv.setSelected(!iv.isSelected());
    }

    @Override
    protected void onPause() {
        // Every player is released on pause, so returning to the screen does not resume playback.
        super.onPause();
        //暂停播放
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave full screen. Only when it
        // does not consume the press does the activity close.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

}
