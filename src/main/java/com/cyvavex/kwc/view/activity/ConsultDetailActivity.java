/*
 * Displays one consultation message and its follow-up replies, and lets the user add a reply,
 * delete a reply or delete the whole consultation. onCreate finds the views, attaches click
 * handlers, then reads the intent extras and requests both the consultation detail and the reply
 * list. Network callbacks parse the JSON with Gson and, on code 0, hand view work to mHandler by
 * message number: 0 fills in the detail, 1 refreshes the reply list, 2 closes the screen, and 3
 * and 4 reload the list after a reply is added or deleted. mId, taken from the extras, keys the
 * detail, list, add-reply and delete-consultation requests.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ConsultReplyListAdapter;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.AddConsultReplyResponse;
import com.cyvavex.kwc.model.DeleteConsultReplyResponse;
import com.cyvavex.kwc.model.DeleteConsultResponse;
import com.cyvavex.kwc.model.FindConsultDetailResponse;
import com.cyvavex.kwc.model.FindConsultReplyListResponse;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.util.ArrayList;
import java.util.List;

public class ConsultDetailActivity extends BaseActivity3 implements View.OnClickListener, MyOnItemClickListener {

  private ImageView ivreturn;
  private TextView tvtitle;
  private TextView tvinfo;
  private TextView tvdelete;
  private TextView tvreplynum;
  private TextView tvcontent;
  private LinearLayout llreply;
  private ImageView ivreplyavatar;
  private TextView tvreplyname;
  private TextView tvreplycontent;
  private TextView tvreplytime;
  private LinearLayout llinput;
  private EditText etreply;
  private TextView tvsend;
  private LoadMoreRecylerView mRecyclerView;

  private ConsultReplyListAdapter mAdapter;
  /**
   * Consultation id from the ID extra.
   */
  private String mId = "";
  /**
   * Id of the reply last picked in onItemClick; deleteConsultReply sends this.
   */
  private String mReplyId = "";
  /**
   * Backing list passed to the adapter on each refresh; it is cleared on a fresh load and appended
   * to otherwise.
   */
  private List<FindConsultReplyListResponse.DataBean.ListBean> mData;
  /**
   * Paging cursor: empty means load from the start, and loadMore sets it to the createTime of the
   * last loaded reply.
   */
  private String mCreateTime = "";
  protected boolean isLastPage = false;
  /**
   * Starts at 5, but is replaced by the full count after the first list response; it is a String
   * because the request takes it that way.
   */
  private String mPageSize = "5";
  /**
   * -1 means the total is not yet known, so the next list response triggers a second request sized
   * to hold it; messages 3 and 4 reset it to force that again.
   */
  private int mTotalCount = -1;

  /**
   * Created while the activity is constructed on the main thread, so handleMessage runs there and
   * may touch views.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0:
          FindConsultDetailResponse.DataBean bean = (FindConsultDetailResponse.DataBean) msg.obj;
          // A detail with id 0 is treated as empty and leaves the views unchanged.
          if (bean != null && bean.getId() != 0) {
            setData(bean);
          }
          break;
        case 1:
          FindConsultReplyListResponse.DataBean data = (FindConsultReplyListResponse.DataBean) msg.obj;
          if (data != null) {
            List<FindConsultReplyListResponse.DataBean.ListBean> list = data.getList();
            // The shown count is this response's list size plus its totalCount; for example, 12
            // listed and a totalCount of 0 shows 12 replies.
            tvreplynum.setText((list.size() + data.getTotalCount()) + "条回复");
          }
          // The refresh runs even when data is null, redrawing whatever mData currently holds.
          mAdapter.refreshData(mData, mRecyclerView);
          break;
        case 2:
          finish();
          break;
        case 3:
          // After a reply is added, the input bar is closed and the list is reloaded through the
          // reset count.
          llinput.setVisibility(View.GONE);
          hideSoft();
          mTotalCount = -1;
          loadListData();
          break;
        case 4:
          mTotalCount = -1;
          loadListData();
          break;
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consult_detail);

    initView();
    initEvent();
    initData();
  }

  private void initView() {
    ivreturn = (ImageView) findViewById(R.id.iv_return);
    tvtitle = (TextView) findViewById(R.id.tv_title);
    tvinfo = (TextView) findViewById(R.id.tv_info);
    tvdelete = (TextView) findViewById(R.id.tv_delete);
    tvreplynum = (TextView) findViewById(R.id.tv_replynum);
    tvcontent = (TextView) findViewById(R.id.tv_content);
    ivreplyavatar = (ImageView) findViewById(R.id.iv_replyavatar);
    tvreplyname = (TextView) findViewById(R.id.iv_replyname);
    tvreplycontent = (TextView) findViewById(R.id.tv_replycontent);
    tvreplytime = (TextView) findViewById(R.id.tv_replytime);
    llreply = (LinearLayout) findViewById(R.id.ll_reply);
    llinput = (LinearLayout) findViewById(R.id.ll_input);
    mRecyclerView = (LoadMoreRecylerView) findViewById(R.id.recyclerView);
    etreply = (EditText) findViewById(R.id.et_reply);
    tvsend = (TextView) findViewById(R.id.tv_send);
  }

  private void initEvent() {
    ivreturn.setOnClickListener(this);
    tvdelete.setOnClickListener(this);
    tvsend.setOnClickListener(this);
  }

  private void initData() {

    Bundle bundle = getIntent().getExtras();
    // TYPE "0" opens the reply box with the keyboard and "1" hides it; any other value leaves the
    // layout's default. REPLIED "1" shows the reply block.
    String type = bundle.getString("TYPE");
    mId = bundle.getString("ID");
    String replied = bundle.getString("REPLIED");
    String headUrl = bundle.getString("HEAD_URL");
    String realName = bundle.getString("REAL_NAME");
    if ("1".equals(replied)) {
      llreply.setVisibility(View.VISIBLE);

      Glide.with(this).load(MyConstant.FILE_Path + headUrl).apply(CommonUtil.option()).into(ivreplyavatar);
      // Only the first character of REAL_NAME is used, here and in the adapter's label.
      tvreplyname.setText(realName.substring(0, 1) + "老师的回复");
    } else {
      llreply.setVisibility(View.GONE);
    }


    if ("0".equals(type)) {
      llinput.setVisibility(View.VISIBLE);
      //打开键盘
      final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null) {
        etreply.requestFocus();
        inputMethodManager.showSoftInput(etreply, 0);
      }
    } else if ("1".equals(type)) {
      llinput.setVisibility(View.GONE);
      hideSoft();
    }

    requestNetData();

    //创建默认的线性LayoutManager
    mData = new ArrayList<>();
    // Vertical scrolling is disabled and nested scrolling is turned off, so the list does not
    // scroll on its own.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setFocusable(false);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    mAdapter = new ConsultReplyListAdapter(this, realName.substring(0, 1) + "老师的回复");
    mRecyclerView.setAdapter(mAdapter);
    // The adapter is set before the list is loaded, because the list callback ends in
    // mAdapter.refreshData.
    loadListData();
  }

  private void requestNetData() {
    NetUtil.findConsultMsg(mId, new NetRequest() {
      @Override
      public void onSuccess(String response) {
        FindConsultDetailResponse resp = new Gson().fromJson(response, FindConsultDetailResponse.class);
        if (resp.getCode() == 0) {
          FindConsultDetailResponse.DataBean bean = resp.getData();
          Message msg = Message.obtain();
          msg.what = 0;
          msg.obj = bean;
          mHandler.sendMessage(msg);
        } else {
          errorToast(ConsultDetailActivity.this, resp.getMsg());
        }
      }
    });
  }

  private void loadListData() {
    NetUtil.findConsultReplyList(mId, mCreateTime, mPageSize, new NetRequest() {
      @Override
      public void onSuccess(String response) {
        FindConsultReplyListResponse resp = new Gson().fromJson(response, FindConsultReplyListResponse.class);

        if (resp.getCode() == 0) {
          // A load with no cursor clears mData and the last-page flag before appending.
          if (TextUtils.isEmpty(mCreateTime)) {
            isLastPage = false;
            mData.clear();
          }
          mData.addAll(resp.getData().getList());
          // The footer state follows the result: an empty list, a short page with fewer rows than
          // mPageSize (which also marks the last page), or a full page.
          if (mData.size() == 0) {
            mRecyclerView.setFooterViewState(6);
          } else if (resp.getData().getList().size() < Integer.parseInt(mPageSize)) {
            isLastPage = true;
            mRecyclerView.setFooterViewState(2);
          } else {
            mRecyclerView.setFooterViewState(3);
          }
          // The first load only learns the total count; reload with it as the page size
          if(mTotalCount==-1){
            // Example: a first response with 5 rows and a totalCount of 7 gives 12, so the repeat
            // request asks for 12 rows; while mCreateTime is still empty, that response replaces
            // mData instead of appending to it.
            mTotalCount = resp.getData().getTotalCount() + resp.getData().getList().size();
            mPageSize = String.valueOf(mTotalCount);
            loadListData();
          }else{
            FindConsultReplyListResponse.DataBean data = resp.getData();
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = data;
            mHandler.sendMessage(msg);
          }
        } else {
          errorToast(ConsultDetailActivity.this, resp.getMsg());
        }
      }
    });
  }

  /**
   * Requests the page after the last loaded reply by its createTime; it does nothing once
   * isLastPage has been set.
   */
  private LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
    @Override
    public void loadMore() {
      if (!isLastPage) {
        mCreateTime = mData.get(mData.size() - 1).getCreateTime();
        loadListData();
      }
    }
  };

  private void setData(FindConsultDetailResponse.DataBean bean) {
    tvtitle.setText(bean.getMsgTitle());
    // The date shown is the part of createTime before its first space; the sex text comes from the
    // dictionary lookup of the numeric value written as a string.
    tvinfo.setText(bean.getUserNickname() + " | " + DictionaryUtil.getSexByDetailValue(bean.getUserSex() + "") + " | " + bean.getUserAge() + "岁 | "
            + bean.getCreateTime().split(" ")[0]);
    tvcontent.setText(bean.getMessage());
    tvreplycontent.setText(bean.getReplyMsg());
    tvreplytime.setText(bean.getReplyTime());
  }


  @Override
  public void onClick(View v) {
    // The ids are the three wired in initEvent; any other id is ignored.
    switch (v.getId()) {
      case R.id.tv_send:
        addConsultReply();
        break;
      case R.id.iv_return:
        hideSoft();
        finish();
        break;
      case R.id.tv_delete:
        deleteConsult();
        break;
      default:
        break;
    }
  }

  private void deleteConsult() {
    NetUtil.deleteConsult(mId, new NetRequest() {
      @Override
      public void onSuccess(String response) {
        DeleteConsultResponse resp = new Gson().fromJson(response, DeleteConsultResponse.class);
        if (resp.getCode() == 0) {
          // Message 2 closes the screen on the handler's thread, while the toast is issued
          // directly from the callback.
          mHandler.sendEmptyMessage(2);
          errorToast(ConsultDetailActivity.this, "删除成功");
        } else {
          errorToast(ConsultDetailActivity.this, resp.getMsg());
        }
      }
    });
  }

  @Override
  public void onItemClick(int type, Object o, int position) {
    FindConsultReplyListResponse.DataBean.ListBean bean = (FindConsultReplyListResponse.DataBean.ListBean) o;
    // Stored before branching, but only the delete branch sends it.
    mReplyId = String.valueOf(bean.getId());
    // Type 0 deletes the reply at once; type 1 opens the reply box with the keyboard, as TYPE "0"
    // does in initData.
    if (type == 0) {
      deleteConsultReply();
    } else if (type == 1) {
      llinput.setVisibility(View.VISIBLE);
      //打开键盘
      final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null) {
        etreply.requestFocus();
        inputMethodManager.showSoftInput(etreply, 0);
      }
    }
  }

  private void addConsultReply() {
    String reply = etreply.getText().toString().trim();
    // Blank or whitespace-only text just closes the input bar, without sending a request.
    if (TextUtils.isEmpty(reply)) {
      llinput.setVisibility(View.GONE);
      hideSoft();
    } else {
      // The reply is sent against the consultation id, not against mReplyId.
      NetUtil.addConsultReply(mId, reply, new NetRequest() {
        @Override
        public void onSuccess(String response) {
          AddConsultReplyResponse resp = new Gson().fromJson(response, AddConsultReplyResponse.class);
          if (resp.getCode() == 0) {
            mHandler.sendEmptyMessage(3);
            errorToast(ConsultDetailActivity.this, "追评成功");
          } else {
            errorToast(ConsultDetailActivity.this, resp.getMsg());
          }
        }
      });
    }
  }

  private void deleteConsultReply() {
    NetUtil.deleteConsultReply(mReplyId, new NetRequest() {
      @Override
      public void onSuccess(String response) {
        DeleteConsultReplyResponse resp = new Gson().fromJson(response, DeleteConsultReplyResponse.class);
        if (resp.getCode() == 0) {
          // Message 4 reloads the list with a reset count and leaves the input bar as it is.
          mHandler.sendEmptyMessage(4);
          errorToast(ConsultDetailActivity.this, "删除成功");
        } else {
          errorToast(ConsultDetailActivity.this, resp.getMsg());
        }
      }
    });
  }
}
