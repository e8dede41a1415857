/*
 * Callbacks for connection status changes, errors, and connect or disconnect events.
 */
package de.blinkt.openvpn;

public interface OpenVPNStatusListener {

    void onStatusChanged(ConnectionStatus status, String message);

    void onError(String message);

    void onConnected();

    void onDisconnected();
}
