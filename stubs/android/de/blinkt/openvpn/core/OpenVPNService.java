package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for ics-openvpn's OpenVPNService (not served): the Service HomeFragment starts; it opens
 * no tunnel. Robolectric's startForegroundService only records the Intent, so it calls no startForeground.
 */
public class OpenVPNService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
