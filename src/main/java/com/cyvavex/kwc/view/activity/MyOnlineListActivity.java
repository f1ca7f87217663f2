/*
 * Shows a paged, pull-to-refresh list of the user's online class bookings, with a detail view and
 * cancel for each item. initData builds the adapter and loads page 1. setListener wires refresh,
 * load-more and item clicks, so it relies on the adapter already existing. Network callbacks never
 * touch the list directly. They post messages to handler: 0 for a loaded page, 1 for a confirmed
 * cancel and 1001 to stop the refresh spinner. pageNum, isLast, datas and index are shared between
 * the listeners and the handler.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.MyOnlineAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.MyOnlineBean;
import com.cyvavex.kwc.model.OnlineInfoBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOnlineListActivity extends BaseActivity {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    LoadMoreRecylerView recylerView;
    private MyOnlineAdapter adapter;
    private List<MyOnlineBean.DataBean.ListBean> datas;
    /**
     * 1-based page index. A refresh resets it to 1, and each load-more adds one before requesting.
     */
    private int pageNum = 1;
    /**
     * Set once a page comes back with fewer than 20 items, which stops load-more from requesting
     * further pages.
     */
    private boolean isLast;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myonline;
    }

    @Override
    public void setListener() {

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1. The handler clears datas when the page-1
                // result arrives, not before.
                refreshLayout.setRefreshing(true);
                pageNum = 1;
                getData();
            }
        });
        recylerView.setOnRecylerViewLastItemListener(new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
            @Override
            public void loadMore() {
                if (!isLast) {
                    pageNum++;
                    getData();
                }
            }
        });
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                // A position of -1 means the detail was tapped, and o is the item id as an
                // Integer. Any other position means an action was tapped, and o is a String
                // "id-label".
                if (position == -1) {
                    checkData(o);
                } else {
                    // For example, "5-X" splits into id 5 and a dialog titled "确定X?".
                    String[] ss = ((String) o).split("-");
                    dialog = ToastUtil.getDialog(MyOnlineListActivity.this, "确定" + ss[1] + "?", null, "取消", "确定",
                            new ToastUtil.DialogListener() {
                                @Override
                                public void onResult(int result, String password) {
                                    if (result == 0) {
                                        // The position is stored only when the dialog is
                                        // confirmed. Handler case 1 removes that index once the
                                        // server accepts the cancel.
                                        index = position;
                                        cancelOnline(Integer.valueOf(ss[0]));
                                    }
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            }
        });
    }

    private void checkData(Object o) {
        // The item opens only after onlineInfo returns code 0. Only the id is passed on, so
        // OnlineInfoActivity must load the details itself.
        final int id = (int) o;
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            return;
        }
        llnonet.setVisibility(View.GONE);
        NetUtil.onlineInfo(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    OnlineInfoBean infoBean = new Gson().fromJson(response, new TypeToken<OnlineInfoBean>() {
                    }.getType());
                    if (infoBean.getCode() == 0) {
                        Intent intent = new Intent(MyOnlineListActivity.this, OnlineInfoActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        errorToast(MyOnlineListActivity.this, infoBean.getMsg());
                    }
                }
            }
        });
    }


    public void toLook(View view) {
        startActivity(new Intent(this, OnlineClassListActivity.class));
        finish();
    }

    /**
     * Position of the item whose cancel is pending. It is written in the dialog callback and read
     * in handler case 1.
     */
    private int index;

    private void cancelOnline(int id) {

        NetUtil.cancelOnline(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                JSONObject object;
                try {
                    object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        handler.sendEmptyMessage(1);
                    } else {
                        errorToast(MyOnlineListActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        setTitle("在线课堂");
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.setFooterLoadMoreEnable();
        datas = new ArrayList<>();
        adapter = new MyOnlineAdapter(this);
        recylerView.setAdapter(adapter);

        getData();
    }

    private Dialog dialog;

    public void getData() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
        }
        // The request is sent even when the no-net bar is shown. The page size of 20 must match
        // the "< 20" last-page check in the handler.
        NetUtil.subscribeOnline(pageNum, 20, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // The spinner is stopped before parsing, so it also stops when the server returns
                // an error code.
                handler.sendEmptyMessage(1001);
                MyOnlineBean onlineBean = new Gson().fromJson(response, new TypeToken<MyOnlineBean>() {
                }.getType());
                if (onlineBean.getCode() == 0) {
                    Bundle bundle = new Bundle();
                    // The page list travels to the main thread inside a Bundle, which is why it is
                    // cast to Serializable.
                    bundle.putSerializable("data", (Serializable) onlineBean.getData().getList());
                    Message msg = handler.obtainMessage(0);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } else {
                    errorToast(MyOnlineListActivity.this, onlineBean.getMsg());
                }
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A null list clears the data and shows the empty-state footer. Otherwise page
                    // 1 replaces datas and later pages append to it.
                    List<MyOnlineBean.DataBean.ListBean> list = (List<MyOnlineBean.DataBean.ListBean>) msg.getData().getSerializable("data");
                    if (list == null) {
                        datas.clear();
                        recylerView.setFooterViewId(R.layout.default_zxkt);
                        recylerView.setFooterViewState(6);
                    } else {
                        if (pageNum == 1) {
                            isLast = false;
                            datas.clear();
                        }
                        datas.addAll(list);
                        // For example, page 1 returns 20 items, so the footer goes to state 3 and
                        // load-more stays enabled. Page 2 then returns 7, giving 27 in total, and
                        // sets isLast with footer state 2.
                        if (datas.size() == 0) {
                            recylerView.setFooterViewId(R.layout.default_zxkt);
                            recylerView.setFooterViewState(6);
                        } else if (list.size() < 20) {
                            isLast = true;
                            recylerView.setFooterViewState(2);
                        } else {
                            recylerView.setFooterViewState(3);
                        }
                    }
                    adapter.refreshData(datas, recylerView);
                    break;
                case 1: // 取消某一项在线课堂
                    // This runs only after the server confirms the cancel. When the removal
                    // empties the list, the empty-state footer is shown.
                    datas.remove(index);
                    if (datas.size() == 0) {
                        recylerView.setFooterViewId(R.layout.default_zxkt);
                        recylerView.setFooterViewState(6);
                    }
                    adapter.refreshData(datas, recylerView);
                    break;
                case 1001:
                    refreshLayout.setRefreshing(false);
                    break;
                default:
                    break;
            }
        }
    };
}
