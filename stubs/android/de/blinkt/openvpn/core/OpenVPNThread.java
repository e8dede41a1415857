package de.blinkt.openvpn.core;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import de.blinkt.openvpn.ConnectionStatus;
import de.blinkt.openvpn.OpenVPNStatusListener;

/**
 * Stand-in for the OpenVPN engine thread (not served): keeps the status listeners and tells them,
 * posted on the main thread, the status and then onConnected or onDisconnected.
 */
public class OpenVPNThread {
    private static final List<OpenVPNStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static void addStatusListener(OpenVPNStatusListener listener) {
        listeners.add(listener);
    }

    public static void removeStatusListener(OpenVPNStatusListener listener) {
        listeners.remove(listener);
    }

    public static void stop() {
        report(ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    static void report(ConnectionStatus status) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OpenVPNStatusListener listener : listeners) {
                listener.onStatusChanged(status, status.name());
                if (status == ConnectionStatus.LEVEL_CONNECTED) listener.onConnected();
                else listener.onDisconnected();
            }
        });
    }
}
