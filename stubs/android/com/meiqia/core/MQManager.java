package com.meiqia.core;

/** Stand-in for the Meiqia chat SDK's MQManager (not served): there is no chat service here. */
public class MQManager {
    public static void setDebugMode(boolean debug) {
    }
}
