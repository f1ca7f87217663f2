/*
 * Runs a configurable working-memory arithmetic test as a chain of screens, each timed by delayed
 * Handler messages, and then uploads every recorded answer as one JSON result. When the server
 * returns the sub-task list and the key layout, startTask walks the list by mProcessIndex. Text
 * and image sub-tasks show a single screen. The stimulus sub-task goes from a guide screen to a
 * watch screen, then runs repeated sequences of arithmetic stimuli, each sequence followed by a
 * typed recall answer. Each screen method sets mCurrentWindow, draws its content and posts the
 * message code of the next step, and onClick reads mCurrentWindow to decide what a key press
 * means. Stimulus responses and recall answers are appended to mOperationDataList, which startTask
 * scores and submits when the list runs out or the error limit ends the module.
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
import android.view.View;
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
import com.cyvavex.kwc.response.TaskWorkNumberResponse;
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
 * Fields and methods used here but not declared in this class, such as tvtasknum, fltask,
 * llkeyboard, mVideoView, getButtonList and submitResultData, are inherited through
 * TaskBaseActivity.
 */
public class TaskWorkNumberActivity extends TaskBaseActivity {

    private TextView tvbutton;
    private ImageView ivtask;
    private TextView tvtask;
    private TextView tvinput;
    private LinearLayout llinput;
    private RelativeLayout rltask;

    private ResultBean.BasicInformationBean                mBasicBean;         //基本信息
    private ResultBean.OperationDataBean                   mOperationBean;     //操作数据bean
    private ResultBean.EndOfExperimentReportBean           mReportBean;        //结果bean
    /**
     * Gets one entry, mOperationBean, which startTask adds in its finish branch.
     */
    private List<ResultBean.OperationDataBean>             mOperationList;     //操作数据列表
    /**
     * Flat list of stimulus responses (dataType true) and recall answers (dataType false) in the
     * order they finish; startTask counts the entries with rightOrNot 1 to get the score.
     */
    private List<ResultBean.OperationDataBean.DataBean>    mOperationDataList; //操作数据列表
    private List<TaskConfigResponse.ResBean>    mTaskList;          //子任务列表
    /**
     * Position i in this list configures getButtonList().get(i); the list stays null when the
     * server sends no key setting.
     */
    private List<KeySettingResponse>            mKeyboardList;      //软键盘按键列表

    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;

    /**
     * Index of the next sub-task. startTask increments it after each dispatch, so while a sub-task
     * runs the index already points past it.
     */
    private int mProcessIndex = 0;          //任务执行流程 index
    /**
     * Also the number of stimuli in each sequence at the current level; it starts at difficultyMin
     * and rises by one for each finished level.
     */
    private int mDifficultIndex = 0;        //干扰难度 index
    /**
     * Sequences finished at the current level, compared with phaseOneNum; it is reset when the
     * level changes.
     */
    private int mRepeatIndex = 0;           //重复次数 index
    /**
     * Stimuli shown so far in the current sequence; it is reset to 0 when the answer window is
     * queued.
     */
    private int mDataIndex = 0;             //数据 index
    /**
     * Position in randomList. It advances after every stimulus feedback and is reset only when a
     * stimulus sub-task starts, so it keeps counting across all levels.
     */
    private int mIrritantIndex = 0;         //刺激 index
    /**
     * 1-based sequence number shown in tvtasknum; it grows by one per finished sequence across
     * levels.
     */
    private int mCountIndex = 1;            //任务执行次数 index

    /**
     * Expected recall answer. cycle appends the second operand of each stimulus to it, and
     * jumpToOperationAndFeedback clears it after comparing.
     */
    private String mInputContent = "";              //正确作答内容
    /**
     * Only the submit key sets this during answer entry, which tells jumpToOperationAndFeedback
     * that the click fields are already recorded.
     */
    private String mCurrentBtnId = "";              //当前按键 id
    private String mCurrentBtnName = "";            //当前按键名称
    private int mVideoRepeatCount = 0;              //视频重复播放次数 >0 重复播放 ==0 未重复播放

    /**
     * Screen state read by onClick: 200 guide, 201 watch, 202 stimulus, 203 wait, 204 answer
     * feedback, 207 text, 208 image, 209 stimulus wait, 210 stimulus feedback, 211 answer entry;
     * the init methods set it to 0.
     */
    private int mCurrentWindow = 0;                 //当前窗口
    private int mResult = 0;                        //作答结果 0 未作答 1 正确 2 错误
    private int mSubResult = 0;                     //刺激作答结果 0 未作答 1 正确 2 错误

    /**
     * Counts recall answers at the current level that were empty or wrong; cycle compares it with
     * minimumCorrect when the level ends and resets it when moving up a level.
     */
    private int mErrorCount = 0;                    //同一难度级别错误次数

    //通用
    private TaskWorkNumberResponse      mTaskResp;                      //数据响应 bean
    /**
     * Holds sums (items with first operand, symbol, second operand and resultBtn), randomList
     * (indexes into sums in presentation order), and phaseOneNum and minimumCorrect as numeric
     * strings parsed with Integer.parseInt.
     */
    private TaskWorkNumberResponse.CalculateDataBean mCalculateData;    //calculateData 数据 bean

    //子任务
    private TaskTextResponse            mTextResp;                      //子任务 文字响应 bean
    private TaskImageResponse           mImageResp;                     //子任务 图片响应 bean
    private ResultBean.OperationDataBean.DataBean         mOperationDataBean;     //操作数据bean
    /**
     * Separate bean for the key pressed on one stimulus, recorded with dataType true, while
     * mOperationDataBean holds the recall answer of the sequence.
     */
    private ResultBean.OperationDataBean.DataBean         mSubOperationDataBean;  //刺激操作数据bean

    /**
     * Dispatches the step codes posted by the screen methods: 100 next sub-task, 101 watch screen,
     * 102 stimulus, 103 wait window, 104 answer feedback, 106 sequence controller, 109 stimulus
     * wait, 110 stimulus feedback, 111 answer entry. It is built with the no-argument constructor
     * on the activity's thread, so every step runs one at a time on the UI thread.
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
                case 106:
                    cycle();
                    break;
                case 109:
                    jumpToSubWaitWindow();
                    break;
                case 110:
                    jumpToSubOperationAndFeedback();
                    break;
                case 111:
                    jumpToAnswerWindow();
                    break;
            }
        }
    };

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_work_number;
    }

    @Override
    protected void initView() {
        super.initView();

        tvbutton = findViewById(R.id.tv_button);
        ivtask = findViewById(R.id.iv_task);
        tvtask = findViewById(R.id.tv_task);
        tvinput = findViewById(R.id.tv_input);
        llinput = findViewById(R.id.ll_input);
        rltask = findViewById(R.id.rl_task);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        //基本信息
        mBasicBean = new ResultBean.BasicInformationBean();
        //结果信息
        mReportBean = new ResultBean.EndOfExperimentReportBean();
        //操作数据列表
        mOperationList = new ArrayList<>();
        //操作数据
        mOperationBean = new ResultBean.OperationDataBean();
        // Module type 1 tags the single operation block that collects all per-step data.
        mOperationBean.setModuleType(1);
        //操作数据列表
        mOperationDataList = new ArrayList<>();

        mBasicBean.setTestDate(DateUtil.getYMD(System.currentTimeMillis()));

        // Tester id saved in preferences under SP_TASK_PERSON; it is empty when none was saved.
        final String uid = PrefUtil.getString(this, "SP_TASK_PERSON", "");
        mBasicBean.setTestedPerson(uid);

        // The BEAN extra supplies the experiment id and name. With no extras bundle, taskConfig is
        // never called and no task starts.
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

    private void taskConfig(String tid) {
        // The experiment id saved in preferences and the sub-task id passed in together select the
        // configuration; the literal "android" is sent with them.
        final String eid = PrefUtil.getString(mContext, "SP_EXPERIMENT_ID", "");

        TaskConfigRequest request = new TaskConfigRequest(eid, "android", tid);
        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                Gson gson = new Gson();
                TaskConfigResponse resp = gson.fromJson(response, TaskConfigResponse.class);
                // Only code 0 starts the run. Any other code shows the server message, and
                // mTaskList stays unset.
                if (resp.getCode() == 0) {
                    final String keySetting = resp.getKeySetting(); //获取软键盘配置数据字符串
                    if (!TextUtils.isEmpty(keySetting)) {
                        // keySetting arrives as a JSON string inside the response and is parsed a
                        // second time into the key list; when it is empty, mKeyboardList keeps its
                        // previous value.
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }

                    // The keys are laid out before startTask, so the first screen can already
                    // accept presses.
                    showKeyboard();

                    mTaskList = resp.getRes();

                    mBasicBean.setTestStartTime("" + System.currentTimeMillis());

                    //开始子任务
                    startTask();
                } else {
                    ToastUtil.showToast(TaskWorkNumberActivity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * Resets the keypad through hideKeyBoard. Then, for each key entry with a non-empty id, it
     * shows the button at the same position with the entry's name, its text colour and a selector
     * built from its background colour.
     */
    private void showKeyboard() {
        hideKeyBoard();

        if (mKeyboardList != null && mKeyboardList.size() != 0) {
            for (int i = 0; i < mKeyboardList.size(); i ++) {
                KeySettingResponse resp = mKeyboardList.get(i);
                // An entry with an empty id still takes up its position, so the list position, not
                // the id, decides which button an entry controls.
                if (!TextUtils.isEmpty(resp.getId())) {
                    getButtonList().get(i).setVisibility(View.VISIBLE);
                    getButtonList().get(i).setText(resp.getName());
                    // textColor is stored without the hash, so FF0000 becomes #FF0000;
                    // Color.parseColor throws IllegalArgumentException if the result is not a
                    // valid colour.
                    getButtonList().get(i).setTextColor(Color.parseColor("#" + resp.getTextColor()));
                    getButtonList().get(i).setBackground(ProjectUtil.generateSelector(resp.getBgColor()));
                }
            }
        }
    }

    /**
     * Starts the sub-task at mProcessIndex. Once the index passes the end of mTaskList, it scores
     * and submits everything collected instead. Callers move on by calling or posting startTask
     * again (text and image timers, the next key, cycle).
     */
    private void startTask() {
        tvtasknum.setText("");

        // The sequence counter restarts at 1 for each sub-task.
        mCountIndex = 1;

        // An empty list only shows a toast and does not advance mProcessIndex.
        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {
            if (mProcessIndex < mTaskList.size()) {
                TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
                if (bean.getModuleType() == 1) {
                    //子任务-工作记忆刺激任务
                    mTaskResp = new Gson().fromJson(bean.getData(), TaskWorkNumberResponse.class);
                    // calculateData is a second JSON string in the same entry; it carries the
                    // items, and the order in which cycle and jumpToIrritant read them.
                    mCalculateData = new Gson().fromJson(bean.getCalculateData(), new TypeToken<TaskWorkNumberResponse.CalculateDataBean>(){}.getType());
                    tvlabel.setText(mTaskResp.getTaskName());

                    // The first level shows difficultyMin stimuli per sequence; mRepeatIndex,
                    // mDataIndex and mErrorCount are not reset here.
                    mDifficultIndex = mTaskResp.getIrritant().getDifficultyMin();
                    mIrritantIndex = 0;

                    // A new stimulus sub-task lets the guide video offer a replay again.
                    mVideoRepeatCount = 0;

                    setTestData();
                } else if (bean.getModuleType() == 2) {
                    //子任务-文本
                    mTextResp = new Gson().fromJson(bean.getData(), TaskTextResponse.class);
                    tvlabel.setText(mTextResp.getTaskName());

                    setTextData();
                } else if (bean.getModuleType() == 3) {
                    //子任务-图片
                    mImageResp = new Gson().fromJson(bean.getData(), TaskImageResponse.class);
                    tvlabel.setText(mImageResp.getTaskName());

                    setImageData();
                } else {
                    // An unknown module type is skipped by posting 100. Because mProcessIndex is
                    // incremented below before the message is handled, the next call reads the
                    // following entry.
                    mHandler.sendEmptyMessage(100);
                }
            } else {
                // Cancels any pending step, so no timed screen change runs during the upload.
                removeAllMessages();

                mOperationBean.setData(mOperationDataList);

                mOperationList.add(mOperationBean);

                mBasicBean.setTestEndTime("" + System.currentTimeMillis());

                int right = 0;

                for (int i = 0; i < mOperationDataList.size(); i ++) {
                    ResultBean.OperationDataBean.DataBean dataBean = mOperationDataList.get(i);
                    if (dataBean.getRightOrNot() == 1) {
                        right ++;
                    }
                }

                // The score is the share of entries with rightOrNot 1 across stimulus and recall
                // entries. For example, 3 correct out of 4 gives 0.75, and 2 out of 3 gives
                // 0.666…, which the 0.00 pattern formats as 0.67. An empty list makes this 0f/0f,
                // which is NaN in float arithmetic rather than an exception.
                float num = (float) right / (float) mOperationDataList.size();
                DecimalFormat df   = new DecimalFormat("0.00");
                String n = df.format(num);
                mReportBean.setN(n);

                ResultBean resultBean = new ResultBean();
                resultBean.setBasicInformation(mBasicBean);
                resultBean.setEndOfExperimentReport(mReportBean);
                resultBean.setOperationData(mOperationList);

                final String json = new Gson().toJson(resultBean);

                // The JSON holds the basic information, the end report carrying the score, and the
                // operation list.
                submitResultData(json);
            }

            // Advances past the entry just dispatched. The branches above only draw or post
            // messages, so this increment always happens before any of them reaches startTask
            // again.
            mProcessIndex ++;
        }
    }

    private void setTestData() {
        jumpToGuideScreen();
    }

    /**
     * Shows the guide for a stimulus sub-task. Text and image guides move on to the watch screen
     * after their duration or on a configured key; a video guide waits for playback to end and
     * then for a dialog choice. mCurrentWindow stays 200 on this screen, and jumpToWatchScreen
     * uses that to recognise its lead-in call.
     */
    private void jumpToGuideScreen() {
        mCurrentWindow = 200;
        TaskWorkNumberResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
        if (guideScreen.getType() == 0) {
            //无指导页
            jumpToWatchScreen();
        } else if (guideScreen.getType() == 1) {
            //指导页-文字
            setVisibility(110);

            RenderDataUtil.renderText(rltask, tvtask, guideScreen.getBackgroundColor(), guideScreen.getText(),
                    guideScreen.getFontWordSize(), guideScreen.getForegroundColor(), guideScreen.getHorizontal(), guideScreen.getVertical());

            // Posting 101 advances on its own after the duration unless a configured key comes
            // first.
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 2) {
            //指导页-图片
            setVisibility(111);

            RenderDataUtil.renderImage(rltask, ivtask, guideScreen.getBackgroundColor(), guideScreen.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);

            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 3) {
            //指导页-视频 强制播放完毕
            setVisibility(113);

            // The first completion offers a replay through Dialog01, and any later completion gets
            // the start-only Dialog03, so the guide video plays at most twice per sub-task.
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
     * Built once with both listeners and then only shown again. Choosing replay increments
     * mVideoRepeatCount before replaying the guide, so the next completion shows Dialog03.
     */
    private void showDialog01() {
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(this, "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
            //取消
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick(Object value) {
                    mVideoRepeatCount ++;

                    mDialog01.dismiss();

                    jumpToGuideScreen();
                }
            });
            //确定
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object value) {
                    mDialog01.dismiss();

                    // mCurrentWindow is still 200 here, so the watch screen handles this as the
                    // lead-in.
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
     * Single-choice dialog shown after a replay; like Dialog01 it is built once and reused, and
     * its only button posts 101.
     */
    private void showDialog03() {
        if (mDialog03 == null) {
            mDialog03 = new MyDialog03(this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
            //确定
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object value) {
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
     * Called in two roles. As the lead-in right after the guide (mCurrentWindow 200), it shows the
     * watch screen and posts 106 to start cycle after the duration. Later, cycle reaches it
     * through 101 before each stimulus: showScreen 1 goes straight to the stimulus without drawing
     * anything, and showScreen 2 draws the watch screen and posts 102 after the duration.
     */
    private void jumpToWatchScreen() {
        tvtasknum.setText("" + mCountIndex);

        TaskWorkNumberResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();

        // Type 0 turns the screen off, so control passes to cycle at once; mCurrentWindow still
        // becomes 201 below because cycle only posts messages.
        if (watchScreen.getType() == 0) {
            //选择否
            cycle();
        } else {
            //选择是
            if (mCurrentWindow == 200) {
                mHandler.sendEmptyMessageDelayed(106, watchScreen.getDuration());
            } else {

                if (watchScreen.getShowScreen() == 1) {
                    //采用次窗口
                    jumpToIrritant();
                    // The return skips drawing and keeps the window state 202 that jumpToIrritant
                    // set.
                    return;
                } else if (watchScreen.getShowScreen() == 2) {
                    //采用单干扰
                    mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
                } else {
                    ToastUtil.showToast(TaskWorkNumberActivity.this, "数据异常");
                }
            }

            //次窗口 文本
            if (watchScreen.getType() == 1) {
                // Drawn in the lead-in role, for showScreen 2 and for an invalid showScreen; with
                // showScreen 1 the lead-in is the only time this screen is drawn.
                setVisibility(110);

                RenderDataUtil.renderText(rltask, tvtask, watchScreen.getBackgroundColor(), watchScreen.getText(),
                        watchScreen.getFontWordSize(), watchScreen.getForegroundColor(), watchScreen.getHorizontal(), watchScreen.getVertical());
            } else if (watchScreen.getType() == 2) {
                //次窗口 图片
                setVisibility(111);

                RenderDataUtil.renderImage(rltask, ivtask, watchScreen.getBackgroundColor(), watchScreen.getImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }

        // Set last, after the branches above; the showScreen 1 path returns earlier and keeps 202.
        mCurrentWindow = 201;
    }

    /**
     * Walks randomList in the order cycle uses it. For each level i from difficultyMin to
     * difficultyMax, and for each of phaseOneNum repeats, it takes i entries in a row and joins
     * their second operands. With min 2, max 3 and phaseOneNum 2, it reads 2+2+3+3 = 10 entries.
     */
    private void temp() {
        List<Integer> list = mCalculateData.getRandomList();
        int index = 0;
        int repeat = Integer.parseInt(mCalculateData.getPhaseOneNum());
        int difficultyMin = mTaskResp.getIrritant().getDifficultyMin();
        int difficultyMax = mTaskResp.getIrritant().getDifficultyMax();

        for (int i = difficultyMin; i <= difficultyMax; i ++) {
            for (int j = 0; j < repeat; j ++) {
                String s = "";
                for (int k = 0; k < i; k ++) {
                    int integer = list.get(index);
                    TaskWorkNumberResponse.CalculateDataBean.SumsBean bean = mCalculateData.getSums().get(integer);
                    s += bean.getSecond();
                    index ++;
                }
            }
        }
    }

    /**
     * Sequence controller, reached through 106 after each stimulus feedback, after each recall
     * feedback and after the lead-in. The nested checks decide, in order: another stimulus in this
     * sequence, then the recall answer for a finished sequence, then the next level or an early
     * end, and finally the next sub-task once difficultyMax is passed.
     */
    private void cycle() {
        final List<Integer> list = mCalculateData.getRandomList();

        if (mDifficultIndex <= mTaskResp.getIrritant().getDifficultyMax()) {

            // phaseOneNum is parsed on every call; a non-numeric value throws
            // NumberFormatException.
            if (mRepeatIndex < Integer.parseInt(mCalculateData.getPhaseOneNum())) {

                // True while the sequence still needs stimuli; at level 3, for example, stimuli
                // are shown with mDataIndex 0, 1 and 2 before the answer window opens.
                if (mDataIndex < mDifficultIndex) {
                    TaskWorkNumberResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();

                    // With no watch screen, the stimulus is posted directly; otherwise the watch
                    // screen comes first and chooses the path.
                    if (watchScreen.getType() == 0) {
                        mHandler.sendEmptyMessage(102);
                    } else {
                        mHandler.sendEmptyMessage(101);
                    }

                    // The expected answer is built here, before the stimulus is drawn, with the
                    // same mIrritantIndex that jumpToIrritant will read; the index advances only
                    // in jumpToSubOperationAndFeedback. For items whose second operands are 4, 7
                    // and 2, the answer becomes 472.
                    mInputContent += mCalculateData.getSums().get(list.get(mIrritantIndex)).getSecond();
                } else {
                    // The message is only queued, so the counter changes below are done before
                    // jumpToAnswerWindow runs.
                    mHandler.sendEmptyMessage(111);

                    mRepeatIndex ++;

                    mCountIndex ++;

                    mDataIndex = 0;

                    Log.i("❤DevLog❤", "TaskWorkNumberActivity --- cycle: 完成一次重复次数的任务 --- " + mInputContent);
                }
            } else {
                // Checked only after all phaseOneNum sequences of a level. More recall errors than
                // minimumCorrect ends the sub-task: with minimumCorrect 1, two errors end it,
                // while exactly one error moves up a level.
                if (mErrorCount > Integer.parseInt(mCalculateData.getMinimumCorrect())) {
                    //结束任务
                    mProcessIndex = mTaskList.size();
                    mHandler.sendEmptyMessage(100);

                    Log.i("❤DevLog❤", "TaskWorkNumberActivity --- cycle: " + "完成一个难度level的任务" + " --- "
                            + "达到错误数量，结束任务。最大错误数：" + mCalculateData.getMinimumCorrect() + "，当前错误数：" + mErrorCount);

                } else {
                    // The queued 106 sees the level change made on the next lines, so the new
                    // level starts with mRepeatIndex 0 and a fresh error count.
                    mHandler.sendEmptyMessage(106);
                    mDifficultIndex ++;
                    mRepeatIndex = 0;

                    mErrorCount = 0;
                    Log.i("❤DevLog❤", "TaskWorkNumberActivity --- cycle: " + "完成一个难度level的任务");
                }
            }
        } else {
            // Past difficultyMax the next sub-task starts; startTask has already advanced
            // mProcessIndex.
            mHandler.sendEmptyMessage(100);
            Log.i("❤DevLog❤", "TaskWorkNumberActivity --- cycle: 完成任务");
        }
    }

    /**
     * Draws one arithmetic stimulus, starts a new pair of data beans for it, and posts 109 after
     * subPresentDuration to reach the stimulus wait window. Both beans are recreated for every
     * stimulus, so the recall bean that jumpToOperationAndFeedback adds later carries the task
     * number and start time of the last stimulus in its sequence.
     */
    private void jumpToIrritant() {
        initOperationDataBean();
        initSubOperationDataBean();

        // Set after the init methods, which reset it to 0, so onClick treats key presses as
        // stimulus responses.
        mCurrentWindow = 202;

        // taskNum is 1-based: mIrritantIndex 0 is recorded as 1.
        mOperationDataBean.setTaskNum(mIrritantIndex + 1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mOperationDataBean.setIrritantStartTime("" + System.currentTimeMillis());

        mOperationDataBean.setCurrentDifficulty("" + mDifficultIndex);

        mSubOperationDataBean.setTaskNum(mIrritantIndex + 1);
        mSubOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mSubOperationDataBean.setIrritantStartTime("" + System.currentTimeMillis());
        mSubOperationDataBean.setCurrentDifficulty("" + mDifficultIndex);

        TaskWorkNumberResponse.IrritantBean irritant = mTaskResp.getIrritant();

        // randomList maps presentation order to an index into sums, so the nth stimulus of the
        // sub-task is sums[randomList[n]].
        TaskWorkNumberResponse.CalculateDataBean.SumsBean bean = mCalculateData.getSums().get(mCalculateData.getRandomList().get(mIrritantIndex));

        //phaseOneNum 序列重复次数
        //minimumCorrect 通过第一阶段最低正确数
        mOperationDataBean.setPhaseOneNum(Integer.parseInt(mCalculateData.getPhaseOneNum()));
        mOperationDataBean.setMinimumCorrect(Integer.parseInt(mCalculateData.getMinimumCorrect()));

        //刺激的正确按键
        mSubOperationDataBean.setCorrectButton(bean.getResultBtn());

        // The shown text joins the first operand, the symbol and the second operand with no
        // spaces: 3, + and 5 give 3+5.
        String text = bean.getFirst() + bean.getSymbol() + bean.getSecond();
        setVisibility(110);

        RenderDataUtil.renderText(rltask, tvtask, irritant.getBackgroundColor(), text,
                irritant.getFontWordSize(), irritant.getTextColor(), irritant.getHorizontal(), irritant.getVertical());

        //targetContent            String            刺激算式
        mSubOperationDataBean.setTargetContent(text);

        Log.i("❤DevLog❤", "TaskWorkNumberActivity --- jumpToIrritant: 第 " + mIrritantIndex + " 次刺激, " + text);

        mHandler.sendEmptyMessageDelayed(109, irritant.getSubPresentDuration());
    }

    /**
     * Optional pause after a stimulus, during which a configured key still counts as the stimulus
     * response (window 209). Type 0 goes straight to feedback, and types 1 and 2 post 110 after
     * the duration.
     */
    private void jumpToSubWaitWindow() {
        mCurrentWindow = 209;
        //次等待窗口操作开始时间 String	时间戳(毫秒)
        mSubOperationDataBean.setWaitWindowStartTime("" + System.currentTimeMillis());

        TaskWorkNumberResponse.SubWaitWindowBean subWaitWindow = mTaskResp.getSubWaitWindow();
        //是否为等待窗口 非强制性
        if (subWaitWindow.getType() == 0) {
            //选择否
            jumpToSubOperationAndFeedback();
        } else if (subWaitWindow.getType() == 1) {
            //次等待窗口(文本)
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, subWaitWindow.getBackgroundColor(), subWaitWindow.getText(),
                    subWaitWindow.getFontWordSize(), subWaitWindow.getForegroundColor(), subWaitWindow.getHorizontal(), subWaitWindow.getVertical());

            mHandler.sendEmptyMessageDelayed(110, subWaitWindow.getDuration());
        } else if (subWaitWindow.getType() == 2) {
            //次等待窗口(图片)
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, subWaitWindow.getBackgroundColor(), subWaitWindow.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);

            mHandler.sendEmptyMessageDelayed(110, subWaitWindow.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * Shows feedback for the stimulus response, records the stimulus bean and posts 106 after
     * feedbackDuration. It runs after a key press in window 202 or 209, or on timeout; on timeout
     * mSubResult is still 0, so the error feedback is used and rightOrNot keeps its default of 2.
     */
    private void jumpToSubOperationAndFeedback() {
        mCurrentWindow = 210;
        //次接收操作开始时间 String	时间戳(毫秒)
        mSubOperationDataBean.setOperationStartTime("" + System.currentTimeMillis());

        TaskWorkNumberResponse.OperationAndFeedbackBean feedback = mTaskResp.getOperationAndFeedback();

        TaskWorkNumberResponse.OperationAndFeedbackBean.SubTaskBean subTask = feedback.getSubTask();
        TaskWorkNumberResponse.OperationAndFeedbackBean.ShowBtnTipsBean showBtnTips = feedback.getShowBtnTips();

        setVisibility(112);

        // 1 shows the key tip and 2 hides it; any other value shows a toast, but the feedback
        // still goes on.
        if (showBtnTips.getIsShowBtnTips() == 1) {
            // The tip shows the pressed key's label; after a timeout mCurrentBtnName is empty, so
            // the tip is blank.
            RenderDataUtil.renderText(rltask, tvbutton, showBtnTips.getBackgroundColor(), mCurrentBtnName,
                    showBtnTips.getFontWordSize(), showBtnTips.getTextColor(), showBtnTips.getHorizontal(), showBtnTips.getVertical());
        } else if (showBtnTips.getIsShowBtnTips() == 2) {
            //不显示按键提示
        } else {
            ToastUtil.showToast(this, "数据异常");
        }

        //操作内容	String
        String operationContent = "";

        // Only a confirmed match counts as correct; both 0 (no press) and 2 (wrong key) take the
        // error branch.
        if (mSubResult == 1) {

            if (!TextUtils.isEmpty(subTask.getFeedbackAudioUrl())) {
                playAudio(subTask.getFeedbackAudioUrl());
            }

            //反馈类型
            if (subTask.getFeedbackType() == 1) {
                //反馈为文本
                RenderDataUtil.renderText(rltask, tvtask, subTask.getFeedbackBackgroundColor(), subTask.getFeedbackText(), subTask.getFeedbackFontWordSize(),
                        subTask.getFeedbackForegroundColor(), subTask.getFeedbackPositionHorizontal(), subTask.getFeedbackPositionVertical());

                operationContent += "按键" + mCurrentBtnName + "，反馈是" + subTask.getFeedbackText();
            } else if (subTask.getFeedbackType() == 2) {
                //反馈为图片
                RenderDataUtil.renderImage(rltask, ivtask, subTask.getFeedbackBackgroundColor(), subTask.getFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);

                operationContent += "按键" + mCurrentBtnName + "，反馈是" + subTask.getFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        } else {

            if (!TextUtils.isEmpty(subTask.getErrorFeedbackAudioUrl())) {
                playAudio(subTask.getErrorFeedbackAudioUrl());
            }

            //反馈类型
            if (subTask.getErrorFeedbackType() == 1) {
                //反馈为文本
                RenderDataUtil.renderText(rltask, tvtask, subTask.getErrorFeedbackBackgroundColor(), subTask.getErrorFeedbackText(), subTask.getErrorFeedbackFontWordSize(),
                        subTask.getErrorFeedbackForegroundColor(), subTask.getErrorFeedbackPositionHorizontal(), subTask.getErrorFeedbackPositionVertical());

                operationContent += "按键" + mCurrentBtnName + "，反馈是" + subTask.getErrorFeedbackText();
            } else if (subTask.getErrorFeedbackType() == 2) {
                //反馈为图片
                RenderDataUtil.renderImage(rltask, ivtask, subTask.getErrorFeedbackBackgroundColor(), subTask.getErrorFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);

                operationContent += "按键" + mCurrentBtnName + "，反馈是" + subTask.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }

        //operationContent         String            操作内容
        mSubOperationDataBean.setOperationContent(operationContent);
        //是否为刺激dataType         Boolean            要求 true
        mSubOperationDataBean.setDataType(true);

        // Added here, so a sequence's stimulus entries always come before its recall entry.
        mOperationDataList.add(mSubOperationDataBean);

        // Uses the stimulus feedback duration; recall feedback uses the main task's own duration.
        mHandler.sendEmptyMessageDelayed(106, subTask.getFeedbackDuration());

        // Advancing after the entry is recorded keeps mIrritantIndex on the current item while
        // feedback is built; the queued 106 then sees the next item.
        mDataIndex ++;
        mIrritantIndex ++;
    }

    /**
     * Opens the recall input for the sequence just shown and posts 103 to close it when the time
     * limit ends; until then, keypad presses edit tvinput.
     */
    private void jumpToAnswerWindow() {
        mCurrentWindow = 211;

        // Cleared so that jumpToOperationAndFeedback can tell a submit press, which sets the id,
        // from a timeout.
        mCurrentBtnId = "";
        mCurrentBtnName = "";

        tvinput.setText("");

        setVisibility(114);

        TaskWorkNumberResponse.IrritantBean irritant = mTaskResp.getIrritant();
        int duration = irritant.getMainAnswerDuration();

        // Levels 1 to 8 use fixed limits that override mainAnswerDuration, which applies only to
        // other levels: level 3 gives 20000 ms, level 6 gives 30000 ms, and level 9 uses the
        // configured value.
        if (mDifficultIndex == 1 || mDifficultIndex == 2 || mDifficultIndex == 3 || mDifficultIndex == 4) {
            duration = 20000;
        } else if (mDifficultIndex == 5 || mDifficultIndex == 6) {
            duration = 30000;
        } else if (mDifficultIndex == 7 || mDifficultIndex == 8) {
            duration = 40000;
        }

        // When time runs out, 103 moves on to the wait window and from there to evaluation.
        mHandler.sendEmptyMessageDelayed(103, duration);
    }

    /**
     * Optional screen between answer entry and feedback. Window 203 still accepts keypad input, so
     * a submit here evaluates at once. Types 1 and 2 post 104 after the duration, and type 0
     * evaluates immediately.
     */
    private void jumpToWaitWindow() {
        mCurrentWindow = 203;

        mOperationDataBean.setWaitWindowStartTime("" + System.currentTimeMillis());

        TaskWorkNumberResponse.WaitWindowBean waitWindow = mTaskResp.getWaitWindow();
        //是否为等待窗口 非强制性
        if (waitWindow.getType() == 0) {
            //选择否
            jumpToOperationAndFeedback();
        } else if (waitWindow.getType() == 1) {
            //等待窗口(文本)
            setVisibility(110);
            RenderDataUtil.renderText(rltask, tvtask, waitWindow.getBackgroundColor(), waitWindow.getText(),
                    waitWindow.getFontWordSize(), waitWindow.getForegroundColor(), waitWindow.getHorizontal(), waitWindow.getVertical());

            mHandler.sendEmptyMessageDelayed(104, waitWindow.getDuration());
        } else if (waitWindow.getType() == 2) {
            //等待窗口(图片)
            setVisibility(111);
            RenderDataUtil.renderImage(rltask, ivtask, waitWindow.getBackgroundColor(), waitWindow.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);

            mHandler.sendEmptyMessageDelayed(104, waitWindow.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * Scores the recall answer, shows feedback, records the recall bean and posts 106 so that
     * cycle continues. It is reached from the wait window or directly from the submit key.
     */
    private void jumpToOperationAndFeedback() {
        mCurrentWindow = 204;

        final String input = tvinput.getText().toString().trim();

        // An empty answer is recorded as wrong (rightOrNot 2) but keeps mResult 0; it still takes
        // the error feedback and adds to mErrorCount.
        if (TextUtils.isEmpty(input)) {
            mResult = 0;

            mOperationDataBean.setRightOrNot(2);
        } else {
            // The comparison ignores case, and the input has its surrounding spaces trimmed:
            // expected 472 matches typed 472.
            if (mInputContent.equalsIgnoreCase(input)) {
                mResult = 1;

                mOperationDataBean.setRightOrNot(1);
            } else {
                mResult = 2;

                mOperationDataBean.setRightOrNot(2);
            }
        }

        //correctButton            String            正确结果
        mOperationDataBean.setCorrectButton(mInputContent);

        // An empty mCurrentBtnId means there was no submit press, so the click fields are filled
        // here from whatever was typed before time ran out; after a submit, onClick has already
        // set them.
        if (TextUtils.isEmpty(mCurrentBtnId)) {
            if (TextUtils.isEmpty(input)) {
                //接收操作时间
                mOperationDataBean.setClickOperationTime("");
                //接收操作按键
                mOperationDataBean.setClickButton("");
            } else {
                //接收操作时间
                mOperationDataBean.setClickOperationTime("" + System.currentTimeMillis());
                //接收操作按键
                mOperationDataBean.setClickButton(input);
            }
        }

        // Cleared only after the comparison and correctButton above, so the next sequence starts
        // building from an empty string.
        mInputContent = "";

        //操作开始时间 String	时间戳(毫秒)
        mOperationDataBean.setOperationStartTime("" + System.currentTimeMillis());

        TaskWorkNumberResponse.OperationAndFeedbackBean feedback = mTaskResp.getOperationAndFeedback();

        TaskWorkNumberResponse.OperationAndFeedbackBean.MainTaskBean mainTask = feedback.getMainTask();

        setVisibility(112);

        //操作内容	String
        String operationContent = "";
        if (mResult == 1) {

            if (!TextUtils.isEmpty(mainTask.getFeedbackAudioUrl())) {
                playAudio(mainTask.getFeedbackAudioUrl());
            }
            //反馈类型
            if (mainTask.getFeedbackType() == 1) {
                //反馈为文本
                RenderDataUtil.renderText(rltask, tvtask, mainTask.getFeedbackBackgroundColor(), mainTask.getFeedbackText(), mainTask.getFeedbackFontWordSize(),
                        mainTask.getFeedbackForegroundColor(), mainTask.getFeedbackPositionHorizontal(), mainTask.getFeedbackPositionVertical());

                operationContent += "按键" + input + "，反馈是" + mainTask.getFeedbackText();
            } else if (mainTask.getFeedbackType() == 2) {
                //反馈为图片
                RenderDataUtil.renderImage(rltask, ivtask, mainTask.getFeedbackBackgroundColor(), mainTask.getFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);

                operationContent += "按键" + input + "，反馈是" + mainTask.getFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        } else {

            // Every answer that is not correct, empty ones included, counts toward the level's
            // error limit in cycle.
            mErrorCount ++;

            if (!TextUtils.isEmpty(mainTask.getErrorFeedbackAudioUrl())) {
                playAudio(mainTask.getErrorFeedbackAudioUrl());
            }

            //反馈类型
            if (mainTask.getErrorFeedbackType() == 1) {
                //反馈为文本
                RenderDataUtil.renderText(rltask, tvtask, mainTask.getErrorFeedbackBackgroundColor(), mainTask.getErrorFeedbackText(), mainTask.getErrorFeedbackFontWordSize(),
                        mainTask.getErrorFeedbackForegroundColor(), mainTask.getErrorFeedbackPositionHorizontal(), mainTask.getErrorFeedbackPositionVertical());

                operationContent += "按键" + input + "，反馈是" + mainTask.getErrorFeedbackText();
            } else if (mainTask.getErrorFeedbackType() == 2) {
                //反馈为图片
                RenderDataUtil.renderImage(rltask, ivtask, mainTask.getErrorFeedbackBackgroundColor(), mainTask.getErrorFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);

                operationContent += "按键" + input + "，反馈是" + mainTask.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }

        //operationContent         String            操作内容
        mOperationDataBean.setOperationContent(operationContent);
        //是否为刺激dataType         Boolean            要求 false
        mOperationDataBean.setDataType(false);

        // One recall entry per sequence, added after that sequence's stimulus entries.
        mOperationDataList.add(mOperationDataBean);

        // 106 returns to cycle, where mDataIndex is already 0, so the next sequence or level
        // begins.
        mHandler.sendEmptyMessageDelayed(106, mainTask.getFeedbackDuration());
    }

    /**
     * Text sub-task: shows the configured text in window 207 and posts 100 to move on after the
     * duration, unless a configured next key calls startTask first.
     */
    private void setTextData() {
        mCurrentWindow = 207;
        setVisibility(110);

        RenderDataUtil.renderText(rltask, tvtask, mTextResp.getBackgroundColor(), mTextResp.getText(),
                mTextResp.getFontWordSize(), mTextResp.getForegroundColor(), mTextResp.getHorizontal(), mTextResp.getVertical());

        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * Image version of setTextData in window 208; null is passed as the background colour.
     */
    private void setImageData() {
        mCurrentWindow = 208;
        setVisibility(111);

        RenderDataUtil.renderImage(rltask, ivtask, null, mImageResp.getImgUrl(),
                RenderDataUtil.WRAP, RenderDataUtil.WRAP);

        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }

    /**
     * Routes key presses by mCurrentWindow. In the screens with configured keys, the key lists are
     * comma-separated 1-based positions in getButtonList, so "1,3" matches the first and third
     * buttons. A match cancels every pending step with removeAllMessages before jumping, so the
     * timer of the screen being left can no longer fire.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mCurrentWindow == 200) {
            TaskWorkNumberResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();

            //操作按键
            final String operatBtnKey = guideScreen.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i ++) {
                    // Integer.parseInt throws on a non-numeric entry, and get throws if the
                    // position is beyond the button count.
                    int index = Integer.parseInt(split[i]) - 1;

                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        // mCurrentWindow is still 200 here, so jumpToWatchScreen takes the lead-in
                        // path and schedules cycle after its duration.
                        jumpToWatchScreen();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 201) {
            TaskWorkNumberResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();

            //操作按键
            final String operatBtnKey = watchScreen.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i ++) {
                    int index = Integer.parseInt(split[i]) - 1;

                    if (v == getButtonList().get(index)) {
                        // Read before removeAllMessages removes any pending 106. A pending 106
                        // means this is still the lead-in watch screen, so cycle has to run;
                        // calling jumpToIrritant instead would show a stimulus that cycle never
                        // added to mInputContent.
                        final boolean cyclePending = mHandler.hasMessages(106);
                        removeAllMessages();
                        // Same branching as jumpToWatchScreen: 1 goes through cycle, and 2 shows
                        // the stimulus directly unless the lead-in's cycle step is still pending.
                        if (watchScreen.getShowScreen() == 1) {
                            //采用次窗口
                            cycle();
                            return;
                        } else if (watchScreen.getShowScreen() == 2) {
                            //采用单干扰
                            if (cyclePending) {
                                cycle();
                            } else {
                                jumpToIrritant();
                            }
                        } else {
                            ToastUtil.showToast(TaskWorkNumberActivity.this, "数据异常");
                        }
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 202) {
            TaskWorkNumberResponse.IrritantBean irritant = mTaskResp.getIrritant();

            //操作按键
            final String operatBtnKey = irritant.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i ++) {
                    int index = Integer.parseInt(split[i]) - 1;

                    // A configured key answers the stimulus at once and cancels the pending 109,
                    // so the stimulus wait window is skipped.
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();

                        mCurrentBtnId = split[i];

                        mCurrentBtnName = getButtonList().get(index).getText().toString().trim();

                        TaskWorkNumberResponse.CalculateDataBean.SumsBean sumsBean = mCalculateData.getSums().get(mCalculateData.getRandomList().get(mIrritantIndex));

                        // Correctness compares the pressed button's visible label, not its
                        // position, with resultBtn, ignoring case.
                        if (sumsBean.getResultBtn().equalsIgnoreCase(mCurrentBtnName)) {
                            mSubResult = 1;

                            mSubOperationDataBean.setRightOrNot(1);
                        } else {
                            mSubResult = 2;

                            mSubOperationDataBean.setRightOrNot(2);
                        }

                        //接收操作时间
                        mSubOperationDataBean.setClickOperationTime("" + System.currentTimeMillis());
                        //接收操作按键
                        mSubOperationDataBean.setClickButton(mCurrentBtnName);

                        jumpToSubOperationAndFeedback();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 209) {
            TaskWorkNumberResponse.SubWaitWindowBean subWaitWindow = mTaskResp.getSubWaitWindow();

            //操作按键
            final String operatBtnKey = subWaitWindow.getOperatBtnKey();
            if (!TextUtils.isEmpty(operatBtnKey)) {
                String[] split = operatBtnKey.split(",");
                for (int i = 0; i < split.length; i ++) {
                    int index = Integer.parseInt(split[i]) - 1;

                    // Same handling as window 202, here during the wait after the stimulus; the
                    // pending 110 is cancelled.
                    if (v == getButtonList().get(index)) {
                        removeAllMessages();

                        mCurrentBtnId = split[i];

                        mCurrentBtnName = getButtonList().get(index).getText().toString().trim();

                        TaskWorkNumberResponse.CalculateDataBean.SumsBean sumsBean = mCalculateData.getSums().get(mCalculateData.getRandomList().get(mIrritantIndex));

                        if (sumsBean.getResultBtn().equalsIgnoreCase(mCurrentBtnName)) {
                            mSubResult = 1;

                            mSubOperationDataBean.setRightOrNot(1);
                        } else {
                            mSubResult = 2;

                            mSubOperationDataBean.setRightOrNot(2);
                        }

                        //接收操作时间
                        mSubOperationDataBean.setClickOperationTime("" + System.currentTimeMillis());
                        //接收操作按键
                        mSubOperationDataBean.setClickButton(mCurrentBtnName);

                        jumpToSubOperationAndFeedback();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 210) {
            //刺激反馈界面不响应按键
        } else if (mCurrentWindow == 211 || mCurrentWindow == 203) {
            // Key entries with an empty id are never matched. The value field picks the action:
            // next does nothing, cancel deletes the last character, submit evaluates, and anything
            // else appends the key's name.
            if (mKeyboardList != null && mKeyboardList.size() != 0) {
                for (int i = 0; i < mKeyboardList.size(); i ++) {
                    KeySettingResponse resp = mKeyboardList.get(i);
                    if (!TextUtils.isEmpty(resp.getId())) {

                        if (v == getButtonList().get(i)) {
                            if ("next".equals(resp.getValue())) {
                                //不处理
                            } else if ("cancel".equals(resp.getValue())) {
                                String input = tvinput.getText().toString().trim();
                                if (!TextUtils.isEmpty(input)) {
                                    // Drops the last character of the trimmed text, so 472 becomes
                                    // 47.
                                    input = input.substring(0, input.length() - 1);
                                    tvinput.setText(input);
                                }
                            } else if ("submit".equals(resp.getValue())) {
                                // Cancels the pending 103 or 104, so the timeout path cannot
                                // evaluate the same answer a second time.
                                removeAllMessages();

                                // A non-empty id tells jumpToOperationAndFeedback that the click
                                // fields below are already set.
                                mCurrentBtnId = resp.getId();
                                mCurrentBtnName = resp.getName();

                                final String input = tvinput.getText().toString().trim();

                                //接收操作时间
                                mOperationDataBean.setClickOperationTime("" + System.currentTimeMillis());
                                //接收操作按键
                                mOperationDataBean.setClickButton(input);

                                jumpToOperationAndFeedback();
                            } else {
                                String input = tvinput.getText().toString().trim();
                                input += resp.getName();
                                tvinput.setText(input);
                            }
                            // Stops once the pressed button's entry is handled, since each button
                            // maps to exactly one list position.
                            return;
                        }
                    }
                }
            }
        } else if (mCurrentWindow == 204) {
            //反馈界面不响应按键
        } else if (mCurrentWindow == 207) {
            // A next key ends the text screen early; mProcessIndex already points at the following
            // sub-task.
            final String nextButton = mTextResp.getNextButton();
            if (!TextUtils.isEmpty(nextButton)) {
                String[] split = nextButton.split(",");
                for (int i = 0; i < split.length; i ++) {
                    int index = Integer.parseInt(split[i]) - 1;

                    if (v == getButtonList().get(index)) {
                        removeAllMessages();
                        startTask();
                        break;
                    }
                }
            }
        } else if (mCurrentWindow == 208) {
            // Image-screen version of the next-key handling above.
            final String nextButton = mImageResp.getNextButton();
            if (!TextUtils.isEmpty(nextButton)) {
                String[] split = nextButton.split(",");
                for (int i = 0; i < split.length; i ++) {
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

        // Drops the queued steps, so no delayed screen change runs after the activity is
        // destroyed.
        removeAllMessages();
    }

    /**
     * Resets the shared views before each screen: the frame and keypad are shown, the video is
     * hidden, and text and image are cleared. Then 110 shows text only, 111 image only, 112 image,
     * text and key tip together for feedback, 114 the answer input only, and 113 hides the frame
     * and keypad in favour of the video.
     */
    private void setVisibility(int type) {
        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);

        tvbutton.setText("");
        ivtask.setImageResource(0);
        tvtask.setText("");

        switch (type) {
            case 110:
                ivtask.setVisibility(View.INVISIBLE);
                tvtask.setVisibility(View.VISIBLE);
                tvbutton.setVisibility(View.INVISIBLE);
                llinput.setVisibility(View.INVISIBLE);
                break;
            case 111:
                ivtask.setVisibility(View.VISIBLE);
                tvtask.setVisibility(View.INVISIBLE);
                tvbutton.setVisibility(View.INVISIBLE);
                llinput.setVisibility(View.INVISIBLE);
                break;
            case 112:
                ivtask.setVisibility(View.VISIBLE);
                tvtask.setVisibility(View.VISIBLE);
                tvbutton.setVisibility(View.VISIBLE);
                llinput.setVisibility(View.INVISIBLE);
                break;
            case 114:
                ivtask.setVisibility(View.INVISIBLE);
                tvtask.setVisibility(View.INVISIBLE);
                tvbutton.setVisibility(View.INVISIBLE);
                llinput.setVisibility(View.VISIBLE);
                break;
            case 113:
                fltask.setVisibility(View.GONE);
                llkeyboard.setVisibility(View.GONE);
                mVideoView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Removes every step code the Handler dispatches, so after this call no timed change remains
     * queued.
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
     * Fresh recall bean with empty defaults; rightOrNot starts at 2, so an answer that is never
     * evaluated reads as wrong. It also clears the pressed-key state and the result flags, and
     * sets mCurrentWindow to 0, which the caller replaces right after.
     */
    private void initOperationDataBean() {
        mOperationDataBean = new ResultBean.OperationDataBean.DataBean();

        //taskNum                  int               第多少个任务图形 不要求
        mOperationDataBean.setTaskNum(0);
        //taskName                 String            任务名称 不要求
        mOperationDataBean.setTaskName("");
        //irritantStartTime        String            刺激开始时间(毫秒) 不要求
        mOperationDataBean.setIrritantStartTime("");
        //waitWindowStartTime      String            等待窗口操作开始时间(毫秒) 不要求
        mOperationDataBean.setWaitWindowStartTime("");
        //operationStartTime       String            操作开始时间(毫秒) 不要求
        mOperationDataBean.setOperationStartTime("");

        //目标及操作数据字段
        //operationContent         String            操作内容 不要求
        mOperationDataBean.setOperationContent("");
        //targetContent            String            目标数字 不要求
        mOperationDataBean.setTargetContent("");

        //接收操作时间
        mOperationDataBean.setClickOperationTime("");
        //接收操作按键
        mOperationDataBean.setClickButton("");

        //screenType               int               就是操作屏类型 不要求
        mOperationDataBean.setScreenType(0);
        //rightOrNot               int               要求 1 正确 2 错误
        mOperationDataBean.setRightOrNot(2);
        //dataType                 Boolean           是否为刺激 要求 false
        mOperationDataBean.setDataType(false);

        mCurrentBtnId = "";
        mCurrentBtnName = "";
        mCurrentWindow = 0;
        mResult = 0;
        mSubResult = 0;
    }

    /**
     * Fresh stimulus bean with the same defaults; rightOrNot 2 makes an unanswered stimulus count
     * as wrong. Its last block clears correctButton, currentDifficulty, phaseOneNum and
     * minimumCorrect on mOperationDataBean, the recall bean, so it has to run after
     * initOperationDataBean; jumpToIrritant then fills those fields again.
     */
    private void initSubOperationDataBean() {
        mSubOperationDataBean = new ResultBean.OperationDataBean.DataBean();

        //taskNum                  int               第多少个任务图形 不要求
        mSubOperationDataBean.setTaskNum(0);
        //taskName                 String            任务名称 不要求
        mSubOperationDataBean.setTaskName("");
        //irritantStartTime        String            刺激开始时间(毫秒) 不要求
        mSubOperationDataBean.setIrritantStartTime("");
        //waitWindowStartTime      String            等待窗口操作开始时间(毫秒) 不要求
        mSubOperationDataBean.setWaitWindowStartTime("");
        //operationStartTime       String            操作开始时间(毫秒) 不要求
        mSubOperationDataBean.setOperationStartTime("");

        //目标及操作数据字段
        //operationContent         String            操作内容 不要求
        mSubOperationDataBean.setOperationContent("");
        //targetContent            String            目标数字 不要求
        mSubOperationDataBean.setTargetContent("");

        //接收操作时间
        mSubOperationDataBean.setClickOperationTime("");
        //接收操作按键
        mSubOperationDataBean.setClickButton("");

        //screenType               int               就是操作屏类型 不要求
        mSubOperationDataBean.setScreenType(0);
        //rightOrNot               int               要求 1 正确 2 错误
        mSubOperationDataBean.setRightOrNot(2);
        //dataType                 Boolean           是否为刺激 要求 false
        mSubOperationDataBean.setDataType(false);

        //额外加入以下属性字段
        //correctButton            String            正确结果
        mOperationDataBean.setCorrectButton("");
        //currentDifficulty        String            最后结束的难度
        mOperationDataBean.setCurrentDifficulty("");

        //phaseOneNum              int               序列重复次数
        mOperationDataBean.setPhaseOneNum(0);
        //minimumCorrect           int               通过第一阶段最低正确数
        mOperationDataBean.setMinimumCorrect(0);

        // Unlike initOperationDataBean, this leaves mCurrentBtnId as it is.
        mCurrentBtnName = "";
        mCurrentWindow = 0;
        mResult = 0;
        mSubResult = 0;
    }
}
