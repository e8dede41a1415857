/*
 * Holds the int ids of two array resources, both with type byte 0x03.
 */
package com.calrelio.fast.app;

/** Resource type: array */
public final class R$array {
    private R$array() {}

    public static final int country_codes = 2130903041;

    public static final int glow_ring_colors = 2130903044;
}
