/*
 * Checks how HttpRepository's replies reach a caller. A code-200 envelope yields its data, while
 * other envelope codes, HTTP errors and network failures become an ApiException carrying a code,
 * and code 100 also clears the login. Every request goes through TestHost.call or
 * TestHost.failure, which subscribe as the pages do, against the backend replacement held in
 * server.
 */
package com.calrelio.fast.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.StorageMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;

/** The envelope rules every job rests on, through HttpRepository against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HttpRepositoryTest extends HostedTest {
    /**
     * Logs in as a guest with this device's id and stores the token and the login flag, so the
     * requests that follow are sent as this user.
     */
    private UserEntity guestLogin() {
        UserEntity user = TestHost.call(HttpRepository.getInstance().doVisitorLogin("android", StorageMgr.getInstance().getDeviceUUId()));
        StorageMgr.getInstance().saveToken(user.getAccessToken());
        StorageMgr.getInstance().setLogin(true);
        return user;
    }

    @Test
    public void okReplyReachesSuccessAndOtherCodesReachFailure() {
        assertNotNull(guestLogin().getFree_trial_expired());
        assertEquals(Boolean.TRUE, TestHost.call(HttpRepository.getInstance().fetchNodeDataCommit("android", "connect", 1)));

        ApiException e = TestHost.failure(HttpRepository.getInstance().resetPassword("wrong", "newpass1"));
        assertEquals(400, e.getCode());
        assertFalse(e.getDisplayMessage().isEmpty());

        // An unknown token makes the profile query come back refused with 401.
        StorageMgr.getInstance().saveToken("unknown");
        assertEquals(401, TestHost.failure(HttpRepository.getInstance().fetchUser()).getCode());
    }

    @Test
    public void code100LogsTheUserOut() {
        guestLogin();
        // forceNext gives only the next reply on that path code 100, so the guest login before it
        // is untouched. The asserts below then find the login flag cleared and the token empty.
        server.forceNext("api/user/profile/query", 100);
        assertEquals(100, TestHost.failure(HttpRepository.getInstance().fetchUser()).getCode());
        assertFalse(StorageMgr.getInstance().isLogin());
        assertEquals("", StorageMgr.getInstance().getToken());
    }

    @Test
    public void httpErrorRefusedConnectionAndTimeoutMapToTheirCodes() {
        server.forceNextHttp("api/product/list", 503);
        ApiException http = TestHost.failure(HttpRepository.getInstance().fetchProduct());
        assertEquals(503, http.getCode());
        assertTrue(http.getMessage().startsWith("服务器错误(503)"));

        // With the server stopped, the same request meets a refused connection, which maps to
        // NETWORK_ERROR and its message. The timeout case is checked directly on
        // CustomException.handleException with a constructed exception.
        server.stop();
        ApiException refused = TestHost.failure(HttpRepository.getInstance().fetchProduct());
        assertEquals(CustomException.NETWORK_ERROR, refused.getCode());
        assertEquals("网络连接失败，请检查网络", refused.getDisplayMessage());
        assertEquals(CustomException.SOCKET_TIME, CustomException.handleException(new SocketTimeoutException()).getCode());
    }
}
