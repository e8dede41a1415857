/*
 * Opens the invite centre from the profile tab and checks that the shown invite code matches one
 * the server returned. The share link must be built from the test server's port and that code, and
 * the QR bitmap must be 120 pixels wide. Both copy buttons must put the right text on the
 * clipboard along with a toast.
 */
package com.calrelio.fast.app.pages.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite centre from the profile tab: the invite code, link and QR code, the code and link copied to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class InviteCentreTest extends HostedTest {
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, which is the text the last copy button placed
        // there.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void inviteCodeAndLinkShowAndCopy() {
        TestHost.launch();
        TestHost.tap("navSettings");
        TestHost.tap("rl_share_lin");
        assertTrue(TestHost.top() instanceof SharePeopleActivity);
        // The code arrives from the server, so the test waits until the view is non-empty.
        TestHost.waitFor("the invite code", () -> !TestHost.text("tvInviteCode").isEmpty());
        String code = TestHost.text("tvInviteCode");
        // Finding the value as the invite_code field in a logged reply shows it came from the
        // server.
        assertTrue(server.log().stream().anyMatch(l -> l.contains("\"invite_code\":\"" + code + "\"")));
        String link = "http://127.0.0.1:" + server.port() + "/invite?code=" + code;
        assertEquals(link, TestHost.text("tvShareLink"));
        // Only the bitmap's width is checked; its content is not decoded.
        assertEquals(120, ((BitmapDrawable) ((ImageView) TestHost.view("iv_qrcode")).getDrawable()).getBitmap().getWidth());

        TestHost.tap("btnCopyCode");
        assertEquals(code, clipboard());
        assertTrue(TestHost.toasts().contains("邀请码已复制"));
        TestHost.tap("btnCopyLink");
        assertEquals(link, clipboard());
        assertTrue(TestHost.toasts().contains("链接已复制"));
    }
}
