/*
 * Shows one category of server messages in a pull-to-refresh list that loads more pages as you
 * scroll, and supports multi-select deletion. The "name" argument picks the numeric message type
 * sent to the server. getMessage fetches pages of 20, keyed by the last loaded item's creation
 * time, and its callbacks post results to a Handler, which merges them into datas and refreshes
 * the adapter. Selection state is shared by idList, dNum and the two button labels, and
 * delete(boolean) resets all of them when edit mode is entered or left. Tapping an item marks it
 * read and opens a detail screen only if the server confirms the record still exists.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.MessageAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.MessageItemClickListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.FindConsultDetailResponse2;
import com.cyvavex.kwc.model.MessageInfoBean;
import com.cyvavex.kwc.model.MessageListBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.ConsultDetailActivity2;
import com.cyvavex.kwc.view.activity.MessageInfoActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_message)
    LoadMoreRecylerView rvmessage;
    @BindView(R.id.ll_select_delete)
    LinearLayout llmenu;
    @BindView(R.id.tv_delete)
    TextView tvdelete;
    @BindView(R.id.tv_all)
    TextView tvall;
    /**
     * Loaded messages in display order; the last element's creation time becomes the cursor for
     * the next page.
     */
    private List<MessageListBean.Data.ListData> datas;
    private MessageAdapter adapter;
    private String name;
    /**
     * Told, with this fragment's name and the label "编辑", when a deletion empties the list.
     */
    private MessageFragment.UpdateRight updateRight;
    private int msgType;//1订阅消息 2通知消息 3咨询消息
    private boolean isLastPage;//列表最后一页
    private String createTime;//创建时间
    /**
     * Count of selected items shown on the delete button; compared with getNum() to switch the
     * select-all label.
     */
    private int dNum;
    /**
     * Ids of the selected messages as strings; onClick joins them with commas to build the delete
     * request.
     */
    private List<String> idList;
    /**
     * Receives selection changes and item taps from the adapter; it is created in initData, so the
     * adapter from initView must already exist.
     */
    private MessageItemClickListener msgSelectListener;

    public void setUpdateRight(MessageFragment.UpdateRight updateRight) {
        this.updateRight = updateRight;
    }

    /**
     * Enters (d true) or leaves (d false) selection mode, clearing the count, the ids and both
     * labels. Entering with an empty list is refused and returns false, so a caller can tell
     * whether edit mode started; leaving always returns true. The adapter's second argument is
     * false here, while select-all in onClick passes true.
     */
    public boolean delete(boolean d) {
        if(!d||datas.size()!=0) {
            dNum = 0;
            if(idList!=null)idList.clear();
            tvdelete.setText("删除");
            tvall.setText("全选");
            if (d) {
                llmenu.setVisibility(View.VISIBLE);
                adapter.select(true, false, rvmessage);
            } else {
                llmenu.setVisibility(View.GONE);
                adapter.select(false, false, rvmessage);
            }
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns 0 until initView has created the list.
     */
    public int getNum() {
        if(datas!=null) return datas.size();
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_list;
    }

    @Override
    public void initView() {
        // The fragment expects arguments to be set; a missing "name" falls back to the subscribe
        // category.
        name = getArguments().getString("name");
        if(name==null)name = "subscribe";
        // subscribe maps to 1, notice to 2 and consult to 3; any other name leaves msgType at 0.
        switch (name) {
            case "subscribe":
                msgType = 1;
                break;
            case "consult":
                msgType = 3;
                break;
            case "notice":
                msgType = 2;
                break;
        }

        refreshLayout.setColorSchemeResources(MyConstant.colors);
        refreshLayout.setOnRefreshListener(onRefresh);

        datas = new ArrayList<>();
        // The adapter also receives the category name; plain item taps go to itemClickListener.
        adapter = new MessageAdapter(getActivity(), name);
        adapter.setItemListener(itemClickListener);
        rvmessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvmessage.setAdapter(adapter);
        rvmessage.setFooterLoadMoreEnable();//打开上拉加载功能
        rvmessage.setOnRecylerViewLastItemListener(loadMoreListener);

    }

    @Override
    public void initData() {
        idList = new ArrayList<>();
        msgSelectListener = new MessageItemClickListener() {
            @Override
            public void select(int operate, String id) {
                // -1 comes from itemClickListener and only marks the message read; 0 deselects and
                // 1 selects.
                if(operate==-1){
                    setRead(Integer.valueOf(id));
                }else{
                    // A deselect counts only if the id was selected, and it always reverts the
                    // label to select-all.
                    if (operate == 0 && idList.contains(id)) {
                        idList.remove(id);
                        dNum--;
                        tvall.setText("全选");
                    } else if (operate == 1) {
                        // For example, with 3 loaded items, selecting the third raises dNum to 3,
                        // which equals getNum(), so the label flips to "取消全选".
                        dNum++;
                        if (!idList.contains(id)) {
                            idList.add(id);
                        }
                        if (dNum == getNum()) {
                            tvall.setText("取消全选");
                        }
                    }
                    // The button shows the count, for example "删除(2)", or plain "删除" at zero.
                    if (dNum == 0) {
                        tvdelete.setText("删除");
                    } else {
                        tvdelete.setText("删除(" + dNum + ")");
                    }
                }
            }
        };
        adapter.setSelectListener(msgSelectListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads using the current cursor. After any load the handler sets createTime to the last
        // item's time, so this requests the page after it and appends that page, rather than
        // replacing the list.
        getMessage(createTime);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the same way each time the fragment becomes visible again.
        if (!hidden) {
            getMessage(createTime);
        }
    }

    /**
     * Consult items open ConsultDetailActivity2 with TYPE, ID and REPLIED extras; all other
     * categories open MessageInfoActivity. Either way the server is checked first.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(Object item, int position) {
            MessageListBean.Data.ListData data = (MessageListBean.Data.ListData) item;
            if (name.equals("consult")) {
                // Goes through the -1 path of the selection listener, which calls setRead.
                msgSelectListener.select(-1, data.getId()+"");
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "1");
                bundle.putString("ID", data.getMapId() + "");
                bundle.putString("REPLIED", "1");
                checkConsult(bundle);
            } else {
                Intent i = new Intent(getActivity(), MessageInfoActivity.class);
                i.putExtra("name", name);
                i.putExtra("id", data.getId());
                i.putExtra("mapId", data.getMapId());
                i.putExtra("mapType", data.getMapType());
                checkData(i);
            }

        }
    };

    /**
     * Sends two independent requests: one marks the message read and the other fetches its detail.
     * The activity starts only when the detail response has code 0; otherwise a toast says the
     * item has been taken offline.
     */
    private void checkData(Intent intent){
        NetUtil.markMsgIsread(intent.getIntExtra("id",0), new NetRequest() {
            @Override
            public void onSuccess(String success) {
                try {
                    JSONObject object = new JSONObject(success);
                    int code = object.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        NetUtil.msgInfo(intent.getIntExtra("id",0), new NetRequest() {
            @Override
            public void onSuccess(String success) {
                MessageInfoBean bean = new Gson().fromJson(success,new TypeToken<MessageInfoBean>(){}.getType());
                if(bean.getCode()==0){
                    getActivity().startActivity(intent);
                }else{
                    errorToast(getActivity(), "该数据已经被下线");
                }
            }
        });
    }
    /**
     * Code 0 with null data means the question was deleted; any other code shows the server's msg
     * text.
     */
    private void checkConsult(Bundle bundle) {
        NetUtil.findConsultMsg(bundle.getString("ID"), new NetRequest() {
            @Override
            public void onSuccess(String success) {
                FindConsultDetailResponse2 response2 = new Gson().fromJson(success, FindConsultDetailResponse2.class);
                if (response2.getCode() == 0) {
                    if(response2.getData()==null){
                        errorToast(getActivity(), "该提问已被删除");
                    }else {
                        Intent intent = new Intent(getActivity(), ConsultDetailActivity2.class);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                } else {
                    errorToast(getActivity(), response2.getMsg());
                }
            }
        });
    }

    SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting the cursor to null makes the handler replace datas instead of appending to
            // it.
            refreshLayout.setRefreshing(true);
            createTime = null;
            getMessage(createTime);
        }
    };

    LoadMoreRecylerView.OnRecyerViewLastItemListener loadMoreListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // Once a short page has set isLastPage, further scroll-to-end events send no request.
            if (!isLastPage) {
                //加载更多
                createTime = datas.get(datas.size() - 1).getCreateTime();
                getMessage(createTime);
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that built
     * the fragment. what 0 means a page was loaded, 1 means a deletion succeeded with the id
     * string in obj, and 1001 stops the refresh spinner.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if(msg.getData()==null){
                        rvmessage.setFooterViewId(R.layout.default_message);
                        rvmessage.setFooterViewState(6);
                    }else {
                        // A fresh load while selection mode is open resets the selection, because
                        // datas is about to be replaced and the selected ids would no longer match
                        // it.
                        if (llmenu.getVisibility() == View.VISIBLE && createTime==null) {
                            delete(true);
                        }
                        List<MessageListBean.Data.ListData> listDatas = (List<MessageListBean.Data.ListData>) msg.getData().getSerializable("message");
                        // A null cursor marks a first page, so it replaces datas and reopens
                        // paging.
                        if (createTime == null) {
                            isLastPage = false;
                            datas.clear();//当发送数据的时候会清除掉已有的全选状态
                        }
                        if (listDatas != null) {
                            datas.addAll(listDatas);
                        }
                        // An empty result removes the top margin and shows the placeholder layout
                        // in footer state 6.
                        if (datas.size() == 0) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                            refreshLayout.setLayoutParams(layoutParams);
                            rvmessage.setFooterViewId(R.layout.default_message);
                            rvmessage.setFooterViewState(6);
                        } else {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
                            layoutParams.setMargins(0, CommonUtil.dip2px(getActivity(),10.5f), 0, 0);
                            refreshLayout.setLayoutParams(layoutParams);
                            // A page smaller than the requested 20 is the last one. For example,
                            // 13 returned items set isLastPage, and the footer switches to state
                            // 2.
                            if (listDatas != null && listDatas.size() < 20) {
                                isLastPage = true;
                                rvmessage.setFooterViewState(2);//没有更多数据
                            } else {
                                rvmessage.setFooterViewState(3);//加载更多
                            }
                        }
                    }
                    if (datas.size() > 0) {
                        // Moves the cursor forward so the next load continues after the last shown
                        // item.
                        createTime = datas.get(datas.size() - 1).getCreateTime();
                    }
                    adapter.refreshDatas(datas, rvmessage);
                    break;
                case 1:
                    tvdelete.setText("删除");//删除完成后重置删除按钮文字
                    // obj is the comma-terminated string built in onClick, and String.split drops
                    // the trailing empty piece. For example, "4,9," becomes ["4","9"], and each
                    // item with a matching id is removed.
                    List<String> sentIds = Arrays.asList(((String) msg.obj).split(","));
                    Iterator<MessageListBean.Data.ListData> iterator = datas.iterator();
                    while (iterator.hasNext()) {
                        MessageListBean.Data.ListData next = iterator.next();
                        if (sentIds.contains(next.getId()+"")) {
                            iterator.remove();
                        }
                    }
                    // If nothing is left, the placeholder is shown, the parent is told to show
                    // "编辑", and selection mode closes. Otherwise delete(true) keeps selection mode
                    // open with nothing selected.
                    if (datas.size() == 0) {
                        rvmessage.setFooterViewId(R.layout.default_message);
                        rvmessage.setFooterViewState(6);

                        if(updateRight!=null)updateRight.update(name,"编辑");


                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, 0);
                        refreshLayout.setLayoutParams(layoutParams);

                        delete(false);
                    } else {
                        delete(true);
                    }
                    break;
                case 1001:
                    // 1001 is sent before each list response is parsed, whatever its code.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    };


    /**
     * Requests 20 items of msgType older than the given cursor. A response with a nonzero code
     * sends only 1001, so the list stays unchanged; a null list sends a bare what 0.
     */
    private void getMessage(String createTime) {
        NetUtil.findSystemMsgList(createTime, msgType, 20, new NetRequest() {
            @Override
            public void onSuccess(String success) {
                handler.sendEmptyMessage(1001);
                MessageListBean bean = new Gson().fromJson(success, new TypeToken<MessageListBean>() {
                }.getType());
                if (bean.getCode() == 0) {
                    if(bean.getData().getList()==null){
                        handler.sendEmptyMessage(0);
                    }else {
                        List<MessageListBean.Data.ListData> listDatass = bean.getData().getList();
                        Bundle bundle = new Bundle();
                        // The page travels to the handler in the message Bundle under "message".
                        bundle.putSerializable("message", (Serializable) listDatass);
                        Message msg = handler.obtainMessage();
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }
    /**
     * Marks one message read; the response is parsed and no UI changes.
     */
    void setRead(int msgId){
        NetUtil.markMsgIsread(msgId, new NetRequest() {
            @Override
            public void onSuccess(String success) {
                try {
                    JSONObject object = new JSONObject(success);
                    int code = object.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.tv_delete, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // The current label decides the action: select-all fills idList from every loaded
                // item, and clear-all empties it.
                if (tvall.getText().toString().trim().equals("全选")) {
                    dNum = getNum();
                    // With an empty list, nothing changes and the label stays "全选".
                    if (dNum > 0) {//所有消息的id
                        idList.clear();
                        for (MessageListBean.Data.ListData data : datas) {
                            idList.add(data.getId()+"");
                        }
                        tvall.setText("取消全选");
                        tvdelete.setText("删除(" + dNum + ")");
                        adapter.select(true, true, rvmessage);
                    }
                } else if (tvall.getText().toString().trim().equals("取消全选")) {
                    dNum = 0;
                    idList.clear();
                    tvall.setText("全选");
                    tvdelete.setText("删除");
                    adapter.select(true, false, rvmessage);
                }
                break;
            case R.id.tv_delete:
                if (idList.size() > 0) {
                    // Builds a comma-terminated list; for example, idList ["4","9"] gives "4,9,".
                    String ids = "";
                    for (String s : idList) {
                        ids += s + ",";
                    }
                    deleteMsg(ids);
                }
                break;
        }
    }


    private void deleteMsg(String ids) {
        if(ids!=null) {
            // The final comma is stripped only for the request. The full string goes to the
            // handler, whose split ignores it; the caller guarantees at least one id.
            NetUtil.deleteMsg(ids.substring(0,ids.length()-1), new NetRequest() {
                @Override
                public void onSuccess(String success) {
                    try {
                        JSONObject object = new JSONObject(success);
                        int code = object.getInt("code");
                        if (code == 0) {
                            handler.obtainMessage(1, ids).sendToTarget();
                        } else {
                            errorToast(getActivity(), object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
