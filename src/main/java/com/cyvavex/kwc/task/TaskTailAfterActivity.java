/*
 * Runs a timed experiment session: it fetches a list of task modules from the server, plays each
 * one in turn, and uploads a JSON result once the list is used up. Module type 1 is a tracking
 * task that walks through a guide screen, a watch screen, a series of stimulus items separated by
 * wait windows, an answer window and feedback, once for each entry of its calculate data; types 2
 * and 3 show a text or image page for a fixed time. Every timed step is a delayed message to
 * mHandler, whose codes map to the step methods, and a key press that skips a step first calls
 * removeAllMessages so the pending timer cannot fire on top of it. mCurrentWindow tells onClick
 * which step is on screen, and per-item answers are collected in fresh DataBean records that feed
 * the final accuracy value.
 */
package com.cyvavex.kwc.task;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.TailAfterAdapter;
import com.cyvavex.kwc.impl.MyNetCallback;
import com.cyvavex.kwc.request.TaskConfigRequest;
import com.cyvavex.kwc.response.ExperimentConfigResponse;
import com.cyvavex.kwc.response.KeySettingResponse;
import com.cyvavex.kwc.response.ResultBean;
import com.cyvavex.kwc.response.TaskConfigResponse;
import com.cyvavex.kwc.response.TaskImageResponse;
import com.cyvavex.kwc.response.TaskTailAfterResponse;
import com.cyvavex.kwc.response.TaskTextResponse;
import com.cyvavex.kwc.utils.BottomUIMenuUtil;
import com.cyvavex.kwc.utils.DateUtil;
import com.cyvavex.kwc.utils.GlideUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProjectUtil;
import com.cyvavex.kwc.utils.RenderDataUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.dialog.BaseDialog;
import com.cyvavex.kwc.view.dialog.MyDialog01;
import com.cyvavex.kwc.view.dialog.MyDialog03;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Views such as tvtasknum, tvlabel, fltask, llkeyboard and mVideoView, plus getButtonList,
 * playVideo, playAudio, hideKeyBoard and submitResultData, come from TaskBaseActivity; this class
 * decides when each is used.
 */
public class TaskTailAfterActivity extends TaskBaseActivity {

    private RelativeLayout rlParent;
    private TextView tvbutton;
    private ImageView ivImage;
    private TextView tvtask;
    private RelativeLayout rlirr;
    private TextView tvwords;
    private LinearLayout llresponse;
    private EditText etinput;
    private LinearLayout llirr;
    private ImageView ivirr;
    private LinearLayout llresponseimg;
    private TextView tvtype1;
    private TextView tvtype2;
    private TextView tvtype3;
    private TailAfterAdapter adapter1;
    private TailAfterAdapter adapter2;
    private TailAfterAdapter adapter3;
    private TaskTailAfterResponse mTaskResp;
    private TaskImageResponse mImageResp;
    private TaskTextResponse mTextResp;
    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;
    private int mVideoRepeatCount = 0;// 指导视频重复播放次数 0 1 大于1
    /**
     * One entry per answer trial of the current tracking module; its size is the denominator of
     * the progress label and decides when the module ends.
     */
    private List<TaskTailAfterResponse.CalculateDataBean> calculateData; // 结果集
    private TaskTailAfterResponse.CalculateDataBean calculateDataBean;// 结果
    private TaskTailAfterResponse.IrritantBean irritantBean;
    private List<TaskTailAfterResponse.IrritantBean.TargetTextParameterBean> targetTextParameter;
    /**
     * Advanced after each stimulus set starts, so once it reaches calculateData.size() the
     * feedback step moves on to the next module.
     */
    private int mIrritantIndex = 0;// 刺激结果集的位置
    /**
     * Key configuration parsed from the task config; entry i configures getButtonList().get(i),
     * and entries with an empty id leave that button hidden. Stays null when the server sends no
     * key settings.
     */
    private List<KeySettingResponse> mKeyboardList;
    /**
     * Incremented after every startTask call that finds a non-empty list, including the call that
     * builds the final result.
     */
    private int mProcessIndex = 0;// 任务进度索引
    /**
     * Code of the step on screen, read by onClick: 200 guide, 201 watch, 207 text page, 208 image
     * page, 211 answer; the other codes used (202, 103, 204, and the 0 set by
     * initOperationDataBean) match no click case.
     */
    private int mCurrentWindow;
    /**
     * Answer with all whitespace removed, built by submit and compared with the item's expected
     * string; empty means no answer was given.
     */
    private String mCurrentBtnName = "";
    private int mResult = 0;// 0 未按 1 按对 2按错
    /**
     * Counts correct text answers across every tracking module of the session; nothing resets it,
     * so the final ratio covers the whole run.
     */
    private int rightNum;// 正确个数
    private ResultBean.BasicInformationBean mBasicBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    /**
     * Holds the single mOperationBean, which is added once when the session ends.
     */
    private List<ResultBean.OperationDataBean> mOperationList;
    private ResultBean.OperationDataBean mOperationBean;
    /**
     * One record per pass through the feedback step; its size is the denominator of the final
     * accuracy.
     */
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;
    /**
     * Module list from the config response; startTask must not run before taskConfig has set it.
     */
    private List<TaskConfigResponse.ResBean> mTaskList;

    /**
     * Turns delayed messages into step transitions; each code maps to one step method, and
     * removeAllMessages clears exactly these seven codes.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    startTask();
                    break;
                case 101:
                    jumpToWatchScreen();
                    break;
                case 102:
                    jumpToIrritant();
                    break;
                case 103:
                    jumpToWaitWindow();
                    break;
                case 104:
                    jumpToOperationAndFeedback();
                    break;
                case 106:
                    showWord();
                    break;
                case 111:
                    jumpToAnswerWindow();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_tail_after;
    }

    @Override
    protected void initView() {
        super.initView();
        rlParent = findViewById(R.id.rl_parent);
        tvbutton = findViewById(R.id.tv_button);
        ivImage = findViewById(R.id.iv_task);
        tvtask = findViewById(R.id.tv_task);
        rlirr = findViewById(R.id.rl_irr);
        tvwords = findViewById(R.id.tv_words);
        llresponse = findViewById(R.id.ll_response_txt);
        etinput = findViewById(R.id.et_input);
        llirr = findViewById(R.id.ll_irr);
        ivirr = findViewById(R.id.iv_irr);
        llresponseimg = findViewById(R.id.ll_response_img);
        tvtype1 = findViewById(R.id.tv_type1);
        tvtype2 = findViewById(R.id.tv_type2);
        tvtype3 = findViewById(R.id.tv_type3);
        GridView gvimg1 = findViewById(R.id.gv_img1);
        GridView gvimg2 = findViewById(R.id.gv_img2);
        GridView gvimg3 = findViewById(R.id.gv_img3);
        adapter1 = new TailAfterAdapter(this);
        adapter2 = new TailAfterAdapter(this);
        adapter3 = new TailAfterAdapter(this);
        gvimg1.setAdapter(adapter1);
        gvimg2.setAdapter(adapter2);
        gvimg3.setAdapter(adapter3);

        // Any editor action on the answer field submits the typed answer; returning true consumes
        // the action.
        etinput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                submit();// 《提交》
                return true;
            }
        });
        ProjectUtil.addEditTextObserver(TaskTailAfterActivity.this, etinput);
    }

    /**
     * Ends the answer window early: clearing messages cancels the pending 104 timeout so feedback
     * runs once for this answer.
     */
    void submit() {
        removeAllMessages();
        hideSoft();
        BottomUIMenuUtil.hideBottomUIMenu1(this);// 隐藏底部导航栏
        // Overwrites the answer-window start time set in jumpToAnswerWindow, so a submitted record
        // stores the submit moment while a timed-out one keeps the window start.
        mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");// 点击按键时间
        String str = etinput.getText().toString();
        mOperationDataBean.setClickButton(str);// 记录按键
        // The raw text is stored as typed, while whitespace runs are dropped for comparison, e.g.
        // " 1 2  3" splits into "", "1", "2", "3" and joins to "123".
        String[] string = str.split("\\s+");
        mCurrentBtnName = "";
        for (String s : string) {
            mCurrentBtnName = mCurrentBtnName + s;
        }
        jumpToOperationAndFeedback();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mBasicBean = new ResultBean.BasicInformationBean();
        mReportBean = new ResultBean.EndOfExperimentReportBean();
        mOperationList = new ArrayList<>();// 操作数据对象
        mOperationBean = new ResultBean.OperationDataBean();
        mOperationBean.setModuleType(1);// 固定为 1
        mOperationDataList = new ArrayList<>();// 作答结果集

        mBasicBean.setTestDate(DateUtil.getYMD(System.currentTimeMillis()));
        String uid = PrefUtil.getString(this, "SP_TASK_PERSON", "");//被试人员
        mBasicBean.setTestedPerson(uid);// 【测试人员 任务登录人员】
        // 测试名称 、测评介绍
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean bean = (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean) bundle.getSerializable("BEAN");
            mBasicBean.setExperimentId(bean.getUid() + "");//"【实验id】"
            mBasicBean.setExperimentName(bean.getName());//【实验名称】
            tvtaskname.setText(bean.getName());
            tvdetail.setText(bean.getDesc());
            taskConfig(bean.getUid() + "");// 调用任务配置
        }
    }

    /**
     * 任务配置
     */
    private void taskConfig(String id) {
        // Requests the module list for this cell with the experiment id saved in preferences.
        String eid = PrefUtil.getString(mContext, "SP_EXPERIMENT_ID", "");
        TaskConfigRequest request = new TaskConfigRequest(eid, "android", id);
        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                Gson gson = new Gson();
                TaskConfigResponse resp = gson.fromJson(response, TaskConfigResponse.class);
                // On code 0 the key layout is applied, the start timestamp recorded and the first
                // module started; any other code only shows the server message and leaves the
                // session idle.
                if (resp.getCode() == 0) {
                    // 键盘Json
                    String keySetting = resp.getKeySetting();
                    // An empty key setting leaves mKeyboardList null, so showKeyboard shows no
                    // buttons.
                    if (!TextUtils.isEmpty(keySetting)) {
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }
                    showKeyboard(); // 展示键盘
                    mTaskList = resp.getRes();// 任务数据
                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");//测试开始时间【13位时间戳】
                    startTask();
                } else {
                    ToastUtil.showToast(TaskTailAfterActivity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * Starts the module at mProcessIndex, or builds and uploads the result when the index has
     * passed the end. The index is incremented after dispatch; text pages, image pages and the
     * skip branch reach startTask again through a posted message, which runs only after that
     * increment, so they advance to the next module.
     */
    private void startTask() {
        tvtasknum.setText("");

        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {
            if (mProcessIndex < mTaskList.size()) {
                TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
                if (bean.getModuleType() == 1) {
                    mTaskResp = new Gson().fromJson(bean.getData(), TaskTailAfterResponse.class);
                    calculateData = new Gson().fromJson(bean.getCalculateData(), new TypeToken<List<TaskTailAfterResponse.CalculateDataBean>>() {
                    }.getType());
                    // Returning here skips the increment at the end, so this module stays current.
                    if (calculateData == null) {
                        ToastUtil.showToast(this, "数据异常");
                        return;
                    }
                    tvlabel.setText(mTaskResp.getTaskName());// 动态加载作业名称
                    mIrritantIndex = 0;// 每次开启一个作业 位置置为0
                    mVideoRepeatCount = 0;// 每次开启一个作业 置为0
                    irritantBean = mTaskResp.getIrritant();
                    targetTextParameter = irritantBean.getTargetTextParameter();
                    // Caps the category count at 3, e.g. 5 target parameters give typeNum 3 and 2
                    // give 2; jumpToIrritant inflates that many labels.
                    typeNum = targetTextParameter.size() > 3 ? 3 : targetTextParameter.size();// 最多三类

                    jumpToGuideScreen();
                } else if (bean.getModuleType() == 2) {
                    mTextResp = new Gson().fromJson(bean.getData(), TaskTextResponse.class);
                    tvlabel.setText(mTextResp.getTaskName());// 动态加载作业名称
                    setTextData();
                } else if (bean.getModuleType() == 3) {
                    mImageResp = new Gson().fromJson(bean.getData(), TaskImageResponse.class);
                    tvlabel.setText(mImageResp.getTaskName());// 动态加载作业名称
                    setImageData();
                } else {
                    // Unknown module types are skipped by re-posting 100, which runs after the
                    // increment below.
                    mHandler.sendEmptyMessage(100);
                }
            } else {
                // 任务结束
                removeAllMessages();
                mOperationBean.setData(mOperationDataList);// 【操作信息】
                mOperationList.add(mOperationBean);// 【操作信息】
                mBasicBean.setTestEndTime(System.currentTimeMillis() + "");//测试结束时间【13位时间戳】
                // Float division over all records of the session, e.g. 3 right out of 4 gives
                // 0.75, formatted as "0.75"; with no records it is 0/0, which gives NaN in float
                // arithmetic instead of throwing.
                float num = (float) rightNum / mOperationDataList.size();// 正确率
                DecimalFormat df = new DecimalFormat("0.00");// 格式化小数，不足的补0
                String n = df.format(num);// 返回的是String类型
                mReportBean.setN(n);//【N值】
                ResultBean resultBean = new ResultBean();
                resultBean.setBasicInformation(mBasicBean);//（基本信息）
                resultBean.setEndOfExperimentReport(mReportBean);// 【测试报告】
                resultBean.setOperationData(mOperationList);//【操作信息】
                // gson
                String json = new Gson().toJson(resultBean);
                submitResultData(json);
            }
            //索引自增
            mProcessIndex++;
        }
    }

    /**
     * 指导窗口
     **/
    private void jumpToGuideScreen() {
        // Sets the guide step so onClick accepts the guide's skip keys. Type 0 goes straight to
        // the watch screen, types 1 and 2 advance after the configured duration, and type 3 plays
        // the video and leaves the next step to a dialog.
        mCurrentWindow = 200;
        showKeyboard();// 展示键盘
        TaskTailAfterResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
        if (guideScreen.getType() == 0) {
            // 跳转 任务展示 引导窗口
            jumpToWatchScreen();// 《《《任务展示窗口》》》
        } else if (guideScreen.getType() == 1) { // 文本
            setVisibility(110);// 仅展示 文字
            // 文字背景色
            RenderDataUtil.renderText(rlParent, tvtask, guideScreen.getBackgroundColor(), guideScreen.getText(),
                    guideScreen.getFontWordSize(), guideScreen.getForegroundColor(),
                    guideScreen.getHorizontal(), guideScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 2) { // 图片
            setVisibility(111);// 仅展示 图片
            // 图片背景色
            RenderDataUtil.renderImage(rlParent, ivImage, guideScreen.getBackgroundColor(),
                    guideScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 3) { // 视频
            setVisibility(113);// 展示视频
            playVideo(guideScreen.getVideoUrl(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The first completion offers a replay; once a replay has been requested the
                    // count is at least 1 and only the start option is offered.
                    if (mVideoRepeatCount >= 1) {
                        showDialog03();
                    } else {
                        showDialog01();
                    }
                }
            });
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * 指导语 视频播放完成之后的弹窗
     */
    private void showDialog01() {
        // The dialog and its listeners are built once and reused; later calls only reshow it if it
        // is hidden.
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(this, "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() { //再看一次
                @Override
                public void onNoClick(Object o) {
                    // Counting the replay makes the next completion show showDialog03 instead of
                    // this dialog.
                    mVideoRepeatCount++;
                    mDialog01.dismiss();
                    jumpToGuideScreen();// 回调
                }
            });
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() { // 开始测试
                @Override
                public void onYesClick(Object o) {
                    mDialog01.dismiss();
                    // Posting 101 leaves the guide and opens the watch screen.
                    mHandler.sendEmptyMessage(101);
                }
            });

            mDialog01.show();
            ProjectUtil.setDialogWindowAttr(mDialog01);
        } else {
            if (!mDialog01.isShowing()) {
                mDialog01.show();
                ProjectUtil.setDialogWindowAttr(mDialog01);
            }
        }
    }

    /**
     * 指导语 视频播放完成之后的弹窗
     */
    private void showDialog03() {
        // Same reuse as showDialog01, with a single start button that posts 101.
        if (mDialog03 == null) {
            mDialog03 = new MyDialog03(this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object o) {
                    mDialog03.dismiss();
                    mHandler.sendEmptyMessage(101);
                }
            });

            mDialog03.show();
            ProjectUtil.setDialogWindowAttr(mDialog03);
        } else {
            if (!mDialog03.isShowing()) {
                mDialog03.show();
                ProjectUtil.setDialogWindowAttr(mDialog03);
            }
        }
    }

    /**
     * 任务展示窗口
     */
    private void jumpToWatchScreen() {
        // Watch step before each stimulus set: the progress shows the 1-based position of the next
        // set, e.g. 1/4 before the first, then type 0 goes straight to the stimulus and types 1
        // and 2 post 102 after the duration.
        mCurrentWindow = 201;
        // 当前窗口数/总数
        tvtasknum.setText(mIrritantIndex + 1 + "/" + calculateData.size());
        TaskTailAfterResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
        if (watchScreen.getType() == 0) {
            jumpToIrritant();// 跳转 刺激 窗口
        } else if (watchScreen.getType() == 1) {
            setVisibility(110);
            // 文字背景色
            RenderDataUtil.renderText(rlParent, tvtask, watchScreen.getBackgroundColor(), watchScreen.getText(),
                    watchScreen.getFontWordSize(), watchScreen.getForegroundColor(),
                    watchScreen.getHorizontal(), watchScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
        } else if (watchScreen.getType() == 2) {
            setVisibility(111);
            // 图片背景色
            RenderDataUtil.renderImage(rlParent, ivImage, watchScreen.getBackgroundColor(),
                    watchScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * Number of category labels and names used, set in startTask to at most 3.
     */
    private int typeNum;

    /**
     * 跳转 刺激 窗口
     */
    private void jumpToIrritant() {
        // Starts one stimulus set: a fresh record is created, category labels are inflated, the
        // item list of calculateData[mIrritantIndex] is chosen by stimulus type and the first item
        // is shown. initOperationDataBean sets mCurrentWindow back to 0, so clicks match no case
        // while stimuli run.
        mCurrentWindow = 202;
        initOperationDataBean();
        // 任务属性设置
        mOperationDataBean.setTaskNum(mIrritantIndex + 1);
        setVisibility(1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mOperationDataBean.setIrritantStartTime(System.currentTimeMillis() + "");
        // Set here as well because feedback can post 102 directly when the watch screen is
        // configured off.
        tvtasknum.setText(mIrritantIndex + 1 + "/" + calculateData.size());

        if (calculateData.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {
            LayoutInflater li = LayoutInflater.from(this);
            // Labels go into llirr, which initOperationDataBean emptied, so they don't pile up
            // across sets.
            for (int i = 0; i < typeNum; i++) {
                View v = li.inflate(R.layout.item_tail_after, null);
                TextView tv = v.findViewById(R.id.tv_type);
                tv.setText(targetTextParameter.get(i).getTargetName());
                llirr.addView(v);
            }
            // 取第 mIrritantIndex 个结果集
            calculateDataBean = calculateData.get(mIrritantIndex);
            if (irritantBean.getType() == 1) {// 根据类型 获取 文字或者图片
                irrList = calculateDataBean.getStrContent();
            } else if (irritantBean.getType() == 2) {
                irrList = calculateDataBean.getPicContent();
            }
            mOperationDataBean.setTargetContent(irrList.toString());//【目标内容】
            showWord();
            // Advanced only after the set has started, so the progress label above used the old
            // value and the feedback step compares the new value with the size.
            mIrritantIndex++;
        }
    }

    /**
     * Position of the next item in irrList; reset to 0 when the list is used up so the next set
     * starts from its first item.
     */
    private int irrIndex = 0;
    private List<String> irrList;

    /**
     * 依次切换干扰内容 视觉刺激
     */
    private void showWord() {
        // Shows items one at a time, each followed by the wait window: item, 103 after the target
        // duration, wait window, 106 back here. With three items the order is item0, wait, item1,
        // wait, item2, wait, then irrIndex is 3 and the answer window is requested. A null list
        // goes straight to the answer window.
        if (irrList != null && irrIndex < irrList.size()) {
            setVisibility(1);
            if (irritantBean.getType() == 1) {// text
                tvwords.setText(irrList.get(irrIndex));
            } else if (irritantBean.getType() == 2) {// image
                // Paths that do not start with "http" are loaded from the task server. "https"
                // URLs also match this prefix.
                if (irrList.get(irrIndex).startsWith("http")) {
                    GlideUtil.load(irrList.get(irrIndex), ivirr);
                } else {
                    GlideUtil.load(MyConstant.getHost() + "/api" + irrList.get(irrIndex), ivirr);
                }
            }

            irrIndex++;
            mHandler.sendEmptyMessageDelayed(103, irritantBean.getTargetDuration());
        } else {
            irrIndex = 0;
            mHandler.sendEmptyMessage(111);
        }
    }

    private void jumpToAnswerWindow() {
        // Opens the answer step that onClick recognises as 211; clearing the field makes the
        // answer start empty.
        mCurrentWindow = 211;
        etinput.setText("");
        setVisibility(114);
        // Holds the window's opening until submit overwrites it; if nothing is submitted, the 104
        // message below ends the window after the answer duration.
        mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");//点击或键入时间
        // The three type headings are only filled for image stimuli with exactly three categories.
        if (irritantBean.getType() == 2 && typeNum == 3) {
            tvtype1.setText(targetTextParameter.get(0).getTargetName());
            tvtype2.setText(targetTextParameter.get(1).getTargetName());
            tvtype3.setText(targetTextParameter.get(2).getTargetName());
        }
        mHandler.sendEmptyMessageDelayed(104, irritantBean.getAnswerDuration());
    }

    /**
     * 等待窗口
     */
    private void jumpToWaitWindow() {
        // Gap after each item; the start time is rewritten for every item, so the record keeps the
        // one of the last wait.
        mCurrentWindow = 103;
        mOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + ""); // 13时间戳

        TaskTailAfterResponse.WaitWindowBean waitWindow = mTaskResp.getWaitWindow();
        // 112 hides the stimulus and answer layers; 110 and 111 then pick text or image without
        // touching them.
        setVisibility(112);// 仅展示 白色背景
        // Type 0 or a zero duration continues at once with the next item; types 1 and 2 post 106
        // after the duration.
        if (waitWindow.getType() == 0 || waitWindow.getDuration() == 0) {
            showWord();
        } else if (waitWindow.getType() == 1) { // 文本
            setVisibility(110);
            // 文字背景色
            RenderDataUtil.renderText(rlParent, tvtask, waitWindow.getBackgroundColor(), waitWindow.getText(),
                    waitWindow.getFontWordSize(), waitWindow.getForegroundColor(),
                    waitWindow.getHorizontal(), waitWindow.getVertical());
            mHandler.sendEmptyMessageDelayed(106, waitWindow.getDuration());
        } else if (waitWindow.getType() == 2) { // 图片
            setVisibility(111);
            // 图片背景色
            RenderDataUtil.renderImage(rlParent, ivImage, waitWindow.getBackgroundColor(),
                    waitWindow.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(106, waitWindow.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    private TaskTailAfterResponse.OperationAndFeedbackBean feedback;

    /**
     * 操作反馈
     */
    private void jumpToOperationAndFeedback() {
        // Scores the answer, shows feedback and files the record, then picks the next step.
        // Reached from submit or from the 104 timeout; with no input mCurrentBtnName is empty and
        // the answer counts as missing.
        mCurrentWindow = 204;
        mOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");//操作反馈开始时间
        setVisibility(112);// 仅展示 白色背景
        if (irritantBean.getType() == 1) { // 文本
            mOperationDataBean.setCorrectButton(calculateDataBean.getStrResult()); // === 【正确按钮】
            if (TextUtils.isEmpty(mCurrentBtnName)) {// 当前按钮为 空 则未按
                mResult = 0; // 0 未按
                mOperationDataBean.setRightOrNot(2); // 是否正确 1 正确 2错误
            } else { // 当前按钮不为空， 判断是否与正确按钮相同
                // Exact string equality with the item's expected string, e.g. typed "1 2" becomes
                // "12" and matches only "12".
                if (mCurrentBtnName.equals(calculateDataBean.getStrResult())) {// 相等 按对
                    mResult = 1; // 1 按对
                    rightNum++;
                    mOperationDataBean.setRightOrNot(1);// 正确
                } else { // 不等 按错
                    mResult = 2; // 2 按错
                    mOperationDataBean.setRightOrNot(2);// 错误
                }
            }

        } else if (irritantBean.getType() == 2) { // 图片
        }
        feedback = mTaskResp.getOperationAndFeedback();
        String operationContent = "";
        // 结果 相等 或者 正确 按键设置块
        if (mResult == 1) {// 按对
            if (!TextUtils.isEmpty(feedback.getFeedbackAudioUrl())) {
                playAudio(feedback.getFeedbackAudioUrl());// 播放音频
            }
            operationContent = operationContent + "按键:" + mCurrentBtnName + "，反馈是";
            if (feedback.getFeedbackType() == 1) {// 文字反馈
                RenderDataUtil.renderText(rlParent, tvtask, feedback.getFeedbackBackgroundColor(), feedback.getFeedbackText(),
                        feedback.getFeedbackFontWordSize(), feedback.getFeedbackForegroundColor(),
                        feedback.getFeedbackPositionHorizontal(), feedback.getFeedbackPositionVertical());
                operationContent = operationContent + feedback.getFeedbackText();
            } else if (feedback.getFeedbackType() == 2) {
                RenderDataUtil.renderImage(rlParent, ivImage, feedback.getFeedbackBackgroundColor(),
                        feedback.getFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent = operationContent + feedback.getFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        } else {
            if (!TextUtils.isEmpty(feedback.getErrorFeedbackAudioUrl())) { // 音频地址
                playAudio(feedback.getErrorFeedbackAudioUrl());// 播放音频
            }
            if (mResult == 2) {
                operationContent = operationContent + "按键" + mCurrentBtnName + "，反馈是";
            }
            if (feedback.getErrorFeedbackType() == 1) {// 文字反馈
                RenderDataUtil.renderText(rlParent, tvtask, feedback.getErrorFeedbackBackgroundColor(), feedback.getErrorFeedbackText(),
                        feedback.getErrorFeedbackFontWordSize(), feedback.getErrorFeedbackForegroundColor(),
                        feedback.getErrorFeedbackPositionHorizontal(), feedback.getErrorFeedbackPositionVertical());
                operationContent = operationContent + feedback.getErrorFeedbackText();
            } else if (feedback.getErrorFeedbackType() == 2) {
                RenderDataUtil.renderImage(rlParent, ivImage, feedback.getErrorFeedbackBackgroundColor(),
                        feedback.getErrorFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent = operationContent + feedback.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }
        mOperationDataBean.setOperationContent(operationContent);//【操作内容】

        // 结束
        mOperationDataList.add(mOperationDataBean);// 一个数据处理结束
        // mIrritantIndex was advanced in jumpToIrritant, e.g. with two sets it is 1 after the
        // first (continue) and 2 after the second (next module via 100).
        if (mIrritantIndex >= calculateData.size()) { // 最后一个
            mHandler.sendEmptyMessageDelayed(100, feedback.getFeedbackDuration());
        } else {// 还有 继续处理
            TaskTailAfterResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
            // showScreen 1 goes straight to the next stimulus and 2 shows the watch screen again
            // first; both wait the feedback duration.
            if (watchScreen.getShowScreen() == 1) {
                mHandler.sendEmptyMessageDelayed(102, feedback.getFeedbackDuration());
            } else if (watchScreen.getShowScreen() == 2) {
                mHandler.sendEmptyMessageDelayed(101, feedback.getFeedbackDuration());
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }
    }

    /**
     * Cancels every pending step message so a manual jump or the end of the session cannot be
     * followed by a stale timed transition.
     */
    private void removeAllMessages() {
        mHandler.removeMessages(106);
        mHandler.removeMessages(111);
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);
        mHandler.removeMessages(104);
    }

    /**
     * 文字页面
     */
    private void setTextData() {
        // Text module page; it ends after its duration via 100, or earlier through a next key
        // handled in onClick case 207.
        mCurrentWindow = 207;
        setVisibility(110);// 仅展示 文字
        // 文字背景色
        RenderDataUtil.renderText(rlParent, tvtask, mTextResp.getBackgroundColor(), mTextResp.getText(),
                mTextResp.getFontWordSize(), mTextResp.getForegroundColor(),
                mTextResp.getHorizontal(), mTextResp.getVertical());
        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * 图片页面
     */
    private void setImageData() {
        // Same as setTextData for an image module, with no background color passed and onClick
        // case 208 for the next key.
        mCurrentWindow = 208;
        setVisibility(111);// 仅展示 图片
        RenderDataUtil.renderImage(rlParent, ivImage, null, mImageResp.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }

    /**
     * Switches which layer is visible for a step. Every call first clears the image, button text
     * and task text and restores the task frame and keyboard; 110 and 111 leave the stimulus and
     * answer layers as they are, which is why jumpToWaitWindow calls 112 before them. Types 1 and
     * 114 read irritantBean, so a tracking module must be loaded.
     */
    private void setVisibility(int type) {
        ivImage.setImageResource(0);
        tvbutton.setText("");
        tvtask.setText("");
        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);
        if (type == 110) { //文字
            ivImage.setVisibility(View.INVISIBLE);
            tvtask.setVisibility(View.VISIBLE);
        } else if (type == 111) {// 图片
            ivImage.setVisibility(View.VISIBLE);

            tvtask.setVisibility(View.INVISIBLE);
        } else if (type == 112) {// 白色背景
            ivImage.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.VISIBLE);
            rlirr.setVisibility(View.GONE);
            llresponse.setVisibility(View.GONE);
        } else if (type == 113) {// 视频
            // The video mode hides the task frame and the keyboard so only the video is shown.
            fltask.setVisibility(View.GONE);
            llkeyboard.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        } else if (type == 1) {// 刺激内容
            ivImage.setVisibility(View.GONE);
            tvtask.setVisibility(View.GONE);
            rlirr.setVisibility(View.VISIBLE);
            if (irritantBean.getType() == 1) {// 文字
                tvwords.setVisibility(View.VISIBLE);
                ivirr.setVisibility(View.GONE);
            } else {// 图片
                tvwords.setVisibility(View.GONE);
                ivirr.setVisibility(View.VISIBLE);
            }
        } else if (type == 114) {// 答案
            rlirr.setVisibility(View.GONE);
            if (irritantBean.getType() == 1) {
                llresponse.setVisibility(View.VISIBLE);
                llresponseimg.setVisibility(View.GONE);
            } else if (irritantBean.getType() == 2) {
                llresponse.setVisibility(View.GONE);
                llresponseimg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        // Hides all buttons, then shows button i for each key entry i with a non-empty id, setting
        // its name, its text color built from "#" plus the configured hex and a background
        // selector from its bg color. Color.parseColor throws IllegalArgumentException for a
        // string it can't parse.
        hideKeyBoard();// 先全部隐藏
        if (mKeyboardList != null && mKeyboardList.size() != 0) {
            for (int i = 0; i < mKeyboardList.size(); i++) {
                KeySettingResponse resp = mKeyboardList.get(i);
                if (!TextUtils.isEmpty(resp.getId())) {
                    getButtonList().get(i).setVisibility(View.VISIBLE);
                    getButtonList().get(i).setText(resp.getName());
                    getButtonList().get(i).setTextColor(Color.parseColor("#" + resp.getTextColor()));
                    getButtonList().get(i).setBackground(ProjectUtil.generateSelector(resp.getBgColor()));
                }
            }
        }
    }

    /**
     * 操作数据初始化
     */
    private void initOperationDataBean() {
        // A new object per set keeps records already in mOperationDataList unchanged. Defaults
        // mark the record wrong (2) until scoring says otherwise.
        mOperationDataBean = new ResultBean.OperationDataBean.DataBean();
        mOperationDataBean.setTaskNum(0);
        mOperationDataBean.setTaskName("");
        mOperationDataBean.setIrritantStartTime("");
        mOperationDataBean.setWaitWindowStartTime("");
        mOperationDataBean.setOperationStartTime("");
        mOperationDataBean.setOperationContent("");
        mOperationDataBean.setTargetContent("");

        mOperationDataBean.setClickOperationTime("");//点击或键入时间
        mOperationDataBean.setClickButton("");//【点击按钮】 空字符串
        mOperationDataBean.setScreenType(0);// 屏幕类型
        mOperationDataBean.setRightOrNot(2);//【是否正确】 1：正确 2：错误
        mOperationDataBean.setCorrectButton("");//正确按钮

        // Resets the answer state and category labels for the new set.
        mCurrentWindow = 0;
        mCurrentBtnName = "";
        mResult = 0;// 0 未按 1 按对 2按错
        llirr.removeAllViews();
    }

    @Override
    protected void onDestroy() {
        // Clearing messages stops delayed steps from running against a destroyed activity.
        super.onDestroy();
        removeAllMessages();// 移除消息
    }

    @Override
    public void onClick(View v) {
        // Handles the on-screen keys according to mCurrentWindow. For guide, watch, text and image
        // steps the configured key list is a comma-separated string of 1-based button positions,
        // e.g. "2,4" accepts buttons 1 and 3 of getButtonList(); a match clears timers and jumps
        // ahead. A non-numeric entry throws NumberFormatException, which ends handling of that
        // click with no effect.
        super.onClick(v);
        try {
            switch (mCurrentWindow) {
                case 200: // 键盘显示时， 指导窗口可以看的到， 此时需要判断按键

                    TaskTailAfterResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
                    String operatBtnKey = guideScreen.getOperatBtnKey();
                    if (!TextUtils.isEmpty(operatBtnKey)) {
                        String[] split = operatBtnKey.split(",");
                        for (String aSplit : split) {
                            int index = Integer.parseInt(aSplit) - 1;
                            if (v == (getButtonList().get(index))) {
                                removeAllMessages();
                                jumpToWatchScreen();// 《《《任务展示窗口》》》
                                break;
                            }
                        }
                    }
                    break;
                case 201:
                    TaskTailAfterResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
                    operatBtnKey = watchScreen.getOperatBtnKey();
                    if (!TextUtils.isEmpty(operatBtnKey)) {
                        String[] split = operatBtnKey.split(",");
                        for (String aSplit : split) {
                            int index = Integer.parseInt(aSplit) - 1;
                            if (v == (getButtonList().get(index))) {
                                removeAllMessages();
                                jumpToIrritant();// 《《《刺激窗口》》》
                                break;
                            }
                        }
                    }

                    break;
                case 207:
                    String nextButton = mTextResp.getNextButton();
                    if (!TextUtils.isEmpty(nextButton)) {
                        String[] split = nextButton.split(",");
                        for (String aSplit : split) {
                            int index = Integer.parseInt(aSplit) - 1;
                            if (v == (getButtonList().get(index))) {
                                removeAllMessages();
                                startTask();
                                break;
                            }
                        }
                    }
                    break;
                case 208:
                    String nextButton1 = mImageResp.getNextButton();
                    if (!TextUtils.isEmpty(nextButton1)) {
                        String[] split = nextButton1.split(",");
                        for (String aSplit : split) {
                            int index = Integer.parseInt(aSplit) - 1;
                            if (v == (getButtonList().get(index))) {
                                removeAllMessages();
                                startTask();
                                break;
                            }
                        }
                    }
                    break;
                case 211:
                    // The pressed button is located by its position in mKeyboardList and its value
                    // decides the action: "cancel" deletes the last character of the trimmed
                    // input, e.g. "12 " becomes "1", and "submit" ends the answer window; other
                    // values do nothing here.
                    if (mKeyboardList != null && mKeyboardList.size() != 0) {
                        for (int i = 0; i < mKeyboardList.size(); i++) {
                            KeySettingResponse resp = mKeyboardList.get(i);
                            if (!TextUtils.isEmpty(resp.getId())) {
                                if (v == (getButtonList().get(i))) {
                                    String value = resp.getValue();
                                    if ("cancel".equals(value)) {
                                        String input = etinput.getText().toString().trim();
                                        if (!TextUtils.isEmpty(input)) {
                                            input = input.substring(0, input.length() - 1);
                                            etinput.setText(input);
                                        }
                                    } else if ("submit".equals(value)) {
                                        submit();// 《提交》
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

        } catch (NumberFormatException e) {
        }
    }

}
