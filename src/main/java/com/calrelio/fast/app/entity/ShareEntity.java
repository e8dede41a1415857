package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Holds an invite code, a QR image and a share link, mapped from snake_case keys through
 * SerializedName and read only through getters.
 */
public class ShareEntity {
    @SerializedName("invite_code")
    private String inviteCode;
    /**
     * A data URI, "data:image/svg+xml;base64,...".
     */
    @SerializedName("qr_code")
    private String qrCode;
    @SerializedName("share_url")
    private String shareUrl;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Leaves qrCode out, so the long base64 data URI never fills the printed text.
     */
    @Override
    public String toString() {
        return "ShareEntity{inviteCode='" + inviteCode + "', shareUrl='" + shareUrl + "'}";
    }
}
