/*
 * Two payment types, each holding a display title, a URL prefix, a "#RRGGBB" theme colour and two
 * drawable ids. The activity reads the title, colour and icons to theme its screen.
 */
package com.calrelio.fast.app.pay;

import com.calrelio.fast.app1.debug1.R;

/**
 * 支付类型枚举
 */
public enum PaymentType {
    /**
     * The colour strings must parse with Color.parseColor, which the activity calls on every
     * countdown tick; both constants use the same drawable for the app icon and the centre logo.
     */
    WECHAT("微信支付", "wxp://", "#07C160", R.mipmap.wx, R.mipmap.wx),
    ALIPAY("支付宝支付", "https://qr.alipay.com/", "#1677FF", R.mipmap.zhifubao, R.mipmap.zhifubao);

    private String title;
    private String prefix;
    private String themeColor;
    private int appIcon;
    private int logoIcon;

    PaymentType(String title, String prefix, String themeColor, int appIcon, int logoIcon) {
        this.title = title;
        this.prefix = prefix;
        this.themeColor = themeColor;
        this.appIcon = appIcon;
        this.logoIcon = logoIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public int getLogoIcon() {
        return logoIcon;
    }
}
