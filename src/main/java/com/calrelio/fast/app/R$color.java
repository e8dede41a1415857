/*
 * Gives each color name a constant int id whose hex form starts 0x7F06, such as white =
 * 2131100546, which is 0x7F060382.
 */
package com.calrelio.fast.app;

/** Resource type: color */
public final class R$color {
    private R$color() {}

    public static final int alipay_bg = 2131099676;

    /**
     * card_bg_selected is entry 0x2C. Like every field here it is a compile-time constant, so code
     * that reads it embeds the number and keeps that number until it is rebuilt.
     */
    public static final int card_bg_selected = 2131099692;

    public static final int card_border_normal = 2131099693;

    public static final int card_border_selected = 2131099694;

    public static final int nav_normal = 2131100433;

    public static final int nav_selected = 2131100434;

    public static final int order_cancelled = 2131100438;

    public static final int order_pending = 2131100439;

    public static final int red = 2131100494;

    public static final int reminder_bg = 2131100495;

    public static final int reminder_text = 2131100496;

    public static final int tab_normal = 2131100511;

    public static final int tab_selected = 2131100512;

    public static final int transparent = 2131100516;

    public static final int wechat_bg = 2131100545;

    public static final int white = 2131100546;
}
