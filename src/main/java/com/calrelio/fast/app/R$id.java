/*
 * Assigns an int id with type byte 0x09 to each view and tag name, as public compile-time
 * constants. Such an id does nothing alone: a lookup by id finds a view only when an inflated
 * layout gave a view that id, and returns null otherwise. Several runs form unbroken blocks, such
 * as the card names at 0xC9 to 0xF2 and the ll names at 0x209 to 0x228. The values climb from
 * bottomNav at 0x8F to wv_pay_url at 0x47B.
 */
package com.calrelio.fast.app;

/** Resource type: id */
public final class R$id {
    /**
     * The constructor is private and never called here, so the class serves only as a holder for
     * its static fields.
     */
    private R$id() {}

    /**
     * bottomNav = 2131296399. Minus 0x7F090000 (2131296256) the entry is 143, so the id is
     * 0x7F09008F, the lowest in this class.
     */
    public static final int bottomNav = 2131296399;

    /**
     * btnActivate is 0x7F090096 (entry 150). Since the field is a constant variable, code that
     * reads it compiles in 2131296406 directly and keeps that number until it is rebuilt.
     */
    public static final int btnActivate = 2131296406;

    public static final int btnBackHome = 2131296407;

    public static final int btnBind = 2131296408;

    public static final int btnBuyPackage = 2131296409;

    /**
     * btnCancel = 0x7F09009A. The same id can be given to views in more than one layout, and each
     * lookup finds the view only within the tree it searches.
     */
    public static final int btnCancel = 2131296410;

    public static final int btnClose = 2131296412;

    public static final int btnComplete = 2131296413;

    public static final int btnConfirm = 2131296414;

    public static final int btnConfirmEmail = 2131296415;

    public static final int btnConfirmPhone = 2131296416;

    public static final int btnContact = 2131296417;

    public static final int btnContinue = 2131296418;

    public static final int btnCopy = 2131296419;

    public static final int btnCopyCode = 2131296420;

    public static final int btnCopyLink = 2131296421;

    public static final int btnEmailPhoneWhite = 2131296422;

    public static final int btnExchange = 2131296423;

    public static final int btnGoHome = 2131296424;

    public static final int btnGoHomeText = 2131296425;

    public static final int btnGotIt = 2131296426;

    public static final int btnInvoice = 2131296427;

    public static final int btnLogin = 2131296428;

    public static final int btnMinus = 2131296429;

    /**
     * btnOpenVip at entry 175 (0xAF) and btnPay at 176 (0xB0) show ids rising one per name through
     * the btn block.
     */
    public static final int btnOpenVip = 2131296431;

    public static final int btnPay = 2131296432;

    public static final int btnPlus = 2131296433;

    public static final int btnProtectPhone = 2131296434;

    public static final int btnPurchase = 2131296435;

    public static final int btnReceive = 2131296436;

    public static final int btnRegister = 2131296437;

    public static final int btnSendCode = 2131296438;

    public static final int btnSendEmailCode = 2131296439;

    public static final int btnSendPhoneCode = 2131296440;

    public static final int btnSign = 2131296441;

    public static final int btnSwitchLine = 2131296442;

    public static final int btnViewOrder = 2131296443;

    /**
     * btn_change_qr (0x7F0900BD) comes after btnViewOrder, just as tv_amount comes after
     * tvYearTitle. In this listing, names with '_' after the stem follow the capitalised ones.
     */
    public static final int btn_change_qr = 2131296445;

    public static final int btn_open_app = 2131296447;

    /**
     * The card names open here: 2131296457 − 2131296256 = 201 = 0xC9. The run ends at cardYear,
     * 0xF2, which makes 42 ids with no gap.
     */
    public static final int cardAlipay = 2131296457;

    public static final int cardCode = 2131296458;

    public static final int cardConfirm = 2131296459;

    public static final int cardConfirmPassword = 2131296460;

    public static final int cardCopyLink = 2131296461;

    public static final int cardCurrentPlan = 2131296462;

    public static final int cardCurrentUsername = 2131296463;

    public static final int cardDetailRule = 2131296464;

    public static final int cardDiscountCode = 2131296465;

    public static final int cardEmail = 2131296466;

    public static final int cardExtraDevice = 2131296467;

    public static final int cardFaq = 2131296468;

    public static final int cardFeatures = 2131296469;

    public static final int cardFunctions = 2131296470;

    public static final int cardGuest = 2131296471;

    public static final int cardInfo = 2131296472;

    public static final int cardInviteRule = 2131296473;

    public static final int cardLine = 2131296474;

    public static final int cardLogout = 2131296475;

    public static final int cardMonth = 2131296476;

    public static final int cardNewPassword = 2131296477;

    public static final int cardNewUsername = 2131296478;

    public static final int cardOldPassword = 2131296479;

    public static final int cardOrderInfo = 2131296480;

    public static final int cardPassword = 2131296481;

    public static final int cardPaymentInfo = 2131296482;

    public static final int cardPermanent = 2131296483;

    public static final int cardPhone = 2131296484;

    public static final int cardPurchaseContent = 2131296485;

    public static final int cardQRCode = 2131296486;

    public static final int cardReminder = 2131296487;

    public static final int cardReward = 2131296488;

    public static final int cardRewardDesc = 2131296489;

    public static final int cardSeason = 2131296490;

    public static final int cardSelectedLine = 2131296491;

    public static final int cardStatus = 2131296492;

    public static final int cardTip = 2131296493;

    public static final int cardUserInfo = 2131296494;

    public static final int cardVip = 2131296495;

    public static final int cardWechat = 2131296496;

    public static final int cardWeek = 2131296497;

    public static final int cardYear = 2131296498;

    public static final int centerCircle = 2131296502;

    /**
     * clStatusCards = 0x7F090109 (entry 265) is the first id here whose entry index passes 0xFF.
     * The index still has 16 bits, so the type byte is untouched.
     */
    public static final int clStatusCards = 2131296521;

    public static final int cl_title_top = 2131296522;

    public static final int contentContainer = 2131296536;

    public static final int device_count = 2131296579;

    public static final int emailForm = 2131296605;

    /**
     * etCode begins a run of eleven et ids, from 0x7F090168 through etPhoneCode at 0x7F090172, one
     * apart.
     */
    public static final int etCode = 2131296616;

    public static final int etConfirmPassword = 2131296617;

    public static final int etDiscountCode = 2131296618;

    public static final int etEmail = 2131296619;

    public static final int etEmailCode = 2131296620;

    public static final int etNewPassword = 2131296621;

    public static final int etNewUsername = 2131296622;

    public static final int etOldPassword = 2131296623;

    public static final int etPassword = 2131296624;

    public static final int etPhone = 2131296625;

    public static final int etPhoneCode = 2131296626;

    public static final int firstRow = 2131296642;

    public static final int flIconBg = 2131296650;

    public static final int flTimeCard = 2131296651;

    /**
     * fragment_container is 0x7F090193 (entry 403). Where the platform expects a container view
     * id, a view carrying this id must exist in the current layout at that time.
     */
    public static final int fragment_container = 2131296659;

    public static final int group2 = 2131296669;

    public static final int header = 2131296674;

    public static final int ic_app = 2131296682;

    public static final int ic_back = 2131296683;

    public static final int ic_kefu = 2131296684;

    public static final int illustrationLayout = 2131296692;

    /**
     * ivAgreeCheck = 0x7F0901CC (entry 460), the first of the iv names.
     */
    public static final int ivAgreeCheck = 2131296716;

    public static final int ivAlipayCheck = 2131296717;

    public static final int ivBack = 2131296718;

    public static final int ivBottomDeco = 2131296719;

    public static final int ivCloseTip = 2131296720;

    public static final int ivCopy = 2131296721;

    public static final int ivFlag = 2131296723;

    public static final int ivIcon = 2131296724;

    public static final int ivIconBg = 2131296725;

    public static final int ivIllustration = 2131296726;

    public static final int ivLineIcon = 2131296728;

    public static final int ivSelectedFlag = 2131296731;

    public static final int ivSelectedSignal = 2131296732;

    public static final int ivShareCard = 2131296733;

    public static final int ivSignal = 2131296734;

    public static final int ivSuccess = 2131296735;

    public static final int ivSuccessIcon = 2131296736;

    public static final int ivTitleIcon = 2131296737;

    public static final int ivTopIcon = 2131296738;

    public static final int ivWechatCheck = 2131296739;

    public static final int iv_logo = 2131296742;

    public static final int iv_payment_icon = 2131296743;

    /**
     * iv_qrcode sits at entry 492 (0x1EC), after the capitalised iv names, as with btn_ and tv_.
     */
    public static final int iv_qrcode = 2131296748;

    public static final int iv_title_back = 2131296753;

    public static final int layout_bottom = 2131296760;

    public static final int layout_header = 2131296761;

    public static final int layout_qrcode = 2131296762;

    public static final int layout_qrcode_container = 2131296763;

    public static final int leftUserInfo = 2131296768;

    /**
     * llActivateText starts 32 ll ids in a row, from 0x209 to llYearTitleRow at 0x228. Adding 1 to
     * one of these ids lands on the next name, not on a related view.
     */
    public static final int llActivateText = 2131296777;

    public static final int llAgreement = 2131296778;

    public static final int llBindEmail = 2131296779;

    public static final int llBindPhone = 2131296780;

    public static final int llButtons = 2131296781;

    public static final int llChangePassword = 2131296782;

    public static final int llChangeUsername = 2131296783;

    public static final int llChoiceList = 2131296784;

    public static final int llCongrats = 2131296785;

    public static final int llDeleteAccount = 2131296786;

    public static final int llDesc = 2131296787;

    public static final int llEmailOption = 2131296788;

    public static final int llFeatures = 2131296789;

    public static final int llLastUsed = 2131296790;

    public static final int llMonthFeature1 = 2131296791;

    public static final int llMonthFeature2 = 2131296792;

    public static final int llMonthTitleRow = 2131296793;

    public static final int llOptionList = 2131296794;

    public static final int llPaymentHeader = 2131296795;

    public static final int llPhoneOption = 2131296796;

    public static final int llSeasonFeature1 = 2131296797;

    public static final int llSeasonFeature2 = 2131296798;

    public static final int llSeasonTitleRow = 2131296799;

    public static final int llSelectLine = 2131296800;

    public static final int llTip = 2131296801;

    public static final int llTotalAmount = 2131296802;

    public static final int llUserInfo = 2131296803;

    public static final int llWeekFeature1 = 2131296804;

    public static final int llWeekFeature2 = 2131296805;

    public static final int llYearFeature1 = 2131296806;

    public static final int llYearFeature2 = 2131296807;

    public static final int llYearTitleRow = 2131296808;

    public static final int mainTaocnPt = 2131296832;

    public static final int marqueeText = 2131296834;

    public static final int middleFill = 2131296867;

    /**
     * navBuy, navHome and navSettings hold 0x7F0902A4, 0x2A5 and 0x2A6. Each is a constant
     * expression, so a switch that picks a tab by view id can use them as case labels.
     */
    public static final int navBuy = 2131296932;

    public static final int navHome = 2131296933;

    public static final int navSettings = 2131296934;

    public static final int overlay_timer = 2131296963;

    public static final int phoneForm = 2131296978;

    public static final int progress_bar = 2131296989;

    /**
     * pulse_animation (0x7F0902F2) and pulse_animation_tag (0x7F0902F3) are distinct ids. As keys
     * for View.setTag(int, Object), each would key its own slot, and the 0x7F top byte meets the
     * framework's rule that such keys be application resource ids.
     */
    public static final int pulse_animation = 2131297010;

    public static final int pulse_animation_tag = 2131297011;

    public static final int purchase_container = 2131297012;

    /**
     * rl_device is 0x7F09030E here, while R$string.rl_device is 0x7F120395. The shared name gives
     * no shared number, so a view lookup must use this class and a text lookup the string class.
     */
    public static final int rl_device = 2131297038;

    public static final int rl_order = 2131297039;

    public static final int rl_share_lin = 2131297040;

    /**
     * rotate_animation = 2131297048, entry 792 (0x318).
     */
    public static final int rotate_animation = 2131297048;

    public static final int rotatingRing = 2131297050;

    /**
     * rvLineList and rvOrderList are 0x7F090320 and 0x7F090321.
     */
    public static final int rvLineList = 2131297056;

    public static final int rvOrderList = 2131297057;

    public static final int secondRow = 2131297094;

    public static final int sign_bt = 2131297109;

    public static final int successTextGroup = 2131297149;

    /**
     * tabAll = 0x7F090382, and R$color.white is 0x7F060382, so the two share their low 16 bits and
     * differ only in the type byte. Passing an id from the wrong class still compiles, since both
     * are plain int, but the lookup then reaches another entry or fails.
     */
    public static final int tabAll = 2131297154;

    public static final int tabCancelled = 2131297155;

    public static final int tabIndicator = 2131297156;

    public static final int tabPaid = 2131297158;

    public static final int tabPending = 2131297159;

    public static final int tabRefunded = 2131297160;

    /**
     * tag_connection_state (0x38F) and tag_pulse_anim (0x393) are keys separate from
     * pulse_animation_tag (0x2F3). Data stored under one is not seen under another.
     */
    public static final int tag_connection_state = 2131297167;

    public static final int tag_pulse_anim = 2131297171;

    public static final int tipBg = 2131297199;

    public static final int titleGroup = 2131297203;

    /**
     * tvAmount opens the tv names at entry 970 (0x3CA), and tvYearTitle ends the capitalised run
     * at 1053 (0x41D).
     */
    public static final int tvAmount = 2131297226;

    public static final int tvBindDate = 2131297227;

    public static final int tvBindTime = 2131297228;

    public static final int tvBonusTime = 2131297229;

    public static final int tvCodeLabel = 2131297232;

    public static final int tvComplete = 2131297233;

    public static final int tvConfirmLabel = 2131297234;

    public static final int tvConfirmPasswordLabel = 2131297235;

    public static final int tvContactService = 2131297236;

    public static final int tvCurrentLabel = 2131297237;

    public static final int tvCurrentUsername = 2131297238;

    public static final int tvDelay = 2131297239;

    public static final int tvDeviceCount = 2131297240;

    public static final int tvDiscountCodeLabel = 2131297241;

    public static final int tvDuration = 2131297242;

    public static final int tvEmailLabel = 2131297243;

    public static final int tvEndDate = 2131297244;

    public static final int tvEndTime = 2131297245;

    public static final int tvExpireLabel = 2131297246;

    public static final int tvForgetPassword = 2131297247;

    public static final int tvIllustrationDesc = 2131297248;

    public static final int tvIllustrationTitle = 2131297249;

    public static final int tvInviteCode = 2131297250;

    public static final int tvInvitedCount = 2131297251;

    public static final int tvLater = 2131297252;

    public static final int tvLineName = 2131297253;

    public static final int tvMainTitle = 2131297254;

    public static final int tvMessage = 2131297255;

    public static final int tvMinutes = 2131297256;

    public static final int tvMonthDailyPrice = 2131297257;

    public static final int tvMonthDiscount = 2131297258;

    public static final int tvMonthPrice = 2131297259;

    public static final int tvMonthTitle = 2131297260;

    public static final int tvName = 2131297261;

    public static final int tvNewLabel = 2131297262;

    public static final int tvNewPasswordLabel = 2131297263;

    public static final int tvNormalTitle = 2131297264;

    public static final int tvNotice = 2131297265;

    public static final int tvOldPasswordLabel = 2131297266;

    public static final int tvOrderDate = 2131297267;

    public static final int tvOrderNo = 2131297268;

    public static final int tvOrderStatus = 2131297269;

    public static final int tvOrderTime = 2131297270;

    public static final int tvPackageName = 2131297271;

    public static final int tvPasswordLabel = 2131297272;

    public static final int tvPayDate = 2131297273;

    public static final int tvPayDate2 = 2131297274;

    public static final int tvPayMethod = 2131297275;

    public static final int tvPayTime = 2131297276;

    public static final int tvPayTime2 = 2131297277;

    public static final int tvPhoneLabel = 2131297278;

    public static final int tvPhoneNumber = 2131297279;

    public static final int tvPlanLabel = 2131297280;

    public static final int tvPlanName = 2131297281;

    public static final int tvPrice = 2131297282;

    public static final int tvPrivacyPolicy = 2131297283;

    public static final int tvRecoverAccount = 2131297284;

    public static final int tvRegisteredCount = 2131297285;

    public static final int tvRewardValue = 2131297286;

    public static final int tvRule = 2131297287;

    public static final int tvSeasonDailyPrice = 2131297288;

    public static final int tvSeasonDiscount = 2131297289;

    public static final int tvSeasonPrice = 2131297290;

    public static final int tvSeasonTitle = 2131297291;

    public static final int tvSelectedDelay = 2131297292;

    public static final int tvSelectedName = 2131297293;

    public static final int tvShareLink = 2131297294;

    public static final int tvStartDate = 2131297295;

    public static final int tvStartTime = 2131297296;

    public static final int tvStatus = 2131297297;

    public static final int tvStatusDesc = 2131297298;

    public static final int tvSubtitle = 2131297299;

    public static final int tvTitle = 2131297300;

    public static final int tvTotalPrice = 2131297301;

    public static final int tvUserAgreement = 2131297302;

    public static final int tvWeekDailyPrice = 2131297303;

    public static final int tvWeekPrice = 2131297304;

    public static final int tvWeekTitle = 2131297305;

    public static final int tvYearDailyPrice = 2131297306;

    public static final int tvYearDiscount = 2131297307;

    public static final int tvYearPrice = 2131297308;

    public static final int tvYearTitle = 2131297309;

    /**
     * tv_amount = 0x7F09041E, a different id from tvAmount at 0x3CA. The two names are not
     * aliases.
     */
    public static final int tv_amount = 2131297310;

    public static final int tv_amount_tips = 2131297311;

    public static final int tv_countdown_hours = 2131297315;

    public static final int tv_countdown_minutes = 2131297316;

    public static final int tv_countdown_seconds = 2131297317;

    public static final int tv_hours = 2131297326;

    public static final int tv_main_tips = 2131297328;

    public static final int tv_minutes = 2131297330;

    public static final int tv_reminder = 2131297338;

    public static final int tv_secondary_tips = 2131297342;

    public static final int tv_seconds = 2131297343;

    public static final int tv_title = 2131297347;

    public static final int tv_title_txt = 2131297348;

    /**
     * v_title = 0x7F090459, entry 1113.
     */
    public static final int v_title = 2131297369;

    /**
     * wv_pay_url is the highest id here: 2131297403 − 2131296256 = 1147 = 0x47B, giving
     * 0x7F09047B. It stays below Integer.MAX_VALUE, as every id in this class does, because the
     * top byte 0x7F leaves the sign bit clear.
     */
    public static final int wv_pay_url = 2131297403;
}
