/*
 * Shows the video list of the course held by the host XlpxInfoActivity and drives that activity's
 * player. getVideoList fetches every video into listAll. The Handler then copies the first five,
 * or all of them if there are five or fewer, into list, builds the adapter and starts the first
 * video. The bottom text toggles list between those five and the full listAll. An item click plays
 * the chosen video and marks it in the adapter.
 */
package com.cyvavex.kwc.view.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ScheduleAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CourseInfoBean;
import com.cyvavex.kwc.model.ScheduleBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.MyRecyclerView;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragment extends BaseFragment {
    @BindView(R.id.recycler_schedule)
    MyRecyclerView recyclerSchedule;
    ScheduleAdapter adapter;
    @BindView(R.id.tv_bottom)
    TextView tvbottom;

    /**
     * list is what the adapter shows and is refilled in place; listAll keeps every fetched video.
     */
    List<ScheduleBean.DataBean> list;
    List<ScheduleBean.DataBean> listAll;
    XlpxInfoActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xlpx_schedule;
    }

    @Override
    public void initView() {
        recyclerSchedule.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = new ArrayList<>();
        listAll = new ArrayList<>();
        activity = (XlpxInfoActivity) getActivity();
    }

    @Override
    public void initData() {
        getVideoList();
    }

    @OnClick(R.id.tv_bottom)
    public void showOrHide(TextView tv) {
        // Before the list has arrived there is no adapter and nothing to open.
        if (adapter == null) {
            return;
        }
        list.clear();
        // A selected tv means the full list is shown, so this tap collapses it to five. The toggle
        // is hidden when there are five or fewer videos, so the loop only runs with more than
        // five. With 8 videos, taps alternate between 5 and 8 rows.
        if (tv.isSelected()) {
            tv.setText("展开完整目录");
            for (int i = 0; i < 5; i++) {
                list.add(listAll.get(i));
            }
        } else {
            tv.setText("收起完整目录");
            list.addAll(listAll);
        }
        tv.setSelected(!tv.isSelected());
        adapter.notifyDataSetChanged();
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // msg.what is not checked; the only message is sent after listAll has been filled.
            if (listAll.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    list.add(listAll.get(i));
                }
            } else {
                tvbottom.setVisibility(View.GONE);
                list.addAll(listAll);
            }
            // The adapter exists only once the list has arrived. The click handlers wait for it.
            adapter = new ScheduleAdapter(getActivity(), list);
            adapter.setListener(listener);
            recyclerSchedule.setAdapter(adapter);
            if (list.size() > 0) {
                // The first video is started with false, while item clicks pass true.
                activity.playVideo(list.get(0).getVideoUrl(), false);
            }
        }
    };

    /**
     * Index of the selected row. It starts at 0, matching the first video started by the Handler,
     * so clicking row 0 first does nothing.
     */
    int tag;
    public void getVideoList() {
        CourseInfoBean.DataBean dataBean = activity.getDataBean();
        // Without a course bean, no request is made and the list stays empty.
        if (dataBean != null) {
            NetUtil.videoList(dataBean.getId(), new NetRequest() {

                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        ScheduleBean bean;
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<ScheduleBean>() {
                        }.getType();
                        bean = gson.fromJson(response, type);
                        if (bean.getCode() == 0) {
                            // listAll is filled before the message is sent, so the Handler reads
                            // the complete list.
                            listAll.addAll(bean.getData());
                            handler.sendEmptyMessage(0);
                        } else {
                            // This runs on a worker thread; ToastUtil posts the toast to the main
                            // thread.
                            ToastUtil.showToast(getActivity(), bean.getMsg());
                        }
                    }

                }
            });
        }
    }

    OnItemClickListener listener = new OnItemClickListener() {

        @Override
        public void onClick(Object o, int position) {
            // Repeat clicks on the selected row are ignored. Otherwise the adapter is told the new
            // selection and redrawn, and the host plays that video.
            if (tag != position) {
                tag = position;
                adapter.setTag(tag);
                adapter.notifyDataSetChanged();
                ScheduleBean.DataBean dataBean = (ScheduleBean.DataBean) o;
                activity.playVideo(dataBean.getVideoUrl(), true);
            }

        }
    };
}
