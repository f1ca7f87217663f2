/*
 * Shows the user's paged list of booked sessions, lets them call, delete, open or join a booking,
 * and runs the join through the Zoom SDK. Pull-to-refresh restarts at page 1, and reaching the
 * last item asks for the next page until a page comes back short. Network callbacks post numbered
 * messages to mHandler, which does the view work: 0 stops the spinner, 1 pushes mData to the
 * adapter, 2 joins the meeting, and 3 or 4 show a wait dialog. checkMeetingStatus stores the
 * meeting number, name and password in fields that joinMeeting reads later through message 2. The
 * host must be MyCounselorActivity, because refresh and the call dialog cast getActivity() to it.
 */
package com.cyvavex.kwc.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.SubscribeRecordPageAdapter;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.DeleteBookResponse;
import com.cyvavex.kwc.model.GetCounsellorBookInfoResponse;
import com.cyvavex.kwc.model.StartMeetingResponse;
import com.cyvavex.kwc.model.SubscribeRecordPageResponse;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ProjectUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.CounselorReserveActivity3;
import com.cyvavex.kwc.view.activity.MyCounselorActivity;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

public class MyVideoFragment extends Fragment implements MyOnItemClickListener, MeetingServiceListener {
    /**
     * One-based page to request next; refresh and deletion set it back to 1, which makes the next
     * response replace the list instead of appending to it.
     */
    protected int page = 1;
    /**
     * Set once a page returns fewer than 20 rows; while true, loadMore does nothing.
     */
    protected boolean isLastPage = false;
    private LoadMoreRecylerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Rows from every loaded page, in order; cleared only when a page-1 response arrives.
     */
    private List<SubscribeRecordPageResponse.DataBean.ListBean> mData;
    private SubscribeRecordPageAdapter mAdapter;
    /**
     * The dialog last created; each show method reassigns it, and its listener dismisses through
     * this field.
     */
    private Dialog mDialog;

    /**
     * Filled by a successful startMeeting response and read by joinMeeting when message 2 is
     * handled.
     */
    private String mMeetingNo, mDisplayName, mPassword;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_video, container, false);
        // initData configures the views that initView looks up, so initView must run first.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }

    private void initData() {
        mData = new ArrayList<>();
        mSwipeRefreshLayout.setColorSchemeResources(MyConstant.colors);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setFooterLoadMoreEnable();
        mRecyclerView.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        mAdapter = new SubscribeRecordPageAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        // Starts with page 1 so the list fills as soon as the view is created.
        loadListData();
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Page 1 makes the response clear mData; the host activity is also asked to reload its
            // own data.
            page = 1;
            loadListData();
            ((MyCounselorActivity) getActivity()).requestNetData();
        }
    };

    private LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // Example: page 2 came back with 20 rows, so reaching the end requests page 3; if page
            // 3 had 7 rows, isLastPage is set and later scrolls load nothing.
            if (!isLastPage) {
                page += 1;
                loadListData();
            }
        }
    };

    public void errorToast(Context context, String msg) {
        // A toast needs a Looper, so ToastUtil shows it on the main thread.
        ToastUtil.showToast(context, msg);
    }

    private void loadListData() {
        NetUtil.subcribeRecordPage("1", page, 0, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                // Posted before the code is checked, so the spinner stops on failure as well.
                mHandler.sendEmptyMessage(0);
                SubscribeRecordPageResponse response = new Gson().fromJson(data, SubscribeRecordPageResponse.class);
                if (response.getCode() == 0) {
                    // A page-1 response starts the list over and clears the end-of-list flag.
                    if (page == 1) {
                        isLastPage = false;
                        mData.clear();
                    }
                    mData.addAll(response.getData().getList());
                    if (mData.size() == 0) {
                        // With no rows at all, the footer swaps to the default_xlzx layout in
                        // state 6.
                        mRecyclerView.setFooterViewId(R.layout.default_xlzx);
                        mRecyclerView.setFooterViewState(6);
                    } else {
                        // A page shorter than 20 rows means no more pages; for example, page 3
                        // with 12 rows marks the end and sets footer state 2.
                        if (response.getData().getList().size() < 20) {
                            isLastPage = true;
                            mRecyclerView.setFooterViewState(2);
                        } else {
                            isLastPage = false;
                            mRecyclerView.setFooterViewState(3);
                        }
                    }
                    // mData is changed here in the callback; the adapter sees it only when message
                    // 1 is handled.
                    mHandler.sendEmptyMessage(1);
                } else {
                    errorToast(getActivity(), response.getMsg());
                }
            }
        });
    }

    public void setRefreshing(final boolean isRefresh) {
        // The Handler uses the calling thread's Looper, and the spinner state is applied 100 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(isRefresh);
            }
        }, 100);
    }

    @Override
    public void onItemClick(int type, Object items, int position) {
        // items must be the adapter's list of ListBean; position indexes into it.
        List<SubscribeRecordPageResponse.DataBean.ListBean> data =
                (List<SubscribeRecordPageResponse.DataBean.ListBean>) items;
        SubscribeRecordPageResponse.DataBean.ListBean item = data.get(position);
        if (item == null) {
            return;
        }
        // Type 0 offers a call for meeting states 1 to 3 and deletion for states 4 and 5; other
        // states do nothing. Type 1 checks the record before opening it, and type 2 asks the
        // server to start the meeting.
        if (type == 0) {
            if (item.getMeetingState() == 1 || item.getMeetingState() == 2 || item.getMeetingState() == 3) {
                showTelDialog();
            } else if (item.getMeetingState() == 4 || item.getMeetingState() == 5) {
                showDeleteDialog(String.valueOf(item.getId()));
            }
        } else if (type == 1) {
            checkData(String.valueOf(item.getId()));
        } else if (type == 2) {
            checkMeetingStatus(item);
        }
    }

    private void checkData(final String id) {
        NetUtil.getCounsellorBookInfo(id, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                GetCounsellorBookInfoResponse response = new Gson()
                        .fromJson(data, GetCounsellorBookInfoResponse.class);
                if (response.getCode() == 0) {
                    // Code 0 with no data means the booking has gone offline, so only a message is
                    // shown; otherwise the booking id is passed as "ID" to
                    // CounselorReserveActivity3.
                    if (response.getData() == null) {
                        errorToast(getActivity(), "该数据已下线!");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", id);
                        IntentUtil.startActivityWithExtra(getActivity(), bundle, CounselorReserveActivity3.class);
                    }
                } else {
                    errorToast(getActivity(), response.getMsg());
                }
            }
        });
    }

    private void showTelDialog() {
        // The number comes from the host activity. Result 1 opens the dialer with a tel: URI
        // through ACTION_DIAL, which waits for the user to place the call; result 0 only closes
        // the dialog.
        String phone = ((MyCounselorActivity) getActivity()).getPhoneNo();
        mDialog = ToastUtil.getDialog4(getActivity(), null, phone, "",
                new ToastUtil.DialogListener() {
                    @Override
                    public void onResult(int response, String input) {
                        if (response == 0) {
                            mDialog.dismiss();
                        } else if (response == 1) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                            mDialog.dismiss();
                        }
                    }
                });
        mDialog.show();
    }

    private void showDeleteDialog(final String id) {
        mDialog = ToastUtil.getDialog1(getActivity(), "确定要删除记录吗", "取消", "确定", new ToastUtil.DialogListener() {
            @Override
            public void onResult(int response, String input) {
                if (response == 0) {
                    mDialog.dismiss();
                } else if (response == 1) {
                    // Confirmed deletion: the request is sent and the dialog closes without
                    // waiting for the reply.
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
            public void onSuccess(String data) {
                DeleteBookResponse response = new Gson().fromJson(data, DeleteBookResponse.class);
                if (response.getCode() == 0) {
                    // After a delete, the list reloads from page 1 so the removed row disappears
                    // and paging starts over.
                    page = 1;
                    loadListData();
                } else {
                    errorToast(getActivity(), response.getMsg());
                }
            }
        });
    }

    private void checkMeetingStatus(SubscribeRecordPageResponse.DataBean.ListBean item) {
        ProgressDlgUtil.show(getActivity(), "正在开启会话，请稍等...");
        NetUtil.startMeeting("" + item.getId(), new NetRequest() {
            @Override
            public void onSuccess(String data) {
                StartMeetingResponse response = new Gson().fromJson(data, StartMeetingResponse.class);
                // Code 0 stores the join details and posts 2; 1310 posts 3, a dialog saying the
                // counsellor has not opened the session; 1311 posts 4, a dialog saying the session
                // opens 30 minutes before the booked time; any other code shows the server's
                // message.
                if (response.getCode() == 0) {
                    mMeetingNo = response.getData().getMeetingNumber();
                    mDisplayName = response.getData().getNickname();
                    mPassword = response.getData().getPassword();
                    mHandler.sendEmptyMessage(2);
                } else if (response.getCode() == 1310) {
                    mHandler.sendEmptyMessage(3);
                } else if (response.getCode() == 1311) {
                    mHandler.sendEmptyMessage(4);
                } else {
                    errorToast(getActivity(), response.getMsg());
                }
            }
        });
    }

    /**
     * One-button notice; result 0 closes it.
     */
    private void showDialog1() {
        String content = "咨询师还未开启会话，请稍等！";
        mDialog = ToastUtil.getDialog2(getActivity(), content, "确定",
                new ToastUtil.DialogListener() {
                    @Override
                    public void onResult(int response, String input) {
                        if (response == 0) {
                            mDialog.dismiss();
                        }
                    }
                });
        mDialog.show();
    }

    private void showDialog2() {
        String content = "尚未到达预约时间，预约前30分钟会话开启，请稍等！";
        mDialog = ToastUtil.getDialog2(getActivity(), content, "确定",
                new ToastUtil.DialogListener() {
                    @Override
                    public void onResult(int response, String input) {
                        if (response == 0) {
                            mDialog.dismiss();
                        }
                    }
                });
        mDialog.show();
    }

    /**
     * Created with the fragment, so it uses that thread's Looper; network callbacks reach the
     * views only through these messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case 1:
                    mAdapter.refreshData(mRecyclerView, mData);
                    break;
                case 2:
                    joinMeeting();
                    break;
                case 3:
                    showDialog1();
                    break;
                case 4:
                    showDialog2();
                    break;
                default:
                    break;
            }
        }
    };

    private void joinMeeting() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        // If the SDK is not ready, this click only starts initialization and asks the user to try
        // again; no meeting is joined.
        if (!zoomSDK.isInitialized()) {
            ProjectUtil.initZoomSDK(getActivity());
            Toast.makeText(getActivity(), "视频启动中，请再试一次...", Toast.LENGTH_LONG).show();
        } else {
            MeetingService meetingService = zoomSDK.getMeetingService();
            // Registers this fragment for meeting status; onDestroy removes it.
            meetingService.addListener(this);
            JoinMeetingOptions joinMeetingOptions = new JoinMeetingOptions();
            // Joins with driving mode and the invite option turned off, using the details from the
            // last startMeeting reply.
            joinMeetingOptions.no_driving_mode = true;
            joinMeetingOptions.no_invite = true;
            meetingService.joinMeeting(getActivity(), mMeetingNo, mDisplayName, mPassword, joinMeetingOptions);
        }
    }

    @Override
    public void onDestroy() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        // The meeting service is touched only after the SDK has been initialized.
        if (zoomSDK.isInitialized()) {
            zoomSDK.getMeetingService().removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int i, int i1) {
        // No status is handled; every value falls to default.
        switch (meetingStatus) {
            default:
                break;
        }
    }
}
