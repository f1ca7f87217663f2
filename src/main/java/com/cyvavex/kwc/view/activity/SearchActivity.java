/*
 * This activity runs one keyword search across eight content modules, each shown by its own
 * fragment, and keeps a search history in preferences. initData builds three parallel lists
 * (fragments, titles and module ids share each index) and wires two module pickers. It then either
 * searches at once with the "label" extra or inflates a stub panel that shows history and hot
 * tags. search() records the query, shows the fragment whose id matches msgType through
 * switchFragment and passes it the text. Hot tags come from a network callback and are drawn by
 * posting message 1 to the handler.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.LabelAdapter2;
import com.cyvavex.kwc.adapter.ModuleAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.SearchLabelBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.flowlayout.FlowLayout;
import com.cyvavex.kwc.view.flowlayout.TagAdapter;
import com.cyvavex.kwc.view.flowlayout.TagFlowLayout;
import com.cyvavex.kwc.view.fragment.ActivityFragment;
import com.cyvavex.kwc.view.fragment.AdjustFragment;
import com.cyvavex.kwc.view.fragment.HostFragment_2;
import com.cyvavex.kwc.view.fragment.NewsFragment;
import com.cyvavex.kwc.view.fragment.OnlineFragment;
import com.cyvavex.kwc.view.fragment.TestFragment;
import com.cyvavex.kwc.view.fragment.XlpxFragment;
import com.cyvavex.kwc.view.fragment.XlzhshFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 联合搜索界面
 */

public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    public EditText etsearch;
    @BindView(R.id.ll_sousuo)
    public LinearLayout llsousuo;
    @BindView(R.id.iv_delete)
    public ImageView ivdelete;
    @BindView(R.id.iv_module)
    ImageView ivmodule;
    @BindView(R.id.rv_module)
    RecyclerView rvmodule;
    @BindView(R.id.ll_module)
    LinearLayout llmodule;
    @BindView(R.id.rv_module2)
    RecyclerView rvmodule2;
    @BindView(R.id.ll_search)
    LinearLayout llsearch;
    private Context context;

    //searchLabel
    private List<String> historyList, hotList;
    /**
     * Backs the history flow layout with historyList itself, so clearing or refilling that list
     * and then calling notifyDataChanged redraws the tags.
     */
    private TagAdapter tagAdapter;
    /**
     * Comma-delimited history with the newest entry first, such as ",b,a,". It is null when
     * nothing was ever saved and "" after the user clears the history.
     */
    private String historyCache;
    private TagFlowLayout flhistory, flhot;
    private RelativeLayout rlhistory;
    /**
     * Titles for the module pickers, in the same order as fragmentList and moduleIdList. Index 2,
     * for example, is "心理咨询" with id 7 and consultFragment.
     */
    private List<String> moduleList;
    private List<Integer> moduleIdList;
    //first
    private String keyWord;
    /**
     * msgType is the module id of the chosen module, with 0 meaning none chosen yet; tagPosition
     * is that module's index in the parallel lists.
     */
    private int msgType, tagPosition;
    //fragment
    private ActivityFragment activityFragment;
    private AdjustFragment adjustFragment;
    private HostFragment_2 consultFragment;
    private NewsFragment newsFragment;
    private OnlineFragment onlineFragment;
    private TestFragment testFragment;
    private XlpxFragment xlpxFragment;
    private XlzhshFragment xlzhshFragment;
    /**
     * The fragment currently shown in R.id.fragment, null until the first switchFragment call.
     */
    private Fragment fragment;
    private List<Fragment> fragmentList;
    //adapter
    private ModuleAdapter moduleAdapter;
    private LabelAdapter2 moduleAdapter2;
    /**
     * Null until initStub runs; the text watcher tests it to decide whether the panel still has to
     * be inflated.
     */
    private ViewStub viewStub;

    //handler
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setHot();
                    break;

                default:
                    break;
            }
        }
    };
    private Dialog dialog;
    private ImageView ivclean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void setListener() {
        // Both adapters are created in initData, so this relies on initData having run before
        // setListener.
        moduleAdapter.setItemClickListener(new ModuleItemListener());
        moduleAdapter2.setItemClickListener(new ModuleItemListener());
    }

    @Override
    public void initData() {
        context = this;
        fragmentList = new ArrayList<>();
        testFragment = new TestFragment();
        adjustFragment = new AdjustFragment();
        consultFragment = new HostFragment_2();
        // Only the consult fragment gets an argument, "showMenu" set to false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showMenu", false);
        consultFragment.setArguments(bundle);
        xlzhshFragment = new XlzhshFragment();
        onlineFragment = new OnlineFragment();
        xlpxFragment = new XlpxFragment();
        activityFragment = new ActivityFragment();
        newsFragment = new NewsFragment();
        fragmentList.add(testFragment);
        fragmentList.add(adjustFragment);
        fragmentList.add(consultFragment);
        fragmentList.add(xlzhshFragment);
        fragmentList.add(xlpxFragment);
        fragmentList.add(onlineFragment);
        fragmentList.add(activityFragment);
        fragmentList.add(newsFragment);

        // The order of this list must match fragmentList and moduleIdList, because search() and
        // ModuleItemListener look up all three lists by one index.
        moduleList = new ArrayList<>();
        moduleList.add("心理测试");
        moduleList.add("心理调适");
        moduleList.add("心理咨询");
        moduleList.add("心理知识");
        moduleList.add("慕课学习");
        moduleList.add("在线课堂");
        moduleList.add("线下活动");
        moduleList.add("资讯");

        moduleIdList = new ArrayList<>();
        moduleIdList.add(11);
        moduleIdList.add(12);
        moduleIdList.add(7);
        moduleIdList.add(2);
        moduleIdList.add(4);
        moduleIdList.add(5);
        moduleIdList.add(6);
        moduleIdList.add(1);

        moduleAdapter = new ModuleAdapter(context, moduleList);
        rvmodule.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvmodule.setAdapter(moduleAdapter);

        moduleAdapter2 = new LabelAdapter2(context, null);
        moduleAdapter2.setData(moduleList);
        rvmodule2.setLayoutManager(new GridLayoutManager(context, 3));
        rvmodule2.setAdapter(moduleAdapter2);

        // Null when no history has ever been saved, which search() handles as its own case.
        historyCache = PrefUtil.getString(context, "history_search", null);
        etsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field hides the results and shows the history. The first time, it
                // inflates the stub instead, and initStub loads the history itself.
                if (s.length() > 0) {
                    ivdelete.setVisibility(View.VISIBLE);
                } else {
                    ivdelete.setVisibility(View.GONE);
                    llsearch.setVisibility(View.GONE);
                    if (viewStub == null) {
                        initStub();
                    } else {
                        getHistory();
                    }
                }
            }
        });

        Intent intent = getIntent();
        msgType = intent.getIntExtra("msgType", 0);
        keyWord = intent.getStringExtra("label");
        // With a label extra the search runs at once and the stub stays uninflated until the field
        // is emptied. A missing msgType extra gives 0, so search() falls back to the first module.
        if (keyWord != null) {
            etsearch.setText(keyWord);
            search();
        } else {
            initStub();
        }
    }

    /**
     * Inflates the history and hot-tag panel. A ViewStub can be inflated only once, so the callers
     * guard this with the viewStub null check. After this, historyList, hotList and tagAdapter
     * exist, and getHistory depends on that.
     */
    void initStub() {
        viewStub = (ViewStub) findViewById(R.id.vs_search);
        View view = viewStub.inflate();
        flhistory = (TagFlowLayout) view.findViewById(R.id.fl_history);
        flhot = (TagFlowLayout) view.findViewById(R.id.fl_hot);
        rlhistory = (RelativeLayout) view.findViewById(R.id.rl_history);
        ivclean = (ImageView) view.findViewById(R.id.iv_clean);
        historyList = new ArrayList<>();
        hotList = new ArrayList<>();
        tagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_history, flhot, false);
                tv.setText(s);
                return tv;
            }
        };
        // At most 4 lines of history tags are shown.
        flhistory.setMaxLine(4);
        flhistory.setAdapter(tagAdapter);
        getHistory();
        getHot();
        setClickListener();
    }

    /**
     * 设置点击事件
     */
    private void setClickListener() {
        flhistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The clicked position indexes historyList, which holds the tags in the same order
                // the adapter shows them.
                etsearch.setText(historyList.get(position));
                search();
                return true;
            }
        });
        flhot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                etsearch.setText(hotList.get(position));
                search();
                return true;
            }
        });
        ivclean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is built on the first click and reused afterwards.
                if (dialog == null) {
                    dialog = ToastUtil.getDialog(context, "确定删除全部历史记录？", null, "取消", "确定", new ToastUtil.DialogListener() {

                        @Override
                        public void onResult(int result, String password) {
                            // On result 0 the history is removed from the list, the view and
                            // preferences. historyCache becomes "" rather than null, so the next
                            // search takes the length-0 branch: searching "x" then gives ",x,".
                            if (result == 0) {
                                rlhistory.setVisibility(View.GONE);
                                flhistory.setVisibility(View.GONE);
                                flhistory.removeAllViews();
                                historyList.clear();
                                historyCache = "";
                                PrefUtil.putString(context, "history_search", historyCache);
                                flhistory.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }
                            // The dialog closes whatever the result.
                            dialog.cancel();
                        }
                    });
                }
                dialog.show();
            }
        });
    }

    /**
     * Called from the handler after getHot has filled hotList. It builds a fresh adapter over that
     * list, limited to 3 lines.
     */
    void setHot() {
        flhot.setMaxLine(3);
        flhot.setAdapter(new TagAdapter<String>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_history, flhot, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @OnClick({R.id.left_img, R.id.iv_delete, R.id.iv_module, R.id.ll_module})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            // setText("") already fires the text watcher, which inflates the stub if needed, so
            // the getHistory call below finds historyList created.
            case R.id.iv_delete:
                etsearch.setText("");
                ivdelete.setVisibility(View.GONE);
                llsearch.setVisibility(View.GONE);
                getHistory();
                break;
            case R.id.iv_module:
                // The icon's selected state tracks whether the module grid is open; each click
                // flips both.
                if (ivmodule.isSelected()) {
                    llmodule.setVisibility(View.GONE);
                } else {
                    llmodule.setVisibility(View.VISIBLE);
                }
                ivmodule.setSelected(!ivmodule.isSelected());
                break;
            // Tapping the grid's container closes it and resets the icon.
            case R.id.ll_module:
                llmodule.setVisibility(View.GONE);
                ivmodule.setSelected(false);
                break;
        }
    }

    /**
     * Bound to the search button and also called by the tag clicks and initData. It reads the
     * trimmed field text, so the text must be set before calling.
     */
    @OnClick(R.id.left_img4)
    public void search() {
        String mSearch = etsearch.getText().toString().trim();
        // An empty or whitespace-only query clears keyWord and the field, which hides the results
        // and shows the history as iv_delete does. Nothing is saved or searched.
        if (TextUtils.isEmpty(mSearch)) {
            keyWord = null;
            etsearch.setText("");
        } else {
            keyWord = mSearch;
            // The query moves to the front without duplicates. With ",a,b," and "b", the replace
            // gives ",a," and prepending gives ",b,a,". A new query "c" then gives ",c,b,a,".
            if (historyCache != null) {
                historyCache = historyCache.replace("," + mSearch + ",", ",");
                if (historyCache.length() == 0) {
                    historyCache = "," + mSearch + ",";
                } else {
                    historyCache = "," + mSearch + historyCache;
                }
            } else {
                historyCache = "," + mSearch + ",";
            }
            // The history is saved even when there is no network.
            PrefUtil.putString(context, "history_search", historyCache);

            // haveNet and llnonet are inherited from BaseActivity; without a network, only the
            // no-network view is shown.
            if (!haveNet) {
                llnonet.setVisibility(View.VISIBLE);
            } else {
                llnonet.setVisibility(View.GONE);
                ProgressDlgUtil.show(context, "正在搜索...");
                // If no module was chosen, the first id, 11, is used.
                if (msgType == 0) {
                    msgType = moduleIdList.get(0);
                }
                // An id missing from moduleIdList shows the fragment at index 0 while msgType
                // keeps its value. In that case the switch below matches no case and no fragment
                // receives the query.
                if (moduleIdList.contains(msgType)) {
                    tagPosition = moduleIdList.indexOf(msgType);
                } else {
                    tagPosition = 0;
                }
                // Both pickers highlight the module being searched.
                rvmodule.smoothScrollToPosition(tagPosition);
                moduleAdapter.setPosition(tagPosition);
                moduleAdapter2.setPosition(tagPosition);
                moduleAdapter.notifyDataSetChanged();
                moduleAdapter2.notifyDataSetChanged();
                switchFragment(fragmentList.get(tagPosition)).commit();
                // Each case casts the fragment at tagPosition. This holds only while an id's index
                // in moduleIdList matches its fragment's index in fragmentList, for example id 7
                // at index 2 and HostFragment_2.
                switch (msgType) {
                    case 11:
                        TestFragment testFragment = (TestFragment) fragmentList.get(tagPosition);
                        testFragment.search(mSearch);
                        break;
                    case 12:
                        AdjustFragment adjustFragment = (AdjustFragment) fragmentList.get(tagPosition);
                        adjustFragment.search(mSearch);
                        break;
                    case 7:
                        HostFragment_2 consultFragment = (HostFragment_2) fragmentList.get(tagPosition);
                        consultFragment.search(mSearch);
                        break;
                    case 2:
                        XlzhshFragment xlzhshFragment = (XlzhshFragment) fragmentList.get(tagPosition);
                        xlzhshFragment.search(mSearch);
                        break;
                    case 4:
                        XlpxFragment xlpxFragment = (XlpxFragment) fragmentList.get(tagPosition);
                        xlpxFragment.search(mSearch);
                        break;
                    case 5:
                        OnlineFragment onlineFragment = (OnlineFragment) fragmentList.get(tagPosition);
                        onlineFragment.search(mSearch);
                        break;
                    case 6:
                        ActivityFragment activityFragment = (ActivityFragment) fragmentList.get(tagPosition);
                        activityFragment.search(mSearch);
                        break;
                    case 1:
                        NewsFragment newsFragment = (NewsFragment) fragmentList.get(tagPosition);
                        newsFragment.search(mSearch);
                        break;
                }
                // Shows the results area and closes the soft keyboard.
                llsearch.setVisibility(View.VISIBLE);
                hideInput();
            }
        }

    }

    /**
     * Returns the last non-empty trimmed query. It returns null after an empty search, and before
     * any search when the activity started without a label extra.
     */
    public String getKeyWord() {
        return keyWord;
    }

    /**
     * 获取历史记录
     */
    private void getHistory() {
        if (!TextUtils.isEmpty(historyCache)) {
            // With ",b,a,", replaceFirst drops the leading comma to give "b,a,", and split drops
            // the trailing empty entry, giving ["b","a"].
            String[] split = historyCache.replaceFirst(",", "").split(",");
            historyList.clear();
            Collections.addAll(historyList, split);
            tagAdapter.notifyDataChanged();
            rlhistory.setVisibility(View.VISIBLE);
            flhistory.setVisibility(View.VISIBLE);
        } else {
            // An empty or null cache hides the whole history section, including its title row.
            rlhistory.setVisibility(View.GONE);
            flhistory.setVisibility(View.GONE);
        }
    }

    private void getHot() {
        // Only initStub calls this. Because initStub can run at most once, the tags are appended
        // without clearing hotList.
        NetUtil.hotSearch(new NetRequest() {

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                SearchLabelBean searchLabelBean = gson.fromJson(response, new TypeToken<SearchLabelBean>() {
                }.getType());
                // Code 0 means success; any other code shows the server's message, and setHot is
                // not triggered.
                if (searchLabelBean.getCode() == 0) {
                    List<SearchLabelBean.DataBean> hot = searchLabelBean.getData();
                    for (SearchLabelBean.DataBean dataBean : hot) {
                        hotList.add(dataBean.getTagName());
                    }
                    handler.sendEmptyMessage(1);
                } else {
                    errorToast(context, searchLabelBean.getMsg());
                }
            }

        });
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method service is available.
        if (imm != null) {
            imm.hideSoftInputFromWindow(etsearch.getWindowToken(), 0);
        }
    }

    /**
     * Builds, but does not commit, a transaction that shows target and hides the current fragment.
     * A target not yet added is added to R.id.fragment; an added one is shown. Calling it with the
     * fragment already shown hides it and shows it again, so it stays visible. Callers must commit
     * the result.
     */
    private FragmentTransaction switchFragment(Fragment target) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
            transaction.add(R.id.fragment, target);
        } else {
            transaction.hide(fragment).show(target);
        }
        fragment = target;
        return transaction;
    }

    /**
     * Handles clicks from both the scrolling row and the grid. Picking a different module closes
     * the grid, updates both highlights and shows that module's fragment when there is a network.
     * It does not call the fragment's search with the current text. Clicking the module already at
     * tagPosition does nothing.
     */
    private class ModuleItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object object, int position) {
            if (tagPosition != position) {
                msgType = moduleIdList.get(position);
                ivmodule.setSelected(false);
                llmodule.setVisibility(View.GONE);
                tagPosition = position;
                rvmodule.smoothScrollToPosition(position);
                moduleAdapter.setPosition(tagPosition);
                moduleAdapter2.setPosition(tagPosition);
                moduleAdapter.notifyDataSetChanged();
                moduleAdapter2.notifyDataSetChanged();
                // Hides llsousuo whenever the module changes.
                llsousuo.setVisibility(View.GONE);
                if (!haveNet) {
                    llnonet.setVisibility(View.VISIBLE);
                } else {
                    llnonet.setVisibility(View.GONE);
                    switchFragment(fragmentList.get(tagPosition)).commit();
                }
            }
        }
    }
}
