/*
 * Lists int ids for mipmap image resources with type byte 0x0F, as compile-time constants. The 85
 * names take entries 1 through 85 with none skipped, so the ids run from 0x7F0F0001 to 0x7F0F0055
 * in the order listed.
 */
package com.calrelio.fast.app;

/** Resource type: mipmap */
public final class R$mipmap {
    /**
     * The constructor is private and the fields are static, so nothing here needs an instance.
     */
    private R$mipmap() {}

    /**
     * bg_red_xian = 2131689473, which is 0x7F0F0000 plus 1. No id here is 0x7F0F0000 itself.
     */
    public static final int bg_red_xian = 2131689473;

    public static final int bg_share_card = 2131689474;

    public static final int bg_time_card = 2131689475;

    /**
     * buy (entry 4) and buy_choose (entry 5) sit next to each other, as do set and set_choose
     * (0x4E, 0x4F) and zhuye and zhuye_choose (0x54, 0x55), because each pair shares its leading
     * text.
     */
    public static final int buy = 2131689476;

    public static final int buy_choose = 2131689477;

    public static final int frig = 2131689478;

    public static final int ic_account_protect = 2131689479;

    public static final int ic_alipay = 2131689480;

    public static final int ic_antiloss = 2131689481;

    public static final int ic_arrow_ = 2131689482;

    public static final int ic_b_email = 2131689483;

    public static final int ic_b_phone = 2131689484;

    public static final int ic_bind_email_illustration = 2131689485;

    public static final int ic_bind_phone_illustration = 2131689486;

    public static final int ic_bind_success_illustration = 2131689487;

    public static final int ic_check_green = 2131689488;

    public static final int ic_check_white = 2131689489;

    /**
     * ic_connect_off and ic_connect_on are 0x7F0F0012 and 0x7F0F0013. Code switching between the
     * two images swaps one int for the other.
     */
    public static final int ic_connect_off = 2131689490;

    public static final int ic_connect_on = 2131689491;

    public static final int ic_copy = 2131689492;

    public static final int ic_copy_link = 2131689493;

    public static final int ic_data_protect = 2131689494;

    public static final int ic_delete = 2131689495;

    public static final int ic_device = 2131689496;

    public static final int ic_device_buy = 2131689497;

    public static final int ic_discount = 2131689498;

    public static final int ic_eye = 2131689499;

    public static final int ic_fast_recovery = 2131689500;

    public static final int ic_friend_get = 2131689501;

    public static final int ic_help_icon = 2131689502;

    public static final int ic_info = 2131689503;

    public static final int ic_info_blue = 2131689504;

    public static final int ic_info_circle_time = 2131689505;

    public static final int ic_invite = 2131689506;

    public static final int ic_invite_deco = 2131689507;

    public static final int ic_invite_rule_deco = 2131689508;

    public static final int ic_invited = 2131689509;

    public static final int ic_line_select = 2131689510;

    public static final int ic_mail = 2131689511;

    public static final int ic_multi_device = 2131689512;

    public static final int ic_order = 2131689513;

    public static final int ic_order_blue = 2131689514;

    public static final int ic_order_green = 2131689515;

    public static final int ic_order_orange = 2131689516;

    public static final int ic_order_purple = 2131689517;

    public static final int ic_password = 2131689518;

    /**
     * ic_pay_success = 0x7F0F002F here, unrelated to R$drawable.ic_pay_success_big at 0x7F0800E6.
     */
    public static final int ic_pay_success = 2131689519;

    public static final int ic_phone = 2131689520;

    public static final int ic_registered = 2131689521;

    public static final int ic_reward = 2131689522;

    public static final int ic_sg = 2131689523;

    public static final int ic_share_qr = 2131689524;

    public static final int ic_sign = 2131689525;

    public static final int ic_sign_close = 2131689526;

    public static final int ic_sign_illustration = 2131689527;

    public static final int ic_signal_green = 2131689528;

    public static final int ic_signal_orange = 2131689529;

    public static final int ic_signal_red = 2131689530;

    /**
     * ic_start_logo = 2131689531, entry 59 (0x3B).
     */
    public static final int ic_start_logo = 2131689531;

    public static final int ic_success = 2131689532;

    public static final int ic_support = 2131689533;

    public static final int ic_support_gray = 2131689534;

    public static final int ic_time = 2131689535;

    public static final int ic_title_back_img = 2131689536;

    public static final int ic_trip = 2131689537;

    public static final int ic_uk = 2131689538;

    public static final int ic_us = 2131689539;

    public static final int ic_username = 2131689540;

    public static final int ic_vip_crown = 2131689541;

    public static final int ic_wechat = 2131689542;

    public static final int ic_wechat_pay = 2131689543;

    public static final int ic_you_get = 2131689544;

    public static final int ic_zl = 2131689545;

    public static final int ic_zr = 2131689546;

    public static final int riben = 2131689547;

    public static final int right_gray = 2131689548;

    public static final int right_t = 2131689549;

    public static final int set = 2131689550;

    public static final int set_choose = 2131689551;

    public static final int top_ng = 2131689552;

    public static final int wen_trip = 2131689553;

    public static final int wx = 2131689554;

    public static final int zhifubao = 2131689555;

    public static final int zhuye = 2131689556;

    /**
     * zhuye_choose is the last entry, 85 (0x55).
     */
    public static final int zhuye_choose = 2131689557;
}
