/*
 * Shows the logged-in user's avatar and nickname and a horizontal row of recent activities,
 * consultations and live courses, and opens account, setting and list screens from fixed buttons.
 * Each onResume refreshes the user info and requests the recent list. The network callbacks only
 * parse replies and post to handler: message 0 sorts and shows the list, message 1 draws the user
 * info, and message 2 opens a detail screen. Tapping a recent item records its id in mapId and
 * starts a status request for its type. The detail screen opens only when that request confirms
 * the item is still available.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.AgencyAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.AccountBean;
import com.cyvavex.kwc.model.ActivityInfoBean;
import com.cyvavex.kwc.model.AgencyListBean;
import com.cyvavex.kwc.model.GetCounsellorBookInfoResponse;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.OnlineInfoBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.activity.AccountManagerActivity;
import com.cyvavex.kwc.view.activity.AccountManagerActivity2;
import com.cyvavex.kwc.view.activity.ActivityInfoActivity;
import com.cyvavex.kwc.view.activity.AttentionActivity;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.CounselorReserveActivity3;
import com.cyvavex.kwc.view.activity.MyActivityListActivity;
import com.cyvavex.kwc.view.activity.MyCounselorActivity;
import com.cyvavex.kwc.view.activity.MyOnlineListActivity;
import com.cyvavex.kwc.view.activity.MyTestActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.cyvavex.kwc.view.activity.SettingActivity;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的
 */
public class CenterFragment extends BaseFragment {
    @BindView(R.id.rv_recent) RecyclerView rvRecent;
    @BindView(R.id.iv_header) ImageView ivHeader;
    @BindView(R.id.tv_nickname) TextView tvNickname;
    /**
     * Login record read from preferences in initData. A null pid in its user info marks a main
     * account, otherwise a sub-account, and that choice selects both the info request and the
     * account screen.
     */
    private LoginBean bean;
    /**
     * True until the first refreshUserInfo, so the server is asked for user info once. Later
     * resumes read the locally saved header and name instead.
     */
    private boolean isfirst = true;
    private AgencyAdapter adapter;
    /**
     * Backing list of the recent row. Handler message 0 refills it in place and then calls the
     * adapter's notifyDataSetChanged.
     */
    private List<AgencyListBean.Bean> beanList;
    /**
     * Written by the user info reply and read by handler message 1. It stays null until a reply
     * arrives, and message 1 draws nothing while it is null.
     */
    private AccountBean.DataBean userInfo;
    /**
     * Id of the last tapped recent item. Each status check copies it when its request starts and
     * passes the checked id to message 2, which treats 0 as offline, so it must be set first.
     */
    private int mapId;
    /**
     * Routes a tapped recent item by the type code set in getAgencyList. Type 5 opens online info,
     * 6 activity info and 8 counselor reservation, each only after its status check; other types
     * do nothing.
     */
    OnItemClickListener itemListener = new OnItemClickListener() {
        @Override
        public void onClick(Object object, int tag) {
            AgencyListBean.Bean bean= (AgencyListBean.Bean) object;
            // Set before the switch because each status method reads mapId at its start.
            mapId = bean.getId();
            Intent intent = new Intent();
            switch (bean.getType()){
                case 5:
                    intent.setClass(getActivity(), OnlineInfoActivity.class);
                    getOnlineStatue(intent);
                    break;
                case 6:
                    intent.setClass(getActivity(), ActivityInfoActivity.class);
                    getActivityStatue(intent);
                    break;
                case 8:
                    intent.setClass(getActivity(), CounselorReserveActivity3.class);
                    // The reservation screen also gets the id as the string extra "ID", besides
                    // the int extra "id" that message 2 adds.
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", bean.getId()+"");
                    intent.putExtras(bundle);
                    getCounselorStatue(intent);
                    break;
            }
        }
    };
    /**
     * Bound to the thread that created the fragment, so network replies reach the views only
     * through these messages.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // Message 0 carries the flattened list from getAgencyList. Using clear and
                    // addAll keeps the same list object that was given to the adapter.
                    beanList.clear();
                    beanList.addAll((List<AgencyListBean.Bean>) msg.obj);
                    if(beanList.size()>0){
                        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Orders items by time, earliest first: for each pair i<j the two swap
                        // unless item i is strictly earlier. Example with 10:00, 08:00, 09:00: at
                        // i=0, 10:00 swaps with 08:00, giving 08:00, 10:00, 09:00. At i=1, 10:00
                        // and 09:00 swap, giving 08:00, 09:00, 10:00.
                        for(int i=0;i<beanList.size()-1;i++){
                            for(int j=i+1;j< beanList.size();j++){
                                // Fresh ParsePositions are made for each comparison, since parse
                                // advances the index it is given.
                                ParsePosition pos1 = new ParsePosition(0);
                                ParsePosition pos2 = new ParsePosition(0);
                                Date d1 = sdf.parse(beanList.get(i).getTime(), pos1);
                                Date d2 = sdf.parse(beanList.get(j).getTime(), pos2);
                                if(d1.before(d2)){
                                    AgencyListBean.Bean temp = beanList.get(j);
                                    beanList.set(i,beanList.get(i));
                                    beanList.set(j,temp);
                                }else{
                                    AgencyListBean.Bean temp = beanList.get(i);
                                    beanList.set(i,beanList.get(j));
                                    beanList.set(j,temp);
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    if (userInfo != null){
                        setInfo(userInfo.getHeadUrl(),userInfo.getNickname());
                    }
                    break;
                case 2:
                    Intent intent = (Intent) msg.obj;
                    if(intent != null){
                        // An arg1 of 0 means the status request failed or reported a non-zero
                        // code, so only a toast is shown and no screen opens.
                        if(msg.arg1 == 0){
                            ToastUtil.showToast(getActivity(),"该数据已经被下线");
                        }else{
                            // The checked id travels as the int extra "id" that the detail screens
                            // receive.
                            intent.putExtra("id",msg.arg1);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.fragment_center;
    }

    @Override
    public void initView() {
        beanList = new ArrayList<>();
        // The adapter is given the screen width, taken from the application object.
        MyApplication application = (MyApplication) getActivity().getApplication();
        adapter = new AgencyAdapter(getActivity(),application.getScreenWidth());
        adapter.setData(beanList);
        adapter.setItemListener(itemListener);
        // Horizontal, non-reversed layout for the recent row.
        rvRecent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));;
        rvRecent.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Parses the stored login JSON. Both refreshUserInfo and the account button read this
        // bean's user info.
        bean = new Gson().fromJson(PrefUtil.getString(getActivity(), "SP_USER_LOGIN", null), new TypeToken<LoginBean>() {}.getType());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a changed header or nickname and new recent
        // items show up.
        refreshUserInfo();
        getAgencyList();
    }

    /**
     * 修改昵称、头像布局显示
     * @param headUrl
     * @param nickName
     */
    void setInfo(String headUrl,String nickName){
        // A reply may arrive when the bound views are unset; drawing is then skipped.
        if(ivHeader == null || tvNickname == null){
            return;
        }
        if(!TextUtils.isEmpty(headUrl)){
            // Relative paths are prefixed with MyConstant.FILE_Path, and values starting with
            // "http" are used as they are. Example: a stored "a.png" loads from FILE_Path +
            // "a.png".
            if(!headUrl.startsWith("http")){
                headUrl=MyConstant.FILE_Path+headUrl;
            }
            Glide.with(getActivity()).load(headUrl+"").apply(CommonUtil.option()).into(ivHeader);
        }else{
            // An empty or null URL falls back to the bundled default header image.
            Glide.with(getActivity()).load(R.mipmap.default_header).apply(CommonUtil.option()).into(ivHeader);
        }
        tvNickname.setText(nickName);
    }

    /**
     * 頭像、昵称刷新
     */
    void refreshUserInfo(){
        if(isfirst){//第一次请求用户信息
            isfirst = false;
            // A null pid marks a main account. Otherwise the sub-account request is used, keyed by
            // the user's own id.
            if(bean.getData().getUserInfo().getPid()==null){
                getUserInfo();
            }else{
                getSubUserInfo();
            }
        }else{//如果头像、昵称有修改，就显示修改
            // The saved value holds the head URL and nickname joined by '>'. For example,
            // "img/1.png>nick" yields header img/1.png and nickname nick.
            String info = PrefUtil.getString(getActivity(), "header&name", null);
            if(info != null){
                String[] split = info.split(">");
                setInfo(split[0],split[1]);
            }
        }
    }
    /**
     * Checks that the activity is still available before opening it. A null reply or a non-zero
     * code sends 0 as the id, and each reply ends in message 2 with the prepared intent.
     */
    void getActivityStatue(Intent intent){
        final int id = mapId;
        NetUtil.interactionInfo(id, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                int checked = id;
                if(result!=null){
                    ActivityInfoBean bean = new Gson().fromJson(result, new TypeToken<ActivityInfoBean>() {}.getType());
                    if(bean.getCode() != 0){
                        checked = 0;
                    }
                }else{
                    checked = 0;
                }
                Message message= handler.obtainMessage(2);
                message.arg1=checked;
                message.obj=intent;
                handler.sendMessage(message);
            }
        });
    }
    /**
     * Same check as getActivityStatue, made through NetUtil.onlineInfo for type 5 items. The id is
     * copied at the start, so a later tap cannot change the id this reply reports.
     */
    void getOnlineStatue(Intent intent){
        final int id = mapId;
        NetUtil.onlineInfo(id, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                int checked = id;
                if(result!=null){
                    OnlineInfoBean bean = new Gson().fromJson(result, new TypeToken<OnlineInfoBean>() {}.getType());
                    if(bean.getCode() != 0){
                        checked = 0;
                    }
                }else{
                    checked = 0;
                }
                Message message= handler.obtainMessage(2);
                message.arg1=checked;
                message.obj=intent;
                handler.sendMessage(message);
            }
        });
    }
    /**
     * Same check for type 8 reservation items. The id is sent as a decimal string, and the reply
     * is parsed straight into GetCounsellorBookInfoResponse.
     */
    void getCounselorStatue(Intent intent){
        final int id = mapId;
        NetUtil.getCounsellorBookInfo(id+"", new NetRequest() {
            @Override
            public void onSuccess(String result) {
                int checked = id;
                if (result != null) {
                    GetCounsellorBookInfoResponse bean = new Gson().fromJson(result, GetCounsellorBookInfoResponse.class);
                    if (bean.getCode() != 0) {
                       checked=0;
                    }
                }else{
                    checked = 0;
                }
                Message message= handler.obtainMessage(2);
                message.arg1=checked;
                message.obj=intent;
                handler.sendMessage(message);
            }
        });
    }
    /**
     * 主账户的用户信息
     */
    public void getUserInfo() {
        // The reply is parsed in the callback; only the view update is posted as message 1, which
        // reads the userInfo set here.
        NetUtil.getUserInfo(new NetRequest() {
            @Override
            public void onSuccess(String result) {
                AccountBean bean = new Gson().fromJson(result, new TypeToken<AccountBean>() {}.getType());
                userInfo = bean.getData();
                handler.sendEmptyMessage(1);
            }
        });
    }
    /**
     * 子账户的用户信息
     */
    public void getSubUserInfo() {
        // The sub-account request is keyed by the logged-in user's own id from the stored login.
        NetUtil.getSubUserInfo(bean.getData().getUserInfo().getId(), new NetRequest() {
            @Override
            public void onSuccess(String result) {
                AccountBean bean = new Gson().fromJson(result, new TypeToken<AccountBean>() {}.getType());
                userInfo=bean.getData();
                handler.sendEmptyMessage(1);
            }
        });
    }


    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.iv_setting,R.id.iv_update,R.id.tv_c_test,R.id.tv_c_online,R.id.tv_c_activity,R.id.tv_c_consult,R.id.tv_c_concern,R.id.tv_c_collect})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                Intent settingIntent = new Intent(getActivity(),SettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.iv_update:
                Intent intent = new Intent();
                // Main accounts (null pid) and sub-accounts open different account screens. Both
                // screens get the user id as the extra "id".
                if(bean.getData().getUserInfo().getPid()==null){
                    intent.setClass(getActivity(), AccountManagerActivity.class);
                }else{
                    intent.setClass(getActivity(), AccountManagerActivity2.class);
                }
                intent.putExtra("id",bean.getData().getUserInfo().getId());
                startActivity(intent);
                break;
            case R.id.tv_c_test:
                startActivity(new Intent(getActivity(), MyTestActivity.class));
                break;
            case R.id.tv_c_online:
                startActivity(new Intent(getActivity(), MyOnlineListActivity.class));
                break;
            case R.id.tv_c_activity:
                startActivity(new Intent(getActivity(), MyActivityListActivity.class));
                break;
            case R.id.tv_c_consult:
                Intent intent1 = new Intent(getActivity(), MyCounselorActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_c_concern:
                startActivity(new Intent(getActivity(), AttentionActivity.class));
                break;
            case R.id.tv_c_collect:
                startActivity(new Intent(getActivity(), CollectListActivity.class));
                break;
        }
    }
    private void getAgencyList() {
        // The reply replaces the list on the main thread (handler message 0); until then the rows
        // already shown stay.
        NetUtil.agencyList(new NetRequest() {
            @Override
            public void onSuccess(String result) {
                AgencyListBean bean= new Gson().fromJson(result, new TypeToken<AgencyListBean>() {}.getType());
                // Only code 0 replaces the list. Otherwise the server message is shown and the
                // previous list stays.
                if (bean.getCode() == 0){
                    // The three server lists are flattened into one Bean type. The type code set
                    // here is what itemListener switches on (6 activity, 8 consult, 5 live), and
                    // the time is the start time that message 0 sorts by.
                    List<AgencyListBean.Bean> list = new ArrayList<>();
                    List<AgencyListBean.DataBean.ActivityListBean> activityList = bean.getData().getActivityList();
                    List<AgencyListBean.DataBean.ConsultListBean> consultList = bean.getData().getConsultList();
                    List<AgencyListBean.DataBean.LiveListBean> liveList = bean.getData().getLiveList();
                    for (AgencyListBean.DataBean.ActivityListBean listBean:activityList
                            ) {
                        AgencyListBean.Bean b = new AgencyListBean.Bean();
                        b.setType(6);
                        // Titles are fixed per kind: recent activity here, then recent
                        // consultation and recent course below.
                        b.setTitle("最近活动");
                        b.setId(listBean.getActivityId());
                        b.setName(listBean.getActivityTitle());
                        b.setTime(listBean.getStartTime());
                        b.setCover(listBean.getActivityCover());
                        list.add(b);
                    }
                    for (AgencyListBean.DataBean.ConsultListBean listBean:consultList
                            ) {
                        AgencyListBean.Bean b = new AgencyListBean.Bean();
                        b.setType(8);
                        b.setTitle("最近咨询");
                        b.setId(listBean.getBookId());
                        b.setName(listBean.getRealname());
                        b.setTime(listBean.getStartTime());
                        b.setCover(listBean.getHeadUrl());
                        list.add(b);
                    }
                    for (AgencyListBean.DataBean.LiveListBean listBean:liveList
                            ) {
                        AgencyListBean.Bean b = new AgencyListBean.Bean();
                        b.setType(5);
                        b.setTitle("最近课程");
                        b.setId(listBean.getLiveId());
                        b.setName(listBean.getCourseTitle());
                        b.setTime(listBean.getStartTime());
                        b.setCover(listBean.getCourseCover());
                        list.add(b);
                    }
                    // The whole new list goes to the handler as message 0's obj; beanList itself
                    // is not touched in this callback.
                    handler.sendMessage(handler.obtainMessage(0, list));
                }else{
                    errorToast(getActivity(),bean.getMsg());
                }
            }
        });
    }

}
