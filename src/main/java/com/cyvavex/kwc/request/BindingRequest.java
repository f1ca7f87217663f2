/*
 * Mutable request holding an experiment uid and a platform string. The no-argument constructor
 * leaves both null, and the two-argument one sets both.
 */
package com.cyvavex.kwc.request;

public class BindingRequest extends BaseRequest{

    private String experimentUid;
    private String platform;

    public BindingRequest() {}
    public BindingRequest(String experimentUid, String platform) {
        this.experimentUid = experimentUid;
        this.platform = platform;
    }
    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, for example experimentUid='null'.
        return "BindingRequest{" +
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
