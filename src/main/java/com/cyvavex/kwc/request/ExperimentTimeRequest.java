/*
 * Mutable request carrying eight string fields about an experiment run: start and end times,
 * experiment and testee uids, a platform, a project key, a random value and a result. Two
 * constructors fill either five or all eight fields. No value is parsed or checked, so times stay
 * in whatever text form the caller supplies.
 */
package com.cyvavex.kwc.request;

public class ExperimentTimeRequest extends BaseRequest {

    private String endTime;
    private String experimentUid;
    private String platform;
    private String projectKey;
    private String random;
    private String result;
    private String startTime;
    private String testeeUid;

    public ExperimentTimeRequest() {}
    /**
     * Leaves projectKey, result and testeeUid null. endTime comes first and startTime last, and
     * since all five are Strings a swapped pair compiles without complaint.
     */
    public ExperimentTimeRequest(String endTime, String experimentUid, String platform, String random, String startTime) {
        this.endTime = endTime;
        this.experimentUid = experimentUid;
        this.platform = platform;
        this.random = random;
        this.startTime = startTime;
    }

    /**
     * Parameters run in alphabetical order of field name, so endTime is first and startTime sits
     * seventh, just before testeeUid.
     */
    public ExperimentTimeRequest(String endTime, String experimentUid, String platform, String projectKey, String random, String result, String startTime, String testeeUid) {
        this.endTime = endTime;
        this.experimentUid = experimentUid;
        this.platform = platform;
        this.projectKey = projectKey;
        this.random = random;
        this.result = result;
        this.startTime = startTime;
        this.testeeUid = testeeUid;
    }

    @Override
    public String toString() {
        // Lists all eight fields whichever constructor was used; fields left unset show as 'null'.
        return "ExperimentTimeRequest{" +
                "endTime='" + endTime + '\'' +
                ", experimentUid='" + experimentUid + '\'' +
                ", platform='" + platform + '\'' +
                ", projectKey='" + projectKey + '\'' +
                ", random='" + random + '\'' +
                ", result='" + result + '\'' +
                ", startTime='" + startTime + '\'' +
                ", testeeUid='" + testeeUid + '\'' +
                '}';
    }


    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getProjectKey() {
        return projectKey;
    }

    public void setProjectKey(String projectKey) {
        this.projectKey = projectKey;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTesteeUid() {
        return testeeUid;
    }

    public void setTesteeUid(String testeeUid) {
        this.testeeUid = testeeUid;
    }
}
