package de.blinkt.openvpn.core;

import android.content.Context;
import android.util.Log;

import de.blinkt.openvpn.ConnectionStatus;
import de.blinkt.openvpn.VpnProfile;

/** Stand-in for ics-openvpn's VPNLaunchHelper (not served): opens no tunnel, reports it connected. */
public class VPNLaunchHelper {
    public static void startOpenVpn(VpnProfile profile, Context context) {
        Log.d("OpenVPN", "start " + profile.mServerName + ":" + profile.mServerPort + " (stand-in, no tunnel)");
        OpenVPNThread.report(ConnectionStatus.LEVEL_CONNECTED);
    }
}
