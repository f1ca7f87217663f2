/*
 * Runs a multi-module attention-span test on a task screen and uploads one result JSON at the end.
 * taskConfig fetches the module list and key settings, then startTask runs the module at
 * mProcessIndex. An attention module (type 1) goes through guide, watch, stimulus, wait and
 * feedback steps for each entry of calculateData. Text (type 2) and image (type 3) modules show a
 * single timed screen. Each step either posts a delayed mHandler message (codes 100–104) for the
 * next step, or waits for a configured key that onClick matches using mCurrentWindow. Trial
 * records are collected in mOperationDataList and sent once every module has run.
 */
package com.cyvavex.kwc.task;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MyNetCallback;
import com.cyvavex.kwc.model.TaskAttentionSpanResponse;
import com.cyvavex.kwc.request.TaskConfigRequest;
import com.cyvavex.kwc.response.ExperimentConfigResponse;
import com.cyvavex.kwc.response.KeySettingResponse;
import com.cyvavex.kwc.response.ResultBean;
import com.cyvavex.kwc.response.TaskConfigResponse;
import com.cyvavex.kwc.response.TaskImageResponse;
import com.cyvavex.kwc.response.TaskTextResponse;
import com.cyvavex.kwc.utils.CommonUtil;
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
 * 注意广度
 */

public class TaskAttentionSpanActivity extends TaskBaseActivity {
    /**
     * Index into mTaskList. startTask raises it right after it dispatches a module, so while a
     * module runs it already points at the next one. When it reaches the list size, the next
     * startTask builds and submits the result instead of running another module.
     */
    private int mProcessIndex = 0; //当前走到哪一个流程
    /**
     * Index into calculateData for the running attention module. It is reset to 0 when each type-1
     * module starts. jumpToOperationAndFeedback raises it only when more entries remain, and does
     * so before the delayed message for the next step fires.
     */
    private int mIrritantIndex = 0; //走到第几个刺激
    /**
     * Number of times the tester chose to replay the guide video. Once it is above 0, the next
     * completion shows the one-button dialog instead of the replay choice.
     */
    private int mVideoRepeatCount = 0; //视频播放第几遍
    /**
     * Label of the last key accepted in response. It is shown as the feedback tip only when tips
     * are enabled and a key was pressed, and it is cleared when the trial ends with no input.
     */
    private String mCurrentBtnName = ""; //如果是显示btnTips，记录当前按钮的文本
    /**
     * rightNo and total are never reset between blocks; their ratio becomes the report's N, 0 when
     * no key was pressed.
     */
    private int rightNo = 0;//仅记录作答正确的data_N
    /**
     * Raised in response for every accepted key press, before the answer is judged. rightNo is
     * raised in the same place, but only when the label matches the entry's result.
     */
    private int total = 0;//总作答次数

    /**
     * Outcome of the current trial: 0 means no key (the default from initOperationDataBean), 1
     * means correct and 2 means wrong. It selects the feedback branch in
     * jumpToOperationAndFeedback.
     */
    private int mResult = 0; //作答正确与否
    /**
     * Step code that onClick switches on: 200 guide, 201 watch, 202 stimulus, 203 wait window, 204
     * feedback, 207 text module, 208 image module.
     */
    private int mCurrentWindow = 0; //当前状态
    /**
     * Trimmed label of the pressed key. It is compared with the expected answer and written into
     * the trial record and its operation content.
     */
    private String mCurrentBtn = ""; //当前按钮文本

    private List<TaskConfigResponse.ResBean> mTaskList;
    private TaskAttentionSpanResponse mTaskResp;
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;
    private List<KeySettingResponse> mKeyboardList;
    /**
     * Trial list of the running attention module. Each entry supplies the expected answer, the
     * image URLs and the column and row lists that place each image.
     */
    private List<TaskAttentionSpanResponse.CalculateDataBean> calculateData;
    /**
     * Entry for the trial in progress. response and jumpToOperationAndFeedback read it again to
     * judge the answer and to record the correct button.
     */
    private TaskAttentionSpanResponse.CalculateDataBean dataBean;
    private TaskAttentionSpanResponse.IrritantBean irritant;

    private ResultBean.BasicInformationBean mBasicBean;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    /**
     * One operation block, tagged moduleType 1, that gathers the trial records from every
     * attention module. It is added to mOperationList only once, at submission.
     */
    private ResultBean.OperationDataBean mOperationBean;
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    /**
     * Record of the trial in progress. jumpToIrritant replaces it with a fresh one, and
     * jumpToOperationAndFeedback appends it to mOperationDataList.
     */
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;
    private List<ResultBean.OperationDataBean> mOperationList;

    private RelativeLayout rlParent, rlContent;
    private TextView tvbutton, tvText;
    private ImageView ivImage;



    /**
     * Both dialogs are built on first use and then reused; later calls only show them again.
     */
    private MyDialog01 mDialog01;//对话框1
    private MyDialog03 mDialog03;//对话框3

    /**
     * Effective screen size in pixels. Stimulus grid offsets are scaled by its ratio to a 1280×780
     * reference.
     */
    private int screenH, screenW;

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_attention_span;
    }

    @Override
    protected void initView() {
        super.initView();
        rlParent = (RelativeLayout) findViewById(R.id.rl_parent);
        rlContent = (RelativeLayout) findViewById(R.id.ll_content);
        tvbutton = (TextView) findViewById(R.id.tv_button);
        tvText = (TextView) findViewById(R.id.tv_text);
        ivImage = (ImageView) findViewById(R.id.iv_image);
    }

    /**
     * Sets up the result containers, records the test date and the tested person stored in
     * preferences, then reads the experiment cell from the "BEAN" extra to label the screen and
     * request its configuration.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mBasicBean = new ResultBean.BasicInformationBean();
        mReportBean = new ResultBean.EndOfExperimentReportBean();
        mOperationList = new ArrayList<>();
        mOperationBean = new ResultBean.OperationDataBean();
        // All trial records share this single block, so every attention module's trials are
        // reported under module type 1.
        mOperationBean.setModuleType(1);
        mOperationDataList = new ArrayList<>();

        mBasicBean.setTestDate(DateUtil.getYMD(System.currentTimeMillis()));
        String uid = PrefUtil.getString(this, "SP_TASK_PERSON", "");
        mBasicBean.setTestedPerson(uid); //被试人员
        Bundle bundle = intent.getExtras();
        // With no extras, no configuration is requested, so no module ever starts.
        if (bundle != null) {
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean bean = (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean) bundle.getSerializable("BEAN");
            mBasicBean.setExperimentId(bean.getUid());//试验id
            mBasicBean.setExperimentName(bean.getName());//试验名称
            tvtaskname.setText(bean.getName());
            tvdetail.setText(bean.getDesc());
            taskConfig(bean.getUid());
        }

        screenH = CommonUtil.getScreenHeight(this);
        screenW = CommonUtil.screenWidth(getWindow());
        // On notch screens the status bar height is subtracted from the width. This lowers the
        // horizontal scale factor used for stimulus positions.
        if (CommonUtil.hasNotchScreen(this)) {
            int statusBarHeight = CommonUtil.getStatusBarHeight();
            screenW = screenW-statusBarHeight;
        }

        // Caps the side length of a grid cell: 100 px above 1080 px of height, 60 px below it. At
        // exactly 1080 the default of 80 stays.
        if (screenH > 1080) {
            itemwh = 100;
        } else if (screenH < 1080) {
            itemwh = 60;
        }
    }

    /**
     * Requests the configuration for cell tid, using the experiment id from preferences and the
     * platform "android". On code 0 it parses the key layout, stores the module list, stamps the
     * test start time and starts the first module; any other code only shows the server message.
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
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }
                    // Runs even when no key setting came back; in that case showKeyboard hides the
                    // buttons and returns.
                    showKeyboard();
                    mTaskList = resp.getRes();
                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");// 测试开始时间（毫秒级别的时间戳）
                    startTask();
                } else {
                    ToastUtil.showToast(TaskAttentionSpanActivity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * Dispatches the module at mProcessIndex by its moduleType. Once past the last module, it
     * assembles and submits the result.
     */
    private void startTask() {
        tvtasknum.setText("");
        // An empty module list only shows a toast. mProcessIndex is not advanced, so nothing runs.
        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {
            if (mProcessIndex < mTaskList.size()) {
                TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
                if (bean.getModuleType() == 1) {
                    mTaskResp = new Gson().fromJson(bean.getData(), TaskAttentionSpanResponse.class);
                    // Parsed again for every attention module, so each module's trials and counter
                    // start from its own list.
                    calculateData = new Gson().fromJson(bean.getCalculateData(), new TypeToken<List<TaskAttentionSpanResponse.CalculateDataBean>>() {}.getType());
                    mIrritantIndex = 0;
                    mVideoRepeatCount = 0;
                    tvlabel.setText(mTaskResp.getTaskName());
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
                    // Unknown module type: message 100 re-enters startTask at once. Since the
                    // index is raised below first, that module is skipped.
                    mHandler.sendEmptyMessage(100);
                }
            } else {
                // Cancels any pending step timers so that none can re-enter the flow after the
                // result has been built.
                removeAllMessages();
                //data
                mOperationBean.setData(mOperationDataList);
                mOperationList.add(mOperationBean);
                //basic
                mBasicBean.setTestEndTime(System.currentTimeMillis() + ""); //测试结束时间（毫秒级别的时间戳）
                //report
                float num = total > 0 ? (float) rightNo / total : 0f;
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
            // Raising the index after dispatch means a later message 100 or next-button press
            // moves on to the following module.
            mProcessIndex++;
        }
    }

    /**
     * Cancels every step message. Key handlers call it before advancing, so the step's own timer
     * cannot also fire and run the next step twice.
     */
    private void removeAllMessages() {
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);
        mHandler.removeMessages(104);
    }

    /**
     * Enters step 200 and shows the guide. Type 0 skips straight to the watch screen. Text and
     * image guides post message 101 after their duration. A video guide posts no timer and waits
     * for the completion dialog or a configured key.
     */
    private void jumpToGuideScreen() {
        mCurrentWindow = 200;
        showKeyboard();
        TaskAttentionSpanResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
        if (guideScreen.getType() == 0) {
            jumpToWatchScreen();
        } else if (guideScreen.getType() == 1) {//文字
            setVisibility(110);
            RenderDataUtil.renderText(rlParent, tvText, guideScreen.getBackgroundColor(), guideScreen.getText(),
                    guideScreen.getFontWordSize(), guideScreen.getForegroundColor(), guideScreen.getHorizontal(), guideScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 2) {//图片
            setVisibility(111);
            RenderDataUtil.renderImage(rlParent, ivImage, guideScreen.getBackgroundColor(), guideScreen.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 3) {
            setVisibility(113);
            playVideo(guideScreen.getVideoUrl(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {//播放完毕弹窗提示
                    // First completion offers replay or start. Example: "再看一次" raises the count to
                    // 1 and replays the video, and the next completion shows only the start
                    // button.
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
     * Replay raises mVideoRepeatCount and reruns the guide step; start posts message 101 to open
     * the watch screen.
     */
    private void showDialog01() {
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(this, "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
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
     * Its only button posts message 101, leading to the watch screen.
     */
    private void showDialog03() {
        if (mDialog03 == null) {
            mDialog03 = new MyDialog03(this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object obj) {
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
     * Enters step 201 and shows the trial counter, e.g. index 2 of 5 entries shows "3/5". Type 0
     * goes straight to the stimulus; text and image screens post message 102 after their duration.
     */
    private void jumpToWatchScreen() {
        mCurrentWindow = 201;
        tvtasknum.setText((mIrritantIndex + 1) + "/" + calculateData.size());
        TaskAttentionSpanResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
        if (watchScreen.getType() == 0) {
            jumpToIrritant();
        } else if (watchScreen.getType() == 1) {//文字
            setVisibility(110);
            RenderDataUtil.renderText(rlParent, tvText, watchScreen.getBackgroundColor(), watchScreen.getText(),
                    watchScreen.getFontWordSize(), watchScreen.getForegroundColor(), watchScreen.getHorizontal(), watchScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
        } else if (watchScreen.getType() == 2) {//图片
            setVisibility(111);
            RenderDataUtil.renderImage(rlParent, ivImage, watchScreen.getBackgroundColor(), watchScreen.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * Enters step 202: starts a fresh trial record, lays out the entry's images in a grid inside
     * rlContent, and posts message 103 to end the stimulus after targetDuration.
     */
    private void jumpToIrritant() {
        mCurrentWindow = 202;
        initOperationDataBean();
        mOperationDataBean.setTaskNum(mIrritantIndex+1);
        mOperationDataBean.setTaskName(mTaskResp.getTaskName());
        mOperationDataBean.setIrritantStartTime(System.currentTimeMillis()+"");
        tvtasknum.setText((mIrritantIndex + 1) + "/" + calculateData.size());
        irritant = mTaskResp.getIrritant();

        // With no entries, no message 103 is posted, so no timer moves on from here.
        if (calculateData.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {

            dataBean = calculateData.get(mIrritantIndex);

            // Provisional target content (the first image). It is replaced below by the full list
            // of resolved URLs.
            if (dataBean.getTargetImageUrl() != null && dataBean.getTargetImageUrl().size() > 0)
                mOperationDataBean.setTargetContent((String) dataBean.getTargetImageUrl().get(0));//目标图片内容

            if (mIrritantIndex < calculateData.size()) {
                setVisibility(0);
                // Any leading '#' is stripped and then one is added, so both "FF0000" and
                // "#FF0000" parse.
                rlContent.setBackgroundColor(Color.parseColor("#"+irritant.getBackgroundFrameColor().replace("#","")));//布局背景
                rlParent.setBackgroundColor(Color.parseColor("#"+irritant.getBackgroundFrameColor().replace("#","")));//布局背景
                rlContent.removeAllViews();
                // Type 1 stretches the frame over the screen with 40 px padding; type 2 wraps it
                // around its images and centers it.
                int backgroundFrameType = irritant.getBackgroundFrameType();//背景框栏类型：1=满屏，2=局部
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
                if (backgroundFrameType == 1) {//整个屏幕
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    rlContent.setPadding(40,40,40,40);
                } else if (backgroundFrameType == 2) {//局部
                    rlContent.setPadding(0,0,0,0);
                    layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                }

                // 1-based column and row for each image, matched to targetImageUrl by index.
                List<Integer> controlLList = dataBean.getControlLList();List<Integer> controlTList = dataBean.getControlTList();

                final List<String> targetImageUrl = dataBean.getTargetImageUrl();
                if(targetImageUrl==null||targetImageUrl.size()==0){
                    return;
                }

                final StringBuffer sb = new StringBuffer();
                for (int i=0;i<targetImageUrl.size();i++){
                    String s="";
                    // URLs that do not start with "http" are taken as paths on the configured host
                    // under "/api".
                    if(targetImageUrl.get(i).startsWith("http")){
                        s = targetImageUrl.get(i);
                    }else{
                        s = MyConstant.getHost() + "/api"+targetImageUrl.get(i);
                    }
                    sb.append(s + ",");

                    // One-element arrays let the callback below store the measured size, since
                    // captured locals must be final.
                    final int [] bitW={1};
                    final int [] bitH={1};

                    // Converts the 1-based grid position to a 0-based cell index.
                    final Integer integer = controlLList.get(i)-1;
                    final Integer integer1 = controlTList.get(i)-1;

                    final View view = getView(s);
                    // Once the image size is known, cell side = shorter image side capped at
                    // itemwh, and offset = cell index × side × screen/reference ratio. Example: a
                    // 200×150 image with itemwh 100 gives side 100; column 3 gives 2×100 = 200;
                    // screenW 1920 gives ratio 1.500, so x = 300.
                    GlideUtil.getImageWidthHeight(s, new GlideUtil.GetImageData() {
                        @Override
                        public void sendData(int width, int height) {
                            bitW[0] = width;
                            bitH[0] = height;
                            int imgwh=1024;
                            if(bitW[0] >bitH[0]){//取宽高中较短的一边作为item的宽高
                                imgwh = bitH[0];
                            }else{
                                imgwh = bitW[0];
                            }
                            if(imgwh>itemwh){
                                imgwh = itemwh;
                            }

                            int x = (integer)*imgwh;
                            int y = (integer1)*imgwh;

                            x = (int) (x* Float.valueOf(txfloat(screenW,1280)));
                            y = (int) (y*Float.valueOf(txfloat(screenH,780)));

                            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(imgwh,imgwh);
                            layoutParams2.setMargins(x,y,0,0);
                            rlContent.addView(view,layoutParams2);
                        }
                    });
                }
                // Drops the trailing comma; the list is known to be non-empty because the empty
                // case returned above.
                sb.deleteCharAt(sb.length()-1);
                mOperationDataBean.setTargetContent(sb.toString());
            }
            mHandler.sendEmptyMessageDelayed(103, irritant.getTargetDuration());
        }
    }

    /**
     * Largest cell side in pixels. The default of 80 is replaced in initData depending on screen
     * height.
     */
    private int itemwh = 80;

    /**
     * Returns i/j rounded to three decimals as text, e.g. 1920/1280 gives "1.500", which the
     * caller parses back with Float.valueOf.
     */
    private String txfloat(int i, int j) {
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format((float) i / j);
    }

    /**
     * Inflates one grid item without a parent and loads the image into it, resolving relative
     * paths against the host the same way jumpToIrritant does.
     */
    private View getView( String  imgUrl) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_attention_span,null);
        ImageView img = (ImageView) view.findViewById(R.id.iv_img);
        if(imgUrl.startsWith("http")){
            GlideUtil.load(imgUrl,img);
        }else{
            GlideUtil.load(MyConstant.getHost() + "/api"+imgUrl,img);
        }
        return view;
    }

    /**
     * Enters step 203, stamps the record and hides the grid. Type 0 opens feedback at once, with
     * whatever answer has been given; text and image screens post message 104 after their
     * duration.
     */
    private void jumpToWaitWindow() {
        mCurrentWindow = 203;
        mOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis()+"");
        rlContent.setVisibility(View.GONE);
        TaskAttentionSpanResponse.WaitWindowBean waitWindow = mTaskResp.getWaitWindow();
        if (waitWindow.getType() == 0) {
            jumpToOperationAndFeedback();
        } else if (waitWindow.getType() == 1) {//文字
            setVisibility(110);
            RenderDataUtil.renderText(rlParent, tvText, waitWindow.getBackgroundColor(), waitWindow.getText(),
                    waitWindow.getFontWordSize(), waitWindow.getForegroundColor(), waitWindow.getHorizontal(), waitWindow.getVertical());
            mHandler.sendEmptyMessageDelayed(104, waitWindow.getDuration());
        } else if (waitWindow.getType() == 2) {//图片
            setVisibility(111);
            RenderDataUtil.renderImage(rlParent, ivImage, waitWindow.getBackgroundColor(), waitWindow.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(104, waitWindow.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * Enters step 204, where key presses are ignored. It is reached either from response (mResult
     * 1 or 2) or from message 104 with no key pressed (mResult 0). It shows the feedback, finishes
     * the trial record, and schedules the next trial or module after feedbackDuration.
     */
    private void jumpToOperationAndFeedback() {
        mCurrentWindow = 204;//当前窗口
        mOperationDataBean.setOperationStartTime(System.currentTimeMillis()+"");
        mOperationDataBean.setCorrectButton(dataBean.getResult());
        setVisibility(112);
        String operationContent="";
        TaskAttentionSpanResponse.OperationAndFeedbackBean feedback = mTaskResp.getOperationAndFeedback();
        TaskAttentionSpanResponse.OperationAndFeedbackBean.ShowBtnTipsBean showBtnTips = feedback.getShowBtnTips();
        // Setting 1 shows the pressed key's label as a tip, but only if a key was pressed; setting
        // 2 shows no tip.
        if (showBtnTips.getIsShowBtnTips() == 1) {//显示
            if (mResult != 0) {
                RenderDataUtil.renderText(rlParent, tvbutton, showBtnTips.getBackgroundColor(), mCurrentBtnName,
                        showBtnTips.getFontWordSize(), showBtnTips.getTextColor(), showBtnTips.getHorizontal(), showBtnTips.getVertical());
            }
        }else if (showBtnTips.getIsShowBtnTips() == 2) {
        }else{
            ToastUtil.showToast(this, "数据异常");
        }
        if (mResult == 1) {
            if(!TextUtils.isEmpty(feedback.getFeedbackAudioUrl())){
                playAudio(feedback.getFeedbackAudioUrl());
            }//feedbackAudioUrl
            if (feedback.getFeedbackType() == 1) {//文字
                RenderDataUtil.renderText(rlParent, tvText, feedback.getFeedbackBackgroundColor(), feedback.getFeedbackText(),
                        feedback.getFeedbackFontWordSize(), feedback.getFeedbackForegroundColor(), feedback.getFeedbackPositionHorizontal(), feedback.getFeedbackPositionVertical());
                operationContent = operationContent +"按键"+ mCurrentBtn + "，反馈是" + feedback.getFeedbackText();
            } else if (feedback.getFeedbackType() == 2) {//图片
                RenderDataUtil.renderImage(rlParent, ivImage, feedback.getFeedbackBackgroundColor(), feedback.getFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent = operationContent +"按键"+ mCurrentBtn + "，反馈是" + feedback.getFeedbackImgUrl();
            }else{
                ToastUtil.showToast(this, "数据异常");
            }
        } else {//失败，空输入：mResult = 2;
            if (mResult == 0) {//空输入不显示TIPS，把文字置空
                mCurrentBtnName = "";
            }
            if(!TextUtils.isEmpty(feedback.getErrorFeedbackAudioUrl())){
                playAudio(feedback.getErrorFeedbackAudioUrl());
            }//errorFeedbackAudioUrl
            if (feedback.getErrorFeedbackType() == 1) {//文字
                RenderDataUtil.renderText(rlParent, tvText, feedback.getErrorFeedbackBackgroundColor(), feedback.getErrorFeedbackText(),
                        feedback.getErrorFeedbackFontWordSize(), feedback.getErrorFeedbackForegroundColor(),
                        feedback.getErrorFeedbackPositionHorizontal(), feedback.getErrorFeedbackPositionVertical());
                operationContent = operationContent +"按键"+ mCurrentBtn + "，反馈是" + feedback.getErrorFeedbackText();
            } else if (feedback.getErrorFeedbackType() == 2) {//图片
                RenderDataUtil.renderImage(rlParent, ivImage, feedback.getErrorFeedbackBackgroundColor(), feedback.getErrorFeedbackImgUrl(),
                        RenderDataUtil.WRAP, RenderDataUtil.WRAP);
                operationContent = operationContent +"按键"+ mCurrentBtn + "，反馈是" + feedback.getErrorFeedbackImgUrl();
            }else{
                ToastUtil.showToast(this, "数据异常");
            }
        }

        // This is the only place a record is appended, so each trial that reaches feedback adds
        // exactly one record.
        mOperationDataBean.setOperationContent(operationContent);
        mOperationDataList.add(mOperationDataBean);

        // Last entry: message 100 moves on to the next module. Example: with 3 entries, index 2
        // satisfies 2 >= 2. Otherwise showScreen 1 goes straight to the next stimulus (102), and
        // showScreen 2 goes back through the watch screen (101).
        if (mIrritantIndex >= calculateData.size()-1) {
            mHandler.sendEmptyMessageDelayed(100, feedback.getFeedbackDuration());
        } else {
            TaskAttentionSpanResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
            if (watchScreen.getShowScreen() == 1) {
                mHandler.sendEmptyMessageDelayed(102, feedback.getFeedbackDuration());
                mIrritantIndex++;
            } else if (watchScreen.getShowScreen() == 2) {
                mHandler.sendEmptyMessageDelayed(101, feedback.getFeedbackDuration());
                mIrritantIndex++;
            } else {
                ToastUtil.showToast(this, "数据异常");
            }
        }

    }

    /**
     * Enters step 207 and shows the text module. Message 100 after its duration, or a configured
     * next button, moves on to the next module.
     */
    private void setTextData() {
        mCurrentWindow = 207;//当前窗口
        setVisibility(110);
        RenderDataUtil.renderText(rlParent, tvText, mTextResp.getBackgroundColor(), mTextResp.getText(),
                mTextResp.getFontWordSize(), mTextResp.getForegroundColor(), mTextResp.getHorizontal(), mTextResp.getVertical());
        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * Enters step 208 and shows the image module with no background color. It advances the same
     * way as the text module.
     */
    private void setImageData() {
        mCurrentWindow = 208;//当前窗口
        setVisibility(111);
        RenderDataUtil.renderImage(rlParent, ivImage, null, mImageResp.getImgUrl(),
                RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }

    /**
     * Clears the text, image and tip and resets the text transform, then shows the views for the
     * given code: 110 text, 111 image, 112 feedback, 113 video (task frame and keyboard hidden), 0
     * stimulus grid. Any other code only performs the reset.
     */
    private void setVisibility(int type) {
        ivImage.setImageResource(0);
        tvText.setText("");
        tvbutton.setText("");
        tvText.setScaleX(1.0f);
        tvText.setRotation(0.0f);
        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);
        if (type == 110) {
            ivImage.setVisibility(View.INVISIBLE);
            tvText.setVisibility(View.VISIBLE);
            tvbutton.setVisibility(View.INVISIBLE);
            rlContent.setVisibility(View.GONE);
        } else if (type == 111) {
            ivImage.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.INVISIBLE);
            rlContent.setVisibility(View.GONE);
            tvbutton.setVisibility(View.INVISIBLE);
        } else if (type == 112) {//反馈的按钮文字和图片
            rlContent.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            tvbutton.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.VISIBLE);
        } else if (type == 113) {//引导页视频
            tvbutton.setVisibility(View.INVISIBLE);
            rlContent.setVisibility(View.GONE);
            fltask.setVisibility(View.GONE);
            llkeyboard.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        } else if (type == 0) {//刺激
            tvbutton.setVisibility(View.INVISIBLE);
            tvText.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates a blank trial record with screen type 0 and rightOrNot 2. It also resets the
     * pressed-key label, the outcome and the tip, so a trial with no key press is judged as empty
     * input.
     */
    private void initOperationDataBean() {
        mOperationDataBean = new ResultBean.OperationDataBean.DataBean();
        mOperationDataBean.setTaskNum(0);//任务编号
        mOperationDataBean.setTaskName("");//任务名称
        mOperationDataBean.setIrritantStartTime(""); //刺激开始的时间（毫秒级别的时间戳）
        mOperationDataBean.setWaitWindowStartTime(""); //刺激消失/等待窗口开始的时间（毫秒级别的时间戳）
        mOperationDataBean.setOperationStartTime(""); //作答开始的时间（毫秒级别的时间戳）
        mOperationDataBean.setOperationContent("");//作答内容
        mOperationDataBean.setClickOperationTime(""); //点击应答按钮的时间（毫秒级别的时间戳）
        mOperationDataBean.setClickButton("");//点击的按钮
        mOperationDataBean.setTargetContent("");//题目内容
        mOperationDataBean.setCorrectButton("");//正确的按键
        mOperationDataBean.setScreenType(0);////屏幕输入类型：1=键盘，2=手写，0=空输入
        mOperationDataBean.setRightOrNot(2);//是否正确：1=正确，2=失败，0=空输入
        mCurrentBtn = "";//当前按钮
        mResult = 0;//作答是否正确
        tvbutton.setText("");//反馈文字
    }

    //开始设置键盘
    private void showKeyboard() {
        hideKeyBoard();
        if (mKeyboardList == null || mKeyboardList.size() == 0) return;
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
     * Routes a button press by the current step. Each key list is a comma-separated set of 1-based
     * indexes into getButtonList. A match cancels the pending timers and advances at once. Step
     * 204 ignores presses, and a non-numeric entry ends the check silently through the
     * NumberFormatException catch.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            if (mCurrentWindow == 200) {//引导屏幕
                TaskAttentionSpanResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
                if (!TextUtils.isEmpty(guideScreen.getOperatBtnKey())) {
                    String[] split = guideScreen.getOperatBtnKey().split(",");
                    for (String aSplit : split) {
                        int index = Integer.parseInt(aSplit) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            jumpToWatchScreen();
                            break;
                        }
                    }
                }
            } else if (mCurrentWindow == 201) {//注视屏幕
                TaskAttentionSpanResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
                if (!TextUtils.isEmpty(watchScreen.getOperatBtnKey())) {
                    String[] split = watchScreen.getOperatBtnKey().split(",");
                    for (String aSplit : split) {
                        int index = Integer.parseInt(aSplit) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            jumpToIrritant();
                            break;
                        }
                    }
                }
            } else if (mCurrentWindow == 202 ||
                    mCurrentWindow == 203) {//刺激和刺激消失窗口
                TaskAttentionSpanResponse.WaitWindowBean waitWindow = mTaskResp.getWaitWindow();
                if (!TextUtils.isEmpty(waitWindow.getOperatBtnKey())) {
                    response(waitWindow.getOperatBtnKey(), v);
                }
            } else if (mCurrentWindow == 204) {//反馈

            } else if (mCurrentWindow == 207) {//文字
                String nextButton = mTextResp.getNextButton();
                if (!TextUtils.isEmpty(nextButton)) {
                    String[] split = nextButton.split(",");
                    for (String aSplit : split) {
                        int index = Integer.parseInt(aSplit) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            startTask();
                            break;
                        }
                    }
                }
            } else if (mCurrentWindow == 208) {//图片
                String nextButton = mImageResp.getNextButton();
                if (!TextUtils.isEmpty(nextButton)) {
                    String[] split = nextButton.split(",");
                    for (String aSplit : split) {
                        int index = Integer.parseInt(aSplit) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            startTask();
                            break;
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {

        }


    }

    /**
     * For a key listed in operatBtnKey: cancels the timers so messages 103 and 104 cannot also
     * fire, counts the press, records its label and time, and judges it against the expected
     * result ignoring case (e.g. "a" matches "A"). It then opens feedback at once.
     */
    private void response(String operatBtnKey, View v) {
        String[] split = operatBtnKey.split(",");
        for (String aSplit : split) {
            int index = Integer.parseInt(aSplit) - 1;
            if (v == getButtonList().get(index)) {
                removeAllMessages();
                total++;
                mCurrentBtnName = ((TextView) getButtonList().get(index)).getText().toString().trim();
                mCurrentBtn = ((TextView) getButtonList().get(index)).getText().toString().trim();
                mOperationDataBean.setClickOperationTime(System.currentTimeMillis()+"");
                mOperationDataBean.setClickButton(mCurrentBtn);
                if (dataBean.getResult().equalsIgnoreCase(mCurrentBtn)) {
                    rightNo++;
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

    /**
     * Cancels pending step messages so no step runs after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllMessages();
    }

    /**
     * Maps each delayed step code to its step method: 100 next module, 101 watch screen, 102
     * stimulus, 103 wait window, 104 feedback. Created without a looper during activity
     * construction, it runs on the main thread.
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
                default:
                    break;
            }
        }
    };
}
