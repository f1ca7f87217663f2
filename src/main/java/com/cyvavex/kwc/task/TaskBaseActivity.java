/*
 * Hosts one task screen: a shared frame with a task area and a column of twelve keyboard buttons,
 * into which each subclass's own layout is inflated during initView. Subclasses handle button taps
 * through onClick and use helpers to play audio or video from relative or absolute URLs and to
 * size their content. When a task ends they call submitResultData, which first uploads the result
 * JSON and, only on code 0, uploads the experiment start and end times, then may open the report
 * screen and finishes. A failure at either step offers a retry of that step, and the back key asks
 * before leaving.
 */
package com.cyvavex.kwc.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MyNetCallback;
import com.cyvavex.kwc.request.ExperimentTimeRequest;
import com.cyvavex.kwc.request.TmpDataRequest;
import com.cyvavex.kwc.response.ExperimentTimeResponse;
import com.cyvavex.kwc.response.TmpDataResponse;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DateUtil;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProjectUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.activity.PsychTestResultActivity;
import com.cyvavex.kwc.view.dialog.BaseDialog;
import com.cyvavex.kwc.view.dialog.LoadingDialog02;
import com.cyvavex.kwc.view.dialog.MyDialog02;
import com.cyvavex.kwc.view.dialog.MyDialog03;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public abstract class TaskBaseActivity extends MyBaseActivity {
    protected FrameLayout fltask;
    protected TextView tvlabel;
    protected TextView tvtaskname;
    protected TextView tvdetail;
    protected TextView tvtasknum;
    protected TextView tvbutton0;
    protected TextView tvbutton1;
    protected TextView tvbutton2;
    protected TextView tvbutton3;
    protected TextView tvbutton4;
    protected TextView tvbutton5;
    protected TextView tvbutton6;
    protected TextView tvbutton7;
    protected TextView tvbutton8;
    protected TextView tvbutton9;
    protected TextView tvbutton10;
    protected TextView tvbutton11;
    protected LinearLayout llkeyboard;
    protected VideoView mVideoView;
    protected MediaPlayer mMediaPlayer;
    private String mDlgContent;
    private int mDlgResource1;
    private String mDlgResource2;
    private String mDlgTitle;
    /**
     * Read from the launching intent in initData and passed on to the report screen after the time
     * upload succeeds.
     */
    private String reportUrl;
    //主进程
    public static final int WHAT_PROCESS=100;
    /**
     * Message codes 100 to 120 for use by subclasses; this class never reads them.
     */
    public static final int WHAT_JUMPTO_WATCHSCREEN=101;
    public static final int WHAT_JUMPTO_IRRITANT=102;
    public static final int WHAT_JUMPTO_WAITWINDOW=103;
    public static final int WHAT_JUMPTO_OPERATIONANDFEEDBACK=104;
    public static final int WHAT_JUMPTO_DELAYWINDOW=105;
    public static final int WHAT_JUMPTO_SPECIAL=106;
    public static final int WHAT_JUMPTO_TEXT=107;
    public static final int WHAT_JUMPTO_IMAGE=108;
    public static final int WHAT_JUMPTO_SUB_WAITWINDOW=109;
    public static final int WHAT_JUMPTO_SUB_OPERATIONANDFEEDBACK=110;
    public static final int WHAT_JUMPTO_ANSWER=111;
    public static final int WHAT_JUMPTO_UPLOAD_DATA=112;
    public static final int WHAT_OTHER_EVENT1=113;
    public static final int WHAT_OTHER_EVENT2=114;
    public static final int WHAT_OTHER_EVENT3=115;
    public static final int WHAT_OTHER_EVENT4=116;
    public static final int WHAT_OTHER_EVENT5=117;
    public static final int WHAT_OTHER_EVENT6=118;
    public static final int WHAT_OTHER_EVENT7=119;
    public static final int WHAT_OTHER_EVENT8=120;
/**************************************************************************************************/
    //任务类型编码
    //指导语页面
    public static final int TASK_GUIDE_SCREEN=200;
    //观察页面
    public static final int TASK_WATCH_SCREEN=201;
    //左键未做任务，右键已做任务；循环
    public static final int TASK_IRRITANT=202;
    //左键中间任务，右键等待；计数，达到一定数量，弹窗询问是否继续
    public static final int TASK_WAIT_WINDOW=203;
    //左键操作任务，右键反馈
    public static final int TASK_OPERATIONANDFEEDBACK=204;
    //左键未做任务，右键已做任务；延迟入口
    public static final int TASK_DELAY=205;
    //左侧中断文本内容，右侧等待；定时自动等待
    public static final int TASK_SPECIAL=206;
    //左侧文本内容，右侧中断
    public static final int TASK_TEXT=207;
    //左侧图片内容，右侧中断
    public static final int TASK_IMAGE=208;
    //子任务，左侧中间任务，右侧等待；计数，达到一定数量，弹窗询问是否继续
    public static final int TASK_SUB_WAITWINDOW=209;
    //子任务，左键操作任务，右键反馈
    public static final int TASK_SUB_OPERATIONANDFEEDBACK=210;
    //左键中间任务，右键无动于衷；计数，达到一定数量，弹窗询问是否继续
    public static final int TASK_ANSWER=211;

    /**
     * Not read anywhere in this class.
     */
    public static final int TYPE_NOTLAST=300;
    public static final int TYPE_LAST=301;

/**************************************************************************************************/
    protected abstract int getTaskLayoutResId();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        // The shared frame; the layout from getTaskLayoutResId is placed inside its fl_task
        // container.
        return R.layout.activity_task_base;
    }

    /**************************************************************************************************/
    @Override
    protected void initView() {
        // All views are looked up before the task layout is inflated and before adjustHand runs,
        // because adjustHand needs the layout params of fltask and llkeyboard.
        fltask=findViewById(R.id.fl_task);
        tvlabel=findViewById(R.id.tv_label);
        tvtaskname=findViewById(R.id.tv_taskname);
        tvdetail=findViewById(R.id.tv_detail);
        tvtasknum=findViewById(R.id.tv_tasknum);
        tvbutton0=findViewById(R.id.tv_button0);
        tvbutton1=findViewById(R.id.tv_button1);
        tvbutton2=findViewById(R.id.tv_button2);
        tvbutton3=findViewById(R.id.tv_button3);
        tvbutton4=findViewById(R.id.tv_button4);
        tvbutton5=findViewById(R.id.tv_button5);
        tvbutton6=findViewById(R.id.tv_button6);
        tvbutton7=findViewById(R.id.tv_button7);
        tvbutton8=findViewById(R.id.tv_button8);
        tvbutton9=findViewById(R.id.tv_button9);
        tvbutton10=findViewById(R.id.tv_button10);
        tvbutton11=findViewById(R.id.tv_button11);
        llkeyboard=findViewById(R.id.ll_keyboard);
        mVideoView=(VideoView)findViewById(R.id.videoView);
        // One player per activity, reused by every playAudio call and released in onDestroy.
        mMediaPlayer=new MediaPlayer();
        // With a null parent the root layout_ attributes of the task layout are dropped, so
        // addView gives it FrameLayout's default params.
        View taskView=View.inflate(mContext,getTaskLayoutResId(),null);
        fltask.addView(taskView);
        //固定按右利手布局
        int hand=101;
        adjustHand(hand);
    }

    @Override
    protected void initEvent() {
        //为键盘按钮设置监听器
        for (int i = 0; i < getButtonList().size(); i++) {
            TextView button=(TextView) getButtonList().get(i);
            button.setOnClickListener(this);
        }
    }

    @Override
    protected void initData(Intent intent) {
        // The launching intent must carry extras, or getExtras returns null and this line throws;
        // reportUrl is null if the key is absent.
        reportUrl=intent.getExtras().getString("reportUrl");
    }

    /**************************************************************************************************/
    protected List<TextView> getButtonList(){
        //设置按钮列表
        List<TextView> list=new ArrayList<>();
        list.add(tvbutton0);
        list.add(tvbutton1);
        list.add(tvbutton2);
        list.add(tvbutton3);
        list.add(tvbutton4);
        list.add(tvbutton5);
        list.add(tvbutton6);
        list.add(tvbutton7);
        list.add(tvbutton8);
        list.add(tvbutton9);
        list.add(tvbutton10);
        list.add(tvbutton11);
        return list;
    }
    /**************************************************************************************************/
    @Override
    public void onClick(View v) {
        // Subclasses override this to react to keyboard taps.
        super.onClick(v);
    }
    //根据hand是左利手(100)还是右利手(101)，调整键盘和画面布局
    protected void adjustHand(int hand){
        // Example: a width of 1400 with no notch gives a keyboard of 400 and a task area of 1000;
        // with a notch the status bar height is removed from the width first.
        int screenWidth=CommonUtil.screenWidth(this.getWindow());
        if(CommonUtil.hasNotchScreen(this)){
            screenWidth-=CommonUtil.getStatusBarHeight();
        }
        //键盘宽度为屏幕宽度的1/3.5
        int keyboardWidth=(int)(screenWidth/3.5);
        // Both casts require these two views to be direct children of a RelativeLayout in the
        // shared frame.
        RelativeLayout.LayoutParams lpfl=(RelativeLayout.LayoutParams) fltask.getLayoutParams();
        RelativeLayout.LayoutParams lpll=(RelativeLayout.LayoutParams) llkeyboard.getLayoutParams();
        lpfl.width=(screenWidth-keyboardWidth);
        lpll.width=keyboardWidth;
        // A hand value other than 100 or 101 still sets both widths but adds no alignment rules.
        if(hand==100) {
            lpfl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lpll.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }else if(hand==101){
            lpfl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lpll.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // Setting the params back makes the views lay out again with the new widths and rules.
        fltask.setLayoutParams(lpfl);
        llkeyboard.setLayoutParams(lpll);
    }
    public void hideKeyBoard(){
        for (int i = 0; i < getButtonList().size(); i++) {
            TextView button=(TextView) getButtonList().get(i);
            // INVISIBLE keeps each button's space, so the keyboard column keeps its width;
            // llkeyboard itself stays visible.
            button.setVisibility(View.INVISIBLE);
        }
    }
    public int getIrritantWidth(){
        // Example: a screen width of 1400 gives 1400 - 350 = 1050. These sizes use a quarter of
        // the full screen width with no notch adjustment, so they can differ from the widths
        // adjustHand gives the views.
        int irritantWidth=(int)(CommonUtil.getScreenWidth(mActivity)-getKeyboardWidth());
        return irritantWidth;
    }
    public int getIrritantHeight(){
        return CommonUtil.getScreenHeight(mActivity);
    }
    public int getKeyboardWidth(){
        int keyboardWidth=(int)(CommonUtil.getScreenWidth(mActivity)/4);
        return keyboardWidth;
    }
    public int getKeyboardHeight(){
        return CommonUtil.getScreenHeight(mActivity);
    }
    /**播放音频*/
    protected void playAudio(String dataSource) {
        try {
            // A path without an http prefix is put under the host's /api path, so "/f/a.mp3"
            // becomes host + "/api/f/a.mp3"; https URLs also pass unchanged. dataSource must not
            // be null.
            if(!dataSource.startsWith("http")){
                dataSource=MyConstant.getHost() + "/api"+dataSource;
            }
            // Stopping and then resetting returns the player to its idle state, the only state in
            // which setDataSource may be called again.
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(dataSource);//设置数据源
            // prepareAsync returns at once; playback starts in the prepared listener, not here.
            mMediaPlayer.prepareAsync();//准备播放
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (IOException e) {
            // Only IOException from setDataSource is caught; on it nothing plays.
            e.printStackTrace();
        }
    }
    /**播放视频*/
    protected void playVideo(String url,MediaPlayer.OnCompletionListener listener){
        //设置播放视频的网址

        if(!url.startsWith("http")){
            url=MyConstant.getHost() + "/api"+url;
        }

        // Shown until the player reports its first info event.
        final LoadingDialog02 dialog=new LoadingDialog02(mContext);
        dialog.show();

        //设置播放控制器
        MediaController mediaController=new MediaController(mContext);
        // The surface is drawn above the window, and the black background covers it until the
        // first frame renders.
        mVideoView.setZOrderOnTop(true);
        mVideoView.setBackgroundColor(Color.BLACK);
        mVideoView.setMediaController(mediaController);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Any info event closes the loading dialog, but only the start of video
                        // rendering clears the background so that frames show.
                        dialog.dismiss();
                        if(what==MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                            mVideoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });

        // The caller's listener runs when the video ends, so subclasses can continue the task from
        // there.
        mVideoView.setOnCompletionListener(listener);
        //设置要播放的视频
        mVideoView.setVideoURI(Uri.parse(url));
        //开始播放视频
        mVideoView.start();
    }
    /**提交数据*/
    protected void submitResultData(final String resultJson){
        // IDs stored earlier in preferences; each is an empty string if it was never saved.
        final String eid=PrefUtil.getString(mContext, "SP_EXPERIMENT_ID","");
        final String tid=PrefUtil.getString(mContext, "SP_TASK_ID","");
        final String random=PrefUtil.getString(mContext,"SP_RANDOM_ID","");

        final LoadingDialog02 dialog=new LoadingDialog02(mContext);
        dialog.show();

        TmpDataRequest request=new TmpDataRequest(resultJson,eid,"android",random, tid);
        MyNetUtil.tmpData(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                try {
                    TmpDataResponse resp=new Gson().fromJson(response, TmpDataResponse.class);
                    int code=resp.getCode();
                    // Code 0 moves on to the time upload and keeps the same loading dialog open.
                    // Any other code shows the server message and a retry dialog that resends the
                    // same resultJson.
                    if(code==0) {
                        submitExperimentTime(dialog);
                    }else{
                        dialog.dismiss();
                        ToastUtil.showToast(mContext, resp.getMsg());
                        showDialog03(resultJson);
                    }
                }catch (Exception e){
                    // Reached when the body is not valid JSON or the parsed response is null; the
                    // inputs and the body are logged and a retry is offered.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("eid=" + eid + ";");
                    stringBuffer.append("tid=" + tid + ";");
                    stringBuffer.append("random=" + random + ";");
                    stringBuffer.append("response=" + response + ";");
                    CommonUtil.printLogger("TaskBaseActivity.submitResultData:content=" + stringBuffer.toString(), "e");
                    CommonUtil.printLogger("TaskBaseActivity.submitResultData:exception=" + e.getMessage(), "e");
                    dialog.dismiss();
                    showDialog03(resultJson);
                }
            }

            @Override
            public void onFailed(Call call, Exception e, int id) {
                dialog.dismiss();
                showDialog03(resultJson);
            }
        });
    }
    /**提交时间*/
    private void submitExperimentTime(final LoadingDialog02 dialog){
        // The end time is taken each time this step runs, so a retry from showDialog04 sends a
        // later end time. The start time must have been stored earlier under
        // SP_EXPERIMENT_START_TIME.
        final String endTime=DateUtil.getDateTime(System.currentTimeMillis());
        final String eid=PrefUtil.getString(mContext,"SP_EXPERIMENT_ID","");
        final String random=PrefUtil.getString(mContext,"SP_RANDOM_ID","");
        final String startTime=PrefUtil.getString(mContext,"SP_EXPERIMENT_START_TIME","");
        ExperimentTimeRequest request=new ExperimentTimeRequest(endTime,eid,"android",random, startTime);
        MyNetUtil.experimentTime(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                try {
                    ExperimentTimeResponse resp=new Gson().fromJson(response, ExperimentTimeResponse.class);
                    int code=resp.getCode();
                    if(code==0) {
                        //需要显示报告时跳转报告界面
                        MyApplication myApplication= (MyApplication) getApplication();
                        if(myApplication.isShowReport()){
                            Bundle bundle=new Bundle();
                            bundle.putInt("TEST_ID",0);
                            bundle.putString("ID", PrefUtil.getString(TaskBaseActivity.this,"SP_RANDOM_ID",""));
                            bundle.putString("URL",reportUrl);
                            bundle.putInt("type",2);
                            IntentUtil.startActivityWithExtra(TaskBaseActivity.this,bundle,PsychTestResultActivity.class);
                        }
                        dialog.dismiss();
                        finish();
                    }else {
                        // Any non-zero code shows the server message and offers to resend only the
                        // times.
                        dialog.dismiss();
                        ToastUtil.showToast(mContext, resp.getMsg());
                        showDialog04();
                    }
                } catch (Exception e) {
                    StringBuffer str = new StringBuffer();
                    str.append("endendTime=" + endTime + ";");
                    str.append("eid=" + eid + ";");
                    str.append("random=" + random + ";");
                    str.append("startTime=" + startTime + ";");
                    str.append("response=" + response + ";");
                    CommonUtil.printLogger("TaskBaseActivity.submitExperimentTime:content=" + str.toString(), "e");
                    CommonUtil.printLogger("TaskBaseActivity.submitExperimentTime:exception=" + e.getMessage(), "e");
                    e.printStackTrace();
                    ToastUtil.showToast(MyApplication.getContext(), "服务器繁忙");
                    dialog.dismiss();
                    showDialog04();
                }
            }

            @Override
            public void onFailed(Call call, Exception e, int id) {
                dialog.dismiss();
                showDialog04();
            }
        });
    }
    /**重新提交*/
    private void showDialog03(final String resultJson){
        // Retrying restarts at the result upload, so a later success still runs the time upload.
        String dlgContent="网络波动，请重新提交！\n";
        final MyDialog03 dialog=new MyDialog03(mContext,dlgContent,"重新提交");
        dialog.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(Object obj) {
                dialog.dismiss();
                submitResultData(resultJson);
            }
        });
        dialog.show();
        ProjectUtil.setDialogWindowAttr(dialog);
    }
    private void showDialog04(){
        String dlgContent="网络波动，请重新提交！\n";
        final MyDialog03 dialog=new MyDialog03(mContext,dlgContent,"重新提交");
        dialog.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(Object obj) {
                dialog.dismiss();
                // Retrying resends only the times, with a new loading dialog because the earlier
                // one has already been closed.
                LoadingDialog02 loadingDialog=new LoadingDialog02(mContext);
                loadingDialog.show();
                submitExperimentTime(loadingDialog);
            }
        });
        dialog.show();
        ProjectUtil.setDialogWindowAttr(dialog);
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
        showLeaveDialog();
    }
    private void showLeaveDialog(){
        // Html.fromHtml renders the font tag, so the closing question shows in red.
        String dlgContent="现在离开，您之前所做的努力都将白费，<font color='#F13D3D'>确定要退出吗？</font>";
        final MyDialog02 dialog=new MyDialog02(mContext, Html.fromHtml(dlgContent),"确认","取消");
        // The no-listener finishes the activity with no upload; the yes-listener only closes the
        // dialog, and the task stays open.
        dialog.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick(Object obj) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(Object obj) {
                dialog.dismiss();
            }
        });
        dialog.show();
        ProjectUtil.setDialogWindowAttr(dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //去掉videoview的焦点
        mVideoView.setFocusable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mVideoView!=null){
            // suspend frees the video view's playback resources.
            mVideoView.suspend();
        }
        if(mMediaPlayer!=null){
            // After release the player cannot be used again, so playAudio must not be called once
            // the activity is destroyed.
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }


    //宽度
    public int getScreenWidth(){
        return CommonUtil.getScreenWidth(mActivity);
    }
    //高度
    public int getScreenHeight(){
        return CommonUtil.getScreenHeight(mActivity);
    }

    //左侧宽度
    public int getLeftWidth(){
        // The integer division runs first, so a width of 1402 gives 350 * 3 = 1050 on the left and
        // 350 on the right, 2 pixels short of the full width.
        return getScreenWidth()/4*3;
    }
    //右侧宽度
    public int getRightWidth(){
        return getScreenWidth()/4;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoft(){
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens if no view in the window has focus.
        if (inputMethodManager != null && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
