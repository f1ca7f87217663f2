/*
 * Mutable request that sends a data string for one task, together with the experiment uid,
 * platform, a random value and the task uid. Fields are either all set by the five-argument
 * constructor or filled one at a time after the empty one.
 */
package com.cyvavex.kwc.request;

public class TmpDataRequest extends BaseRequest {

    private String data;
    private String experimentUid;
    private String platform;
    private String random;
    private String taskUid;
    public TmpDataRequest() {}

    /**
     * Five String parameters in the order data, experimentUid, platform, random, taskUid; a
     * swapped pair still compiles.
     */
    public TmpDataRequest(String data, String experimentUid, String platform, String random, String taskUid) {
        this.data = data;
        this.experimentUid = experimentUid;
        this.platform = platform;
        this.random = random;
        this.taskUid = taskUid;
    }

    @Override
    public String toString() {
        // Includes the whole data string, so a long payload makes this text equally long.
        return "TmpDataRequest{" +
                "data='" + data + '\'' +
                ", experimentUid='" + experimentUid + '\'' +
                ", platform='" + platform + '\'' +
                ", random='" + random + '\'' +
                ", taskUid='" + taskUid + '\'' +
                '}';
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getTaskUid() {
        return taskUid;
    }

    public void setTaskUid(String taskUid) {
        this.taskUid = taskUid;
    }
}
