/*
 * Shows an item's detail screen for the subclasses: onCreate reads the item id and msgType from
 * the intent, sets up the label, related-item and comment lists, then sends three requests for the
 * detail, the related items and the first comments. Each network callback parses the JSON and, on
 * a zero code, posts a message to handler; handler runs on the main thread, fills the lists,
 * toggles views and calls the subclass hook setInfo. Praise, unlike and collect clicks flip their
 * icon and count at once and send a request through onPraise. A sent comment posts SEND_COMMENT,
 * which reloads the comment list.
 */
package com.cyvavex.kwc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.CommentAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.adapter.LikeArticleAdapter;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ArticleInfoBean;
import com.cyvavex.kwc.model.CommentBean;
import com.cyvavex.kwc.model.LikeBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.MyRecyclerView;
import com.cyvavex.kwc.view.activity.ArticleInfoActivity;
import com.cyvavex.kwc.view.activity.AudioInfoActivity;
import com.cyvavex.kwc.view.activity.CommentListActivity;
import com.cyvavex.kwc.view.activity.ReplyActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.activity.VideoInfoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract  class  InfoActivity extends BaseActivity{

    /**
     * Detail of the current item, written by getInfo's callback and read by handler on
     * INFO_SUCCESS; it is public so subclasses can use it in setInfo, and it stays null until that
     * response arrives.
     */
    public ArticleInfoBean.DataBean dataBean;

    private Context context;
    /**
     * These three lists are handed to their adapters by reference in onCreate, so they are changed
     * in place and the adapters are notified, never replaced with new lists.
     */
    private List<CommentBean.DataBean.ListBeanX> commentList;
    private List<LikeBean.DataBean> likeList;
    private List<String> labelList;
    private CommentAdapter commentAdapter;
    private LabelAdapter labelAdapter;
    private LikeArticleAdapter likeAdapter;
    /**
     * Item id from the "id" extra, 0 when absent; every request in this class sends it.
     */
    public int mId;
    /**
     * msgType from the intent, 0 when absent: it decides how many related items getLike keeps (3
     * for type 1, otherwise 4) and which activity likeItemListener opens.
     */
    public int msgType;

    @BindView(R.id.tv_label) public TextView tvlabel;
    @BindView(R.id.recycler_label) public RecyclerView recyclerLabel;
    @BindView(R.id.recycler_like) public MyRecyclerView recyclerLike;
    @BindView(R.id.recycler_comment) public MyRecyclerView recyclerComment;
    @BindView(R.id.tv_comment) public TextView tvpinglunnum;
    @BindView(R.id.iv_praise) public ImageView ivpraise;
    @BindView(R.id.iv_collect) public ImageView ivcollect;
    @BindView(R.id.tv_dznum) public TextView tvpraisenum;
    @BindView(R.id.et_comment) public EditText etcomment;
    @BindView(R.id.ll_comment) LinearLayout llcomment;
    @BindView(R.id.ll_default_zwpl) LinearLayout llzwpl;
    @BindView(R.id.iv_unlike) public ImageView ivunlike;
    @BindView(R.id.tv_unlikenum) public TextView tvunlikenum;
    @BindView(R.id.rl_like) RelativeLayout rllike;
    @BindView(R.id.tv_xihuan) TextView tvlike;



    /**
     * Message codes for handler; each network callback posts one of them so that view work happens
     * on the main thread.
     */
    final int INFO_SUCCESS = 0;
    final int LIKE_SUCCESS = 1;
    final int COMMENT_SUCCESS = 2;
    final int SEND_COMMENT = 3;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addDestoryActivity(this,"InfoActivity");
        context = this;
        labelList = new ArrayList<>();
        likeList = new ArrayList<>();
        commentList = new ArrayList<>();
        Intent intent = getIntent();
        mId = intent.getIntExtra("id",0);
        msgType = intent.getIntExtra("msgType",0);
        recyclerLabel.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        labelAdapter = new LabelAdapter(this);
        labelAdapter.setData2(R.layout.item_tag4,labelList);
        recyclerLabel.setAdapter(labelAdapter);
        // Subclass hook, called before likeAdapter is attached to recyclerLike; this class sets no
        // layout manager for recyclerLike itself.
        initRecyclerLike();
        likeAdapter = new LikeArticleAdapter(context,likeItemListener,likeList);
        recyclerLike.setNestedScrollingEnabled(false);
        recyclerLike.setAdapter(likeAdapter);

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(context,commentList,new CommentItemListener());
        recyclerComment.setAdapter(commentAdapter);
        setUpListener();
        // The three requests run independently and their results can reach handler in any order;
        // each of the INFO, LIKE and COMMENT cases touches only its own views and list.
        getInfo(mId);
        getLike();
        getComment();
    }

    /**
     * Must run after labelAdapter is created in onCreate, because it sets the label click listener
     * on that adapter.
     */
    public  void  setUpListener(){
        etcomment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed and returns true; other actions return
                // false so the editor handles them as usual. Input that is blank after trimming
                // shows a toast and clears the field instead of being sent.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(etcomment.getText().toString().trim())) {
                        addComment();
                    } else {
                        ToastUtil.showToast(context, CommonUtil.getString(R.string.input_null));
                        etcomment.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        labelAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                Intent intent = new Intent(context, SearchActivity.class);
                // The clicked label string goes to SearchActivity as "label", together with a
                // fixed msgType of 2.
                intent.putExtra("label", (String) o);
                intent.putExtra("msgType",2);
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the field text untrimmed for mId. On code 0 it posts SEND_COMMENT so the main thread
     * clears the field and reloads the comments; on any other code it toasts the server's msg. A
     * null response or a missing code does nothing, and JSON errors are only printed.
     */
    private void addComment() {
        // Without a connection the inherited no-network view is shown and no request is sent;
        // getLike, getComment and getInfo use the same guard.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            return;
        }
        llnonet.setVisibility(View.GONE);
        NetUtil.addComment(mId, etcomment.getText().toString(), 2, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                try {
                    if(response!=null) {
                        JSONObject object = new JSONObject(response);
                        if (!object.isNull("code")) {
                            int code = object.getInt("code");
                            // This runs on an OkHttp worker thread; ToastUtil posts the toasts to
                            // the main thread.
                            if (code == 0) {
                                ToastUtil.showToast(context, "发送成功");
                                handler.sendEmptyMessage(SEND_COMMENT);
                            } else {
                                ToastUtil.showToast(context, object.getString("msg"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches related items and appends at most 3 (msgType 1) or 4 (any other type) to likeList,
     * then posts LIKE_SUCCESS. For example, 6 items with msgType 2 keep the first 4, and 2 items
     * keep both. Entries are appended rather than replacing the list.
     */
    public void getLike(){
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            return;
        }
        llnonet.setVisibility(View.GONE);
        NetUtil.getLike(mId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if(response!=null) {
                    LikeBean bean = new Gson().fromJson(response, new TypeToken<LikeBean>() {
                    }.getType());
                    if (bean.getCode() == 0){
                        List<LikeBean.DataBean> list = bean.getData();
                        if (msgType == 1) {
                            if (list.size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    likeList.add(list.get(i));
                                }
                            } else {
                                likeList.addAll(list);
                            }
                        } else {
                            if (list.size() > 4) {
                                for (int i = 0; i < 4; i++) {
                                    likeList.add(list.get(i));
                                }
                            } else {
                                likeList.addAll(list);
                            }
                        }
                        handler.sendEmptyMessage(LIKE_SUCCESS);
                    }else {
                        errorToast(context,bean.getMsg());
                    }

                }
            }
        });
    }

    /**
     * The returned list travels in msg.obj and the count in the "num" extra, so handler can
     * rebuild commentList on the main thread.
     */
    public void getComment(){
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            return;
        }
        llnonet.setVisibility(View.GONE);
        NetUtil.getCommentList(0, null, mId, 2, 3,new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if(response!=null){
                    CommentBean bean = new Gson().fromJson(response, new TypeToken<CommentBean>(){}.getType());
                    if (bean.getCode() == 0){
                        // The handler replaces the list on the main thread rather than appending,
                        // so the reload after sending a comment does not duplicate entries.
                        Message msg = handler.obtainMessage();
                        msg.obj = bean.getData().getList();
                        Bundle bundle = new Bundle();
                        // The displayed count adds the returned list's size to the server's
                        // totalCount: 3 returned comments and a totalCount of 10 display as
                        // 评论(13).
                        int totalNum = bean.getData().getList().size()+bean.getData().getTotalCount();
                        bundle.putInt("num",totalNum);
                        msg.setData(bundle);
                        msg.what = COMMENT_SUCCESS;
                        handler.sendMessage(msg);
                    }else {
                        errorToast(context,bean.getMsg());
                    }

                }
            }
        });
    }
    /**
     * Opens the full comment list for mId with a fixed msgType of 2.
     */
    @OnClick(R.id.tv_look_more)
    public void lookMore(){
        Intent intent = new Intent(this,CommentListActivity.class);
        intent.putExtra("msgType",2);
        intent.putExtra("id",mId);
        startActivity(intent);
    }

    /**
     * Updates the count and icon before the request's result is known. A selected icon means the
     * item is already praised, so a click decrements and sends cancel; otherwise it increments and
     * sends add, both with flag 2. For example, "5" while selected becomes "4", and reaching "0"
     * hides the count. The text must hold a plain integer, which INFO_SUCCESS sets from
     * praiseCount.
     */
    @OnClick(R.id.rl_praise)
    public void praise(){
        String num ;
        int praiseNum = Integer.valueOf(tvpraisenum.getText().toString().trim());
        if (ivpraise.isSelected()) {
            praiseNum--;
            num = String.valueOf(praiseNum);
            onPraise(MyConstant.getHost() + "/userCollect/cancel", 2);
        } else {
            praiseNum++;
            num = String.valueOf(praiseNum);
            onPraise(MyConstant.getHost() + "/userCollect/add", 2);
        }
        tvpraisenum.setText(num);
        if (num.equals("0")){
            tvpraisenum.setVisibility(View.GONE);
        }else {
            tvpraisenum.setVisibility(View.VISIBLE);
        }
        // The icon is flipped last because the branch above reads its old state.
        ivpraise.setSelected(!ivpraise.isSelected());
    }

    /**
     * Same steps as praise, applied to the unlike counter and icon and sending flag 4.
     */
    @OnClick(R.id.rl_unlike)
    public void unlike(){
        String num;
        int praiseNum = Integer.valueOf(tvunlikenum.getText().toString().trim());
        if (ivunlike.isSelected()) {
            praiseNum--;
            num = String.valueOf(praiseNum);
            onPraise(MyConstant.getHost() + "/userCollect/cancel", 4);
        } else {
            praiseNum++;
            num = String.valueOf(praiseNum);
            onPraise(MyConstant.getHost() + "/userCollect/add", 4);
        }
        tvunlikenum.setText(num);
        if (num.equals("0")){
            tvunlikenum.setVisibility(View.GONE);
        }else {
            tvunlikenum.setVisibility(View.VISIBLE);
        }
        ivunlike.setSelected(!ivunlike.isSelected());

    }

    /**
     * Sends an add or cancel request for mId with the given flag (1 for collect, 2 for praise, 4
     * for unlike in this class). The response is ignored, so the views keep their local change
     * whatever the server returns.
     */
    void onPraise(String url,int collectFlag ){
        NetUtil.collect(url, collectFlag, mId, 2, new NetRequest() {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    /**
     * Receives the clicked ImageView from the binding and chooses cancel or add with flag 1 from
     * its selection, then flips that selection.
     */
    @OnClick(R.id.iv_collect)
    public void collect(ImageView iv ){

        if(iv.isSelected()){
            onPraise(MyConstant.getHost() + "/userCollect/cancel", 1);
        }else {
            onPraise(MyConstant.getHost() + "/userCollect/add", 1);
        }
        iv.setSelected(!iv.isSelected());
    }

    /**
     * Shows a progress dialog and requests the detail for id; on code 0 it stores the data in
     * dataBean and posts INFO_SUCCESS, otherwise it toasts the server message.
     */
    public void getInfo(int id) {

        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            return;
        }
        llnonet.setVisibility(View.GONE);
        ProgressDlgUtil.show(this, "正在获取数据");
        NetUtil.getArticleInfo(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if(response!=null) {
                    ArticleInfoBean bean = new Gson().fromJson(response, new TypeToken<ArticleInfoBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        dataBean = bean.getData();
                        handler.sendEmptyMessage(INFO_SUCCESS);
                    } else {
                        errorToast(context, bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Subclass hook called from handler on the main thread after dataBean has loaded and the
     * shared praise, unlike, collect and label views are set.
     */
    protected  abstract  void setInfo();
    protected  abstract  void initRecyclerLike();

   /**
    * The target activity depends on this screen's msgType (1, 2 or 3), while the extras carry the
    * clicked item's id and its own article type. With any other msgType the intent stays null and
    * the click does nothing.
    */
   OnItemClickListener likeItemListener = new OnItemClickListener() {
       @Override
       public void onClick(Object o, int position) {
           if (o != null) {
               LikeBean.DataBean bean = (LikeBean.DataBean) o;
               Intent intent = null;
               switch (msgType) {
                   case 1:
                       intent = new Intent(context, ArticleInfoActivity.class);
                       break;
                   case 2:
                       intent = new Intent(context, AudioInfoActivity.class);
                       break;
                   case 3:
                       intent = new Intent(context, VideoInfoActivity.class);
                       break;
               }
               if (intent != null && bean != null) {
                   intent.putExtra("id", bean.getId());
                   intent.putExtra("msgType", bean.getArticleType());
                   startActivity(intent);
               }
           }
       }
   };

    /**
     * Built with the no-argument constructor in a field initializer, so it is bound to the Looper
     * of the thread creating the activity, which is the main thread. Every view change driven by a
     * network result in this class goes through here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INFO_SUCCESS:
                    // A null dataBean or an id of 0 skips every update in this case, including
                    // setInfo.
                    if(dataBean!=null&&dataBean.getId()!=0){
                        if (dataBean.getUnPraiseCount() == 0) {
                            tvunlikenum.setVisibility(View.GONE);
                        } else {
                            tvunlikenum.setVisibility(View.VISIBLE);
                        }
                        tvunlikenum.setText(String.valueOf(dataBean.getUnPraiseCount()));
                        ivunlike.setSelected(dataBean.isUnPraise());

                        tvpraisenum.setText(String.valueOf(dataBean.getPraiseCount()));
                        if (dataBean.getPraiseCount() == 0) {
                            tvpraisenum.setVisibility(View.GONE);
                        } else {
                            tvpraisenum.setVisibility(View.VISIBLE);
                        }
                        ivpraise.setSelected(dataBean.isPraise());
                        ivcollect.setSelected(dataBean.isCollect());
                        if (!TextUtils.isEmpty(dataBean.getTagName())) {
                            // Tags are split on commas and appended without clearing, so "a,b"
                            // adds two labels; within this class only onCreate calls getInfo, so
                            // the list is filled once.
                            String[] tags = dataBean.getTagName().split(",");
                            Collections.addAll(labelList, tags);
                            labelAdapter.notifyDataSetChanged();
                        }
                        setInfo();
                    }
                    break;
                case LIKE_SUCCESS:
                    // With no related items, both the heading and the list container are hidden.
                    if (likeList.size() == 0){
                        tvlike.setVisibility(View.GONE);
                        rllike.setVisibility(View.GONE);
                    }else {
                        tvlike.setVisibility(View.VISIBLE);
                        rllike.setVisibility(View.VISIBLE);
                        likeAdapter.notifyDataSetChanged();
                    }

                    break;
                case COMMENT_SUCCESS:
                    Bundle data = msg.getData();
                    tvpinglunnum.setText("评论(" + data.getInt("num") + ")");
                    commentList.clear();
                    commentList.addAll((List) msg.obj);
                    // An empty list shows the llzwpl placeholder in place of llcomment.
                    if (commentList.size() == 0){
                        llcomment.setVisibility(View.GONE);
                        llzwpl.setVisibility(View.VISIBLE);
                    }else {
                        llcomment.setVisibility(View.VISIBLE);
                        llzwpl.setVisibility(View.GONE);
                    }
                    commentAdapter.notifyDataSetChanged();

                    break;
                case SEND_COMMENT:
                    etcomment.setText("");
                    // Clears the input and hides the keyboard, then refetches so the list shows
                    // the server's comments after the send.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(etcomment.getWindowToken(), 0);
                    }
                    getComment();
                    break;
            }
        }
    };

    /**
     * Opens ReplyActivity for a clicked comment, passing the whole comment bean as "bean" and the
     * adapter's tag value as "tag". putExtra accepts the bean, so its type is Serializable or
     * Parcelable.
     */
    private class CommentItemListener implements OnItemClickListener{

        @Override
        public void onClick(Object o, int tag) {
            if(o!=null){
               CommentBean.DataBean.ListBeanX bean = ( CommentBean.DataBean.ListBeanX)o;
                if(bean!=null){
                    Intent intent = new Intent(context,ReplyActivity.class);
                    intent.putExtra("bean",bean);
                    intent.putExtra("tag",tag);
                    startActivity(intent);
                }
            }
        }
    }
}
