/*
 * Gives each layout resource an int id with type byte 0x0C. Such an id is what a caller passes to
 * setContentView or LayoutInflater.inflate to build a view tree. The ids of views inside that tree
 * come from R$id, not from here.
 */
package com.calrelio.fast.app;

/** Resource type: layout */
public final class R$layout {
    /**
     * No instances can exist: the constructor is private and nothing in the class calls it.
     */
    private R$layout() {}

    /**
     * account_recovery = 2131492892. Minus 0x7F0C0000 (2131492864) gives entry 28, so the id is
     * 0x7F0C001C.
     */
    public static final int account_recovery = 2131492892;

    public static final int account_register = 2131492893;

    /**
     * activity_account_protection starts fourteen activity ids in a row, from 0x1E through
     * activity_web_url at 0x2B.
     */
    public static final int activity_account_protection = 2131492894;

    public static final int activity_account_settings = 2131492895;

    public static final int activity_bind_email = 2131492896;

    public static final int activity_bind_phone = 2131492897;

    public static final int activity_bind_success = 2131492898;

    public static final int activity_invite_center = 2131492899;

    public static final int activity_main_container = 2131492900;

    public static final int activity_order_detail = 2131492901;

    public static final int activity_order_list = 2131492902;

    public static final int activity_pay = 2131492903;

    public static final int activity_pay_success = 2131492904;

    public static final int activity_payment_qrcode = 2131492905;

    public static final int activity_rule = 2131492906;

    public static final int activity_web_url = 2131492907;

    public static final int dialog_congestion = 2131492927;

    public static final int dialog_daily_sign = 2131492928;

    public static final int dialog_delete_account = 2131492929;

    public static final int dialog_expired = 2131492930;

    public static final int dialog_need_help = 2131492931;

    public static final int dialog_register_success = 2131492932;

    public static final int dialog_reward = 2131492933;

    public static final int dialog_signed_in = 2131492934;

    public static final int dialog_warm_tip = 2131492935;

    public static final int fragment_bind_email = 2131492936;

    public static final int fragment_bind_phone = 2131492937;

    public static final int fragment_change_password = 2131492938;

    public static final int fragment_change_username = 2131492939;

    public static final int fragment_home = 2131492940;

    public static final int fragment_line = 2131492941;

    public static final int fragment_password_recovery_choice = 2131492942;

    public static final int fragment_profile = 2131492943;

    public static final int fragment_purchase = 2131492944;

    public static final int fragment_purchase_registered = 2131492945;

    public static final int include_email_recovery_form = 2131492947;

    public static final int include_phone_recovery_form = 2131492948;

    public static final int item_node_line = 2131492949;

    public static final int item_order = 2131492950;

    /**
     * view_title has the highest index, 264 (0x108), giving 0x7F0C0108.
     */
    public static final int view_title = 2131493128;
}
