/*
 * Maps a payment status code (1 to 4) to a label, a text colour, and whether an action button is
 * shown and with what text.
 */
package com.calrelio.fast.app.utils;

/**
 * 支付状态枚举
 */
public enum PayStatus {
    /**
     * Colours are 0xAARRGGBB ints with full opacity.
     */
    PENDING(1, "待支付", 0xFFFF5722, true, "去支付"),      // 待支付
    PAID(2, "已支付", 0xFF4CAF50, false, ""),            // 已支付
    REFUNDED(3, "已退款", 0xFFFF0000, false, ""),        // 已退款
    CANCELLED(4, "已取消", 0xFF9E9E9E, true, "重新购买"); // 已取消

    private final int code;
    private final String text;
    private final int color;
    /**
     * When this is false, buttonText is empty.
     */
    private final boolean showPayButton;
    private final String buttonText;

    PayStatus(int code, String text, int color, boolean showPayButton, String buttonText) {
        this.code = code;
        this.text = text;
        this.color = color;
        this.showPayButton = showPayButton;
        this.buttonText = buttonText;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public boolean shouldShowPayButton() {
        return showPayButton;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * 根据状态码获取对应的枚举
     */
    public static PayStatus fromCode(int code) {
        for (PayStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        // Any unknown code, such as 0 or 9, is shown as paid, so no pay button appears.
        return PAID; // 默认返回已支付状态
    }
}
