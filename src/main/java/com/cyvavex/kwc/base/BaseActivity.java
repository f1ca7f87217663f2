/*
 * Base for screens sharing a title bar. onCreate sets the layout from getLayoutId, registers the
 * activity with MyApplication, binds views through ButterKnife, then calls initData and
 * setListener in that order, so subclasses can use bound views in both. Helpers set the title, the
 * left image and either a right image or right text, and a tap on the left image hides the
 * keyboard then goes back.
 */
package com.cyvavex.kwc.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.utils.CommonUtil;

public abstract class BaseActivity extends BaseActivity3 {

    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.left_img)
    public ImageView imgleft;
    @BindView(R.id.iv_right)
    public ImageView imgright;
    @BindView(R.id.tv_right)
    public TextView tvright;
    @BindView(R.id.ll_no_net)
    public LinearLayout llnonet;

    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void setListener();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be in place before ButterKnife.bind, which looks the title-bar
        // views up in it.
        setContentView(getLayoutId());
        MyApplication.addDestoryActivity(this,"BaseActivity");//activit 管理销毁
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    public void setTitle(String title) {
        tvtitle.setText(title);
    }

    @Override
    public void setTitle(int id) {
        setTitle(CommonUtil.getString(id));
    }

    public void setLeft(boolean isShow, int imgId) {
        // Passing false does nothing; it does not hide an image already shown.
        if (isShow) {
            imgleft.setImageResource(imgId);
            imgleft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param isShow 是否显示右边
     * @param imgId  图片资源
     * @param text   文本资源
     */
    public void setRight(boolean isShow, int imgId, String text) {
        if (isShow) {
            // An imgId of -1 selects the text; any other id shows the image and ignores text, e.g.
            // setRight(true, -1, "Save") shows only "Save".
            if (imgId != -1) {
                imgright.setImageResource(imgId);
                imgright.setVisibility(View.VISIBLE);
            } else {
                tvright.setText(text);
                tvright.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.left_img)
    public void onReturn() {
        // hideSoft runs before onBackPressed so the keyboard is dismissed while this screen is
        // still active.
        hideSoft();
        onBackPressed();
    }
    //获取底部高度
    public int getBottomHeight(){
        return CommonUtil.getBottomHeight(this, getWindow());
    }


}
