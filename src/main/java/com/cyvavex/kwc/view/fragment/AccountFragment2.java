/*
 * Lists the sub-accounts of the account id supplied by AccountManagerActivity in a RecyclerView.
 * getData checks the activity's network flag, fetches with NetUtil.accountList and refills the
 * list the adapter holds. A handler message then toggles the activity's empty state and refreshes
 * the adapter. A fetch runs on resume when the activity's current page is 2, and each time the
 * fragment is shown.
 */
package com.cyvavex.kwc.view.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.AccountAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.AccountListBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.activity.AccountManagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账号
 */

public class AccountFragment2 extends BaseFragment {

    @BindView(R.id.ll_no_net)
    LinearLayout noNetLayout;
    @BindView(R.id.rv_account)
    RecyclerView accountRecyclerView;
    private AccountAdapter adapter;
    /**
     * This is the same list instance given to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<AccountListBean.DataBean> data;
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_2;
    }

    @Override
    public void initView() {
        data = new ArrayList<>();
        adapter = new AccountAdapter(getContext());
        adapter.setData(data);
        accountRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        accountRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The parent account id sent with each accountList request.
        id = ((AccountManagerActivity) getActivity()).getId();
    }

    void getData() {
        // 判断网络状态
        boolean haveNet = ((AccountManagerActivity) getActivity()).haveNet;
        // Without a network only the no-network layout is shown, and the list keeps its previous
        // content.
        if (!haveNet) {
            noNetLayout.setVisibility(View.VISIBLE);
            return;
        }
        noNetLayout.setVisibility(View.GONE);
        NetUtil.accountList(id, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                AccountListBean accountListBean = new Gson().fromJson(result, new TypeToken<AccountListBean>() {
                }.getType());
                // A non-zero code leaves both the list and the views unchanged.
                if (accountListBean.getCode() == 0) {
                    data.clear();
                    data.addAll(accountListBean.getData());
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null)
                return;
            // An empty result makes the activity show its empty state; otherwise that state is
            // hidden.
            if (data.size() == 0)
                ((AccountManagerActivity) getActivity()).setStatue(View.VISIBLE);
            else
                ((AccountManagerActivity) getActivity()).setStatue(View.GONE);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        int cur = ((AccountManagerActivity) getActivity()).getCur();
        // Fetches only when the activity reports page 2 as current.
        if (cur == 2)
            getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The list is fetched again each time the fragment becomes visible.
        if (!hidden) getData();
    }
}
