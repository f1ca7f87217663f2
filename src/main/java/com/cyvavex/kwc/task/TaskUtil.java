/*
 * Starts a cognitive test for an experiment through a chain of three server calls, then opens the
 * screen for the chosen task type. startTask stores the context, experiment uid and report URL on
 * the one shared instance. binding, getExperimentConfig and getTaskConfig then run in that order,
 * each started only from the success branch of the step before. One progress dialog is shown at
 * the start of binding. The failure branches shown here close it, and so do the branches that open
 * the task. Images of the task's modules are preloaded before enterTask passes the chosen cell and
 * the report URL to the task screen.
 */
package com.cyvavex.kwc.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.impl.MyNetCallback;
import com.cyvavex.kwc.impl.OnGlideLoadListener;
import com.cyvavex.kwc.request.BindingRequest;
import com.cyvavex.kwc.request.ExperimentConfigRequest;
import com.cyvavex.kwc.request.TaskConfigRequest;
import com.cyvavex.kwc.response.BindingResponse;
import com.cyvavex.kwc.response.ExperimentConfigResponse;
import com.cyvavex.kwc.response.TaskConfigResponse;
import com.cyvavex.kwc.utils.DateUtil;
import com.cyvavex.kwc.utils.GlideUtil;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.LogUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskUtil {

    private Context mContext;
    private String  mExperimentUid;
    /**
     * Read in getExperimentConfig to pick one cell from the list. Nothing in this class reassigns
     * it, so the cell at index 0 is taken.
     */
    private int     mTaskIndex = 0;    // 实验内任务的索引号
    /**
     * Must be set before getTaskConfig runs, because that method builds its request from this
     * cell's uid, and enterTask sends the whole cell to the task screen.
     */
    private ExperimentConfigResponse.ExperimentDetailBean.ExperimentCellListBean mTaskDetail;

    /**
     * Only passed on to the task activity under the "reportUrl" extra.
     */
    private String reportUrl;

    private TaskUtil() {}

    /**
     * Built eagerly as the single instance. All state lives in its fields, so a later startTask
     * replaces the context and ids of an earlier one.
     */
    private static TaskUtil ourInstance = new TaskUtil();

    public static TaskUtil getInstance() {
        return ourInstance;
    }

    /**
     * A null or empty uid only shows a toast and leaves the fields from any earlier call as they
     * were. Otherwise the fields are set first, because binding and the steps after it read them.
     */
    public void startTask(Context context, String experimentUid, String reportUrl) {
        if (TextUtils.isEmpty(experimentUid)) {
            ToastUtil.showToast(context, "数据异常");
        } else {
            this.reportUrl = reportUrl;
            this.mContext = context;
            this.mExperimentUid = experimentUid;
            binding();
        }
    }

    private void binding() {
        // The later steps and their callbacks dismiss this dialog; nothing here dismisses it
        // before the chain ends.
        ProgressDlgUtil.show(mContext, "正在加载，请稍等...");
        PrefUtil.putString(mContext, "SP_EXPERIMENT_ID", mExperimentUid);
        BindingRequest request = new BindingRequest(mExperimentUid, "android");
        MyNetUtil.binding(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                try {
                    BindingResponse resp = new Gson().fromJson(response, BindingResponse.class);
                    // Code 0 means success. Any other code ends the chain, and the server's
                    // message is shown as a toast.
                    if (resp.getCode() == 0) {
                        getExperimentConfig();
                    } else {
                        ProgressDlgUtil.dismiss();
                        ToastUtil.showToast(mContext, resp.getMsg());
                    }
                } catch (Exception e) {
                    // A JSON parse failure or any other exception in this callback ends the chain
                    // after closing the dialog, with only a stack trace logged.
                    ProgressDlgUtil.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    private void getExperimentConfig() {
        ExperimentConfigRequest request = new ExperimentConfigRequest(mExperimentUid, "android");
        MyNetUtil.experimentConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                try {
                    ExperimentConfigResponse resp = new Gson().fromJson(response, ExperimentConfigResponse.class);
                    if (resp.getCode() == 0) {
                        // A null cell list is reported as a missing experiment and an empty one as
                        // an experiment with no tasks. Only a non-empty list goes on.
                        if (resp.getExperimentDetail().getExperimentCellList() != null) {
                            if (resp.getExperimentDetail().getExperimentCellList().size() > 0) {
                                // With mTaskIndex at 0 this takes the first cell. A larger index
                                // would need at least that many cells in the list.
                                mTaskDetail = resp.getExperimentDetail().getExperimentCellList().get(mTaskIndex);
                                // Comes after mTaskDetail is assigned, since the request reads its
                                // uid. The task uid and start time are saved only after this call
                                // is made.
                                getTaskConfig();
                                PrefUtil.putString(mContext, "SP_TASK_ID", mTaskDetail.getUid());

                                // 记录实验开始时间
                                PrefUtil.putString(mContext, "SP_EXPERIMENT_START_TIME", DateUtil.getDateTime(System.currentTimeMillis()));
                            } else {
                                ProgressDlgUtil.dismiss();
                                ToastUtil.showToast(mContext, "实验内没有任务");
                            }
                        } else {
                            ProgressDlgUtil.dismiss();
                            ToastUtil.showToast(mContext, "实验不存在");
                        }
                    } else {
                        ProgressDlgUtil.dismiss();
                        ToastUtil.showToast(mContext, resp.getMsg());
                    }
                } catch (Exception e) {
                    ProgressDlgUtil.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    private void getTaskConfig() {
        TaskConfigRequest request = new TaskConfigRequest(mExperimentUid, "android", mTaskDetail.getUid());
        MyNetUtil.taskConfig(request, new MyNetCallback() {
            @Override
            public void onSuccess(String response, int id) {
                try {
                    TaskConfigResponse resp = new Gson().fromJson(response, TaskConfigResponse.class);
                    // A null result list would throw at list.size() below and end in the catch
                    // block.
                    if (resp.getCode() == 0) {
                        List<TaskConfigResponse.ResBean> list = resp.getRes();
                        List<String> imgList = new ArrayList<>();
                        // Only module type 9 carries images to preload. Images of every such
                        // module are gathered here, and the task opens once below.
                        for (int i = 0; i < list.size(); i++) {
                            TaskConfigResponse.ResBean bean = list.get(i);
                            // 模块类型 9 带有需要预加载的图片
                            if (bean.getModuleType() == 9) {
                                String imgStr = bean.getImgStr();
                                if (!TextUtils.isEmpty(imgStr)) {
                                    // imgStr is a comma-separated list. An entry that does not
                                    // start with "http" is treated as a path and prefixed with the
                                    // task server's address.
                                    String[] split = imgStr.split(",");
                                    for (int j = 0; j < split.length; j++) {
                                        String imgUrl = split[j];
                                        if (!imgUrl.startsWith("http")) {
                                            imgUrl = MyConstant.getHost() + "/api" + imgUrl;
                                        }
                                        LogUtil.i("图片地址：" + imgUrl);
                                        imgList.add(imgUrl);
                                    }
                                }
                            }
                        }
                        // imgList can still be empty here. For example, ",," splits into zero
                        // elements because Java drops trailing empty strings.
                        // When there are no images the task opens at once. When there are images,
                        // opening waits for the preload callback.
                        if (imgList.size() == 0) {
                            // The task screen is started before the dialog closes, in this branch
                            // and in the preload success branch alike.
                            enterTask();
                            ProgressDlgUtil.dismiss();
                        } else {
                            // onSuccess opens the task whatever counts it reports. onError shows a
                            // retry toast and leaves the task unopened, so the user has to start
                            // over.
                            GlideUtil.preloadGroup(imgList, new OnGlideLoadListener() {
                                @Override
                                public void onSuccess(int successCount, int errorCount) {
                                    LogUtil.i("图片加载成功数量：" + successCount + ", 图片加载失败数量：" + errorCount);
                                    enterTask();
                                    ProgressDlgUtil.dismiss();
                                }

                                @Override
                                public void onError(int successCount, int errorCount) {
                                    LogUtil.i("图片加载成功数量：" + successCount + ", 图片加载失败数量：" + errorCount);
                                    ToastUtil.showToast(mContext, "数据加载失败，请重试");
                                    ProgressDlgUtil.dismiss();
                                }
                            });
                        }
                    } else {
                        ProgressDlgUtil.dismiss();
                        ToastUtil.showToast(mContext, resp.getMsg());
                    }
                } catch (Exception e) {
                    ProgressDlgUtil.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Puts the whole cell, as a Serializable, under "BEAN" and the report URL under "reportUrl",
     * then chooses the activity by task type. The type is turned into a string by concatenation: a
     * type of 14 becomes "14" and opens the memory span screen.
     */
    private void enterTask() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BEAN", mTaskDetail);
        bundle.putString("reportUrl", reportUrl);
        String taskType = mTaskDetail.getTaskType() + "";
        // Saved before the dispatch, so the type is stored even when no branch below matches.
        PrefUtil.putString(mContext, "SP_TASK_TYPE", taskType);
        // A type not listed here, such as "3", starts no activity. The caller still closes the
        // dialog, so the flow ends with nothing opened.
        if ("2".equals(taskType)) {
            // 注意力广度
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskAttentionSpanActivity.class);
        } else if ("5".equals(taskType)) {
            // N-back 工作记忆
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskWorkNBackActivity.class);
        } else if ("6".equals(taskType)) {
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskTransformActivity.class);
        } else if ("11".equals(taskType)) {
            // taskType="11" 认知灵活性
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskCognitiveFlexibleActivity.class);
        } else if ("12".equals(taskType)) {
            // taskType="12" 尾随效应
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskTailAfterActivity.class);
        } else if ("14".equals(taskType)) {
            // taskType="14" 记忆广度
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskMemorySpanActivity.class);
        } else if ("17".equals(taskType)) {
            // taskType="17" 工作记忆-算术广度测试
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskWorkNumberActivity.class);
        } else if ("18".equals(taskType)) {
            // taskType="18" 工作记忆-发言广度测试
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskWorkSpeechActivity.class);
        } else if ("20".equals(taskType)) {
            // taskType="20" 心理旋转
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskPsycRotateActivity.class);
        } else if ("28".equals(taskType)) {
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskRCTActivity.class);
        } else if ("34".equals(taskType)) {
            // taskType="34" 反应抑制
            IntentUtil.startActivityWithExtra(mContext, bundle, TaskStopSignal2Activity.class);
        }
    }
}
