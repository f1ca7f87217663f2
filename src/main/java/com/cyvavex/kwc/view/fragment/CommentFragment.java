/*
 * Shows comments for the item open in the host screen, and from there opens the full list or a
 * reply screen. initData reads the item id from the host (XlpxInfoActivity, OnlineInfoActivity or
 * ActivityInfoActivity) and stores the matching kind code in func. It also registers
 * refreshComment so the host can ask for a reload, then fetches once. Each successful reply
 * refills commentList and posts message 0, which switches between the list and the no-comments
 * placeholder and sets a new adapter.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.CommentAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CommentBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.MyRecyclerView;
import com.cyvavex.kwc.view.activity.ActivityInfoActivity;
import com.cyvavex.kwc.view.activity.CommentListActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.cyvavex.kwc.view.activity.ReplyActivity;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */
public class CommentFragment extends BaseFragment {

    @BindView(R.id.recycler_comment)
    public MyRecyclerView recyclerComment;
    @BindView(R.id.ll_comment)
    LinearLayout llcomment;
    @BindView(R.id.ll_default_zwpl)
    LinearLayout llzwpl;
    private List<CommentBean.DataBean.ListBeanX> commentList;
    CommentAdapter commentAdapter;
    private int mId;
    /**
     * Kind code sent with every request, and to the full list as msgType: 4 for XlpxInfoActivity,
     * 5 for OnlineInfoActivity, 6 for ActivityInfoActivity. The codes 5 and 6 are also the ones
     * CenterFragment uses for online and activity items.
     */
    int func;
    /**
     * Handed to the host so it can call getComments again.
     */
    XlpxInfoActivity.RefreshComment refreshComment = new XlpxInfoActivity.RefreshComment() {
        @Override
        public void getComment() {
            getComments();
        }
    };
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // An empty list hides the comment block and shows the no-comments placeholder
                    // instead.
                    if (commentList.size() == 0) {
                        llcomment.setVisibility(View.GONE);
                        llzwpl.setVisibility(View.VISIBLE);
                    } else {
                        llcomment.setVisibility(View.VISIBLE);
                        llzwpl.setVisibility(View.GONE);
                    }
                    // A new adapter is built on each reply instead of notifying the old one, and
                    // its item clicks go to CommentItemListener.
                    commentAdapter = new CommentAdapter(getActivity(), commentList, new CommentItemListener());
                    recyclerComment.setAdapter(commentAdapter);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView() {
        recyclerComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerComment.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        FragmentActivity activity = getActivity();
        // Any other host leaves mId and func at 0 and registers no refresh callback, yet the fetch
        // below still runs.
        if (activity instanceof XlpxInfoActivity) {
            mId = ((XlpxInfoActivity) getActivity()).getmId();
            ((XlpxInfoActivity) getActivity()).refreshComment(refreshComment);
            func = 4;
        } else if (activity instanceof OnlineInfoActivity) {
            mId = ((OnlineInfoActivity) getActivity()).getmId();
            ((OnlineInfoActivity) getActivity()).refreshComment(refreshComment);
            func = 5;
        } else if (activity instanceof ActivityInfoActivity) {
            mId = ((ActivityInfoActivity) getActivity()).getmId();
            ((ActivityInfoActivity) getActivity()).refreshComment(refreshComment);
            func = 6;
        }
        // Created before getComments, whose reply fills it.
        commentList = new ArrayList<>();
        getComments();
    }

    /**
     * 获取评论列表
     */
    public void getComments() {
        NetUtil.getCommentList(0, null, mId, func,3, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                // A null reply, or a code 0 reply without a list, changes nothing and sends no
                // message, so the earlier comments stay shown.
                if (result != null) {
                    CommentBean bean = new Gson().fromJson(result, new TypeToken<CommentBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList() != null) {
                            commentList.clear();
                            commentList.addAll(bean.getData().getList());
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        errorToast(getActivity(), bean.getMsg());
                    }
                }
            }
        });
    }
    @OnClick(R.id.tv_look_more)
    public void lookMore() {
        Intent intent = new Intent(getActivity(), CommentListActivity.class);
        // The full list gets the same kind code and item id this fragment asked for.
        intent.putExtra("msgType", func);
        intent.putExtra("id", mId);
        startActivity(intent);
    }


    private class CommentItemListener implements OnItemClickListener {
        public CommentItemListener() {
        }

        @Override
        public void onClick(Object object, int tag) {
            CommentBean.DataBean.ListBeanX bean = (CommentBean.DataBean.ListBeanX) object;
            Intent intent = new Intent(getActivity(), ReplyActivity.class);
            // The tapped comment is passed whole as extra "bean", with the adapter's tag as "tag".
            intent.putExtra("bean", bean);
            intent.putExtra("tag", tag);
            startActivity(intent);
        }
    }
}
