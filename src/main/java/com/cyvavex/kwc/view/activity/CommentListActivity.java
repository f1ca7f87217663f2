/*
 * Shows the comments of one article in a pull-to-refresh list that loads 20 comments per request.
 * initData reads the article id and message type from the intent, builds the adapter over
 * commentList and fetches page 1. A swipe resets page to 1 and fetches again, and reaching the
 * last item advances page while isLastPage is false. Each successful response is appended to
 * commentList, with page 1 clearing it first. The handler then stops the spinner and redraws the
 * list, and tapping a comment opens ReplyActivity with it.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.CommentAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CommentBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity implements OnItemClickListener {
	@BindView(R.id.refresh)
	SwipeRefreshLayout refreshLayout;
	@BindView(R.id.recycler_comment)
	LoadMoreRecylerView recyclerView;
	@BindView(R.id.ll_no_net)
	LinearLayout llnonet;
	/**
	 * The adapter is built over this same list, and getData changes it in place, so the adapter
	 * shows new items only once message 0 reaches the handler.
	 */
	private List<CommentBean.DataBean.ListBeanX> commentList;
	private CommentAdapter adapter;
	private int articleId;
	/**
	 * page counts requests since the last reset, and it is incremented before the fetch it belongs
	 * to.
	 */
	int page = 1;
	/**
	 * Set true when a response brings fewer than 20 items, which stops loadMore; only a successful
	 * page-1 response clears it.
	 */
	boolean isLastPage = false;
	private int msgType = 0;

	@Override
	public int getLayoutId() {
		return R.layout.activity_comment_list;
	}

	@Override
	public void setListener() {
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page = 1;
				refreshLayout.setRefreshing(true);
				getData();
			}
		});
		recyclerView.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
	}
	private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
		@Override
		public void loadMore() {
			// With isLastPage true, scrolling to the end sends no request and page stays
			// unchanged.
			if (!isLastPage) {
				++page;
				getData();
			}
		}
	};
	@Override
	public void initData() {
		setTitle(R.string.comment);
		Intent intent = getIntent();
		msgType = intent.getIntExtra("msgType", 0);
		articleId = intent.getIntExtra("id", 0);
		refreshLayout.setColorSchemeResources(MyConstant.colors);
		commentList = new ArrayList<>();
		adapter = new CommentAdapter(this, commentList, this);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setFooterLoadMoreEnable();
		recyclerView.setAdapter(adapter);

		getData();
	}

	public void getData() {
		// haveNet comes from BaseActivity; without a connection the no-network view shows and
		// message 1001 stops any running spinner.
		if (!haveNet) {
			llnonet.setVisibility(View.VISIBLE);
			handler.sendEmptyMessage(1001);
		} else {
			llnonet.setVisibility(View.GONE);
			// later pages continue after the last comment shown
			String createTime = page == 1 ? null : commentList.get(commentList.size() - 1).getCreateTime();
			NetUtil.getCommentList(0,createTime,articleId,msgType,20,new NetRequest() {
				@Override
				public void onSuccess(String response) {
					// The spinner is stopped before the body is checked, so it also ends on a null
					// body or an error code.
					handler.sendEmptyMessage(1001);
					if(response!=null) {
						Gson gson = new Gson();
						CommentBean bean = gson.fromJson(response, new TypeToken<CommentBean>() {
						}.getType());
						if (bean.getCode() == 0) {
							// The list is cleared only after a successful code, so a failed
							// refresh keeps the comments already shown.
							if (page == 1) {
								isLastPage = false;
								commentList.clear();
							}
							List<CommentBean.DataBean.ListBeanX> list = bean.getData().getList();
							// A null list sets the footer state and returns without sending
							// message 0.
							if (list == null) {
								recyclerView.setFooterViewState(6);
								return;
							}
							commentList.addAll(list);
							if (commentList.size() ==0) {
								recyclerView.setFooterViewState(6);
							} else if (list.size() < 20) {
								isLastPage = true;
								recyclerView.setFooterViewState(2);
							} else {
								recyclerView.setFooterViewState(3);
							}
							handler.sendEmptyMessage(0);
						}else{
							errorToast(CommentListActivity.this, bean.getMsg());
						}
					}
				}
			});
		}
	}
	@Override
	public void onClick(Object o, int tag) {
		CommentBean.DataBean.ListBeanX data = (CommentBean.DataBean.ListBeanX) o;
		Intent intent = new Intent(this, ReplyActivity.class);
		intent.putExtra("bean",data);
		intent.putExtra("tag",tag);
		startActivity(intent);
	}
	/**
	 * Message 1001 stops the spinner only if it is running, and message 0 redraws the list; other
	 * codes are ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1001:
					if (refreshLayout.isRefreshing())
						refreshLayout.setRefreshing(false);
					break;
				case 0:
					recyclerView.notifyDataSetChanged();
					break;
			}
		}
	};
}
