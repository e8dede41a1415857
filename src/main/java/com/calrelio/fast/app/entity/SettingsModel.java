/*
 * Holds settings values: the strings box_notice and content, plus two boolean flags,
 * server_only_cn and is_show.
 */
package com.calrelio.fast.app.entity;

public class SettingsModel {
    private String box_notice;
    private String content;
    private boolean server_only_cn;

    private boolean is_show;

    /**
     * Autoboxes the primitive field, so the result is never null and is false while the field is
     * unset.
     */
    public Boolean getServer_only_cn() {
        return server_only_cn;
    }

    public String getBox_notice() {
        return box_notice;
    }

    public void setBox_notice(String box_notice) {
        this.box_notice = box_notice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

}
