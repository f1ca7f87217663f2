/*
 * Runs a configured sequence of screens for one experiment cell and uploads the recorded results
 * when the sequence ends. Each step of the sequence is one of three kinds: a cognitive-flexibility
 * task, a timed text screen or a timed image screen. A task step shows a guide screen, then a
 * fixation screen, then trials of tappable items in which the items must be tapped in a set order.
 * Progress is driven by numbered messages on mHandler, by taps on the config-defined keyboard
 * buttons handled in onClick, and by per-item click listeners. These paths share mCurrentWindow,
 * the index fields and the operation record list. startTask both advances the sequence and, after
 * the last step, builds the ResultBean JSON and passes it to submitResultData.
 */
package com.cyvavex.kwc.task;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MyNetCallback;
import com.cyvavex.kwc.model.TaskCognitiveFlexibleResponse;
import com.cyvavex.kwc.request.TaskConfigRequest;
import com.cyvavex.kwc.response.ExperimentConfigResponse;
import com.cyvavex.kwc.response.KeySettingResponse;
import com.cyvavex.kwc.response.ResultBean;
import com.cyvavex.kwc.response.TaskConfigResponse;
import com.cyvavex.kwc.response.TaskImageResponse;
import com.cyvavex.kwc.response.TaskTextResponse;
import com.cyvavex.kwc.utils.CommonUtil;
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
 * 认知灵活性
 */

public class TaskCognitiveFlexibleActivity extends TaskBaseActivity {

    /**
     * Holds every trial record of the run in its data list, with module type 1. It is added to
     * mOperationList only once, when the sequence ends.
     */
    private ResultBean.OperationDataBean mOperationBean;
    /**
     * The record most recently built, either by an item click or by an answer timeout. A fresh
     * instance is created for each event before it is appended to mOperationDataList.
     */
    private ResultBean.OperationDataBean.DataBean mOperationDataBean;
    private List<ResultBean.OperationDataBean.DataBean> mOperationDataList;
    private ResultBean.EndOfExperimentReportBean mReportBean;
    private ResultBean.BasicInformationBean mBasicBean;
    private List<ResultBean.OperationDataBean> mOperationList;
    private MyDialog01 mDialog01;
    private MyDialog03 mDialog03;
    private Toast toast;

    private RelativeLayout rlParent;
    private TextView tvText;
    private ImageView ivImage;
    private RelativeLayout rlContent;
    private TaskCognitiveFlexibleResponse.IrritantBean irritant;
    private TaskTextResponse mTextResp;
    private TaskImageResponse mImageResp;
    private TaskCognitiveFlexibleResponse mTaskResp;
    private List<TaskCognitiveFlexibleResponse.CalculateDataBean> calculateDataBeanList;

    /**
     * Index into targetLettersAndProbability of the item that must be tapped next in the current
     * trial. Each correct tap increments it, and it returns to 0 when the trial completes or times
     * out.
     */
    private int shouldPress;
    /**
     * Code of the screen now shown: 200 guide, 201 fixation, 202 trial, 207 text, 208 image.
     * onClick reads it to decide which configured next-button keys apply.
     */
    private int mCurrentWindow;
    /**
     * Position in mTaskList of the next step to run. startTask increments it after handling a
     * step, so by the time any delayed message fires it already points past the current step.
     */
    private int mProcessIndex = 0;
    /**
     * Zero-based number of the current trial within calculateDataBeanList. It is also shown to the
     * user as a one-based counter.
     */
    private int mIrritantIndex = 0;
    private List<TaskConfigResponse.ResBean> mTaskList;
    private List<KeySettingResponse> mKeyboardList;
    private List<String> targetArr;
    /**
     * Time the current trial's items were drawn. It is used as the irritant start time only for
     * the first record of the whole run, because later records take the previous record's click
     * time instead.
     */
    private long startTime;
    private List<TaskCognitiveFlexibleResponse.IrritantBean.TargetLettersAndProbabilityBean> targetLettersAndProbability;

    private int screenW;
    private int screenH;
    /**
     * Counts scored taps over the whole run. The final accuracy divides rightNo by this value.
     */
    private int total;

    /**
     * Centers the toast horizontally, then shifts it left by half of getRightWidth(). For example,
     * a right width of 400 px moves it 200 px left of the screen center.
     */
    private void showToast() {
        toast = Toast.makeText(TaskCognitiveFlexibleActivity.this, "此次任务完成",
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, -getRightWidth() / 2, 0);
        toast.show();
    }

    @Override
    protected int getTaskLayoutResId() {
        return R.layout.activity_task_flexible;
    }

    @Override
    protected void initView() {
        // The base class must create its views first, because fields it owns such as fltask and
        // mVideoView are used later by setVisibility.
        super.initView();

        rlParent = (RelativeLayout) findViewById(R.id.rl_parent);
        rlContent = (RelativeLayout) findViewById(R.id.ll_content);
        tvText = (TextView) findViewById(R.id.tv_text);
        ivImage = (ImageView) findViewById(R.id.iv_image);

    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        // Builds the result sections fresh for each launch. The module type 1 on the operation
        // bean matches the flexible-task module code that startTask checks.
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
        // Without the "BEAN" extra, no configuration is requested and no step ever starts. The
        // screen size below is still measured.
        if (bundle != null) {
            ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean bean =
                    (ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean) bundle.getSerializable("BEAN");
            mBasicBean.setExperimentId(bean.getUid());
            mBasicBean.setExperimentName(bean.getName());

            tvtaskname.setText(bean.getName());
            tvdetail.setText(bean.getDesc());
            taskConfig(bean.getUid());
        }

        // The screen size is used only to scale item positions in jumpToIrritant. On notched
        // screens the status bar height is taken off the width, because item offsets are laid out
        // horizontally from the left edge.
        screenH = CommonUtil.getScreenHeight(this);
        screenW = CommonUtil.screenWidth(getWindow());
        if (CommonUtil.hasNotchScreen(this)) {
            int statusBarHeight = CommonUtil.getStatusBarHeight();
            screenW = screenW - statusBarHeight;
        }
    }

    /**
     * Requests the step list for this cell using the stored experiment id, the platform string
     * "android" and the cell id. On a response with code 0, it parses the optional key setting
     * JSON into mKeyboardList, shows those buttons, records the test start time and starts the
     * first step. Any other code only shows the server message, so the screen stays idle.
     */
    private void taskConfig(String tid) {
        String eid = PrefUtil.getString(mContext, "SP_EXPERIMENT_ID", "");
        TaskConfigRequest request = new TaskConfigRequest(eid, "android", tid);
        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                Gson gson = new Gson();
                final TaskConfigResponse resp = gson.fromJson(response, TaskConfigResponse.class);
                if (resp.getCode() == 0) {
                    String keySetting = resp.getKeySetting();
                    if (!TextUtils.isEmpty(keySetting)) {
                        mKeyboardList = gson.fromJson(keySetting, new TypeToken<List<KeySettingResponse>>() {
                        }.getType());
                    }

                    // This must follow the key setting parse, because showKeyboard returns early
                    // while mKeyboardList is still null.
                    showKeyboard();
                    mTaskList = resp.getRes();

                    mBasicBean.setTestStartTime(System.currentTimeMillis() + "");

                    startTask();
                } else {
                    ToastUtil.showToast(TaskCognitiveFlexibleActivity.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * Dispatches the step at mProcessIndex by its module type. Type 1 parses the task data and the
     * precomputed trial list, then resets the trial and video counters before the guide screen.
     * Types 2 and 3 show a timed text or image screen. Any other type posts message 100, which
     * moves straight to the following step once this call has incremented the index. When the
     * index has passed the last step, it instead stops all pending steps, finishes the result bean
     * and submits it.
     */
    private void startTask() {
        tvtasknum.setText("");
        if (mTaskList.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else {
            if (mProcessIndex < mTaskList.size()) {
                TaskConfigResponse.ResBean bean = mTaskList.get(mProcessIndex);
                if (bean.getModuleType() == 1) {
                    mTaskResp = new Gson().fromJson(bean.getData(), TaskCognitiveFlexibleResponse.class);
                    calculateDataBeanList = new Gson().fromJson(bean.getCalculateData(), new TypeToken<List<TaskCognitiveFlexibleResponse.CalculateDataBean>>() {
                    }.getType());
                    tvlabel.setText(mTaskResp.getTaskName());
                    mIrritantIndex = 0;
                    mVideoRepeatCount = 0;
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
                    mHandler.sendEmptyMessage(100);
                }
            } else {
                // Clears any delayed step messages first, so nothing can restart a screen after
                // the results are being submitted.
                removeAllMessages();
                mOperationBean.setData(mOperationDataList);
                mOperationList.add(mOperationBean);

                mBasicBean.setTestEndTime(System.currentTimeMillis() + "");

                // Ratio of correct clicks to all clicks over the whole run, e.g. 8 correct of 10
                // clicks gives "0.80". Timeouts count toward neither, and a run without clicks
                // gives "0.00". The float cast avoids integer division.
                float v = total > 0 ? (float) rightNo / total : 0f;
                DecimalFormat df = new DecimalFormat("0.00");
                String n = df.format(v);
                mReportBean.setN(n);

                ResultBean resultBean = new ResultBean();
                resultBean.setBasicInformation(mBasicBean);
                resultBean.setEndOfExperimentReport(mReportBean);
                resultBean.setOperationData(mOperationList);

                String json = new Gson().toJson(resultBean);

                submitResultData(json);
            }
            // The increment runs in every branch, including the submit branch. With three steps,
            // calls handle indices 0, 1 and 2, and a fourth call submits and leaves the index at
            // 4.
            mProcessIndex++;
        }
    }


    /**
     * Cancels every step message this screen might have queued. Manual advances and onDestroy call
     * it so that a pending timer cannot later switch the screen a second time.
     */
    private void removeAllMessages() {
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        mHandler.removeMessages(3);
        mHandler.removeMessages(4);

        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);

        mHandler.removeMessages(104);
    }

    /**
     * 指导语
     */
    private void jumpToGuideScreen() {
        // The guide is the step that gets the config-defined keyboard. onClick matches guide keys
        // only while the window is 200.
        mCurrentWindow = 200;

        showKeyboard();

        TaskCognitiveFlexibleResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
        // Guide type 0 skips straight to fixation. Types 1 and 2 show text or an image for the
        // configured duration and then post 101. Type 3 plays a video and waits for a dialog
        // choice instead of a timer.
        if (guideScreen.getType() == 0) {
            jumpToWatchScreen();
        } else if (guideScreen.getType() == 1) {
            setVisibility(110);
            RenderDataUtil.renderText(rlParent, tvText, guideScreen.getBackgroundColor(), guideScreen.getText(),
                    guideScreen.getFontWordSize(), guideScreen.getForegroundColor(),
                    guideScreen.getHorizontal(), guideScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 2) {
            setVisibility(111);
            RenderDataUtil.renderImage(rlParent, ivImage, guideScreen.getBackgroundColor(), guideScreen.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(101, guideScreen.getDuration());
        } else if (guideScreen.getType() == 3) {
            setVisibility(113);
            playVideo(guideScreen.getVideoUrl(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The first time the video finishes, the count is 0, so the dialog offering a
                    // replay appears. After one replay the count is 1, and the dialog without a
                    // replay option appears instead.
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
     * 注视点
     */
    private void jumpToWatchScreen() {
        mCurrentWindow = 201;

        // Shows the trial counter as one-based. For example, the third of ten trials reads "3/10".
        tvtasknum.setText((mIrritantIndex + 1) + "/" + calculateDataBeanList.size());

        TaskCognitiveFlexibleResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
        // Fixation type 0 goes straight to the trial. Types 1 and 2 show content for the duration
        // and then post 102, unless an operate key in onClick ends the fixation early.
        if (watchScreen.getType() == 0) {
            jumpToIrritant();
        } else if (watchScreen.getType() == 1) {
            setVisibility(110);
            RenderDataUtil.renderText(rlParent, tvText, watchScreen.getBackgroundColor(), watchScreen.getText(),
                    watchScreen.getFontWordSize(), watchScreen.getForegroundColor(),
                    watchScreen.getHorizontal(), watchScreen.getVertical());
            mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
        } else if (watchScreen.getType() == 2) {
            setVisibility(111);
            RenderDataUtil.renderImage(rlParent, ivImage, watchScreen.getBackgroundColor(), watchScreen.getImgUrl(),
                    RenderDataUtil.WRAP, RenderDataUtil.WRAP);
            mHandler.sendEmptyMessageDelayed(102, watchScreen.getDuration());
        } else {
            ToastUtil.showToast(this, "数据异常");
        }
    }

    /**
     * 干扰
     */
    private void jumpToIrritant() {
        // Draws the items of trial mIrritantIndex at config-given positions and starts the
        // optional answer timer. Taps are then handled by the listener that getView attaches to
        // each item.
        mCurrentWindow = 202;

        startTime = System.currentTimeMillis();
        tvtasknum.setText((mIrritantIndex + 1) + "/" + calculateDataBeanList.size());

        irritant = mTaskResp.getIrritant();

        if (calculateDataBeanList.size() <= 0) {
            ToastUtil.showToast(this, "数据异常");
        } else if (mIrritantIndex < calculateDataBeanList.size()) {
            setVisibility(0);
            // Any leading "#" is stripped and then one is added back, so the color parses whether
            // the config gives "#RRGGBB" or "RRGGBB".
            rlContent.setBackgroundColor(Color.parseColor("#" + irritant.getBackgroundColor().replace("#", "")));
            // Removes the previous trial's items, which would otherwise remain on screen and still
            // accept taps.
            rlContent.removeAllViews();

            TaskCognitiveFlexibleResponse.CalculateDataBean dataBean = calculateDataBeanList.get(mIrritantIndex);
            List<TaskCognitiveFlexibleResponse.CalculateDataBean.RandomPointsListBean> randomPointsList = dataBean.getRandomPointsList();
            targetArr = dataBean.getTargetArr();
            targetLettersAndProbability = irritant.getTargetLettersAndProbability();

            List<Integer> valueList = dataBean.getValueList();
            List<Integer> yvalueList = dataBean.getYvalueList();

            // The configured size is in pixels, but TextView.setTextSize takes sp. Converting here
            // makes the glyphs come out at the configured pixel size.
            int fontSize = CommonUtil.px2sp(this, irritant.getFontWordSize());

            StringBuilder sb = new StringBuilder();
            // Draws one item per entry of targetArr, and it reads randomPointsList, valueList and
            // yvalueList at the same index i.
            for (int i = 0; i < targetArr.size(); i++) {
                TaskCognitiveFlexibleResponse.CalculateDataBean.RandomPointsListBean randomPointsListBean = randomPointsList.get(i);

                final String s = targetArr.get(i);
                final View view = getView(s, fontSize);
                // Position is a grid cell scaled by the font size, plus a per-item offset. For
                // example, x 2, font 40 and offset 100 give 2·40·1.5 + 100 = 220 px. Likewise, y
                // 1, font 40 and offset 50 give 40·1.55 + 50 = 112 px.
                int px = (int) (randomPointsListBean.getX() * irritant.getFontWordSize() * 1.5 + valueList.get(i));
                int py = (int) (randomPointsListBean.getY() * irritant.getFontWordSize() * 1.55 + yvalueList.get(i));

                // 按屏幕尺寸相对于 1800x1080 缩放
                px = (int) (px * Float.valueOf(txfloat(screenW, 1800)));
                // The factor is rounded to three decimals. With a width of 2400, the ratio
                // 2400/1800 becomes "1.333", so 220 becomes 293. A height of 1080 gives "1.000",
                // so 112 stays 112.
                py = (int) (py * Float.valueOf(txfloat(screenH, 1080)));

                // Each item gets a square box 1.3 times the font size on each side, for example 52
                // px for size 40. This box is not scaled by screen size, unlike the margins.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (irritant.getFontWordSize() * 1.3), (int) (irritant.getFontWordSize() * 1.3));
                params.setMargins(px, py, 0, 0);

                rlContent.addView(view, params);

                sb.append(s);
                sb.append("，");
            }
            // Joins the items in drawing order, each followed by a full-width comma, so ["3","1"]
            // becomes "3，1，". Every record of this trial stores this string as its target content.
            content = sb.toString();
            // An answer time of 0 or less means no time limit. Otherwise message 4 records a
            // timeout unless the trial completes first, which removes that message.
            if (irritant.getAnswerTime() > 0) {
                mHandler.sendEmptyMessageDelayed(4, irritant.getAnswerTime());
            }
        }
    }

    /**
     * Returns the ratio a/b as text rounded by DecimalFormat to three decimals. For example, 1920
     * and 1800 give "1.067".
     */
    private String txfloat(int a, int b) {
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format((float) a / b);
    }

    /**
     * The target list of the trial now on screen, as built in jumpToIrritant. It is read by both
     * the click records and the timeout records.
     */
    private String content;

    /**
     * Inflates one item, shows the text in a monospace face with the irritant foreground color,
     * and attaches the tap scoring logic. The judge image in the item doubles as its "already
     * scored" flag.
     */
    private View getView(String text, int fontSize) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_flexible, null);
        final TextView tv = (TextView) view.findViewById(R.id.tv_num);
        tv.setText(text);
        tv.setTextSize(fontSize);
        tv.setTypeface(Typeface.MONOSPACE);
        tv.setTextColor(Color.parseColor("#" + irritant.getForegroundColor()));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v.findViewById(R.id.tv_num);
                final TaskCognitiveFlexibleResponse.OperationAndFeedbackBean feedback = mTaskResp.getOperationAndFeedback();
                final ImageView iv = (ImageView) v.findViewById(R.id.iv_judge);
                // A tap counts only while the judge image is hidden. A correct item keeps its
                // image visible, so it cannot score twice. A wrong item hides its image again
                // after 2 s, so it can be tapped again after that.
                if (iv.getVisibility() != View.VISIBLE) {
                    total++;

                    mOperationDataBean = new ResultBean.OperationDataBean.DataBean();
                    mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                    mOperationDataBean.setTaskNum(mIrritantIndex + 1);
                    mOperationDataBean.setTaskName(mTaskResp.getTaskName());

                    // The start time of a record is the click time of the previous record in the
                    // run. For the very first record, it is the time the trial was drawn.
                    if (mOperationDataList.size() > 0) {
                        mOperationDataBean.setIrritantStartTime(mOperationDataList.get(mOperationDataList.size() - 1).getClickOperationTime());
                    } else {
                        mOperationDataBean.setIrritantStartTime(startTime + "");
                    }

                    mOperationDataBean.setWaitWindowStartTime(System.currentTimeMillis() + "");

                    mOperationDataBean.setOperationContent("");
                    mOperationDataBean.setScreenType(0);
                    mOperationDataBean.setTargetContent(content);
                    mOperationDataBean.setClickButton(tv.getText().toString());
                    mOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");

                    // A tap is correct when its text equals the number expected at position
                    // shouldPress. Each correct tap moves the expectation to the next entry.
                    if (tv.getText().toString().equals(targetLettersAndProbability.get(shouldPress).getNumber())) {
                        if (!TextUtils.isEmpty(feedback.getFeedbackAudioUrl())) {
                            playAudio(feedback.getFeedbackAudioUrl());
                        }

                        rightNo++;
                        shouldPress++;
                        mOperationDataBean.setRightOrNot(1);

                        iv.setImageResource(R.mipmap.press_correct);
                        iv.setVisibility(View.VISIBLE);
                        // Replaces the tick with the no-press image after 1 s. The image view
                        // stays visible, so the item remains locked against further taps.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                iv.setImageResource(R.mipmap.no_press);
                            }
                        }, 1000);

                    } else {
                        if (!TextUtils.isEmpty(feedback.getErrorFeedbackAudioUrl())) {
                            playAudio(feedback.getErrorFeedbackAudioUrl());
                        }

                        mOperationDataBean.setRightOrNot(2);

                            /* 按正误反馈方式 */
                        iv.setImageResource(R.mipmap.press_error);
                        iv.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                iv.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }
                    mOperationDataList.add(mOperationDataBean);
                    // The trial ends once the correct taps equal the number of drawn items. It
                    // cancels the timeout and resets shouldPress. After the last trial it posts 3.
                    // Otherwise it posts 1, which goes straight to the next trial, or 2, which
                    // shows the fixation first, as chosen by the fixation's showScreen value.
                    if (shouldPress >= targetArr.size()) {
                        mHandler.removeMessages(4);
                        shouldPress = 0;
                        mIrritantIndex++;
                        if (mIrritantIndex >= calculateDataBeanList.size()) {
                            mHandler.sendEmptyMessageDelayed(3, 1000);
                        } else {
                            TaskCognitiveFlexibleResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
                            if (watchScreen.getShowScreen() == 1) {
                                mHandler.sendEmptyMessageDelayed(1, 1000);
                            } else if (watchScreen.getShowScreen() == 2) {
                                mHandler.sendEmptyMessageDelayed(2, 1000);
                            } else {
                                ToastUtil.showToast(TaskCognitiveFlexibleActivity.this, "数据异常");
                            }
                        }
                    }
                }
            }
        });

        return view;
    }

    /**
     * 文本
     */
    private void setTextData() {
        // Text steps can end in two ways: by message 100 after the duration, or by a configured
        // next button in onClick. Each of these calls startTask.
        mCurrentWindow = 207;
        setVisibility(110);
        RenderDataUtil.renderText(rlParent, tvText, mTextResp.getBackgroundColor(), mTextResp.getText(),
                mTextResp.getFontWordSize(), mTextResp.getForegroundColor(),
                mTextResp.getHorizontal(), mTextResp.getVertical());
        mHandler.sendEmptyMessageDelayed(100, mTextResp.getDuration());
    }

    /**
     * 图片
     */
    private void setImageData() {
        mCurrentWindow = 208;
        setVisibility(111);
        // The image is drawn with a null background color, unlike guide and fixation images.
        RenderDataUtil.renderImage(rlParent, ivImage, null, mImageResp.getImgUrl(),
                RenderDataUtil.WRAP, RenderDataUtil.WRAP);
        mHandler.sendEmptyMessageDelayed(100, mImageResp.getDuration());
    }

    /**
     * 根据不同类型的指导语/注视点/文本/图片，来控制显示哪些View
     */
    private void setVisibility(int type) {
        // Clears the text, the image and the text transforms left by the previous screen. It also
        // restores the task frame and keyboard and hides the video, so each type below only needs
        // to adjust its own views.
        ivImage.setImageResource(0);
        tvText.setText("");
        tvText.setScaleX(1);
        tvText.setRotation(0);

        fltask.setVisibility(View.VISIBLE);
        llkeyboard.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.GONE);

        if (type == 110) {
            ivImage.setVisibility(View.INVISIBLE);
            tvText.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
        } else if (type == 111) {
            rlContent.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.INVISIBLE);
        } else if (type == 112) {
            rlContent.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.VISIBLE);
        } else if (type == 113) {
            // Type 113 is the video guide. It hides the task frame and keyboard so that only the
            // video view shows.
            fltask.setVisibility(View.GONE);
            llkeyboard.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            tvText.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all buttons and then shows only those whose setting has a non-empty id. Setting i is
     * applied to button i by position, and colors are given without "#", so one is added. With no
     * settings, every button stays hidden.
     */
    private void showKeyboard() {
        hideKeyBoard();

        if (mKeyboardList == null || (mKeyboardList != null && mKeyboardList.size() == 0)) {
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
     * Creates the dialog once and reuses it afterwards. The "watch again" button increments the
     * repeat count and replays the guide. The "start test" button posts 101 to open the fixation
     * screen.
     */
    private void showDialog01() {
        if (mDialog01 == null) {
            mDialog01 = new MyDialog01(this, "指导视频已播放完毕，你可以选择再看一次或者开始测试。", "再看一次", "开始测试");
            mDialog01.setNoOnclickListener(new BaseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick(Object view) {
                    mVideoRepeatCount++;
                    mDialog01.dismiss();
                    jumpToGuideScreen();
                }
            });
            mDialog01.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object view) {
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
     * Shown after a replay has finished. It offers only "start test", which posts 101 like the
     * first dialog.
     */
    private void showDialog03() {
        if (mDialog03 == null) {
            mDialog03 = new MyDialog03(this, "第2次指导视频已播放完毕，请您直接点击开始测试。", "开始测试");
            mDialog03.setYesOnclickListener(new BaseDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(Object view) {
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
     * Counts guide video replays in the current task step. startTask resets it to 0 for each task
     * step.
     */
    private int mVideoRepeatCount = 0;
    /**
     * Counts correct taps over the whole run. Each correct tap also adds one to total.
     */
    private int rightNo = 0;
    /**
     * Drives all timed transitions on the thread that created the activity. Codes 1–3 show the
     * completion toast and then continue after 2 s. Code 4 records an answer timeout. Codes
     * 100–102 enter the next step, the fixation screen or the trial.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //提示完成后，直接显示下一个干扰
                case 1:
                    removeAllMessages();
                    showToast();
                    mHandler.sendEmptyMessageDelayed(102, 2000);
                    break;
                //提示完成后，显示注视点
                case 2:
                    removeAllMessages();
                    showToast();
                    mHandler.sendEmptyMessageDelayed(101, 2000);
                    break;
                //干扰全部结束，进入下一个流程
                case 3:
                    removeAllMessages();
                    showToast();
                    mHandler.sendEmptyMessageDelayed(100, 2000);
                    break;
                //作答超时，记为错误
                case 4:
                    // A timeout adds one record with no button, no wait-window time and a result
                    // of 2. It does not count toward total, so it leaves the accuracy ratio
                    // unchanged.
                    mOperationDataBean = new ResultBean.OperationDataBean.DataBean();
                    mOperationDataBean.setClickOperationTime(System.currentTimeMillis() + "");
                    mOperationDataBean.setTaskNum(mIrritantIndex + 1);
                    mOperationDataBean.setTaskName(mTaskResp.getTaskName());

                    if (mOperationDataList.size() > 0) {
                        mOperationDataBean.setIrritantStartTime(mOperationDataList.get(mOperationDataList.size() - 1).getClickOperationTime());
                    } else {
                        mOperationDataBean.setIrritantStartTime(startTime + "");
                    }

                    mOperationDataBean.setWaitWindowStartTime("");
                    mOperationDataBean.setOperationContent("");
                    mOperationDataBean.setScreenType(0);
                    mOperationDataBean.setTargetContent(content);
                    mOperationDataBean.setClickButton("");
                    mOperationDataBean.setOperationStartTime(System.currentTimeMillis() + "");
                    mOperationDataBean.setRightOrNot(2);
                    mOperationDataList.add(mOperationDataBean);
                    // Ends the trial the same way a completed trial does: it resets shouldPress,
                    // advances the trial index, and posts 3, 1 or 2 after 1 s.
                    shouldPress = 0;
                    mIrritantIndex++;
                    if (mIrritantIndex >= calculateDataBeanList.size()) {
                        mHandler.sendEmptyMessageDelayed(3, 1000);
                    } else {
                        TaskCognitiveFlexibleResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
                        if (watchScreen.getShowScreen() == 1) {
                            mHandler.sendEmptyMessageDelayed(1, 1000);
                        } else if (watchScreen.getShowScreen() == 2) {
                            mHandler.sendEmptyMessageDelayed(2, 1000);
                        } else {
                            ToastUtil.showToast(TaskCognitiveFlexibleActivity.this, "数据异常");
                        }
                    }
                    break;
                /* 以下为，任务的逻辑编号 */
                case 100:
                    startTask();
                    break;
                case 101:
                    jumpToWatchScreen();
                    break;
                case 102:
                    jumpToIrritant();
                    break;
            }
        }
    };

    /**
     * Keyboard buttons advance the screen only while its window accepts them. Each config key
     * string holds one-based button numbers separated by commas, so "1,3" matches buttons 0 and 2.
     * The first match clears pending timers and moves on. Trial taps do not reach this method,
     * because they go through the item listeners.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        try {
            /* 操作注视点/文本/图片等页面 */
            if (mCurrentWindow == 200) {
                TaskCognitiveFlexibleResponse.GuideScreenBean guideScreen = mTaskResp.getGuideScreen();
                if (guideScreen.getOperatBtnKey() != null) {
                    for (String num: guideScreen.getOperatBtnKey().split(",")) {
                        int index = Integer.parseInt(num) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            jumpToWatchScreen();
                            return;
                        }
                    }
                }
            }  else if (mCurrentWindow == 201) {
                TaskCognitiveFlexibleResponse.WatchScreenBean watchScreen = mTaskResp.getWatchScreen();
                if (watchScreen.getOperatBtnKey() != null) {
                    for (String num: watchScreen.getOperatBtnKey().split(",")) {
                        int index = Integer.parseInt(num) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            jumpToIrritant();
                            return;
                        }
                    }
                }
            }  else if (mCurrentWindow == 207) {
                String nextButton = mTextResp.getNextButton();
                if (!TextUtils.isEmpty(nextButton)) {
                    for (String num: nextButton.split(",")) {
                        int index = Integer.parseInt(num) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            startTask();
                            return;
                        }
                    }
                }
            } else if (mCurrentWindow == 208) {
                String nextButton = mImageResp.getNextButton();
                if (!TextUtils.isEmpty(nextButton)) {
                    for (String num: nextButton.split(",")) {
                        int index = Integer.parseInt(num) - 1;
                        if (v == getButtonList().get(index)) {
                            removeAllMessages();
                            startTask();
                            return;
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            // A key entry that is not a whole number ends the handling, so the tap is simply
            // ignored.
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops queued step messages so that no delayed transition runs on this activity after it
        // is destroyed.
        removeAllMessages();
    }
}
