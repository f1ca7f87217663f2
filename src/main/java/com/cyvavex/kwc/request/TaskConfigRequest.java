/*
 * Mutable request that names a task within an experiment through three strings: experiment uid,
 * platform and task uid. They are set either by the three-argument constructor or by the setters
 * after the empty one.
 */
package com.cyvavex.kwc.request;

public class TaskConfigRequest extends BaseRequest {

    private String experimentUid;
    private String platform;
    private String taskUid;

    public TaskConfigRequest() {}

    /**
     * All arguments are Strings in the order experimentUid, platform, taskUid, so a swap compiles
     * unnoticed.
     */
    public TaskConfigRequest(String experimentUid, String platform, String taskUid) {
        this.experimentUid = experimentUid;
        this.platform = platform;
        this.taskUid = taskUid;
    }

    @Override
    public String toString() {
        // Unset fields print as 'null'.
        return "TaskConfigRequest{" +
                "experimentUid='" + experimentUid + '\'' +
                ", platform='" + platform + '\'' +
                ", taskUid='" + taskUid + '\'' +
                '}';
    }

    public String getExperimentUid() {
        return experimentUid;
    }

    public void setExperimentUid(String experimentUid) {
        this.experimentUid = experimentUid;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTaskUid() {
        return taskUid;
    }

    public void setTaskUid(String taskUid) {
        this.taskUid = taskUid;
    }
}
