/*
 * Builds a home screen from network data: two image carousels, a flipping news ticker and six
 * short content lists, with taps routed to list or detail screens. Each request callback parses
 * the JSON with Gson and, on code 0, passes the data to the handler, which updates the bound
 * views. List messages refill the same list objects the adapters were given, then notify them.
 * onCreateView must bind views before initData runs, because the init methods use the bound
 * fields. Each list keeps a page number that the refresh buttons advance and the callbacks reset
 * to 0 after a short page.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.CourseAdapter;
import com.cyvavex.kwc.adapter.MentalDebugAdapter;
import com.cyvavex.kwc.adapter.MentalTestAdapter;
import com.cyvavex.kwc.adapter.OnlineAdapter;
import com.cyvavex.kwc.adapter.XlhdAdapter;
import com.cyvavex.kwc.adapter.XlzhshAdapter;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityBean;
import com.cyvavex.kwc.model.ArticleItemBean;
import com.cyvavex.kwc.model.BannerBean;
import com.cyvavex.kwc.model.CourseListBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.MentalDebugBean;
import com.cyvavex.kwc.model.NewsBean;
import com.cyvavex.kwc.model.OnlineListBean;
import com.cyvavex.kwc.model.TestBannerBean;
import com.cyvavex.kwc.model.TestListBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.GlideImageLoader;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.MyRecyclerView;
import com.cyvavex.kwc.view.activity.ActivityInfoActivity;
import com.cyvavex.kwc.view.activity.ActivityListActivity;
import com.cyvavex.kwc.view.activity.AdjustInfoActivity;
import com.cyvavex.kwc.view.activity.AdjustListActivity;
import com.cyvavex.kwc.view.activity.ArticleInfoActivity;
import com.cyvavex.kwc.view.activity.AudioInfoActivity;
import com.cyvavex.kwc.view.activity.ConsultActivity;
import com.cyvavex.kwc.view.activity.CounselorDetailActivity;
import com.cyvavex.kwc.view.activity.NewsInfoActivity;
import com.cyvavex.kwc.view.activity.NewsListActivity;
import com.cyvavex.kwc.view.activity.OnlineClassListActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.activity.TestInfoActivity;
import com.cyvavex.kwc.view.activity.TestListActivity;
import com.cyvavex.kwc.view.activity.VideoInfoActivity;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;
import com.cyvavex.kwc.view.activity.XlpxListActivity;
import com.cyvavex.kwc.view.activity.XlzhshListActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HostFragment_1 extends Fragment {
    /**
     * Set to the host activity in onCreateView. It is used to build intents and adapters and to
     * show toasts, so it stays null until the view is created.
     */
    private Context context;

    private LoginBean mLoginBean;

    private String toastHint = "没有更多了";
    private Unbinder unbinder;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.vf_news)
    ViewFlipper vfnews;
    /*测试*/
    @BindView(R.id.rv_test)
    RecyclerView rvtest;
    /**
     * The adapter keeps this exact list object through setDatas, so the handler must refill it in
     * place with clear and addAll rather than assign a new list.
     */
    private List<TestListBean.DataBean.ListBean> testDatas;
    private MentalTestAdapter testAdapter;
    /**
     * Page number for the self-test list. It starts at 1, each refresh tap adds 1, and mentalTest
     * sets it to 0 when a page comes back with fewer than 10 items, so the next tap asks for page
     * 1 again.
     */
    private int testNum = 1;
    /*调适*/
    @BindView(R.id.rv_debug)
    MyRecyclerView rvdebug;
    private List<MentalDebugBean.DataBean.ListBean> debugDatas;
    private MentalDebugAdapter debugAdapter;
    private int debugNum = 1;
    /*培训*/
    @BindView(R.id.recycler_peixun)
    MyRecyclerView recyclerPX;
    private List<CourseListBean.DataBean.ListBean> courseDatas;
    private CourseAdapter courseAdapter;
    private int xlpxNum = 1;
    /*在线*/
    @BindView(R.id.recycler_online)
    MyRecyclerView recyclerOnline;
    private List<OnlineListBean.DataBean.ListBean> onlineDatas;
    private OnlineAdapter onlineAdapter;
    private int onlineNum = 1;
    /*知识*/
    @BindView(R.id.recycler_like)
    MyRecyclerView recyclerArticle;
    private List<ArticleItemBean.DataBean.ListBean> articleDatas;
    private XlzhshAdapter articleAdapter;
    private int articleNum = 1;
    /*活动*/
    @BindView(R.id.recycler_xlhd)
    MyRecyclerView recyclerActivity;
    private List<ActivityBean.DataBean.ListBean> activityDatas;
    private XlhdAdapter activityAdapter;
    private int activityNum = 1;


    @BindView(R.id.indicator01)
    View indicator01;
    @BindView(R.id.indicator02)
    View indicator02;
    @BindView(R.id.indicator03)
    View indicator03;
    @BindView(R.id.indicator04)
    View indicator04;

    @BindView(R.id.ll_no_net)
    LinearLayout llnonet;


    /**
     * Message codes for the six list updates. They are kept apart from 0, 1, 2 and 111, which the
     * handler uses for the carousels, the news ticker and the repeating reload.
     */
    private final int XLZHSH = 1000;
    private final int XLPX = 1001;
    private final int ONLINE = 1002;
    private final int ACTIVITY = 1003;
    private final int TEST = 1004;
    private final int DEBUG = 1005;


    /**
     * Each of these result fields is written by a network callback just before it sends the
     * matching message, and the handler reads the field when that message arrives.
     */
    private List<BannerBean.DataBean> bannerList;
    List<String> imgList;
    List<String> imgList2;
    private List<TestBannerBean.DataBean> testBannerList;
    private List<NewsBean.DataBean.ListBean> newsList;
    /**
     * A Handler built without a Looper binds to the looper of the thread that creates the
     * fragment. All view updates go through it instead of running inside the request callbacks.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // imgList is appended to rather than replaced. initBanner1 creates a new empty
                    // list before each request, so one request and one message 0 give each cover
                    // exactly once. The loop runs even when the view is gone.
                    for (BannerBean.DataBean dbean : bannerList) {
                        imgList.add(MyConstant.FILE_Path + dbean.getBannerCover());
                    }
                    if (banner != null) {
                        banner.setImages(imgList);
                        banner.setImageLoader(new GlideImageLoader());
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Click positions line up with bannerList because imgList was
                                // filled from it in the same order.
                                BannerBean.DataBean dbean = bannerList.get(position);
                                analysisBanner(dbean.getRedirectUrl());
                            }
                        });
                        banner.start();
                    }
                    break;
                case 1:
                    // Like the banners, news that arrives after onDestroyView is skipped.
                    if (vfnews == null) {
                        break;
                    }
                    // Each headline is inflated as its own child of the ViewFlipper, and tapping
                    // it opens the full news item passed as the "data" extra.
                    for (NewsBean.DataBean.ListBean news:newsList) {
                        View vfview = LayoutInflater.from(getActivity()).inflate(R.layout.item_news, null);
                        TextView tv = vfview.findViewById(R.id.tv_news);
                        tv.setText(news.getNewsTitle());
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent =new Intent(getActivity(),NewsInfoActivity.class);
                                intent.putExtra("data",news);
                                startActivity(intent);
                            }
                        });
                        vfnews.addView(vfview);
                    }
                    vfnews.startFlipping();
                    break;
                case 2:
                    // Builds banner2's image list the same way as case 0. Its size later decides
                    // how many page dots refreshIndicator keeps visible.
                    for (TestBannerBean.DataBean dbean : testBannerList) {
                        imgList2.add(MyConstant.FILE_Path + dbean.getPsycCover());
                    }
                    if (banner2 != null) {
                        banner2.setImages(imgList2);
                        banner2.setImageLoader(new GlideImageLoader());
                        banner2.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Test carousel taps skip analysisBanner and open the test detail
                                // screen straight away, using the item's id.
                                TestBannerBean.DataBean dbean = testBannerList.get(position);
                                Intent intent = new Intent(context, TestInfoActivity.class);
                                intent.putExtra("id", dbean.getId());
                                startActivity(intent);
                            }
                        });
                        banner2.start();
                    }
                    break;
                case XLZHSH:
                    // Each list update replaces the shown items with the new page rather than
                    // appending to them. For example, after a refresh the test row shows only the
                    // 10 or fewer items from the latest page.
                    articleDatas.clear();
                    articleDatas.addAll((List) msg.obj);
                    articleAdapter.notifyDataSetChanged();
                    break;
                case XLPX:
                    courseDatas.clear();
                    courseDatas.addAll((List) msg.obj);
                    courseAdapter.notifyDataSetChanged();
                    break;
                case ONLINE:
                    onlineDatas.clear();
                    onlineDatas.addAll((List) msg.obj);
                    onlineAdapter.notifyDataSetChanged();
                    break;
                case ACTIVITY:
                    activityDatas.clear();
                    activityDatas.addAll((List) msg.obj);
                    activityAdapter.notifyDataSetChanged();
                    break;
                case TEST:
                    testDatas.clear();
                    testDatas.addAll((List) msg.obj);
                    testAdapter.notifyDataSetChanged();
                    break;
                case DEBUG:
                    debugDatas.clear();
                    debugDatas.addAll((List) msg.obj);
                    debugAdapter.notifyDataSetChanged();
                    break;
                // Once a 111 message arrives, it reruns all of initData and reposts itself every
                // 2000 ms. The loop goes on until the message is removed from the queue.
                case 111:
                    initData();
                    handler.sendEmptyMessageDelayed(111, 2000);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_1, container, false);
        // Binding has to come before initData and setListener, because both use the banner,
        // banner2 and recycler fields that ButterKnife fills in.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // initData also creates the adapters and lists that the handler's list cases write to. So
        // no list message can be handled before this point.
        initData();
        setListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The article and activity lists are not requested in initRecycler. They are loaded here,
        // and again in onHiddenChanged, each time with that list's current page number.
        getArticles();
        getActivitys();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is switched in and out with show and hide instead of being resumed,
        // this reloads the same two lists that onResume loads.
        if (!hidden) {
            getArticles();
            getActivitys();
        }
    }

    private void setListener() {

        // Only onPageSelected does anything. Each change of the selected page of banner2 restyles
        // the four page dots.
        banner2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Called only from banner2's page-change listener. It restyles the dots on each page change
     * and hides the dots that have no matching image.
     */
    private void refreshIndicator(int position) {
        // Nothing is changed when the views are unbound or banner2's image list has not been
        // created yet.
        if (indicator01 == null || indicator02 == null || indicator03 == null || indicator04 == null || imgList2 == null) {

        } else {
            // params1 and params2 give an unselected 5x5 dp dot, and params2 adds a 6 dp left
            // margin for dots 2 to 4. params3 and params4 are the wider 12x5 dp selected bar,
            // without and with that margin.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(CommonUtil.dip2px(MyApplication.getContext(), 5), CommonUtil.dip2px(MyApplication.getContext(), 5));
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(CommonUtil.dip2px(MyApplication.getContext(), 5), CommonUtil.dip2px(MyApplication.getContext(), 5));
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(CommonUtil.dip2px(MyApplication.getContext(), 12), CommonUtil.dip2px(MyApplication.getContext(), 5));
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(CommonUtil.dip2px(MyApplication.getContext(), 12), CommonUtil.dip2px(MyApplication.getContext(), 5));
            params2.leftMargin = CommonUtil.dip2px(MyApplication.getContext(), 6);
            params4.leftMargin = CommonUtil.dip2px(MyApplication.getContext(), 6);
            // Every dot is first reset to an oval, so the bar from the previously selected page is
            // cleared before the new one is drawn.
            indicator01.setLayoutParams(params1);
            indicator01.setBackgroundResource(R.drawable.shape_oval);
            indicator02.setLayoutParams(params2);
            indicator02.setBackgroundResource(R.drawable.shape_oval);
            indicator03.setLayoutParams(params2);
            indicator03.setBackgroundResource(R.drawable.shape_oval);
            indicator04.setLayoutParams(params2);
            indicator04.setBackgroundResource(R.drawable.shape_oval);

            // Only positions 0 to 3 get the bar. Any higher position leaves all four dots as
            // ovals.
            if (position == 0) {
                indicator01.setLayoutParams(params3);
                indicator01.setBackgroundResource(R.drawable.shape_rectangle);

            } else if (position == 1) {
                indicator02.setLayoutParams(params4);
                indicator02.setBackgroundResource(R.drawable.shape_rectangle);
            } else if (position == 2) {
                indicator03.setLayoutParams(params4);
                indicator03.setBackgroundResource(R.drawable.shape_rectangle);
            } else if (position == 3) {
                indicator04.setLayoutParams(params4);
                indicator04.setBackgroundResource(R.drawable.shape_rectangle);
            }
            // All four dots are made visible again, then the spare ones are hidden by image count.
            // For example, with 3 images and position 2, dot 3 becomes the bar and dot 4 is
            // hidden. A count of 0, or more than 4, leaves all four dots shown.
            indicator01.setVisibility(View.VISIBLE);
            indicator02.setVisibility(View.VISIBLE);
            indicator03.setVisibility(View.VISIBLE);
            indicator04.setVisibility(View.VISIBLE);

            if (imgList2.size() == 1) {
                indicator02.setVisibility(View.GONE);
                indicator03.setVisibility(View.GONE);
                indicator04.setVisibility(View.GONE);

            } else if (imgList2.size() == 2) {
                indicator03.setVisibility(View.GONE);
                indicator04.setVisibility(View.GONE);
            } else if (imgList2.size() == 3) {
                indicator04.setVisibility(View.GONE);
            } else if (imgList2.size() == 4) {

            }
        }
    }

    /**
     * Starts the two carousel requests, the news request and the setup of all six lists. Each
     * request finishes later through its callback and a handler message.
     */
    private void initData() {

        initBanner1();
        initBanner2();
        initNews();
        initRecycler();
    }

    /**
     * Sets up the first carousel to change slides every 3000 ms. It then asks for its entries,
     * which reach the view through message 0.
     */
    void initBanner1() {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setDelayTime(3000);
        // A new list is created before the request so that case 0 in the handler fills an empty
        // list each time this runs.
        imgList = new ArrayList<>();
        NetUtil.getMainBannerList(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    BannerBean bean = gson.fromJson(response, new TypeToken<BannerBean>() {
                    }.getType());
                    // Code 0 means success. Any other code shows the server's msg text as a toast
                    // instead.
                    if (bean.getCode() == 0) {
                        bannerList = bean.getData();
                        handler.sendEmptyMessage(0);
                    } else {
                        if (TextUtils.isEmpty(bean.getMsg())) {
                            errorToast(bean.getMsg());
                        } else {
                            errorToast(bean.getMsg());
                        }
                    }
                }

            }
        });
    }

    /**
     * Sets up the second carousel to change slides every 4000 ms. It then requests its entries,
     * which reach the view through message 2.
     */
    void initBanner2() {
        banner2.setBannerStyle(0);
        banner2.setIndicatorGravity(5);
        banner2.setDelayTime(4000);
        imgList2 = new ArrayList<>();
        NetUtil.getHomeRecommend(4, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    TestBannerBean bean = gson.fromJson(response, new TypeToken<TestBannerBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        testBannerList = bean.getData();
                        handler.sendEmptyMessage(2);
                    } else {
                        if (TextUtils.isEmpty(bean.getMsg())) {
                            errorToast(bean.getMsg());
                        } else {
                            errorToast(bean.getMsg());
                        }
                    }
                }

            }
        });
    }

    /**
     * Requests the headlines for the ticker. On code 0 the list is stored and message 1 builds the
     * flipper's children.
     */
    void initNews() {
        NetUtil.getNewsList(null, 1,0, null,null,new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    NewsBean bean = gson.fromJson(response, new TypeToken<NewsBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        // newsList is read on the handler thread when message 1 is handled, so it
                        // must be set before the message is sent.
                        newsList = bean.getData().getList();
                        handler.sendEmptyMessage(1);
                    } else {
                        if (TextUtils.isEmpty(bean.getMsg())) {
                            errorToast(bean.getMsg());
                        } else {
                            errorToast(bean.getMsg());
                        }
                    }
                }

            }
        });
    }

    /**
     * A Toast needs a Looper, so ToastUtil posts it to the main thread.
     */
    void errorToast(String s) {
        ToastUtil.showToast(context, s);
    }

    /**
     * Creates the six lists in a fixed pattern: an empty list, an adapter that shares it, a layout
     * manager, and for four of them a first request. Each adapter gets a CourseItemListener whose
     * tag picks the branch in its onClick.
     */
    private void initRecycler() {
        /**
         * 自测
         */
        testDatas = new ArrayList<>();
        // Tag 11 makes item taps open TestInfoActivity with the tapped test's id.
        testAdapter = new MentalTestAdapter(context, new CourseItemListener(11));
        testAdapter.setDatas(testDatas);
        rvtest.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        rvtest.setAdapter(testAdapter);
        // The request runs with testNum, which is 1 here on a fresh fragment. The result arrives
        // as a TEST message.
        mentalTest();
        /**
         * 心情调适
         */
        debugDatas = new ArrayList<>();
        debugAdapter = new MentalDebugAdapter(context, new CourseItemListener(12));
        debugAdapter.setDatas(debugDatas);
        rvdebug.setLayoutManager(new GridLayoutManager(context,2));
        rvdebug.setAdapter(debugAdapter);
        mentalDebug();
        /**
         * 培训
         */
        courseDatas = new ArrayList<>();
        courseAdapter = new CourseAdapter(context, new CourseItemListener(4));
        courseAdapter.setDatas(courseDatas);
        recyclerPX.setLayoutManager(new GridLayoutManager(context, 2));
        // Nested scrolling is turned off on the vertical lists that use MyRecyclerView inside the
        // page.
        recyclerPX.setNestedScrollingEnabled(false);
        recyclerPX.setAdapter(courseAdapter);
        getXLPX();
        /**
         * 在线课堂
         */
        onlineDatas = new ArrayList<>();
        onlineAdapter = new OnlineAdapter(context,
                new CourseItemListener(5));

        onlineAdapter.setDatas(onlineDatas);
        onlineAdapter.isShow(false);
        recyclerOnline.setLayoutManager(new GridLayoutManager(context,2));
        recyclerOnline.setNestedScrollingEnabled(false);
        recyclerOnline.setAdapter(onlineAdapter);
        getOnlines();
        /**
         * 知识
         */
        articleDatas = new ArrayList<>();
        articleAdapter = new XlzhshAdapter(context,
                new CourseItemListener(2));

        articleAdapter.setDatas(articleDatas);
        recyclerArticle.setLayoutManager(new LinearLayoutManager(context));
        recyclerArticle.setNestedScrollingEnabled(false);
        recyclerArticle.setAdapter(articleAdapter);
        /**
         * 活动
         */
        activityDatas = new ArrayList<>();
        // Like the articles, the activity list is first filled by getActivitys in onResume, not
        // here.
        activityAdapter = new XlhdAdapter(context,
                new CourseItemListener(6));

        activityAdapter.setDatas(activityDatas);
        recyclerActivity.setLayoutManager(new LinearLayoutManager(context));
        recyclerActivity.setAdapter(activityAdapter);
        recyclerActivity.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.tv_search)
    public void search() {
        startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * Each function tile opens one list screen. The null check only matters if a bound id falls
     * outside the switch.
     */
    @OnClick({R.id.tv_xlcsh, R.id.tv_xlzx, R.id.tv_xlzhsh, R.id.tv_xlpx, R.id.tv_zxkt, R.id.tv_xlhd, R.id.tv_xltsh})
    public void function(TextView tv) {
        Intent intent = null;
        switch (tv.getId()) {
            case R.id.tv_xlcsh:
                intent = new Intent(getActivity(), TestListActivity.class);
                break;
            case R.id.tv_xlzx:
                intent = new Intent(getActivity(), ConsultActivity.class);
                break;
            case R.id.tv_xlzhsh:
                intent = new Intent(getActivity(), XlzhshListActivity.class);
                break;
            case R.id.tv_xlpx:
                intent = new Intent(getActivity(), XlpxListActivity.class);
                break;
            case R.id.tv_zxkt:
                intent = new Intent(getActivity(), OnlineClassListActivity.class);
                break;
            case R.id.tv_xlhd:
                intent = new Intent(getActivity(), ActivityListActivity.class);
                break;
            case R.id.tv_xltsh:
                intent = new Intent(getActivity(), AdjustListActivity.class);
                break;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Each "more" link opens the full list screen for its section, and the news link opens the
     * news list.
     */
    @OnClick({R.id.tv_more_zixun, R.id.rl_more_test, R.id.rl_more_tiaoshi, R.id.rl_more_zhishi,
            R.id.rl_more_peixun, R.id.rl_more_online, R.id.rl_more_xlhd})
    public void more(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_more_zixun:
                intent=new Intent(getActivity(),NewsListActivity.class);
                break;

            case R.id.rl_more_test:
                intent = new Intent(getActivity(), TestListActivity.class);
                break;
            case R.id.rl_more_tiaoshi:
                intent = new Intent(getActivity(), AdjustListActivity.class);
                break;
            case R.id.rl_more_zhishi:
                intent = new Intent(getActivity(), XlzhshListActivity.class);
                break;
            case R.id.rl_more_peixun:
                intent = new Intent(getActivity(), XlpxListActivity.class);
                break;
            case R.id.rl_more_online:
                intent = new Intent(getActivity(), OnlineClassListActivity.class);
                break;
            case R.id.rl_more_xlhd:
                intent = new Intent(context, ActivityListActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Each refresh button moves its section to the next page and refetches it. The handler then
     * replaces the shown items with that page.
     */
    @OnClick({R.id.ll_refresh_test, R.id.ll_refresh_tiaoshi, R.id.ll_refresh_zhishi,
            R.id.ll_refresh_peixun, R.id.ll_refresh_online, R.id.ll_refresh_xlhd})
    public void refresh(View view) {
        switch (view.getId()) {
            case R.id.ll_refresh_test:
                // Adding 1 also continues from 0 after a short page. For example, if page 3 had 7
                // tests, testNum becomes 0, and this tap makes it 1, so the list wraps to the
                // first page.
                testNum++;
                mentalTest();
                break;
            case R.id.ll_refresh_tiaoshi:
                debugNum++;
                mentalDebug();
                break;
            case R.id.ll_refresh_zhishi:
                articleNum++;
                getArticles();
                break;
            case R.id.ll_refresh_peixun:
                xlpxNum++;
                getXLPX();
                break;
            case R.id.ll_refresh_online:
                onlineNum++;
                getOnlines();
                break;
            case R.id.ll_refresh_xlhd:
                activityNum++;
                getActivitys();
                break;

        }
    }

    /**
     * Asks for one page of 10 tests and sends the result as a TEST message. The handler refills
     * testDatas from it.
     */
    private void mentalTest() {

        NetUtil.testList(null, testNum, 10,
                null, null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    TestListBean bean = gson.fromJson(response, new TypeToken<TestListBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        // The handler refills the list in place on the main thread, because this
                        // same object was passed to setDatas. An empty page leaves the shown items.
                        if (bean.getData().getList().size() > 0) {
                            handler.obtainMessage(TEST, bean.getData().getList()).sendToTarget();
                        }
                        // A page shorter than the page size counts as the last one, and the page
                        // number is set to 0 so the next refresh starts over. For example, 10
                        // items keeps testNum, while 9 or 0 items reset it.
                        if (bean.getData().getList().size() < 10) {
                            testNum = 0;
                        }
                    }
                }

            }
        });
    }

    /**
     * Same pattern as mentalTest, with a page size of 2. A page with fewer than 2 items resets
     * debugNum to 0.
     */
    private void mentalDebug() {
        NetUtil.adjustList(null, null, debugNum, 2, null, null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                MentalDebugBean bean = gson.fromJson(response, new TypeToken<MentalDebugBean>() {
                }.getType());
                if (bean.getCode() == 0) {
                    if (bean.getData().getList().size() > 0) {
                        handler.obtainMessage(DEBUG, bean.getData().getList()).sendToTarget();
                    }
                    if (bean.getData().getList().size() < 2) {
                        debugNum = 0;
                    }
                }
            }
        });
    }

    /**
     * Asks for one page of 4 training courses. A nonempty page is sent as an XLPX message, and a
     * page with fewer than 4 items resets xlpxNum.
     */
    private void getXLPX() {
        NetUtil.xlpxList(null, xlpxNum, 4, null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    CourseListBean courseListBean = gson.fromJson(response, new TypeToken<CourseListBean>() {
                    }.getType());
                    if (courseListBean.getCode() == 0) {
                        if (courseListBean.getData().getList().size() > 0) {
                            handler.obtainMessage(XLPX, courseListBean.getData().getList()).sendToTarget();
                        }
                        if (courseListBean.getData().getList().size() < 4) {
                            xlpxNum = 0;
                        }
                    }
                }

            }
        });
    }

    /**
     * Asks for one page of 4 online classes. The ONLINE message replaces the shown items, and
     * fewer than 4 items resets onlineNum.
     */
    private void getOnlines() {
        NetUtil.onlineList(null, onlineNum, 4,
                null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    OnlineListBean bean = gson.fromJson(response, new TypeToken<OnlineListBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList().size() > 0) {
                            handler.obtainMessage(ONLINE, bean.getData().getList()).sendToTarget();
                        }
                        if (bean.getData().getList().size() < 4) {
                            onlineNum = 0;
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks for one page of 3 articles with the current articleNum. It runs on resume and on each
     * show as well as on refresh, so those reloads repeat whatever page is current.
     */
    private void getArticles() {
        NetUtil.getArticles(null, null, articleNum, 3
                , null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    ArticleItemBean articleItemBean = gson.fromJson(response, new TypeToken<ArticleItemBean>() {
                    }.getType());
                    if (articleItemBean.getCode() == 0) {
                        if (articleItemBean.getData().getList().size() > 0) {
                            handler.obtainMessage(XLZHSH, articleItemBean.getData().getList()).sendToTarget();
                        }
                        // After a short page, articleNum stays 0 until the next refresh tap. Any
                        // resume before that tap sends the request with page 0.
                        if (articleItemBean.getData().getList().size() < 3) {
                            articleNum = 0;
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks for one page of 2 activities. A nonempty page is sent as an ACTIVITY message, and fewer
     * than 2 items resets activityNum.
     */
    private void getActivitys() {
        NetUtil.interactionList(null, activityNum, 2,
                null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    ActivityBean bean = gson.fromJson(response, new TypeToken<ActivityBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        if (bean.getData().getList().size() > 0) {
                            handler.obtainMessage(ACTIVITY, bean.getData().getList()).sendToTarget();
                        }
                        if (bean.getData().getList().size() < 2) {
                            activityNum = 0;
                        }
                    }
                }
            }
        });
    }


    /**
     * Turns a banner's link into a screen. An in-app route is the text between the first and
     * second "#". When that text is empty, the whole link is opened as a web page if
     * CommonUtil.isURL accepts it, and otherwise an error toast is shown.
     */
    void analysisBanner(String url) {
        // split drops trailing empty pieces. So "abc#" gives one piece and takes the web-link
        // branch, while "a#b#c" gives "b" as the route.
        String[] urls = url.split("#");
        String fianlurl = "";
        if (urls.length > 1) {
            fianlurl = urls[1];
        }
        if (!TextUtils.isEmpty(fianlurl)) {
            Intent intent = null;
            // The keywords are tested in order and the first match wins. Within each section, a
            // route ending in "list" opens the list screen and any other route opens the detail
            // screen.
            if (fianlurl.contains("psychTest")) {
                if (fianlurl.endsWith("list")) {
                    intent = new Intent(context, TestListActivity.class);
                } else {
                    intent = new Intent(context, TestInfoActivity.class);
                }
            } else if (fianlurl.contains("psychAdvisory")) {
                if (fianlurl.endsWith("list")) {
                    intent = new Intent(context, ConsultActivity.class);

                } else {
                    intent = new Intent(context, CounselorDetailActivity.class);

                }
            } else if (fianlurl.contains("psychKnowledge")) {
                if (fianlurl.endsWith("list")) {
                    intent = new Intent(context, XlzhshListActivity.class);
                } else {
                    // A knowledge detail route picks its screen by media word and sets msgType 3,
                    // 1 or 2. This matches the articleType mapping in CourseItemListener. A route
                    // with none of the three words leaves the intent null, and nothing opens.
                    if (fianlurl.contains("video")) {
                        intent = new Intent(context, VideoInfoActivity.class);
                        intent.putExtra("msgType", 3);
                    } else if (fianlurl.contains("article")) {
                        intent = new Intent(context, ArticleInfoActivity.class);
                        intent.putExtra("msgType", 1);
                    } else if (fianlurl.contains("music")) {
                        intent = new Intent(context, AudioInfoActivity.class);
                        intent.putExtra("msgType", 2);
                    }

                }
            } else if (fianlurl.contains("psychTrain")) {
                if (fianlurl.endsWith("list")) {

                    intent = new Intent(context, XlpxListActivity.class);
                } else {

                    intent = new Intent(context, XlpxInfoActivity.class);
                }
            } else if (fianlurl.contains("onlineClassroom")) {

                if (fianlurl.endsWith("list")) {
                    intent = new Intent(context, OnlineClassListActivity.class);
                } else {

                    intent = new Intent(context, OnlineInfoActivity.class);
                }
            } else if (fianlurl.contains("psychInteractive")) {
                if (fianlurl.endsWith("list")) {
                    intent = new Intent(context, ActivityListActivity.class);
                } else {

                    intent = new Intent(context, ActivityInfoActivity.class);
                }
            } else if (fianlurl.contains("psychDebug")) {
                if (fianlurl.endsWith("list")) {
                    intent = new Intent(context, AdjustListActivity.class);
                } else {

                    intent = new Intent(context, AdjustInfoActivity.class);
                }
            }else if (fianlurl.contains("news")){
                if (fianlurl.endsWith("list")){
                    intent=new Intent(context,NewsListActivity.class);
                }else {
                    intent=new Intent(context,NewsInfoActivity.class);
                }

            }
            // The id is the text after the last "/". For example, the route "psychTest/info/42"
            // opens TestInfoActivity with "id" as the Integer 42 and "ID" as the String "42".
            if (intent != null) {
                int indexStart = fianlurl.lastIndexOf("/") + 1;
                intent.putExtra("id", fianlurl.substring(indexStart));
                // list links end in "list" and carry no numeric id
                try {
                    // This put replaces the String "id" only when the tail parses as a number. For
                    // "psychTrain/list", "id" stays the String "list".
                    intent.putExtra("id", Integer.valueOf(fianlurl.substring(indexStart)));
                } catch (NumberFormatException ignored) {
                }
                // The same tail is also stored under the upper-case key "ID" as a String, so
                // receivers can read it either way.
                Bundle b = new Bundle();
                b.putString("ID", fianlurl.substring(indexStart));
                intent.putExtras(b);

                startActivity(intent);
            }
        } else {
            // The whole original link is checked here, not just the part after "#".
            if (CommonUtil.isURL(url)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {

                ToastUtil.showToast(context, "图片包含的地址错误");
            }


        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first carousel's auto-play follows onStart and onStop.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, which is why the handler checks banner, banner2
        // and vfnews for null.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 列表项点击跳转
     */
    private class CourseItemListener implements OnItemClickListener {
        /**
         * The tag picks which bean type onClick casts the tapped item to and which screen it
         * opens. The values come from initRecycler: 2 articles, 4 training, 5 online, 6
         * activities, 11 tests, 12 debug items.
         */
        private int tag;

        CourseItemListener(int tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(Object o, int position) {
            Intent intent = new Intent();
            switch (tag) {
                case 2://心理知识
                    ArticleItemBean.DataBean.ListBean articleBean = (ArticleItemBean.DataBean.ListBean) o;
                    // articleType chooses the screen: 1 is article, 2 is audio, 3 is video. The
                    // same value is passed on as msgType.
                    if (articleBean.getArticleType() == 2) {
                        intent.setClass(context, AudioInfoActivity.class);
                    } else if (articleBean.getArticleType() == 1) {
                        intent.setClass(context, ArticleInfoActivity.class);
                    } else if (articleBean.getArticleType() == 3) {
                        intent.setClass(context, VideoInfoActivity.class);
                    }
                    intent.putExtra("id", articleBean.getId());
                    intent.putExtra("msgType", articleBean.getArticleType());

                    break;

                case 4://心理培训
                    intent.setClass(context, XlpxInfoActivity.class);
                    intent.putExtra("id", ((CourseListBean.DataBean.ListBean) o).getId());
                    break;
                case 5://在线课堂
                    intent.setClass(context, OnlineInfoActivity.class);
                    // The online and activity branches pass the whole list item as "data". The
                    // other branches pass only its id.
                    intent.putExtra("data", (OnlineListBean.DataBean.ListBean) o);
                    break;
                case 6://心理活动
                    intent.setClass(context, ActivityInfoActivity.class);
                    intent.putExtra("data", (ActivityBean.DataBean.ListBean) o);

                    break;
                case 11:
                    intent.setClass(context, TestInfoActivity.class);
                    intent.putExtra("id", ((TestListBean.DataBean.ListBean) o).getId());
                    break;
                case 12:
                    intent.setClass(context, AdjustInfoActivity.class);
                    intent.putExtra("id", ((MentalDebugBean.DataBean.ListBean) o).getId());
                    break;
            }
            // The intent is started whatever branch ran. Its target class is set only when the
            // tag, and for articles the type, matched one of the cases above.
            startActivity(intent);

        }
    }


}
