/*
 * Shows that StorageMgr's values live in MMKV storage and not only in the singleton. The test sets
 * the login flag, token, user and device id, drops the instance by reflection, and reads every
 * value back through a new instance after initMMKV.
 */
package com.calrelio.fast.app.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** What StorageMgr is given comes back from storage through a new StorageMgr. */
@RunWith(RobolectricTestRunner.class)
public class StorageMgrTest {

    @Test
    public void keepsLoginTokenUserAndDeviceId() throws Exception {
        StorageMgr old = StorageMgr.getInstance();
        String uuid = old.getDeviceUUId();
        old.setLogin(true);
        old.saveToken("t-1");
        UserEntity user = new UserEntity();
        user.setUsername("u7");
        old.setUser(user);

        // Clearing the private static instance makes getInstance build a new object, so only what
        // reached storage can come back.
        Field instance = StorageMgr.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StorageMgr fresh = StorageMgr.getInstance();
        fresh.initMMKV();

        assertTrue(fresh.isLogin());
        assertEquals("t-1", fresh.getToken());
        assertEquals("u7", fresh.getUser().getUsername());
        assertEquals(uuid, fresh.getDeviceUUId());
        // The device id read before the reset returns unchanged and 32 characters long, so it is
        // made once and kept.
        assertEquals(32, uuid.length());
    }
}
