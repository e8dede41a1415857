/*
 * Holds an order result: two order ids, a type, and two payment URLs.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private String order_id;
    /**
     * Read and written through getOrder_no and setOrder_no, whose names differ from this field's
     * name.
     */
    private String trade_order_id;
    private String pay_url;
    private String type;
    private String wap_url;

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return trade_order_id == null ? "" : trade_order_id;
    }

    public void setOrder_no(String order_no) {
        this.trade_order_id = order_no;
    }

    /**
     * pay_url and wap_url stand in for each other: if one is null, the getter returns the other,
     * and if both are null it returns null rather than an empty string. For example, pay_url null
     * and wap_url "w" give "w" from both getters.
     */
    public String getPay_url() {
        return pay_url == null ? wap_url : pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWap_url() {
        return wap_url == null ? pay_url : wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }
}
