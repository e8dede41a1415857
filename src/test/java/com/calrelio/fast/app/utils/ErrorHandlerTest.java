/*
 * Drives the app through TestHost against the test server to show how the client reacts when the
 * profile request is forced to answer envelope code 100 or 401. Each test first waits for the
 * guest login to store a token, then forces the next answer to api/user/profile/query and taps
 * navSettings, which sends that request.
 */
package com.calrelio.fast.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.AccountRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's session codes as a user meets them: the profile tab's user request answered 100 or 401. */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest extends HostedTest {
    @Before
    public void launch() {
        TestHost.launch();
        // The wait ensures the tap below starts from a logged-in session, so the test can see that
        // session being lost.
        TestHost.waitFor("the guest login", () -> !StorageMgr.getInstance().getToken().isEmpty());
    }

    @Test
    public void code100LogsTheUserOutAndClosesTheApp() {
        // forceNext affects only the next request to this path, which gets envelope code 100 with
        // null data instead of the profile.
        server.forceNext("api/user/profile/query", 100);
        TestHost.tap("navSettings");
        assertFalse(StorageMgr.getInstance().isLogin());
        assertEquals("", StorageMgr.getInstance().getToken());
        assertNull(StorageMgr.getInstance().getUser());
        assertTrue(TestHost.toasts().contains("登录已过期，请重新登录"));
        // With code 100, no activity is left on top once the app has closed itself.
        assertNull(TestHost.top());
    }

    @Test
    public void code401OpensRegistration() {
        server.forceNext("api/user/profile/query", 401);
        TestHost.tap("navSettings");
        // Code 401 keeps the app running and puts the registration screen on top, while the stored
        // login is still dropped.
        assertTrue(TestHost.top() instanceof AccountRegisterActivity);
        assertFalse(StorageMgr.getInstance().isLogin());
        assertTrue(TestHost.toasts().contains("请先登录或者注册"));
    }
}
