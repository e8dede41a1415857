package de.blinkt.openvpn;

/** Stand-in for ics-openvpn's VpnProfile (not served): the remote host and port of an .ovpn config. */
public class VpnProfile {
    public final String mServerName;
    public final String mServerPort;

    public VpnProfile(String serverName, String serverPort) {
        mServerName = serverName;
        mServerPort = serverPort;
    }
}
