package com.fm.openinstall;

/** Stand-in for OpenInstall's Configuration (not served): the stand-in SDK collects nothing. */
public class Configuration {
    public static class Builder {
        public Builder androidId(String androidId) {
            return this;
        }

        public Builder serialNumber(String serialNumber) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
