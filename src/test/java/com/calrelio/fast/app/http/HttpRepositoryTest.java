package com.calrelio.fast.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.server.BackendServer;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The envelope rules every job rests on, through HttpRepository against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HttpRepositoryTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestHost.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Subscribes as the pages do and waits for the outcome: the value, or the ApiException. */
    private static <T> Object[] call(Observable<T> observable) {
        Object[] outcome = new Object[2];
        observable.subscribe(new RxJavaHelper.SimpleObserver<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onHandleSuccess(T t) {
                outcome[0] = t;
            }

            @Override
            public void onHandleFailed(ApiException e) {
                outcome[1] = e;
            }
        });
        TestHost.waitFor("a reply", () -> outcome[0] != null || outcome[1] != null);
        return outcome;
    }

    private UserEntity guestLogin() {
        UserEntity user = (UserEntity) call(HttpRepository.getInstance().doVisitorLogin("android", StorageMgr.getInstance().getDeviceUUId()))[0];
        StorageMgr.getInstance().saveToken(user.getAccessToken());
        StorageMgr.getInstance().setLogin(true);
        return user;
    }

    @Test
    public void okReplyReachesSuccessAndOtherCodesReachFailure() {
        assertNotNull(guestLogin().getFree_trial_expired());
        assertEquals(Boolean.TRUE, call(HttpRepository.getInstance().fetchNodeDataCommit("android", "connect", 1))[0]);

        ApiException e = (ApiException) call(HttpRepository.getInstance().resetPassword("wrong", "newpass1"))[1];
        assertEquals(400, e.getCode());
        assertFalse(e.getDisplayMessage().isEmpty());

        StorageMgr.getInstance().saveToken("unknown");
        assertEquals(401, ((ApiException) call(HttpRepository.getInstance().fetchUser())[1]).getCode());
    }

    @Test
    public void code100LogsTheUserOut() {
        guestLogin();
        server.forceNext("api/user/profile/query", 100);
        assertEquals(100, ((ApiException) call(HttpRepository.getInstance().fetchUser())[1]).getCode());
        assertFalse(StorageMgr.getInstance().isLogin());
        assertEquals("", StorageMgr.getInstance().getToken());
    }

    @Test
    public void httpErrorAndRefusedConnectionMapToTheirCodes() {
        server.forceNextHttp("api/product/list", 503);
        ApiException http = (ApiException) call(HttpRepository.getInstance().fetchProduct())[1];
        assertEquals(503, http.getCode());
        assertTrue(http.getMessage().startsWith("服务器错误(503)"));

        server.stop();
        ApiException refused = (ApiException) call(HttpRepository.getInstance().fetchProduct())[1];
        assertEquals(CustomException.NETWORK_ERROR, refused.getCode());
        assertEquals("网络连接失败，请检查网络", refused.getDisplayMessage());
    }
}
