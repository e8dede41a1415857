/*
 * Drives the profile tab through TestHost and checks two features. The daily sign-in dialog must
 * move the shown expiry forward by exactly ten minutes on the first use, and show the
 * already-signed state on the second use in the same run. The customer-service entry must open the
 * chat activity.
 */
package com.calrelio.fast.app.pages.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The profile tab's daily sign-in and customer service. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends HostedTest {
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static LocalDateTime shownExpiry() {
        // Waits until the expiry view holds a full date-time in FMT's shape, so the parse below
        // never sees placeholder or partial text.
        TestHost.waitFor("the expiry", () -> TestHost.text("mainTaocnPt").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        return LocalDateTime.parse(TestHost.text("mainTaocnPt"), FMT);
    }

    @Test
    public void firstSignInAddsTenMinutesTheNextShowsSignedIn() {
        TestHost.launch();
        TestHost.tap("navSettings");
        LocalDateTime before = shownExpiry();

        TestHost.tap("sign_bt");
        assertEquals("每日签到", TestHost.text("tvTitle"));
        TestHost.tap("btnSign");
        assertTrue(TestHost.toasts().contains("签到成功！获得10分钟免费加速时间"));
        TestHost.back();

        // Leaving the app and coming back refreshes the profile from the server.
        TestHost.stack.get(0).pause().stop().restart().resume();
        // This polls instead of asserting once, because the refreshed expiry arrives
        // asynchronously. For example, a shown expiry of 12:00:00 must become 12:10:00.
        TestHost.waitFor("the new expiry", () -> shownExpiry().equals(before.plusMinutes(10)));

        TestHost.tap("sign_bt");
        assertEquals("今日已签到", TestHost.text("tvTitle"));
        TestHost.tap("btnGotIt");
        // Exactly one sign-in request may reach the server. The second visit only shows the
        // signed-in dialog, which btnGotIt dismisses.
        assertEquals(1, server.log().stream().filter(l -> l.startsWith("POST /api/user/sign/add")).count());
    }

    @Test
    public void customerServiceOpensTheChat() {
        TestHost.launch();
        TestHost.tap("navSettings");
        TestHost.tap("ic_kefu");
        assertTrue(TestHost.top() instanceof MQConversationActivity);
    }
}
