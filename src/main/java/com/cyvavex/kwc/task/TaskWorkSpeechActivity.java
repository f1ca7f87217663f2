/*
 * Runs one configurable test made of modules: it fetches the configuration over the network, then
 * works through the configured modules in order. A module is the main stimulus-and-recall task, a
 * timed text screen or a timed image screen. The main task is a state machine whose current step
 * is held in mCurrentWindow. Each step renders content and then either posts a delayed Handler
 * message to move on or waits for onClick or the Enter key, which first remove pending messages so
 * only one transition happens. cycle() drives difficulty levels, repetitions and stimuli, building
 * the expected answer that jumpToOperationAndFeedback compares with typed input. Every response
 * becomes a DataBean in mOperationDataList, which startTask scores and submits after the last
 * module.
 */
package com.cyvavex.kwc.task;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyvavex.kwc.response.TaskWorkSpeechResponse;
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
 * Fields used here but not declared here come from TaskBaseActivity: tvtaskname, tvdetail,
 * tvlabel, tvtasknum, fltask, llkeyboard, mVideoView, mContext and MyNetUtil. So do the helpers
 * getButtonList, hideKeyBoard, playVideo, playAudio and submitResultData.
 */
public class TaskWorkSpeechActivity extends TaskBaseActivity {

    private TextView tvbutton;
    private ImageView ivtask;
    private TextView tvtask;
    private EditText etinput;
    private LinearLayout llinput;
    private RelativeLayout rltask;

    private TaskWorkSpeechResponse mTaskResp;
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;
    private List<KeySettingResponse> mKeyboardList;
    /**
     * Modules in the order the server returned them, indexed by mProcessIndex.
     */
    private List<TaskConfigResponse.ResBean> mTaskList;
    private ResultBean.BasicInformationBean mBasicBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    private List<ResultBean.OperationDataBean> mOperationList;
    /**
     * The single operation record, with module type 1, that receives the whole mOperationDataList
     * when the test finishes.
     */
    private ResultBean.OperationDataBean mOperationBean;
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    /**
     * Record for the typed answer of the current repetition. initOperationDataBean recreates it
     * for every stimulus, so the instance that is finally added describes the last stimulus shown
     * before the answer window.
     */
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;
    /**
     * Record for the key press on the current stimulus, created anew by jumpToIrritant and added
     * to the list after its feedback.
     */
    private ResultBean.OperationDataBean.DataBean mSubOperationDataBean;
    /**
     * Index of the module to start next. It is incremented after each dispatch in startTask, so
     * the next call moves on. cycle sets it to the list size to force the finishing branch.
     */
    private int mProcessIndex = 0;
    /**
     * Current difficulty level, which is also the number of stimuli shown before each answer
     * (cycle compares mDataIndex with it). It runs from difficultyMin up to difficultyMax.
     */
    private int mDifficultIndex = 0;
    /**
     * Repetitions completed at the current level, compared against phaseOneNum and reset when the
     * level rises.
     */
    private int mRepeatIndex = 0;
    /**
     * Stimuli already shown in the current repetition; reset to 0 when the answer window is
     * queued.
     */
    private int mDataIndex = 0;
    /**
     * Position in the calculate data's randomList. It advances after each stimulus feedback and
     * continues across repetitions and levels; startTask resets it for each main-task module.
     */
    private int mIrritantIndex = 0;
    /**
     * Counter shown in tvtasknum. It starts at 1 per module and grows by one per repetition,
     * across all levels.
     */
    private int mCountIndex = 1;
    private TaskWorkSpeechResponse.CalculateDataBean mCalculateData;
    /**
     * Expected answer for the current repetition: the results of its stimuli joined by single
     * spaces. It is cleared once the typed answer has been scored.
     */
    private String mInputContent = "";
    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;
    /**
     * Number of guide video replays. At 0 the completion dialog offers a replay; from 1 up it only
     * offers to start.
     */
    private int mVideoRepeatCount = 0;
    /**
     * Id of the key that ended the current step. When it is empty at scoring time,
     * jumpToOperationAndFeedback records the click time and typed text itself.
     */
    private String mCurrentBtnId = "";
    private String mCurrentBtnName = "";
    /**
     * Current step. The codes are 200 guide, 201 watch, 202 stimulus, 209 sub wait, 210 sub
     * feedback, 211 answer input, 203 wait, 204 answer feedback, 207 text module and 208 image
     * module. It is briefly 0 after the beans are reset. onClick and the key listener dispatch on
     * it.
     */
    private int mCurrentWindow = 0;
    /**
     * Stimulus key result: 1 correct, 2 wrong, 0 no press. Anything other than 1 leads to the
     * error feedback.
     */
    private int mSubResult = 0;
    /**
     * Typed answer result: 1 matches, 2 differs, 0 empty. Anything other than 1 shows error
     * feedback and counts as an error.
     */
    private int mResult = 0;
    /**
     * Wrong or empty answers at the current level. It is compared with errorMaxNumber when the
     * level ends and reset when the level rises.
     */
    private int mErrorCount = 0;

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_work_speech;
    }

    @Override
    protected void initView() {
        super.initView();
        tvbutton = (TextView) findViewById(R.id.tv_button);
        ivtask = (ImageView) findViewById(R.id.iv_task);
        tvtask = (TextView) findViewById(R.id.tv_task);
        etinput = (EditText) findViewById(R.id.et_input);
        llinput = (LinearLayout) findViewById(R.id.ll_input);
        rltask = (RelativeLayout) findViewById(R.id.rl_task);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Enter submits the typed answer, but only while the answer input (211) or the wait window
        // after it (203) is current; other keys and other windows return false, so the EditText
        // handles them normally.
        etinput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((mCurrentWindow == 211) || mCurrentWindow == 203) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Scans the whole key list for the entry whose value is "submit"; if
                        // several match, the last one wins. If none matches, mCurrentBtnId keeps
                        // its cleared value.
                        for (int i = 0; i < mKeyboardList.size(); i++) {
                            KeySettingResponse keySettingResponse = mKeyboardList.get(i);
                            if (!TextUtils.isEmpty(keySettingResponse.getId())) {
                                if (("submit").equals(keySettingResponse.getValue())) {
                                    mCurrentBtnId = keySettingResponse.getId();
                                    mCurrentBtnName = keySettingResponse.getName();
                                }
                            }
                        }
                        // Drops the pending timeout (103 or 104) so it cannot trigger a second
                        // transition after this manual submit.
                        removeAllMessages();
                        String input = etinput.getText().toString().trim();
                        // The click time and button are recorded here, so when the submit key was
                        // found, jumpToOperationAndFeedback sees a non-empty mCurrentBtnId and
                        // does not overwrite them.
                        mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                        mOperationDataBean.setClickButton(input);
                        jumpToOperationAndFeedback();
                        ProjectUtil.hideKeyboard(etinput);
                        return true;
                    }
                }
                return false;
            }
        });
        ProjectUtil.addEditTextObserver(this, etinput);
    }

    /**
     * Builds the empty result skeleton, fills the test date and person, then asks the server for
     * this task's configuration. The test start time is set later, when the configuration arrives.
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
        // The tested person comes from preferences under "SP_TASK_PERSON" and defaults to an empty
        // string.
        String uid = PrefUtil.getString(TaskWorkSpeechActivity.this, "SP_TASK_PERSON", "");
        mBasicBean.setTestedPerson(uid);

        // The experiment cell arrives as a Serializable under "BEAN". Without extras nothing is
        // requested and the screen stays idle.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean cellListBean = (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean) bundle.getSerializable("BEAN");
            mBasicBean.setExperimentId(cellListBean.getUid());
            mBasicBean.setExperimentName(cellListBean.getName());

            tvtaskname.setText(cellListBean.getName());
            tvdetail.setText(cellListBean.getDesc());
            taskConfig(cellListBean.getUid());
        }
    }

    /**
     * Sends the experiment id from preferences, the platform string "android" and the task id.
     * Only the success callback is handled here; a non-zero code shows the server's message as a
     * toast and stops.
     */
    private void taskConfig(String tid) {
        String eid = PrefUtil.getString(mContext, "SP_EXPERIMENT_ID", "");
        TaskConfigRequest request = new TaskConfigRequest(eid, "android", tid);
        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                Gson gson = new Gson();
                TaskConfigResponse taskConfigResponse = gson.fromJson(response, TaskConfigResponse.class);
                if (taskConfigResponse.getCode() == 0) {
                    String keySetting = taskConfigResponse.getKeySetting();
                    // An empty keySetting leaves mKeyboardList as it was (null on first load), and
                    // showKeyboard then only hides the keys.
                    if (!TextUtils.isEmpty(keySetting)) {
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }
                    showKeyboard();

                    mTaskList = taskConfigResponse.getRes();
                    // The start time is taken just before the first module runs, so the network
                    // delay is not counted.
                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");
                    startTask();
                } else {
                    ToastUtil.showToast(TaskWorkSpeechActivity.this, taskConfigResponse.getMsg());
                }
            }
        });
    }

    /**
     * Hides all keys, then shows and styles the button at index i for keyboard entry i. Entries
     * with an empty id are skipped, so the list position of an entry, not its id, picks the
     * button; onClick for the answer window relies on the same mapping.
     */
    private void showKeyboard() {
        hideKeyBoard();
        if (mKeyboardList == null || mKeyboardList.size() == 0) {
            return;
        }
        for (int i = 0; i < mKeyboardList.size(); i++) {
            KeySettingResponse keySettingResponse = mKeyboardList.get(i);
            if (!TextUtils.isEmpty(keySettingResponse.getId())) {
                getButtonList().get(i).setVisibility(View.VISIBLE);
                getButtonList().get(i).setText(keySettingResponse.getName());
                // The configured text colour is stored without a leading '#', so "FF0000" becomes
                // "#FF0000". Color.parseColor throws IllegalArgumentException on a malformed
                // value.
                getButtonList().get(i).setTextColor(Color.parseColor("#" + keySettingResponse.getTextColor()));
                getButtonList().get(i).setBackground(ProjectUtil.generateSelector(keySettingResponse.getBgColor()));
            }
        }
    }

    /**
     * Starts the module at mProcessIndex, or, once the index has passed the end, scores and
     * submits the result. Every path that ends a module (message 100, cycle, or a next button)
     * comes back here.
     */
    private void startTask() {
        tvtasknum.setText("");
        mCountIndex = 1;
        // An empty module list shows a toast and leaves mProcessIndex unchanged.
        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
        } else {
            if (mProcessIndex < mTaskList.size()) {
                TaskConfigResponse.ResBean resBean = mTaskList.get(mProcessIndex);
                // Module type 1 is the stimulus task, 2 a text screen and 3 an image screen. Any
                // other type posts 100; by the time that message is handled, the increment below
                // has run, so the entry is skipped.
                if (resBean.getModuleType() == 1) {
                    mTaskResp = new Gson().fromJson(resBean.getData(), TaskWorkSpeechResponse.class);
                    mCalculateData = new Gson().fromJson(resBean.getCalculateData(), new TypeToken<TaskWorkSpeechResponse.CalculateDataBean>() {
                    }.getType());
                    tvlabel.setText(mTaskResp.getTaskName());
                    // A main-task module starts at the lowest difficulty, at the head of
                    // randomList, and with the video replay choice available again.
                    mDifficultIndex = mTaskResp.getIrritant().getDifficultyMin();
                    mIrritantIndex = 0;
                    mVideoRepeatCount = 0;
                    setTestData();
                } else if (resBean.getModuleType() == 2) {
                    mTextResp = new Gson().fromJson(resBean.getData(), TaskTextResponse.class);
                    tvlabel.setText(mTextResp.getTaskName());
                    setTextData();
                } else if (resBean.getModuleType() == 3) {
                    mImageResp = new Gson().fromJson(resBean.getData(), TaskImageResponse.class);
                    tvlabel.setText(mImageResp.getTaskName());
                    setImageData();
                } else {
                    mHandler.sendEmptyMessage(100);
                }
            } else {
                // Finishing branch: the timers are cleared, the collected records are attached to
                // the single operation bean, and the end time is stamped.
                removeAllMessages();
                mOperationBean.setData(mOperationDataList);
                mOperationList.add(mOperationBean);

                mBasicBean.setTestEndTime(System.currentTimeMillis() + "");

                // The score counts records marked right among all records, both stimulus presses
                // and typed answers. For example, 3 right out of 4 gives 0.75, formatted as
                // "0.75"; 2 of 3 gives "0.67".
                int right = 0;
                for (int i = 0; i < mOperationDataList.size(); i++) {
                    ResultBean.OperationDataBean.DataBean dataBean = mOperationDataList.get(i);
                    if (dataBean.getRightOrNot() == 1) {
                        right++;
                    }
                }
                // With no records this is 0f/0, which yields NaN in float arithmetic rather than
                // an exception.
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
            // Runs after the module has been dispatched, so it already points at the next module
            // when a delayed 100 or a next button calls startTask again.
            mProcessIndex++;
        }
    }

    private void setTestData() {
        jumpToGuideScreen();
    }

    /**
     * Guide step (200). Type 0 has no guide and goes straight to the watch screen. Types 1 and 2
     * show text or an image and post 101 after their duration, unless a configured key in onClick
     * skips ahead. Type 3 plays a video whose completion opens a dialog.
     */
    private void jumpToGuideScreen() {
        mCurrentWindow = 200;
        TaskWorkSpeechResponse.GuideScreenBean guideScreenBean = mTaskResp.getGuideScreen();
        if (guideScreenBean.getType() == 0) {
            jumpToWatchScreen();
        } else if (guideScreenBean.getType() == 1) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, guideScreenBean.getBackgroundColor(), guideScreenBean.getText(),
                    guideScreenBean.getFontWordSize(), guideScreenBean.getForegroundColor(), guideScreenBean.getHorizontal(), guideScreenBean.getVertical());
            mHandler.sendEmptyMessageDelayed(101, guideScreenBean.getDuration());
        } else if (guideScreenBean.getType() == 2) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, guideScreenBean.getBackgroundColor(), guideScreenBean.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(101, guideScreenBean.getDuration());
        } else if (guideScreenBean.getType() == 3) {
            setVisibility(113);
            // On completion, the replay count picks the dialog: the first viewing gets the
            // replay-or-start choice, any later viewing only the start option.
            playVideo(guideScreenBean.getVideoUrl(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mVideoRepeatCount >= 1) {
                        showDialog03();
                    } else {
                        showDialog01();
                    }
                }
            });
        } else {
            ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
        }
    }

    /**
     * Created once, with its listeners bound at creation; later calls only re-show it if it is
     * hidden. The no-button replays the guide and increments mVideoRepeatCount, so the next
     * completion opens the start-only dialog.
     */
    private void showDialog01() {
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(TaskWorkSpeechActivity.this, "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick(Object obj) {
                    mVideoRepeatCount++;
                    mDialog01.dismiss();
                    jumpToGuideScreen();
                }
            });
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object obj) {
                    mDialog01.dismiss();
                    // Posting 101 moves to the watch screen while mCurrentWindow is still 200,
                    // which makes jumpToWatchScreen take its first-screen branch.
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
     * Start-only dialog for a completed replay, built once and re-shown like showDialog01.
     */
    private void showDialog03() {
        if (mDialog03 == null) {
            mDialog03 = new MyDialog03(TaskWorkSpeechActivity.this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object obj) {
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
     * Watch screen (201). Coming from the guide (window 200), it schedules cycle() after the
     * duration, which starts the stimulus sequence. Coming from cycle via 101, it leads to the
     * next stimulus instead. Type 0 skips the screen and runs cycle() at once.
     */
    private void jumpToWatchScreen() {
        tvtasknum.setText(mCountIndex + "");
        TaskWorkSpeechResponse.WatchScreenBean watchScreenBean = mTaskResp.getWatchScreen();
        if (watchScreenBean.getType() == 0) {
            cycle();
        } else {
            if (mCurrentWindow == 200) {
                mHandler.sendEmptyMessageDelayed(106, watchScreenBean.getDuration());
            } else {
                // Later watch screens: showScreen 1 jumps to the stimulus immediately and returns
                // before rendering, so jumpToIrritant sets the window to 202. showScreen 2 shows
                // the screen for its duration and then posts 102.
                if (watchScreenBean.getShowScreen() == 1) {
                    jumpToIrritant();
                    return;
                } else if (watchScreenBean.getShowScreen() == 2) {
                    mHandler.sendEmptyMessageDelayed(102, watchScreenBean.getDuration());
                } else {
                    ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
                }
            }
            if (watchScreenBean.getType() == 1) {
                setVisibility(110);
                RenderDataUtil.renderText(rltask, tvtask, watchScreenBean.getBackgroundColor(), watchScreenBean.getText(),
                        watchScreenBean.getFontWordSize(), watchScreenBean.getForegroundColor(), watchScreenBean.getHorizontal(), watchScreenBean.getVertical());
            } else if (watchScreenBean.getType() == 2) {
                setVisibility(111);
                RenderDataUtil.renderImage(rltask, ivtask, watchScreenBean.getBackgroundColor(), watchScreenBean.getImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            } else {
                ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
            }
        }
        // Set after rendering so that onClick treats key presses as watch screen presses.
        mCurrentWindow = 201;
    }

    /**
     * Decides the next step of the main task. If the current repetition still needs stimuli, it
     * queues one and appends its result to the expected answer. Otherwise, if the level still
     * needs repetitions, it queues the answer window. Otherwise it ends the level: too many errors
     * end the test, else the level rises. Past difficultyMax, the module ends. For example, with
     * difficultyMin 2 and phaseOneNum "3", level 2 shows 2 stimuli then an answer, three times,
     * then level 3 shows 3 stimuli per answer.
     */
    private void cycle() {
        List<Integer> randomList = mCalculateData.getRandomList();
        if (mDifficultIndex <= mTaskResp.getIrritant().getDifficultyMax()) {
            // phaseOneNum is stored as a string and parsed on every call; a non-numeric value
            // throws NumberFormatException.
            if (mRepeatIndex < Integer.parseInt(mCalculateData.getPhaseOneNum())) {
                if (mDataIndex < mDifficultIndex) {
                    TaskWorkSpeechResponse.WatchScreenBean watchScreenBean = mTaskResp.getWatchScreen();
                    // With no watch screen, the stimulus is requested directly (102); otherwise
                    // the watch screen (101) runs first and leads to the stimulus.
                    if (watchScreenBean.getType() == 0) {
                        mHandler.sendEmptyMessage(102);
                    } else {
                        mHandler.sendEmptyMessage(101);
                    }
                    // Uses the same randomList position that jumpToIrritant will show, because
                    // mIrritantIndex only advances after that stimulus's feedback. For example,
                    // results 5 then 8 give "5" and then "5 8"; the trim removes the leading space
                    // on the first append.
                    mInputContent = (mInputContent + " " + mCalculateData.getSums().get(randomList.get(mIrritantIndex)).getResult()).trim();
                } else {
                    // All stimuli of this repetition are shown: the answer window is queued and
                    // the counters advance for the next repetition.
                    mHandler.sendEmptyMessage(111);
                    mRepeatIndex++;
                    mCountIndex++;
                    mDataIndex = 0;
                    Log.i("TaskLog", "TaskWorkNumberActivity --- cycle: " + "完成一次重复次数的任务 --- " + mInputContent);
                }
            } else {
                // The comparison is strict: with errorMaxNumber 2, two errors at a level still
                // allow the next level, while three end the test.
                if (mErrorCount > mCalculateData.getErrorMaxNumber()) {
                    // Jumping the index to the list size makes startTask take its finishing branch
                    // and skip any remaining modules.
                    mProcessIndex = mTaskList.size();
                    mHandler.sendEmptyMessage(100);
                    Log.i("TaskLog", "TaskWorkNumberActivity --- cycle: " + "完成一个难度level的任务 --- " + "达到错误数量，结束任务。" +
                            "最大错误数：" + mCalculateData.getErrorMaxNumber() + "，当前错误数：" + mErrorCount);
                } else {
                    // Re-running cycle at the raised level either starts its first repetition or,
                    // past difficultyMax, ends the module via 100.
                    mHandler.sendEmptyMessage(106);
                    mDifficultIndex++;
                    mRepeatIndex = 0;
                    mErrorCount = 0;
                    Log.i("TaskLog", "TaskWorkNumberActivity --- cycle: " + "完成一个难度level的任务");
                }
            }
        } else {
            mHandler.sendEmptyMessage(100);
            Log.i("TaskLog", "TaskWorkNumberActivity --- cycle: " + "完成任务");
        }
    }

    /**
     * Shows one stimulus (202) and prepares both records for it. The user can press a configured
     * key while it shows; otherwise the sub wait window follows after presentDuration.
     */
    private void jumpToIrritant() {
        // Both resets must run first, in this order: initSubOperationDataBean also clears the
        // answer-only fields of the freshly created main record, and those fields are filled in
        // below. Both resets also clear the key state and results from the previous stimulus.
        initOperationDataBean();
        initSubOperationDataBean();
        mCurrentWindow = 202;
        mOperationDataBean.setTaskNum(mIrritantIndex + 1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mOperationDataBean.setIrritantStartTime(System.currentTimeMillis() + "");
        mOperationDataBean.setCurrentDifficulty(mDifficultIndex + "");

        mSubOperationDataBean.setTaskNum(mIrritantIndex + 1);
        mSubOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mSubOperationDataBean.setIrritantStartTime(System.currentTimeMillis() + "");
        mSubOperationDataBean.setCurrentDifficulty(mDifficultIndex + "");

        TaskWorkSpeechResponse.IrritantBean irritantBean = mTaskResp.getIrritant();
        int pos = mCalculateData.getRandomList().get(mIrritantIndex);
        TaskWorkSpeechResponse.CalculateDataBean.SumsBean sumsBean = mCalculateData.getSums().get(pos);

        // The answer record carries phaseOneNum and errorMaxNumber (stored as the minimum-correct
        // field), so the submitted data shows which limits applied.
        mOperationDataBean.setPhaseOneNum(Integer.parseInt(mCalculateData.getPhaseOneNum()));
        mOperationDataBean.setMinimumCorrect(mCalculateData.getErrorMaxNumber());
        // A sum whose symbol flag is true expects the correct-operation key; otherwise the
        // error-operation key is expected.
        mSubOperationDataBean.setCorrectButton(sumsBean.isSymbol() ? mCalculateData.getCorrectOperatBtnKey() : mCalculateData.getErrorOperatBtnKey());

        String text = sumsBean.getText();

        setVisibility(110);
        RenderDataUtil.renderText(rltask, tvtask, irritantBean.getBackgroundColor(), text,
                irritantBean.getFontWordSize(), irritantBean.getTextColor(), irritantBean.getHorizontal(), irritantBean.getVertical());

        mSubOperationDataBean.setTargetContent(text);

        Log.i("TaskLog", "TaskWorkNumberActivity --- jumpToIrritant: " + "第 " + (mIrritantIndex) + " 次刺激, " + text);
        mHandler.sendEmptyMessageDelayed(109, irritantBean.getPresentDuration());
    }

    /**
     * Sub wait window (209) after a stimulus, during which a configured key still scores the
     * stimulus. Type 0 goes straight to feedback; types 1 and 2 post 110 after their duration.
     */
    private void jumpToSubWaitWindow() {
        mCurrentWindow = 209;
        mSubOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + "");
        TaskWorkSpeechResponse.SubWaitWindowBean subWaitWindowBean = mTaskResp.getSubWaitWindow();
        if (subWaitWindowBean.getType() == 0) {
            // Reaching feedback without a press leaves mSubResult at 0, so the error feedback is
            // shown and the record keeps rightOrNot 2.
            jumpToSubOperationAndFeedback();
        } else if (subWaitWindowBean.getType() == 1) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, subWaitWindowBean.getBackgroundColor(), subWaitWindowBean.getText(),
                    subWaitWindowBean.getFontWordSize(), subWaitWindowBean.getForegroundColor(), subWaitWindowBean.getHorizontal(), subWaitWindowBean.getVertical());
            mHandler.sendEmptyMessageDelayed(110, subWaitWindowBean.getDuration());
        } else if (subWaitWindowBean.getType() == 2) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, subWaitWindowBean.getBackgroundColor(), subWaitWindowBean.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(110, subWaitWindowBean.getDuration());
        } else {
            ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
        }
    }

    /**
     * Stimulus feedback (210): shows the optional key tip and the correct or error feedback,
     * stores the stimulus record and returns to cycle() after feedbackDuration. Stimulus mistakes
     * do not add to mErrorCount.
     */
    private void jumpToSubOperationAndFeedback() {
        mCurrentWindow = 210;
        mSubOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");
        TaskWorkSpeechResponse.OperationAndFeedbackBean operationAndFeedbackBean = mTaskResp.getOperationAndFeedback();
        TaskWorkSpeechResponse.OperationAndFeedbackBean.SubTaskBean subTaskBean = operationAndFeedbackBean.getSubTask();
        TaskWorkSpeechResponse.OperationAndFeedbackBean.ShowBtnTipsBean showBtnTipsBean = operationAndFeedbackBean.getShowBtnTips();

        String operationContent = "";
        setVisibility(112);
        // Tip setting 1 shows the name of the pressed key; setting 2 shows nothing. After a
        // timeout the name is empty.
        if (showBtnTipsBean.getIsShowBtnTips() == 1) {
            RenderDataUtil.renderText(rltask, tvbutton, showBtnTipsBean.getBackgroundColor(), mCurrentBtnName,
                    showBtnTipsBean.getFontWordSize(), showBtnTipsBean.getTextColor(), showBtnTipsBean.getHorizontal(), showBtnTipsBean.getVertical());
        } else if (showBtnTipsBean.getIsShowBtnTips() == 2) {

        } else {
            ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
        }
        if (mSubResult == 1) {
            if (!TextUtils.isEmpty(subTaskBean.getFeedbackAudioUrl())) {
                playAudio(subTaskBean.getFeedbackAudioUrl());
            }
            if (subTaskBean.getFeedbackType() == 1) {
                RenderDataUtil.renderText(rltask, tvtask, subTaskBean.getFeedbackBackgroundColor(), subTaskBean.getFeedbackText(),
                        subTaskBean.getFeedbackFontWordSize(), subTaskBean.getFeedbackForegroundColor(), subTaskBean.getFeedbackPositionHorizontal(), subTaskBean.getFeedbackPositionVertical());
                operationContent += "按键" + mCurrentBtnName + "，反馈是" + subTaskBean.getFeedbackText();
            } else if (subTaskBean.getFeedbackType() == 2) {
                RenderDataUtil.renderImage(rltask, ivtask, subTaskBean.getFeedbackBackgroundColor(), subTaskBean.getFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += "按键" + mCurrentBtnName + "，反馈是" + subTaskBean.getFeedbackImgUrl();
            } else {
                ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
            }
        } else {
            if (!TextUtils.isEmpty(subTaskBean.getErrorFeedbackAudioUrl())) {
                playAudio(subTaskBean.getErrorFeedbackAudioUrl());
            }
            if (subTaskBean.getErrorFeedbackType() == 1) {
                RenderDataUtil.renderText(rltask, tvtask, subTaskBean.getErrorFeedbackBackgroundColor(), subTaskBean.getErrorFeedbackText(),
                        subTaskBean.getErrorFeedbackFontWordSize(), subTaskBean.getErrorFeedbackForegroundColor(), subTaskBean.getErrorFeedbackPositionHorizontal(), subTaskBean.getErrorFeedbackPositionVertical());
                operationContent += "按键" + mCurrentBtnName + "，反馈是" + subTaskBean.getErrorFeedbackText();
            } else if (subTaskBean.getErrorFeedbackType() == 2) {
                RenderDataUtil.renderImage(rltask, ivtask, subTaskBean.getErrorFeedbackBackgroundColor(), subTaskBean.getErrorFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += "按键" + mCurrentBtnName + "，反馈是" + subTaskBean.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
            }
        }
        mSubOperationDataBean.setOperationContent(operationContent);
        mSubOperationDataBean.setDataType(true);
        mOperationDataList.add(mSubOperationDataBean);
        mHandler.sendEmptyMessageDelayed(106, subTaskBean.getFeedbackDuration());
        // The counters advance only here, so cycle counts a stimulus once its feedback has been
        // shown, and the next stimulus reads the next randomList position.
        mDataIndex++;
        mIrritantIndex++;
    }

    /**
     * Answer input step (211): clears the key state and text field, shows the input row, and posts
     * 103 (wait window) when the time runs out, unless Enter or a submit key is used first.
     */
    private void jumpToAnswerWindow() {
        mCurrentWindow = 211;
        mCurrentBtnId = "";
        mCurrentBtnName = "";
        etinput.setText("");
        setVisibility(114);
        TaskWorkSpeechResponse.IrritantBean irritantBean = mTaskResp.getIrritant(); // 主任务刺激配置
        int duration = irritantBean.getMainAnswerDuration();
        // Difficulty levels 1 to 8 override the configured duration. For example, level 6 gets
        // 60000 ms whatever mainAnswerDuration says, while level 9 uses the configured value.
        if (mDifficultIndex == 1 || mDifficultIndex == 2 || mDifficultIndex == 3 || mDifficultIndex == 4) {
            duration = 40000;
        } else if (mDifficultIndex == 5 || mDifficultIndex == 6) {
            duration = 60000;
        } else if (mDifficultIndex == 7 || mDifficultIndex == 8) {
            duration = 80000;
        }
        mHandler.sendEmptyMessageDelayed(103, duration);
    }

    /**
     * Wait window (203) after the answer time. Enter and the configured keys still submit here.
     * Type 0 goes straight to feedback; types 1 and 2 post 104 after their duration.
     */
    private void jumpToWaitWindow() {
        mCurrentWindow = 203;
        mOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + "");
        TaskWorkSpeechResponse.WaitWindowBean waitWindowBean = mTaskResp.getWaitWindow();
        if (waitWindowBean.getType() == 0) {
            jumpToOperationAndFeedback();
        } else if (waitWindowBean.getType() == 1) {
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, waitWindowBean.getBackgroundColor(), waitWindowBean.getText(),
                    waitWindowBean.getFontWordSize(), waitWindowBean.getForegroundColor(), waitWindowBean.getHorizontal(), waitWindowBean.getVertical());
            mHandler.sendEmptyMessageDelayed(104, waitWindowBean.getDuration());
        } else if (waitWindowBean.getType() == 2) {
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, waitWindowBean.getBackgroundColor(), waitWindowBean.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(104, waitWindowBean.getDuration());
        } else {
            ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
        }
    }

    /**
     * Scores the typed answer against the expected one (204), shows feedback, stores the answer
     * record and returns to cycle() after feedbackDuration.
     */
    private void jumpToOperationAndFeedback() {
        mCurrentWindow = 204;

        String input = etinput.getText().toString().trim();

        // The comparison ignores case but not spacing. With expected "5 8", input "5 8" scores 1,
        // "58" scores 2, and an empty field scores 0; all but 1 are marked wrong.
        if (TextUtils.isEmpty(input)) {
            mResult = 0;
            mOperationDataBean.setRightOrNot(2);
        } else if (mInputContent.equalsIgnoreCase(input)) {
            mResult = 1;
            mOperationDataBean.setRightOrNot(1);
        } else {
            mResult = 2;
            mOperationDataBean.setRightOrNot(2);
        }
        mOperationDataBean.setCorrectButton(mInputContent);
        // An empty key id means the step ended by timeout, or by Enter with no submit key
        // configured. The click is then recorded only if text was typed, otherwise the click
        // fields are cleared.
        if (TextUtils.isEmpty(mCurrentBtnId)) {
            if (TextUtils.isEmpty(input)) {
                mOperationDataBean.setClickOperationTime("");
                mOperationDataBean.setClickButton("");
            } else {
                mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                mOperationDataBean.setClickButton(input);
            }
        }
        // Cleared here so the next repetition's stimuli build a fresh expected answer.
        mInputContent = "";
        mOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");
        TaskWorkSpeechResponse.OperationAndFeedbackBean operationAndFeedbackBean = mTaskResp.getOperationAndFeedback();
        TaskWorkSpeechResponse.OperationAndFeedbackBean.MainTaskBean mainTaskBean = operationAndFeedbackBean.getMainTask();

        String operationContent = "";
        setVisibility(112);
        if (mResult == 1) {
            if (!TextUtils.isEmpty(mainTaskBean.getFeedbackAudioUrl())) {
                playAudio(mainTaskBean.getFeedbackAudioUrl());
            }
            if (mainTaskBean.getFeedbackType() == 1) {
                RenderDataUtil.renderText(rltask, tvtask, mainTaskBean.getFeedbackBackgroundColor(), mainTaskBean.getFeedbackText(),
                        mainTaskBean.getFeedbackFontWordSize(), mainTaskBean.getFeedbackForegroundColor(), mainTaskBean.getFeedbackPositionHorizontal(), mainTaskBean.getFeedbackPositionVertical());
                operationContent += "按键" + input + "，反馈是" + mainTaskBean.getFeedbackText();
            } else if (mainTaskBean.getFeedbackType() == 2) {
                RenderDataUtil.renderImage(rltask, ivtask, mainTaskBean.getFeedbackBackgroundColor(), mainTaskBean.getFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += "按键" + input + "，反馈是" + mainTaskBean.getFeedbackImgUrl();
            } else {
                ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
            }
        } else {
            // Empty and mismatched answers both count toward the level's error limit checked in
            // cycle().
            mErrorCount++;
            if (!TextUtils.isEmpty(mainTaskBean.getErrorFeedbackAudioUrl())) {
                playAudio(mainTaskBean.getErrorFeedbackAudioUrl());
            }
            if (mainTaskBean.getErrorFeedbackType() == 1) {
                RenderDataUtil.renderText(rltask, tvtask, mainTaskBean.getErrorFeedbackBackgroundColor(), mainTaskBean.getErrorFeedbackText(),
                        mainTaskBean.getErrorFeedbackFontWordSize(), mainTaskBean.getErrorFeedbackForegroundColor(), mainTaskBean.getErrorFeedbackPositionHorizontal(), mainTaskBean.getErrorFeedbackPositionVertical());
                operationContent += "按键" + input + "，反馈是" + mainTaskBean.getErrorFeedbackText();
            } else if (mainTaskBean.getErrorFeedbackType() == 2) {
                RenderDataUtil.renderImage(rltask, ivtask, mainTaskBean.getErrorFeedbackBackgroundColor(), mainTaskBean.getErrorFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += "按键" + input + "，反馈是" + mainTaskBean.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
            }
        }
        mOperationDataBean.setOperationContent(operationContent);
        // The data type flag separates answer records (false) from stimulus records (true) in the
        // submitted list.
        mOperationDataBean.setDataType(false);
        mOperationDataList.add(mOperationDataBean);
        mHandler.sendEmptyMessageDelayed(106, mainTaskBean.getFeedbackDuration());
    }

    /**
     * Text module (207): shows the configured text and posts 100 after its duration; a configured
     * next key in onClick advances sooner.
     */
    private void setTextData() {
        mCurrentWindow = 207;
        setVisibility(110);
        RenderDataUtil.renderText(rltask, tvtask, mTextResp.getBackgroundColor(), mTextResp.getText(),
                mTextResp.getFontWordSize(), mTextResp.getForegroundColor(), mTextResp.getHorizontal(), mTextResp.getVertical());
        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * Image module (208): works like the text module, without a background colour.
     */
    private void setImageData() {
        mCurrentWindow = 208;
        setVisibility(111);
        RenderDataUtil.renderImage(rltask, ivtask, null, mImageResp.getImgUrl(),
                RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }

    /**
     * Routes a key press by the current step. Key lists are comma-separated 1-based button
     * numbers, so "1,3" accepts the buttons at indices 0 and 2. A listed key removes pending
     * messages before moving on, so the step's own timer cannot fire afterwards.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mCurrentWindow == 200) {
            // A listed key skips the rest of the guide and goes to the watch screen while the
            // window is still 200.
            String operatBtnKey = mTaskResp.getGuideScreen().getOperatBtnKey();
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
            TaskWorkSpeechResponse.WatchScreenBean watchScreenBean = mTaskResp.getWatchScreen();
            String operatBtnKey = watchScreenBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        boolean firstScreen = mHandler.hasMessages(106);
                        removeAllMessages();
                        // On the first watch screen both settings start the sequence through
                        // cycle(). Later watch screens (showScreen 2) go straight to the stimulus.
                        if (watchScreenBean.getShowScreen() == 1) {
                            cycle();
                        } else if (watchScreenBean.getShowScreen() == 2) {
                            if (firstScreen) {
                                cycle();
                            } else {
                                jumpToIrritant();
                            }
                        } else {
                            ToastUtil.showToast(TaskWorkSpeechActivity.this, "数据异常");
                        }
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 202) {
            // A key pressed during the stimulus scores it right away and skips the sub wait
            // window, so the wait start time stays empty for that record.
            TaskWorkSpeechResponse.IrritantBean irritantBean = mTaskResp.getIrritant();
            String operatBtnKey = irritantBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        // The id is the 1-based number string from the list, compared as a string
                        // with the configured keys. For example, a true-symbol sum with correct
                        // key "2" scores 1 only when the second button is pressed.
                        mCurrentBtnId = split[i];
                        mCurrentBtnName = getButtonList().get(index).getText().toString().trim();
                        int pos = mCalculateData.getRandomList().get(mIrritantIndex);
                        TaskWorkSpeechResponse.CalculateDataBean.SumsBean sumsBean = mCalculateData.getSums().get(pos);
                        if (sumsBean.isSymbol()) {
                            if (mCalculateData.getCorrectOperatBtnKey().equals(mCurrentBtnId)) {
                                mSubResult = 1;
                                mSubOperationDataBean.setRightOrNot(1);
                            } else {
                                mSubResult = 2;
                                mSubOperationDataBean.setRightOrNot(2);
                            }
                        } else {
                            if (mCalculateData.getErrorOperatBtnKey().equals(mCurrentBtnId)) {
                                mSubResult = 1;
                                mSubOperationDataBean.setRightOrNot(1);
                            } else {
                                mSubResult = 2;
                                mSubOperationDataBean.setRightOrNot(2);
                            }
                        }
                        mSubOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                        mSubOperationDataBean.setClickButton(mCurrentBtnName);
                        jumpToSubOperationAndFeedback();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 209) {
            // Same scoring as during the stimulus, for a press that arrives in the sub wait
            // window.
            TaskWorkSpeechResponse.SubWaitWindowBean subWaitWindowBean = mTaskResp.getSubWaitWindow();
            String operatBtnKey = subWaitWindowBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        mCurrentBtnId = split[i];
                        mCurrentBtnName = getButtonList().get(index).getText().toString().trim();
                        int pos = mCalculateData.getRandomList().get(mIrritantIndex);
                        TaskWorkSpeechResponse.CalculateDataBean.SumsBean sumsBean = mCalculateData.getSums().get(pos);
                        if (sumsBean.isSymbol()) {
                            if (mCalculateData.getCorrectOperatBtnKey().equals(mCurrentBtnId)) {
                                mSubResult = 1;
                                mSubOperationDataBean.setRightOrNot(1);
                            } else {
                                mSubResult = 2;
                                mSubOperationDataBean.setRightOrNot(2);
                            }
                        } else {
                            if (mCalculateData.getErrorOperatBtnKey().equals(mCurrentBtnId)) {
                                mSubResult = 1;
                                mSubOperationDataBean.setRightOrNot(1);
                            } else {
                                mSubResult = 2;
                                mSubOperationDataBean.setRightOrNot(2);
                            }
                        }
                        mSubOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                        mSubOperationDataBean.setClickButton(mCurrentBtnName);
                        jumpToSubOperationAndFeedback();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 210) {

        } else if (mCurrentWindow == 211) {
            // In the answer window, button i belongs to keyboard entry i (the showKeyboard
            // mapping). Only the entry valued "submit" submits; any other configured key stops the
            // search without effect.
            if (mKeyboardList == null || mKeyboardList.size() == 0) {
                return;
            }
            for (int i = 0; i < mKeyboardList.size(); i++) {
                KeySettingResponse keySettingResponse = mKeyboardList.get(i);
                if (!TextUtils.isEmpty(keySettingResponse.getId())) {
                    if (v == getButtonList().get(i)) {
                        if (("submit").equals(keySettingResponse.getValue())) {
                            removeAllMessages();
                            mCurrentBtnId = keySettingResponse.getId();
                            mCurrentBtnName = keySettingResponse.getName();
                            String input = etinput.getText().toString().trim();
                            mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                            mOperationDataBean.setClickButton(input);
                            jumpToOperationAndFeedback();
                        }
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 203) {
            // In the wait window, any listed key ends the step. The key id is taken from the
            // keyboard entry at the same index, so it is non-empty, and the click fields are
            // filled only for the submit entry; for other keys they keep the values from
            // initOperationDataBean.
            TaskWorkSpeechResponse.WaitWindowBean waitWindowBean = mTaskResp.getWaitWindow();
            String operatBtnKey = waitWindowBean.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i++) {
                    int index = Integer.parseInt(split[i]) - 1;
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        mCurrentBtnId = mKeyboardList.get(index).getId();
                        mCurrentBtnName = mKeyboardList.get(index).getName();
                        if (("submit").equals(mKeyboardList.get(index).getValue())) {
                            String input = etinput.getText().toString().trim();
                            mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                            mOperationDataBean.setClickButton(input);
                        }
                        jumpToOperationAndFeedback();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 204) {

        } else if (mCurrentWindow == 207) {
            // A listed next key ends the text screen early; mProcessIndex already points at the
            // next module.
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
            // Same early advance for the image screen.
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
     * Removes queued steps so no delayed transition runs after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllMessages();
    }

    /**
     * Maps delayed step codes to steps: 100 next module, 101 watch screen, 102 stimulus, 103 wait
     * window, 104 answer feedback, 106 cycle, 109 sub wait window, 110 stimulus feedback, 111
     * answer window. Messages are handled on the main thread after the current call returns.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    startTask();
                    break;
                case 106:
                    cycle();
                    break;
                case 101:
                    jumpToWatchScreen();
                    break;
                case 102:
                    jumpToIrritant();
                    break;
                case 111:
                    jumpToAnswerWindow();
                    break;
                case 103:
                    jumpToWaitWindow();
                    break;
                case 104:
                    jumpToOperationAndFeedback();
                    break;
                case 109:
                    jumpToSubWaitWindow();
                    break;
                case 110:
                    jumpToSubOperationAndFeedback();
                    break;
            }
        }
    };

    // 110: text, 111: image, 112: feedback, 113: video, 114: answer input
    private void setVisibility(int type) {
        // Every call first shows the task area and keyboard, hides the video and clears the text,
        // tip and image, so content from the previous step does not carry over.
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
            llinput.setVisibility(View.INVISIBLE);
        } else if (type == 111) {
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.INVISIBLE);
            tvbutton.setVisibility(View.INVISIBLE);
            llinput.setVisibility(View.INVISIBLE);
        } else if (type == 112) {
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.VISIBLE);
            tvbutton.setVisibility(View.VISIBLE);
            llinput.setVisibility(View.INVISIBLE);
        } else if (type == 114) {
            ivtask.setVisibility(View.INVISIBLE);
            tvtask.setVisibility(View.INVISIBLE);
            tvbutton.setVisibility(View.INVISIBLE);
            llinput.setVisibility(View.VISIBLE);
        } else if (type == 113) {
            fltask.setVisibility(View.GONE);
            llkeyboard.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes every code the handler acts on. It is used before each user-driven transition so
     * that exactly one path advances the state machine.
     */
    private void removeAllMessages() {
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);
        mHandler.removeMessages(104);
        mHandler.removeMessages(109);
        mHandler.removeMessages(110);
        mHandler.removeMessages(111);
        mHandler.removeMessages(106);
    }

    /**
     * Fresh answer record with empty strings and rightOrNot 2, so an answer that is never scored
     * counts as wrong. It also clears the current key, window and both results.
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
        mOperationDataBean.setDataType(false);
        mCurrentBtnId = "";
        mCurrentBtnName = "";
        mCurrentWindow = 0;
        mResult = 0;
        mSubResult = 0;
    }

    /**
     * Fresh stimulus record with the same defaults. It also clears the answer-only fields on
     * mOperationDataBean, so it must follow initOperationDataBean, and jumpToIrritant sets those
     * fields afterwards.
     */
    private void initSubOperationDataBean() {
        mSubOperationDataBean = new ResultBean.OperationDataBean.DataBean();
        mSubOperationDataBean.setTaskNum(0);
        mSubOperationDataBean.setTaskName("");
        mSubOperationDataBean.setIrritantStartTime("");
        mSubOperationDataBean.setWaitWindowStartTime("");
        mSubOperationDataBean.setOperationStartTime("");
        mSubOperationDataBean.setOperationContent("");
        mSubOperationDataBean.setTargetContent("");
        mSubOperationDataBean.setClickOperationTime("");
        mSubOperationDataBean.setClickButton("");
        mSubOperationDataBean.setScreenType(0);
        mSubOperationDataBean.setRightOrNot(2);
        mSubOperationDataBean.setDataType(false);
        mOperationDataBean.setCorrectButton("");
        mOperationDataBean.setCurrentDifficulty("");
        mOperationDataBean.setPhaseOneNum(0);
        mOperationDataBean.setMinimumCorrect(0);
        mCurrentBtnName = "";
        mCurrentWindow = 0;
        mResult = 0;
        mSubResult = 0;
    }
}
