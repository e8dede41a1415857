/*
 * Maps string resource names to int ids with type byte 0x12, as public compile-time constants. The
 * text itself sits in the resource table. A caller gets it by passing the id to a lookup such as
 * getString, which throws Resources.NotFoundException when no entry matches. The ids climb from
 * about_us at 0x7F120033 to yuan_year at 0x7F120481, rising with each name in the listed order,
 * with jumps between some neighbours.
 */
package com.calrelio.fast.app;

/** Resource type: string */
public final class R$string {
    /**
     * The private constructor keeps outside code from creating an instance, and every field is
     * reached through the class name.
     */
    private R$string() {}

    /**
     * about_us = 2131886131. Minus 0x7F120000 (2131886080) this is entry 51, giving 0x7F120033,
     * the lowest string id here.
     */
    public static final int about_us = 2131886131;

    public static final int accelerator = 2131886132;

    public static final int account = 2131886133;

    public static final int agree_next = 2131886142;

    public static final int agree_r = 2131886143;

    public static final int agree_t = 2131886144;

    public static final int ali_pay = 2131886145;

    public static final int all_line = 2131886147;

    public static final int already_known = 2131886151;

    /**
     * app_name is 0x7F12004A (entry 74). Reading it compiles to the literal 2131886154, so no
     * field access happens at run time.
     */
    public static final int app_name = 2131886154;

    public static final int app_setting = 2131886156;

    public static final int benefits = 2131886181;

    public static final int benefits_t = 2131886182;

    public static final int bind_email = 2131886183;

    public static final int bind_email_first = 2131886184;

    public static final int bind_email_phone_first = 2131886185;

    public static final int bind_now = 2131886186;

    public static final int bind_phone = 2131886187;

    public static final int bind_success = 2131886188;

    public static final int binded_email = 2131886189;

    public static final int binded_phone = 2131886190;

    public static final int box_again = 2131886201;

    public static final int box_prize_list = 2131886202;

    public static final int buy_choose_package = 2131886213;

    public static final int buy_choose_pay = 2131886214;

    public static final int caixa_cega = 2131886216;

    /**
     * cancel = 0x7F120089. Being final and constant, it can serve as a case label when code
     * selects text by id.
     */
    public static final int cancel = 2131886217;

    public static final int cevice_num = 2131886223;

    public static final int change_password = 2131886224;

    public static final int change_pw = 2131886225;

    public static final int change_success_login = 2131886227;

    public static final int choose_box_package = 2131886240;

    public static final int code_copied = 2131886253;

    public static final int confirm_changes = 2131886259;

    public static final int connect_error_re = 2131886260;

    public static final int connect_network = 2131886261;

    public static final int connect_success = 2131886262;

    public static final int connect_timeout = 2131886263;

    public static final int connectting = 2131886269;

    public static final int contact_email = 2131886270;

    public static final int contact_us = 2131886271;

    public static final int copr_share_uri = 2131886275;

    public static final int copy_code = 2131886276;

    public static final int country_title = 2131886286;

    public static final int denied_permission = 2131886313;

    public static final int device_binded = 2131886315;

    public static final int device_manage = 2131886316;

    public static final int devices_message = 2131886318;

    public static final int dialog_common_title = 2131886319;

    public static final int dialog_tip_content = 2131886320;

    public static final int disconnect_first = 2131886322;

    public static final int disconnect_sus = 2131886323;

    public static final int double_out = 2131886331;

    public static final int double_pw_not = 2131886332;

    /**
     * download_progress = 2131886333 = 0x7F1200FD, entry 253. As with every id here, the text it
     * names is resolved per device configuration at lookup time, while the number stays the same
     * for all configurations.
     */
    public static final int download_progress = 2131886333;

    public static final int edit_app = 2131886338;

    public static final int email_register = 2131886341;

    public static final int end_time = 2131886346;

    public static final int enter_code = 2131886347;

    public static final int enter_email = 2131886348;

    public static final int enter_email_or_phone = 2131886349;

    public static final int enter_email_or_phone_format = 2131886350;

    public static final int enter_format_email = 2131886351;

    public static final int enter_phone = 2131886352;

    public static final int enter_pw = 2131886353;

    public static final int enter_sure_phone = 2131886354;

    public static final int equity_1 = 2131886357;

    public static final int equity_2 = 2131886358;

    public static final int equity_3 = 2131886359;

    public static final int equity_4 = 2131886360;

    public static final int forget_pw = 2131886411;

    public static final int free_line = 2131886412;

    public static final int get_code = 2131886418;

    public static final int global_agent_pattern = 2131886420;

    public static final int global_content = 2131886421;

    public static final int global_model = 2131886422;

    public static final int had_account = 2131886424;

    public static final int have_no_buy = 2131886425;

    public static final int help_with_nav = 2131886427;

    public static final int hint_content = 2131886429;

    public static final int hot_app = 2131886430;

    /**
     * huigui_title_eight (0x7F12015F) comes before huigui_title_five and huigui_title_one
     * (0x7F120163), because the ids rise in the listed order, which follows the spelling. Adding 1
     * to these nine ids does not walk them in counting order.
     */
    public static final int huigui_title_eight = 2131886431;

    public static final int huigui_title_five = 2131886432;

    public static final int huigui_title_four = 2131886433;

    public static final int huigui_title_nine = 2131886434;

    public static final int huigui_title_one = 2131886435;

    public static final int huigui_title_seven = 2131886436;

    public static final int huigui_title_six = 2131886437;

    public static final int huigui_title_three = 2131886438;

    public static final int huigui_title_two = 2131886439;

    /**
     * i_know and i_knows are separate entries, 0x7F120169 and 0x7F12016A. Each lookup returns only
     * the text stored under its own id.
     */
    public static final int i_know = 2131886441;

    public static final int i_knows = 2131886442;

    /**
     * input_invate_code (0x183) and input_invite_code (0x184) are likewise two ids side by side.
     * Code bound to one never reads the other's text.
     */
    public static final int input_invate_code = 2131886467;

    public static final int input_invite_code = 2131886468;

    public static final int input_phone_email = 2131886469;

    public static final int input_search_app = 2131886470;

    public static final int input_user_name = 2131886471;

    public static final int input_user_name_emil = 2131886472;

    public static final int install_alipay = 2131886473;

    public static final int install_wechat = 2131886475;

    public static final int intelligent_content = 2131886476;

    public static final int intelligent_distribution = 2131886477;

    public static final int intelligent_model = 2131886478;

    public static final int invite_code = 2131886480;

    public static final int kefu = 2131886496;

    public static final int last_add_one = 2131886501;

    public static final int launcher_bottom = 2131886504;

    public static final int line_select = 2131886505;

    public static final int login_agree = 2131886512;

    public static final int login_agree_agreement = 2131886513;

    public static final int login_device = 2131886514;

    public static final int login_now = 2131886515;

    public static final int login_number = 2131886516;

    public static final int login_out = 2131886517;

    /**
     * login_success = 0x7F1201B6 (entry 438).
     */
    public static final int login_success = 2131886518;

    public static final int meddage_details = 2131886562;

    public static final int mine = 2131886568;

    public static final int modole_select = 2131886574;

    public static final int monthly = 2131886575;

    /**
     * new_pw = 2131886766, entry 686 (0x2AE), which is 191 past monthly at 495. The distance
     * between neighbouring indexes carries no meaning for the text.
     */
    public static final int new_pw = 2131886766;

    public static final int newup_device = 2131886767;

    public static final int not_bind = 2131886782;

    public static final int not_unbind_device = 2131886783;

    public static final int now_login_device = 2131886789;

    public static final int now_open = 2131886790;

    public static final int now_use_line = 2131886791;

    public static final int odialog_title = 2131886793;

    public static final int official_website = 2131886795;

    public static final int ok_txt = 2131886796;

    public static final int one_online_device = 2131886799;

    public static final int online_device = 2131886800;

    public static final int open_vip = 2131886801;

    public static final int openvip_speed = 2131886807;

    public static final int order_list = 2131886815;

    public static final int order_time = 2131886816;

    public static final int out_app = 2131886818;

    public static final int package_type = 2131886822;

    public static final int pass_not_null = 2131886824;

    public static final int pay_cancel_fail = 2131886832;

    public static final int pay_fail = 2131886833;

    public static final int pay_handle_fial = 2131886834;

    public static final int pay_in = 2131886835;

    public static final int pay_network_fial = 2131886836;

    public static final int pay_now = 2131886837;

    public static final int pay_num = 2131886838;

    public static final int pay_other_fial = 2131886839;

    /**
     * pay_success is 0x7F1202F8 (entry 760). A comparison against this int compares ids, never the
     * displayed text.
     */
    public static final int pay_success = 2131886840;

    public static final int plan_details = 2131886853;

    public static final int please_check_network = 2131886854;

    public static final int please_enter_new_pw = 2131886855;

    public static final int please_wait = 2131886856;

    public static final int point = 2131886857;

    public static final int point_balance_not_enough = 2131886858;

    public static final int point_buy_package = 2131886859;

    public static final int point_equal_money = 2131886860;

    public static final int point_key = 2131886861;

    public static final int point_obtained = 2131886862;

    public static final int point_send = 2131886863;

    public static final int point_super_deliver = 2131886864;

    public static final int points_remainder = 2131886865;

    /**
     * privacy_policy, privacy_policy_2 and privacy_policy_content hold 0x313, 0x314 and 0x315 in
     * their low bytes, three distinct entries.
     */
    public static final int privacy_policy = 2131886867;

    public static final int privacy_policy_2 = 2131886868;

    public static final int privacy_policy_content = 2131886869;

    public static final int problem = 2131886871;

    public static final int product_failed = 2131886872;

    public static final int purchase = 2131886955;

    /**
     * pw_length_6_20 = 0x7F12036E (entry 878). The digits belong to the name only; this class
     * provides no such numbers as values.
     */
    public static final int pw_length_6_20 = 2131886958;

    public static final int quarterly = 2131886965;

    public static final int recommend = 2131886972;

    public static final int reget_code = 2131886975;

    public static final int register = 2131886976;

    public static final int register_agree = 2131886977;

    public static final int register_agree_agreement = 2131886978;

    public static final int register_now = 2131886979;

    public static final int register_success_login = 2131886980;

    public static final int regra = 2131886981;

    /**
     * rl_device here is 0x7F120395 (entry 917), and R$id.rl_device is 0x7F09030E, so the two
     * fields with the same name never hold equal numbers.
     */
    public static final int rl_device = 2131886997;

    public static final int rl_duihuanma = 2131886998;

    public static final int rl_fankui = 2131886999;

    public static final int rl_tuikuan = 2131887000;

    public static final int rl_zhanghao = 2131887001;

    public static final int rob = 2131887002;

    public static final int saving = 2131887014;

    public static final int select_country_code = 2131887026;

    public static final int select_line = 2131887028;

    public static final int select_package = 2131887029;

    public static final int select_pay_type = 2131887030;

    public static final int select_server = 2131887031;

    public static final int send_email = 2131887034;

    public static final int send_faile = 2131887035;

    public static final int send_phone = 2131887039;

    public static final int share_bottom = 2131887047;

    public static final int share_code = 2131887048;

    public static final int share_gifts = 2131887049;

    public static final int share_top = 2131887050;

    public static final int speed_app = 2131887061;

    public static final int speeds_app = 2131887063;

    public static final int speedup = 2131887064;

    public static final int subscribe_to_a_plan = 2131887094;

    public static final int supported_devices = 2131887096;

    /**
     * sure = 2131887097 = 0x7F1203F9, entry 1017.
     */
    public static final int sure = 2131887097;

    public static final int sure_new_pw = 2131887098;

    public static final int sure_pw = 2131887099;

    public static final int text_and = 2131887104;

    public static final int text_congra_get = 2131887105;

    public static final int text_congra_get_more = 2131887106;

    public static final int text_congratu = 2131887107;

    public static final int text_connectting = 2131887108;

    public static final int text_email = 2131887109;

    public static final int text_get = 2131887110;

    public static final int text_hint = 2131887111;

    public static final int text_login = 2131887112;

    public static final int text_pay = 2131887113;

    public static final int text_phone = 2131887114;

    public static final int text_pw = 2131887115;

    public static final int text_sure = 2131887116;

    public static final int text_tai = 2131887117;

    public static final int text_to_vip = 2131887118;

    public static final int text_user = 2131887119;

    /**
     * text_vip_day through text_vip_year take 0x410 to 0x414 in their low bytes. Day, month,
     * quarter, week, year is their spelling order.
     */
    public static final int text_vip_day = 2131887120;

    public static final int text_vip_month = 2131887121;

    public static final int text_vip_quarter = 2131887122;

    public static final int text_vip_week = 2131887123;

    public static final int text_vip_year = 2131887124;

    public static final int to_update = 2131887141;

    public static final int toolkit = 2131887142;

    public static final int total = 2131887144;

    public static final int try_again = 2131887146;

    public static final int tv_app_update = 2131887149;

    public static final int tv_app_update_title = 2131887150;

    public static final int tv_dialog_agreement_content = 2131887151;

    public static final int tv_pay_unit_mmoney = 2131887152;

    public static final int tv_speed_disconnect = 2131887153;

    public static final int tv_speed_line = 2131887154;

    public static final int tv_speed_line_btn_img = 2131887155;

    public static final int tv_speed_me = 2131887156;

    public static final int tv_speed_status = 2131887157;

    public static final int tv_speed_vip = 2131887158;

    public static final int tv_spped_time = 2131887159;

    public static final int ultra = 2131887170;

    public static final int ultra_t = 2131887171;

    public static final int unbind_device = 2131887172;

    public static final int unrestricted = 2131887176;

    public static final int unrestricted_t = 2131887177;

    public static final int unspeed_app = 2131887178;

    public static final int up_login_device = 2131887179;

    public static final int up_new_device = 2131887180;

    public static final int upgradation = 2131887181;

    public static final int uri_copied = 2131887183;

    public static final int use = 2131887184;

    public static final int user_agreement = 2131887192;

    public static final int user_agreement_2 = 2131887193;

    /**
     * user_length_6_20 = 0x7F12045A (entry 1114).
     */
    public static final int user_length_6_20 = 2131887194;

    public static final int value = 2131887197;

    /**
     * version_code names a string entry, 0x7F12045F. Like its neighbours it is an id, not a number
     * read from the app's package.
     */
    public static final int version_code = 2131887199;

    public static final int vip_equity = 2131887202;

    public static final int vip_high_line = 2131887203;

    public static final int vip_vip = 2131887204;

    public static final int visitor_login = 2131887205;

    public static final int wechat_pay = 2131887226;

    /**
     * weekly = 0x7F12047B, whose low 16 bits equal those of R$id.wv_pay_url, 0x7F09047B. Only the
     * type byte keeps them apart, so an id passed to the wrong kind of lookup reaches another
     * entry or fails.
     */
    public static final int weekly = 2131887227;

    public static final int write_success = 2131887228;

    public static final int yearly = 2131887229;

    /**
     * yuan12 (0x47E) sits before yuan5 (0x47F) and yuan9 (0x480) because the names sort as text.
     */
    public static final int yuan12 = 2131887230;

    public static final int yuan5 = 2131887231;

    public static final int yuan9 = 2131887232;

    /**
     * yuan_year is the highest index: 2131887233 − 2131886080 = 1153 = 0x481, giving 0x7F120481.
     */
    public static final int yuan_year = 2131887233;
}
