/*
 * Shows a paged list of records fetched with category argument "2", with pull-to-refresh,
 * load-more, and per-item actions to dial a number, open a detail screen or delete a record.
 * onCreateView finds the views, wires the listeners and adapter in initData, then starts the first
 * load. loadListData sends message 0 to mHandler to stop the spinner and message 1 to push mData
 * into the adapter. The refresh, load-more and delete callbacks all share the page, isLastPage and
 * mData fields. The host must be MyCounselorActivity, because refresh and the call dialog cast
 * getActivity() to it.
 */
package com.cyvavex.kwc.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.SubscribeRecordPageAdapter;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.DeleteBookResponse;
import com.cyvavex.kwc.model.GetCounsellorBookInfoResponse;
import com.cyvavex.kwc.model.SubscribeRecordPageResponse;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.CounselorReserveActivity3;
import com.cyvavex.kwc.view.activity.MyCounselorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter reports item clicks back through onItemClick, since the fragment passes itself as
 * the listener.
 */
public class MyMeetFragment extends Fragment implements MyOnItemClickListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadMoreRecylerView mRecyclerView;
    private SubscribeRecordPageAdapter mAdapter;
    /**
     * Holds every page loaded so far and is handed whole to the adapter. It is cleared only when a
     * page-1 response arrives.
     */
    private List<SubscribeRecordPageResponse.DataBean.ListBean> mData;
    /**
     * Holds the most recent dialog. The listeners dismiss through this field, and it is assigned
     * before show(), so it refers to the dialog being answered.
     */
    private Dialog mDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_video, container, false);

        initView(view);
        // Must run after initView, because it dereferences the views found there.
        initData();

        return view;
    }

    private void initView(View view) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        mRecyclerView = (LoadMoreRecylerView) view.findViewById(R.id.recyclerView);
    }

    private void initData() {
        mData = new ArrayList<>();
        mSwipeRefreshLayout.setColorSchemeResources(MyConstant.colors);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setFooterLoadMoreEnable();
        // Reaching the last item calls loadMore, which asks for the next page.
        mRecyclerView.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);

        mAdapter = new SubscribeRecordPageAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);

        // The first request goes out with page still 1.
        loadListData();
    }

    /**
     * ToastUtil posts the toast to the main thread, so it can be requested from any thread.
     */
    public void errorToast(final Context context, final String error) {
        ToastUtil.showToast(context, error);
    }

    /**
     * A Handler built without a Looper binds to the thread that constructs the fragment, so both
     * messages are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:     // 刷新结束
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case 1: // 刷新列表
                    // Passes the whole accumulated list, not only the newest page.
                    mAdapter.refreshData(mRecyclerView, mData);
                    break;
                default:
                    break;
            }

        }

        ;
    };

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        public void onRefresh() {
            // Resetting the page makes the response take the page == 1 branch, which clears mData
            // and isLastPage.
            page = 1;
            // Besides reloading page 1, this also asks the host to reload its own data. The cast
            // throws ClassCastException under any other host.
            loadListData();
            ((MyCounselorActivity)getActivity()).requestNetData();
        }
    };

    /**
     * The 1-based page of the latest request. loadMore increments it, and refresh and delete set
     * it back to 1.
     */
    protected int page = 1;
    /**
     * Set from the size of the most recent page. Once true, loadMore does nothing until a page-1
     * reload clears it.
     */
    protected boolean isLastPage = false;
    private LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        public void loadMore() {
            if (!isLastPage) {
                // The page is incremented before the request, so the callback reads the new value.
                page++;
                loadListData();
            }
        }
    };

    private void loadListData() {
        // One callback serves the first load, refresh, load-more and the reload after a delete.
        // Only the page field tells them apart.
        NetUtil.subcribeRecordPage("2", page, 0, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // The spinner is stopped before the code is checked, so it also stops when the
                // server reports an error.
                mHandler.sendEmptyMessage(0);   // 刷新结束
                SubscribeRecordPageResponse resp = new Gson().fromJson(response, SubscribeRecordPageResponse.class);

                if (resp.getCode() == 0) {
                    if (page == 1) {
                        isLastPage = false;
                        mData.clear();
                    }
                    // New rows are appended in the order the server returns them.
                    mData.addAll(resp.getData().getList());

                    // With no rows at all, a placeholder footer layout replaces the list footer.
                    if (mData.size() == 0) {
                        mRecyclerView.setFooterViewId(R.layout.default_xlzx);
                        mRecyclerView.setFooterViewState(6);
                    } else if (resp.getData().getList().size() < 20) {
                        isLastPage = true;
                        mRecyclerView.setFooterViewState(2);
                    } else {
                        isLastPage = false;
                        mRecyclerView.setFooterViewState(3);
                    }

                    mHandler.sendEmptyMessage(1);
                } else {
                    // On an error code, mData and the footer are left as they were.
                    errorToast(getActivity(), resp.getMsg());
                }
            }
        });
    }

    public void setRefreshing(final boolean isRefresh) {
        // new Handler() binds to the calling thread, which must have a Looper. The spinner changes
        // 100 ms later, not at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mSwipeRefreshLayout.setRefreshing(isRefresh);
            }
        }, 100);
    }

    @Override
    public void onItemClick(int type, Object o, int position) {
        // The adapter is expected to pass its list of ListBean; position indexes into it.
        List<SubscribeRecordPageResponse.DataBean.ListBean> list = (List<SubscribeRecordPageResponse.DataBean.ListBean>) o;
        SubscribeRecordPageResponse.DataBean.ListBean bean = list.get(position);
        if (type == 0) {
            // States 1 to 3 open the call dialog and states 4 and 5 offer deletion. Any other
            // state does nothing for type 0.
            if (bean.getMeetingState() == 1 || bean.getMeetingState() == 2 || bean.getMeetingState() == 3) {
                showTelDialog();
            } else if (bean.getMeetingState() == 4 || bean.getMeetingState() == 5) {
                showDeleteDialog(bean.getId() + "");
            }
        } else if (type == 1) {
            // Type 1 confirms the record still exists before opening its detail screen.
            checkData(String.valueOf(bean.getId()));
        }
    }

    private void showTelDialog() {
        // The number comes from the host activity, not from the clicked record.
        final String phoneNo = ((MyCounselorActivity) getActivity()).getPhoneNo();

        mDialog = ToastUtil.getDialog4(getActivity(), null, phoneNo, "", new ToastUtil.DialogListener() {
            @Override
            public void onResult(int result, String password) {
                // Only results 0 and 1 dismiss; any other value leaves the dialog open.
                if (result == 0) {  // 取消
                    mDialog.dismiss();
                } else if (result == 1) {   // 确定
                    // ACTION_DIAL opens the dialer with the number filled in but places no call,
                    // so no CALL_PHONE permission is needed.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
                    startActivity(dialIntent);
                    mDialog.dismiss();
                }
            }
        });

        mDialog.show();
    }

    private void checkData(final String id) {
        NetUtil.getCounsellorBookInfo(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                GetCounsellorBookInfoResponse resp = new Gson().fromJson(response, GetCounsellorBookInfoResponse.class);
                if (resp.getCode() == 0) {
                    // A success code with null data means the record is gone: a toast is shown and
                    // no screen opens.
                    if (resp.getData() == null) {
                        errorToast(getActivity(), "该数据已下线!");
                    } else {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the id under the key "ID".
                        bundle.putString("ID", id);
                        IntentUtil.startActivityWithExtra(getActivity(), bundle, CounselorReserveActivity3.class);
                    }
                } else {
                    errorToast(getActivity(), resp.getMsg());
                }
            }
        });
    }

    private void showDeleteDialog(final String id) {
        mDialog = ToastUtil.getDialog1(getActivity(), "确定要删除记录吗", "取消", "确定", new ToastUtil.DialogListener() {
            @Override
            public void onResult(int result, String password) {
                if (result == 0) {  // 取消
                    mDialog.dismiss();
                } else if (result == 1) {   // 确定
                    // The delete request is asynchronous, so the dialog closes before the server
                    // answers.
                    deleteBook(id);
                    mDialog.dismiss();
                }
            }
        });

        mDialog.show();
    }

    private void deleteBook(String id) {
        NetUtil.deleteBook(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                DeleteBookResponse resp = new Gson().fromJson(response, DeleteBookResponse.class);
                if (resp.getCode() == 0) {
                    // Resetting to page 1 makes the reload replace the list, dropping the deleted
                    // row.
                    page = 1;
                    loadListData();
                } else {
                    // On failure the list stays as it was.
                    errorToast(getActivity(), resp.getMsg());
                }
            }
        });
    }
}
