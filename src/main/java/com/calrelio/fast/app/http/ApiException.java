/*
 * Carries an integer code with its message as an unchecked exception, so a failed request can
 * travel through reactive error paths and be shown as the message text.
 */
package com.calrelio.fast.app.http;

/**
 * A failed request: the envelope's code (or an HTTP status, or a CustomException code) and its
 * message.
 */
public class ApiException extends RuntimeException {
    /**
     * Final and set only in the constructor, so the code read later is always the one the
     * exception was thrown with.
     */
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The text shown to the user, which is the message as received.
     */
    public String getDisplayMessage() {
        return getMessage();
    }
}
