/*
 * Runs a stop-signal reaction task: fetches the task configuration from the server, then steps
 * through its modules in order, where module type 1 is a block of stop-signal trials and types 2
 * and 3 are timed text or image transition screens. Each trial runs guide, watch, stimulus,
 * optional stop signal, wait window and feedback screens, chained by delayed Handler messages.
 * mCurrentWindow tells onClick which screen is showing, and a valid button press cancels the
 * pending timed step and calls the next one directly. Per-trial records and an adaptive
 * stop-signal delay carry across trials, and after the last module everything is serialized with
 * Gson and submitted with the share of correct trials.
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
import com.cyvavex.kwc.response.TaskStopSignal2Response;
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
import java.util.Arrays;
import java.util.List;

/**
 * 停止信号二
 */
public class TaskStopSignal2Activity extends TaskBaseActivity {

    /**
     * 任务
     */
    private TaskStopSignal2Response mTaskResp;

    /**
     * 任务列表
     */
    private List<TaskConfigResponse.ResBean> mTaskList;

    /**
     * 运算的数据
     */
    private List<TaskStopSignal2Response.CalculateDataBean> mCalculateData;

    /**
     * 索引字段
     */
    private int mProcessIndex = 0;

    /**
     * 刺激索引字段
     */
    private int mIrritantIndex = 0;

    /**
     * 结果,0-丢失,1-正确,2-错误
     */
    private int mResult = 0;

    /**
     * 当前用户提交的按键索引,1-n
     */
    private String mCurrentBtnId = "";
    /**
     * Button labels of the presses in the current trial, comma-joined in the same order as
     * mCurrentBtnId; shown as the button tip and written into the trial record.
     */
    private String mCurrentBtnName = "";

    /**
     * 当前的窗口,200-指导屏引导语,201-注视屏引导语,202-刺激,203-等待窗口,204-操作反馈,206-停止信号,207-过渡屏的文字,208-过渡屏的图片
     */
    private int mCurrentWindow = 0;

    /**
     * 当前停止信号延迟时间
     */
    private long mDuration;

    /**
     * 视频播放重复次数
     */
    private int mVideoRepeatCount = 0;

    /**
     * Views of the task area: the container whose background is painted, the main text, the
     * button-tip text and the image; setVisibility decides which of them is shown.
     */
    private RelativeLayout rltask;
    private TextView tvtask, tvbutton;
    private ImageView ivtask;

    /**
     * 操作数据
     */
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;
    /**
     * All finished trial records of the session, appended once per trial in
     * jumpToOperationAndFeedback and read at the end to count correct answers.
     */
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    /**
     * Single operation group with module type 1; it receives mOperationDataList and is added to
     * mOperationList only once, when every module has run.
     */
    private ResultBean.OperationDataBean mOperationBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;

    /**
     * 基本信息
     */
    private ResultBean.BasicInformationBean mBasicBean;

    /**
     * Outer list placed into the submitted ResultBean; in this activity it only ever holds
     * mOperationBean.
     */
    private List<ResultBean.OperationDataBean> mOperationList;

    /**
     * Both dialogs are built on first use and then reused, so their click listeners are attached
     * only once.
     */
    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;

    /**
     * Parsed data of the current transition module (type 2 text, type 3 image); onClick reads its
     * next-button keys while the matching window is showing.
     */
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;

    /**
     * 键盘
     */
    private List<KeySettingResponse> mKeyboardList;

    /**
     * Every screen change that waits for a time goes through this Handler, so removeAllMessages
     * can cancel the pending step whenever a button press moves the flow on early.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes map to steps: 100 next module, 101 watch screen, 102 stimulus, 103
            // wait window, 104 feedback, 106 stop signal. Any new delayed step must also be added
            // to removeAllMessages, or a press could leave a stale step queued.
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
                    jumpToStopScreen();
                    break;
            }
        }
    };

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_stop_signal2;
    }

    /**
     * Binds the task views used by every render call; the shared views such as tvtaskname,
     * tvtasknum and the button list are handled by the superclass.
     */
    @Override
    protected void initView() {
        super.initView();
        rltask = findViewById(R.id.rl_task);
        tvtask = findViewById(R.id.tv_task);
        tvbutton = findViewById(R.id.tv_button);
        ivtask = findViewById(R.id.iv_task);
    }

    /**
     * Builds the empty result containers, stamps the test date and the tested person saved under
     * SP_TASK_PERSON, then loads the configuration for the experiment cell passed in the extras.
     */
    @Override
    protected void initData(Intent intent) {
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

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The cell arrives as a Serializable under the key "BEAN"; its uid is both the
            // experiment id in the report and the detail id sent to the config request.
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean bean = (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean) bundle.getSerializable("BEAN");
            mBasicBean.setExperimentId(bean.getUid());
            mBasicBean.setExperimentName(bean.getName());
            tvtaskname.setText(bean.getName());
            tvdetail.setText(bean.getDesc());
            // The task only starts through this request, so an intent without extras shows the
            // names blank and never begins.
            taskConfig(bean.getUid());
        }
    }

    /**
     * 实验配置接口
     */
    private void taskConfig(String detailId) {
        // The request combines the experiment id saved in preferences, the fixed platform string
        // "android" and the cell id.
        String eid = PrefUtil.getString(mContext, "SP_EXPERIMENT_ID", "");
        TaskConfigRequest request = new TaskConfigRequest(eid, "android", detailId);
        MyNetUtil.taskConfig(request, new MyNetCallback() {

            @Override
            public void onSuccess(String result, int id) {
                Gson gson = new Gson();
                TaskConfigResponse resp = gson.fromJson(result, TaskConfigResponse.class);
                // Only code 0 starts the task; any other code shows the server message and leaves
                // the screen idle.
                if (resp.getCode() == 0) {
                    String keySetting = resp.getKeySetting();
                    if (!TextUtils.isEmpty(keySetting)) {
                        // The key settings come as a JSON string inside the response, so they are
                        // parsed a second time into a list; an empty string leaves mKeyboardList
                        // as it was.
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }
                    // The buttons are set up before startTask so that the 1-based key numbers used
                    // by every screen already point at visible buttons.
                    showKeyboard();
                    mTaskList = resp.getRes();
                    // The start time is stored as a millisecond string, the same format as the end
                    // time set when the last module finishes.
                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");
                    startTask();
                } else {
                    ToastUtil.showToast(TaskStopSignal2Activity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        // All buttons are hidden first; only entries with a non-empty id are shown again, so a
        // button keeps its place even when an earlier entry is skipped.
        hideKeyBoard();
        if (mKeyboardList == null || mKeyboardList.size() == 0) {
            return;
        }
        for (int i = 0; i < mKeyboardList.size(); i++) {
            KeySettingResponse resp = mKeyboardList.get(i);
            // Entry i drives button i, so key "2" in the config means mKeyboardList.get(1) and
            // getButtonList().get(1) everywhere else in this class.
            if (!TextUtils.isEmpty(resp.getId())) {
                getButtonList().get(i).setVisibility(View.VISIBLE);
                ((TextView) getButtonList().get(i)).setText(resp.getName());
                ((TextView) getButtonList().get(i)).setTextColor(Color.parseColor("#" + resp.getTextColor()));
                getButtonList().get(i).setBackground(ProjectUtil.generateSelector(resp.getBgColor()));
            }
        }
    }

    /**
     * Runs the module at mProcessIndex and then advances the index; when the index has passed the
     * last module it builds and submits the result instead. It is reached from the config
     * response, from message 100 and from the next button of a transition screen.
     */
    private void startTask() {
        tvtasknum.setText("");
        // An empty module list stops here with a toast before the index moves.
        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
            return;
        }

        if (mProcessIndex < mTaskList.size()) {
            TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
            if (bean.getModuleType() == 1) {
                // Module type 1 carries two JSON strings: the screen and stimulus settings, and
                // the per-trial list whose size sets the number of trials.
                mTaskResp = new Gson().fromJson(bean.getData(), TaskStopSignal2Response.class);
                mCalculateData = new Gson().fromJson(bean.getCalculateData(), new TypeToken<List<TaskStopSignal2Response.CalculateDataBean>>() {
                }.getType());
                tvlabel.setText(mTaskResp.getTaskName());
                // Trial index and video replay count restart for every stop-signal module, so a
                // second block starts again at trial 1 and allows another replay.
                mIrritantIndex = 0;
                mVideoRepeatCount = 0;
                setTestData();

                // The adaptive stop-signal delay starts at the minimum of the first ssdArr entry,
                // for example "200" gives 200 ms; a null minimum keeps the value left over from an
                // earlier block.
                String minTime = mTaskResp.getIrritants().getSsd().getSsdArr().get(0).getMinTime();
                if (minTime != null) {
                    mDuration = Long.parseLong(minTime);
                }
            } else if (bean.getModuleType() == 2) {
                mTextResp = new Gson().fromJson(bean.getData(), TaskTextResponse.class);
                tvlabel.setText(mTextResp.getTaskName());
                setTextData();
            } else if (bean.getModuleType() == 3) {
                mImageResp = new Gson().fromJson(bean.getData(), TaskImageResponse.class);
                tvlabel.setText(mImageResp.getTaskName());
                setImageData();
            } else {
                // Unknown module types are skipped by posting 100; the index is incremented below
                // before the message is handled, so the handler runs the following module.
                mHandler.sendEmptyMessage(100);
            }
        } else {
            // Pending steps are cancelled so that no queued screen change fires after the result
            // has been built.
            removeAllMessages();
            mOperationBean.setData(mOperationDataList);
            mOperationList.add(mOperationBean);
            mBasicBean.setTestEndTime(System.currentTimeMillis() + "");
            int right = 0;
            // Only records with rightOrNot 1 count as correct; every other value, including the
            // default 2 set in initOperationDataBean, counts against the score.
            for (int i = 0; i < mOperationDataList.size(); i++) {
                ResultBean.OperationDataBean.DataBean dataBean = mOperationDataList.get(i);
                if (dataBean.getRightOrNot() == 1) {
                    right++;
                }
            }
            // Accuracy is correct trials over all recorded trials, formatted to two decimals, for
            // example 7 of 10 gives "0.70".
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

        // Incrementing after the work means a posted 100 always sees the index of the next module.
        mProcessIndex++;
    }

    /**
     * 引导屏
     */
    private void setTestData() {
        // Each stop-signal block opens with its guide screen.
        jumpToGuideScreen();
    }

    /**
     * 跳转到指导屏
     */
    private void jumpToGuideScreen() {
        // Window 200 lets onClick accept the guide screen's skip keys while it is shown.
        mCurrentWindow = 200;
        TaskStopSignal2Response.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
        // An empty guide type skips the guide and goes straight to the first watch screen.
        if (TextUtils.isEmpty(guideScreen.getType())) {
            jumpToWatchScreen();
        } else if ("text".equals(guideScreen.getType())) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, guideScreen.getBgColor(), guideScreen.getContent(), Float.parseFloat(guideScreen.getFontsize()), guideScreen.getTextColor(), guideScreen.getHorizontal(), guideScreen.getVertical());
            // Text and picture guides advance to the watch screen after the configured time in
            // milliseconds unless a skip key is pressed first.
            mHandler.sendEmptyMessageDelayed(101, Long.parseLong(guideScreen.getTime()));
        } else if ("pic".equals(guideScreen.getType())) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, guideScreen.getBgColor(), guideScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(101, Long.parseLong(guideScreen.getTime()));
        } else if ("video".equals(guideScreen.getType())) {
            // Video guides have no timer; the flow moves on only through the dialog shown when
            // playback completes.
            setVisibility(113);
            playVideo(guideScreen.getVideoUrl(), new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer player) {
                    //指导语视频播放完后提示框
                    if (mVideoRepeatCount > 0) {
                        // After one replay the single-button dialog leaves only the start choice,
                        // so the guide video can be watched at most twice per block.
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
     * 显示自定义弹框--两按钮类
     */
    private void showDialog01() {
        // The first call creates the dialog and shows it; later calls only show it again when it
        // is not already visible.
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(this, "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {

                @Override
                public void onNoClick(Object object) {
                    // Replay counts up before rerunning the guide, so the next completion opens
                    // the single-button dialog instead of this one.
                    mVideoRepeatCount++;
                    mDialog01.dismiss();
                    jumpToGuideScreen();
                }
            });

            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {

                @Override
                public void onYesClick(Object object) {
                    mDialog01.dismiss();
                    // Starting the test posts 101 rather than calling the watch screen directly,
                    // keeping the start on the same Handler path as the timed steps.
                    mHandler.sendEmptyMessage(101);
                }
            });
            mDialog01.show();
            // The window attributes are applied after every show, on both the first-use and the
            // reuse path.
            ProjectUtil.setDialogWindowAttr(mDialog01);
        } else if (!mDialog01.isShowing()) {
            mDialog01.show();
            ProjectUtil.setDialogWindowAttr(mDialog01);
        }
    }

    /**
     * 显示自定义弹框--一按钮类
     */
    private void showDialog03() {
        if (mDialog03 == null) {
            // The single-button dialog offers only the start action, which also posts 101.
            mDialog03 = new MyDialog03(this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {

                @Override
                public void onYesClick(Object object) {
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
     * 注视屏
     */
    private void jumpToWatchScreen() {
        // Window 201 lets onClick accept the watch screen's skip keys.
        mCurrentWindow = 201;
        // Progress is the 1-based trial number over the trial count, for example index 0 of 20
        // trials shows "1/20".
        tvtasknum.setText((mIrritantIndex + 1) + "/" + mCalculateData.size());
        TaskStopSignal2Response.NoteScreenBean noteScreen = mTaskResp.getNoteScreen();
        // An empty watch type goes straight to the stimulus, so each trial starts without a
        // fixation screen.
        if (TextUtils.isEmpty(noteScreen.getType())) {
            jumpToIrritant();
        } else if ("text".equals(noteScreen.getType())) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, noteScreen.getBgColor(), noteScreen.getContent(), Float.parseFloat(noteScreen.getFontsize()), noteScreen.getTextColor(), noteScreen.getHorizontal(), noteScreen.getVertical());
            // The watch screen uses its own note time as the delay before the stimulus.
            mHandler.sendEmptyMessageDelayed(102, Long.parseLong(noteScreen.getNoteTime()));
        } else if ("pic".equals(noteScreen.getType())) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, noteScreen.getBgColor(), noteScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(102, Long.parseLong(noteScreen.getNoteTime()));
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * 刺激屏
     */
    private void jumpToIrritant() {
        // The per-trial record and the press state are reset first; this also sets mCurrentWindow
        // to 0, so the window code must be assigned after this call.
        initOperationDataBean();
        mCurrentWindow = 202;
        // The trial number in the record is 1-based, matching the progress text.
        mOperationDataBean.setTaskNum(mIrritantIndex + 1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mOperationDataBean.setIrritantStartTime(System.currentTimeMillis() + "");
        tvtasknum.setText((mIrritantIndex + 1) + "/" + mCalculateData.size());
        TaskStopSignal2Response.IrritantsBean irritants = mTaskResp.getIrritants();
        TaskStopSignal2Response.IrritantsBean.LrritantsStyleBean lrritantsStyle = irritants.getLrritantsStyle();
        // An empty trial list stops the trial with a toast before any element is read.
        if (mCalculateData.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
            return;
        }
        TaskStopSignal2Response.CalculateDataBean calculateDataBean = mCalculateData.get(mIrritantIndex);
        TaskStopSignal2Response.IrritantsBean.SsdBean ssdBean = irritants.getSsd();
        // The stimulus attribute picks the form of the target: "1" renders it as text, "2" treats
        // it as an image address, "3" plays it as audio.
        if ("1".equals(irritants.getLrritantsAttr())) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, lrritantsStyle.getBgColor(), calculateDataBean.getTarget(), Float.parseFloat(lrritantsStyle.getFontsize()), lrritantsStyle.getTextColor(), lrritantsStyle.getHorizontal(), lrritantsStyle.getVertical());
        } else if ("2".equals(irritants.getLrritantsAttr())) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, lrritantsStyle.getBgColor(), calculateDataBean.getTarget(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        } else if ("3".equals(irritants.getLrritantsAttr())) {
            playAudio(calculateDataBean.getTarget());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
        mOperationDataBean.setTargetContent(calculateDataBean.getTarget());

        // Stop trials show the stop signal after the stop-signal delay; go trials wait the full
        // reaction time and then open the wait window. In both cases presses are accepted
        // meanwhile because windows 202 and 206 share a branch in onClick.
        if (calculateDataBean.isHasStop()) {
            long stopDelayTime = 0;
            // SSD type "1" uses the fixed delay stored with the trial, type "2" uses the adaptive
            // mDuration, and any other type leaves the delay at 0 so the stop signal follows at
            // once.
            if ("1".equals(ssdBean.getType())) {
                stopDelayTime = Long.parseLong(calculateDataBean.getSsd());
            } else if ("2".equals(ssdBean.getType())) {
                stopDelayTime = mDuration;
            }

            //停止信号出现的延迟时间
            mHandler.sendEmptyMessageDelayed(106, stopDelayTime);
        } else {
            //实际刺激时间
            long reactionTime = Long.parseLong(irritants.getReactionTime());
            mHandler.sendEmptyMessageDelayed(103, reactionTime);
        }
    }

    /**
     * 停止信号屏-206
     */
    private void jumpToStopScreen() {
        // Window 206 keeps the response keys active while the stop signal is shown, and its start
        // time is recorded for the trial.
        mCurrentWindow = 206;
        mOperationDataBean.setStopStartTime(System.currentTimeMillis() + "");

        TaskStopSignal2Response.IrritantsBean irritantsBean = mTaskResp.getIrritants();
        TaskStopSignal2Response.IrritantsBean.LrritantsStyleBean lrritantsStyle = irritantsBean.getLrritantsStyle();
        TaskStopSignal2Response.CalculateDataBean calculateDataBean = mCalculateData.get(mIrritantIndex);
        TaskStopSignal2Response.CalculateDataBean.StopTargetBean stopTarget = calculateDataBean.getStopTarget();
        // The stop signal takes the stimulus style but its own content: text, image address or
        // audio, chosen by the trial's stop type.
        if ("text".equals(stopTarget.getStopType())) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, lrritantsStyle.getBgColor(), stopTarget.getStopSignal(), Float.parseFloat(lrritantsStyle.getFontsize()), lrritantsStyle.getTextColor(), lrritantsStyle.getHorizontal(), lrritantsStyle.getVertical());
        } else if ("pic".equals(stopTarget.getStopType())) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, lrritantsStyle.getBgColor(), stopTarget.getStopSignal(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        } else if ("audio".equals(stopTarget.getStopType())) {
            playAudio(stopTarget.getStopSignal());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }

        TaskStopSignal2Response.IrritantsBean.SsdBean ssdBean = irritantsBean.getSsd();
        // The delay is worked out again with the same rule as in jumpToIrritant; mDuration changes
        // only in the feedback step, so both calls get the same value within one trial.
        long stopDelayTime = 0;
        if ("1".equals(ssdBean.getType())) {
            stopDelayTime = Long.parseLong(calculateDataBean.getSsd());
        } else if ("2".equals(ssdBean.getType())) {
            stopDelayTime = mDuration;
        }

        //reactionTime实际刺激时间-停止信号出现的延迟时间
        long reactionTime = Long.parseLong(irritantsBean.getReactionTime()) - stopDelayTime;
        // The remaining window is reaction time minus the delay, so the whole response period
        // still ends at the reaction time measured from stimulus onset; for example 1000 ms with a
        // 250 ms delay waits 750 ms more.
        mHandler.sendEmptyMessageDelayed(103, reactionTime);
    }

    /**
     * 等待窗口
     */
    private void jumpToWaitWindow() {
        // Window 203 accepts the wait window's keys, and its start time is recorded for the trial.
        mCurrentWindow = 203;
        mOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + "");
        TaskStopSignal2Response.WaitWindowBean waitWindowBean = mTaskResp.getWaitWindow();
        // An empty wait type goes straight to feedback without a wait screen.
        if (TextUtils.isEmpty(waitWindowBean.getType())) {
            jumpToOperationAndFeedback();
        } else if ("text".equals(waitWindowBean.getType())) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, waitWindowBean.getBgColor(), waitWindowBean.getContent(), Float.parseFloat(waitWindowBean.getFontsize()), waitWindowBean.getTextColor(), waitWindowBean.getHorizontal(), waitWindowBean.getVertical());
            // The wait screen moves to feedback after its own wait time unless a matching key is
            // pressed.
            mHandler.sendEmptyMessageDelayed(104, Long.parseLong(waitWindowBean.getWaitTime()));
        } else if ("pic".equals(waitWindowBean.getType())) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, waitWindowBean.getBgColor(), waitWindowBean.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(104, Long.parseLong(waitWindowBean.getWaitTime()));
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * 操作反馈屏
     */
    private void jumpToOperationAndFeedback() {
        // Window 204 ignores all presses until the next step begins.
        mCurrentWindow = 204;
        mOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");

        TaskStopSignal2Response.CalculateDataBean calculateDataBean = mCalculateData.get(mIrritantIndex);
        String operatBtnKey = calculateDataBean.getOperatBtnKey();
        // A trial without a required key counts as correct only when nothing was pressed; any
        // press makes it an error.
        if (TextUtils.isEmpty(operatBtnKey)) {
            if (TextUtils.isEmpty(mCurrentBtnId)) {
                mResult = 1;
                mOperationDataBean.setRightOrNot(1);
            } else {
                mResult = 2;
                mOperationDataBean.setRightOrNot(2);
            }
        } else {
            // Both key lists are comma-joined 1-based numbers; with no press, mCurrentBtnId ""
            // splits into one empty string, which never equals a required key, so the trial is
            // scored as an error.
            String[] arr01 = operatBtnKey.split(",");
            String[] arr02 = mCurrentBtnId.split(",");
            String correctButton = "";
            // The correct keys are turned into button names through the keyboard list, for example
            // "1,3" becomes the names of entries 0 and 2 joined by a comma.
            for (int i = 0; i < arr01.length; i++) {
                if (i == arr01.length - 1) {
                    correctButton = correctButton + mKeyboardList.get(Integer.parseInt(arr01[i]) - 1).getName();
                } else {
                    correctButton = correctButton + mKeyboardList.get(Integer.parseInt(arr01[i]) - 1).getName() + ",";
                }
            }
            mOperationDataBean.setCorrectButton(correctButton);

            // Sorting makes the comparison ignore press order, for example required "3,1" and
            // pressed "1,3" both become ["1","3"]; pressing the same key twice gives a different
            // length and is scored as an error.
            Arrays.sort(arr01);
            Arrays.sort(arr02);
            if (Arrays.equals(arr01, arr02)) {
                mResult = 1;
                mOperationDataBean.setRightOrNot(1);
            } else {
                mResult = 2;
                mOperationDataBean.setRightOrNot(2);
            }
        }

        // Feedback shows text, image and button tip together, so any of them may be drawn below.
        setVisibility(112);
        // The first ssdArr entry supplies the lower and upper bounds for the adaptive delay.
        TaskStopSignal2Response.IrritantsBean.SsdBean.SsdArrBean ssdArrBean = mTaskResp.getIrritants().getSsd().getSsdArr().get(0);
        TaskStopSignal2Response.FeedbackBean feedbackBean = mTaskResp.getFeedback();
        TaskStopSignal2Response.FeedbackBean.ErrorTipsBean errorTipsBean = feedbackBean.getErrorTips();
        TaskStopSignal2Response.FeedbackBean.BtnTipsStyleBean btnTipsStyleBean = feedbackBean.getBtnTipsStyle();
        TaskStopSignal2Response.FeedbackBean.OkTipsBean okTipsBean = feedbackBean.getOkTips();
        // Show-button-tips "1" draws the pressed button names at a fixed size of 60, "2" shows no
        // tip, and any other value shows a toast.
        if ("1".equals(feedbackBean.getIsShowBtnTips())) {
            RenderDataUtil.renderText(rltask, tvbutton, btnTipsStyleBean.getBgColor(), mCurrentBtnName, Float.parseFloat("60"), btnTipsStyleBean.getTextColor(), btnTipsStyleBean.getHorizontal(), btnTipsStyleBean.getVertical());
        } else if (!"2".equals(feedbackBean.getIsShowBtnTips())) {
            ToastUtil.showToast(this, "数据异常");
        }

        String operationContent = "";
        if (mResult == 0) {
            if (!TextUtils.isEmpty(errorTipsBean.getAudioUrl())) {
                playAudio(errorTipsBean.getAudioUrl());
            }

            if ("1".equals(errorTipsBean.getVisionTye())) {
                RenderDataUtil.renderText(rltask, tvtask, errorTipsBean.getBgColor(), errorTipsBean.getContent(), Float.parseFloat(errorTipsBean.getFontsize()), errorTipsBean.getTextColor(), errorTipsBean.getHorizontal(), errorTipsBean.getVertical());
                operationContent = operationContent + "按键，反馈是" + errorTipsBean.getContent();
            } else if ("2".equals(errorTipsBean.getVisionTye())) {
                RenderDataUtil.renderImage(rltask, ivtask, errorTipsBean.getBgColor(), errorTipsBean.getPicUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent = operationContent + "按键，反馈是" + errorTipsBean.getPicUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }

            if (ssdArrBean.getMaxTime() != null && mDuration < Long.parseLong(ssdArrBean.getMaxTime())) {
                //最大值不为null,并且mDuration比最大值小,时间+SSD_T
                mDuration = mDuration + Long.parseLong(mTaskResp.getIrritants().getSsdTime());
            }
        } else if (mResult == 1) {
            if (!TextUtils.isEmpty(okTipsBean.getAudioUrl())) {
                playAudio(okTipsBean.getAudioUrl());
            }

            if ("1".equals(okTipsBean.getVisionTye())) {
                RenderDataUtil.renderText(rltask, tvtask, okTipsBean.getBgColor(), okTipsBean.getContent(), Float.parseFloat(okTipsBean.getFontsize()), okTipsBean.getTextColor(), okTipsBean.getHorizontal(), okTipsBean.getVertical());
                operationContent = operationContent + "按键" + mCurrentBtnName + "，反馈是" + okTipsBean.getContent();
            } else if ("2".equals(okTipsBean.getVisionTye())) {
                RenderDataUtil.renderImage(rltask, ivtask, okTipsBean.getBgColor(), okTipsBean.getPicUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent = operationContent + "按键" + mCurrentBtnName + "，反馈是" + okTipsBean.getPicUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }

            // After a correct answer the adaptive delay drops by the step size while it is above
            // the minimum, for example 200 ms above a 100 ms minimum with a 50 ms step becomes 150
            // ms. It can pass below the minimum when the step is larger than the remaining gap.
            if (ssdArrBean.getMinTime() != null && mDuration > Long.parseLong(ssdArrBean.getMinTime())) {
                //最小值不为null,并且mDuration比最小值大,时间-SSD_T
                mDuration = mDuration - Long.parseLong(mTaskResp.getIrritants().getSsdTime());
            }
        } else if (mResult == 2) {
            if (!TextUtils.isEmpty(errorTipsBean.getAudioUrl())) {
                playAudio(errorTipsBean.getAudioUrl());
            }

            if ("1".equals(errorTipsBean.getVisionTye())) {
                RenderDataUtil.renderText(rltask, tvtask, errorTipsBean.getBgColor(), errorTipsBean.getContent(), Float.parseFloat(errorTipsBean.getFontsize()), errorTipsBean.getTextColor(), errorTipsBean.getHorizontal(), errorTipsBean.getVertical());
                operationContent = operationContent + "按键" + mCurrentBtnName + "，反馈是" + errorTipsBean.getContent();
            } else if ("2".equals(errorTipsBean.getVisionTye())) {
                RenderDataUtil.renderImage(rltask, ivtask, errorTipsBean.getBgColor(), errorTipsBean.getPicUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent = operationContent + "按键" + mCurrentBtnName + "，反馈是" + errorTipsBean.getPicUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }

            // After a wrong answer the delay grows by the step while it is below the maximum, for
            // example 150 ms becomes 200 ms with a 50 ms step and a 500 ms maximum.
            if (ssdArrBean.getMaxTime() != null && mDuration < Long.parseLong(ssdArrBean.getMaxTime())) {
                //最大值不为null,并且mDuration比最大值小,时间+SSD_T
                mDuration = mDuration + Long.parseLong(mTaskResp.getIrritants().getSsdTime());
            }
        }
        // The operation text records the pressed button names and the feedback content or image
        // address shown.
        mOperationDataBean.setOperationContent(operationContent);
        // The record is stored once per trial, here, whatever the outcome.
        mOperationDataList.add(mOperationDataBean);

        // After the last trial the next module starts once the feedback time has passed.
        if (mIrritantIndex >= mCalculateData.size() - 1) {
            //结束任务
            mHandler.sendEmptyMessageDelayed(100, Long.parseLong(feedbackBean.getFeedbackTime()));
        } else {
            TaskStopSignal2Response.NoteScreenBean noteScreen = mTaskResp.getNoteScreen();
            // Show-screen "1" goes straight to the next stimulus and "2" goes through the watch
            // screen first; the index is increased after posting, which is fine because the
            // message is handled later. Any other value shows a toast and posts no message, so the
            // trial sequence does not continue.
            if ("1".equals(noteScreen.getShowScreen())) {
                //下一次刺激屏
                mHandler.sendEmptyMessageDelayed(102, Long.parseLong(feedbackBean.getFeedbackTime()));
                mIrritantIndex++;
            } else if ("2".equals(noteScreen.getShowScreen())) {
                //查看下一个注视屏
                mHandler.sendEmptyMessageDelayed(101, Long.parseLong(feedbackBean.getFeedbackTime()));
                mIrritantIndex++;
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }
    }

    /**
     * 过渡屏的文字
     */
    private void setTextData() {
        // Window 207 lets the transition text's next-button keys start the next module early.
        mCurrentWindow = 207;
        setVisibility(110);
        RenderDataUtil.renderText(rltask, tvtask, mTextResp.getBackgroundColor(), mTextResp.getText(), mTextResp.getFontWordSize(), mTextResp.getForegroundColor(), mTextResp.getHorizontal(), mTextResp.getVertical());
        // The transition moves on by itself after its duration by posting 100.
        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * 过渡屏的图片
     */
    private void setImageData() {
        // The image transition is drawn without a background color and advances the same way as
        // the text one.
        mCurrentWindow = 208;
        setVisibility(111);
        RenderDataUtil.renderImage(rltask, ivtask, null, mImageResp.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }

    /**
     * The press is handled according to the current window; in every branch a valid press cancels
     * the pending timed step before calling the next one, so the step is not run twice.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (mCurrentWindow == 200) {
            //指导屏
            TaskStopSignal2Response.GuideScreenBean guideScreenBean = mTaskResp.getGuideScreen();
            String operatBtnKey = guideScreenBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                // Key lists are 1-based button numbers, for example "1,3" matches buttons 0 and 2;
                // a press on any other button is ignored.
                String[] arr01 = operatBtnKey.split(",");
                for (int i = 0; i < arr01.length; i++) {
                    int index = Integer.parseInt(arr01[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        jumpToWatchScreen();//注视屏
                        return;
                    }
                }
            }
        } else if (mCurrentWindow == 201) {
            //注视屏
            TaskStopSignal2Response.NoteScreenBean noteScreenBean = mTaskResp.getNoteScreen();
            String operatBtnKey = noteScreenBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] arr01 = operatBtnKey.split(",");
                for (int i = 0; i < arr01.length; i++) {
                    int index = Integer.parseInt(arr01[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        jumpToIrritant();//刺激屏
                        return;
                    }
                }
            }
        } else if (mCurrentWindow == 202 || mCurrentWindow == 206) {
            // During the stimulus and the stop signal, every press on one of the trial's response
            // keys is appended to the press state, for example pressing key 2 then key 1 gives
            // "2,1".
            TaskStopSignal2Response.CalculateDataBean calculateDataBean = mCalculateData.get(mIrritantIndex);
            List<String> responseBtnKey = calculateDataBean.getResponseBtnKey();
            for (int i = 0; i < responseBtnKey.size(); i++) {
                int index = Integer.parseInt(responseBtnKey.get(i)) - 1;
                if (v == getButtonList().get(index)) {
                    if (TextUtils.isEmpty(mCurrentBtnId)) {
                        mCurrentBtnId = mCurrentBtnId + responseBtnKey.get(i);
                        mCurrentBtnName = mCurrentBtnName + ((TextView) getButtonList().get(index)).getText().toString().trim();
                    } else {
                        mCurrentBtnId = mCurrentBtnId + "," + responseBtnKey.get(i);
                        mCurrentBtnName = mCurrentBtnName + "," + ((TextView) v).getText().toString().trim();
                    }
                    String operatBtnKey = calculateDataBean.getOperatBtnKey();
                    // With no required key, such as a trial where withholding is correct, the
                    // first response press ends the trial at once and feedback scores it as an
                    // error.
                    if (TextUtils.isEmpty(operatBtnKey)) {
                        removeAllMessages();
                        jumpToOperationAndFeedback();//操作反馈
                    } else {
                        String[] arr01 = operatBtnKey.split(",");
                        String[] arr02 = mCurrentBtnId.split(",");
                        // With required keys, feedback begins only once at least as many presses
                        // have been collected as there are required keys; the click time and names
                        // are recorded only on this path.
                        if (arr01.length <= arr02.length) {
                            mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                            mOperationDataBean.setClickButton(mCurrentBtnName);
                            removeAllMessages();
                            jumpToOperationAndFeedback();//操作反馈
                        }
                    }
                    // Returning after the first matching key means one press is counted only once.
                    return;
                }
            }
        } else if (mCurrentWindow == 203) {

            TaskStopSignal2Response.WaitWindowBean waitWindowBean = mTaskResp.getWaitWindow();
            TaskStopSignal2Response.CalculateDataBean calculateDataBean = mCalculateData.get(mIrritantIndex);
            String operatBtnKey = waitWindowBean.getOperatBtnKey();
            // In the wait window a press must be one of the window's own keys and is then compared
            // only with the trial's first response key.
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] arr01 = operatBtnKey.split(",");
                for (int i = 0; i < arr01.length; i++) {
                    int index = Integer.parseInt(arr01[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        List<String> responseBtnKey = calculateDataBean.getResponseBtnKey();
                        //只与第一个响应按键比较
                        if (responseBtnKey.size() > 0) {
                            // A press equal to the first response key is appended and goes through
                            // the same count check as during the stimulus; a different allowed key
                            // ends the trial at once without being appended, so scoring uses only
                            // the earlier presses.
                            if (arr01[i].equals(responseBtnKey.get(0))) {
                                if (TextUtils.isEmpty(mCurrentBtnId)) {
                                    mCurrentBtnId = mCurrentBtnId + responseBtnKey.get(0);
                                    mCurrentBtnName = mCurrentBtnName + ((TextView) getButtonList().get(index)).getText().toString().trim();
                                } else {
                                    mCurrentBtnId = mCurrentBtnId + "," + responseBtnKey.get(0);
                                    mCurrentBtnName = mCurrentBtnName + "," + ((TextView) getButtonList().get(index)).getText().toString().trim();
                                }
                                String operatBtnKey1 = calculateDataBean.getOperatBtnKey();
                                if (TextUtils.isEmpty(operatBtnKey1)) {
                                    removeAllMessages();
                                    jumpToOperationAndFeedback();//操作反馈
                                } else {
                                    String[] arr02 = operatBtnKey1.split(",");
                                    String[] arr03 = mCurrentBtnId.split(",");
                                    if (arr02.length <= arr03.length) {
                                        mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                                        mOperationDataBean.setClickButton(mCurrentBtnName);
                                        removeAllMessages();
                                        jumpToOperationAndFeedback();//操作反馈
                                    }
                                }
                            } else {
                                removeAllMessages();
                                jumpToOperationAndFeedback();//操作反馈
                            }
                        }
                    }
                }
            }
        } else if (mCurrentWindow == 204) {
            //操作反馈没有按钮
        } else if (mCurrentWindow == 207) {
            //过渡屏的文字
            String nextBtnKey = mTextResp.getNextButton();
            // Next-button keys on a transition screen cancel its timer and start the next module
            // at once, since mProcessIndex already points at it.
            if (!TextUtils.isEmpty(nextBtnKey)) {
                String[] arr01 = nextBtnKey.split(",");
                for (int i = 0; i < arr01.length; i++) {
                    int index = Integer.parseInt(arr01[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        startTask();
                        return;
                    }
                }
            }
        } else if (mCurrentWindow == 208) {
            //过渡屏的图片
            String nextBtnKey = mImageResp.getNextButton();
            if (!TextUtils.isEmpty(nextBtnKey)) {
                String[] arr01 = nextBtnKey.split(",");
                for (int i = 0; i < arr01.length; i++) {
                    int index = Integer.parseInt(arr01[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        startTask();
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Queued steps are removed so no screen change runs against the destroyed activity.
        super.onDestroy();
        removeAllMessages();
    }

    /**
     * 110-文本,111-图片,112-操作反馈(文本+图片+按钮),113-视频
     */
    private void setVisibility(int type) {
        // Every call first restores the task frame and keyboard, hides the video and clears the
        // text, tip and image, so content from the last screen never shows through.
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
            // The video mode hides the task frame and the keyboard, so no button press is possible
            // while the guide video plays.
            fltask.setVisibility(View.GONE);
            llkeyboard.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 移除所有的Message
     */
    private void removeAllMessages() {
        // Removes every code the handler handles; this must match the codes used in handleMessage.
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);
        mHandler.removeMessages(104);
        mHandler.removeMessages(106);
    }

    /**
     * Resets the per-trial record to empty values with rightOrNot 2, and clears the press state,
     * window and result, so a trial that ends without feedback is counted as wrong.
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
        mOperationDataBean.setRightOrNot(2);
        mOperationDataBean.setStopStartTime("");
        mOperationDataBean.setCorrectButton("");
        mCurrentBtnId = "";
        mCurrentBtnName = "";
        mCurrentWindow = 0;
        mResult = 0;
    }
}
