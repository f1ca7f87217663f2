/*
 * Runs a series of timed modules on one screen and reports how the person scored. The modules are
 * n-back trials, text pages and image pages, all delivered by a task-config request. initData
 * reads the experiment bean, taskConfig fetches the module list and the key layout, and startTask
 * then walks mTaskList by mProcessIndex. An n-back module steps each entry of mCalculateData
 * through guide, watch, stimulus, wait, feedback and hide, mostly by posting mHandler codes 100 to
 * 106, and onClick can cut a step short. mCurrentWindow tells onClick which step is on screen,
 * each trial's record is appended to mOperationDataList, and after the last module the share of
 * correct trials is submitted with the result as JSON.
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
import com.cyvavex.kwc.response.TaskWorkNBackResponse;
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

public class TaskWorkNBackActivity extends TaskBaseActivity{

    /**
     * Index into mTaskList of the module that startTask runs next. startTask advances it after
     * every call, including the final call that builds and submits the results.
     */
    private int mProcessIndex=0;
    /**
     * Position in mCalculateData of the current trial. It is reset to 0 when an n-back module
     * starts, and hideFeedback advances it before the next trial's message is handled.
     */
    private int mIrritantIndex=0;

    // 反馈的显示时长和隐藏时长
    private int mShowFeedbackDuration=0;
    /**
     * mShowFeedbackDuration is the delay, in ms, before message 106 hides feedback.
     * mHideFeedbackDuration then delays the message that starts the next trial or module. onClick
     * sets both from the remaining trial time; jumpToWaitWindow sets them when no key is pressed.
     */
    private int mHideFeedbackDuration=0;
    /*
    结果
    0：数值=0，表示超时未操作
    1：数值=1，表示正确
    2：数值=2，表示错误
    */
    private int mResult=0;

    /**
     * Counts the replays chosen in the first dialog. Once it is above 0, the end of the video
     * offers only the start-only dialog. It is reset when each n-back module starts.
     */
    private int mVideoRepeatCount=0;

    /**
     * Empty means no valid key has been pressed in the current trial. It holds the 1-based button
     * number as a string. It makes windows 202 and 203 accept only the first press, and it decides
     * the scoring branch in showFeedback.
     */
    private String mCurrentBtnId="";
    /**
     * Trimmed label of the pressed button. It is shown as the key tip and written into the trial
     * record.
     */
    private String mCurrentBtnName="";

    /*
    当前窗口
    200：指导界面
    201：观察界面
    202：刺激界面
    203：等待界面
    204：反馈界面
    206：反馈隐藏
    207：文字模块
    208：图片模块
    */
    private int mCurrentWindow=0;

    /**
     * Modules from the config response, in play order, walked by mProcessIndex.
     */
    private List<TaskConfigResponse.ResBean> mTaskList;
    /**
     * Parsed n-back settings of the current module: guide, note, stimulus, wait and feedback
     * sections, read afresh at every step.
     */
    private TaskWorkNBackResponse mTaskResp;
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;
    /**
     * Per-trial stimulus list of the current module. Its size is the trial count, and each entry
     * says whether that trial is a target and what to show.
     */
    private List<TaskWorkNBackResponse.CalculateDataBean> mCalculateData;
    /**
     * Key layout parsed from keySetting, matched by position: entry i styles button i of
     * getButtonList().
     */
    private List<KeySettingResponse> mKeyboardList;

    private ImageView ivtask;
    private TextView tvtask;
    private TextView tvbutton;
    private ImageView ivfeedback;
    private TextView tvfeedback;
    private RelativeLayout rltask;

    /**
     * Each dialog is created on first use and reused for later video completions, so its listeners
     * are attached only once.
     */
    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;

    private ResultBean.BasicInformationBean mBasicBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    /**
     * Receives the single module-type-1 operation bean, added only when the final results are
     * built.
     */
    private List<ResultBean.OperationDataBean> mOperationList;
    private ResultBean.OperationDataBean mOperationBean;
    /**
     * Trial records from every n-back module in the run. It is never cleared between modules, so N
     * covers them all.
     */
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    /**
     * Record of the trial in progress. initOperationDataBean replaces it at each stimulus, and
     * hideFeedback appends it to the list.
     */
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_work_nback;
    }

    @Override
    protected void initView() {
        super.initView();
        tvbutton=(TextView)findViewById(R.id.tv_button);
        ivtask=(ImageView)findViewById(R.id.iv_task);
        tvtask=(TextView)findViewById(R.id.tv_task);
        ivfeedback=(ImageView)findViewById(R.id.iv_feedback);
        tvfeedback=(TextView)findViewById(R.id.tv_feedback);
        rltask=(RelativeLayout)findViewById(R.id.rl_task);
    }

    /**
     * Builds the result skeleton and stamps the test date and the tested person from preferences.
     * It then reads the experiment bean passed under "BEAN", shows its name and description, and
     * requests its module config. Without extras nothing is requested and the screen stays idle.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        mBasicBean=new ResultBean.BasicInformationBean();
        mReportBean=new ResultBean.EndOfExperimentReportBean();
        // 当前只有1个模块...
        mOperationList=new ArrayList<>();
        mOperationBean=new ResultBean.OperationDataBean();
        mOperationBean.setModuleType(1);
        mOperationDataList=new ArrayList<>();

        mBasicBean.setTestDate(DateUtil.getYMD(System.currentTimeMillis()));
        String uid= PrefUtil.getString(this,"SP_TASK_PERSON","");
        mBasicBean.setTestedPerson(uid);

        // 获取传递过来的实验信息
        Bundle bundle=intent.getExtras();
        if(bundle != null){
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean bean=
                    (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean)
                            bundle.getSerializable("BEAN");
            mBasicBean.setExperimentId(bean.getUid());
            mBasicBean.setExperimentName(bean.getName());
            tvtaskname.setText(bean.getName());
            tvdetail.setText(bean.getDesc());

            // 获取模块配置
            taskConfig(bean.getUid());
        }
    }

    // 获取模块配置
    private void taskConfig(String tid){
        // The request pairs the stored experiment id with the platform string and this cell's uid.
        String eid=PrefUtil.getString(mContext,"SP_EXPERIMENT_ID","");
        TaskConfigRequest request=new TaskConfigRequest(eid,"android",tid);
        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                Gson gson=new Gson();
                TaskConfigResponse resp=gson.fromJson(response,TaskConfigResponse.class);
                // Only code 0 goes on. Any other code shows the server message, and no module is
                // ever started.
                if(resp.getCode() == 0){
                    String keySetting=resp.getKeySetting();
                    if(!TextUtils.isEmpty(keySetting)){
                        // If keySetting is missing, mKeyboardList stays null, and showKeyboard
                        // then only hides every key.
                        mKeyboardList=gson.fromJson(keySetting,new TypeToken<List<KeySettingResponse>>(){}.getType());
                    }
                    showKeyboard();

                    mTaskList=resp.getRes();

                    // The start time is stamped in epoch milliseconds, as a string, just before
                    // the first module runs.
                    mBasicBean.setTestStartTime(System.currentTimeMillis()+"");
                    startTask();
                }else{
                    ToastUtil.showToast(TaskWorkNBackActivity.this,resp.getMsg());
                }
            }
        });
    }

    // 获取键盘按钮后，显示它们
    private void showKeyboard(){
        // All keys are hidden first, so buttons without a configured entry stay hidden. Entries
        // map by position to getButtonList(), so the key list must not be longer than the button
        // list. An entry with an empty id leaves its button hidden.
        hideKeyBoard();

        if(mKeyboardList == null || mKeyboardList.size() == 0){
            return;
        }

        for(int i=0; i<mKeyboardList.size(); i++){
            KeySettingResponse resp=mKeyboardList.get(i);
            // Colors arrive without the leading '#'; for example "FFFFFF" is parsed as "#FFFFFF".
            // Color.parseColor throws on a malformed value.
            if(!TextUtils.isEmpty(resp.getId())){
                ((TextView)getButtonList().get(i)).setVisibility(View.VISIBLE);
                ((TextView)getButtonList().get(i)).setText(resp.getName());
                ((TextView)getButtonList().get(i)).setTextColor(Color.parseColor("#"+resp.getTextColor()));
                ((TextView)getButtonList().get(i)).setBackground(ProjectUtil.generateSelector(resp.getBgColor()));
            }
        }
    }

    /**
     * Runs the module at mProcessIndex, or builds and submits the results once the index passes
     * the end. Each branch only renders and posts messages, so the increment at the bottom takes
     * effect before message 100 or a next-key click calls this method again.
     */
    private void startTask(){
        tvtasknum.setText("");

        // An empty module list only shows a toast, and mProcessIndex is still advanced.
        if(mTaskList.size() <= 0){
            ToastUtil.showToast(this,"数据异常");
        }else{
            if(mProcessIndex < mTaskList.size()){
                TaskConfigResponse.ResBean bean=mTaskList.get(mProcessIndex);
                // Type 1 is an n-back block parsed from originData and calculateData. Types 2 and
                // 3 are text and image pages parsed from data. Any other type is skipped through
                // message 100.
                if(bean.getModuleType() == 1){
                    mTaskResp=new Gson().fromJson(bean.getOriginData(),TaskWorkNBackResponse.class);
                    mCalculateData=new Gson().fromJson(bean.getCalculateData(),
                            new TypeToken<List<TaskWorkNBackResponse.CalculateDataBean>>(){}.getType());
                    tvlabel.setText(mTaskResp.getName());
                    // A new n-back block restarts its trial counter and video replays. Trial
                    // records keep accumulating in mOperationDataList.
                    mIrritantIndex=0;
                    // 重置观看次数
                    mVideoRepeatCount=0;
                    setTestData();
                }else if(bean.getModuleType() == 2){
                    mTextResp=new Gson().fromJson(bean.getData(),TaskTextResponse.class);
                    tvlabel.setText(mTextResp.getTaskName());
                    setTextData();
                }else if(bean.getModuleType() == 3){
                    mImageResp=new Gson().fromJson(bean.getData(),TaskImageResponse.class);
                    tvlabel.setText(mImageResp.getTaskName());
                    setImageData();
                }else{
                    // 其他模块类型，直接开始下一个模块
                    mHandler.sendEmptyMessage(100);
                }
            }else{
                // Pending timers are cancelled so that no leftover step runs once the results are
                // built.
                removeAllMessages();

                // Only one operation bean is reported, and it holds every trial from every n-back
                // module.
                mOperationBean.setData(mOperationDataList);
                mOperationList.add(mOperationBean);

                mBasicBean.setTestEndTime(System.currentTimeMillis()+"");

                // 计算N
                int right=0;
                for(int i=0; i<mOperationDataList.size(); i++){
                    ResultBean.OperationDataBean.DataBean dataBean=mOperationDataList.get(i);
                    if(dataBean.getRightOrNot() == 1){
                        right++;
                    }
                }
                // N is the share of records marked right. For example, 3 right of 4 gives 0.75 and
                // prints "0.75"; 2 of 3 gives 0.666… and prints "0.67". A non-target trial with no
                // press is recorded as right.
                float num=(float)right/mOperationDataList.size();
                DecimalFormat df=new DecimalFormat("0.00");//格式化小数
                String n=df.format(num);
                mReportBean.setN(n);

                ResultBean resultBean=new ResultBean();
                resultBean.setBasicInformation(mBasicBean);
                resultBean.setEndOfExperimentReport(mReportBean);
                resultBean.setOperationData(mOperationList);
                String json=new Gson().toJson(resultBean);

                // 提交结果数据
                submitResultData(json);
            }
            // This also runs after the results branch, leaving the index one past the end of the
            // list.
            mProcessIndex++;
        }
    }

    /**
     * Every n-back module begins at its guide screen.
     */
    private void setTestData(){
        jumpToGuideScreen();
    }

    // 指导界面
    private void jumpToGuideScreen(){
        // Window 200 lets the guide's configured keys skip straight to the watch screen. An empty
        // type skips the guide entirely. Text and pic guides stay up for the guide time, and then
        // message 101 opens the watch screen.
        mCurrentWindow=200;
        TaskWorkNBackResponse.GuideScreenBean guideScreen=mTaskResp.getGuideScreen();
        if(TextUtils.isEmpty(guideScreen.getType())){
            jumpToWatchScreen();
        }else if("text".equals(guideScreen.getType())){
            setVisibility(110);

            RenderDataUtil.renderText(rltask,tvtask,
                    guideScreen.getBgColor(),
                    guideScreen.getContent(),
                    Float.parseFloat(guideScreen.getFontsize()),
                    guideScreen.getTextColor(),
                    guideScreen.getHorizontal(),
                    guideScreen.getVertical());

            // The time is milliseconds held as a string. A matching key press in onClick cancels
            // this timer and moves on at once.
            mHandler.sendEmptyMessageDelayed(101,Long.parseLong(guideScreen.getTime()));
        }else if("pic".equals(guideScreen.getType())){
            setVisibility(111);

            RenderDataUtil.renderImage(rltask,ivtask,
                    guideScreen.getBgColor(),
                    guideScreen.getImgUrl(),
                    RenderDataUtil.WRAP,
                    RenderDataUtil.WRAP);

            mHandler.sendEmptyMessageDelayed(101,Long.parseLong(guideScreen.getTime()));
        }else if("video".equals(guideScreen.getType())){
            // Type 113 hides the task frame and the keyboard, and shows only the video view.
            setVisibility(113);

            // A video guide has no timer. Only its completion moves on, by opening the
            // replay-or-start dialog, or the start-only dialog once it has been replayed.
            playVideo(guideScreen.getVideoUrl(),new MediaPlayer.OnCompletionListener(){
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if(mVideoRepeatCount > 0){
                        showDialog03();
                    }else{
                        showDialog01();
                    }
                }
            });
        }else{
            ToastUtil.showToast(this,"数据异常");
        }
    }

    /**
     * A dialog already on screen is not shown again. "再看一次" replays the guide, and "开始测试" goes to
     * the watch screen.
     */
    private void showDialog01(){
        if(mDialog01 == null){
            mDialog01=new MyDialog01(this,
                    "指导视频已播放完毕，你可以选择再看一次或者开始测试。",
                    "再看一次","开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick(Object o) {
                    // The replay is counted before the guide restarts, so the next completion
                    // opens the start-only dialog. The guide video therefore plays at most twice
                    // before starting is the only choice.
                    mVideoRepeatCount++;
                    mDialog01.dismiss();

                    jumpToGuideScreen();
                }
            });
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object o) {
                    mDialog01.dismiss();
                    // Starting the test uses message 101, the same path as the end of a timed
                    // guide.
                    mHandler.sendEmptyMessage(101);
                }
            });

            mDialog01.show();
            ProjectUtil.setDialogWindowAttr(mDialog01);
        }else if(!mDialog01.isShowing()){
            mDialog01.show();
            ProjectUtil.setDialogWindowAttr(mDialog01);
        }
    }

    /**
     * Start-only dialog, used once the guide video has been replayed. Like showDialog01, it is
     * built once and reused.
     */
    private void showDialog03(){
        if(mDialog03 == null){
            mDialog03=new MyDialog03(this,
                    "第2次指导视频已播放完毕，请您直接点击开始测试。",
                    "开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object o) {
                    mDialog03.dismiss();
                    mHandler.sendEmptyMessage(101);
                }
            });

            mDialog03.show();
            ProjectUtil.setDialogWindowAttr(mDialog03);
        }else if(!mDialog03.isShowing()){
            mDialog03.show();
            ProjectUtil.setDialogWindowAttr(mDialog03);
        }
    }

    /**
     * Window 201 shows the note screen before a trial. The counter shows the 1-based trial number
     * over the total; for example, index 2 of 10 shows "3/10". An empty type goes straight to the
     * stimulus. Otherwise message 102 follows after noteTime, unless a configured key cuts it
     * short.
     */
    private void jumpToWatchScreen(){
        mCurrentWindow=201;
        tvtasknum.setText((mIrritantIndex+1)+"/"+mCalculateData.size());
        TaskWorkNBackResponse.NoteScreenBean noteScreen=mTaskResp.getNoteScreen();
        if(TextUtils.isEmpty(noteScreen.getType())){
            jumpToIrritant();
        }else if("text".equals(noteScreen.getType())){
            setVisibility(110);

            RenderDataUtil.renderText(rltask,tvtask,
                    noteScreen.getBgColor(),
                    noteScreen.getContent(),
                    Float.parseFloat(noteScreen.getFontsize()),
                    noteScreen.getTextColor(),
                    noteScreen.getHorizontal(),
                    noteScreen.getVertical());

            mHandler.sendEmptyMessageDelayed(102,Long.parseLong(noteScreen.getNoteTime()));
        }else if("pic".equals(noteScreen.getType())){
            setVisibility(111);

            RenderDataUtil.renderImage(rltask,ivtask,
                    noteScreen.getBgColor(),
                    noteScreen.getImgUrl(),
                    RenderDataUtil.WRAP,RenderDataUtil.WRAP);

            mHandler.sendEmptyMessageDelayed(102,Long.parseLong(noteScreen.getNoteTime()));
        }else{
            ToastUtil.showToast(this,"数据异常");
        }
    }

    /**
     * initOperationDataBean resets the record, the key, the durations and mCurrentWindow, so
     * window 202 has to be set after that call, not before it.
     */
    private void jumpToIrritant(){
        initOperationDataBean();

        mCurrentWindow=202;

        mOperationDataBean.setTaskNum(mIrritantIndex+1);
        mOperationDataBean.setTaskName(mTaskResp.getName());
        // The stimulus start time is kept as a string. onClick reads it back to work out how much
        // trial time is left when a key is pressed.
        mOperationDataBean.setIrritantStartTime(""+System.currentTimeMillis());

        tvtasknum.setText((mIrritantIndex+1)+"/"+mCalculateData.size());

        // Work layout: the stimulus, key-tip and feedback views are all visible, and their old
        // content is cleared.
        setVisibility(112);

        TaskWorkNBackResponse.IrritantsBean irritants=mTaskResp.getIrritants();
        TaskWorkNBackResponse.IrritantsBean.LrritantsStyleBean lrritantsStyle=irritants.getLrritantsStyle();

        if(mCalculateData.size() <= 0){
            ToastUtil.showToast(this,"数据异常");
        }else{
            TaskWorkNBackResponse.CalculateDataBean dataBean=mCalculateData.get(mIrritantIndex);

            // Attribute "1" renders the trial's target string and "2" its target picture.
            // Whichever is shown is logged as the target content.
            if("1".equals(irritants.getLrritantsAttr())){
                // 显示字符
                RenderDataUtil.renderText(rltask,tvtask,
                        lrritantsStyle.getBgColor(),
                        dataBean.getTargetString(),
                        Float.parseFloat(lrritantsStyle.getFontsize()),
                        lrritantsStyle.getTextColor(),
                        lrritantsStyle.getHorizontal(),
                        lrritantsStyle.getVertical());
                mOperationDataBean.setTargetContent(dataBean.getTargetString());
            }else if("2".equals(irritants.getLrritantsAttr())){
                // 显示图片
                RenderDataUtil.renderImage(rltask,ivtask,
                        lrritantsStyle.getBgColor(),
                        dataBean.getTargetPicture(),
                        RenderDataUtil.WRAP,RenderDataUtil.WRAP);
                mOperationDataBean.setTargetContent(dataBean.getTargetPicture());
            }else{
                ToastUtil.showToast(this,"数据异常");
            }

            // After the stimulus time, message 103 opens the wait window. A key press does not
            // cancel this timer, so the wait window is still drawn after feedback that was shown
            // early.
            mHandler.sendEmptyMessageDelayed(103,Long.parseLong(irritants.getTime()));
        }
    }

    /**
     * Window 203 accepts the first key press of the trial. If feedback is already on screen (204),
     * the window stays 204 so further presses are still ignored. The wait start time is logged for
     * the remaining-time calculation in onClick.
     */
    private void jumpToWaitWindow(){
        if(mCurrentWindow != 204){
            mCurrentWindow=203;
        }

        mOperationDataBean.setWaitWindowStartTime(""+System.currentTimeMillis());

        // 清除所有界面文字
        ivtask.setImageResource(0);
        tvtask.setText("");

        TaskWorkNBackResponse.WaitWindowBean waitWindow=mTaskResp.getWaitWindow();
        if(TextUtils.isEmpty(waitWindow.getType())){
            // With no wait window type and no key pressed yet, feedback follows the stimulus
            // directly with a show duration of 0, so message 106 hides it on the next pass of the
            // loop. A key press has already shown it.
            if(TextUtils.isEmpty(mCurrentBtnId)){
                mShowFeedbackDuration=0;
                showFeedback();
            }
        }else if("text".equals(waitWindow.getType())){
            // 显示字符
            RenderDataUtil.renderText(rltask,tvtask,
                    waitWindow.getBgColor(),
                    waitWindow.getContent(),
                    Float.parseFloat(waitWindow.getFontsize()),
                    waitWindow.getTextColor(),
                    waitWindow.getHorizontal(),
                    waitWindow.getVertical());

            // 等待未操作时，在时间结束前300ms显示反馈界面
            if(TextUtils.isEmpty(mCurrentBtnId)){
                mShowFeedbackDuration=300;
                // Worked example: with noteTime 1500, message 104 fires at 1200 ms, and message
                // 106 hides the feedback 300 ms later, which is the end of the wait window. A
                // press before 1200 ms removes message 104.
                mHandler.sendEmptyMessageDelayed(104,
                        Long.parseLong(waitWindow.getNoteTime())-
                                mShowFeedbackDuration);
            }
        }else if("pic".equals(waitWindow.getType())){
            // 显示图片
            RenderDataUtil.renderImage(rltask,ivtask,
                    waitWindow.getBgColor(),
                    waitWindow.getImgUrl(),
                    RenderDataUtil.WRAP,RenderDataUtil.WRAP);

            // 等待未操作时，在时间结束前300ms显示反馈界面
            if(TextUtils.isEmpty(mCurrentBtnId)){
                mShowFeedbackDuration=300;
                mHandler.sendEmptyMessageDelayed(104,
                        Long.parseLong(waitWindow.getNoteTime())-
                                mShowFeedbackDuration);
            }
        }else{
            ToastUtil.showToast(this,"数据异常");
        }
    }

    /**
     * Window 204 blocks further presses. Scoring works like this: no press on a target is wrong
     * (2), with the target keys logged as the correct button. No press on a non-target gives
     * result 0 but is recorded as right. A press on a target is right (1). A press on a non-target
     * is wrong (2), with no correct button.
     */
    private void showFeedback(){
        mCurrentWindow=204;
        mOperationDataBean.setOperationStartTime(""+System.currentTimeMillis());

        TaskWorkNBackResponse.IrritantsBean irritants=mTaskResp.getIrritants();
        TaskWorkNBackResponse.CalculateDataBean calculate=
                mCalculateData.get(mIrritantIndex);

        if(TextUtils.isEmpty(mCurrentBtnId)){
            // 当前没有按下按钮
            if(calculate.isIsTargeted()){
                // 当前刺激为靶，未按键按错误处理
                mResult=2;
                mOperationDataBean.setRightOrNot(2);
                mOperationDataBean.setCorrectButton(irritants.getOperatBtnKey());
            }else{
                mResult=0;
                mOperationDataBean.setRightOrNot(1);
                mOperationDataBean.setCorrectButton("");
            }
        }else if(calculate.isIsTargeted()){
            // 当前刺激为靶，按下任一允许的按钮都是正确的
            mResult=1;
            mOperationDataBean.setRightOrNot(1);
            mOperationDataBean.setCorrectButton(irritants.getOperatBtnKey());
        }else{
            mResult=2;
            mOperationDataBean.setRightOrNot(2);
            mOperationDataBean.setCorrectButton("");
        }

        TaskWorkNBackResponse.FeedbackBean feedback=mTaskResp.getFeedback();
        TaskWorkNBackResponse.FeedbackBean.BtnTipsStyleBean btnTipsStyle=
                feedback.getBtnTipsStyle();
        TaskWorkNBackResponse.FeedbackBean.OkTipsBean okTips=feedback.getOkTips();
        TaskWorkNBackResponse.FeedbackBean.ErrorTipsBean errorTips=feedback.getErrorTips();

        // 是否需要显示按键提示
        if(feedback.isIsShowBtnTips()){
            // The key tip shows the pressed key's name on tvbutton, right-aligned at a fixed size
            // of 60. With no press the name is empty.
            RenderDataUtil.renderText(rltask,tvbutton,
                    btnTipsStyle.getBgColor(),
                    mCurrentBtnName,
                    Float.parseFloat("60"),
                    btnTipsStyle.getTextColor(),
                    "right",
                    btnTipsStyle.getVertical());
        }

        String operationContent="";

        // Result 0 (no press, no target) plays the error-tip audio if one is set and logs the
        // error-tip content, but draws nothing. It also sets the hide delay to 0.
        if(mResult == 0){
            if(!TextUtils.isEmpty(errorTips.getAudioUrl())){
                playAudio(errorTips.getAudioUrl());
            }

            if("1".equals(errorTips.getVisionTye())){
                operationContent=operationContent+"按键"+mCurrentBtnName+"，反馈是"+errorTips.getContent();
            }else if("2".equals(errorTips.getVisionTye())){
                operationContent=operationContent+"按键"+mCurrentBtnName+"，反馈是"+errorTips.getPicUrl();
            }else{
                ToastUtil.showToast(this,"数据异常");
            }

            mHideFeedbackDuration=0;
        }else if(mResult == 1){
            if(!TextUtils.isEmpty(okTips.getAudioUrl())){
                playAudio(okTips.getAudioUrl());
            }

            // Vision type "1" renders text and type "2" a picture. The logged operation content
            // joins the key name with the shown text or with the picture URL.
            if("1".equals(okTips.getVisionTye())){
                RenderDataUtil.renderText(rltask,tvtask,
                        okTips.getBgColor(),
                        okTips.getContent(),
                        Float.parseFloat(okTips.getFontsize()),
                        okTips.getTextColor(),
                        "right",
                        okTips.getVertical());

                operationContent=operationContent+"按键"+mCurrentBtnName+"，反馈是"+okTips.getContent();
            }else if("2".equals(okTips.getVisionTye())){
                RenderDataUtil.renderImage(rltask,ivtask,
                        okTips.getBgColor(),
                        okTips.getPicUrl(),
                        RenderDataUtil.WRAP,RenderDataUtil.WRAP);

                operationContent=operationContent+"按键"+mCurrentBtnName+"，反馈是"+okTips.getPicUrl();
            }else{
                ToastUtil.showToast(this,"数据异常");
            }
        }else if(mResult == 2){
            if(!TextUtils.isEmpty(errorTips.getAudioUrl())){
                playAudio(errorTips.getAudioUrl());
            }

            if("1".equals(errorTips.getVisionTye())){
                RenderDataUtil.renderText(rltask,tvtask,
                        errorTips.getBgColor(),
                        errorTips.getContent(),
                        Float.parseFloat(errorTips.getFontsize()),
                        errorTips.getTextColor(),
                        "right",
                        errorTips.getVertical());

                operationContent=operationContent+"按键"+mCurrentBtnName+"，反馈是"+errorTips.getContent();
            }else if("2".equals(errorTips.getVisionTye())){
                RenderDataUtil.renderImage(rltask,ivtask,
                        errorTips.getBgColor(),
                        errorTips.getPicUrl(),
                        RenderDataUtil.WRAP,RenderDataUtil.WRAP);

                operationContent=operationContent+"按键"+mCurrentBtnName+"，反馈是"+errorTips.getPicUrl();
            }else{
                ToastUtil.showToast(this,"数据异常");
            }
        }

        mOperationDataBean.setOperationContent(operationContent);

        // Message 106 hides the feedback after the show duration. A duration of 0 (a wait window
        // with no type) means it runs on the next pass of the message loop.
        mHandler.sendEmptyMessageDelayed(106,mShowFeedbackDuration);
    }

    /**
     * The trial record is appended here, so a trial only counts once its feedback has been hidden.
     * Window 206 matches no branch in onClick, so presses are ignored until the next step.
     */
    private void hideFeedback(){
        mCurrentWindow=206;
        tvbutton.setText("");

        ivfeedback.setImageResource(0);
        tvfeedback.setText("");

        tvbutton.setVisibility(View.INVISIBLE);
        ivfeedback.setVisibility(View.INVISIBLE);
        tvfeedback.setVisibility(View.INVISIBLE);

        mOperationDataList.add(mOperationDataBean);

        // This is the last trial when the index reaches size-1; with 10 trials that is index 9.
        // Message 100 then starts the next module after the hide delay.
        if(mIrritantIndex >= mCalculateData.size()-1){
            mHandler.sendEmptyMessageDelayed(100,mHideFeedbackDuration);
        }else{
            TaskWorkNBackResponse.NoteScreenBean noteScreen=mTaskResp.getNoteScreen();
            if("1".equals(noteScreen.getShowScreen())){
                mHandler.sendEmptyMessageDelayed(102,mHideFeedbackDuration);
                // The index is advanced after posting. The message runs later on the same thread,
                // so the next step already sees the new trial. showScreen "1" skips the note
                // screen, and "2" shows it first.
                mIrritantIndex++;
            }else if("2".equals(noteScreen.getShowScreen())){
                mHandler.sendEmptyMessageDelayed(101,mHideFeedbackDuration);
                mIrritantIndex++;
            }else{
                ToastUtil.showToast(this,"数据异常");
            }
        }
    }

    /**
     * Window 207 shows a text page for its duration, and then message 100 moves on to the next
     * module. A configured next key skips the wait.
     */
    private void setTextData(){
        mCurrentWindow=207;
        setVisibility(110);
        RenderDataUtil.renderText(rltask,tvtask,
                mTextResp.getBackgroundColor(),
                mTextResp.getText(),
                mTextResp.getFontWordSize(),
                mTextResp.getForegroundColor(),
                mTextResp.getHorizontal(),
                mTextResp.getVertical());
        mHandler.sendEmptyMessageDelayed(100,mTextResp.getDuration());
    }

    /**
     * Window 208 shows an image page with no background color for its duration, and then message
     * 100 moves on. A configured next key skips the wait.
     */
    private void setImageData(){
        mCurrentWindow=208;
        setVisibility(111);
        RenderDataUtil.renderImage(rltask,ivtask,
                null,
                mImageResp.getImgUrl(),
                RenderDataUtil.WRAP,
                RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(100,mImageResp.getDuration());
    }

    /**
     * Drives every timed step on the looper of the thread that created the activity. The codes
     * are: 100 next module, 101 watch screen, 102 stimulus, 103 wait window, 104 feedback, 106
     * hide feedback.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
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
                    showFeedback();
                    break;
                case 106:
                    hideFeedback();
                    break;
            }
        }
    };

    /**
     * Routes a key press by mCurrentWindow. Configured keys are comma-separated 1-based button
     * numbers; for example, "1,3" matches buttons 0 and 2 of getButtonList(). In windows 200, 201,
     * 207 and 208 a match cancels every timer and advances at once. Windows 202 and 203 record
     * only the first valid press of a trial.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(mCurrentWindow == 200){
            // 按键
            TaskWorkNBackResponse.GuideScreenBean guideScreen=mTaskResp.getGuideScreen();
            String operatBtnKey=guideScreen.getOperatBtnKey();
            if(!TextUtils.isEmpty(operatBtnKey)){
                String[] split=operatBtnKey.split(",");
                for(int i=0; i<split.length; i++){
                    // Converts the configured 1-based number to a list index; a value that does
                    // not parse makes parseInt throw.
                    int index=Integer.parseInt(split[i])-1;
                    if(v == getButtonList().get(index)){
                        removeAllMessages();
                        jumpToWatchScreen();
                        break;
                    }
                }
            }
        }else if(mCurrentWindow == 201){
            // 按键
            TaskWorkNBackResponse.NoteScreenBean watchScreen=mTaskResp.getNoteScreen();
            String operatBtnKey=watchScreen.getOperatBtnKey();
            if(!TextUtils.isEmpty(operatBtnKey)){
                String[] split=operatBtnKey.split(",");
                for(int i=0; i<split.length; i++){
                    int index=Integer.parseInt(split[i])-1;
                    if(v == getButtonList().get(index)){
                        removeAllMessages();
                        jumpToIrritant();
                        break;
                    }
                }
            }
        }else if(mCurrentWindow == 202){
            // 按键，只记录第一次按下
            if(TextUtils.isEmpty(mCurrentBtnId)){
                TaskWorkNBackResponse.IrritantsBean irritants=mTaskResp.getIrritants();
                TaskWorkNBackResponse.WaitWindowBean waitWindow=mTaskResp.getWaitWindow();
                TaskWorkNBackResponse.FeedbackBean feedback=mTaskResp.getFeedback();
                String operatBtnKey=irritants.getOperatBtnKey();
                if(!TextUtils.isEmpty(operatBtnKey)){
                    String[] split=operatBtnKey.split(",");
                    for(int i=0; i<split.length; i++){
                        int index=Integer.parseInt(split[i])-1;
                        if(v == getButtonList().get(index)){
                            // Cancelling 104 means the automatic no-press feedback cannot also
                            // fire, so this press alone decides the trial.
                            mHandler.removeMessages(104);

                            mCurrentBtnName=((TextView)getButtonList().get(index)).getText().toString().trim();
                            // Setting the id blocks later presses in this trial, and it is what
                            // makes showFeedback score a press.
                            mCurrentBtnId=split[i];

                            mOperationDataBean.setClickOperationTime(System.currentTimeMillis()+"");
                            mOperationDataBean.setClickButton(mCurrentBtnName);

                            // 显示时长和隐藏时长
                            long irritantStartTime=Long.valueOf(mOperationDataBean.getIrritantStartTime());
                            // The remaining time runs to the end of the wait window. For example,
                            // with a stimulus time of 1000, a press 400 ms in and a wait time of
                            // 1500, remain = 1000-400+1500 = 2100.
                            int remain=Integer.parseInt(irritants.getTime())-
                                    (int)(System.currentTimeMillis()-irritantStartTime)+
                                    Integer.parseInt(waitWindow.getNoteTime());
                            // Feedback time 500 against 2100 remaining gives 500 shown and 1600
                            // hidden. Feedback time 2500 gives 2100 shown and 0 hidden, so the
                            // trial ends at the same moment either way.
                            if(Integer.parseInt(feedback.getFeedbackTime()) >= remain){
                                // 剩余时间不足反馈时长，反馈显示到剩余时间结束
                                mShowFeedbackDuration=remain;
                                mHideFeedbackDuration=0;
                            }else{
                                // 反馈显示固定时长，余下时间隐藏等待
                                mShowFeedbackDuration=Integer.parseInt(feedback.getFeedbackTime());
                                mHideFeedbackDuration=remain-mShowFeedbackDuration;
                            }

                            showFeedback();

                            break;
                        }
                    }
                }
            }
        }else if(mCurrentWindow == 203){
            // 按键，只记录第一次按下
            if(TextUtils.isEmpty(mCurrentBtnId)){
                TaskWorkNBackResponse.IrritantsBean irritants=mTaskResp.getIrritants();
                TaskWorkNBackResponse.WaitWindowBean waitWindow=mTaskResp.getWaitWindow();
                TaskWorkNBackResponse.FeedbackBean feedback=mTaskResp.getFeedback();
                String operatBtnKey=waitWindow.getOperatBtnKey();
                if(!TextUtils.isEmpty(operatBtnKey)){
                    String[] split=operatBtnKey.split(",");
                    for(int i=0; i<split.length; i++){
                        int index=Integer.parseInt(split[i])-1;
                        if(v == getButtonList().get(index)){
                            // 关闭在该界面自动显示反馈窗口
                            mHandler.removeMessages(104);

                            mCurrentBtnName=((TextView)getButtonList().get(index)).getText().toString().trim();
                            mCurrentBtnId=split[i];

                            mOperationDataBean.setClickOperationTime(System.currentTimeMillis()+"");
                            mOperationDataBean.setClickButton(mCurrentBtnName);

                            // 显示时长和隐藏时长
                            long waitWindowStartTime=Long.valueOf(mOperationDataBean.getWaitWindowStartTime());
                            // Only the wait window's remainder counts here. For example, with a
                            // wait time of 1500 and a press 600 ms in, 900 remain, so feedback
                            // time 500 gives 500 shown and 400 hidden.
                            int waitWindowRemain=Integer.parseInt(waitWindow.getNoteTime())-
                                    (int)(System.currentTimeMillis()-waitWindowStartTime);
                            if(Integer.parseInt(feedback.getFeedbackTime()) >= waitWindowRemain){
                                // 剩余时间不足反馈时长，反馈显示到剩余时间结束
                                mShowFeedbackDuration=waitWindowRemain;
                                mHideFeedbackDuration=0;
                            }else{
                                // 反馈显示固定时长，余下时间隐藏等待
                                mShowFeedbackDuration=Integer.parseInt(feedback.getFeedbackTime());
                                mHideFeedbackDuration=waitWindowRemain-mShowFeedbackDuration;
                            }

                            showFeedback();

                            break;
                        }
                    }
                }
            }
        }else if(mCurrentWindow == 204){
            // 反馈界面不响应按键
        }else if(mCurrentWindow == 207){
            String nextButton=mTextResp.getNextButton();
            if(!TextUtils.isEmpty(nextButton)){
                String[] split=nextButton.split(",");
                for(int i=0; i<split.length; i++){
                    int index=Integer.parseInt(split[i])-1;
                    if(v == getButtonList().get(index)){
                        // Timers are cleared before startTask so that the page's own pending
                        // message 100 cannot start a second module.
                        removeAllMessages();
                        startTask();
                        break;
                    }
                }
            }
        }else if(mCurrentWindow == 208){
            String nextButton=mImageResp.getNextButton();
            if(!TextUtils.isEmpty(nextButton)){
                String[] split=nextButton.split(",");
                for(int i=0; i<split.length; i++){
                    int index=Integer.parseInt(split[i])-1;
                    if(v == getButtonList().get(index)){
                        removeAllMessages();
                        startTask();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Pending steps are cancelled here, so no handler callback touches the views after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllMessages();
    }

    // type:110-text、111-image、112-work、113-video
    private void setVisibility(int type){
        // Every call clears all content views and shows the task frame and the keyboard. Type 113
        // then swaps them for the video view, and an unknown type leaves the per-view visibility
        // as it was.
        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.INVISIBLE);

        tvbutton.setText("");

        ivtask.setImageResource(0);
        tvtask.setText("");

        ivfeedback.setImageResource(0);
        tvfeedback.setText("");

        if(type == 110){
            ivtask.setVisibility(View.INVISIBLE);
            tvtask.setVisibility(View.VISIBLE);

            tvbutton.setVisibility(View.INVISIBLE);
            ivfeedback.setVisibility(View.INVISIBLE);
            tvfeedback.setVisibility(View.INVISIBLE);
        }else if(type == 111){
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.INVISIBLE);

            tvbutton.setVisibility(View.INVISIBLE);
            ivfeedback.setVisibility(View.INVISIBLE);
            tvfeedback.setVisibility(View.INVISIBLE);
        }else if(type == 112){
            ivtask.setVisibility(View.VISIBLE);
            tvtask.setVisibility(View.VISIBLE);

            tvbutton.setVisibility(View.VISIBLE);
            ivfeedback.setVisibility(View.VISIBLE);
            tvfeedback.setVisibility(View.VISIBLE);
        }else if(type == 113){
            fltask.setVisibility(View.INVISIBLE);
            llkeyboard.setVisibility(View.INVISIBLE);
            mVideoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels every code the handler acts on. It is used whenever a key cuts a step short, at the
     * end of the run and on destroy.
     */
    private void removeAllMessages(){
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);
        mHandler.removeMessages(104);
        mHandler.removeMessages(106);
    }

    /**
     * The defaults mark the trial wrong (2) until showFeedback scores it. It also clears the
     * per-trial key, result and durations and sets mCurrentWindow to 0, so the caller must set the
     * window afterwards.
     */
    private void initOperationDataBean(){
        mOperationDataBean=new ResultBean.OperationDataBean.DataBean();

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
        mOperationDataBean.setCorrectButton("");

        mCurrentBtnId="";
        mCurrentBtnName="";
        mResult=0;
        mShowFeedbackDuration=0;
        mHideFeedbackDuration=0;
        mCurrentWindow=0;
    }
}
