/*
 * Lists int ids for dimension resources as public compile-time constants in the Android form
 * 0xPPTTEEEE: package byte 0x7F, type byte 0x07, then a 16-bit entry index. An id holds no size. A
 * caller gets a measurement only by handing the id to the Android resource lookup, which reads the
 * entry from the resource table packaged with the app. The dp_dimens_ names fill indexes 0x97 to
 * 0x12A with no number skipped, fab_margin has 0x12D, and the sp_dimens_ names fill 0x3B8 to
 * 0x3D8.
 */
package com.calrelio.fast.app;

/** Resource type: dimen */
public final class R$dimen {
    /**
     * The private constructor, together with the final class, means no object of this type is made
     * or extended; every field is static and is read as R$dimen.name.
     */
    private R$dimen() {}

    /**
     * dp_dimens_0 = 2131165335. Subtracting 0x7F070000 (2131165184) leaves 151, so the id is
     * 0x7F070097, the lowest index here. Being a static final int set from a literal, it is a
     * constant variable: the compiler copies the number into every class that reads it.
     */
    public static final int dp_dimens_0 = 2131165335;

    /**
     * dp_dimens_0_5 takes entry 0x98. Reading any of these fields does not initialize this class
     * at run time, because the compiler has already placed the number in the reading code.
     */
    public static final int dp_dimens_0_5 = 2131165336;

    public static final int dp_dimens_1 = 2131165337;

    /**
     * dp_dimens_10 gets 0x7F07009A, right after dp_dimens_1 (0x99) and before dp_dimens_100
     * (0x9B), while dp_dimens_2 only comes at 0xBD. The ids follow the listing, which tracks the
     * spelling of the names, so id order says nothing about size order.
     */
    public static final int dp_dimens_10 = 2131165338;

    public static final int dp_dimens_100 = 2131165339;

    public static final int dp_dimens_105 = 2131165340;

    public static final int dp_dimens_106 = 2131165341;

    public static final int dp_dimens_108 = 2131165342;

    public static final int dp_dimens_11 = 2131165343;

    public static final int dp_dimens_110 = 2131165344;

    public static final int dp_dimens_110_5 = 2131165345;

    public static final int dp_dimens_111 = 2131165346;

    public static final int dp_dimens_112 = 2131165347;

    public static final int dp_dimens_115 = 2131165348;

    public static final int dp_dimens_116 = 2131165349;

    public static final int dp_dimens_118 = 2131165350;

    public static final int dp_dimens_12 = 2131165351;

    public static final int dp_dimens_120 = 2131165352;

    public static final int dp_dimens_125 = 2131165353;

    public static final int dp_dimens_13 = 2131165354;

    public static final int dp_dimens_130 = 2131165355;

    public static final int dp_dimens_133 = 2131165356;

    public static final int dp_dimens_136 = 2131165357;

    public static final int dp_dimens_14 = 2131165358;

    public static final int dp_dimens_140 = 2131165359;

    public static final int dp_dimens_15 = 2131165360;

    public static final int dp_dimens_150 = 2131165361;

    public static final int dp_dimens_152 = 2131165362;

    public static final int dp_dimens_155 = 2131165363;

    public static final int dp_dimens_157 = 2131165364;

    public static final int dp_dimens_16 = 2131165365;

    public static final int dp_dimens_163 = 2131165366;

    public static final int dp_dimens_17 = 2131165367;

    public static final int dp_dimens_170 = 2131165368;

    public static final int dp_dimens_18 = 2131165369;

    public static final int dp_dimens_180 = 2131165370;

    public static final int dp_dimens_19 = 2131165371;

    public static final int dp_dimens_192 = 2131165372;

    /**
     * dp_dimens_2 is 2131165373 = 0x7F0700BD, entry 189. Adding one gives dp_dimens_20, so
     * stepping through ids is not a way to walk through sizes in numeric order.
     */
    public static final int dp_dimens_2 = 2131165373;

    public static final int dp_dimens_20 = 2131165374;

    public static final int dp_dimens_200 = 2131165375;

    public static final int dp_dimens_21 = 2131165376;

    public static final int dp_dimens_210 = 2131165377;

    public static final int dp_dimens_211 = 2131165378;

    public static final int dp_dimens_22 = 2131165379;

    public static final int dp_dimens_23 = 2131165380;

    public static final int dp_dimens_230 = 2131165381;

    public static final int dp_dimens_24 = 2131165382;

    public static final int dp_dimens_25 = 2131165383;

    public static final int dp_dimens_250 = 2131165384;

    public static final int dp_dimens_26 = 2131165385;

    public static final int dp_dimens_267 = 2131165386;

    public static final int dp_dimens_27 = 2131165387;

    public static final int dp_dimens_270 = 2131165388;

    public static final int dp_dimens_273 = 2131165389;

    public static final int dp_dimens_28 = 2131165390;

    public static final int dp_dimens_282 = 2131165391;

    public static final int dp_dimens_285 = 2131165392;

    public static final int dp_dimens_29 = 2131165393;

    public static final int dp_dimens_290 = 2131165394;

    public static final int dp_dimens_3 = 2131165395;

    public static final int dp_dimens_30 = 2131165396;

    public static final int dp_dimens_300 = 2131165397;

    public static final int dp_dimens_31 = 2131165398;

    public static final int dp_dimens_316 = 2131165399;

    public static final int dp_dimens_32 = 2131165400;

    public static final int dp_dimens_33 = 2131165401;

    public static final int dp_dimens_34 = 2131165402;

    public static final int dp_dimens_345 = 2131165403;

    public static final int dp_dimens_35 = 2131165404;

    public static final int dp_dimens_36 = 2131165405;

    public static final int dp_dimens_37 = 2131165406;

    public static final int dp_dimens_375 = 2131165407;

    public static final int dp_dimens_38 = 2131165408;

    public static final int dp_dimens_39 = 2131165409;

    public static final int dp_dimens_4 = 2131165410;

    /**
     * The number is inlined, so a class compiled against one value keeps it even if this line
     * later holds another. This class and all code reading it must therefore be compiled together
     * against the same resource table.
     */
    public static final int dp_dimens_40 = 2131165411;

    public static final int dp_dimens_400 = 2131165412;

    public static final int dp_dimens_41 = 2131165413;

    public static final int dp_dimens_42 = 2131165414;

    public static final int dp_dimens_420 = 2131165415;

    public static final int dp_dimens_43 = 2131165416;

    public static final int dp_dimens_44 = 2131165417;

    public static final int dp_dimens_45 = 2131165418;

    public static final int dp_dimens_46 = 2131165419;

    public static final int dp_dimens_47 = 2131165420;

    public static final int dp_dimens_48 = 2131165421;

    public static final int dp_dimens_480 = 2131165422;

    public static final int dp_dimens_49 = 2131165423;

    public static final int dp_dimens_5 = 2131165424;

    public static final int dp_dimens_50 = 2131165425;

    public static final int dp_dimens_500 = 2131165426;

    public static final int dp_dimens_51 = 2131165427;

    public static final int dp_dimens_52 = 2131165428;

    public static final int dp_dimens_53 = 2131165429;

    public static final int dp_dimens_54 = 2131165430;

    public static final int dp_dimens_55 = 2131165431;

    public static final int dp_dimens_56 = 2131165432;

    public static final int dp_dimens_57 = 2131165433;

    public static final int dp_dimens_58 = 2131165434;

    public static final int dp_dimens_59 = 2131165435;

    public static final int dp_dimens_6 = 2131165436;

    public static final int dp_dimens_60 = 2131165437;

    public static final int dp_dimens_61 = 2131165438;

    public static final int dp_dimens_62 = 2131165439;

    public static final int dp_dimens_63 = 2131165440;

    public static final int dp_dimens_64 = 2131165441;

    public static final int dp_dimens_65 = 2131165442;

    public static final int dp_dimens_66 = 2131165443;

    /**
     * dp_dimens_667 is 2131165444, entry 260 (0x104). All indexes in this class stay below
     * 0x10000, so none reaches into the type byte.
     */
    public static final int dp_dimens_667 = 2131165444;

    public static final int dp_dimens_67 = 2131165445;

    public static final int dp_dimens_68 = 2131165446;

    public static final int dp_dimens_69 = 2131165447;

    public static final int dp_dimens_7 = 2131165448;

    /**
     * dp_dimens_7_5 (0x7F070109) comes before dp_dimens_70 (0x7F07010A), although '0' has a lower
     * character code than '_'. The listing is not a raw character-code sort, so that sort cannot
     * predict an id.
     */
    public static final int dp_dimens_7_5 = 2131165449;

    public static final int dp_dimens_70 = 2131165450;

    public static final int dp_dimens_71 = 2131165451;

    public static final int dp_dimens_72 = 2131165452;

    public static final int dp_dimens_73 = 2131165453;

    public static final int dp_dimens_74 = 2131165454;

    public static final int dp_dimens_75 = 2131165455;

    public static final int dp_dimens_76 = 2131165456;

    public static final int dp_dimens_77 = 2131165457;

    public static final int dp_dimens_78 = 2131165458;

    public static final int dp_dimens_79 = 2131165459;

    public static final int dp_dimens_8 = 2131165460;

    public static final int dp_dimens_80 = 2131165461;

    public static final int dp_dimens_81 = 2131165462;

    public static final int dp_dimens_82 = 2131165463;

    public static final int dp_dimens_83 = 2131165464;

    public static final int dp_dimens_84 = 2131165465;

    public static final int dp_dimens_85 = 2131165466;

    public static final int dp_dimens_86 = 2131165467;

    public static final int dp_dimens_87 = 2131165468;

    public static final int dp_dimens_88 = 2131165469;

    public static final int dp_dimens_89 = 2131165470;

    public static final int dp_dimens_9 = 2131165471;

    public static final int dp_dimens_90 = 2131165472;

    public static final int dp_dimens_91 = 2131165473;

    public static final int dp_dimens_92 = 2131165474;

    public static final int dp_dimens_93 = 2131165475;

    public static final int dp_dimens_94 = 2131165476;

    public static final int dp_dimens_95 = 2131165477;

    public static final int dp_dimens_96 = 2131165478;

    /**
     * dp_dimens_960 = 0x7F070127 (entry 295) sits before dp_dimens_97 (0x128), another case of
     * name order placing a larger number earlier.
     */
    public static final int dp_dimens_960 = 2131165479;

    public static final int dp_dimens_97 = 2131165480;

    public static final int dp_dimens_98 = 2131165481;

    /**
     * dp_dimens_99 closes the dp_dimens_ run at entry 298 (0x12A). Since it is final and constant,
     * it can label a case in a switch over an int id.
     */
    public static final int dp_dimens_99 = 2131165482;

    /**
     * fab_margin = 2131165485, entry 301 (0x12D). Like every value here its top byte is 0x7F,
     * below 0x80, so the int is positive and a check such as id > 0 holds for it.
     */
    public static final int fab_margin = 2131165485;

    /**
     * sp_dimens_10 opens the sp_dimens_ run: 2131166136 − 2131165184 = 952 = 0x3B8, giving
     * 0x7F0703B8.
     */
    public static final int sp_dimens_10 = 2131166136;

    public static final int sp_dimens_11 = 2131166137;

    public static final int sp_dimens_12 = 2131166138;

    public static final int sp_dimens_13 = 2131166139;

    public static final int sp_dimens_14 = 2131166140;

    public static final int sp_dimens_15 = 2131166141;

    public static final int sp_dimens_16 = 2131166142;

    public static final int sp_dimens_17 = 2131166143;

    public static final int sp_dimens_18 = 2131166144;

    public static final int sp_dimens_19 = 2131166145;

    public static final int sp_dimens_20 = 2131166146;

    public static final int sp_dimens_21 = 2131166147;

    public static final int sp_dimens_22 = 2131166148;

    public static final int sp_dimens_23 = 2131166149;

    public static final int sp_dimens_24 = 2131166150;

    public static final int sp_dimens_25 = 2131166151;

    public static final int sp_dimens_26 = 2131166152;

    public static final int sp_dimens_28 = 2131166153;

    public static final int sp_dimens_29 = 2131166154;

    public static final int sp_dimens_30 = 2131166155;

    public static final int sp_dimens_32 = 2131166156;

    public static final int sp_dimens_34 = 2131166157;

    public static final int sp_dimens_35 = 2131166158;

    public static final int sp_dimens_36 = 2131166159;

    public static final int sp_dimens_37 = 2131166160;

    public static final int sp_dimens_40 = 2131166161;

    public static final int sp_dimens_42 = 2131166162;

    public static final int sp_dimens_45 = 2131166163;

    public static final int sp_dimens_46 = 2131166164;

    public static final int sp_dimens_55 = 2131166165;

    /**
     * sp_dimens_6 (0x7F0703D6) follows sp_dimens_55 (0x3D5) and precedes sp_dimens_8 (0x3D7). As
     * with the dp_dimens_ run, the order follows the name text, not the number inside it.
     */
    public static final int sp_dimens_6 = 2131166166;

    public static final int sp_dimens_8 = 2131166167;

    /**
     * sp_dimens_9 is the last entry, 984 (0x3D8). Its 33 sp_dimens_ ids run from 0x3B8 to 0x3D8,
     * one apart.
     */
    public static final int sp_dimens_9 = 2131166168;
}
