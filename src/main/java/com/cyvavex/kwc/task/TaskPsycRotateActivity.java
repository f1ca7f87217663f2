/*
 * Runs a configurable mental-rotation test: it fetches the task configuration, then walks a list
 * of modules. A rotation module takes each trial through guide, watch, stimulus, wait and feedback
 * screens, while a text or image module shows one screen. Two inputs drive the flow: delayed
 * Handler messages 100 to 104, which fire when a screen's duration ends, and button clicks, which
 * onClick routes by mCurrentWindow; taking one path first cancels the other's pending messages.
 * Each trial is recorded in a DataBean, and once every module has run the records, basic
 * information and an accuracy figure are turned into JSON and submitted.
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
import com.cyvavex.kwc.response.TaskPsycRotateResponse;
import com.cyvavex.kwc.response.TaskTextResponse;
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
 * Fills in the abstract layout and view hooks of TaskBaseActivity, which supplies the shared
 * views, the button list, the network helper and the video and audio players used here.
 */
public class TaskPsycRotateActivity extends TaskBaseActivity {

    private RelativeLayout rltask;
    private TextView tvbutton;
    private TextView tvtask;
    private ImageView ivtask;
    /**
     * Key settings parsed from the configuration; position i in this list maps to button i of
     * getButtonList(), and the 1-based ids in the operatBtnKey strings refer to these positions.
     */
    private List<KeySettingResponse> mKeyboardList;
    private List<TaskConfigResponse.ResBean> mTaskList;
    private TaskPsycRotateResponse mTaskResp;
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;
    /**
     * One entry per trial of the current rotation module, holding the target letter or picture,
     * its timing and the button that counts as correct.
     */
    private List<TaskPsycRotateResponse.CalculateDataBean> mCalculateData;
    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;
    /**
     * Index of the next module in mTaskList to run; startTask reads it and then increments it.
     */
    private int mProcessIndex = 0;
    /**
     * Index of the current trial in mCalculateData; reset to 0 at the start of each rotation
     * module.
     */
    private int mIrritantIndex = 0;
    private ResultBean.BasicInformationBean mBasicBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    private ResultBean.OperationDataBean mOperationBean;
    private List<ResultBean.OperationDataBean> mOperationList;
    /**
     * Record of the trial in progress; initOperationDataBean replaces it with a fresh object at
     * the start of each stimulus.
     */
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;
    /**
     * All trial records from every rotation module, in order; they are later scored and submitted
     * together.
     */
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    private String mCurrentBtnId = "";
    private String mCurrentBtnName = "";
    /**
     * Screen state used by onClick: 200 guide, 201 watch, 202 stimulus, 203 wait, 204 feedback,
     * 207 text module, 208 image module, 0 between trials.
     */
    private int mCurrentWindow = 0;
    //0:超时;1:正确;2:错误
    private int mResult = 0;

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_psyc_rotate;
    }

    @Override
    protected void initView() {
        super.initView();
        rltask = findViewById(R.id.rl_task);
        tvbutton = findViewById(R.id.tv_button);
        tvtask = findViewById(R.id.tv_task);
        ivtask = findViewById(R.id.iv_task);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        // The result beans are created before the network request so that taskConfig and the later
        // steps can fill them in; all trials share one OperationDataBean of module type 1.
        mBasicBean = new ResultBean.BasicInformationBean();
        mReportBean = new ResultBean.EndOfExperimentReportBean();
        mOperationList = new ArrayList<>();
        mOperationBean = new ResultBean.OperationDataBean();
        mOperationBean.setModuleType(1);
        mOperationDataList = new ArrayList<>();

        mBasicBean.setTestDate(DateUtil.getYMD(System.currentTimeMillis()));
        // The person under test is read from shared preferences, with an empty string when none is
        // stored.
        String uid = PrefUtil.getString(TaskPsycRotateActivity.this, "SP_TASK_PERSON", "");
        mBasicBean.setTestedPerson(uid);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The experiment cell passed by the caller supplies the id and name that are recorded
            // and displayed; when there are no extras, no configuration is requested and the test
            // never starts.
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean mBean = (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean) bundle.getSerializable("BEAN");

            mBasicBean.setExperimentId(mBean.getUid());
            mBasicBean.setExperimentName(mBean.getName());

            tvtaskname.setText(mBean.getName());
            tvdetail.setText(mBean.getDesc());

            taskConfig(mBean.getUid());
        }
    }

    /**
     * 获取任务配置
     */
    private void taskConfig(String tid) {
        // The request combines the stored experiment id, the platform string and this task's id.
        String eid = PrefUtil.getString(mContext, "SP_EXPERIMENT_ID", "");
        TaskConfigRequest request = new TaskConfigRequest(eid, "android", tid);
        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                Gson gson = new Gson();
                TaskConfigResponse resp = gson.fromJson(response, TaskConfigResponse.class);
                // A code of 0 means success; any other code only shows the server message, and the
                // test does not start.
                if (resp.getCode() == 0) {
                    String keySetting = resp.getKeySetting();
                    // The key setting arrives as a JSON string nested inside the response, so it
                    // is parsed in a second step; if it is empty, mKeyboardList keeps its previous
                    // value, which is null on first load.
                    if (!TextUtils.isEmpty(keySetting)) {
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }
                    showKeyboard();

                    mTaskList = resp.getRes();

                    // The start time is taken only after the configuration has arrived, so network
                    // delay is not counted.
                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");

                    startTask();
                } else {
                    ToastUtil.showToast(TaskPsycRotateActivity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * 开始任务
     */
    private void startTask() {
        tvtasknum.setText("");
        // Runs the module at mProcessIndex, or, once every module has run, scores and submits the
        // results. Each module only sets up its first screen and schedules later steps, so the
        // increment at the end happens before any of those steps call back into this method.
        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
        } else {
            if (mProcessIndex < mTaskList.size()) {
                TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
                // Module type 1 is a rotation module, with its screen settings and trial list
                // stored as separate JSON strings; type 2 shows text and type 3 shows an image.
                if (bean.getModuleType() == 1) {
                    mTaskResp = new Gson().fromJson(bean.getData(), TaskPsycRotateResponse.class);
                    mCalculateData = new Gson().fromJson(bean.getCalculateData(), new TypeToken<List<TaskPsycRotateResponse.CalculateDataBean>>() {
                    }.getType());

                    tvlabel.setText(mTaskResp.getTaskName());

                    mIrritantIndex = 0;
                    // Resetting the replay count allows each rotation module's guide video its own
                    // two plays.
                    mVideoRepeatCount = 0;
                    setTestData();
                } else if (bean.getModuleType() == 2) {
                    mTextResp = new Gson().fromJson(bean.getData(), TaskTextResponse.class);
                    tvlabel.setText(mTextResp.getTaskName());
                    setTextData();
                } else if (bean.getModuleType() == 3) {
                    mImageResp = new Gson().fromJson(bean.getData(), TaskImageResponse.class);
                    tvlabel.setText(mImageResp.getTaskName());
                    setImageData();
                } else {
                    // An unknown module type is skipped: message 100 calls this method again, and
                    // by then mProcessIndex has already been incremented.
                    mHandler.sendEmptyMessage(100);
                }
            } else {
                // All modules are finished: pending timers are cancelled so that no screen step
                // can fire after the results are built.
                removeAllMessages();

                mOperationBean.setData(mOperationDataList);
                mOperationList.add(mOperationBean);

                mBasicBean.setTestEndTime(System.currentTimeMillis() + "");

                // The accuracy is the share of trial records whose rightOrNot equals 1. For
                // example, 7 correct out of 10 gives 0.7, formatted with two decimals as "0.70".
                int right = 0;
                for (int i = 0; i < mOperationDataList.size(); i++) {
                    ResultBean.OperationDataBean.DataBean dataBean = mOperationDataList.get(i);
                    if (dataBean.getRightOrNot() == 1) {
                        right++;
                    }
                }
                float num = (float) right / (float) mOperationDataList.size();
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
            // This also runs after the final submission, so mProcessIndex ends one past the list
            // size.
            mProcessIndex++;
        }
    }

    /**
     * 设置测试数据
     */
    private void setTestData() {
        jumpToGuideScreen();
    }

    private int mVideoRepeatCount = 0;

    /**
     * 跳转到指导语界面
     */
    private void jumpToGuideScreen() {
        // The guide state is set first, so that clicks during the guide can skip it; a guide of
        // type 0 goes straight on to the watch screen.
        mCurrentWindow = 200;
        TaskPsycRotateResponse.GuideScreenBean mGuideScreenBean = mTaskResp.getGuideScreen();

        if (mGuideScreenBean.getType() == 0) {
            jumpToWatchScreen();
        } else if (mGuideScreenBean.getType() == 1) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, mGuideScreenBean.getBackgroundColor(), mGuideScreenBean.getText()
                    , mGuideScreenBean.getFontWordSize(), mGuideScreenBean.getForegroundColor()
                    , mGuideScreenBean.getHorizontal(), mGuideScreenBean.getVertical());

            // Message 101 moves to the watch screen once the guide duration ends, unless a
            // configured button is pressed first.
            mHandler.sendEmptyMessageDelayed(101, mGuideScreenBean.getDuration());
        } else if (mGuideScreenBean.getType() == 2) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, mGuideScreenBean.getBackgroundColor(), mGuideScreenBean.getImgUrl()
                    , RenderDataUtil.WRAP, RenderDataUtil.WRAP);

            mHandler.sendEmptyMessageDelayed(101, mGuideScreenBean.getDuration());
        } else if (mGuideScreenBean.getType() == 3) {
            // Type 3 plays a video with the task frame and keyboard hidden, so no button can skip
            // it; the next step is chosen in the completion dialog.
            setVisibility(113);

            playVideo(mGuideScreenBean.getVideoUrl(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On the first completion the dialog offers a replay or the start; after one
                    // replay the other dialog offers only the start, which caps the video at two
                    // plays.
                    if (mVideoRepeatCount >= 1) {
                        showDialog03();
                    } else {
                        showDialog01();
                    }
                }
            });
        } else {
            ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
        }
    }

    /**
     * 显示对话框01
     */
    private void showDialog01() {
        // Each dialog is built once and kept; later calls only show it again if it is not already
        // visible.
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(TaskPsycRotateActivity.this
                    , "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick(Object o) {
                    // "Watch again" counts the replay and replays the guide screen; its completion
                    // listener then sees a count of 1.
                    mVideoRepeatCount++;
                    mDialog01.dismiss();
                    jumpToGuideScreen();
                }
            });
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object o) {
                    mDialog01.dismiss();

                    // Starting the test sends message 101 at once, which enters the watch screen
                    // for the current trial.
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
     * 显示对话框03
     */
    private void showDialog03() {
        if (mDialog03 == null) {
            mDialog03 = new MyDialog03(TaskPsycRotateActivity.this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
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
     * 显示键盘
     */
    private void showKeyboard() {
        // Every button is hidden first; only positions whose key setting has a non-empty id are
        // shown again. A null or empty key list leaves every button hidden.
        hideKeyBoard();
        if (mKeyboardList != null && mKeyboardList.size() != 0) {
            for (int i = 0; i < mKeyboardList.size(); i++) {
                KeySettingResponse bean = mKeyboardList.get(i);
                if (!TextUtils.isEmpty(bean.getId())) {
                    getButtonList().get(i).setVisibility(View.VISIBLE);
                    getButtonList().get(i).setText(bean.getName());
                    // The text colour is stored as a bare hex string, so "#" is prepended before
                    // Color.parseColor.
                    getButtonList().get(i).setTextColor(Color.parseColor("#" + bean.getTextColor()));
                    getButtonList().get(i).setBackground(ProjectUtil.generateSelector(bean.getBgColor()));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch reads a comma-separated list of 1-based button ids from the current screen's
        // configuration. For example, "1,3" accepts buttons 0 and 2. Clicks on any other button,
        // or in a state not listed, are ignored.
        if (mCurrentWindow == 200) {
            TaskPsycRotateResponse.GuideScreenBean mGuideScreenBean = mTaskResp.getGuideScreen();
            String operatBtnKey = mGuideScreenBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        // Pending timers are cancelled so that the guide's delayed 101 cannot fire
                        // again after a manual skip.
                        removeAllMessages();
                        jumpToWatchScreen();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 201) {
            TaskPsycRotateResponse.WatchScreenBean mWatchScreenBean = mTaskResp.getWatchScreen();
            String operatBtnKey = mWatchScreenBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        jumpToIrritant();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 202) {
            TaskPsycRotateResponse.IrritantBean mIrritantBean = mTaskResp.getIrritant();
            String operatBtnKey = mIrritantBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        // Cancels the pending 103 so that the answered trial does not also move to
                        // the wait window.
                        removeAllMessages();

                        mCurrentBtnName = getButtonList().get(index).getText().toString().trim();
                        mCurrentBtnId = split[i];

                        TaskPsycRotateResponse.CalculateDataBean dataBean = mCalculateData.get(mIrritantIndex);
                        TaskPsycRotateResponse.CalculateDataBean.TargetAttributeBean bean = dataBean.getTargetAttribute();

                        mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                        mOperationDataBean.setClickButton(mCurrentBtnName);
                        // The answer is correct when the clicked button's id string matches the
                        // trial's operateBtn, ignoring case; otherwise the trial is marked wrong
                        // with result 2.
                        if (bean.getOperateBtn().equalsIgnoreCase(split[i])) {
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
        } else if (mCurrentWindow == 203) {
            // A click during the wait window is scored just like a click during the stimulus, and
            // the pending 104 timeout is cancelled.
            TaskPsycRotateResponse.WaitWindowBean mWaitWindowBean = mTaskResp.getWaitWindow();
            String operatBtnKey = mWaitWindowBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();

                        mCurrentBtnName = getButtonList().get(index).getText().toString().trim();
                        mCurrentBtnId = split[i];

                        TaskPsycRotateResponse.CalculateDataBean dataBean = mCalculateData.get(mIrritantIndex);
                        TaskPsycRotateResponse.CalculateDataBean.TargetAttributeBean bean = dataBean.getTargetAttribute();

                        mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                        mOperationDataBean.setClickButton(mCurrentBtnName);
                        if (bean.getOperateBtn().equalsIgnoreCase(split[i])) {
                            //正确
                            mResult = 1;

                            mOperationDataBean.setRightOrNot(1);
                        } else {
                            //错误
                            mResult = 2;

                            mOperationDataBean.setRightOrNot(2);
                        }
                        jumpToOperationAndFeedback();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 204) {

        } else if (mCurrentWindow == 207) {
            // On text and image modules the configured next buttons end the screen early;
            // cancelling message 100 first stops startTask from running twice.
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

    /**
     * 跳转到注视界面
     */
    private void jumpToWatchScreen() {
        mCurrentWindow = 201;

        // The counter shows the 1-based trial number out of the trial count, for example "3/20".
        tvtasknum.setText((mIrritantIndex + 1) + "/" + mCalculateData.size());

        TaskPsycRotateResponse.WatchScreenBean mWatchScreenBean = mTaskResp.getWatchScreen();

        // Type 0 means no watch screen, so the stimulus follows at once; types 1 and 2 show text
        // or an image and then schedule message 102.
        if (mWatchScreenBean.getType() == 0) {
            jumpToIrritant();
        } else if (mWatchScreenBean.getType() == 1) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, mWatchScreenBean.getBackgroundColor(), mWatchScreenBean.getText()
                    , mWatchScreenBean.getFontWordSize(), mWatchScreenBean.getForegroundColor()
                    , mWatchScreenBean.getHorizontal(), mWatchScreenBean.getVertical());

            mHandler.sendEmptyMessageDelayed(102, mWatchScreenBean.getDuration());
        } else if (mWatchScreenBean.getType() == 2) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, mWatchScreenBean.getBackgroundColor(), mWatchScreenBean.getImgUrl()
                    , RenderDataUtil.WRAP, RenderDataUtil.WRAP);

            mHandler.sendEmptyMessageDelayed(102, mWatchScreenBean.getDuration());
        } else {
            ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
        }
    }

    /**
     * 跳转到刺激物界面
     */
    private void jumpToIrritant() {
        // Starts a new trial record; this also resets the clicked button, the result and the
        // window, so mCurrentWindow must be set to 202 after this call, not before.
        initOperationDataBean();

        mCurrentWindow = 202;
        mOperationDataBean.setTaskNum(mIrritantIndex + 1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mOperationDataBean.setIrritantStartTime(System.currentTimeMillis() + "");
        tvtasknum.setText((mIrritantIndex + 1) + "/" + mCalculateData.size());

        TaskPsycRotateResponse.IrritantBean mIrritantBean = mTaskResp.getIrritant();
        // With no trials configured, only a toast appears and no timer is set, so the module does
        // not go any further.
        if (mCalculateData.size() <= 0) {
            ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
        } else if (mIrritantIndex < mCalculateData.size()) {
            TaskPsycRotateResponse.CalculateDataBean dataBean = mCalculateData.get(mIrritantIndex);
            TaskPsycRotateResponse.CalculateDataBean.TargetAttributeBean bean = dataBean.getTargetAttribute();

            if (dataBean.getType() == 1) {
                setVisibility(110);
                RenderDataUtil.renderText(rltask, tvtask, mIrritantBean.getBackgroundColor(), bean.getLetter()
                        , mIrritantBean.getFontWordSize(), mIrritantBean.getTextColor()
                        , mIrritantBean.getHorizontal(), mIrritantBean.getVertical());

                // A non-target letter is mirrored horizontally with scaleX -1 before the
                // configured rotation is applied; setVisibility undoes both on the next screen.
                if (bean.isIsTarget()) {
                    //正向
                    tvtask.setScaleX(1);
                } else {
                    //反向
                    tvtask.setScaleX(-1);
                }

                //旋转角度
                tvtask.setRotation(bean.getRotationAngle());

                Message message = Message.obtain();
                message.what = 103;
                message.obj = bean.isIsTarget();
                // The stimulus stays up for the trial's targetTime; if no accepted button is
                // pressed by then, message 103 moves on to the wait window.
                mHandler.sendMessageDelayed(message, dataBean.getTargetTime());

                if (bean.isIsTarget()) {
                    mOperationDataBean.setTargetContent(bean.getLetter());
                } else {
                    // The recorded content marks a mirrored letter by adding a text prefix to the
                    // letter.
                    mOperationDataBean.setTargetContent("反" + bean.getLetter());
                }
            } else if (dataBean.getType() == 2) {
                setVisibility(111);
                RenderDataUtil.renderImage(rltask, ivtask, mIrritantBean.getBackgroundColor(), bean.getPic()
                        , 1600, 854);

                mHandler.sendEmptyMessageDelayed(103, dataBean.getTargetTime());

                mOperationDataBean.setTargetContent(bean.getPic());
            } else {
                ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
            }
            // The correct button's name is looked up in the key list by the 1-based operateBtn id;
            // for example, operateBtn "2" reads entry 1.
            mOperationDataBean.setCorrectButton(mKeyboardList.get(Integer.parseInt(bean.getOperateBtn()) - 1).getName());
        }
    }

    /**
     * 跳转到等待窗口界面
     */
    private void jumpToWaitWindow() {
        // The wait window still accepts answers; a wait window of type 0 goes straight to feedback
        // with the result unchanged.
        mCurrentWindow = 203;
        mOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + "");

        TaskPsycRotateResponse.WaitWindowBean mWaitWindowBean = mTaskResp.getWaitWindow();

        if (mWaitWindowBean.getType() == 0) {
            jumpToOperationAndFeedback();
        } else if (mWaitWindowBean.getType() == 1) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, mWaitWindowBean.getBackgroundColor(), mWaitWindowBean.getText()
                    , mWaitWindowBean.getFontWordSize(), mWaitWindowBean.getForegroundColor()
                    , mWaitWindowBean.getHorizontal(), mWaitWindowBean.getVertical());

            // If no answer arrives before the duration ends, message 104 opens feedback with
            // mResult still 0, which counts as a timeout.
            mHandler.sendEmptyMessageDelayed(104, mWaitWindowBean.getDuration());
        } else if (mWaitWindowBean.getType() == 2) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, mWaitWindowBean.getBackgroundColor(), mWaitWindowBean.getImgUrl()
                    , RenderDataUtil.WRAP, RenderDataUtil.WRAP);

            mHandler.sendEmptyMessageDelayed(104, mWaitWindowBean.getDuration());
        } else {
            ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
        }
    }

    /**
     * 跳转到操作与反馈界面
     */
    private void jumpToOperationAndFeedback() {
        // The feedback state ignores clicks, and the view mode 112 makes the button tip, image and
        // text views visible together.
        mCurrentWindow = 204;
        mOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");

        setVisibility(112);

        TaskPsycRotateResponse.OperationAndFeedbackBean mOperationAndFeedbackBean = mTaskResp.getOperationAndFeedback();

        TaskPsycRotateResponse.OperationAndFeedbackBean.ShowBtnTipsBean bean = mOperationAndFeedbackBean.getShowBtnTips();
        // Tip mode 1 shows the name of the clicked button, which is empty after a timeout; mode 2
        // shows nothing, and any other value only raises a toast.
        if (bean.getIsShowBtnTips() == 1) {
            RenderDataUtil.renderText(rltask, tvbutton, bean.getBackgroundColor(), mCurrentBtnName
                    , bean.getFontWordSize(), bean.getTextColor()
                    , bean.getHorizontal(), bean.getVertical());
        } else if (bean.getIsShowBtnTips() == 2) {
        } else {
            ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
        }

        String operationContent = "";
        // A timeout (0) uses the error audio and visuals but records no button name; a correct
        // answer (1) uses the normal feedback and a wrong answer (2) the error feedback. Each
        // result builds a description of the operation from the button name and the feedback text
        // or image URL.
        if (mResult == 0) {
            if (!TextUtils.isEmpty(mOperationAndFeedbackBean.getErrorFeedbackAudioUrl())) {
                playAudio(mOperationAndFeedbackBean.getErrorFeedbackAudioUrl());
            }

            if (mOperationAndFeedbackBean.getErrorFeedbackType() == 1) {
                RenderDataUtil.renderText(rltask, tvtask, mOperationAndFeedbackBean.getErrorFeedbackBackgroundColor(), mOperationAndFeedbackBean.getErrorFeedbackText()
                        , mOperationAndFeedbackBean.getErrorFeedbackFontWordSize(), mOperationAndFeedbackBean.getErrorFeedbackForegroundColor()
                        , mOperationAndFeedbackBean.getErrorFeedbackPositionHorizontal(), mOperationAndFeedbackBean.getErrorFeedbackPositionVertical());

                operationContent = operationContent + "按键，反馈是" + mOperationAndFeedbackBean.getErrorFeedbackText();
            } else if (mOperationAndFeedbackBean.getErrorFeedbackType() == 2) {
                RenderDataUtil.renderImage(rltask, ivtask, null, mOperationAndFeedbackBean.getErrorFeedbackImgUrl()
                        , RenderDataUtil.WRAP, RenderDataUtil.WRAP);

                operationContent = operationContent + "按键，反馈是" + mOperationAndFeedbackBean.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
            }
        } else if (mResult == 1) {
            if (!TextUtils.isEmpty(mOperationAndFeedbackBean.getFeedbackAudioUrl())) {
                playAudio(mOperationAndFeedbackBean.getFeedbackAudioUrl());
            }
            operationContent = operationContent + "按键" + mCurrentBtnName + "，反馈是";
            if (mOperationAndFeedbackBean.getFeedbackType() == 1) {
                RenderDataUtil.renderText(rltask, tvtask, mOperationAndFeedbackBean.getFeedbackBackgroundColor(), mOperationAndFeedbackBean.getFeedbackText()
                        , mOperationAndFeedbackBean.getFeedbackFontWordSize(), mOperationAndFeedbackBean.getFeedbackForegroundColor()
                        , mOperationAndFeedbackBean.getFeedbackPositionHorizontal(), mOperationAndFeedbackBean.getFeedbackPositionVertical());

                operationContent = operationContent + mOperationAndFeedbackBean.getFeedbackText();
            } else if (mOperationAndFeedbackBean.getFeedbackType() == 2) {
                RenderDataUtil.renderImage(rltask, ivtask, null, mOperationAndFeedbackBean.getFeedbackImgUrl()
                        , RenderDataUtil.WRAP, RenderDataUtil.WRAP);

                operationContent = operationContent + mOperationAndFeedbackBean.getFeedbackImgUrl();
            } else {
                ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
            }
        } else if (mResult == 2) {
            if (!TextUtils.isEmpty(mOperationAndFeedbackBean.getErrorFeedbackAudioUrl())) {
                playAudio(mOperationAndFeedbackBean.getErrorFeedbackAudioUrl());
            }
            operationContent = operationContent + "按键" + mCurrentBtnName + "，反馈是";
            if (mOperationAndFeedbackBean.getErrorFeedbackType() == 1) {
                RenderDataUtil.renderText(rltask, tvtask, mOperationAndFeedbackBean.getErrorFeedbackBackgroundColor(), mOperationAndFeedbackBean.getErrorFeedbackText()
                        , mOperationAndFeedbackBean.getErrorFeedbackFontWordSize(), mOperationAndFeedbackBean.getErrorFeedbackForegroundColor()
                        , mOperationAndFeedbackBean.getErrorFeedbackPositionHorizontal(), mOperationAndFeedbackBean.getErrorFeedbackPositionVertical());

                operationContent = operationContent + mOperationAndFeedbackBean.getErrorFeedbackText();
            } else if (mOperationAndFeedbackBean.getErrorFeedbackType() == 2) {
                RenderDataUtil.renderImage(rltask, ivtask, null, mOperationAndFeedbackBean.getErrorFeedbackImgUrl()
                        , RenderDataUtil.WRAP, RenderDataUtil.WRAP);

                operationContent = operationContent + mOperationAndFeedbackBean.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
            }
        }
        mOperationDataBean.setOperationContent(operationContent);
        // The trial is stored here whatever the outcome; after a timeout, rightOrNot keeps the
        // value 2 set by initOperationDataBean.
        mOperationDataList.add(mOperationDataBean);

        // After the last trial, message 100 moves on to the next module once the feedback time
        // ends. Otherwise the index advances, and showScreen 1 goes straight to the next stimulus
        // (102) while showScreen 2 goes back through the watch screen (101).
        if (mIrritantIndex >= mCalculateData.size() - 1) {
            mHandler.sendEmptyMessageDelayed(100, mOperationAndFeedbackBean.getFeedbackDuration());
        } else {
            TaskPsycRotateResponse.WatchScreenBean mWatchScreenBean = mTaskResp.getWatchScreen();

            if (mWatchScreenBean.getShowScreen() == 1) {
                mHandler.sendEmptyMessageDelayed(102, mOperationAndFeedbackBean.getFeedbackDuration());
                mIrritantIndex++;
            } else if (mWatchScreenBean.getShowScreen() == 2) {
                mHandler.sendEmptyMessageDelayed(101, mOperationAndFeedbackBean.getFeedbackDuration());
                mIrritantIndex++;
            } else {
                // An unknown showScreen value leaves the index unchanged and schedules nothing, so
                // the module stops here.
                ToastUtil.showToast(TaskPsycRotateActivity.this, "数据异常");
            }
        }
    }

    /**
     * 设置文本数据
     */
    private void setTextData() {
        // A text module runs until its duration ends or until one of its next buttons is pressed,
        // and either way startTask runs the following module.
        mCurrentWindow = 207;
        setVisibility(110);
        RenderDataUtil.renderText(rltask, tvtask, mTextResp.getBackgroundColor(), mTextResp.getText()
                , mTextResp.getFontWordSize(), mTextResp.getForegroundColor()
                , mTextResp.getHorizontal(), mTextResp.getVertical());

        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * 设置图片资源
     */
    private void setImageData() {
        mCurrentWindow = 208;
        setVisibility(111);
        RenderDataUtil.renderImage(rltask, ivtask, null, mImageResp.getImgUrl()
                , RenderDataUtil.WRAP, RenderDataUtil.WRAP);

        // As with text modules, message 100 ends the image screen after its duration unless a next
        // button ends it first.
        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }

    /**
     * Resets every field of the new record to a neutral value, so timestamps for steps that never
     * ran, such as a skipped wait window, are recorded as empty strings.
     */
    private void initOperationDataBean() {
        mOperationDataBean = new ResultBean.OperationDataBean.DataBean();
        mOperationDataBean.setTaskNum(0);
        mOperationDataBean.setTaskName("");
        mOperationDataBean.setIrritantStartTime("");
        mOperationDataBean.setWaitWindowStartTime("");
        mOperationDataBean.setOperationStartTime("");
        mOperationDataBean.setOperationContent("");
        mOperationDataBean.setTargetContent("");
        mOperationDataBean.setClickOperationTime("");
        mOperationDataBean.setClickButton("");
        mOperationDataBean.setScreenType(0);
        // A trial counts as wrong unless a matching click later sets it to 1, so timeouts score as
        // incorrect.
        mOperationDataBean.setRightOrNot(2);
        mOperationDataBean.setCorrectButton("");

        mCurrentBtnName = "";
        mCurrentBtnId = "";
        mCurrentWindow = 0;
        mResult = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending screen steps so that none of them runs against a destroyed activity.
        removeAllMessages();
    }

    /**
     * Removes every message that handleMessage acts on, which cancels whichever delayed step is
     * pending.
     */
    private void removeAllMessages() {
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);
        mHandler.removeMessages(104);
    }

    /**
     * 设置控件显示或隐藏
     * 110 显示文字
     * 111 显示图片
     * 112 显示文字和图片
     * 113 播放视频
     * @param type
     */
    private void setVisibility(int type) {
        // Each call first restores the frame, the keyboard and the hidden video, then clears the
        // text, image, mirroring and rotation, so nothing from the previous screen remains.
        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);

        tvbutton.setText("");
        ivtask.setImageResource(0);
        tvtask.setText("");
        tvtask.setScaleX(1);
        tvtask.setRotation(0);

        if (type == 110) {
            tvbutton.setVisibility(View.INVISIBLE);
            ivtask.setVisibility(View.INVISIBLE);
            tvtask.setVisibility(View.VISIBLE);
        } else if (type == 111) {
            tvbutton.setVisibility(View.INVISIBLE);
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.INVISIBLE);
        } else if (type == 112) {
            tvbutton.setVisibility(View.VISIBLE);
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.VISIBLE);
        } else if (type == 113) {
            // Video mode hides the task frame and the keyboard, so clicks cannot reach onClick
            // while the guide video plays.
            fltask.setVisibility(View.GONE);
            llkeyboard.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The message codes map to steps: 100 next module, 101 watch screen, 102 stimulus, 103 wait
     * window, 104 feedback; any other code is ignored.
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
}
