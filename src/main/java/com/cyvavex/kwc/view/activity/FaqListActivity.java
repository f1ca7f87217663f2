/*
 * Shows FAQ entries that are requested once, when the screen initialises. initData prepares the
 * recycler, the adapter and the backing list, then calls getData, which either reveals the
 * no-network view or requests the entries through NetUtil.problemList. On a code of 0 the entries
 * go into the shared list, and an empty message to handler makes the adapter redraw from it.
 */
package com.cyvavex.kwc.view.activity;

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
import com.cyvavex.kwc.adapter.FaqAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.FaqBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.util.ArrayList;
import java.util.List;

public class FaqListActivity extends BaseActivity {

    private FaqAdapter adapter;
    /**
     * Filled by the request callback and read by handler; it is created in initData before the
     * first request.
     */
    private List<FaqBean.DataBean> list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    LoadMoreRecylerView recylerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    public void setListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it, which is the main
     * thread because this field is set when the activity is constructed. Every message triggers a
     * full refresh, whatever its what value.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.refreshData(list, recylerView);
        }
    };

    @Override
    public void initData() {
        setTitle("常见问题");
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.setFooterLoadMoreEnable();
        adapter = new FaqAdapter(this);
        list = new ArrayList<>();
        recylerView.setAdapter(adapter);
        getData();
    }

    public void getData() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            NetUtil.problemList(new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    FaqBean bean = new Gson().fromJson(result, new TypeToken<FaqBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        // Entries are added after whatever the list already holds; the list is not
                        // cleared first.
                        list.addAll(bean.getData());
                        handler.sendEmptyMessage(0);
                    } else {
                        errorToast(FaqListActivity.this, bean.getMsg());
                    }
                }
            });
        }
    }

}
