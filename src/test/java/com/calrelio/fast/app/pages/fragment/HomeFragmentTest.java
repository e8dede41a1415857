/*
 * Drives the home screen's connect button against the backend replacement. It reads each outcome
 * from the server's log of connect and disconnect lines and from StorageMgr.poxyState, which is 1
 * while connected and 0 when idle. Taps go through tapConnect, which waits a second first because
 * the button ignores quicker taps. One test swaps RxJava's computation scheduler for a
 * TestScheduler so the ping timer can be stepped by hand.
 */
package com.calrelio.fast.app.pages.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.mgr.StorageMgr;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

/** The connect button on the home screen, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends HostedTest {
    /** Server log lines that contain the text. */
    private long logged(String text) {
        return server.log().stream().filter(l -> l.contains(text)).count();
    }

    /** Taps the connect button, a second after any earlier tap (quicker taps are ignored). */
    private void tapConnect() {
        // The wait comes before the tap, so it also covers the gap since launch or since the
        // previous tap.
        TestHost.idle(1000);
        TestHost.tap("group2");
    }

    @Test
    public void connectDisconnectAndConnectAgain() {
        TestHost.launch();
        tapConnect();
        TestHost.waitFor("connected", () -> logged(" connect 节点 1") == 1);
        assertEquals(1, StorageMgr.poxyState);

        tapConnect();
        TestHost.waitFor("disconnected", () -> logged(" disconnect 节点 1") == 1);
        assertEquals(0, StorageMgr.poxyState);

        tapConnect();
        TestHost.waitFor("connected again", () -> logged(" connect 节点 1") == 2);
        assertEquals(1, StorageMgr.poxyState);
    }

    @Test
    public void aFailedPingLeavesTheNextOneAMinuteLater() {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler timers now run only when the test triggers or advances clock. The
        // finally block restores the default schedulers for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            TestHost.launch();
            server.forceNextHttp("api/ping", 503);
            tapConnect();
            TestHost.waitFor("connected", () -> logged(" connect 节点 1") == 1);
            // triggerActions runs what is due at the clock's current time, which is the first
            // ping, and the forced 503 fails it.
            clock.triggerActions();
            TestHost.waitFor("the failed ping", () -> logged("ping -> HTTP 503") == 1);
            // Advancing exactly one minute must bring the next ping, which now gets a 200 reply.
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            TestHost.waitFor("the next ping", () -> logged("ping -> {\"code\":200") == 1);
            tapConnect(); // disconnected again for the tests that follow
            TestHost.waitFor("disconnected", () -> logged(" disconnect 节点 1") == 1);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aStartedAgainAppDisconnectsTheTunnelItLeftUp() {
        TestHost.launch();
        tapConnect();
        TestHost.waitFor("connected", () -> logged(" connect 节点 1") == 1);
        while (TestHost.top() != null) TestHost.top().finish();
        // The same process starts again while poxyState still holds 1 from the tunnel left up. The
        // first tap must then end in 0.
        TestHost.launch();
        tapConnect();
        TestHost.idle(500);
        assertEquals(0, StorageMgr.poxyState);
    }

    @Test
    public void connectWithoutConfigReturnsToIdleAndTriesAgain() {
        // The refusal is an envelope code, not an HTTP status, so the app reads the reply and
        // finds no config.
        server.forceNext("api/server/node/config", 403); // the server refuses the config at start-up
        TestHost.launch();
        for (int attempt = 1; attempt <= 2; attempt++) {
            tapConnect();
            TestHost.idle(1500);
            // Each tap makes one profile query, so the count equals the attempt number: 1 after
            // the first tap and 2 after the second.
            assertEquals(attempt, logged("/api/user/profile/query"));
            assertEquals(0, StorageMgr.poxyState);
        }
        // Without a config the app returns to idle: no connecting toast is shown and no connect
        // line reaches the server.
        assertFalse(TestHost.toasts().contains("正在连接，请稍候"));
        assertEquals(0, logged(" connect 节点"));
    }

    @Test
    public void theEndOfThePlanWhileConnectedStopsTheVpn() throws InterruptedException {
        TestHost.launch();
        // Five seconds ahead leaves time to connect before the plan ends.
        LocalDateTime end = LocalDateTime.now().plusSeconds(5);
        server.setTrialEnd(StorageMgr.getInstance().getUser().getId(), end);
        tapConnect();
        TestHost.waitFor("connected", () -> logged(" connect 节点 1") == 1);

        while (LocalDateTime.now().isBefore(end.plusSeconds(1))) Thread.sleep(100);
        // The loop above first waits in real time until a second past the end, because the end is
        // a wall-clock time. Only then does the looper jump forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5)); // the monitor's next check
        TestHost.waitFor("disconnected", () -> logged(" disconnect 节点 1") == 1);
        assertTrue(TestHost.toasts().contains("你的套餐使用时长已到期"));
        assertEquals(0, StorageMgr.poxyState);
    }
}
