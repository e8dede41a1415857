/*
 * Maps each animation resource name to a fixed int id, such as activity_backward_enter =
 * 2130771980, which reads 0x7F01000C: package byte 0x7F, type byte 0x01, entry 0x0C.
 */
package com.calrelio.fast.app;

/** Resource type: anim */
public final class R$anim {
    private R$anim() {}

    public static final int activity_backward_enter = 2130771980;

    public static final int activity_backward_exit = 2130771981;

    public static final int activity_forward_enter = 2130771982;

    public static final int activity_forward_exit = 2130771983;

    public static final int dialog_enter = 2130772000;

    public static final int dialog_exit = 2130772001;
}
