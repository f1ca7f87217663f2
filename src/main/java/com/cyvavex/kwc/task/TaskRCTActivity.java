/*
 * Runs one test session of several modules (a two-wheel scoring experiment, timed text screens and
 * timed image screens) and then uploads one JSON result. After the config request succeeds,
 * startTask picks the module at mProcessIndex. Each window either posts a delayed Handler message
 * or waits for a configured keyboard button, and onClick tells them apart by mCurrentWindow. An
 * experiment round goes guide, then watch, then irritant, where the user spins one wheel. The
 * wheel's end listener scores the round, and the next button stores it in mOperationDataList and
 * advances mIrritantIndex. After the last module the stored rounds become a correct rate and the
 * result is submitted.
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
import com.cyvavex.kwc.response.TaskRCTResponse;
import com.cyvavex.kwc.response.TaskTextResponse;
import com.cyvavex.kwc.utils.DateUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProjectUtil;
import com.cyvavex.kwc.utils.RenderDataUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LuckPanLayout;
import com.cyvavex.kwc.view.RotatePan;
import com.cyvavex.kwc.view.dialog.BaseDialog;
import com.cyvavex.kwc.view.dialog.MyDialog01;
import com.cyvavex.kwc.view.dialog.MyDialog03;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds on its superclass, which supplies getButtonList, hideKeyBoard, playAudio, playVideo,
 * submitResultData and the shared tv*, fltask, llkeyboard and mVideoView views used throughout.
 */
public class TaskRCTActivity extends TaskBaseActivity {
    private TextView tvbutton;
    private ImageView ivtask;
    private TextView tvtask;
    private RotatePan rotatepan1;
    private LuckPanLayout luckpan1;
    private ImageView ivstart1;
    private RotatePan rotatepan2;
    private LuckPanLayout luckpan2;
    private ImageView ivstart2;
    private TextView tvscore1;
    private TextView tvscore2;
    private TextView tvscore3;
    private RelativeLayout rlirritant;
    private RelativeLayout rltask;
    private RelativeLayout rlscore;
    private TextView tvscore;
    private TextView tvnext;

    /**
     * Parsed data of the current experiment module, replaced whenever startTask reaches a type 1
     * module and read by the window methods, the end listeners and onClick.
     */
    private TaskRCTResponse mTaskResp;
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;
    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;
    /**
     * Ordered modules from the config response; mProcessIndex points at the one startTask runs
     * next.
     */
    private List<TaskConfigResponse.ResBean> mTaskList;
    private List<KeySettingResponse> mKeyboardList;
    /**
     * Zero-based index into mTaskList, raised at the end of every startTask call on a non-empty
     * list; once it reaches mTaskList.size() the result is built and submitted.
     */
    private int mProcessIndex = 0;
    /**
     * Zero-based round within the current experiment module, indexing mCalculateData; set to 0 per
     * module and raised only in jumpToOperationAndFeedback.
     */
    private int mIrritantIndex = 0;
    /**
     * One entry per wheel round, parsed from the module's calculateData; its size is the round
     * count shown after the slash in tvtasknum.
     */
    private List<TaskRCTResponse.CalculateDataBean> mCalculateData;
    private ResultBean.BasicInformationBean mBasicBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    /**
     * Receives the single mOperationBean at submit time, while mOperationDataList gathers one
     * DataBean per finished round across every experiment module of the session.
     */
    private List<ResultBean.OperationDataBean> mOperationList;
    private ResultBean.OperationDataBean mOperationBean;
    /**
     * Bean of the round in progress: recreated by initOperationDataBean on entry to each irritant
     * window, filled by the start buttons and end listeners, and appended when the next button is
     * tapped.
     */
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    private int mResult = 0;
    /**
     * Guide video replays in the current experiment module; 0 makes the end of playback offer a
     * replay, anything higher offers only the start.
     */
    private int mVideoRepeatCount = 0;
    private String mCurrentBtnId = "";
    private String mCurrentBtnName = "";
    /**
     * Window codes read by onClick: 200 guide, 201 watch, 202 irritant, 207 text module, 208 image
     * module; initOperationDataBean sets 0 and jumpToIrritant sets 202 right after.
     */
    private int mCurrentWindow = 0;//当前测试窗口状态
    private float mAngle=45f;
    /**
     * Labels of the eight segments of each wheel, rebuilt per round in jumpToIrritant and read
     * back by index in the end listeners.
     */
    private String[] strs1;
    private String[] strs2;
    /**
     * Segment indexes handed to rotate for each wheel, derived per round from snumber and rnumber.
     */
    private int position1;
    private int position2;
    /**
     * Previous round's score, this round's score and the running sum; all three are zeroed when an
     * experiment module starts, so totals never carry across modules.
     */
    private int lastScore;
    private int currentScore;
    private int totalScore;

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_rct;
    }

    @Override
    protected void initView() {
        super.initView();
        tvbutton = findViewById(R.id.tv_button);
        ivtask = findViewById(R.id.iv_task);
        tvtask = findViewById(R.id.tv_task);
        rotatepan1 = findViewById(R.id.rotate_pan1);
        luckpan1 = findViewById(R.id.luck_pan1);
        ivstart1 = findViewById(R.id.iv_start1);
        rotatepan2 = findViewById(R.id.rotate_pan2);
        luckpan2 = findViewById(R.id.luck_pan2);
        ivstart2 = findViewById(R.id.iv_start2);
        tvscore1 = findViewById(R.id.tv_score1);
        tvscore2 = findViewById(R.id.tv_score2);
        tvscore3 = findViewById(R.id.tv_score3);
        rlirritant = findViewById(R.id.rl_irritant);
        rltask = findViewById(R.id.rl_task);
        rlscore = findViewById(R.id.rl_score);
        tvscore = findViewById(R.id.tv_score);
        tvnext = findViewById(R.id.tv_next);
    }

    /**
     * Hands the target segment index to the wheel layout; the end listener registered in initEvent
     * is later called back with a position.
     */
    private void rotation(LuckPanLayout luckpan, int pos) {
        luckpan.rotate(pos, 100);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The first wheel stopped. The label is read one segment past position, wrapping: position
        // 7 reads strs1[0], position 2 reads strs1[3]. Since strs1[j] holds sWheelData[(j+3)%8],
        // this is sWheelData[(position+4)%8]. The label must parse as an int, or Integer.parseInt
        // throws.
        luckpan1.setAnimationEndListener(new LuckPanLayout.AnimationEndListener() {
            @Override
            public void endAnimation(int position) {
                String score;
                if (position == strs1.length - 1) {
                    score = strs1[0];
                } else {
                    score = strs1[position + 1];
                }
                // On the last round, where mIrritantIndex reaches mCalculateData.size()-1, the
                // next button gets its closing label; tapping it then moves on to the next module.
                if (mIrritantIndex >= mCalculateData.size() - 1) {
                    tvnext.setText("结束");
                } else {
                    tvnext.setText("继续");
                }
                // The start button stays disabled and grey, so only initOperationDataBean for the
                // next round lets this wheel spin again.
                ivstart1.setImageResource(R.mipmap.rct_ks_hs_anniu);
                ivstart1.setEnabled(false);
                rlscore.setVisibility(View.VISIBLE);
                tvscore.setText(score);
                // Scores shift before the sum: with lastScore 0, currentScore 5, total 5 and a new
                // label "-3", the panel shows 5, -3 and 2.
                lastScore = currentScore;
                currentScore = Integer.parseInt(score);
                totalScore = totalScore + currentScore;
                tvscore1.setText(lastScore+"");
                tvscore2.setText(currentScore+"");
                tvscore3.setText(totalScore+"");
                // The round's score and the running total go into the bean's clickOperationTime
                // and clickButton slots.
                mOperationDataBean.setClickOperationTime(currentScore+"");
                mOperationDataBean.setClickButton(totalScore+"");
                TaskRCTResponse.OperationAndFeedbackBean feedback = mTaskResp.getOperationAndFeedback();
                // A score of zero or more plays the feedback audio and a negative score the error
                // audio; an empty URL plays nothing.
                if(currentScore>=0){
                    if(!TextUtils.isEmpty(feedback.getFeedbackAudioUrl())){
                        playAudio(feedback.getFeedbackAudioUrl());
                    }
                }else{
                    if(!TextUtils.isEmpty(feedback.getErrorFeedbackAudioUrl())){
                        playAudio(feedback.getErrorFeedbackAudioUrl());
                    }
                }
            }
        });
        // Same scoring as the first wheel, but reads strs2, which holds rWheelData in the same
        // rotated order, and greys out ivstart2.
        luckpan2.setAnimationEndListener(new LuckPanLayout.AnimationEndListener() {
            @Override
            public void endAnimation(int position) {
                String score;
                if (position == strs2.length - 1) {
                    score = strs2[0];
                } else {
                    score = strs2[position + 1];
                }
                if (mIrritantIndex >= mCalculateData.size() - 1) {
                    tvnext.setText("结束");
                } else {
                    tvnext.setText("继续");
                }
                ivstart2.setImageResource(R.mipmap.rct_ks_hs_anniu);
                ivstart2.setEnabled(false);
                rlscore.setVisibility(View.VISIBLE);
                tvscore.setText(score);
                lastScore = currentScore;
                currentScore = Integer.parseInt(score);
                totalScore = totalScore + currentScore;
                tvscore1.setText(lastScore+"");
                tvscore2.setText(currentScore+"");
                tvscore3.setText(totalScore+"");
                mOperationDataBean.setClickOperationTime(currentScore+"");
                mOperationDataBean.setClickButton(totalScore+"");
                TaskRCTResponse.OperationAndFeedbackBean feedback = mTaskResp.getOperationAndFeedback();
                if(currentScore>=0){
                    if(!TextUtils.isEmpty(feedback.getFeedbackAudioUrl())){
                        playAudio(feedback.getFeedbackAudioUrl());
                    }
                }else{
                    if(!TextUtils.isEmpty(feedback.getErrorFeedbackAudioUrl())){
                        playAudio(feedback.getErrorFeedbackAudioUrl());
                    }
                }
            }
        });

        // Tapping either start button disables both, so only one wheel is spun per round; the
        // chosen wheel's label goes into the waitWindowStartTime slot before the spin ends.
        ivstart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivstart1.setImageResource(R.mipmap.rct_ks_ls_dj_anniu);
                ivstart1.setEnabled(false);
                ivstart2.setImageResource(R.mipmap.rct_ks_hs_anniu);
                ivstart2.setEnabled(false);
                rotation(luckpan1, position1);
                mOperationDataBean.setWaitWindowStartTime("对比轮");
            }
        });
        // Mirror of the first start button for the second wheel, with its own label.
        ivstart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivstart2.setImageResource(R.mipmap.rct_ks_ls_dj_anniu);
                ivstart2.setEnabled(false);
                ivstart1.setImageResource(R.mipmap.rct_ks_hs_anniu);
                ivstart1.setEnabled(false);
                rotation(luckpan2, position2);
                mOperationDataBean.setWaitWindowStartTime("实验轮");
            }
        });
        // Hides the score panel and resets both wheels before the round is recorded, so the next
        // round starts from a clean view.
        tvnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlscore.setVisibility(View.GONE);
                rotatepan1.reset();
                rotatepan2.reset();
                jumpToOperationAndFeedback();
            }
        });
    }
    /**
     * Maps message codes to steps. It is made as a field with no looper argument while the
     * activity is built on the UI thread, so messages run on the main looper and only after the
     * sending call has returned.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100: {//跳转测试窗口
                    startTask();
                    break;
                }
                case 101: {//跳转观察窗口
                    jumpToWatchScreen();
                    break;
                }
                case 102: {//跳转激扰窗口
                    jumpToIrritant();
                    break;
                }
                case 104: {//跳转操作和反馈窗口
                    jumpToOperationAndFeedback();
                    break;
                }
            }
        }
    };

    @Override
    protected void initData(Intent intent) {
        // Sets up the result beans and stamps the test date and tested person, then requests the
        // config; without extras nothing is requested and no module ever runs.
        super.initData(intent);

        mBasicBean = new ResultBean.BasicInformationBean();//基础信息
        mReportBean = new ResultBean.EndOfExperimentReportBean();//实验结束报告
        mOperationList = new ArrayList<>();
        mOperationBean = new ResultBean.OperationDataBean();
        mOperationBean.setModuleType(1);
        mOperationDataList = new ArrayList<>();
        mBasicBean.setTestDate(DateUtil.getYMD(System.currentTimeMillis()));
        String uid = PrefUtil.getString(TaskRCTActivity.this, "SP_TASK_PERSON", "");
        mBasicBean.setTestedPerson(uid);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The experiment cell passed as "BEAN" gives the task id and the texts shown on top; a
            // missing "BEAN" entry yields null and the next line throws.
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean bean = (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean) bundle.getSerializable("BEAN");
            mBasicBean.setExperimentId(bean.getUid());
            mBasicBean.setExperimentName(bean.getName());
            tvtaskname.setText(bean.getName());
            tvdetail.setText(bean.getDesc());
            taskConfig(bean.getUid());
        }
    }

    /**
     * Requests the config for the stored experiment id, platform "android" and task id tid. On
     * code 0 it loads key settings, shows the keyboard, keeps the module list, stamps the start
     * time and runs the first module; any other code only shows the server message, so nothing
     * starts.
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
                    // keySetting is a JSON array held as a string inside the response, so it is
                    // parsed on its own; when empty, mKeyboardList stays unset and showKeyboard
                    // only hides the keys.
                    String keySetting = resp.getKeySetting();
                    if (!TextUtils.isEmpty(keySetting)) {
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }
                    showKeyboard();
                    mTaskList = resp.getRes();
                    // Start time is kept as epoch milliseconds in text, matching the end time set
                    // in startTask.
                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");//进入测试系统的时间
                    startTask();
                } else {
                    ToastUtil.showToast(TaskRCTActivity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * Hides every key, then shows button i for each setting i with a non-empty id, giving it the
     * setting's name, text color and background, so getButtonList must hold at least as many
     * buttons as settings. Colors arrive without '#', so "FF0000" becomes "#FF0000"; a bad value
     * makes Color.parseColor throw.
     */
    private void showKeyboard() {
        hideKeyBoard();
        if (mKeyboardList == null || mKeyboardList.size() == 0) {
            return;
        }
        for (int i = 0; i < mKeyboardList.size(); i++) {
            KeySettingResponse resp = mKeyboardList.get(i);
            if (!TextUtils.isEmpty(resp.getId())) {
                getButtonList().get(i).setVisibility(View.VISIBLE);
                ((TextView) getButtonList().get(i)).setText(resp.getName());
                ((TextView) getButtonList().get(i)).setTextColor(Color.parseColor("#" + resp.getTextColor()));
                getButtonList().get(i).setBackground(ProjectUtil.generateSelector(resp.getBgColor()));
            }
        }
    }

    /**
     * Runs the module at mProcessIndex. Type 1 parses the wheel module and resets round and score
     * state; types 2 and 3 show a timed text or image screen. Any other type posts 100, which runs
     * after this call returns, so the already raised index skips that module. Past the last module
     * it builds and submits the result instead.
     */
    private void startTask() {
        tvtasknum.setText("");
        // An empty module list only toasts; the index is not raised.
        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(TaskRCTActivity.this, "数据异常");
        } else {
            if (mProcessIndex < mTaskList.size()) {
                TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
                if (bean.getModuleType() == 1) {//moduleType 1为实验
                    mTaskResp = new Gson().fromJson(bean.getData(), TaskRCTResponse.class);
                    mCalculateData = new Gson().fromJson(bean.getCalculateData(), new TypeToken<List<TaskRCTResponse.CalculateDataBean>>() {}.getType());
                    tvlabel.setText(mTaskResp.getTaskName());
                    mIrritantIndex = 0;//激扰轮序号
                    // Replays and scores reset per experiment module, so each module's guide video
                    // again allows one replay.
                    mVideoRepeatCount = 0;
                    lastScore=0;
                    currentScore=0;
                    totalScore=0;
                    tvscore1.setText("0");
                    tvscore2.setText("0");
                    tvscore3.setText("0");
                    setTestData();
                } else if (bean.getModuleType() == 2) {//moduleType 2为文字
                    mTextResp = new Gson().fromJson(bean.getData(), TaskTextResponse.class);
                    tvlabel.setText(mTextResp.getTaskName());
                    setTextData();
                } else if (bean.getModuleType() == 3) {//moduleType 3为图片
                    mImageResp = new Gson().fromJson(bean.getData(), TaskImageResponse.class);
                    tvlabel.setText(mImageResp.getTaskName());
                    setImageData();
                } else {
                    mHandler.sendEmptyMessage(100);//未知类型，跳过该模块
                }
            } else {
                // Pending transitions are removed first so no delayed step fires after the result
                // is built.
                removeAllMessages();
                mOperationBean.setData(mOperationDataList);
                mOperationList.add(mOperationBean);
                mBasicBean.setTestEndTime(System.currentTimeMillis() + "");
                //计算正确率
                int right = 0;
                for (int i = 0; i < mOperationDataList.size(); i++) {
                    ResultBean.OperationDataBean.DataBean dataBean = mOperationDataList.get(i);
                    if (dataBean.getRightOrNot() == 1) {
                        right++;
                    }
                }
                float num = (float) right / mOperationDataList.size();
                DecimalFormat df = new DecimalFormat("0.00");
                String n = df.format(num);
                mReportBean.setN(n);

                ResultBean resultBean = new ResultBean();
                resultBean.setBasicInformation(mBasicBean);
                resultBean.setEndOfExperimentReport(mReportBean);
                resultBean.setOperationData(mOperationList);
                String json = new Gson().toJson(resultBean);
                submitResultData(json);
            }
            // Raised after the branch, so a start message posted above finds the next module when
            // the handler runs it.
            mProcessIndex++;
        }
    }

    /**
     * Entry of an experiment module; the guide screen is always its first window.
     */
    private void setTestData() {
        /*****************************跳转窗口*****************************/
        jumpToGuideScreen();
    }

    /**
     * 跳转指导窗口
     */
    private void jumpToGuideScreen() {
        // Type 0 skips to the watch screen, types 1 and 2 show text or an image and post 101 after
        // getDuration milliseconds, type 3 plays the video. Other types toast and schedule
        // nothing, though a configured key can still advance since the window is 200.
        mCurrentWindow = 200;
        TaskRCTResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
        if (guideScreen.getType() == 0) {//不显示
            jumpToWatchScreen();//跳转观察窗口
        } else if (guideScreen.getType() == 1) {//文字
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, guideScreen.getBackgroundColor(), guideScreen.getText(), guideScreen.getFontWordSize(),
                    guideScreen.getForegroundColor(), guideScreen.getHorizontal(), guideScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 2) {//图片
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, guideScreen.getBackgroundColor(), guideScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 3) {//视频
            setVisibility(113);
            // Only the guide screen can show a video. It waits for playback to end and then asks
            // whether to watch again or start, or after a replay only offers to start.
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
            ToastUtil.showToast(TaskRCTActivity.this, "数据异常");
        }
    }

    /**
     * 指导视频对话框
     */
    private void showDialog01() {
        // Built once per activity with its listeners; later calls only show it again when hidden,
        // so the listeners are never replaced.
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(this,"指导视频已播放完毕，你可以选择再看一次或者开始测试。","再看一次","开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick(Object object) {
                    // Counted before replaying, so the next end of playback opens showDialog03
                    // instead of this dialog.
                    mVideoRepeatCount++;
                    mDialog01.dismiss();
                    jumpToGuideScreen();
                }
            });
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object object) {
                    mDialog01.dismiss();
                    mHandler.sendEmptyMessage(101);//跳转观察窗口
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
     * 二次指导视频对话框
     */
    private void showDialog03() {
        // Offered after a replay, with only the start action; like showDialog01 it is created once
        // and reused.
        if (mDialog03 == null) {
            mDialog03 = new MyDialog03(this,"第2次指导视频已播放完毕，请您直接点击开始测试。","开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object object) {
                    mDialog03.dismiss();
                    mHandler.sendEmptyMessage(101);//跳转观察窗口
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
     * 跳转观察窗口
     */
    private void jumpToWatchScreen() {
        // Shows the round counter, e.g. "1/5" for the first of five rounds. Watch type 0 goes
        // straight to the irritant, types 1 and 2 post 102 after the duration; there is no video
        // branch, so other values only toast.
        mCurrentWindow = 201;
        tvtasknum.setText((mIrritantIndex + 1) + "/" + mCalculateData.size());
        TaskRCTResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
        if (watchScreen.getType() == 0) {//不显示
            jumpToIrritant();//跳转激扰窗口
        } else if (watchScreen.getType() == 1) {//文字
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, watchScreen.getBackgroundColor(), watchScreen.getText(), watchScreen.getFontWordSize(),
                    watchScreen.getForegroundColor(), watchScreen.getHorizontal(), watchScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
        } else if (watchScreen.getType() == 2) {//图片
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, watchScreen.getBackgroundColor(), watchScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
        } else {
            ToastUtil.showToast(TaskRCTActivity.this, "数据异常");
        }
    }


    /**
     * Sets up one wheel round: a fresh data bean, round number and task name, both wheels' labels
     * and target segments, and the irritant and target strings kept in the bean.
     */
    private void jumpToIrritant() {
        // initOperationDataBean sets mCurrentWindow to 0, so it must run before 202 is set on the
        // next line.
        initOperationDataBean();
        mCurrentWindow = 202;
        mOperationDataBean.setTaskNum(mIrritantIndex + 1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        tvtasknum.setText((mIrritantIndex + 1) + "/" + mCalculateData.size());
        setVisibility(115);
        TaskRCTResponse.CalculateDataBean calculateDataBean = mCalculateData.get(mIrritantIndex);
        // Both arrays hold exactly eight segments. Each wheel list is expected to have eight
        // entries: more would overrun the array, and fewer make get(i+3) run past the list.
        strs1=new String[8];
        strs2=new String[8];
        List<String> sWheelData = calculateDataBean.getSWheelData();
        List<String> rWheelData = calculateDataBean.getRWheelData();
        // Rotates the list left by three: strs1[0..4] take sWheelData[3..7] and strs1[5..7] take
        // sWheelData[0..2].
        for(int i=0;i<sWheelData.size();i++){
            if(i>4){
                strs1[i]=sWheelData.get(i-5);
            }else{
                strs1[i]=sWheelData.get(i+3);
            }
        }
        for(int i=0;i<rWheelData.size();i++){
            if(i>4){
                strs2[i]=rWheelData.get(i-5);
            }else{
                strs2[i]=rWheelData.get(i+3);
            }
        }
        int snumber = calculateDataBean.getSnumber();
        int rnumber = calculateDataBean.getRnumber();
        // A number of 0 maps to segment 0 and any other n to 8-n, then the index moves half a
        // turn: snumber 3 gives sposition 5 and position1 1, snumber 0 gives sposition 0 and
        // position1 4.
        int sposition=snumber==0?0:8-snumber;
        int rposition=rnumber==0?0:8-rnumber;
                if(sposition>3){
                    position1=sposition-4;
                }else{
                    position1=sposition+4;
                }
                if(rposition>3){
                    position2=rposition-4;
                }else{
                    position2=rposition+4;
                }

        rotatepan1.setStr(strs1);
        rotatepan2.setStr(strs2);

        // rWheelData follows the 左 marker and sWheelData the 右 marker, with no trailing comma: r
        // [a,b] and s [c,d] give "左,a,b,右,c,d".
        String irritantValue = "左,";
        for (int i = 0; i < rWheelData.size(); i++) {
            irritantValue += rWheelData.get(i) + ",";
        }
        irritantValue += "右,";

        for (int i = 0; i < sWheelData.size(); i++) {
            if (i == sWheelData.size() - 1) {
                irritantValue += sWheelData.get(i);
            } else {
                irritantValue += sWheelData.get(i) + ",";
            }
        }
        mOperationDataBean.setIrritantStartTime(irritantValue);
        // Gain values are paired the same way: "左," rgain ",右," sgain.
        mOperationDataBean.setTargetContent("左," + calculateDataBean.getRgainValue() + ",右," + calculateDataBean.getSgainValue());
    }

    /**
     * Records the finished round, then ends the module with 100 on the last round or starts the
     * next one. showScreen 1 goes straight to the irritant, 2 through the watch screen; the index
     * rises after posting because the handler runs the step later and must see the next round.
     * Other values only toast and leave the index as is.
     */
    private void jumpToOperationAndFeedback() {
        mOperationDataList.add(mOperationDataBean);
        if (mIrritantIndex >= mCalculateData.size() - 1) {
            mHandler.sendEmptyMessage(100);
        } else {
            TaskRCTResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
            if (watchScreen.getShowScreen() == 1) {
                mHandler.sendEmptyMessage(102);//跳转激扰窗口
                mIrritantIndex++;
            } else if (watchScreen.getShowScreen() == 2) {
                mHandler.sendEmptyMessage(101);//跳转观察窗口
                mIrritantIndex++;
            } else {
                ToastUtil.showToast(TaskRCTActivity.this, "数据异常");
            }
        }
    }

    /**
     * Window 207 shows the text and posts 100 after its duration to run the next module, unless a
     * configured next button in onClick gets there first.
     */
    private void setTextData() {
        mCurrentWindow = 207;
        setVisibility(110);
        RenderDataUtil.renderText(rltask, tvtask, mTextResp.getBackgroundColor(), mTextResp.getText(), mTextResp.getFontWordSize(),
                mTextResp.getForegroundColor(), mTextResp.getHorizontal(), mTextResp.getVertical());
        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * Window 208; unlike the guide and watch images, no background color is passed.
     */
    private void setImageData() {
        mCurrentWindow = 208;
        setVisibility(111);
        RenderDataUtil.renderImage(rltask, ivtask, null, mImageResp.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }
    /**
     * Routes keyboard presses by window. In windows 200, 201, 207 and 208 the key string lists
     * 1-based button numbers, so "1,3" accepts buttons 0 and 2 of getButtonList. A match cancels
     * pending timed messages, so the delayed step cannot fire a second time, and advances; other
     * presses are ignored. A non-numeric entry or a number past the list throws. Window 202 takes
     * no action here, since the wheel buttons drive it.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mCurrentWindow == 200) {//指导窗口
            TaskRCTResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
            String operatBtnKey = guideScreen.getOperatBtnKey();//键盘值
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;//获取点击的按钮
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        jumpToWatchScreen();//跳转观察窗口
                        return;
                    }
                }
                return;
            }
        } else if (mCurrentWindow == 201) {//跳转观察窗口
            TaskRCTResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
            String operatBtnKey = watchScreen.getOperatBtnKey();//键盘值
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;//获取点击的按钮
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        jumpToIrritant();//跳转激扰窗口
                        return;
                    }
                }
                return;
            }
        } else if (mCurrentWindow == 202) {//跳转激扰窗口
        } else if (mCurrentWindow == 204) {//跳转结果和反馈窗口
        } else if (mCurrentWindow == 207) {//文本
            String nextButton = mTextResp.getNextButton();
            if (!TextUtils.isEmpty(nextButton)) {
                String[] split = nextButton.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;//获取点击的按钮
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        startTask();
                        return;
                    }
                }
                return;
            }
        } else if (mCurrentWindow == 208) {//图片
            String nextButton = mImageResp.getNextButton();
            if (!TextUtils.isEmpty(nextButton)) {
                String[] split = nextButton.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;//获取点击的按钮
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        startTask();
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Detaches the wheel listeners and drops queued transitions, so no step runs against the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        luckpan1.removeAnimationEndListener();
        luckpan2.removeAnimationEndListener();
        removeAllMessages();
    }

    /**
     * 隐藏/显示
     *
     * @param type 110文字/111图片/113视频/115激扰
     */
    private void setVisibility(int type) {
        // Every call first restores the shared views (frame and keyboard shown, video hidden, old
        // text and image cleared), so each branch only toggles what differs; type 113 hides frame
        // and keyboard to leave the video alone.
        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);

        tvbutton.setText("");
        ivtask.setImageResource(0);
        tvtask.setText("");
        if (type == 110) {//文字
            ivtask.setVisibility(View.INVISIBLE);
            tvtask.setVisibility(View.VISIBLE);
            tvbutton.setVisibility(View.INVISIBLE);
            rlirritant.setVisibility(View.INVISIBLE);
        } else if (type == 111) {//图片
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.INVISIBLE);
            tvbutton.setVisibility(View.INVISIBLE);
            rlirritant.setVisibility(View.INVISIBLE);
        } else if (type == 115) {//激扰
            ivtask.setVisibility(View.INVISIBLE);
            tvtask.setVisibility(View.INVISIBLE);
            tvbutton.setVisibility(View.INVISIBLE);
            rlirritant.setVisibility(View.VISIBLE);
        } else if (type == 113) {//视频
            fltask.setVisibility(View.GONE);
            llkeyboard.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels every code this handler handles, including delayed messages not yet due.
     */
    private void removeAllMessages() {
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(104);
    }

    /**
     * Starts a fresh round bean with empty fields and re-enables both start buttons; it also sets
     * mCurrentWindow to 0, which the caller overrides.
     */
    private void initOperationDataBean() {
        mOperationDataBean = new ResultBean.OperationDataBean.DataBean();
        /**任务编号 dataBean*/
        mOperationDataBean.setTaskNum(0);
        /**任务名 dataBean*/
        mOperationDataBean.setTaskName("");
        /**激扰出现时间 dataBean*/
        mOperationDataBean.setIrritantStartTime("");
        /**目标值 dataBean*/
        mOperationDataBean.setTargetContent("");
        /**等待时间 dataBean*/
        mOperationDataBean.setWaitWindowStartTime("");
        /**时间差 dataBean*/
        mOperationDataBean.setClickOperationTime("");
        /**点击次数 dataBean*/
        mOperationDataBean.setClickButton("");
        /**窗口类型 dataBean*/
        mOperationDataBean.setScreenType(0);
        // This is the only place a start button is enabled again after a spin, so each round
        // allows one spin.
        ivstart1.setImageResource(R.mipmap.rct_ks_ls_anniu);
        ivstart1.setEnabled(true);
        ivstart2.setImageResource(R.mipmap.rct_ks_ls_anniu);
        ivstart2.setEnabled(true);
        mCurrentBtnName = "";
        mCurrentBtnId = "";
        mCurrentWindow = 0;

        mResult = 0;
    }
}
