/*
 * Describes one payment option in either of two shapes, each filled by its own constructor, with
 * isSelect shared by both. One shape is id, name, int img and type; the other is pay_type,
 * channel_name, channel_img, referer and wechat_type. Every String getter returns an empty string
 * in place of null, so callers can compare or display values without null checks.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

public class PayModeEntity implements Serializable {
    private String pay_type;
    private String channel_name;
    private String channel_img;
    private String referer;
    private String wechat_type;
    private int id;
    private String name;
    private int img;
    private String type;
    private boolean isSelect;

    public PayModeEntity() {
    }

    /**
     * Leaves all five channel fields null; their getters still report them as empty strings.
     */
    public PayModeEntity(int id, String name, int img, String type, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.type = type;
        this.isSelect = isSelect;
    }

    /**
     * Leaves id and img at 0 and name and type null; getName and getType report those two as empty
     * strings.
     */
    public PayModeEntity(String pay_type, String channel_name, String channel_img, String referer, String wechat_type, boolean isSelect) {
        this.pay_type = pay_type;
        this.channel_name = channel_name;
        this.channel_img = channel_img;
        this.referer = referer;
        this.wechat_type = wechat_type;
        this.isSelect = isSelect;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset Strings appear as null here even though their
        // getters return empty strings.
        return "PayModeEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", img=" + img +
                ", type='" + type + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", channel_img='" + channel_img + '\'' +
                ", referer='" + referer + '\'' +
                ", wechat_type='" + wechat_type + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        // Unlike the channel setters, setType and setName turn null into an empty string on write,
        // so the stored field is non-null after either call.
        this.type = type == null ? "" : type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getPay_type() {
        return pay_type == null ? "" : pay_type;
    }

    public void setPay_type(String pay_type) {
        // Stores null as given; the empty-string default is applied only when the value is read
        // back through the getter.
        this.pay_type = pay_type;
    }

    public String getChannel_name() {
        return channel_name == null ? "" : channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_img() {
        return channel_img == null ? "" : channel_img;
    }

    public void setChannel_img(String channel_img) {
        this.channel_img = channel_img;
    }

    public String getReferer() {
        return referer == null ? "" : referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getWechat_type() {
        return wechat_type == null ? "" : wechat_type;
    }

    public void setWechat_type(String wechat_type) {
        this.wechat_type = wechat_type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
