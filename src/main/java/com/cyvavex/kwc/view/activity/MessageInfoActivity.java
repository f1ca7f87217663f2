/*
 * Shows the details of one message. initData reads the intent extras. A "notice" loads the message
 * at once. A "subscribe" message first checks, through the NetUtil request that matches mapType,
 * whether the item it points to still exists. Each check ends by posting what 2 to the handler,
 * which then calls getInfo. getInfo marks the message read and fetches its text, then posts what 0
 * so the views are filled on the handler's thread. startLesson later uses mapType, articleType and
 * mapId, which the checks may have changed, to choose and open the linked screen.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.ActivityInfoBean;
import com.cyvavex.kwc.model.ArticleInfoBean;
import com.cyvavex.kwc.model.CourseInfoBean;
import com.cyvavex.kwc.model.DebugDetailBean;
import com.cyvavex.kwc.model.GetCounsellorBookInfoResponse;
import com.cyvavex.kwc.model.MessageInfoBean;
import com.cyvavex.kwc.model.NewsInfoBean;
import com.cyvavex.kwc.model.OnlineInfoBean;
import com.cyvavex.kwc.model.TestDetailBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoActivity extends BaseActivity {

    private Context context;
    //标题
    @BindView(R.id.tv_name)
    TextView tvname;
    //时间
    @BindView(R.id.tv_time)
    TextView tvtime;
    //内容
    @BindView(R.id.tv_content)
    TextView tvcontent;
    //特定消息开始按钮
    @BindView(R.id.tv_start_lesson)
    TextView tvstart;

    /**
     * Id of the message itself; getInfo uses it both to mark the message read and to fetch its
     * contents.
     */
    private int msgId;
    /**
     * Kind of item a system message points to. It picks both the status request in initData and
     * the screen startLesson opens. A value outside 1, 2, 4, 5, 6, 8, 11 and 12 starts no request,
     * so getInfo never runs for it.
     */
    private int mapType;
    /**
     * Id of the linked item, 0 if the extra is missing. A status check that returns a nonzero code
     * resets it to 0, and startLesson treats 0 as "offline".
     */
    private int mapId;
    /**
     * Article subtype for mapType 2: 1, 2 or 3 select the text, audio or video screen. It stays 0
     * until handler case 1 copies it from dataBean, and startLesson opens nothing while it is 0.
     */
    private int articleType;
    /**
     * Article data kept from a successful getArticleType reply, read by handler case 1.
     */
    private ArticleInfoBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_info;
    }

    @Override
    public void setListener() {

    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on that
     * thread's looper. Network callbacks post here so that views and articleType are changed on
     * that thread. what 0 renders a message, 1 stores the article type, and 2 loads the message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://消息
                    Bundle bundle = msg.getData();
                    MessageInfoBean.DataBean data = (MessageInfoBean.DataBean) bundle.getSerializable("info");
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getTitle())) {
                            tvname.setText(data.getTitle());
                            // Titles that wrap onto several lines are aligned to the start, and
                            // single-line titles are centred.
                            if (tvname.getLineCount() > 1) {
                                tvname.setGravity(Gravity.START);
                            } else {
                                tvname.setGravity(Gravity.CENTER);
                            }
                        }
                        // Keeps only the first 16 characters of createTime, which must be at least
                        // that long. For text in the pattern yyyy-MM-dd HH:mm:ss this drops the
                        // seconds.
                        tvtime.setText(data.getCreateTime().substring(0, 16));
                        tvcontent.setText(data.getMessage());
                    }
                    break;
                case 1:
                    // Only a reply with a nonzero id updates articleType; otherwise articleType
                    // keeps its earlier value.
                    if (dataBean != null && dataBean.getId() != 0) {
                        articleType = dataBean.getArticleType();
                    }
                    break;
                case 2:
                    // The status check has finished, whatever its result, so the message body can
                    // now be loaded.
                    getInfo();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void initData() {
        context = this;
        Intent intent = getIntent();

        // The "name" extra must be present, because equals is called on it. Only "subscribe" and
        // "notice" do anything; any other value leaves the screen empty.
        if (intent.getStringExtra("name").equals("subscribe")) {//系统消息
            setTitle("系统消息详情");
            // The start button appears only for system messages, since only they link to an item.
            tvstart.setVisibility(View.VISIBLE);
            mapType = intent.getIntExtra("mapType", 0);
            mapId = intent.getIntExtra("mapId", 0);
            msgId = intent.getIntExtra("id", 0);
            // Each case writes a placeholder heading into tvname and starts a status check. The
            // message title that getInfo loads afterwards replaces the placeholder when it is
            // non-empty.
            switch (mapType) {
                case 1:
                    tvname.setText("资讯");
                    getNewsStatue();
                    break;
                case 2:
                    tvname.setText("心理知识");
                    // Articles also need their subtype, so this check keeps the reply data as
                    // well.
                    getArticleType();
                    break;
                case 4:
                    tvname.setText("慕课学习");
                    getXlpxStatue();
                    break;
                case 5:
                    tvname.setText("在线课程");
                    getOnlineStatue();
                    break;
                case 6:
                    tvname.setText("线下活动");
                    getActivityStatue();
                    break;
                case 8:
                    tvname.setText("心理咨询");
                    getCounselorStatue();
                    break;
                case 11:
                    tvname.setText("心理测试");
                    getTestStatue();
                    break;
                case 12:
                    tvname.setText("心理调适");
                    getAdjustStatue();
                    break;
            }
        } else if (intent.getStringExtra("name").equals("notice")) {//公告
            setTitle("平台公告详情");
            msgId = intent.getIntExtra("id", 0);
            // A notice has no linked item, so the message is fetched straight away.
            getInfo();
        }
    }

    /**
     * Checks that the linked counsellor booking item still answers with code 0. A nonzero code
     * sets mapId to 0, and a null result leaves mapId unchanged. In every case the handler is then
     * told to load the message. The other status checks below follow the same pattern with a
     * different request and reply type.
     */
    void getCounselorStatue() {
        NetUtil.getCounsellorBookInfo(mapId + "", new NetRequest() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    // Only the code field of the reply is consulted.
                    GetCounsellorBookInfoResponse response = new Gson().fromJson(result, GetCounsellorBookInfoResponse.class);
                    if (response.getCode() != 0) {
                        mapId = 0;//如果消息指向的活动状态错误，置0标志
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Same check for online courses (mapType 5).
     */
    void getOnlineStatue() {
        NetUtil.onlineInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    OnlineInfoBean response = new Gson().fromJson(result, new TypeToken<OnlineInfoBean>() {
                    }.getType());
                    if (response.getCode() != 0) {
                        mapId = 0;//如果消息指向的活动状态错误，置0标志
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Same check for offline activities (mapType 6).
     */
    void getActivityStatue() {
        NetUtil.interactionInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    ActivityInfoBean response = new Gson().fromJson(result, new TypeToken<ActivityInfoBean>() {
                    }.getType());
                    if (response.getCode() != 0) {
                        mapId = 0;//如果消息指向的活动状态错误，置0标志
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Same check for adjustment items (mapType 12).
     */
    void getAdjustStatue() {
        NetUtil.adjustDetail(mapId, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    DebugDetailBean response = new Gson().fromJson(result, new TypeToken<DebugDetailBean>() {
                    }.getType());
                    if (response.getCode() != 0) {
                        mapId = 0;//如果消息指向的活动状态错误，置0标志
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Same check for news items (mapType 1).
     */
    void getNewsStatue() {
        NetUtil.newsDeatil(mapId, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    NewsInfoBean response = new Gson().fromJson(result, new TypeToken<NewsInfoBean>() {
                    }.getType());
                    if (response.getCode() != 0) {
                        mapId = 0;//如果消息指向的活动状态错误，置0标志
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Same check for course items (mapType 4).
     */
    void getXlpxStatue() {
        NetUtil.xlpxInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    CourseInfoBean response = new Gson().fromJson(result, new TypeToken<CourseInfoBean>() {
                    }.getType());
                    if (response.getCode() != 0) {
                        mapId = 0;//如果消息指向的活动状态错误，置0标志
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Same check for tests (mapType 11).
     */
    void getTestStatue() {
        NetUtil.testDetail(mapId, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    TestDetailBean response = new Gson().fromJson(result, new TypeToken<TestDetailBean>() {
                    }.getType());
                    if (response.getCode() != 0) {
                        mapId = 0;//如果消息指向的活动状态错误，置0标志
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Works like the status checks, but on code 0 it also keeps the article data. It posts what 1
     * before what 2, so the handler stores articleType before getInfo runs.
     */
    private void getArticleType() {
        NetUtil.getArticleInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    ArticleInfoBean bean = new Gson().fromJson(result, new TypeToken<ArticleInfoBean>() {
                    }.getType());
                    int code = bean.getCode();
                    if (code == 0) {
                        dataBean = bean.getData();
                        handler.sendEmptyMessage(1);
                    } else {
                        mapId = 0;//如果消息指向的活动状态错误，置0标志
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Runs when tv_start_lesson is clicked. It picks the destination from mapType, and from
     * articleType for articles; for example, mapType 2 with articleType 3 opens VideoInfoActivity.
     */
    @OnClick(R.id.tv_start_lesson)
    public void startLesson() {
        Intent intent = null;
        switch (mapType) {
            case 1:
                intent = new Intent(this, NewsInfoActivity.class);
                break;
            case 2:
                if (articleType == 1) {
                    intent = new Intent(this, ArticleInfoActivity.class);
                } else if (articleType == 2) {
                    intent = new Intent(this, AudioInfoActivity.class);
                } else if (articleType == 3) {
                    intent = new Intent(this, VideoInfoActivity.class);
                }
                break;
            case 4:
                intent = new Intent(this, XlpxInfoActivity.class);
                break;
            case 5:
                intent = new Intent(this, OnlineInfoActivity.class);
                break;
            case 6:
                intent = new Intent(this, ActivityInfoActivity.class);
                break;
            case 8:
                intent = new Intent(this, CounselorReserveActivity3.class);
                break;
            case 11:
                intent = new Intent(this, TestInfoActivity.class);
                break;
            case 12:
                intent = new Intent(this, AdjustInfoActivity.class);
                break;
        }
        // A null intent covers an unknown mapType or articleType. A mapId of 0 covers a failed
        // status check or a missing extra. In both cases a toast reports that the item has gone
        // offline.
        if (intent == null || mapId == 0) {
            ToastUtil.showToast(this, "该数据已经被下线");
        } else {
            // The id is sent twice: as the int extra "id" and as the string "ID" in a bundle
            // merged into the same extras, so the target screen can read either form.
            intent.putExtra("id", mapId);
            Bundle bundle = new Bundle();
            bundle.putString("ID", mapId + "");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Sends two independent requests. The mark-read reply does not change the screen. The message
     * reply, when its code is 0, is handed to the handler as what 0.
     */
    public void getInfo() {
        NetUtil.markMsgIsread(msgId, new NetRequest() {
            @Override
            public void onSuccess(String result) {//标记已读
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        NetUtil.msgInfo(msgId, new NetRequest() {
            @Override
            public void onSuccess(String result) {//获取消息
                // Fields are shown only when the code is 0; any other code leaves whatever
                // initData wrote.
                MessageInfoBean bean = new Gson().fromJson(result, new TypeToken<MessageInfoBean>() {
                }.getType());
                int code = bean.getCode();
                if (code == 0) {
                    Bundle bundle = new Bundle();
                    // The data reaches the handler as a Serializable under "info", the key that
                    // handler case 0 reads back.
                    bundle.putSerializable("info", bean.getData());
                    Message msg = handler.obtainMessage();
                    msg.setData(bundle);
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }
        });
    }
}
