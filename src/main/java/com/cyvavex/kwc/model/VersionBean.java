/*
 * Holds a latest version, a minimum version and a download URL, all as strings, with no code or
 * message wrapper.
 */
package com.cyvavex.kwc.model;

/**
 * 最新版本信息
 */
public class VersionBean {

    private String version;
    private String minVersion;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
