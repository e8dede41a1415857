package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import de.blinkt.openvpn.VpnProfile;

/** Stand-in for ics-openvpn's ConfigParser (not served): reads the first "remote host [port]" line. */
public class ConfigParser {
    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    private String host;
    private String port;

    public void parseConfig(Reader reader) throws IOException {
        BufferedReader lines = new BufferedReader(reader);
        // Reading stops at the first remote line, so any later remotes are ignored; ics-openvpn's
        // parser keeps every remote as a connection of the profile.
        for (String line; host == null && (line = lines.readLine()) != null; ) {
            String[] args = line.trim().split("\\s+");
            if (args.length > 1 && args[0].equals("remote")) {
                host = args[1];
                port = args.length > 2 ? args[2] : "1194";
            }
        }
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        if (host == null) throw new ConfigParseError("No remote in the config");
        return new VpnProfile(host, port);
    }
}
