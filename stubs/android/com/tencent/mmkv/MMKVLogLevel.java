package com.tencent.mmkv;

/** Stand-in for MMKV's log level (com.tencent:mmkv); the stand-in MMKV writes no log. */
public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
