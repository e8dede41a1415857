/*
 * Enumerates the states a VPN connection can report through status callbacks.
 */
package de.blinkt.openvpn;

public enum ConnectionStatus
{
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED,
    LEVEL_WAITING,
    LEVEL_AUTH,
    LEVEL_RECONNECTING,
    LEVEL_FAILED
}
