/*
 * Holds the fields of a version reply as a JSON parser fills them, each key mapped to a field
 * through SerializedName. Every value, even the file size, stays a string with only a getter, so
 * callers parse or compare the values themselves.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The latest app version (api/index/appVersion).
 */
public class AppEntity {
    @SerializedName("version_code")
    private String versionCode; // "x.y.z"
    @SerializedName("update_type")
    private String updateType; // force, recommend
    @SerializedName("file_size")
    private String fileSize;
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("content")
    private String content;

    public String getVersionCode() {
        return versionCode;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }
}
