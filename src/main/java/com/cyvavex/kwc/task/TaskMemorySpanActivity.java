/*
 * Runs the server-configured modules of one experiment in order and submits the collected answers
 * as a single JSON ResultBean. In a memory-span module, a sub-task window lights one square of the
 * main grid. At the same time it draws a line sum across three nine-dot grids, which the user
 * judges with a correct or error key. After enough sub-tasks, the main task asks the user to tap
 * the lit squares in the order they appeared and press submit. Text and image modules only show
 * content for a set time. Every screen sets mCurrentWindow and posts a delayed Handler message for
 * the next one, and a qualifying click cancels those timers before jumping ahead.
 */
package com.cyvavex.kwc.task;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.BoxAdapter;
import com.cyvavex.kwc.adapter.PointAdapter;
import com.cyvavex.kwc.impl.MyNetCallback;
import com.cyvavex.kwc.request.TaskConfigRequest;
import com.cyvavex.kwc.response.ExperimentConfigResponse;
import com.cyvavex.kwc.response.KeySettingResponse;
import com.cyvavex.kwc.response.ResultBean;
import com.cyvavex.kwc.response.TaskConfigResponse;
import com.cyvavex.kwc.response.TaskImageResponse;
import com.cyvavex.kwc.response.TaskMemorySpanResponse;
import com.cyvavex.kwc.response.TaskTextResponse;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DateUtil;
import com.cyvavex.kwc.utils.MyDividerItemDecoration;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProjectUtil;
import com.cyvavex.kwc.utils.RenderDataUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.NinePointView;
import com.cyvavex.kwc.view.dialog.BaseDialog;
import com.cyvavex.kwc.view.dialog.MyDialog01;
import com.cyvavex.kwc.view.dialog.MyDialog03;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementing BoxAdapter.ClickListener lets this activity pass itself to each BoxAdapter, and
 * main-grid taps are then collected in clickPosition(). Keyboard buttons go through onClick, which
 * decides what a press means from mCurrentWindow.
 */
public class TaskMemorySpanActivity extends TaskBaseActivity implements BoxAdapter.ClickListener {
    private TextView tvsubmit;//点提交的数字
    /**
     * drawSubTaskLine sets this to "-" only when the sub-task algorithm is "sub" and to "+" for
     * anything else.
     */
    private TextView tvoperation;//子任务 运算的符号
    private RelativeLayout rlParent;
    private TextView tvbutton;
    private ImageView ivtask;
    private TextView tvtask;
    private LinearLayout llirr;
    private LinearLayout llninepoint;
    /**
     * Line overlays for the three dot grids. Each one receives the centres of the dot views it
     * must join from getPoints().
     */
    private NinePointView np1, np2, np3;
    /**
     * Three 3-column grids of nine dots that share one PointAdapter. A child index from 0 to 8 is
     * what getPointIndex() produces.
     */
    private RecyclerView rv1, rv2, rv3;
    /**
     * The main square grid built by BoxAdapter. Its column count comes from the fanggepan width,
     * applied through the manager field.
     */
    private RecyclerView rvmain;
    /**
     * Kept as a field so that startTask() can change rvmain's span count for each module. The
     * local managers in initView() shadow this name and serve only rv1 to rv3.
     */
    private GridLayoutManager manager;
    private PointAdapter pointAdapter;
    private BoxAdapter boxAdapter;


    private TaskMemorySpanResponse mTaskResp;
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;
    /**
     * Entry i of this list configures button i of getButtonList(). onClick compares 1-based button
     * numbers from the config against those same positions.
     */
    private List<KeySettingResponse> mKeyboardList;
    /**
     * The experiment's modules in run order. mProcessIndex points at the next one to start.
     */
    private List<TaskConfigResponse.ResBean> mTaskList;

    private static final int SUBTASKONE = 109;
    /**
     * The denominator of the "n/total" progress text. It is the number of calculateData entries
     * times the size of the first entry's randomSquareIndex list, so four levels with two
     * repetitions each give 8.
     */
    private int total;
    /**
     * Used raw as the item decoration's divider width, and converted with dip2px in getSize() so
     * that the square size leaves room for the dividers.
     */
    private final int dividerWidth = 3;

    /**
     * Tells onClick and submitListener which screen is showing. Both init*DataBean methods reset
     * it to 0 before jumpToIrritant sets IRRITANTWINDOW.
     */
    private int mCurrentWindow;
    /**
     * Counts main tasks finished in the current module. It is shown as mMain + 1 so that the first
     * trial reads 1/total.
     */
    private int mMain;

    //Data
    private ResultBean.BasicInformationBean mBasicBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    private ResultBean.OperationDataBean mOperationBean;
    private List<ResultBean.OperationDataBean> mOperationList;
    private ResultBean.OperationDataBean.DataBean mOperationDataBean, mSubOperationDataBean;
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;


    private static final int SHOWGUIDESCREEN = 100;
    private static final int JUMPTOWATCHSCREEN = 101;
    private static final int JUMPTOIRRITANT = 102;
    private static final int CHECKOPERATIONANDFEEDBACK = 105;
    private static final int JUMPTOMAINTASK = 111;
    /**
     * Shares the value 110 with JUMPTOSUBOPERATIONANDFEEDBACK. The handler only has the latter
     * label, so removing SUBTASKTWO messages also cancels a pending sub-task feedback.
     * setVisibility uses the same value as its text layout, just as it uses JUMPTOMAINTASK for its
     * image layout.
     */
    private static final int SUBTASKTWO = 110;
    private static final int JUMPTOOPERATIONANDFEEDBACK = 104;
    private static final int JUMPTOSUBWAITWINDOW = 103;
    private static final int JUMPTOSUBOPERATIONANDFEEDBACK = 110;
    private static final int JUMPTOSUBTASK = 106;
    /**
     * Sent once by each of the three dot-grid runnables in drawSubTaskLine. The handler counts
     * these in isfinish.
     */
    private static final int COMPLETEIRRITANTLINE = 460;

    // current window ids
    private static final int GUIDESCREEN = 200;
    private static final int WATCHSCREEN = 201;
    private static final int IRRITANTWINDOW = 202;
    private static final int OPERATIONDFEEDBACK = 204;
    private static final int TEXTWINDOW = 207;
    private static final int IMAGEWINDOW = 208;
    private static final int SUBWAITWINDOW = 209;
    private static final int SUBOPERATIONDFEEDBACK = 210;
    private static final int MAINTASKWINDOW = 211;

    // visibility types
    private static final int SUBMITCONTENT = 112;
    private static final int SHOWVIDEO = 113;

    /**
     * Counts the COMPLETEIRRITANTLINE messages for the current sub-task. At 3, all three segments
     * of target are present and are stored on the sub-task record. initSubOperationDataBean resets
     * it to 0.
     */
    private int isfinish;
    /**
     * One entry per difficulty level, picked by mMainTaskIndex. Each entry holds the random square
     * sequences, the line-sum answers and the success threshold for that level.
     */
    private List<TaskMemorySpanResponse.CalculateDataBean> calculateDataBeanList;
    /**
     * Stays 0 until the user chooses to replay the guide video. After that, the video's completion
     * handler shows showDialog03 instead of showDialog01.
     */
    private int mVideoRepeatCount = 0;
    /**
     * mDifficultIndex is how many sub-tasks are shown before each recall, starting at
     * difficultyMin. mRepeatIndex counts recalls done at this level. mDataIndex counts sub-tasks
     * done in the current run and also picks the square from randomList.
     */
    private int mDifficultIndex = 0, mRepeatIndex = 0, mDataIndex = 0;
    /**
     * Selects the calculateData entry for the current level. It moves forward together with
     * mDifficultIndex in jumpToOperationAndFeedback.
     */
    private int mMainTaskIndex = 0;
    /**
     * Index of the next module in mTaskList. jumpToOperationAndFeedback sets it to
     * mTaskList.size() to end the experiment early.
     */
    private int mProcessIndex = 0;
    /**
     * Main-task answers at the current level that were not exactly right, timeouts included. After
     * the last repetition it is compared with correctMiniNumber to decide between advancing and
     * stopping.
     */
    private int mErrorNum;
    /**
     * Label of the key last pressed in the sub-task window. The sub-task feedback shows it as the
     * button tip and writes it into the record.
     */
    private String mCurrentBtnName = "";
    /**
     * Both use 0 for no answer yet, 1 for right and 2 for wrong. A timeout leaves 0, which the
     * feedback methods treat as wrong but without the "按键" prefix.
     */
    private int mResult = 0, mSubResult = 0;
    private TaskMemorySpanResponse.IrritantBean irritantBean;
    /**
     * Positions tapped in the main grid, in tap order. submitListener compares them one by one
     * with the shown square sequence.
     */
    private List<Integer> clickList = new LinkedList<>();
    /**
     * The expected sub-task answer, with its algorithm, number and "correct" or "error" verdict.
     * drawSubTaskLine sets it and irritantClick reads it.
     */
    private TaskMemorySpanResponse.CalculateDataBean.AlgorithmAndRightOrNotBean algorithmAndRightOrNotBean;
    /**
     * Collects the three coordinate segments drawn in rv1, rv2 and rv3, in that order.
     * initSubOperationDataBean replaces it with a new buffer for each sub-task.
     */
    private StringBuffer target = new StringBuffer();
    /**
     * Current level's entry from calculateDataBeanList, reassigned in jumpToIrritant and mainTask.
     */
    private TaskMemorySpanResponse.CalculateDataBean calculateDataBean;
    private TaskMemorySpanResponse.OperationAndFeedbackBean feedback;

    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;

    /**
     * Every timed move between screens passes through this Handler, so removeAllMessages() can
     * cancel the pending one when a click jumps ahead.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOWGUIDESCREEN:
                    startTask();
                    break;
                case JUMPTOWATCHSCREEN:
                    jumpToWatchScreen();
                    break;
                case JUMPTOIRRITANT:
                    jumpToIrritant();
                    break;
                case JUMPTOSUBWAITWINDOW:
                    // Reached only when the main task's time runs out. jumpToSubWaitWindow(2) then
                    // records the wait on the main-task record and leads to main-task feedback.
                    jumpToSubWaitWindow(2);
                    break;
                case JUMPTOOPERATIONANDFEEDBACK:
                    jumpToOperationAndFeedback();
                    break;
                case JUMPTOSUBTASK:
                    subTaskContinue();
                    break;
                case SUBTASKONE:
                    // The sub-task timed out without a qualifying key, so the wait window follows
                    // with mSubResult still 0.
                    jumpToSubWaitWindow(1);
                    break;
                case JUMPTOSUBOPERATIONANDFEEDBACK:
                    jumpToSubOperationAndFeedback();
                    break;
                case JUMPTOMAINTASK:
                    mainTask();
                    break;
                case COMPLETEIRRITANTLINE:
                    // Sub-tasks are counted as complete only after all three grids have appended
                    // their part of target. Storing it earlier would record a partial string.
                    isfinish++;
                    if (isfinish == 3)
                        mSubOperationDataBean.setTargetContent(target.toString());
                    break;
            }
        }
    };

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_memory_span;
    }

    @Override
    protected void initView() {
        super.initView();

        tvsubmit = findViewById(R.id.tv_submit);
        tvoperation = findViewById(R.id.tv_operation);
        rlParent = findViewById(R.id.rl_parent);
        tvbutton = findViewById(R.id.tv_button);
        ivtask = findViewById(R.id.iv_task);
        tvtask = findViewById(R.id.tv_task);
        llirr = findViewById(R.id.ll_irr);
        llninepoint = findViewById(R.id.ll_nine_point);

        np1 = findViewById(R.id.np_1);
        rv1 = findViewById(R.id.rv_1);
        np2 = findViewById(R.id.np_2);
        rv2 = findViewById(R.id.rv_2);
        np3 = findViewById(R.id.np_3);
        rv3 = findViewById(R.id.rv_3);
        rvmain = findViewById(R.id.rv_main);
        // Three columns give the 3x3 layout that the nine PointAdapter items and getPointIndex()
        // assume.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv1.setLayoutManager(manager);
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        rv2.setLayoutManager(manager2);
        GridLayoutManager manager3 = new GridLayoutManager(this, 3);
        rv3.setLayoutManager(manager3);
        // Assigned to the field rather than a local so that startTask() can later set the span
        // count to the configured grid width.
        this.manager = new GridLayoutManager(this, 3);
        rvmain.setLayoutManager(this.manager);
        // Submit is wired directly instead of through onClick, and it acts only in the main-task
        // window.
        tvsubmit.setOnClickListener(submitListener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Button keys come from config as 1-based numbers, so "1,3" selects buttons at positions 0
        // and 2. A malformed number prints its error and the click is ignored.
        try {
            switch (mCurrentWindow) {
                case GUIDESCREEN:
                    TaskMemorySpanResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
                    String operatBtnKey = guideScreen.getOperatBtnKey();
                    if (!TextUtils.isEmpty(operatBtnKey)) {
                        for (String aSplit : operatBtnKey.split(",")) {
                            int index = Integer.parseInt(aSplit) - 1;
                            // The first configured button that matches cancels the guide timer and
                            // opens the watch screen at once.
                            if (v == getButtonList().get(index)) {
                                removeAllMessages();
                                jumpToWatchScreen();
                                break;
                            }
                        }
                    }
                    break;
                case WATCHSCREEN:
                    TaskMemorySpanResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
                    String operatBtnKey1 = watchScreen.getOperatBtnKey();
                    if (!TextUtils.isEmpty(operatBtnKey1)) {
                        for (String aSplit : operatBtnKey1.split(",")) {
                            int index = Integer.parseInt(aSplit) - 1;
                            // A match skips the rest of the watch screen's duration and starts the
                            // next sub-task.
                            if (v == getButtonList().get(index)) {
                                removeAllMessages();
                                jumpToIrritant();
                                break;
                            }
                        }
                    }
                    break;
                case IRRITANTWINDOW:
                    irritantClick(v);
                    break;
                case TEXTWINDOW:
                    // Text and image modules go on to the next module early when one of their
                    // configured next buttons is pressed.
                    String nextButton = mTextResp.getNextButton();
                    if (!TextUtils.isEmpty(nextButton)) {
                        for (String aSplit : nextButton.split(",")) {
                            int index = Integer.parseInt(aSplit) - 1;
                            if (v == getButtonList().get(index)) {
                                removeAllMessages();
                                startTask();
                                break;
                            }
                        }
                    }
                    break;
                case IMAGEWINDOW:
                    String nextButton2 = mImageResp.getNextButton();
                    if (!TextUtils.isEmpty(nextButton2)) {
                        for (String aSplit : nextButton2.split(",")) {
                            int index = Integer.parseInt(aSplit) - 1;
                            if (v == getButtonList().get(index)) {
                                removeAllMessages();
                                startTask();
                                break;
                            }
                        }
                    }
                    break;
            }
        } catch (NumberFormatException e) {
            System.out.println("error:" + e.getMessage());
        }
    }

    /**
     * Handles a key press during a sub-task. Each of the correct and error keys is a single
     * 1-based number, so a comma list here throws a NumberFormatException, which onClick catches.
     */
    private void irritantClick(View v) {
        TaskMemorySpanResponse.IrritantBean.AlgorithmCorrectBean algorithmCorrect = irritantBean.getAlgorithmCorrect();
        TaskMemorySpanResponse.IrritantBean.AlgorithmErrorBean algorithmError = irritantBean.getAlgorithmError();
        int correct = Integer.valueOf(algorithmCorrect.getOperatBtnKey()) - 1;
        int error = Integer.valueOf(algorithmError.getOperatBtnKey()) - 1;

        // Any other button is ignored, and the sub-task then ends only when its SUBTASKONE timer
        // fires.
        if (v == getButtonList().get(correct) || v == getButtonList().get(error)) {
            removeAllMessages();
            mSubOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
            // The answer is right when the key matches the expected verdict. With rightOrNot
            // "error", pressing the error key gives 1 and pressing the correct key gives 2.
            if ((v == getButtonList().get(correct) && algorithmAndRightOrNotBean.getRightOrNot().equals("correct"))
                    || (v == getButtonList().get(error) && algorithmAndRightOrNotBean.getRightOrNot().equals("error"))) {
                mSubResult = 1;
            } else
                mSubResult = 2;
            mCurrentBtnName = ((TextView) v).getText().toString().trim();
            mSubOperationDataBean.setRightOrNot(mSubResult);
            mSubOperationDataBean.setClickButton(mCurrentBtnName);
            // Always records the correct key's label as the correct button, whatever the expected
            // verdict was.
            mSubOperationDataBean.setCorrectButton(((TextView) getButtonList().get(correct)).getText().toString().trim());

            // removeAllMessages() above has already cancelled the SUBTASKONE timeout, so the wait
            // window is not entered twice.
            jumpToSubWaitWindow(1);
        }
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // One set of result beans covers the whole activity. Every module appends its records to
        // mOperationDataList, which is wrapped in a single OperationDataBean of module type 1.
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
        // Without extras no configuration is requested, so no module starts.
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
        // The experiment id saved in preferences, the platform string "android" and the task id
        // together make up the config request.
        String eid = PrefUtil.getString(mContext, "SP_EXPERIMENT_ID", "");
        TaskConfigRequest request = new TaskConfigRequest(eid, "android", tid);

        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                Gson gson = new Gson();
                TaskConfigResponse resp = gson.fromJson(response, TaskConfigResponse.class);
                // Code 0 means success. Any other code shows the server message and leaves the
                // activity without modules.
                if (resp.getCode() == 0) {
                    String keySetting = resp.getKeySetting();
                    if (!TextUtils.isEmpty(keySetting)) {
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }

                    // Sets up the keyboard before the first module. jumpToGuideScreen calls
                    // showKeyboard() again for each memory-span module.
                    showKeyboard();

                    mTaskList = resp.getRes();

                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");
                    startTask();
                } else {
                    ToastUtil.showToast(TaskMemorySpanActivity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * Starts the module at mProcessIndex. Once every module has run, it builds and submits the
     * result JSON instead. SHOWGUIDESCREEN messages land here, so "show guide screen" in practice
     * means "go to the next module".
     */
    private void startTask() {
        tvtasknum.setText("");
        // An empty module list only shows a data error toast, and mProcessIndex does not move.
        if (mTaskList.size() > 0) {
            if (mProcessIndex < mTaskList.size()) {
                TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
                if (bean.getModuleType() == 1) {
                    mTaskResp = new Gson().fromJson(bean.getData(), TaskMemorySpanResponse.class);
                    calculateDataBeanList = new Gson().fromJson(bean.getCalculateData(), new TypeToken<List<TaskMemorySpanResponse.CalculateDataBean>>() {
                    }.getType());
                    tvlabel.setText(mTaskResp.getTaskName());

                    // Each memory-span module starts its counters over. mErrorNum and mRepeatIndex
                    // are not reset here.
                    mMain = 0;
                    mMainTaskIndex = 0;
                    mVideoRepeatCount = 0;
                    mDataIndex = 0;
                    irritantBean = mTaskResp.getIrritant();
                    mDifficultIndex = Integer.parseInt(irritantBean.getDifficultyMin());
                    TaskMemorySpanResponse.IrritantBean.FanggepanBean fanggepan = irritantBean.getFanggepan();
                    // The configured width becomes rvmain's column count, so getSize() and
                    // BoxAdapter work on the same grid.
                    manager.setSpanCount(fanggepan.getWidth());
                    // Stripping any "#" before adding one accepts the border colour with or
                    // without the prefix.
                    rvmain.setBackgroundColor(Color.parseColor("#" + fanggepan.getBorderColor().replace("#", "")));

                    if (calculateDataBeanList != null && calculateDataBeanList.size() > 0) {
                        if (calculateDataBeanList.get(0).getRandomSquareIndex() != null) {
                            int size = calculateDataBeanList.size();
                            total = size * calculateDataBeanList.get(0).getRandomSquareIndex().size();
                        }
                    }
                    // Decorations stack on a RecyclerView, so the divider is added only for the
                    // first memory-span module.
                    if (rvmain.getItemDecorationCount() == 0) {
                        MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, -2);
                        decoration.setDividerWidth(dividerWidth);
                        decoration.setDividerColor(Color.parseColor("#" + fanggepan.getBorderColor()));
                        rvmain.addItemDecoration(decoration);
                    }
                    jumpToGuideScreen();

                } else if (bean.getModuleType() == 2) {
                    mTextResp = new Gson().fromJson(bean.getData(), TaskTextResponse.class);
                    tvlabel.setText(mTextResp.getTaskName());
                    setTextData();

                } else if (bean.getModuleType() == 3) {
                    mImageResp = new Gson().fromJson(bean.getData(), TaskImageResponse.class);
                    tvlabel.setText(mImageResp.getTaskName());
                    setImageData();
                } else {
                    // Unknown module types are skipped. The message is handled only after the
                    // mProcessIndex++ below, so the repeated startTask() reads the next entry.
                    mHandler.sendEmptyMessage(SHOWGUIDESCREEN);
                }
            } else {
                // Every module is done. The final report value N is the share of records with
                // rightOrNot == 1, counting sub-task and main-task records alike.
                removeAllMessages();
                mOperationBean.setData(mOperationDataList);
                mOperationList.add(mOperationBean);
                mBasicBean.setTestEndTime(System.currentTimeMillis() + "");
                int right = 0;
                for (int i = 0; i < mOperationDataList.size(); i++) {
                    ResultBean.OperationDataBean.DataBean dataBean = mOperationDataList.get(i);
                    if (dataBean.getRightOrNot() == 1)
                        right++;
                }
                // Three right out of four records gives 0.75, formatted as "0.75". An empty list
                // divides 0 by 0 as floats and yields NaN.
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

            // Runs after the module has been dispatched. While a module is in progress,
            // mProcessIndex already points at the next module for the next SHOWGUIDESCREEN.
            mProcessIndex++;
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * Shows the module's guide according to its type. Type 0 skips to the watch screen, types 1
     * and 2 advance after getDuration() milliseconds, and type 3 waits for the video to finish.
     */
    private void jumpToGuideScreen() {

        mCurrentWindow = GUIDESCREEN;
        showKeyboard();
        TaskMemorySpanResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
        if (guideScreen.getType() == 0) {
            // 0：无
            jumpToWatchScreen();
        } else if (guideScreen.getType() == 1) {
            // 1：文字+
            setVisibility(SUBTASKTWO);
            RenderDataUtil.renderText(rlParent, tvtask, guideScreen.getBackgroundColor(), guideScreen.getText(), guideScreen.getFontWordSize(),
                    guideScreen.getForegroundColor(), guideScreen.getHorizontal(), guideScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(JUMPTOWATCHSCREEN, guideScreen.getDuration());
        } else if (guideScreen.getType() == 2) {
            // 2：图片+
            setVisibility(JUMPTOMAINTASK);
            RenderDataUtil.renderImage(rlParent, ivtask, guideScreen.getBackgroundColor(), guideScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(JUMPTOWATCHSCREEN, guideScreen.getDuration());
        } else if (guideScreen.getType() == 3) {
            // 3：视频+
            setVisibility(SHOWVIDEO);
            // When playback finishes, the user picks the next step. The first time they may replay
            // or start, and after a replay they can only start.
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
     * The dialog is built and its listeners attached only once. Later calls just show it again if
     * it is hidden.
     */
    private void showDialog01() {
        if (null == mDialog01) {
            mDialog01 = new MyDialog01(this, "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick(Object bean) {
                    // 视频播放+1
                    mVideoRepeatCount++;
                    mDialog01.dismiss();
                    // 再看一次
                    jumpToGuideScreen();
                }
            });
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object bean) {
                    mDialog01.dismiss();
                    // Starting the test goes through the Handler, which leads to the same watch
                    // screen a timer would open.
                    mHandler.sendEmptyMessage(JUMPTOWATCHSCREEN);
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
     * Offered after a replay: it has a single start button that leads to the watch screen.
     */
    private void showDialog03() {
        if (null == mDialog03) {
            mDialog03 = new MyDialog03(this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object bean) {
                    mDialog03.dismiss();
                    mHandler.sendEmptyMessage(JUMPTOWATCHSCREEN);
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
     * Shows the cue before each sub-task, then moves on to the sub-task window when the configured
     * duration has passed.
     */
    private void jumpToWatchScreen() {
        mCurrentWindow = WATCHSCREEN;
        // Shown here and again in jumpToIrritant, because watch screen type 0 skips straight to
        // the sub-task.
        tvtasknum.setText(mMain + 1 + "/" + total);
        TaskMemorySpanResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
        if (watchScreen.getType() == 0) {
            // 0：无
            jumpToIrritant();
        } else if (watchScreen.getType() == 1) {
            // 1：文字+
            setVisibility(SUBTASKTWO);
            RenderDataUtil.renderText(rlParent, tvtask, watchScreen.getBackgroundColor(), watchScreen.getText(), watchScreen.getFontWordSize(),
                    watchScreen.getForegroundColor(), watchScreen.getHorizontal(), watchScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(JUMPTOIRRITANT, watchScreen.getDuration());
        } else if (watchScreen.getType() == 2) {
            // 2：图片+
            setVisibility(JUMPTOMAINTASK);
            RenderDataUtil.renderImage(rlParent, ivtask, watchScreen.getBackgroundColor(), watchScreen.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(JUMPTOIRRITANT, watchScreen.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    //Subtask window
    private void jumpToIrritant() {

        // Both records are created fresh for every sub-task. Only the main-task record from the
        // last sub-task before a recall survives into mainTask and gets added to the list.
        initOperationDataBean();
        initSubOperationDataBean();

        mCurrentWindow = IRRITANTWINDOW;
        // Layout 1 shows the three dot grids and the main grid and hides submit.
        setVisibility(1);


        mOperationDataBean.setCurrentDifficulty(mDifficultIndex + "");


        mSubOperationDataBean.setTaskNum(mMainTaskIndex + 1);
        mSubOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mSubOperationDataBean.setIrritantStartTime(System.currentTimeMillis() + "");
        mSubOperationDataBean.setCurrentDifficulty(mDifficultIndex + "");

        tvtasknum.setText(mMain + 1 + "/" + total);
        if (calculateDataBeanList.size() > 0) {

            // Picks the current level's data. mMainTaskIndex must stay within the calculateData
            // list, which only grows with difficulty.
            calculateDataBean = calculateDataBeanList.get(mMainTaskIndex);

            initSubTask();

            TaskMemorySpanResponse.IrritantBean.FanggepanBean fanggepan = irritantBean.getFanggepan();
            boxAdapter = new BoxAdapter(this, fanggepan.getBackgroundColor(), this);
            // Squares are not tappable during a sub-task, so clickList only fills during the main
            // task.
            boxAdapter.isClick(false, null);
            List<TaskMemorySpanResponse.CalculateDataBean.RandomSquareIndexBean> randomSquareIndex =
                    calculateDataBean.getRandomSquareIndex();
            // The sequence for this repetition. Its element at mDataIndex is the one square lit in
            // this sub-task.
            TaskMemorySpanResponse.CalculateDataBean.RandomSquareIndexBean randomSquareIndexBean = randomSquareIndex.get(mRepeatIndex);
            List<Integer> randomList = randomSquareIndexBean.getRandomList();
            if (mDataIndex < randomList.size()) {
                Integer mainIndex = randomList.get(mDataIndex);
                TaskMemorySpanResponse.CalculateDataBean.SquareBean square = calculateDataBean.getSquare();
                // Stores the whole sequence with List.toString() formatting, for example "[4, 0,
                // 7]". The correct answer is tapping all of it in that order.
                mOperationDataBean.setTargetContent(randomList.toString());
                mOperationDataBean.setCorrectButton(randomList.toString());
                // rvmain has no usable width until layout, so getSize() and the adapter are
                // applied after the next global layout. The listener removes itself so it runs
                // only once.
                ViewTreeObserver viewTreeObserver = rvmain.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                        boxAdapter.setnature(fanggepan.getWidth(), fanggepan.getLength(), getSize(fanggepan.getWidth()));
                        boxAdapter.setLatticeBg(mainIndex, square.getTargetBgColor());
                        rvmain.setAdapter(boxAdapter);
                    }
                });
                // Must run before mDataIndex++, because drawSubTaskLine works out its data index
                // from the current mDataIndex.
                drawSubTaskLine();
                // Without a qualifying key, the sub-task ends after the irritant duration and goes
                // to the wait window with the answer still counted as missing.
                mHandler.sendEmptyMessageDelayed(SUBTASKONE, irritantBean.getDuration());
                mDataIndex++;
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * Square edge in pixels: the width left after num + 1 dividers, split over num columns. With
     * width 1000, num 3 and dip2px returning 9, this gives (1000 - 36) / 3 = 321.
     */
    private int getSize(int num) {
        return (rvmain.getWidth() - (num + 1) * CommonUtil.dip2px(this, dividerWidth)) / num;
    }

    /**
     * Applies the lattice colours from config to the three dot grids and their line overlays. All
     * three grids share one adapter.
     */
    private void initSubTask() {

        TaskMemorySpanResponse.IrritantBean.LatticeBean lattice = irritantBean.getLattice();
        pointAdapter = new PointAdapter(this, 9, lattice.getDotColor());
        rv1.setAdapter(pointAdapter);
        rv2.setAdapter(pointAdapter);
        rv3.setAdapter(pointAdapter);
        // The cast needs each grid's background to be a GradientDrawable, and a different drawable
        // type would throw ClassCastException here.
        GradientDrawable background1 = (GradientDrawable) rv1.getBackground();
        background1.setStroke(10, Color.parseColor("#" + lattice.getBorderColor()));

        GradientDrawable background2 = (GradientDrawable) rv2.getBackground();
        background2.setStroke(10, Color.parseColor("#" + lattice.getBorderColor()));

        GradientDrawable background3 = (GradientDrawable) rv3.getBackground();
        background3.setStroke(10, Color.parseColor("#" + lattice.getBorderColor()));

        np1.getPaint().setColor(Color.parseColor("#" + lattice.getLineColor()));
        np2.getPaint().setColor(Color.parseColor("#" + lattice.getLineColor()));
        np3.getPaint().setColor(Color.parseColor("#" + lattice.getLineColor()));

    }

    private void drawSubTaskLine() {

        // The arithmetic data holds mDifficultIndex entries per repetition. At difficulty 3,
        // repeat 1 and data index 2 the index is 2 + 3 * 1 = 5.
        int index = mDataIndex + mDifficultIndex * mRepeatIndex;
        List<TaskMemorySpanResponse.CalculateDataBean.AlgorithmAndRightOrNotBean> algorithmAndRightOrNot = calculateDataBean.getAlgorithmAndRightOrNot();
        List<TaskMemorySpanResponse.CalculateDataBean.ArrayIndexCharListBean> arrayIndexCharList = calculateDataBean.getArrayIndexCharList();
        algorithmAndRightOrNotBean = algorithmAndRightOrNot.get(index);
        TaskMemorySpanResponse.CalculateDataBean.ArrayIndexCharListBean arrayIndexCharListBean = arrayIndexCharList.get(index);
        final TaskMemorySpanResponse.CalculateDataBean.ArrayIndexCharListBean.ArrBean arr = arrayIndexCharListBean.getArr();
        final TaskMemorySpanResponse.CalculateDataBean.ArrayIndexCharListBean.Arr1Bean arr1 = arrayIndexCharListBean.getArr1();
        final TaskMemorySpanResponse.CalculateDataBean.ArrayIndexCharListBean.Arr2Bean arr2 = arrayIndexCharListBean.getArr2();
        final TaskMemorySpanResponse.CalculateDataBean.ArrayIndexCharListBean.Arr3Bean arr3 = arrayIndexCharListBean.getArr3();

        final String algorithm = algorithmAndRightOrNotBean.getAlgorithm();
        final String result = algorithmAndRightOrNotBean.getRightOrNot();

        tvoperation.setText("+");
        if (algorithm.equals("sub"))
            tvoperation.setText("-");
        final int number = algorithmAndRightOrNotBean.getNumber();
        // Posting waits until the grids have laid out their dot children, which getPoints() reads
        // with getChildAt.
        rv1.post(new Runnable() {
            @Override
            public void run() {
                // The first part has the form "[x,y][x,y]+". For "sub" the trailing "+" is
                // replaced with "-" and arr2's coordinates are inserted before it, as the third
                // point of the line drawn in this grid.
                target.append("[" + arr.getX() + "," + arr.getY() + "][" + arr1.getX() + "," + arr1.getY() + "]" + "+");
                int p01 = getPointIndex(arr.getX(), arr.getY());
                int p02 = getPointIndex(arr1.getX(), arr1.getY());
                int p03 = -1;
                if (algorithm.equals("sub")) {
                    p03 = getPointIndex(arr2.getX(), arr2.getY());
                    target.replace(target.length() - 1, target.length(), "-");
                    target.insert(target.length() - 1, "[" + arr2.getX() + "," + arr2.getY() + "]");
                }
                mHandler.sendEmptyMessage(COMPLETEIRRITANTLINE);
                np1.setPoints(getPoints(p01, p02, p03, rv1));
            }
        });

        // The second grid always shows the segment from arr1 to arr2 and closes its part of target
        // with "=".
        rv2.post(new Runnable() {
            @Override
            public void run() {
                target.append("[" + arr1.getX() + "," + arr1.getY() + "][" + arr2.getX() + "," + arr2.getY() + "]" + "=");
                int p01 = getPointIndex(arr1.getX(), arr1.getY());
                int p02 = getPointIndex(arr2.getX(), arr2.getY());
                mHandler.sendEmptyMessage(COMPLETEIRRITANTLINE);
                np2.setPoints(getPoints(p01, p02, -1, rv2));
            }
        });

        // The third grid shows the result line. For "add" it joins arr, arr1 and arr2, and for
        // "sub" it keeps arr and arr1. When the verdict is "error", arr3 replaces one end so that
        // the sum shown is false.
        rv3.post(new Runnable() {
            @Override
            public void run() {
                String s = "[" + arr.getX() + "," + arr.getY() + "][" + arr1.getX() + "," + arr1.getY() + "]";
                int p01 = getPointIndex(arr.getX(), arr.getY());
                int p02 = getPointIndex(arr1.getX(), arr1.getY());
                int p03 = -1;
                if (algorithm.equals("sub")) {
                    if (result.equals("error")) {
                        // In a false subtraction the shown result runs from arr to arr3 instead of
                        // to arr1.
                        p02 = getPointIndex(arr3.getX(), arr3.getY());
                        s = "[" + arr.getX() + "," + arr.getY() + "][" + arr3.getX() + "," + arr3.getY() + "]";
                        if (number != 0) {//arr和arr1换下位置
                            s = "[" + arr1.getX() + "," + arr1.getY() + "][" + arr3.getX() + "," + arr3.getY() + "]";
                            p01 = getPointIndex(arr1.getX(), arr1.getY());
                        }
                    }
                } else if (algorithm.equals("add")) {
                    p03 = getPointIndex(arr2.getX(), arr2.getY());
                    s = "[" + arr.getX() + "," + arr.getY() + "][" + arr1.getX() + "," + arr1.getY() + "][" + arr2.getX() + "," + arr2.getY() + "]";
                    // In a false addition the third point is arr3 instead of arr2.
                    if (result.equals("error")) {
                        p03 = getPointIndex(arr3.getX(), arr3.getY());
                        s = "[" + arr.getX() + "," + arr.getY() + "][" + arr1.getX() + "," + arr1.getY() + "][" + arr3.getX() + "," + arr3.getY() + "]";
                        // When number is 0, the false addition becomes a two-point line from arr1
                        // to arr, and p03 still points at arr3.
                        if (number == 0) {
                            p01 = getPointIndex(arr1.getX(), arr1.getY());
                            p02 = getPointIndex(arr.getX(), arr.getY());
                            s = "[" + arr1.getX() + "," + arr1.getY() + "][" + arr.getX() + "," + arr.getY() + "]";
                        }
                    }
                }
                // Appended last, so target reads "grid1 grid2 grid3". For add with arr (0,2), arr1
                // (1,1) and arr2 (2,0), the result is "[0,2][1,1]+[1,1][2,0]=[0,2][1,1][2,0]".
                target.append(s);
                mHandler.sendEmptyMessage(COMPLETEIRRITANTLINE);
                np3.setPoints(getPoints(p01, p02, p03, rv3));
            }
        });
    }

    // maps a 3x3 grid coordinate (y counted from the bottom row) to the child index
    private int getPointIndex(int x, int y) {
        // Row 2 is the top row, so (0,2) gives 0, (1,1) gives 1 + 3 = 4 and (2,0) gives 2 + 6 = 8.
        return x % 3 + (2 - y) * 3;
    }

    /**
     * Converts dot indices into the centres of those child views in the grid's own coordinates.
     */
    private PointF[] getPoints(int p01, int p02, int p03, RecyclerView rv) {
        PointF[] pointFs = new PointF[3];
        PointF p1 = new PointF();
        PointF p2 = new PointF();
        View v1 = rv.getChildAt(p01);
        p1.set(v1.getX() + v1.getWidth() / 2, v1.getY() + v1.getHeight() / 2);
        pointFs[0] = p1;
        View v2 = rv.getChildAt(p02);
        p2.set(v2.getX() + v2.getWidth() / 2, v2.getY() + v2.getHeight() / 2);
        pointFs[1] = p2;

        // With p03 at -1, the third slot of the array stays null.
        if (p03 != -1) {
            PointF p3 = new PointF();
            View v3 = rv.getChildAt(p03);
            p3.set(v3.getX() + v3.getWidth() / 2, v3.getY() + v3.getHeight() / 2);
            pointFs[2] = p3;
        }
        return pointFs;
    }

    /**
     * Called with 1 after a sub-task, whether by key or timeout, and with 2 after the main task,
     * whether by submit or timeout.
     */
    private void jumpToSubWaitWindow(int tasktype) {

        mCurrentWindow = SUBWAITWINDOW;
        // The wait start time goes on the sub-task record for tasktype 1 and on the main-task
        // record for tasktype 2.
        // Tasktype 1 leads to sub-task feedback and 2 to main-task feedback. Type 0 jumps on
        // without delay.
        if (tasktype == 2)
            mOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + "");
        else
            mSubOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + "");
        // Any wait type other than 0, 1 or 2 shows a toast and schedules nothing, which leaves the
        // flow stopped on this screen.
        TaskMemorySpanResponse.WaitWindowBean waitWindow = mTaskResp.getWaitWindow();
        if (waitWindow.getType() == 0) {
            // 0：无
            if (tasktype == 1)
                jumpToSubOperationAndFeedback();
            else if (tasktype == 2)
                jumpToOperationAndFeedback();
        } else if (waitWindow.getType() == 1) {
            // 1：文字+
            setVisibility(SUBTASKTWO);
            RenderDataUtil.renderText(rlParent, tvtask, waitWindow.getBackgroundColor(), waitWindow.getText(), waitWindow.getFontWordSize(),
                    waitWindow.getForegroundColor(), waitWindow.getHorizontal(), waitWindow.getVertical());
            if (tasktype == 1)
                mHandler.sendEmptyMessageDelayed(JUMPTOSUBOPERATIONANDFEEDBACK, waitWindow.getDuration());
            else if (tasktype == 2)
                mHandler.sendEmptyMessageDelayed(JUMPTOOPERATIONANDFEEDBACK, waitWindow.getDuration());
        } else if (waitWindow.getType() == 2) {
            // 2：图片+
            setVisibility(JUMPTOMAINTASK);
            RenderDataUtil.renderImage(rlParent, ivtask, waitWindow.getBackgroundColor(), waitWindow.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            if (tasktype == 1)
                mHandler.sendEmptyMessageDelayed(JUMPTOSUBOPERATIONANDFEEDBACK, waitWindow.getDuration());
            else if (tasktype == 2)
                mHandler.sendEmptyMessageDelayed(JUMPTOOPERATIONANDFEEDBACK, waitWindow.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }

    }


    /**
     * Shows the sub-task verdict, adds the sub-task record to the result list and then schedules
     * subTaskContinue().
     */
    private void jumpToSubOperationAndFeedback() {

        mCurrentWindow = SUBOPERATIONDFEEDBACK;
        setVisibility(SUBMITCONTENT);
        mSubOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");
        feedback = mTaskResp.getOperationAndFeedback();

        TaskMemorySpanResponse.OperationAndFeedbackBean.ShowBtnTipsBean showBtnTips = feedback.getShowBtnTips();
        // Tip setting 1 shows the pressed key's label, setting 2 shows nothing, and any other
        // value is reported as bad data.
        if (showBtnTips.getIsShowBtnTips() == 1) {
            RenderDataUtil.renderText(rlParent, tvbutton, showBtnTips.getBackgroundColor(), mCurrentBtnName, showBtnTips.getFontWordSize(),
                    showBtnTips.getTextColor(), showBtnTips.getHorizontal(), showBtnTips.getVertical());
        } else if (showBtnTips.getIsShowBtnTips() == 2) {
        } else {
            ToastUtil.showToast(this, "数据异常");
        }

        String operationContent = "";
        TaskMemorySpanResponse.OperationAndFeedbackBean.SubTaskBean subTask = feedback.getSubTask();


        // Only mSubResult 1 counts as right. A wrong key (2) and no key (0) both get the error
        // feedback.
        if (mSubResult == 1) {
            if (!TextUtils.isEmpty(subTask.getFeedbackAudioUrl()))
                playAudio(subTask.getFeedbackAudioUrl());
            // Builds text such as "按键:X，反馈是" followed by the feedback text or image URL. It is
            // saved as the operation content.
            operationContent += "按键:" + mCurrentBtnName + "，反馈是";
            if (subTask.getFeedbackType() == 1) {
                RenderDataUtil.renderText(rlParent, tvtask, subTask.getFeedbackBackgroundColor(), subTask.getFeedbackText(), subTask.getFeedbackFontWordSize(),
                        subTask.getFeedbackForegroundColor(), subTask.getFeedbackPositionHorizontal(), subTask.getFeedbackPositionVertical());
                operationContent += subTask.getFeedbackText();
            } else if (subTask.getFeedbackType() == 2) {
                RenderDataUtil.renderImage(rlParent, ivtask, null, subTask.getFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += subTask.getFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        } else {
            if (!TextUtils.isEmpty(subTask.getErrorFeedbackAudioUrl()))
                playAudio(subTask.getErrorFeedbackAudioUrl());
            // A timeout has no key to name, so only the feedback itself is recorded.
            if (mSubResult == 2) {
                operationContent += "按键" + mCurrentBtnName + "，反馈是";
            }

            if (subTask.getErrorFeedbackType() == 1) {
                RenderDataUtil.renderText(rlParent, tvtask, subTask.getErrorFeedbackBackgroundColor(), subTask.getErrorFeedbackText(), subTask.getErrorFeedbackFontWordSize(),
                        subTask.getErrorFeedbackForegroundColor(), subTask.getErrorFeedbackPositionHorizontal(), subTask.getErrorFeedbackPositionVertical());
                operationContent += subTask.getErrorFeedbackText();
            } else if (subTask.getErrorFeedbackType() == 2) {
                RenderDataUtil.renderImage(rlParent, ivtask, null, subTask.getErrorFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += subTask.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }

        mSubOperationDataBean.setOperationContent(operationContent);
        // Marks the record as coming from a sub-task. Main-task records are added without setting
        // this.
        mSubOperationDataBean.setDataType(true);
        mOperationDataList.add(mSubOperationDataBean);

        // The feedback stays up for its duration, and then subTaskContinue() chooses the next
        // step.
        mHandler.sendEmptyMessageDelayed(JUMPTOSUBTASK, subTask.getFeedbackDuration());
    }

    /**
     * After each sub-task: another sub-task follows until mDataIndex reaches mDifficultIndex, and
     * then the main recall follows. A difficulty above the maximum moves on to the next module.
     */
    private void subTaskContinue() {
        if (mDifficultIndex <= Integer.valueOf(irritantBean.getDifficultyMax())) {
            if (mRepeatIndex < Integer.valueOf(irritantBean.getRepetitionsNum())) {
                // mDataIndex has already been incremented in jumpToIrritant. At difficulty 3, the
                // third sub-task leaves it at 3, so the recall comes next.
                if (mDataIndex < mDifficultIndex) {
                    TaskMemorySpanResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
                    // Watch type 0 would forward straight to the sub-task anyway, so posting
                    // JUMPTOIRRITANT skips that step.
                    if (watchScreen.getType()==0)
                        mHandler.sendEmptyMessage(JUMPTOIRRITANT);
                    else
                        mHandler.sendEmptyMessage(JUMPTOWATCHSCREEN);
                } else {
                    mHandler.sendEmptyMessage(JUMPTOMAINTASK);
                    // Incremented after posting. The message runs later, so mainTask and
                    // submitListener see the increased value, and submitListener uses mRepeatIndex
                    // - 1 for the sequence that was shown.
                    mRepeatIndex++;
                }
            }
        } else {
            mHandler.sendEmptyMessage(SHOWGUIDESCREEN);
        }
    }

    /**
     * The recall screen: shows an empty, tappable grid with submit for the irritant duration. It
     * then goes to the main-task wait window, unless submit has already done so.
     */
    private void mainTask() {
        mCurrentWindow = MAINTASKWINDOW;
        setVisibility(2);

        // Fills the main-task record created by the last jumpToIrritant, which already holds the
        // target sequence and difficulty.
        mOperationDataBean.setTaskNum(mMainTaskIndex + 1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mOperationDataBean.setIrritantStartTime(System.currentTimeMillis() + "");

        if (calculateDataBeanList.size() > 0) {
            calculateDataBean = calculateDataBeanList.get(mMainTaskIndex);
            TaskMemorySpanResponse.IrritantBean.FanggepanBean fanggepan = irritantBean.getFanggepan();
            boxAdapter = new BoxAdapter(this, fanggepan.getBackgroundColor(), this);
            // Tapping squares is enabled here. Each tap reaches clickPosition() and is appended in
            // order to clickList, which starts empty.
            clickList.clear();
            // The colour passed with tapping enabled is the configured target colour for marked
            // squares.
            boxAdapter.isClick(true, calculateDataBean.getSquare().getTargetBgColor());
            ViewTreeObserver viewTreeObserver = rvmain.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    boxAdapter.setnature(fanggepan.getWidth(), fanggepan.getLength(), getSize(fanggepan.getWidth()));
                    rvmain.setAdapter(boxAdapter);
                }
            });
            // A timeout keeps mResult at 0 from initOperationDataBean, and that counts as an error
            // in the feedback.
            mHandler.sendEmptyMessageDelayed(JUMPTOSUBWAITWINDOW, irritantBean.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }


    /**
     * Shows the main-task verdict and records it. It then applies the level rules: advance, stop
     * the whole experiment, or run another repetition.
     */
    private void jumpToOperationAndFeedback() {

        mCurrentWindow = OPERATIONDFEEDBACK;
        mOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");
        setVisibility(SUBMITCONTENT);
        feedback = mTaskResp.getOperationAndFeedback();

        TaskMemorySpanResponse.OperationAndFeedbackBean.ShowBtnTipsBean showBtnTips = feedback.getShowBtnTips();
        if (showBtnTips.getIsShowBtnTips() == 1) {
            // The main-task tip is drawn with an empty text, so only its background and position
            // show.
            RenderDataUtil.renderText(rlParent, tvbutton, showBtnTips.getBackgroundColor(), "", showBtnTips.getFontWordSize(),
                    showBtnTips.getTextColor(), showBtnTips.getHorizontal(), showBtnTips.getVertical());
        } else if (showBtnTips.getIsShowBtnTips() == 2) {
        } else {
            ToastUtil.showToast(this, "数据异常");
        }


        String operationContent = "";
        TaskMemorySpanResponse.OperationAndFeedbackBean.MainTaskBean mainTask = feedback.getMainTask();

        if (mResult == 1) {
            if (!TextUtils.isEmpty(mainTask.getFeedbackAudioUrl()))
                playAudio(mainTask.getFeedbackAudioUrl());
            operationContent += "按键:" + tvsubmit.getText().toString() + "，反馈是";

            if (mainTask.getFeedbackType() == 1) {
                RenderDataUtil.renderText(rlParent, tvtask, mainTask.getFeedbackBackgroundColor(), mainTask.getFeedbackText(), mainTask.getFeedbackFontWordSize(),
                        mainTask.getFeedbackForegroundColor(), mainTask.getFeedbackPositionHorizontal(), mainTask.getFeedbackPositionVertical());
                operationContent += mainTask.getFeedbackText();
            } else if (mainTask.getFeedbackType() == 2) {
                RenderDataUtil.renderImage(rlParent, ivtask, mainTask.getFeedbackBackgroundColor(), mainTask.getFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += mainTask.getFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        } else {
            // Every main-task answer that is not right counts here, timeouts included.
            mErrorNum++;
            if (!TextUtils.isEmpty(mainTask.getErrorFeedbackAudioUrl()))
                playAudio(mainTask.getErrorFeedbackAudioUrl());
            if (mResult == 2) {
                operationContent += "按键" + tvsubmit.getText().toString() + "，反馈是";
            }
            if (mainTask.getErrorFeedbackType() == 1) {
                RenderDataUtil.renderText(rlParent, tvtask, mainTask.getErrorFeedbackBackgroundColor(), mainTask.getErrorFeedbackText(), mainTask.getErrorFeedbackFontWordSize(),
                        mainTask.getErrorFeedbackForegroundColor(), mainTask.getErrorFeedbackPositionHorizontal(), mainTask.getErrorFeedbackPositionVertical());
                operationContent += mainTask.getErrorFeedbackText();
            } else if (mainTask.getErrorFeedbackType() == 2) {
                RenderDataUtil.renderImage(rlParent, ivtask, null, mainTask.getErrorFeedbackImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent += mainTask.getErrorFeedbackImgUrl();
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }

        mOperationDataBean.setOperationContent(operationContent);
        // The main-task record is added once per recall, after the sub-task records of its round.
        mOperationDataList.add(mOperationDataBean);


        mMain++;
        // Checked only after the level's last repetition. Earlier recalls go straight to the next
        // round below.
        if (mRepeatIndex>=Integer.valueOf(irritantBean.getRepetitionsNum())) {
            // Too many misses end the experiment. With correctMiniNumber 1, two misses exceed it
            // and a single miss does not.
            if (mErrorNum > calculateDataBean.getSquare().getCorrectMiniNumber()) {
                // Moving mProcessIndex to the end makes startTask() take its submit branch and
                // skip any remaining modules.
                mProcessIndex = mTaskList.size();
                mHandler.sendEmptyMessage(SHOWGUIDESCREEN);
                return;
            } else {
                // A passed level raises the difficulty by one sub-task per round and moves to the
                // next level's calculateData entry.
                mDifficultIndex++;
                mMainTaskIndex++;
                mRepeatIndex = 0;
                mErrorNum = 0;
            }
        }

        // Past difficultyMax, the module ends after the feedback duration.
        if (mDifficultIndex > Integer.valueOf(irritantBean.getDifficultyMax()))
            mHandler.sendEmptyMessageDelayed(SHOWGUIDESCREEN, mainTask.getFeedbackDuration());
        else {
            // A new round starts with the first square of the next sequence.
            mDataIndex = 0;
            TaskMemorySpanResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
            // showScreen 1 goes straight to the next sub-task, and 2 shows the watch screen first.
            if (watchScreen.getShowScreen() == 1) {
                mHandler.sendEmptyMessageDelayed(JUMPTOIRRITANT, mainTask.getFeedbackDuration());
            } else if (watchScreen.getShowScreen() == 2) {
                mHandler.sendEmptyMessageDelayed(JUMPTOWATCHSCREEN, mainTask.getFeedbackDuration());
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }
    }

    /**
     * Cancels every pending transition so that a click or destruction does not fire an outdated
     * timer. COMPLETEIRRITANTLINE is left alone, so completion of the three grid lines is still
     * counted.
     */
    private void removeAllMessages() {
        mHandler.removeMessages(JUMPTOMAINTASK);
        mHandler.removeMessages(SHOWGUIDESCREEN);
        mHandler.removeMessages(JUMPTOSUBTASK);
        mHandler.removeMessages(JUMPTOWATCHSCREEN);
        mHandler.removeMessages(JUMPTOIRRITANT);
        mHandler.removeMessages(CHECKOPERATIONANDFEEDBACK);
        mHandler.removeMessages(JUMPTOSUBWAITWINDOW);
        mHandler.removeMessages(JUMPTOOPERATIONANDFEEDBACK);
        mHandler.removeMessages(SUBTASKONE);
        mHandler.removeMessages(SUBTASKTWO);
    }

    /**
     * A text module: shows its text, then starts the next module after the configured duration
     * unless a next button comes first.
     */
    private void setTextData() {
        mCurrentWindow = TEXTWINDOW;
        setVisibility(SUBTASKTWO);
        RenderDataUtil.renderText(rlParent, tvtask, mTextResp.getBackgroundColor(), mTextResp.getText(), mTextResp.getFontWordSize(),
                mTextResp.getForegroundColor(), mTextResp.getHorizontal(), mTextResp.getVertical());
        mHandler.sendEmptyMessageDelayed(SHOWGUIDESCREEN, mTextResp.getDuration());
    }

    /**
     * An image module, timed and ended the same way as the text module.
     */
    private void setImageData() {
        mCurrentWindow = IMAGEWINDOW;
        setVisibility(JUMPTOMAINTASK);
        RenderDataUtil.renderImage(rlParent, ivtask, null, mImageResp.getImgUrl(), RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(SHOWGUIDESCREEN, mImageResp.getDuration());
    }

    /**
     * Clears the shared text and image and restores the task area and keyboard before applying one
     * layout. Layouts not listed in the switch keep the dot grids, main grid and submit as they
     * were.
     */
    private void setVisibility(int type) {
        ivtask.setImageResource(0);
        tvbutton.setText("");
        tvtask.setText("");
        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);
        switch (type) {
            case SUBTASKTWO:// 文字
                ivtask.setVisibility(View.INVISIBLE);
                tvtask.setVisibility(View.VISIBLE);
                break;
            case JUMPTOMAINTASK:// 图片
                ivtask.setVisibility(View.VISIBLE);
                tvtask.setVisibility(View.INVISIBLE);
                break;
            case SHOWVIDEO:// 视频
                fltask.setVisibility(View.GONE);
                llkeyboard.setVisibility(View.GONE);
                mVideoView.setVisibility(View.VISIBLE);
                break;
            // Main task: the main grid and submit are shown and the dot grids hidden.
            case 2:
                llninepoint.setVisibility(View.GONE);
                ivtask.setVisibility(View.GONE);
                tvtask.setVisibility(View.GONE);
                llirr.setVisibility(View.VISIBLE);
                tvsubmit.setVisibility(View.VISIBLE);
                break;
            // Sub-task: the dot grids and main grid are shown and submit is hidden, so only
            // keyboard keys answer.
            case 1:
                ivtask.setVisibility(View.GONE);
                tvtask.setVisibility(View.GONE);
                llninepoint.setVisibility(View.VISIBLE);
                llirr.setVisibility(View.VISIBLE);
                tvsubmit.setVisibility(View.GONE);
                break;
            // Feedback: both the text and the image views are shown so that either kind of
            // feedback can render, and the main grid is hidden.
            case SUBMITCONTENT:
                ivtask.setVisibility(View.VISIBLE);
                tvtask.setVisibility(View.VISIBLE);
                llirr.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Applies the key settings to the keyboard buttons by position. Entries with an empty id leave
     * their button in whatever state hideKeyBoard() set.
     */
    private void showKeyboard() {
        hideKeyBoard();
        if (mKeyboardList == null || mKeyboardList.size() == 0) {
            return;
        }
        for (int i = 0; i < mKeyboardList.size(); i++) {
            KeySettingResponse resp = mKeyboardList.get(i);
            if (!TextUtils.isEmpty(resp.getId())) {
                ((TextView) getButtonList().get(i)).setVisibility(View.VISIBLE);
                ((TextView) getButtonList().get(i)).setText(resp.getName());
                ((TextView) getButtonList().get(i)).setTextColor(Color.parseColor("#" + resp.getTextColor()));
                ((TextView) getButtonList().get(i)).setBackground(ProjectUtil.generateSelector(resp.getBgColor()));
            }
        }
    }

    /**
     * Starts a main-task record with empty strings in every text field. rightOrNot defaults to 2,
     * so a record that never gets an answer counts as wrong in the final share.
     */
    private void initOperationDataBean() {
        mOperationDataBean = new ResultBean.OperationDataBean.DataBean();
        mOperationDataBean.setTaskName("");
        mOperationDataBean.setIrritantStartTime("");
        mOperationDataBean.setWaitWindowStartTime("");
        mOperationDataBean.setOperationStartTime("");
        mOperationDataBean.setOperationContent("");
        mOperationDataBean.setTargetContent("");
        mOperationDataBean.setClickOperationTime("");
        mOperationDataBean.setClickButton("");
        mOperationDataBean.setRightOrNot(2);
        mOperationDataBean.setCorrectButton("");
        mOperationDataBean.setCurrentDifficulty("");
        mCurrentWindow = 0;
        mResult = 0;
    }

    /**
     * Starts a sub-task record the same way. It also resets the per-sub-task state, including the
     * pressed key, the verdict, the target buffer and the line counter.
     */
    private void initSubOperationDataBean() {
        mSubOperationDataBean = new ResultBean.OperationDataBean.DataBean();
        mSubOperationDataBean.setTaskName("");
        mSubOperationDataBean.setIrritantStartTime("");
        mSubOperationDataBean.setWaitWindowStartTime("");
        mSubOperationDataBean.setOperationStartTime("");
        mSubOperationDataBean.setOperationContent("");
        mSubOperationDataBean.setTargetContent("");
        mSubOperationDataBean.setClickOperationTime("");
        mSubOperationDataBean.setClickButton("");
        mSubOperationDataBean.setRightOrNot(2);
        mSubOperationDataBean.setDataType(false);
        mSubOperationDataBean.setCorrectButton("");
        mSubOperationDataBean.setCurrentDifficulty("");
        mCurrentBtnName = "";
        mCurrentWindow = 0;
        mSubResult = 0;
        target = new StringBuffer();
        isfinish = 0;
    }


    /**
     * Removes pending transitions so that no timer moves screens after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllMessages();
    }

    /**
     * Scores the recall. The answer is right only when the taps match the shown sequence exactly
     * in length and order.
     */
    View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCurrentWindow != MAINTASKWINDOW)
                return;
            mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
            removeAllMessages();
            List<TaskMemorySpanResponse.CalculateDataBean.RandomSquareIndexBean> randomSquareIndex =
                    calculateDataBean.getRandomSquareIndex();
            // mRepeatIndex was incremented when the recall was scheduled, so the sequence that was
            // shown is at mRepeatIndex - 1.
            TaskMemorySpanResponse.CalculateDataBean.RandomSquareIndexBean randomSquareIndexBean = randomSquareIndex.get(mRepeatIndex-1);
            List<Integer> randomList = randomSquareIndexBean.getRandomList();
            mResult = 2;
            // With shown [4, 0, 7], taps [4, 0, 7] give 1, while [4, 7, 0] or [4, 0] give 2.
            // Duplicate taps count as extra entries.
            if (clickList.size() == randomList.size()) {
                mResult = 1;
                for (int i = 0; i < clickList.size(); i++) {
                    if (!clickList.get(i).equals(randomList.get(i))) {
                        mResult = 2;
                        break;
                    }
                }
            }
            mOperationDataBean.setClickButton(tvsubmit.getText().toString());
            mOperationDataBean.setRightOrNot(mResult);
            clickList.clear();
            // Cancelled timers include mainTask's timeout, so the wait window starts exactly once,
            // here.
            jumpToSubWaitWindow(2);

        }
    };

    @Override
    public void clickPosition(int position) {
        // Taps accumulate in order, duplicates included, until a submit or the next main task
        // clears the list.
        clickList.add(position);
    }
}
