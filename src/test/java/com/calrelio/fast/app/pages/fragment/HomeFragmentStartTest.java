/*
 * Follows what the home screen shows after start: the guest's trial end, the default node, the
 * notice marquee and the update dialogs. Each is read from the screen and compared with what the
 * backend replacement served. restart() finishes every activity and launches again in the same
 * process, so storage carries over between the two starts of one test. The server's forced replies
 * script the failures.
 */
package com.calrelio.fast.app.pages.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the home screen's start chain shows: the guest trial, the default node, notices, updates. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentStartTest extends HostedTest {
    /** Closes the app's activities and starts it again from its icon (same process and storage). */
    private static void restart() {
        while (TestHost.top() != null) TestHost.top().finish();
        // The loop above ends only once each top() call's follow() has removed the finished
        // activity. launch() then starts from the icon with storage as it was.
        TestHost.launch();
    }

    @Test
    public void guestStartShowsTrialDefaultNodeAndNoticesKeptForTheNextStart() {
        TestHost.launch();
        TestHost.waitFor("the guest account", () -> server.log().stream().anyMatch(l -> l.contains("试用截止")));
        String line = server.log().stream().filter(l -> l.contains("试用截止")).findFirst().get();
        // +5 skips the marker and its space, and dropping the last three characters trims the
        // logged time to minutes. For example, a time ending in 18:30:45 gives 18:30.
        String end = line.substring(line.indexOf("试用截止 ") + 5, line.length() - 3); // minutes, as shown
        TestHost.waitFor("the trial line", () -> TestHost.text("tv_reminder").equals("您的免费加速将于 " + end + " 过期"));
        TestHost.waitFor("the default node", () -> TestHost.text("tvLineName").equals("香港 01"));
        String notices = "新用户注册即享免费加速时长      每日签到可获得10分钟免费加速时间";
        assertEquals(notices, TestHost.text("marqueeText"));

        // The notice request fails on the second start, yet the marquee must keep the first
        // start's text, which only stored notices can supply.
        server.forceNextHttp("api/cms/cms/notice", 503);
        restart();
        TestHost.waitFor("the failed notice request", () -> server.log().stream().anyMatch(l -> l.endsWith("notice -> HTTP 503")));
        // The extra 300 ms lets the failure's handling finish before the marquee is read.
        TestHost.idle(300);
        assertEquals(notices, TestHost.text("marqueeText"));
    }

    @Test
    public void aFailedGuestLoginIsTriedAgainWhenTheNetworkChanges() {
        // Only the first guest login fails. The broadcast below makes the app try again, and that
        // retry gets a normal reply.
        server.forceNextHttp("api/user/guest/login", 503);
        TestHost.launch();
        TestHost.waitFor("the failed login", () -> server.log().stream().anyMatch(l -> l.endsWith("guest/login -> HTTP 503")));
        TestHost.idle(300);
        // This broadcast is not sticky, unlike the one start() sends, so it reaches only receivers
        // that are registered at this point.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestHost.waitFor("the trial line", () -> TestHost.text("tv_reminder").startsWith("您的免费加速将于 "));
    }

    @Test
    public void aVersionWithALongBuildNumberIsCompared() {
        // The last part of this version has eleven digits, beyond an int's maximum, and the update
        // dialog must still appear.
        server.setLatestVersion("3.0.20261215001", "recommend");
        TestHost.launch();
        TestHost.waitFor("the update dialog", () -> TestHost.dialog() instanceof AlertDialog);
    }

    @Test
    public void newerVersionShowsUpdateDialogRecommendClosesForceStays() {
        server.setLatestVersion("3.1.0", "recommend");
        TestHost.launch();
        TestHost.waitFor("the update dialog", () -> TestHost.dialog() instanceof AlertDialog);
        AlertDialog recommend = (AlertDialog) TestHost.dialog();
        assertEquals("发现新版本", shadowOf(recommend).getTitle().toString());
        assertEquals("修复已知问题，提升连接稳定性", ((TextView) recommend.findViewById(android.R.id.message)).getText().toString());
        assertEquals("暂不更新", recommend.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Tapping the negative button of a recommended update closes the dialog.
        recommend.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestHost.idle(100);
        assertNull(TestHost.dialog());

        server.setLatestVersion("3.1.0", "force");
        restart();
        // The wait needs a dialog other than the recommended one, so it ends only when the second
        // start's own dialog shows.
        TestHost.waitFor("the forced update dialog", () -> TestHost.dialog() instanceof AlertDialog && TestHost.dialog() != recommend);
        Dialog force = TestHost.dialog();
        assertEquals("发现新版本3.1.0", shadowOf((AlertDialog) force).getTitle().toString());
        assertEquals("退出应用", ((AlertDialog) force).getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Back must not close a forced update, so the same instance still shows afterwards.
        TestHost.back();
        assertSame(force, TestHost.dialog());
    }
}
