/*
 * Shows a paged, filterable list of items (types 1, 2 and 3) and opens a per-type detail screen
 * when one is tapped. The category row (fenlei), the sort panel (paixu) and the tag strip or grid
 * each change the filter, reset page to 1 and call getArticles, while scrolling to the end raises
 * page and calls it again. Network callbacks hand results to the main-thread handler, which drops
 * replies from an older filter by comparing requestGeneration. The two label adapters share one
 * labelList, so a tag's index means the same entry in both views and in tagPosition.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ArticleAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter2;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ArticleItemBean;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.ArticleRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XlzhshListActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.v_line)
	View vline;
	@BindView(R.id.recycler_leibie)
	RecyclerView recyclerLabel;
	@BindView(R.id.recycler_leibie2)
	RecyclerView recyclerTagMore;
	@BindView(R.id.rl_label)
	RelativeLayout rllabel;
	@BindView(R.id.iv_tag)
	ImageView ivtag;
	@BindView(R.id.iv_paixu)
	ImageView ivpaixu;
	@BindView(R.id.ll_paixu)
	LinearLayout llpaixu;
	@BindView(R.id.refresh)
	SwipeRefreshLayout refreshLayout;
	@BindView(R.id.recycler_like)
	ArticleRecylerView recyclerArticle;
	@BindView(R.id.ll_tag)
	LinearLayout lltag;
	@BindView(R.id.tv_paixu3)
	TextView tvpx;
	@BindView(R.id.iv_paixu3)
	ImageView ivpx;
	@BindView(R.id.tv_all)
	TextView tvfl;
	@BindView(R.id.v_all)
	View vfl;
	//适配器
	private ArticleAdapter articleAdapter;
	private LabelAdapter labelAdapter;
	private LabelAdapter2 labelAdapter2;

	//对象集合
	private List<ArticleItemBean.DataBean.ListBean> articleDatas;
	private List<LabelBean.DataBean> labelList;

	//参数
	private Integer articleType;
	private Integer tagId;
	/**
	 * 1-based page number sent with each request; every filter, sort or pull-to-refresh change
	 * resets it to 1, and refreshArticle clears the list only when it is 1.
	 */
	private int page = 1;
	/**
	 * Raised with every page-1 request; a delivered page whose value differs belongs to an older
	 * filter and is dropped.
	 */
	private int requestGeneration;
	/**
	 * Both stay null until a sort option is picked; null means the request carries no sort.
	 */
	private String sortField = null;
	private String sortType = null;

	/**
	 * Set when a page returns fewer than 20 items; loadMore then stops requesting and page 1
	 * clears it again.
	 */
	private boolean isLastPage;
	/**
	 * Index into labelList of the selected tag; 0 is the leading entry whose tag id is null,
	 * meaning no tag filter.
	 */
	int tagPosition;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		// The tag strip scrolls sideways, and the expanded tag panel shows the same labels in a
		// 3-column grid.
		recyclerLabel.setLayoutManager(layoutManager);
		recyclerTagMore.setLayoutManager(new GridLayoutManager(this, 3));
		refreshLayout.setColorSchemeResources(MyConstant.colors);
		recyclerArticle.setLayoutManager(new LinearLayoutManager(this));
		recyclerArticle.setItemAnimator(new DefaultItemAnimator());
		recyclerArticle.setFooterLoadMoreEnable();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_xlzhsh;
	}

	@Override
	public void setListener() {
		ivtag.setOnClickListener(this);
		ivpaixu.setOnClickListener(this);
		llpaixu.setOnClickListener(this);
		lltag.setOnClickListener(this);
		imgright.setOnClickListener(this);
		labelAdapter.setItemClickListener(new LabelItemListener());
		labelAdapter2.setItemClickListener(new LabelItemListener());
		refreshLayout.setOnRefreshListener(mRefreshListener);
		recyclerArticle.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
	}

	@Override
	public void initData() {
		setTitle(CommonUtil.getString(R.string.xlzhsh));
		setRight(true, R.mipmap.sousuo, null);
		articleDatas = new ArrayList<>();
		articleAdapter = new ArticleAdapter(this, new ArticleItemListener());
		recyclerArticle.setAdapter(articleAdapter);
		labelList = new ArrayList<>();
		// The fixed first entry has a null tag id, so choosing index 0 sends no tag filter.
		labelList.add(new LabelBean.DataBean(null, "全部"));
		labelAdapter = new LabelAdapter(this);
		labelAdapter.setData(labelList);
		// Both adapters get the same list instance, so refilling labelList in getLabels and then
		// notifying both updates the strip and the grid together.
		labelAdapter2 = new LabelAdapter2(this, labelList);
		recyclerArticle.setData(articleDatas);
		recyclerLabel.setAdapter(labelAdapter);
		recyclerTagMore.setAdapter(labelAdapter2);
		getArticles();
		getLabels();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_tag:
				if (ivtag.isSelected()) {
					lltag.setVisibility(View.GONE);
				} else {
					ivpaixu.setSelected(false);
					llpaixu.setVisibility(View.GONE);
					lltag.setVisibility(View.VISIBLE);
				}
				ivtag.setSelected(!ivtag.isSelected());
				break;
			case R.id.iv_paixu:
				if (ivpaixu.isSelected()) {
					llpaixu.setVisibility(View.GONE);
				} else {
					lltag.setVisibility(View.GONE);
					ivtag.setSelected(false);
					llpaixu.setVisibility(View.VISIBLE);
				}
				ivpaixu.setSelected(!ivpaixu.isSelected());
				break;
			case R.id.ll_paixu:
				// A tap landing on the panel view itself closes it without changing the sort or
				// tag.
				llpaixu.setVisibility(View.GONE);
				ivpaixu.setSelected(false);
				break;
			case R.id.ll_tag:
				lltag.setVisibility(View.GONE);
				ivtag.setSelected(false);
				break;
			case R.id.iv_right:
				Intent intent = new Intent(this, SearchActivity.class);
				intent.putExtra("msgType", 2);
				startActivity(intent);
				break;
		}

	}

	@OnClick({R.id.rl_paixu1, R.id.rl_paixu3, R.id.rl_paixu2})
	public void paixu(ViewGroup vg) {
		if (tvpx != vg.getChildAt(0)) {
			tvpx.setTextColor(CommonUtil.getColor(R.color._666666));
			tvpx = (TextView) vg.getChildAt(0);
			tvpx.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
			ivpx.setVisibility(View.INVISIBLE);
			ivpx = (ImageView) vg.getChildAt(1);
			ivpx.setVisibility(View.VISIBLE);
		}
		// Rows 1 and 2 sort by scanCount ascending and descending. Row 3 clears both fields, so
		// the request goes out with no sort.
		sortField = "scanCount";
		switch (vg.getId()) {
			case R.id.rl_paixu1:
				sortType = "ASC";
				break;
			case R.id.rl_paixu2:
				sortType = "DESC";
				break;
			case R.id.rl_paixu3:
				sortField = null;
				sortType = null;
				break;
		}
		llpaixu.setVisibility(View.GONE);
		ivpaixu.setSelected(false);
		page = 1;
		getArticles();
	}

	@OnClick({R.id.ll_all, R.id.ll_video, R.id.ll_article, R.id.ll_audio})
	public void fenlei(ViewGroup vg) {
		ivpaixu.setSelected(false);
		llpaixu.setVisibility(View.GONE);
		ivtag.setSelected(false);
		lltag.setVisibility(View.GONE);
		if (tvfl != vg.getChildAt(0)) {
			tvfl.setTextColor(CommonUtil.getColor(R.color._666666));
			tvfl = (TextView) vg.getChildAt(0);
			tvfl.setTextColor(CommonUtil.getColor(R.color._444444));
			vfl.setVisibility(View.INVISIBLE);
			vfl = vg.getChildAt(1);
			vfl.setVisibility(View.VISIBLE);
		}
		switch (vg.getId()) {
			case R.id.ll_all:
				articleType = null;
				break;
			case R.id.ll_video:
				articleType = 3;
				break;
			case R.id.ll_article:
				articleType = 1;
				break;
			case R.id.ll_audio:
				articleType = 2;
				break;
		}
		tagId = null;
		tagPosition = 0;
		labelAdapter.setPosition(tagPosition);
		labelAdapter2.setPosition(tagPosition);
		recyclerLabel.smoothScrollToPosition(0);
		page = 1;
		getArticles();
		getLabels();
	}

	//下拉刷新后加载更多的监听器
	private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			// Starting from page 1 raises requestGeneration, so a load-more reply still in flight
			// is dropped when it arrives.
			page = 1;
			refreshLayout.setRefreshing(true);
			getArticles();
		}
	};

	private final ArticleRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new ArticleRecylerView.OnRecyerViewLastItemListener() {

		@Override
		public void loadMore() {
			// page advances only when the network is up. Offline, getArticles just shows the
			// no-network view, and the page number is not skipped.
			if (!isLastPage) {
				if (haveNet)
					page++;
				getArticles();
			}
		}
	};

	//获取文章列表数据
	private void getArticles() {
		if (!haveNet) {
			refreshLayout.setRefreshing(false);
			vline.setVisibility(View.VISIBLE);
			llnonet.setVisibility(View.VISIBLE);
		} else {
			vline.setVisibility(View.GONE);
			llnonet.setVisibility(View.GONE);
			if (!refreshLayout.isRefreshing()) {
				ProgressDlgUtil.show(this, "正在加载数据");
			}
			if (page == 1) {
				requestGeneration++;
			}
			final int generation = requestGeneration;
			NetUtil.getArticles(articleType, null, page, 0, sortField, sortType, tagId, new NetRequest() {
				@Override
				public void onSuccess(String response) {
					// Sent before the body is parsed, so the refresh spinner stops even when the
					// response is null or reports an error code.
					handler.sendEmptyMessage(1001);
					if (response != null) {
						ArticleItemBean articleItemBean = new Gson().fromJson(response, new TypeToken<ArticleItemBean>() {
						}.getType());
						if (articleItemBean.getCode() == 0) {
							List<ArticleItemBean.DataBean.ListBean> beanList = articleItemBean.getData().getList();
							Bundle bundle = new Bundle();
							// The page is passed through a Bundle so that the list is only touched
							// on the main thread, inside the handler.
							bundle.putSerializable("article", (Serializable) beanList);
							Message msg = handler.obtainMessage();
							msg.setData(bundle);
							msg.what = 0;
							msg.arg1 = generation;
							handler.sendMessage(msg);
						} else {
							errorToast(XlzhshListActivity.this, articleItemBean.getMsg());
						}
					}
				}
			});
		}
	}

	//获取标签列表数据
	private void getLabels() {
		if (!haveNet) {
			vline.setVisibility(View.VISIBLE);
			llnonet.setVisibility(View.VISIBLE);
		} else {
			vline.setVisibility(View.GONE);
			llnonet.setVisibility(View.GONE);
			tagPosition = 0;
			labelAdapter.setPosition(tagPosition);
			labelAdapter2.setPosition(tagPosition);
			NetUtil.getTagList(articleType, 2, new NetRequest() {
				@Override
				public void onSuccess(String response) {
					if (response != null) {
						LabelBean tag = new Gson().fromJson(response, new TypeToken<LabelBean>() {
						}.getType());
						if (tag.getCode() == 0) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									labelList.clear();
									labelList.add(new LabelBean.DataBean(null, "全部"));
									labelList.addAll(tag.getData());
									handler.sendEmptyMessage(1);
								}
							});
						}
					}
				}
			});
		}
	}

	/**
	 * Runs on the main thread. Message 0 applies an article page, 1 redraws both label adapters,
	 * and 1001 stops the pull-to-refresh spinner.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					// A stale reply is skipped. For example, a page-2 request made with generation
					// 4 is discarded if a tag tap has since raised the value to 5.
					if (msg.arg1 != requestGeneration) {
						break;
					}
					List<ArticleItemBean.DataBean.ListBean> listBeen = (List<ArticleItemBean.DataBean.ListBean>) msg
							.getData().getSerializable("article");
					refreshArticle(listBeen);
					articleAdapter.refreshDatas(articleDatas, recyclerArticle);
					break;
				case 1:
					labelAdapter.notifyDataSetChanged();
					labelAdapter2.notifyDataSetChanged();
					break;
				case 1001:
					if (refreshLayout.isRefreshing()) {
						refreshLayout.setRefreshing(false);
					}
					break;
			}
		}
	};

	/**
	 * A null list, or an empty combined list, shows the default footer in state 6 and hides
	 * rllabel. Otherwise the list is cleared on page 1 and appended to. A page of fewer than 20
	 * items marks the end: with page 1 returning 20 and page 2 returning 7, the footer moves from
	 * state 3 to 2 and isLastPage becomes true.
	 */
	private void refreshArticle(List<ArticleItemBean.DataBean.ListBean> listBeen) {
		if (listBeen == null) {
			recyclerArticle.setFootView(R.layout.default_xlzhsh_95);
			recyclerArticle.setFooterViewState(6);
			rllabel.setVisibility(View.GONE);
		} else {
			if (page == 1) {
				isLastPage = false;
				articleDatas.clear();
			}
			articleDatas.addAll(listBeen);
			if (articleDatas.size() == 0) {
				recyclerArticle.setFootView(R.layout.default_xlzhsh_95);
				recyclerArticle.setFooterViewState(6);
				rllabel.setVisibility(View.GONE);
			} else {
				rllabel.setVisibility(View.VISIBLE);
				if (listBeen.size() < 20) {
					isLastPage = true;
					recyclerArticle.setFooterViewState(2);
				} else {
					recyclerArticle.setFooterViewState(3);
				}
			}
		}
	}

	//分类数据的监听
	private class LabelItemListener implements OnItemClickListener {

		@Override
		public void onClick(Object data, int position) {
			// A tap on the already selected tag does nothing. Any other tap reads the tag id from
			// the shared labelList, reloads page 1, closes the grid panel, scrolls the strip to
			// that index and marks it in both adapters.
			if (tagPosition != position) {
				tagId = labelList.get(position).getTagId();
				page = 1;
				getArticles();
				ivtag.setSelected(false);
				lltag.setVisibility(View.GONE);
				recyclerLabel.smoothScrollToPosition(position);
				tagPosition = position;
				labelAdapter.setPosition(tagPosition);
				labelAdapter2.setPosition(tagPosition);
				labelAdapter.notifyDataSetChanged();
				labelAdapter2.notifyDataSetChanged();
			}
		}
	}

	//文章数据的监听
	private class ArticleItemListener implements OnItemClickListener {
		@Override
		public void onClick(Object data, int position) {
			Intent intent = null;
			ArticleItemBean.DataBean.ListBean article = (ArticleItemBean.DataBean.ListBean) data;
			// Type 1 opens ArticleInfoActivity, 2 AudioInfoActivity and 3 VideoInfoActivity. The
			// item's id and type are passed as the "id" and "msgType" extras.
			switch (article.getArticleType()) {
				case 1:
					intent = new Intent(XlzhshListActivity.this, ArticleInfoActivity.class);
					break;
				case 2:
					intent = new Intent(XlzhshListActivity.this, AudioInfoActivity.class);
					break;
				case 3:
					intent = new Intent(XlzhshListActivity.this, VideoInfoActivity.class);
					break;
			}
			assert intent != null;
			intent.putExtra("id", article.getId());
			intent.putExtra("msgType", article.getArticleType());
			startActivity(intent);
		}
	}
}
