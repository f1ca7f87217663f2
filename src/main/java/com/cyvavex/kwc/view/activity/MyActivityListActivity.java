/*
 * Lists the user's offline-activity sign-ups in pages of 20, with pull-to-refresh and load-more
 * when the list is scrolled to the end. getData requests page pageNum. Its callback stops the
 * refresh spinner and posts the list to the handler, which replaces datas (page 1) or appends to
 * it and sets the footer state. An item click either opens the activity's detail after checking it
 * with interactionInfo, or asks for confirmation and cancels the sign-up, after which the handler
 * removes the row at index. setListener uses adapter, which initData creates, so it relies on
 * initData having run first.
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
import com.cyvavex.kwc.adapter.MyActivityAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityInfoBean;
import com.cyvavex.kwc.model.MyActivityBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyActivityListActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;//刷新
    @BindView(R.id.recycler)
    LoadMoreRecylerView recylerView;

    private MyActivityAdapter adapter;
    private List<MyActivityBean.DataBean.ListBean> datas;

    /**
     * Page to request, starting at 1; a refresh resets it to 1.
     */
    private int pageNum;
    /**
     * Set when a page returns fewer than 20 items. It stops load-more until page 1 is loaded
     * again.
     */
    private boolean isLast;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myonline;
    }

    @Override
    public void setListener() {
        // Pulling down reloads from page 1; the spinner stops when a reply arrives (handler what
        // 1001).
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                pageNum = 1;
                getData();
            }
        });

        recylerView.setOnRecylerViewLastItemListener(new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
            @Override
            public void loadMore() {
                // Once the last page has arrived, reaching the end of the list requests nothing.
                if (!isLast) {
                    pageNum++;
                    getData();
                }
            }
        });

        // The adapter reports two kinds of click through this listener. Position -1 carries an
        // activity id as an Integer to view. Any other position carries a string "id-label"; for
        // example, "42-cancel" asks "确定cancel?" and, on confirm, cancels sign-up 42.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onClick(Object object, int position) {
                if (position == -1) {
                    checkData((int) object);
                } else {
                    String str = (String) object;
                    String[] info = str.split("-");
                    dialog = ToastUtil.getDialog(MyActivityListActivity.this, "确定" + info[1] + "?", null, "取消", "确定", new ToastUtil.DialogListener() {
                        @Override
                        public void onResult(int code, String number) {
                            if (code == 0) {
                                // Stored for handler case 1, which removes this row once the
                                // server confirms the cancellation.
                                index = position;
                                cancelOnline(Integer.valueOf(info[0]));
                            }
                            // The dialog closes on either button; only code 0 sends the request.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Opens the detail screen only if the server still returns the activity with code 0; otherwise
     * it shows the server's message. Without a network connection no request is made and the
     * no-network banner is shown.
     */
    private void checkData(int id) {//查看活动状态
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            NetUtil.interactionInfo(id, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    if (result != null) {
                        ActivityInfoBean bean = new Gson().fromJson(result, new TypeToken<ActivityInfoBean>() {
                        }.getType());
                        int code = bean.getCode();
                        if (code == 0) {
                            Intent intent = new Intent(MyActivityListActivity.this, ActivityInfoActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        } else {
                            errorToast(MyActivityListActivity.this, bean.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Switches to the full activity list and closes this screen.
     */
    public void toLook(View view) {
        startActivity(new Intent(this,ActivityListActivity.class));
        finish();
    }

    private Dialog dialog;
    private int index;

    /**
     * Cancels sign-up bookId. Code 0 posts what 1 so the row at index is dropped; any other code
     * shows the server's message.
     */
    private void cancelOnline(int bookId) {
        NetUtil.cancelActivity(bookId, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 0) {//成功
                        handler.sendEmptyMessage(1);
                    } else {//失败
                        errorToast(MyActivityListActivity.this, object.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        setTitle("线下活动");

        refreshLayout.setColorSchemeResources(MyConstant.colors);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.setFooterLoadMoreEnable();
        datas = new ArrayList<>();
        adapter = new MyActivityAdapter(this);
        // The adapter starts empty; the first getData reply fills it through handler case 0.
        recylerView.setAdapter(adapter);

        pageNum = 1;
        getData();
    }

    /**
     * Runs on the thread that built the activity. what 0 merges a page into datas, 1 removes the
     * cancelled row, and 1001 stops the refresh spinner.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    List<MyActivityBean.DataBean.ListBean> datass = (List<MyActivityBean.DataBean.ListBean>) bundle.getSerializable("data");
                    // A null list empties the view and shows the empty-state footer.
                    if (datass == null) {
                        datas.clear();
                        recylerView.setFooterViewId(R.layout.default_xlhd);
                        recylerView.setFooterViewState(6);
                    } else {
                        // Page 1 replaces the list and clears isLast; later pages append to it.
                        if (pageNum == 1) {//第一页
                            isLast = false;//第一页设置false
                            datas.clear();
                        }
                        datas.addAll(datass);
                        if (datas.size() == 0) {
                            recylerView.setFooterViewId(R.layout.default_xlhd);
                            recylerView.setFooterViewState(6);
                        } else {
                            // A short page marks the end. For example, 20 items keep load-more on
                            // (state 3), while 7 items set isLast and show footer state 2.
                            if (datass.size() < 20) {
                                isLast = true;
                                recylerView.setFooterViewState(2);
                            } else {
                                recylerView.setFooterViewState(3);
                            }
                        }
                    }
                    adapter.refreshData(datas, recylerView);
                    break;
                case 1:
                    // Removes by the index remembered when the cancellation was confirmed.
                    datas.remove(index);
                    if (datas.size() == 0) {
                        recylerView.setFooterViewId(R.layout.default_xlhd);
                        recylerView.setFooterViewState(6);
                    }
                    adapter.refreshData(datas, recylerView);
                    break;

                case 1001:
                    refreshLayout.setRefreshing(false);
                    break;
            }
        }
    };


    /**
     * Unlike checkData, this sends the request even without a network connection; only the
     * banner's visibility changes.
     */
    public void getData() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
        }
        NetUtil.signUp(pageNum, 20, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                // Stops the refresh spinner before the code is checked, whatever the code turns
                // out to be.
                handler.sendEmptyMessage(1001);

                //用户的数据
                MyActivityBean myActivityBean = new Gson().fromJson(result, new TypeToken<MyActivityBean>() {
                }.getType());

                int code = myActivityBean.getCode();
                if (code == 0) {
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable so it can travel in the bundle; the handler
                    // reads it back under "data".
                    bundle.putSerializable("data", (Serializable) myActivityBean.getData().getList());
                    Message msg = handler.obtainMessage(0);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } else {
                    errorToast(MyActivityListActivity.this, myActivityBean.getMsg());
                }
            }
        });
    }
}
