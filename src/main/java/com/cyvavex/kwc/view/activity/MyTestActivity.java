/*
 * Lists the user's psychological test records page by page and lets the user select and delete
 * them. getPsych fetches pages of 20, and its network callback posts messages to handler.
 * handleMessage then merges the page into datas, sets the footer state and hands the list, plus a
 * tag carrying the login token, to the adapter. An edit mode, toggled by the title button, shows a
 * select bar; idList and dNum track the chosen ids and are kept in step by the adapter's select
 * callback and the select-all button. Deleting sends the joined ids, and a success message removes
 * those items locally.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.MyTestAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.MessageItemClickListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.TestReportBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的心理测试
 */
public class MyTestActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    LoadMoreRecylerView recylerView;
    @BindView(R.id.ll_select_delete)
    LinearLayout llselect;
    @BindView(R.id.tv_all)
    TextView tvall;
    @BindView(R.id.tv_delete)
    TextView tvdelete;
    @BindView(R.id.ll_default)
    LinearLayout lldefault;

    private MyTestAdapter adapter;
    /**
     * Page that getPsych requests next; it is reset to 1 on pull-to-refresh, and a value of 1
     * makes handleMessage replace datas instead of appending to it.
     */
    private int pageNum = 1;
    private Dialog dialog;
    /**
     * Count of selected items shown in the delete label; it is kept beside idList rather than
     * derived from it.
     */
    private int dNum;
    /**
     * Ids of the selected records as strings, the form used both for matching in handleMessage and
     * for the delete request.
     */
    private List<String> idList;
    private List<TestReportBean.DataBean.ListBean> datas;
    /**
     * Set once a page returns fewer than 20 items; it stops loadMore from requesting more until a
     * first-page load clears it.
     */
    private boolean isLastPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mytest;
    }

    @Override
    public void setListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting from page 1 makes the result handler clear the old list before adding
                // the new page.
                pageNum = 1;
                refreshLayout.setRefreshing(true);
                getPsych();
            }
        });

        // Fires when the list is scrolled to its last item; after the last page nothing is
        // requested.
        recylerView.setOnRecylerViewLastItemListener(new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
            @Override
            public void loadMore() {
                if (!isLastPage) {
                    // The page only advances when online; offline, getPsych just shows the
                    // no-network view and stops the spinner, so the same page is retried later.
                    if (haveNet)
                        pageNum++;
                    getPsych();
                }

            }
        });
        // The adapter reports each item's selection change with an operate code and the record's
        // id.
        adapter.setListener(new MessageItemClickListener() {
            @Override
            public void select(int operate, String id) {
                // Operate 0 deselects and 1 selects; a deselect of an id not in idList is ignored,
                // and any deselect means not everything is chosen, so the button goes back to
                // select-all.
                if (operate == 0 && idList.contains(id)) {
                    idList.remove(id);
                    dNum--;
                    tvall.setText("全选");
                } else if (operate == 1) {
                    dNum++;
                    if (!idList.contains(id))
                        idList.add(id);
                    // For example, with 3 loaded items, selecting the third brings dNum to 3 and
                    // the button then offers to cancel select-all.
                    if (dNum == datas.size())
                        tvall.setText("取消全选");
                }

                // The label reads plain 删除 at zero and otherwise carries the count, e.g. 删除(2).
                if (dNum == 0)
                    tvdelete.setText("删除");
                else
                    tvdelete.setText("删除(" + dNum + ")");
            }

        });

    }

    @Override
    public void initData() {
        setTitle("心理测试");
        setRight(true, -1, "编辑");
        // handleMessage, delete and the selection callback all rely on these lists being non-null.
        idList = new ArrayList<>();
        datas = new ArrayList<>();
        adapter = new MyTestAdapter(this);
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        //初始化recyclerview
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.setFooterLoadMoreEnable();
        recylerView.setAdapter(adapter);
        getPsych();
    }

    @OnClick({R.id.tv_right, R.id.tv_all, R.id.tv_delete, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The title button's own text records the mode: 编辑 enters edit mode and 取消 leaves
                // it. The label only switches when delete reports success, so with no records it
                // stays 编辑.
                if (tvright.getText().toString().trim().equals("编辑")) {
                    if (delete(true)) {
                        tvright.setText("取消");
                    }

                } else if (tvright.getText().toString().trim().equals("取消")) {
                    delete(false);
                    tvright.setText("编辑");
                }
                break;

            case R.id.tv_all:
                //全选
                if (tvall.getText().toString().trim().equals("全选")) {
                    // Select-all copies every loaded id into idList; with nothing loaded it
                    // changes nothing.
                    dNum = datas.size();
                    if(dNum>0){
                        idList.clear();
                        for (TestReportBean.DataBean.ListBean data : datas)
                            idList.add(data.getId() + "");
                        tvall.setText("取消全选");
                        tvdelete.setText("删除(" + dNum + ")");
                        adapter.select(true, true, recylerView);
                    }
                } else if (tvall.getText().toString().trim().equals("取消全选")) {
                    dNum = 0;
                    idList.clear();
                    tvall.setText("全选");
                    tvdelete.setText("删除");
                    adapter.select(true, false, recylerView);
                }
                break;
            case R.id.tv_delete:
                //删除
                if (idList.size() > 0) {
                    // Ids are joined with a trailing comma, e.g. 12 and 15 give "12,15,";
                    // deletePsych drops that last character before sending.
                    String ids = "";
                    for (String s : idList) {
                        ids += s + ",";
                    }
                    final String finalIds = ids;
                    String delS = "";
                    // The prompt text depends on whether select-all is active.
                    if (tvall.getText().toString().trim().equals("取消全选"))
                        delS = "确定删除全部历史记录？";
                    else
                        delS = "确定删除历史记录？";
                    // The callback refers to the dialog field, so the field is assigned before
                    // show. A result of 0 sends the delete request, and the dialog closes in
                    // either case.
                    dialog = ToastUtil.getDialog(this, delS, null, "取消", "确定", new ToastUtil.DialogListener() {
                        @Override
                        public void onResult(int val, String result) {
                            if (val == 0) {
                                deletePsych(finalIds);
                            }
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_go:
                startActivity(new Intent(this, TestListActivity.class));
                finish();
                break;
        }
    }

    /**
     * Created along with the activity, so handleMessage runs on the thread that built it, and view
     * updates from network callbacks are applied there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message 0 carries a loaded page, 1 reports a successful delete, and 1001 stops the
            // pull-to-refresh spinner.
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    List<TestReportBean.DataBean.ListBean> list = (List<TestReportBean.DataBean.ListBean>) bundle.getSerializable("data");
                    // A null list shows the empty-state view and leaves datas unchanged.
                    if (list == null) {
                        lldefault.setVisibility(View.VISIBLE);
                    } else {
                        // On page 1 the old items are dropped and paging is re-enabled, so a
                        // refresh replaces the list rather than appending to it.
                        if (pageNum == 1) {
                            isLastPage = false;
                            datas.clear();
                        }
                        datas.addAll(list);
                        if (datas.size() == 0) {
                            lldefault.setVisibility(View.VISIBLE);
                            recylerView.setFooterViewState(6);
                        } else {
                            lldefault.setVisibility(View.GONE);
                            // A page shorter than the requested 20 counts as the last; e.g. pages
                            // of 20 then 7 items give 27 loaded and no further loads.
                            if (list.size() < 20) {
                                isLastPage = true;
                                recylerView.setFooterViewState(2);
                            } else {
                                recylerView.setFooterViewState(3);
                            }
                        }
                    }

                    // The adapter's tag becomes the server tag followed by the login token and an
                    // empty random parameter; the token is read from the login JSON saved in
                    // preferences.
                    String tag = bundle.getString("tag");
                    String sp = PrefUtil.getString(MyTestActivity.this, "SP_USER_LOGIN", null);
                    Gson gson = new Gson();
                    LoginBean bean = gson.fromJson(sp, new TypeToken<LoginBean>() {
                    }.getType());
                    String token = bean.getData().getToken();
                    tag = tag + "?token=" + token + "&random=";
                    adapter.setTag(tag);
                    adapter.refreshData(datas, recylerView);
                    break;
                case 1:
                    tvdelete.setText("删除");
                    // Removing through the iterator drops every record whose id was in idList
                    // without a ConcurrentModificationException.
                    for (Iterator<TestReportBean.DataBean.ListBean> it = datas.iterator(); it.hasNext(); ) {
                        TestReportBean.DataBean.ListBean item = it.next();
                        if (idList.contains(item.getId() + ""))
                            it.remove();
                    }
                    // With nothing left, the screen returns to normal mode and shows the empty
                    // view; otherwise delete(true) clears the selection but stays in edit mode.
                    if (datas.size() == 0) {
                        lldefault.setVisibility(View.VISIBLE);
                        recylerView.setFooterViewState(6);
                        tvright.setText("编辑");
                        delete(false);
                    } else {
                        delete(true);
                    }
                    break;
                case 1001:
                    refreshLayout.setRefreshing(false);
                    break;

            }
        }
    };


    /**
     * Enters (true) or leaves (false) edit mode and resets the selection, count and labels. It
     * returns false without changes only when asked to enter edit mode with no records, which
     * onClick uses to keep the title as 编辑.
     */
    public boolean delete(boolean isDelete) {
        boolean result = false;
        if (isDelete && datas.size() == 0) {
            return result;
        } else {
            dNum = 0;
            if (idList != null)
                idList.clear();
            tvdelete.setText("删除");
            tvall.setText("全选");;
            if (isDelete) {
                llselect.setVisibility(View.VISIBLE);
                adapter.select(true, false, recylerView);
            }
            else {
                llselect.setVisibility(View.GONE);
                adapter.select(false, false, recylerView);
            }
            result = true;
        }
        return result;
    }

    /**
     * 我的心理测试
     */
    public void getPsych() {
        // Offline, only the no-network view is shown and message 1001 stops any refresh spinner;
        // no request is made.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(1001);
        } else {
            llnonet.setVisibility(View.GONE);
            // The blocking progress dialog is shown only when the pull-to-refresh spinner is not
            // already running.
            if (refreshLayout == null || !refreshLayout.isRefreshing())
                ProgressDlgUtil.show(this, "正在加载数据");
            // Requests page pageNum with a page size of 20, the same 20 used for the last-page
            // check in handleMessage.
            NetUtil.myTest(pageNum, 20, 11, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    // The spinner is stopped before parsing, whatever the response code.
                    handler.sendEmptyMessage(1001);
                    Gson gson = new Gson();
                    TestReportBean result1 = gson.fromJson(result, new TypeToken<TestReportBean>() {
                    }.getType());
                    if (result1.getCode() == 0) {
                        Message msg = handler.obtainMessage(0);
                        Bundle bundle = new Bundle();
                        // The list and tag travel in a Bundle so handleMessage can apply them to
                        // the views.
                        bundle.putSerializable("data", (Serializable) result1.getData().getList());
                        bundle.putString("tag", result1.getData().getTag());
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } else {
                        // A nonzero code shows the server message and leaves the list as it is.
                        errorToast(MyTestActivity.this, result1.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 删除心理测试
     *
     * @param ids
     */
    private void deletePsych(String ids) {
        if (ids != null) {
            // Drops the trailing comma added when the ids were joined; on code 0, message 1
            // removes the selected records from the list.
            NetUtil.deletePsycRecord(ids.substring(0, ids.length() - 1), new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject result1 = new JSONObject(result);
                        int code = result1.getInt("code");
                        if (code == 0) {
                            handler.sendEmptyMessage(1);
                        } else {
                            errorToast(MyTestActivity.this, result1.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
