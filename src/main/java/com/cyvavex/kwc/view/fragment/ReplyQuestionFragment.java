/*
 * Lists consultations for the counselor shown by the host CounselorDetailActivity, loaded a batch
 * at a time with swipe-to-refresh and a load-more footer. loadListData sends the counselor id, a
 * creation-time cursor and a page size. The reply is merged into mData, and the Handler updates
 * the spinner, list and empty view. mData keeps a null entry at its end that stands for the
 * footer, and new items are inserted just before it. The fragment also listens on EventBus for new
 * consultations and reloads from the start.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ConsultListAdapter;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.CounselorDetailResponse;
import com.cyvavex.kwc.model.EventItemBean;
import com.cyvavex.kwc.model.FindConsultListResponse;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.activity.ConsultDetailActivity2;
import com.cyvavex.kwc.view.activity.CounselorDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyQuestionFragment extends Fragment implements MyOnItemClickListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ConsultListAdapter mAdapter;
    private List<FindConsultListResponse.DataBean.ListBean> mData;
    private CounselorDetailResponse.DataBean mDataBean;
    /**
     * mCid stays empty when the host has no detail bean. An empty mCreateTime marks a load from
     * the start, which onSuccess treats as replacing the list.
     */
    private String mCid = "",mCreateTime = "";
    /**
     * Sent as a string. onSuccess resets it to "5", so the larger sizes set by refresh or
     * load-more last for one request only.
     */
    private String mPageSize = "5";
    private LinearLayout lldefault;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reply_question, container, false);
        initView(view);
        initData();
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView(View view) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        lldefault = (LinearLayout) view.findViewById(R.id.ll_default);
    }

    private void initData() {
        CounselorDetailActivity detailActivity = (CounselorDetailActivity) getActivity();
        mDataBean = detailActivity.getDatabean();

        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<LoginBean>() {
        }.getType();
        // Precondition: a login must be saved under "SP_USER_LOGIN", since its head URL is read
        // without a null check and passed to the adapter.
        LoginBean loginBean = gson.fromJson(PrefUtil.getString(getActivity(), "SP_USER_LOGIN", null), type);
        String headUrl = loginBean.getData().getUserInfo().getHeadUrl();

        if (mDataBean != null) {
            mCid = String.valueOf(mDataBean.getId());
        }

        mData = new ArrayList<>();
        mSwipeRefreshLayout.setColorSchemeResources(MyConstant.colors);
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ConsultListAdapter(headUrl,this);
        mRecyclerView.setAdapter(mAdapter);

        loadListData();
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        public void onRefresh() {
            mCreateTime = "";
            mSwipeRefreshLayout.setRefreshing(true);
            // Reloads as many items as are shown. For example, mData [a, b, c, null] has size 4,
            // so the page size becomes "3", because the trailing null is not counted.
            mPageSize = String.valueOf(mData.size() - 1);
            loadListData();
        }
    };

    private void loadListData() {
        NetUtil.findConsultList(mCid, mCreateTime, mPageSize, new NetRequest() {

            @Override
            public void onSuccess(String response) {
                mPageSize = "5";
                // Sent first on any reply, so the spinner stops whether the code is success or
                // error.
                mHandler.sendEmptyMessage(0);
                FindConsultListResponse resp;
                resp = new Gson().fromJson(response, FindConsultListResponse.class);
                if (resp.getCode() == 0) {
                    // A load from the start rebuilds mData as just the null footer before the new
                    // items go in.
                    if (TextUtils.isEmpty(mCreateTime)) {
                        mData.clear();
                        mData.add(null);
                    }
                    if (resp.getData().getList().size() == 0) {
                        // An empty reply with no real items (mData empty or only the footer) shows
                        // the empty view. An empty reply while items exist only means paging has
                        // ended, which is shown as a toast.
                        if (mData.size() == 0 || (mData.size() == 1 && mData.get(0) == null)) {
                            mHandler.sendEmptyMessage(2);
                        } else {
                            errorToast(getActivity(),"没有更多数据了");
                        }
                    } else {
                        // Inserting at the footer's index keeps the null last: [a, b, null] plus
                        // [c] becomes [a, b, c, null].
                        int index = mData.size() - 1;
                        mData.addAll(index,resp.getData().getList());
                        mHandler.sendEmptyMessage(1);
                    }
                }else {
                    errorToast(getActivity(),resp.getMsg());
                }
            }
        });
    }

    public void errorToast(Context context, String error) {
        ToastUtil.showToast(context, error);
    }

    /**
     * what 0 stops the spinner, 1 shows the list and hands the adapter the current mData, and 2
     * hides the list and shows the empty view.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case 1:
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    lldefault.setVisibility(View.GONE);
                    mAdapter.refreshData(mData);
                    break;
                case 2:
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    lldefault.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    public void onItemClick(int type, Object o, int position) {
        // Types 0 and 1 open the same detail screen and differ only in the TYPE extra. Both need
        // mDataBean for the counselor's head URL and name.
        if (type == 0) {
            FindConsultListResponse.DataBean.ListBean bean = mData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", "0");
            bundle.putString("REPLIED",String.valueOf(bean.getReplied()));
            bundle.putString("ID",String.valueOf(bean.getId()));
            bundle.putString("HEAD_URL",mDataBean.getHeadUrl());
            bundle.putString("REAL_NAME", mDataBean.getRealname());
            IntentUtil.startActivityWithExtra(getActivity(), bundle, ConsultDetailActivity2.class);
        } else if (type == 1) {
            FindConsultListResponse.DataBean.ListBean bean = mData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", "1");
            bundle.putString("REPLIED",String.valueOf(bean.getReplied()));
            bundle.putString("ID",String.valueOf(bean.getId()));
            bundle.putString("HEAD_URL",mDataBean.getHeadUrl());
            bundle.putString("REAL_NAME", mDataBean.getRealname());
            IntentUtil.startActivityWithExtra(getActivity(), bundle, ConsultDetailActivity2.class);
        } else if (type == 2) {
            // Type 2 comes from the footer, so position - 1 is the last real item. Its creation
            // time becomes the cursor, and the next batch asks for 10.
            FindConsultListResponse.DataBean.ListBean bean = mData.get(position - 1);
            mCreateTime = bean.getCreateTime();
            mPageSize = "10";
            loadListData();
        }
    }

    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventItemBean event) {
        // Only the add-consult event is handled. Clearing the cursor makes the reply replace the
        // list, using whatever mPageSize currently holds, normally "5".
        if (event.getId().equals("EVENTBUS_ADD_CONSULT")) {
            mCreateTime = "";
            loadListData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
