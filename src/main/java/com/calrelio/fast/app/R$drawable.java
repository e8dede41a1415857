/*
 * Maps drawable resource names to int ids with type byte 0x08, so each id reads 0x7F08 followed by
 * an entry index. The bg_ names fill entries 0x79 to 0xB7 in an unbroken run, the btn_ and ic_
 * names lie between 0xBE and 0xF3, and the nav_ names take 0x1E5 to 0x1E9.
 */
package com.calrelio.fast.app;

/** Resource type: drawable */
public final class R$drawable {
    /**
     * The class only carries static constants, and the private constructor stops code outside it
     * from creating an instance.
     */
    private R$drawable() {}

    /**
     * bg_blue_rounded_12 = 2131230841. Minus 0x7F080000 (2131230720) this leaves 121, so the id is
     * 0x7F080079.
     */
    public static final int bg_blue_rounded_12 = 2131230841;

    public static final int bg_blue_rounded_20 = 2131230842;

    public static final int bg_border_blue_radius12 = 2131230843;

    public static final int bg_border_light = 2131230844;

    public static final int bg_border_rounded = 2131230845;

    public static final int bg_border_white = 2131230846;

    public static final int bg_bottom_nav = 2131230847;

    public static final int bg_btn_exchange = 2131230848;

    public static final int bg_card_normal = 2131230849;

    public static final int bg_card_selected = 2131230850;

    /**
     * bg_card_selector is 0x7F080083, two after bg_card_normal (0x81). Neighbouring ids share
     * nothing beyond the sorting of their names.
     */
    public static final int bg_card_selector = 2131230851;

    public static final int bg_copy_button = 2131230852;

    public static final int bg_copy_button_light = 2131230853;

    public static final int bg_counter = 2131230854;

    public static final int bg_counter_button = 2131230855;

    public static final int bg_counter_button_blue = 2131230856;

    public static final int bg_daily_sign_gradient = 2131230857;

    public static final int bg_dialog_bottom_rounded = 2131230858;

    public static final int bg_discount_icon = 2131230859;

    public static final int bg_discount_tag = 2131230860;

    public static final int bg_gradient_blue = 2131230861;

    public static final int bg_gradient_circle = 2131230862;

    public static final int bg_gradient_green = 2131230863;

    public static final int bg_gradient_orange = 2131230864;

    public static final int bg_gray_border_rounded_12 = 2131230865;

    public static final int bg_gray_rounded_12 = 2131230866;

    public static final int bg_green_circle = 2131230867;

    public static final int bg_green_fill = 2131230868;

    public static final int bg_green_glow = 2131230869;

    public static final int bg_green_glow_round = 2131230870;

    public static final int bg_green_gradient_circle = 2131230871;

    public static final int bg_hint_rounded = 2131230872;

    public static final int bg_icon_antiloss = 2131230873;

    public static final int bg_icon_blue_gradient = 2131230874;

    public static final int bg_icon_device = 2131230875;

    public static final int bg_icon_light_blue = 2131230876;

    public static final int bg_icon_order = 2131230877;

    public static final int bg_icon_support = 2131230878;

    public static final int bg_invite_button = 2131230879;

    public static final int bg_invite_gradient = 2131230880;

    public static final int bg_light_border = 2131230881;

    public static final int bg_nav_selected = 2131230882;

    public static final int bg_need_help_gradient = 2131230883;

    public static final int bg_order_status_gradient = 2131230884;

    public static final int bg_radio_unchecked = 2131230885;

    public static final int bg_red_circle = 2131230886;

    public static final int bg_reminder_icon_bg = 2131230887;

    public static final int bg_rounded_gray = 2131230888;

    public static final int bg_rounded_white_20 = 2131230889;

    public static final int bg_rule_gradient = 2131230890;

    public static final int bg_send_code = 2131230891;

    public static final int bg_status_cards = 2131230892;

    public static final int bg_tab_selector = 2131230893;

    public static final int bg_user_card_gradient = 2131230894;

    public static final int bg_vip_button = 2131230895;

    public static final int bg_warm_tip_gradient = 2131230896;

    public static final int bg_white_border = 2131230897;

    public static final int bg_white_border_blue_rounded_20 = 2131230898;

    public static final int bg_white_border_rounded_20 = 2131230899;

    public static final int bg_white_circle = 2131230900;

    public static final int bg_white_dark_border = 2131230901;

    public static final int bg_white_gray_border = 2131230902;

    public static final int bg_white_rounded_12 = 2131230903;

    /**
     * btn_primary = 2131230910, entry 190 (0xBE). As a compile-time constant it can label a case
     * in a switch over drawable ids.
     */
    public static final int btn_primary = 2131230910;

    public static final int btn_secondary = 2131230915;

    public static final int ic_arrow_white = 2131230925;

    public static final int ic_check_selected = 2131230926;

    public static final int ic_check_unselected = 2131230927;

    public static final int ic_copy_border = 2131230930;

    public static final int ic_edit = 2131230931;

    public static final int ic_emil_blue = 2131230932;

    public static final int ic_info_circle_gray = 2131230933;

    public static final int ic_logout = 2131230935;

    /**
     * ic_pay_success_big is 0x7F0800E6, while ic_pay_success in R$mipmap is 0x7F0F002F. Both are
     * plain int, so using the wrong class still compiles but loads whatever sits under the other
     * id.
     */
    public static final int ic_pay_success_big = 2131230950;

    public static final int ic_phone_white = 2131230951;

    public static final int ic_plus_green = 2131230952;

    public static final int ic_selected = 2131230955;

    public static final int ic_sign_deco = 2131230956;

    public static final int ic_warning = 2131230961;

    public static final int ic_warning_red = 2131230962;

    /**
     * ic_warning_white closes the ic_ run at entry 243 (0xF3).
     */
    public static final int ic_warning_white = 2131230963;

    /**
     * nav_bg_selector = 2131231205 = 0x7F0801E5 (entry 485).
     */
    public static final int nav_bg_selector = 2131231205;

    public static final int nav_buy_icon = 2131231206;

    public static final int nav_home_icon = 2131231207;

    public static final int nav_settings_icon = 2131231208;

    /**
     * nav_text_color is a drawable id, 0x7F0801E9. R$color ids carry type byte 0x06, so no id here
     * ever equals one of those.
     */
    public static final int nav_text_color = 2131231209;
}
