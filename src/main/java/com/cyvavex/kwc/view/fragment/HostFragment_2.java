/*
 * Shows a paged list of counselors that can be filtered by age, sex, rank, keyword and tag, and
 * has a second tab that sends an encrypted user profile to a web page. onCreateView finds the
 * views, wires the listeners and asks for page 1. It then builds the filter popups and may show
 * the first-run tag dialog. loadListDatas calls NetUtil.counselorList, and the callback hands the
 * result to the main-thread handler: message 1 stops the refresh spinner and message 0 merges the
 * page into mData. The fields page, isLastPage, mAge, mSex, mRank, mKeyWord and mTagId are shared
 * by every path, and each filter change resets page to 1 so that the reply replaces the list. On
 * the second tab, getUserInfo fetches the account and the target URL in parallel, and
 * intelligent() only proceeds once both have arrived.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.CounselarListAdapter;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.MyPopupWindowListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.AccountBean;
import com.cyvavex.kwc.model.CounselorListResponse;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.model.GetIntelligentUrlResponse;
import com.cyvavex.kwc.model.IntelligentRequest;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.TagInfoBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.LogUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PopupWindowUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProjectUtil;
import com.cyvavex.kwc.utils.RSAUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.utils.URIEncodingUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.ConsultActivity;
import com.cyvavex.kwc.view.activity.CounselorDetailActivity;
import com.cyvavex.kwc.view.activity.Html5Activity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.dialog.ZiXunXuZhiDialog;

import java.io.InputStream;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

/**
 * 咨询主fragment<br/>
 */
public class HostFragment_2 extends Fragment implements View.OnClickListener, OnItemClickListener {

    private ImageView ivleft;
    private ImageView ivSearch;
    private RelativeLayout rlCeshi;
    private RelativeLayout rlZixun;
    /**
     * Holds only the page most recently delivered through handler message 0, while mData gathers
     * every page loaded since the last page-1 request.
     */
    private List<CounselorListResponse.DataBean.ListBean> beanList;
    private RelativeLayout rlLingyu;
    private RelativeLayout rlNianling;
    private RelativeLayout rlXingbie;
    private RelativeLayout rlDengji;
    private LoadMoreRecylerView mRecyclerView;
    private List<CounselorListResponse.DataBean.ListBean> mData;
    private CounselarListAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tvLingyu;
    private TextView tvNianling;
    private TextView tvXingbie;
    private TextView tvDengji;
    /**
     * The age, sex and rank popups are built from the stored dictionary in initData. They stay
     * null when that dictionary is missing, which showTagList checks. mGridViewUtil is built
     * separately by updateTag.
     */
    private PopupWindowUtil mAgeUtil;
    private PopupWindowUtil mGridViewUtil;
    private PopupWindowUtil mSexUtil;
    private PopupWindowUtil mRankUtil;
    /**
     * The filter values are sent with every counselorList request and stay empty strings until the
     * user picks an entry in the matching popup.
     */
    private String mAge = "";
    /**
     * Taken from SearchActivity at creation, then replaced by search() or by onHiddenChanged when
     * the activity's keyword differs.
     */
    private String mKeyWord = "";
    private String mRank = "";
    private String mSex = "";

    private LinearLayout llTab;
    private TextView tvfl;
    private View vfl;
    private LinearLayout llmenu;
    private LinearLayout llclassify;
    private LinearLayout lltitle;
    private LinearLayout llnonet;
    private LinearLayout llothercontent;

    /**
     * A 1-based page counter: a filter change, a pull-to-refresh or a search sets it back to 1,
     * and loadMore increments it. pageSize is also the limit the handler uses to decide that the
     * last page has arrived.
     */
    protected int page = 1;
    protected int pageSize = 5;
    private LinearLayout llother;
    private LinearLayout llself;
    private TextView tvstarttest;
    private LinearLayout llselfcontent;
    private TextView tvtitle;
    private TextView tvcontent;
    /**
     * Holds the raw data string of the getIntelligentUrl reply, which is itself JSON. url is the
     * address taken out of it, and intelligent() appends the encrypted info to that address.
     */
    private String mIntelligentBaseUrl;
    private String url;
    private LoginBean mLoginBean;
    private AccountBean.DataBean mAccountInfo;
    /**
     * Set only at the end of onCreateView, so search() ignores calls made before the views and
     * adapter exist.
     */
    private boolean isInit;
    /**
     * The activity's network flag as read by the last loadListDatas. onHiddenChanged compares it
     * with the current flag to reload once the network returns.
     */
    private boolean haveNet;
    /**
     * A null value means no tag filter. It is set by the first-run dialog or by the tag popup and
     * sent with each list request.
     */
    private Integer mTagId;
    private Context context;
    /**
     * Non-null only when hosted by SearchActivity. It is that activity's view, shown when the
     * result list is empty.
     */
    private LinearLayout llsousuo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_2, container, false);
        // Kept for errorToast(String), which the network callbacks call.
        context = getActivity();
        // Views must exist before listeners are attached. initData runs before the dialog because
        // its first loadListDatas sets the no-network layout's visibility, which the dialog
        // checks.
        initView(view);
        initEvent();
        initData();
        showZiXunXuZhiDialog();
        // Set last so that search() only acts on a fully built fragment.
        isInit = true;
        return view;
    }

    private void showZiXunXuZhiDialog() {
        // Inside SearchActivity both the dialog and updateTag are skipped, so mGridViewUtil is
        // never built there.
        if (!(getActivity() instanceof SearchActivity)) {
            MyApplication application = (MyApplication) HostFragment_2.this.getActivity().getApplication();
            if (application.isFirst()) {//弹对话框
                // The flag is cleared before anything is shown, so later fragment creations go
                // straight to updateTag, even if this one is offline.
                application.setFirst(false);
                //如果没网
                if (llnonet.getVisibility() == View.VISIBLE) {
                    updateTag();
                    return;
                }
                ZiXunXuZhiDialog dialog = new ZiXunXuZhiDialog(getActivity());
                dialog.setYesOnclickListener(new ZiXunXuZhiDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(Integer tagId) {
                        // A null tag means the user confirmed without choosing one, so the dialog
                        // stays open after the prompt.
                        if (tagId == null) {
                            ToastUtil.showToast(getActivity(), "请选择您想预约的标签");
                        } else {
                            dialog.dismiss();
                            // The tag is stored before loadListDatas so that the request filters
                            // by it. updateTag runs after, so the popup's entry carries the new
                            // id.
                            mTagId = tagId;
                            loadListDatas();
                            updateTag();
                        }
                    }
                });
                dialog.setNoOnclickListener(new ZiXunXuZhiDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        dialog.dismiss();
                        updateTag();
                    }
                });
                dialog.show();
                ProjectUtil.setDialogWindowAttr2(dialog);
            } else {//不弹
                updateTag();
            }
        }
    }

    private void initView(View v) {
        llnonet = (LinearLayout) v.findViewById(R.id.ll_no_net);

        llmenu = (LinearLayout) v.findViewById(R.id.ll_menu);
        llclassify = (LinearLayout) v.findViewById(R.id.ll_classify);
        lltitle = (LinearLayout) v.findViewById(R.id.ll_title);
        ivSearch = (ImageView) v.findViewById(R.id.iv_search);
        rlCeshi = (RelativeLayout) v.findViewById(R.id.rl_ceshi);
        rlZixun = (RelativeLayout) v.findViewById(R.id.rl_zixun);
        llTab = (LinearLayout) v.findViewById(R.id.ll_tab);
        rlLingyu = (RelativeLayout) v.findViewById(R.id.rl_lingyu);
        rlNianling = (RelativeLayout) v.findViewById(R.id.rl_nianling);
        rlXingbie = (RelativeLayout) v.findViewById(R.id.rl_xingbie);
        rlDengji = (RelativeLayout) v.findViewById(R.id.rl_dengji);
        tvLingyu = (TextView) v.findViewById(R.id.tv_lingyu);
        tvNianling = (TextView) v.findViewById(R.id.tv_nianling);
        tvXingbie = (TextView) v.findViewById(R.id.tv_xingbie);
        tvDengji = (TextView) v.findViewById(R.id.tv_dengji);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefresh);
        mRecyclerView = (LoadMoreRecylerView) v.findViewById(R.id.recyclerView);

        ivleft = (ImageView) v.findViewById(R.id.left_img);
        llothercontent = (LinearLayout) v.findViewById(R.id.ll_other_content);
        llselfcontent = (LinearLayout) v.findViewById(R.id.ll_self_content);
        llother = (LinearLayout) v.findViewById(R.id.ll_other);
        llself = (LinearLayout) v.findViewById(R.id.ll_self);
        tvstarttest = (TextView) v.findViewById(R.id.tv_starttest);
        tvtitle = (TextView) v.findViewById(R.id.tv_test_title);
        tvcontent = (TextView) v.findViewById(R.id.tv_test_content);
        tvfl = (TextView) v.findViewById(R.id.tv_other);
        vfl = v.findViewById(R.id.v_other);

        if (getActivity() instanceof ConsultActivity) {
            ivleft.setVisibility(View.VISIBLE);
        } else {
            ivleft.setVisibility(View.GONE);
            if (getActivity() instanceof SearchActivity) {
                mKeyWord = ((SearchActivity) getActivity()).getKeyWord();
                llsousuo = ((SearchActivity) getActivity()).llsousuo;
            }
        }
    }

    private void initEvent() {
        ivleft.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rlCeshi.setOnClickListener(this);
        rlZixun.setOnClickListener(this);
        rlLingyu.setOnClickListener(this);
        rlNianling.setOnClickListener(this);
        rlXingbie.setOnClickListener(this);
        rlDengji.setOnClickListener(this);

        llother.setOnClickListener(this);
        llself.setOnClickListener(this);
        tvstarttest.setOnClickListener(this);
    }

    /**
     * 咨询更新标签<br/>
     * 每次选择后弹对话框中更新<br/>
     * 或不选择点取消时更新<br/>
     */
    private void updateTag() {
        // The popup list has a single entry whose id is the current mTagId as a string, so it is
        // rebuilt each time the tag changes.
        List<TagInfoBean> list = new ArrayList<>();
        list.add(new TagInfoBean(String.valueOf(mTagId), ""));
        mGridViewUtil = new PopupWindowUtil(getActivity(), 2
                , list, new OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                TagInfoBean item = (TagInfoBean) o;
                // An empty tag id clears the tag filter; any other id is parsed into the Integer
                // sent with the request.
                if (TextUtils.isEmpty(item.getTagId())) {
                    mTagId = null;
                } else {
                    mTagId = Integer.valueOf(item.getTagId());
                }
                // Going back to page 1 makes the handler replace the list instead of appending to
                // it.
                page = 1;
                loadListDatas();
            }
        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean yields false when the key is absent, so a bundle without "showMenu" hides
            // the title, menu and classify bars. With no bundle at all they stay visible.
            if (!bundle.getBoolean("showMenu")) {
                lltitle.setVisibility(View.GONE);
                llmenu.setVisibility(View.GONE);
                llclassify.setVisibility(View.GONE);
            }
        }

        // Created before the adapter and the first load, because handler message 0 adds pages into
        // it.
        mData = new ArrayList<>();
        /*1.请求数据*/
        mSwipeRefreshLayout.setColorSchemeResources(MyConstant.colors);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setFooterLoadMoreEnable();//设置点击加载，显示布局
        // Reaching the last item calls loadMore, which fetches the next page unless isLastPage is
        // set.
        mRecyclerView.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);

        /*2.显示布局*/
        mAdapter = new CounselarListAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        // Page 1 is requested before the filter popups exist; the popups only need the stored
        // dictionary, not the reply.
        loadListDatas();

        /*3.初始化标签信息*/
        mAgeUtil = initTagList("age");
        mSexUtil = initTagList("sex");
        mRankUtil = initTagList("rank");
    }

    private PopupWindowUtil initTagList(final String groupNo) {
        PopupWindowUtil util = null;
        List<TagInfoBean> list = new ArrayList<>();
        // Each popup starts with an "all" entry passed as true; the entries from the dictionary
        // follow it.
        list.add(new TagInfoBean("", "全部", "", true));

        // The dictionary JSON comes from preferences. If it is missing, Gson returns null, the
        // user gets a toast and this method returns null.
        String json = PrefUtil.getString(getActivity(), "SP_DICTIONARIES", null);
        DictionariesBean fromJson = new Gson().fromJson(json
                , new TypeToken<DictionariesBean>() {
                }.getType());
        if (fromJson == null) {
            errorToast("数据异常，请退出重试");
        } else {
            List<DictionariesBean.DataBean> tempList = fromJson.getData();
            if (tempList == null) {
                errorToast("数据异常，请退出重试");
            } else {
                for (DictionariesBean.DataBean tempBean : tempList) {
                    // Only entries of the requested group are kept; for example initTagList("sex")
                    // lists just the dictionary rows whose group is "sex".
                    if (tempBean.getGroupNo().equals(groupNo)) {
                        list.add(new TagInfoBean(String.valueOf(tempBean.getId()), tempBean.getDetailName(), tempBean.getDetailValue(), false));
                    }
                }
                util = new PopupWindowUtil(getActivity(), 1
                        , list, new OnItemClickListener() {
                    @Override
                    public void onClick(Object o, int position) {
                        TagInfoBean item = (TagInfoBean) o;
                        // groupNo is captured per popup, so each listener writes only its own
                        // filter field before page 1 is reloaded.
                        if ("age".equals(groupNo)) {
                            mAge = item.getTagValue();
                        } else if ("sex".equals(groupNo)) {
                            mSex = item.getTagValue();
                        } else if ("rank".equals(groupNo)) {
                            mRank = item.getTagValue();
                        }
                        page = 1;
                        loadListDatas();
                    }
                });
            }
        }
        return util;
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            page = 1;
            // The spinner is turned on explicitly here; message 1 from the network callback turns
            // it off.
            mSwipeRefreshLayout.setRefreshing(true);
            loadListDatas();
        }
    };

    private void setRefreshing(final boolean b) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(b);
            }
        }, 100);
    }

    /**
     * Set by the handler when a page comes back with fewer than pageSize items, and cleared
     * whenever page 1 arrives.
     */
    protected boolean isLastPage = false;

    private LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // For example, if page 2 returns 3 items (fewer than 5), isLastPage becomes true and
            // further scrolling requests nothing until a page-1 reload.
            if (!isLastPage) {
                page++;
                loadListDatas();
            }
        }
    };


    private void loadListDatas() {
        // The host activity must be a BaseActivity3; its network flag is read again on every load.
        haveNet = ((BaseActivity3) getActivity()).haveNet;
        if (!haveNet) {
            // When offline no request is made, and page keeps whatever value the caller set.
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);

            // Every current filter, page and pageSize goes into the request, so all state changes
            // must happen before this call.
            NetUtil.counselorList(mAge, mKeyWord, mRank, mSex, page, pageSize, null, null, mTagId, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    // Sent before parsing, so the spinner stops even when the reply carries an
                    // error code.
                    handler.sendEmptyMessage(1);
                    CounselorListResponse resp = new Gson().fromJson(result, CounselorListResponse.class);
                    // A non-zero code only shows the server message; the list and page counter
                    // stay as they were.
                    if (resp.getCode() == 0) {
                        // The page travels in the message; message 0 stores it in beanList on
                        // the handler's thread.
                        handler.obtainMessage(0, resp.getData().getList()).sendToTarget();
                    } else {
                        errorToast(getActivity(), resp.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Shows the toast on the main thread (through ToastUtil), whichever thread calls it.
     */
    private void errorToast(Context context, String s) {
        ToastUtil.showToast(context, s);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                getActivity().finish();
                break;
            case R.id.tv_starttest:
                intelligent();
                break;
            case R.id.iv_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("msgType", 7);
                startActivity(intent);
                break;
            case R.id.ll_other:
                llselfcontent.setVisibility(View.GONE);
                llothercontent.setVisibility(View.VISIBLE);
                LinearLayout ll = (LinearLayout) v;
                // tvfl and vfl track the selected tab's label (child 0) and underline (child 1).
                // Restyling is skipped when the tapped tab is already selected.
                if (tvfl != ll.getChildAt(0)) {
                    tvfl.setTextColor(CommonUtil.getColor(R.color._666666));
                    tvfl = (TextView) ll.getChildAt(0);
                    tvfl.setTextColor(CommonUtil.getColor(R.color._444444));
                    vfl.setVisibility(View.INVISIBLE);
                    vfl = ll.getChildAt(1);
                    vfl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_self:
                llothercontent.setVisibility(View.GONE);
                llselfcontent.setVisibility(View.VISIBLE);
                LinearLayout layout = (LinearLayout) v;
                if (tvfl != layout.getChildAt(0)) {
                    tvfl.setTextColor(CommonUtil.getColor(R.color._666666));
                    tvfl = (TextView) layout.getChildAt(0);
                    tvfl.setTextColor(CommonUtil.getColor(R.color._444444));
                    vfl.setVisibility(View.INVISIBLE);
                    vfl = layout.getChildAt(1);
                    vfl.setVisibility(View.VISIBLE);
                }
                // Each time the self tab is chosen, the account and the URL are fetched again;
                // intelligent() refuses to run until both callbacks have filled their fields.
                getUserInfo();
                break;
            case R.id.rl_lingyu:
                showGridViewList(tvLingyu, mGridViewUtil);
                break;
            case R.id.rl_nianling:
                showTagList(tvNianling, mAgeUtil);
                break;
            case R.id.rl_xingbie:
                showTagList(tvXingbie, mSexUtil);
                break;
            case R.id.rl_dengji:
                showTagList(tvDengji, mRankUtil);
                break;
            default:
                break;
        }
    }

    /**
     * gridview类型<br/>
     *
     * @param tv
     * @param util
     */
    private void showGridViewList(final TextView tv, PopupWindowUtil util) {
        // The popup is as wide as llTab, one third of the screen tall, and anchored at llTab.
        // onShow highlights the button and onDismiss restores its colour and arrow.
        util.showPopupWindow(llTab.getWidth(), CommonUtil.getScreenHeight(getActivity()) / 3, llTab, null, new MyPopupWindowListener() {
            @Override
            public void onDismiss() {
                tv.setTextColor(CommonUtil.getColor(R.color._666666));//消失时还原按钮颜色
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.xiala, 0);
            }

            @Override
            public void onShow() {
                tv.setTextColor(CommonUtil.getColor(R.color._4E8CEE));//点击显示时按钮颜色
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.xiala_hl, 0);
            }
        });
    }

    /**
     * 选择器加载<br/>
     *
     * @param tv  选择器朝应按钮<br/>
     * @param tag 选择器内容
     */
    private void showTagList(final TextView tv, PopupWindowUtil tag) {
        // The popup is null when initTagList found no usable dictionary.
        if (tag == null) {
            errorToast("数据异常，请退出重试");
            return;
        }
        tag.showPopupWindow(llTab.getWidth(), CommonUtil.getScreenHeight(getActivity()) / 3, llTab, null, new MyPopupWindowListener() {
            @Override
            public void onDismiss() {
                tv.setTextColor(CommonUtil.getColor(R.color._666666));//消失时还原按钮颜色
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.xiala, 0);
            }

            @Override
            public void onShow() {
                tv.setTextColor(CommonUtil.getColor(R.color._4E8CEE));//点击显示时按钮颜色
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.xiala_hl, 0);
            }
        });
    }

    @Override
    public void onClick(Object object, int position) {
        // Item clicks from the adapter open the detail screen, passing the counselor id as the
        // string extra "ID".
        CounselorListResponse.DataBean.ListBean dto = (CounselorListResponse.DataBean.ListBean) object;
        Bundle bundle = new Bundle();
        bundle.putString("ID", String.valueOf(dto.getId()));
        IntentUtil.startActivityWithExtra(getActivity(), bundle, CounselorDetailActivity.class);
    }


    /**
     * 获取baseUrl<br/>
     */
    private void getUserInfo() {
        //1.获取用户信息
        mLoginBean = new Gson().fromJson(PrefUtil.getString(getActivity(), "SP_USER_LOGIN", null)
                , new TypeToken<LoginBean>() {
                }.getType());
        // A null pid selects getUserInfo; otherwise the sub-user lookup is made with the user's
        // id. Both store their result in mAccountInfo when the reply arrives.
        if (mLoginBean.getData().getUserInfo().getPid() == null) {
            NetUtil.getUserInfo(new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    AccountBean bean = new Gson().fromJson(result, new TypeToken<AccountBean>() {
                    }.getType());
                    mAccountInfo = bean.getData();
                }
            });
        } else {
            NetUtil.getSubUserInfo(mLoginBean.getData().getUserInfo().getId(), new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    AccountBean bean = new Gson().fromJson(result, new TypeToken<AccountBean>() {
                    }.getType());
                    mAccountInfo = bean.getData();
                }
            });
        }
        //2.获取base地址
        NetUtil.getIntelligentUrl(new NetRequest() {
            @Override
            public void onSuccess(String result) {
                GetIntelligentUrlResponse resp = new Gson().fromJson(result, GetIntelligentUrlResponse.class);
                if (resp.getCode() == 0) {
                    mIntelligentBaseUrl = resp.getData();
                    //将数据显示在页面上
                    Gson gson = new Gson();
                    // The data field holds a JSON string that is parsed a second time to get the
                    // title, paragraphs and url.
                    GetIntelligentUrlResponse.Content content = gson.fromJson(mIntelligentBaseUrl, GetIntelligentUrlResponse.Content.class);
                    final String title = content.getTitle();
                    final List<String> paragraph = content.getParagraph();
                    url = content.getUrl();
                    // post runs the text update on the view's UI thread.
                    tvtitle.post(new Runnable() {
                        @Override
                        public void run() {
                            tvtitle.setText(title);
                        }
                    });
                    tvcontent.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each paragraph is followed by a newline and four tabs, after a
                            // leading four tabs; for example ["A","B"] gives
                            // "\t\t\t\tA\n\t\t\t\tB\n\t\t\t\t".
                            String content = "\t\t\t\t";
                            for (int i = 0; i < paragraph.size(); i++) {
                                String s = paragraph.get(i);
                                content += s + "\n\t\t\t\t";
                            }
                            tvcontent.setText(content);
                        }
                    });
                } else {
                    errorToast(resp.getMsg());
                }
            }
        });
    }

    /**
     * 加密数据<br/>
     */
    public void intelligent() {
        // Needs both the account data and the base URL from getUserInfo; if either is missing, the
        // user is asked to retry.
        if (mAccountInfo != null && !TextUtils.isEmpty(mIntelligentBaseUrl)) {
            //1.拼接info
            String name = mAccountInfo.getNickname();//姓名
            String gender = mAccountInfo.getSex() + "";//性别
            String workUnit = mAccountInfo.getCompany();//工作单位
            String maritalStatus = mAccountInfo.getMaritalStatus();//婚姻状况
            String childStatus = mAccountInfo.getChildStatus();//子女状况
            String incomeLevel = mAccountInfo.getAnnualIncome();//收入水平
            String postLevel = mAccountInfo.getRank();//职级
            String title = mAccountInfo.getTitle();//职称
            String workType = mAccountInfo.getPostType();//工作性质
            String email = mAccountInfo.getEmail();//邮箱
            String headUrl = mAccountInfo.getHeadUrl();//头像
            // A relative head path gets MyConstant.FILE_Path in front; for example "a.png" becomes
            // FILE_Path + "a.png". Anything starting with "http", including "https", is kept as
            // is.
            if (!headUrl.startsWith("http")) {
                headUrl = MyConstant.FILE_Path + headUrl;
            }

            IntelligentRequest request = new IntelligentRequest(name, gender, workUnit, maritalStatus, childStatus, incomeLevel, postLevel, title, workType, email, headUrl);

            //2.加密info加密结果
            try {
                // The public key is read from assets, and the whole request object is serialized
                // by Gson before it is encrypted.
                InputStream pubInputStream = getResources().getAssets().open("rsa_public_key_intelligent.pem");
                PublicKey publicKey = RSAUtil.loadPublicKey(pubInputStream);
                String encryptResult = RSAUtil.encryptData(new Gson().toJson(request), publicKey);
                Log.i("❤Dev☆Log❤", "HostFragment_2 - intelligent: 加密结果：" + encryptResult);

                //3.拼接url
                String reallyUrl = url + "?info=" + URIEncodingUtil.encodeURIComponent(encryptResult);
                LogUtil.i("自助程序地址：" + reallyUrl);
                //4.跳转
                IntentUtil.startIntentActivity(this.getActivity(), "", reallyUrl, Html5Activity.class);

            } catch (Exception e) {
                Log.i("❤Dev☆Log❤", "HostFragment_2 - intelligent: " + e.getMessage());
                e.printStackTrace();
                errorToast("数据异常");
            }

        } else {
            errorToast("数据加载中，请稍后重试");
        }
    }

    /**
     * ToastUtil shows the toast at once on the main thread and posts it there from other threads.
     */
    void errorToast(String msg) {
        ToastUtil.showToast(context, msg);
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the fragment, so messages
     * sent from network callbacks are handled on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    beanList = (List<CounselorListResponse.DataBean.ListBean>) msg.obj;
                    // Page 1 replaces the whole list and clears isLastPage; later pages are
                    // appended.
                    if (page == 1) {
                        isLastPage = false;
                        if (mData != null) {
                            mData.clear();
                        } else {
                            mData = new ArrayList<>();
                        }
                    }
                    if (beanList != null) {
                        mData.addAll(beanList);
                    }

                    // With no results at all, the search view is shown inside SearchActivity;
                    // elsewhere the footer switches to an empty-state layout.
                    if (mData.size() == 0) {
                        if (llsousuo != null) {
                            llsousuo.setVisibility(View.VISIBLE);
                        } else {
                            mRecyclerView.setFooterViewId(R.layout.default_xlzhsh_95);
                            mRecyclerView.setFooterViewState(6);
                        }
                    } else {
                        if (llsousuo != null) {
                            llsousuo.setVisibility(View.GONE);
                        }
                        // A short page marks the end of the list. A null page added to an already
                        // non-empty list keeps the footer in its load-more state.
                        if (beanList != null && beanList.size() < pageSize) {
                            isLastPage = true;
                            mRecyclerView.setFooterViewState(2);
                        } else {
                            mRecyclerView.setFooterViewState(3);
                        }
                    }
                    // The adapter receives the whole accumulated list, not just the new page.
                    mAdapter.refreshData(mData, mRecyclerView);
                    break;
                case 1:
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called by the host activity when its keyword changes; the new keyword always triggers a
     * page-1 request.
     */
    public void search(String s) {
        if (isInit) {
            page = 1;
            mKeyWord = s;
            loadListDatas();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible in SearchActivity, the list reloads only if the keyword changed; an
        // unchanged keyword with no results just shows the search view again.
        if (!hidden && getActivity() instanceof SearchActivity) {
            String s = ((SearchActivity) getActivity()).getKeyWord();
            if (!s.equals(mKeyWord)) {
                mKeyWord = s;
                page = 1;
                loadListDatas();
            } else if (mData.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            }
        } else if (((BaseActivity3) getActivity()).haveNet && !haveNet) {
            page = 1;
            loadListDatas();
        }
    }


}
