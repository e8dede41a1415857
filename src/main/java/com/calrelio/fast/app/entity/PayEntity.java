/*
 * Holds one purchasable plan as bound from JSON by Gson, plus two extra values, defaultX and
 * selected, and derives display text and price figures from the bound fields. The
 * subscription_type code drives isAutoRenew, isOneTimePurchase, getDisplayTitle and
 * getSubscriptionTypeDisplayName. The period code drives getPeriodDisplayName, and the two prices
 * feed getSaveAmount and getDiscountRatio. Each derived getter reads the current field values on
 * every call, so a change made through a setter shows up in the derived result at once.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 购买套餐实体
 * 支持苹果内购的套餐产品信息
 */
public class PayEntity implements Serializable {
    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("slogan")
    private String slogan;

    @SerializedName("sales_platform")
    private String sales_platform;

    @SerializedName("appstore_product_id")
    private String appstore_product_id;

    @SerializedName("subscription_type")
    private String subscription_type;

    @SerializedName("period")
    private String period;

    @SerializedName("monthly_reset")
    private int monthly_reset;

    @SerializedName("data_limit")
    private int data_limit;

    @SerializedName("list_price")
    private double list_price;

    @SerializedName("discounted_price")
    private double discounted_price;

    @SerializedName("desc")
    private String desc;


    /**
     * Not annotated, so Gson still binds it under the key defaultX if that key appears; otherwise
     * it stays 0 until setDefaultX is called.
     */
    private int defaultX;

    /**
     * Defaults to false; like defaultX it has no annotation, so it is bound under the key selected
     * only if the JSON carries that key.
     */
    private boolean selected;

    public PayEntity() {
    }

    /**
     * Fills only these five fields, and every other field keeps its default of null or 0; with
     * discounted_price 18.0, getSaveAmount returns -18.0 and getDiscountRatio returns 0, because
     * list_price is 0.
     */
    public PayEntity(int id, String title, double discounted_price, String period, String subscription_type) {
        this.id = id;
        this.title = title;
        this.discounted_price = discounted_price;
        this.period = period;
        this.subscription_type = subscription_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSales_platform() {
        return sales_platform;
    }

    public void setSales_platform(String sales_platform) {
        this.sales_platform = sales_platform;
    }

    public String getAppstore_product_id() {
        return appstore_product_id;
    }

    public void setAppstore_product_id(String appstore_product_id) {
        this.appstore_product_id = appstore_product_id;
    }

    public String getSubscription_type() {
        return subscription_type;
    }

    public void setSubscription_type(String subscription_type) {
        this.subscription_type = subscription_type;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getMonthly_reset() {
        return monthly_reset;
    }

    public void setMonthly_reset(int monthly_reset) {
        this.monthly_reset = monthly_reset;
    }

    public int getData_limit() {
        return data_limit;
    }

    public void setData_limit(int data_limit) {
        this.data_limit = data_limit;
    }

    public double getList_price() {
        return list_price;
    }

    public void setList_price(double list_price) {
        this.list_price = list_price;
    }

    public double getDiscounted_price() {
        return discounted_price;
    }

    public void setDiscounted_price(double discounted_price) {
        this.discounted_price = discounted_price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 判断是否为自动续订
     */
    public boolean isAutoRenew() {
        // Exact, case-sensitive match on ARS; equals is called on the literal, so a null or any
        // other value, lowercase included, gives false.
        return "ARS".equals(subscription_type);
    }

    /**
     * 判断是否为一次性购买
     */
    public boolean isOneTimePurchase() {
        // Same exact match for NRS; when the code is anything else, a plan is neither
        // auto-renewing nor one-time by these two checks.
        return "NRS".equals(subscription_type);
    }

    /**
     * 获取显示标题（自动续订添加特殊标识）
     */
    public String getDisplayTitle() {
        if (isAutoRenew()) {
            // Appends the auto-renew label by plain concatenation, so a null title yields the text
            // null followed by the label.
            return title + "（自动续订）";
        }
        return title;
    }

    /**
     * 获取周期显示名称
     */
    public String getPeriodDisplayName() {
        // A switch on a String needs period to be non-null; a null period throws
        // NullPointerException before any case is checked.
        switch (period) {
            case "weekly":
                return "周付";
            case "monthly":
                return "月付";
            case "quarterly":
                return "季付";
            case "halfyear":
                return "半年付";
            case "yearly":
                return "年付";
            default:
                // Unknown codes pass through unchanged, so daily comes back as daily.
                return period;
        }
    }

    /**
     * 获取订阅类型显示名称
     */
    public String getSubscriptionTypeDisplayName() {
        if (isAutoRenew()) {
            return "自动续订";
        } else {
            // Reached for every code other than ARS, including null and unrecognised ones, so this
            // label covers more than isOneTimePurchase, which needs NRS exactly.
            return "一次性购买";
        }
    }

    /**
     * 获取节省金额
     */
    public double getSaveAmount() {
        // Plain double subtraction, so list 30.0 and discounted 18.0 give 12.0. The result is
        // negative when the discounted price is higher, and double arithmetic may not be exact for
        // decimal prices.
        return list_price - discounted_price;
    }

    /**
     * 获取优惠比例
     */
    public double getDiscountRatio() {
        // Returns a percentage, not a fraction: list 30.0 and discounted 18.0 give (12 / 30) * 100
        // = 40.0. A zero or negative list price returns 0 instead of dividing into Infinity or
        // NaN.
        if (list_price > 0) {
            return ((list_price - discounted_price) / list_price) * 100;
        }
        return 0;
    }

    @Override
    public String toString() {
        // Prints only a subset of fields; icon, subtitle, slogan, sales_platform,
        // appstore_product_id, monthly_reset, data_limit and desc are left out.
        return "PayEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", subscription_type='" + subscription_type + '\'' +
                ", period='" + period + '\'' +
                ", list_price=" + list_price +
                ", discounted_price=" + discounted_price +
                ", defaultX=" + defaultX +
                ", selected=" + selected +
                '}';
    }
}
