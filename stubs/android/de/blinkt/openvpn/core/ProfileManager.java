package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

/** Stand-in for ics-openvpn's ProfileManager (not served): holds the profile about to be started. */
public class ProfileManager {
    private static VpnProfile temporaryProfile;

    public static void setTemporaryProfile(Context context, VpnProfile profile) {
        temporaryProfile = profile;
    }
}
