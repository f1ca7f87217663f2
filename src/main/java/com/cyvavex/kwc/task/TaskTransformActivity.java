/*
 * Runs a configurable, timed test session in an Activity: it fetches the task list from the
 * server, shows each item in order, records one row per stimulus and submits all rows as one JSON
 * result. Items are of three module types: transform tests, single text screens and single images.
 * For a transform item, each row of its calculate data passes through guide, watch, clue,
 * stimulus, wait and feedback screens. Control moves through delayed Handler messages (100 next
 * item, 101 watch, 106 clue, 102 stimulus, 103 wait, 104 feedback) and through button clicks,
 * which onClick handles according to mCurrentWindow. A counted click first cancels every pending
 * timer with removeAllMessages and then jumps directly to the next stage, so only one path
 * advances the flow. taskConfig must succeed before startTask runs, because it is the only place
 * mTaskList is filled.
 */
package com.cyvavex.kwc.task;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MyNetCallback;
import com.cyvavex.kwc.request.TaskConfigRequest;
import com.cyvavex.kwc.response.ExperimentConfigResponse;
import com.cyvavex.kwc.response.KeySettingResponse;
import com.cyvavex.kwc.response.ResultBean;
import com.cyvavex.kwc.response.TaskConfigResponse;
import com.cyvavex.kwc.response.TaskImageResponse;
import com.cyvavex.kwc.response.TaskTextResponse;
import com.cyvavex.kwc.response.TaskTransformResponse;
import com.cyvavex.kwc.utils.DateUtil;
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
 * 转换性测验
 */
public class TaskTransformActivity extends TaskBaseActivity {
    /**
     * rltask is the container RenderDataUtil paints the background on; tvtask and ivtask carry
     * text and image content, and tvbutton shows the pressed key's name on the feedback screen.
     */
    private RelativeLayout rltask;
    private TextView tvtask;
    private TextView tvbutton;
    private ImageView ivtask;


    /**
     * Parsed configs for the current item; startTask refreshes only the one whose module type
     * matches that item.
     */
    private TaskTransformResponse mTaskResp;
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;
    /**
     * Set once in taskConfig's success callback and read by startTask at mProcessIndex.
     */
    private List<TaskConfigResponse.ResBean> mTaskList;
    /**
     * Rows of the current transform item, one per trial, indexed by mIrritantIndex; its size is
     * the total in the "k/total" counter.
     */
    private List<TaskTransformResponse.CalculateDataBean> mCalculateData;

    /**
     * mBasicBean holds the session header and mReportBean the accuracy string; both are serialized
     * together with mOperationList at submission.
     */
    private ResultBean.BasicInformationBean mBasicBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    private ResultBean.OperationDataBean mOperationBean;//操作数据
    private List<ResultBean.OperationDataBean> mOperationList;
    /**
     * mOperationDataList gathers the trial rows of every transform item in the session; it is
     * attached to mOperationBean only when results are submitted.
     */
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    /**
     * Record of the trial in progress: jumpToClue replaces it, later stages fill it, and
     * jumpToOperationAndFeedback appends it to mOperationDataList.
     */
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;

    /**
     * Both dialogs are built on first use and then reused.
     */
    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;

    /**
     * Entry i configures getButtonList().get(i); button keys elsewhere in the config are 1-based
     * positions in this same list.
     */
    private List<KeySettingResponse> mKeyboardList;
    /**
     * Index of the next item to start; startTask increments it after dispatching, so while an item
     * is on screen it already points past that item.
     */
    private int mProcessIndex = 0;//条目
    private int mIrritantIndex = 0;//计算数据下标
    /**
     * onClick sets it on a counted press; initOperationDataBean resets it to 0, so a trial with no
     * counted press gets error feedback without a key name.
     */
    private int mResult = 0;//结果：0 出错，1 正确，2 错误
    private int mVideoRepeatCount = 0;//指导语视频重复播放次数

    /**
     * Pressed key's 1-based position as text, compared with the row's expected key.
     */
    private String mCurrentBtnId = "";
    private String mCurrentBtnName = "";
    /**
     * Decides what onClick does with a press; initOperationDataBean sets 0, which ignores clicks,
     * until the caller sets the next window.
     */
    private int mCurrentWindow = 0;//200:指导语,201:观察,202:线索,203:等待,204:反馈,207:单条文字,208:图片


    /**
     * Each message code starts one stage; the stage methods post the next code with their
     * configured delay, and removeAllMessages cancels all six codes together.
     */
    private Handler mHandler = new Handler() {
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
                case 106:
                    jumpToClue();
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
            }
        }
    };

    @Override
    protected int getTaskLayoutResId() {
        // Layout holding the task views this class looks up in initView.
        return R.layout.activity_task_transform;
    }

    @Override
    protected void initView() {
        // Views are looked up after the base setup; setVisibility and RenderDataUtil rely on all
        // four being present.
        super.initView();
        rltask = (RelativeLayout) findViewById(R.id.rl_task);
        tvtask = (TextView) findViewById(R.id.tv_task);
        tvbutton = (TextView) findViewById(R.id.tv_button);
        ivtask = (ImageView) findViewById(R.id.iv_task);
    }

    @Override
    protected void initData(Intent intent) {
        // Builds empty result containers, stamps the test date and the tested person from
        // preferences, and tags the operation bean with module type 1.
        super.initData(intent);
        mBasicBean = new ResultBean.BasicInformationBean();
        mReportBean = new ResultBean.EndOfExperimentReportBean();
        mOperationList = new ArrayList<>();
        mOperationBean = new ResultBean.OperationDataBean();
        mOperationBean.setModuleType(1);
        mOperationDataList = new ArrayList<>();
        mBasicBean.setTestDate(DateUtil.getYMD(System.currentTimeMillis()));
        String uid = PrefUtil.getString(this, "SP_TASK_PERSON", "");
        mBasicBean.setTestedPerson(uid);
        // The config request starts only when the intent has extras; the "BEAN" extra supplies the
        // task id and the name and description shown in the header.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean bean = (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean) bundle.getSerializable("BEAN");
            mBasicBean.setExperimentId(bean.getUid());
            mBasicBean.setExperimentName(bean.getName());
            tvtaskname.setText(bean.getName());
            tvdetail.setText(bean.getDesc());
            taskConfig(bean.getUid());
        }
    }


    /**
     * 心理测验任务配置获取
     */
    private void taskConfig(String tid) {
        String eid = PrefUtil.getString(mContext, "SP_EXPERIMENT_ID", "");
        TaskConfigRequest request = new TaskConfigRequest(eid, "android", tid);
        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                Gson gson = new Gson();
                TaskConfigResponse resp = gson.fromJson(response, TaskConfigResponse.class);
                if (resp.getCode() == 0) {
                    String keySetting = resp.getKeySetting();
                    if (!TextUtils.isEmpty(keySetting)) {
                        // The anonymous TypeToken subclass keeps the generic List type that Gson
                        // needs to build KeySettingResponse elements.
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }
                    // Runs even when no key setting arrived; showKeyboard then hides every button
                    // and returns.
                    showKeyboard();
                    mTaskList = resp.getRes();
                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");
                    startTask();
                } else {
                    ToastUtil.showToast(TaskTransformActivity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * 设置键盘的显示
     */
    private void showKeyboard() {
        hideKeyBoard();
        if (mKeyboardList == null || mKeyboardList.size() == 0) {
            return;
        }
        for (int i = 0; i < mKeyboardList.size(); i++) {
            KeySettingResponse resp = mKeyboardList.get(i);
            if (TextUtils.isEmpty(resp.getId())) {
                continue;
            }
            getButtonList().get(i).setVisibility(View.VISIBLE);
            getButtonList().get(i).setText(resp.getName());
            getButtonList().get(i).setTextColor(Color.parseColor("#" + resp.getTextColor()));
            getButtonList().get(i).setBackground(ProjectUtil.generateSelector(resp.getBgColor()));
        }
    }

    /**
     * 单个任务
     */
    private void startTask() {
        tvtasknum.setText("");
        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {
            if (mProcessIndex < mTaskList.size()) { //还有未完成的条目
                TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
                if (bean.getModuleType() == 1) { //转换性测验
                    // Each transform item parses its own rows and resets the row index and the
                    // replay count, so it starts at its first row and shows the first-play dialog
                    // again.
                    mTaskResp = new Gson().fromJson(bean.getData(), TaskTransformResponse.class);
                    mCalculateData = new Gson().fromJson(bean.getCalculateData(), new TypeToken<List<TaskTransformResponse.CalculateDataBean>>() {
                    }.getType());
                    tvlabel.setText(mTaskResp.getTaskName());
                    mIrritantIndex = 0;
                    mVideoRepeatCount = 0;
                    setTestData();
                } else if (bean.getModuleType() == 2) {//单条文字
                    mTextResp = new Gson().fromJson(bean.getData(), TaskTextResponse.class);
                    tvlabel.setText(mTextResp.getTaskName());
                    setTextData();
                } else if (bean.getModuleType() == 3) {//图片
                    mImageResp = new Gson().fromJson(bean.getData(), TaskImageResponse.class);
                    tvlabel.setText(mImageResp.getTaskName());
                    setImageData();
                } else {
                    mHandler.sendEmptyMessage(100);
                }
            } else { //提交结果
                // Stops any pending stage before the result is built, so no screen runs after
                // submission.
                removeAllMessages();
                mOperationBean.setData(mOperationDataList);
                mOperationList.add(mOperationBean);
                mBasicBean.setTestEndTime(System.currentTimeMillis() + "");
                int count = 0;//正确的个数
                // Only rows marked 1 count as correct; rows with no counted press keep the default
                // 2 from initOperationDataBean.
                for (int i = 0; i < mOperationDataList.size(); i++) {
                    ResultBean.OperationDataBean.DataBean dataBean = mOperationDataList.get(i);
                    if (dataBean.getRightOrNot() == 1) {
                        count++;
                    }
                }
                // Accuracy over every recorded row: 7 correct of 10 gives 0.7, which DecimalFormat
                // "0.00" renders as "0.70".
                float num = (float) count / (float) mOperationDataList.size();
                DecimalFormat df = new DecimalFormat("0.00");
                String n = df.format(num);//返回的是String类型
                mReportBean.setN(n);
                ResultBean resultBean = new ResultBean();
                resultBean.setBasicInformation(mBasicBean);
                resultBean.setEndOfExperimentReport(mReportBean);
                resultBean.setOperationData(mOperationList);
                String json = new Gson().toJson(resultBean);
                submitResultData(json);
            }
            // Runs after both branches, so the index also moves past the end after submission.
            mProcessIndex++;
        }
    }

    /**
     * 设置转换型测验
     */
    private void setTestData() {
        // A transform item always begins at its guide screen.
        jumpToGuideScreen();
    }

    /**
     * 指导语界面
     */
    private void jumpToGuideScreen() {
        mCurrentWindow = 200;
        TaskTransformResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
        if (guideScreen.getType() == 0) { //不显示
            jumpToWatchScreen();
        } else if (guideScreen.getType() == 1) { //文字
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, guideScreen.getBackgroundColor(), guideScreen.getText(), guideScreen.getFontWordSize(), guideScreen.getForegroundColor(), guideScreen.getHorizontal(), guideScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 2) { //图片
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, guideScreen.getBackgroundColor(), guideScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 3) {//视频
            setVisibility(113);
            playVideo(guideScreen.getVideoUrl(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mVideoRepeatCount > 0) {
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
     * 显示第一次视频播放完毕弹框
     */
    private void showDialog01() {
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(this, "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick(Object tag) {
                    // "Watch again" counts the replay and reruns the whole guide screen, which
                    // plays the video again; when it finishes, MyDialog03 only offers to start.
                    mVideoRepeatCount++;
                    mDialog01.dismiss();
                    jumpToGuideScreen();
                }
            });
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object tag) {
                    mDialog01.dismiss();
                    mHandler.sendEmptyMessage(101);
                }
            });
            mDialog01.show();
            ProjectUtil.setDialogWindowAttr(mDialog01);
        } else if (!mDialog01.isShowing()) {
            mDialog01.show();
            ProjectUtil.setDialogWindowAttr(mDialog01);
        }

    }

    /**
     * 显示第二次视频播放完毕弹框
     */
    private void showDialog03() {
        if (mDialog03 == null) {
            mDialog03 = new MyDialog03(this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object tag) {
                    mDialog03.dismiss();
                    mHandler.sendEmptyMessage(101);
                }
            });
            mDialog03.show();
            ProjectUtil.setDialogWindowAttr(mDialog03);
        } else if (!mDialog03.isShowing()) {
            mDialog03.show();
            ProjectUtil.setDialogWindowAttr(mDialog03);
        }
    }

    /**
     * 观察界面
     */
    private void jumpToWatchScreen() {
        mCurrentWindow = 201;
        tvtasknum.setText((mIrritantIndex + 1) + "/" + mCalculateData.size());
        TaskTransformResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
        if (watchScreen.getType() == 0) { //不显示
            jumpToClue();
        } else if (watchScreen.getType() == 1) { //文字
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, watchScreen.getBackgroundColor(), watchScreen.getText(), watchScreen.getFontWordSize(), watchScreen.getForegroundColor(), watchScreen.getHorizontal(), watchScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(106, watchScreen.getDuration());
        } else if (watchScreen.getType() == 2) { //图片
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, watchScreen.getBackgroundColor(), watchScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(106, watchScreen.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * 线索界面
     */
    private void jumpToClue() {
        initOperationDataBean();
        mCurrentWindow = 202;
        mOperationDataBean.setTaskNum(mIrritantIndex + 1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        tvtasknum.setText((mIrritantIndex + 1) + "/" + mCalculateData.size());
        TaskTransformResponse.IrritantBean irritant = mTaskResp.getIrritant();
        if (mCalculateData.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {
            TaskTransformResponse.CalculateDataBean dataBean = mCalculateData.get(mIrritantIndex);
            if (dataBean.getStimulustype() == 0) { //奇偶表征
                if (irritant.getParityClueStimulusType() == 1) { //文字
                    setVisibility(110);
                    RenderDataUtil.renderText(rltask, tvtask, irritant.getParityClueStimulusBackgroundColor(), dataBean.getTextClue().getText(), irritant.getParityClueStimulusFontWordSize(), dataBean.getTextClue().getTextColor(), irritant.getParityClueStimulusHorizontal(), irritant.getParityClueStimulusVertical());
                    mHandler.sendEmptyMessageDelayed(102, irritant.getParityClueStimulusDuration());
                    // The clue shown is stored so the submitted row records what the tested person
                    // saw.
                    mOperationDataBean.setClueContent(dataBean.getTextClue().getText());
                } else if (irritant.getParityClueStimulusType() == 2) { //图片
                    setVisibility(111);
                    RenderDataUtil.renderImage(rltask, ivtask, irritant.getParityClueStimulusBackgroundColor(), dataBean.getPicClue().getImgUri(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                    mHandler.sendEmptyMessageDelayed(102, irritant.getParityClueStimulusDuration());
                    mOperationDataBean.setClueContent(dataBean.getPicClue().getImgUri());
                } else {
                    ToastUtil.showToast(this, "数据异常");
                }
            } else if (dataBean.getStimulustype() == 1) { //大小表征
                if (irritant.getSizeClueStimulusType() == 1) { //文字
                    setVisibility(110);
                    RenderDataUtil.renderText(rltask, tvtask, irritant.getSizeClueStimulusBackgroundColor(), dataBean.getTextClue().getText(), irritant.getSizeClueStimulusFontWordSize(), dataBean.getTextClue().getTextColor(), irritant.getSizeClueStimulusHorizontal(), irritant.getSizeClueStimulusVertical());
                    mHandler.sendEmptyMessageDelayed(102, irritant.getSizeClueStimulusDuration());
                    mOperationDataBean.setClueContent(dataBean.getTextClue().getText());
                } else if (irritant.getSizeClueStimulusType() == 2) { //图片
                    setVisibility(111);
                    RenderDataUtil.renderImage(rltask, ivtask, irritant.getSizeClueStimulusBackgroundColor(), dataBean.getPicClue().getImgUri(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                    mHandler.sendEmptyMessageDelayed(102, irritant.getSizeClueStimulusDuration());
                    mOperationDataBean.setClueContent(dataBean.getPicClue().getImgUri());
                } else {
                    ToastUtil.showToast(this, "数据异常");
                }
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }

    }

    /**
     * 刺激任务
     */
    private void jumpToIrritant() {
        mOperationDataBean.setIrritantStartTime(System.currentTimeMillis() + "");
        TaskTransformResponse.IrritantBean irritant = mTaskResp.getIrritant();
        if (mCalculateData.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {
            TaskTransformResponse.CalculateDataBean dataBean = mCalculateData.get(mIrritantIndex);
            // The target number is saved as text in the trial record before it is drawn.
            mOperationDataBean.setTargetContent("" + dataBean.getNumber());
            if (dataBean.getStimulustype() == 0) { //奇偶表征
                setVisibility(110);
                RenderDataUtil.renderText(rltask, tvtask, irritant.getParityTaskStimulusBackgroundColor(), dataBean.getNumber() + "", irritant.getParityTaskStimulusFontWordSize(), irritant.getParityTaskStimulusForegroundColor(), irritant.getParityTaskStimulusHorizontal(), irritant.getParityTaskStimulusVertical());
                mHandler.sendEmptyMessageDelayed(103, irritant.getParityTaskStimulusDuration());
            } else if (dataBean.getStimulustype() == 1) { //大小表征
                setVisibility(110);
                RenderDataUtil.renderText(rltask, tvtask, irritant.getSizeTaskStimulusBackgroundColor(), dataBean.getNumber() + "", irritant.getSizeTaskStimulusFontWordSize(), irritant.getSizeTaskStimulusForegroundColor(), irritant.getSizeTaskStimulusHorizontal(), irritant.getSizeTaskStimulusVertical());
                mHandler.sendEmptyMessageDelayed(103, irritant.getSizeTaskStimulusDuration());
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }


    }

    /**
     * 等待窗口
     */
    private void jumpToWaitWindow() {
        mCurrentWindow = 203;
        mOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + "");
        TaskTransformResponse.WaitWindowBean waitWindow = mTaskResp.getWaitWindow();
        if (waitWindow.getType() == 0) { //不显示
            jumpToOperationAndFeedback();
        } else if (waitWindow.getType() == 1) { //文字
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, waitWindow.getBackgroundColor(), waitWindow.getText(), waitWindow.getFontWordSize(), waitWindow.getForegroundColor(), waitWindow.getHorizontal(), waitWindow.getVertical());
            mHandler.sendEmptyMessageDelayed(104, waitWindow.getDuration());
        } else if (waitWindow.getType() == 2) { //图片
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, waitWindow.getBackgroundColor(), waitWindow.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(104, waitWindow.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * 操作反馈
     */
    private void jumpToOperationAndFeedback() {
        mCurrentWindow = 204;
        mOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");
        setVisibility(112);
        TaskTransformResponse.OperationAndFeedbackBean feedback = mTaskResp.getOperationAndFeedback();
        TaskTransformResponse.OperationAndFeedbackBean.ShowBtnTipsBean showBtnTips = feedback.getShowBtnTips();
        if (showBtnTips.getIsShowBtnTips() == 1) { //标记键位
            RenderDataUtil.renderText(rltask, tvbutton, showBtnTips.getBackgroundColor(), mCurrentBtnName, showBtnTips.getFontWordSize(), showBtnTips.getTextColor(), showBtnTips.getHorizontal(), showBtnTips.getVertical());
        } else if (showBtnTips.getIsShowBtnTips() != 2) {
            ToastUtil.showToast(this, "数据异常");
        }
        // Built as a readable summary of the press and the feedback shown, then stored in the
        // trial record.
        String operationContent = "";
        if (mResult == 0) { //出错
            if (!TextUtils.isEmpty(feedback.getErrorFeedbackAudioUrl())) {
                playAudio(feedback.getErrorFeedbackAudioUrl());
            }
            if (feedback.getErrorFeedbackType() == 1) { //文字
                RenderDataUtil.renderText(rltask, tvtask, feedback.getErrorFeedbackBackgroundColor(), feedback.getErrorFeedbackText(), feedback.getErrorFeedbackFontWordSize(), feedback.getErrorFeedbackForegroundColor(), feedback.getErrorFeedbackPositionHorizontal(), feedback.getErrorFeedbackPositionVertical());
                operationContent += ("按键，反馈是" + feedback.getErrorFeedbackText());
            } else if (feedback.getErrorFeedbackType() == 2) { //图片
                RenderDataUtil.renderImage(rltask, ivtask, feedback.getErrorFeedbackBackgroundColor(), feedback.getErrorFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += ("按键，反馈是" + feedback.getErrorFeedbackImgUrl());
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        } else if (mResult == 1) { //正确
            if (!TextUtils.isEmpty(feedback.getFeedbackAudioUrl())) {
                playAudio(feedback.getFeedbackAudioUrl());
            }
            if (feedback.getFeedbackType() == 1) { //文字
                RenderDataUtil.renderText(rltask, tvtask, feedback.getFeedbackBackgroundColor(), feedback.getFeedbackText(), feedback.getFeedbackFontWordSize(), feedback.getFeedbackForegroundColor(), feedback.getFeedbackPositionHorizontal(), feedback.getFeedbackPositionVertical());
                operationContent += ("按键" + mCurrentBtnName + "，反馈是" + feedback.getFeedbackText());
            } else if (feedback.getFeedbackType() == 2) { //图片
                RenderDataUtil.renderImage(rltask, ivtask, feedback.getFeedbackBackgroundColor(), feedback.getFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += ("按键" + mCurrentBtnName + "，反馈是" + feedback.getFeedbackImgUrl());
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        } else if (mResult == 2) { //错误
            if (!TextUtils.isEmpty(feedback.getErrorFeedbackAudioUrl())) {
                playAudio(feedback.getErrorFeedbackAudioUrl());
            }
            if (feedback.getErrorFeedbackType() == 1) { //文字
                RenderDataUtil.renderText(rltask, tvtask, feedback.getErrorFeedbackBackgroundColor(), feedback.getErrorFeedbackText(), feedback.getErrorFeedbackFontWordSize(), feedback.getErrorFeedbackForegroundColor(), feedback.getErrorFeedbackPositionHorizontal(), feedback.getErrorFeedbackPositionVertical());
                operationContent += ("按键" + mCurrentBtnName + "，反馈是" + feedback.getErrorFeedbackText());
            } else if (feedback.getErrorFeedbackType() == 2) { //图片
                RenderDataUtil.renderImage(rltask, ivtask, feedback.getErrorFeedbackBackgroundColor(), feedback.getErrorFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += ("按键" + mCurrentBtnName + "，反馈是" + feedback.getErrorFeedbackImgUrl());
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }
        mOperationDataBean.setOperationContent(operationContent);
        // Appended once per trial; since jumpToClue creates a new bean each time, each row is a
        // separate object.
        mOperationDataList.add(mOperationDataBean);
        // With 5 rows, index 4 satisfies 4 >= 4, so the next item starts after the feedback
        // duration.
        if (mIrritantIndex >= (mCalculateData.size() - 1)) { //最后一条刺激任务
            mHandler.sendEmptyMessageDelayed(100, feedback.getFeedbackDuration());
        } else {
            TaskTransformResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
            // showScreen 1 returns to the clue screen and 2 to the watch screen. The index is
            // raised after posting, but the message is delayed, so the next stage reads the new
            // index. Any other value shows a toast and posts nothing, so the flow stops.
            if (watchScreen.getShowScreen() == 1) { //跳转线索界面
                mHandler.sendEmptyMessageDelayed(106, feedback.getFeedbackDuration());
                mIrritantIndex++;
            } else if (watchScreen.getShowScreen() == 2) { //跳转观察界面
                mHandler.sendEmptyMessageDelayed(101, feedback.getFeedbackDuration());
                mIrritantIndex++;
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }

    }


    /**
     * 单条文字
     */
    private void setTextData() {
        mCurrentWindow = 207;
        setVisibility(110);
        RenderDataUtil.renderText(rltask, tvtask, mTextResp.getBackgroundColor(), mTextResp.getText(), mTextResp.getFontWordSize(), mTextResp.getForegroundColor(), mTextResp.getHorizontal(), mTextResp.getVertical());
        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * 单张图片
     */
    private void setImageData() {
        mCurrentWindow = 208;
        setVisibility(111);
        // Unlike other image screens, no background color is passed here.
        RenderDataUtil.renderImage(rltask, ivtask, null, mImageResp.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }


    /**
     * Each branch matches the pressed view against a comma list of 1-based button positions: "1,3"
     * means buttons 0 and 2. Entries must be numeric and within the button count, because parseInt
     * and List.get throw otherwise.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A guide key cancels the guide timer and opens the watch screen at once.
        if (mCurrentWindow == 200) {
            TaskTransformResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
            String operatBtnKey = guideScreen.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        jumpToWatchScreen();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 201) {
            // A watch key cancels the pending 106 and opens the clue screen at once.
            TaskTransformResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
            String operatBtnKey = watchScreen.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        jumpToClue();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 202) {
            TaskTransformResponse.IrritantBean irritant = mTaskResp.getIrritant();
            if (mCalculateData.size() <= 0) {
                ToastUtil.showToast(this, "数据异常");
            } else {
                TaskTransformResponse.CalculateDataBean dataBean = mCalculateData.get(mIrritantIndex);
                String operatBtnKey = "";
                if (dataBean.getStimulustype() == 0) { //奇偶表征
                    operatBtnKey = irritant.getParityOperatBtnKey();
                } else if (dataBean.getStimulustype() == 1) { //大小表征
                    operatBtnKey = irritant.getSizeOperatBtnKey();
                } else {
                    // An unknown stimulus type leaves the key list empty, so the press is ignored.
                    ToastUtil.showToast(this, "数据异常");
                }
                if (!TextUtils.isEmpty(operatBtnKey)) {
                    String[] split = operatBtnKey.split(",");
                    for (int i = 0; i < split.length; i++) {
                        int index = Integer.parseInt(split[i]) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            mCurrentBtnName = getButtonList().get(index).getText().toString().trim();
                            mCurrentBtnId = split[i];
                            mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                            mOperationDataBean.setClickButton(mCurrentBtnName);
                            if (dataBean.getOperatBtnKey().equalsIgnoreCase(mCurrentBtnId)) { //正确
                                mResult = 1;
                                mOperationDataBean.setRightOrNot(1);
                            } else {
                                mResult = 2;
                                mOperationDataBean.setRightOrNot(2);
                            }
                            jumpToOperationAndFeedback();
                            break;
                        }
                    }
                }
            }
        } else if (mCurrentWindow == 203) {
            TaskTransformResponse.IrritantBean irritant = mTaskResp.getIrritant();
            TaskTransformResponse.WaitWindowBean waitWindow = mTaskResp.getWaitWindow();
            if (mCalculateData.size() <= 0) {
                ToastUtil.showToast(this, "数据异常");
            } else {
                TaskTransformResponse.CalculateDataBean dataBean = mCalculateData.get(mIrritantIndex);
                String operatBtnKey = waitWindow.getOperatBtnKey();
                if (!TextUtils.isEmpty(operatBtnKey)) {
                    String[] split = operatBtnKey.split(",");
                    for (int i = 0; i < split.length; i++) {
                        int index = Integer.parseInt(split[i]) - 1;
                        if (v == getButtonList().get(index)) {
                            String answerBtnKey = "";
                            if (dataBean.getStimulustype() == 0) { //奇偶表征
                                answerBtnKey = irritant.getParityOperatBtnKey();
                            } else if (dataBean.getStimulustype() == 1) { //大小表征
                                answerBtnKey = irritant.getSizeOperatBtnKey();
                            } else {
                                ToastUtil.showToast(this, "数据异常");
                            }
                            // Unknown stimulus types leave answerBtnKey empty, which contains no
                            // key, so such presses take the uncounted path.
                            if (answerBtnKey.contains(split[i])) { //计入
                                removeAllMessages();
                                mCurrentBtnName = getButtonList().get(index).getText().toString().trim();
                                mCurrentBtnId = split[i];
                                mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                                mOperationDataBean.setClickButton(mCurrentBtnName);
                                if (dataBean.getOperatBtnKey().equalsIgnoreCase(mCurrentBtnId)) { //正确
                                    mResult = 1;
                                    mOperationDataBean.setRightOrNot(1);
                                } else {
                                    mResult = 2;
                                    mOperationDataBean.setRightOrNot(2);
                                }
                                jumpToOperationAndFeedback();
                            } else { //不计入
                                removeAllMessages();
                                jumpToOperationAndFeedback();
                            }
                            break;
                        }
                    }
                }
            }
        } else if (mCurrentWindow == 204) {
            //反馈界面不响应按键
        } else if (mCurrentWindow == 207) {
            // A next key cancels the auto-advance; startTask then reads mProcessIndex, which
            // already points to the following item.
            String nextButton = mTextResp.getNextButton();
            if (!TextUtils.isEmpty(nextButton)) {
                String[] split = nextButton.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        startTask();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 208) {
            // Same rule as the text screen, using the image item's next keys.
            String nextButton = mImageResp.getNextButton();
            if (!TextUtils.isEmpty(nextButton)) {
                String[] split = nextButton.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        startTask();
                        break;
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every pending stage so no screen code runs after the activity is gone.
        removeAllMessages();
    }

    /**
     * 显示不同的界面
     *
     * @param type 110 文字，111 图片，112 操作反馈，113 视频
     */
    private void setVisibility(int type) {
        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);
        tvbutton.setText("");
        ivtask.setImageResource(0);
        tvtask.setText("");
        if (type == 110) {
            ivtask.setVisibility(View.INVISIBLE);
            tvtask.setVisibility(View.VISIBLE);
            tvbutton.setVisibility(View.INVISIBLE);
        } else if (type == 111) {
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.INVISIBLE);
            tvbutton.setVisibility(View.INVISIBLE);
        } else if (type == 112) {
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.VISIBLE);
            tvbutton.setVisibility(View.VISIBLE);
        } else if (type == 113) {
            fltask.setVisibility(View.GONE);
            llkeyboard.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 移除所有消息
     */
    private void removeAllMessages() {
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(106);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);
        mHandler.removeMessages(104);
    }

    /**
     * 初始化
     */
    private void initOperationDataBean() {
        mOperationDataBean = new ResultBean.OperationDataBean.DataBean();
        mOperationDataBean.setTaskNum(0);
        mOperationDataBean.setTaskName("");
        mOperationDataBean.setClueContent("");
        mOperationDataBean.setIrritantStartTime("");
        mOperationDataBean.setTargetContent("");
        mOperationDataBean.setWaitWindowStartTime("");
        mOperationDataBean.setOperationStartTime("");
        mOperationDataBean.setOperationContent("");
        mOperationDataBean.setClickOperationTime("");
        mOperationDataBean.setClickButton("");
        mOperationDataBean.setScreenType(0);
        mOperationDataBean.setRightOrNot(2);
        mOperationDataBean.setCorrectButton("");
        mCurrentBtnName = "";
        mCurrentBtnId = "";
        mCurrentWindow = 0;
        mResult = 0;

    }


}
