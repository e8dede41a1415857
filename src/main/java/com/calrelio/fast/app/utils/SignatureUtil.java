/*
 * Builds the request signature as a plain MD5 hex digest of the given text.
 */
package com.calrelio.fast.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtil {

    /**
     * Lowercase hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String md5(String text) {
        try {
            // Hashes the UTF-8 bytes, so the same text gives the same digest on every device
            // regardless of its default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0 to 255, so byte -1 prints as
                // "ff"; %02x pads 10 to "0a", keeping 16 bytes at exactly 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this is rethrown unchecked
            // to spare callers a checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The "secret" header: the lowercase hex MD5 of "method=..&timestamp=..&sign=..".
     */
    public static String sign(String text) {
        return md5(text);
    }
}
