/*
 * Holds one activity entry as read from JSON by Gson, which writes each private field straight
 * from the key named in its @SerializedName. Every String getter and setter turns null into an
 * empty string, so callers never see null text.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivityEntity implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;
    @SerializedName("link_type")
    private String linkType;
    @SerializedName("link_url")
    private String linkUrl;
    @SerializedName("link_title")
    private String linkTitle;
    /**
     * A plain int, so a missing "is_closed" key leaves it at 0.
     */
    @SerializedName("is_closed")
    private int isClosed;

    /**
     * The null check is still needed here even though the setter also checks, because Gson fills
     * the field without calling setName.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public String getLinkType() {
        return linkType == null ? "" : linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType == null ? "" : linkType;
    }

    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl == null ? "" : linkUrl;
    }

    public String getLinkTitle() {
        return linkTitle == null ? "" : linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle == null ? "" : linkTitle;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }
}
