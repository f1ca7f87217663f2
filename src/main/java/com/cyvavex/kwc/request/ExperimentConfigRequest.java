/*
 * Mutable request with the same two string fields and constructors as BindingRequest, experiment
 * uid then platform, under a different type name.
 */
package com.cyvavex.kwc.request;

public class ExperimentConfigRequest extends BaseRequest{

    private String experimentUid;
    private String platform;

    public ExperimentConfigRequest() {}
    /**
     * Both arguments are Strings, so swapping them still compiles; keep the order experimentUid
     * then platform.
     */
    public ExperimentConfigRequest(String experimentUid, String platform) {
        this.experimentUid = experimentUid;
        this.platform = platform;
    }
    @Override
    public String toString() {
        // Prints both fields quoted; a null field shows as 'null'.
        return "ExperimentConfigRequest{" +
                "experimentUid='" + experimentUid + '\'' +
                ", platform='" + platform + '\'' +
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
}
