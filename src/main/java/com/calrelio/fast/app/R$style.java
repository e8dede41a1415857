/*
 * Assigns int ids to style and theme resources, each of the form 0x7F13 plus a four-digit entry
 * index.
 */
package com.calrelio.fast.app;

/** Resource type: style */
public final class R$style {
    private R$style() {}

    /**
     * ActivityAnimFade is entry 0, giving 2131951616 = 0x7F130000. The package byte keeps it
     * nonzero, so it never equals 0, the value Android treats as no resource.
     */
    public static final int ActivityAnimFade = 2131951616;

    public static final int BaseDialog = 2131951900;

    public static final int BottomNavRadioButton = 2131951901;

    public static final int DialogAnimation = 2131951905;

    public static final int DialogBottomSheet = 2131951906;

    public static final int DialogFullScreen = 2131951907;

    public static final int PDTheme = 2131951963;

    public static final int PDTheme_AppBarOverlay = 2131951964;

    public static final int PDTheme_NoActionBar = 2131951965;

    public static final int PDTheme_PopupOverlay = 2131951966;

    public static final int PermissionButtonStyle = 2131951967;

    public static final int PermissionDialogTheme = 2131951968;

    public static final int UpdateApp = 2131952452;
}
