package com.calrelio.fast.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.calrelio.fast.server.BackendServer;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The host's part, shared by the tests and the start: the backend replacement on a free loopback
 * port with base_url pointed at it, and what a device gives every installed app (a signing
 * certificate in the PackageInfo, the sticky connectivity broadcast).
 */
public final class TestHost {
    private TestHost() {
    }

    public static BackendServer start() {
        BackendServer server = new BackendServer(0).start();
        Context app = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().encode("base_url", "http://127.0.0.1:" + server.port() + "/");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("30820122300d06092a864886f70d0101")};
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return server;
    }

    /** Lets the main looper and background work run until done holds; fails after the timeout. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /** Lets that many milliseconds pass for the main looper (its clock too) and background work. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
