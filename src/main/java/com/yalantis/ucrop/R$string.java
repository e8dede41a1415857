/*
 * Maps string resource names to integer identifiers, so code can refer to a text by a constant
 * field and pass that int to the Android resource lookup, such as Resources.getString, to get the
 * text at runtime. The class holds only static final int fields and a private constructor, with no
 * other state or behavior.
 */
package com.yalantis.ucrop;

/**
 * Final and given a private constructor, so it only holds constants and is never subclassed or
 * instantiated.
 */
public final class R$string {
    /**
     * Each identifier here is distinct, and the values rise in the order the fields are listed, so
     * one ID maps to exactly one name.
     */
    public static final int abc_action_bar_home_description = 0x7f120016;
    public static final int abc_action_bar_up_description = 0x7f120017;
    public static final int abc_action_menu_overflow_description = 0x7f120018;
    public static final int abc_action_mode_done = 0x7f120019;
    public static final int abc_activity_chooser_view_see_all = 0x7f12001a;
    public static final int abc_activitychooserview_choose_application = 0x7f12001b;
    public static final int abc_capital_off = 0x7f12001c;
    public static final int abc_capital_on = 0x7f12001d;
    public static final int abc_menu_alt_shortcut_label = 0x7f12001e;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12001f;
    public static final int abc_menu_delete_shortcut_label = 0x7f120020;
    public static final int abc_menu_enter_shortcut_label = 0x7f120021;
    public static final int abc_menu_function_shortcut_label = 0x7f120022;
    public static final int abc_menu_meta_shortcut_label = 0x7f120023;
    public static final int abc_menu_shift_shortcut_label = 0x7f120024;
    public static final int abc_menu_space_shortcut_label = 0x7f120025;
    public static final int abc_menu_sym_shortcut_label = 0x7f120026;
    public static final int abc_prepend_shortcut_label = 0x7f120027;
    public static final int abc_search_hint = 0x7f120028;
    public static final int abc_searchview_description_clear = 0x7f120029;
    public static final int abc_searchview_description_query = 0x7f12002a;
    public static final int abc_searchview_description_search = 0x7f12002b;
    public static final int abc_searchview_description_submit = 0x7f12002c;
    public static final int abc_searchview_description_voice = 0x7f12002d;
    public static final int abc_shareactionprovider_share_with = 0x7f12002e;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12002f;
    public static final int abc_toolbar_collapse_description = 0x7f120030;
    /**
     * The IDs jump between groups instead of staying consecutive, so callers must use the field
     * names rather than compute an ID by adding an offset.
     */
    public static final int search_menu_title = 0x7f1203ab;
    public static final int status_bar_notification_info_overflow = 0x7f1203f4;
    /**
     * These static final int fields are compile-time constants, so Java inlines their values into
     * referencing classes, and changing a value here does not update callers that are already
     * compiled.
     */
    public static final int ucrop_crop = 0x7f120438;
    public static final int ucrop_error_input_data_is_absent = 0x7f120439;
    public static final int ucrop_gif_tag = 0x7f12043a;
    public static final int ucrop_label_edit_photo = 0x7f12043b;
    public static final int ucrop_label_original = 0x7f12043c;
    public static final int ucrop_menu_crop = 0x7f12043d;
    public static final int ucrop_mutate_exception_hint = 0x7f12043e;
    public static final int ucrop_not_crop = 0x7f12043f;
    public static final int ucrop_rotate = 0x7f120440;
    public static final int ucrop_scale = 0x7f120441;

    /**
     * This empty private constructor blocks instantiation, so all access goes through the static
     * fields.
     */
    private R$string() {
    }
}
