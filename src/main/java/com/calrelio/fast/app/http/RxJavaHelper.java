/*
 * Gives pages a short name for the shared observer: the nested class adds nothing and passes both
 * constructors straight to http.SimpleObserver.
 */
package com.calrelio.fast.app.http;

import android.content.Context;

public class RxJavaHelper {

    /**
     * The observer the pages use; all its work is in http.SimpleObserver.
     */
    public abstract static class SimpleObserver<T> extends com.calrelio.fast.app.http.SimpleObserver<T> {
        public SimpleObserver(Context context) {
            super(context);
        }

        /**
         * The showLoading flag is forwarded unchanged; the superclass decides what it does.
         */
        public SimpleObserver(Context context, boolean showLoading) {
            super(context, showLoading);
        }
    }
}
