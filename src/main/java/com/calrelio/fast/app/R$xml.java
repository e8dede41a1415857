/*
 * Gives two xml resources the int ids 0x7F150001 and 0x7F150003.
 */
package com.calrelio.fast.app;

/** Resource type: xml */
public final class R$xml {
    private R$xml() {}

    public static final int filepaths = 2132082689;

    public static final int network_security_config = 2132082691;
}
