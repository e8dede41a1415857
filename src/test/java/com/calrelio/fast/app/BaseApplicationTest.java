/*
 * Runs under Robolectric, which creates the manifest's application before the test starts. The
 * test checks that its onCreate ran far enough to set the static context and the phone info.
 */
package com.calrelio.fast.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.mgr.StorageMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application starts with the real Bugly and UMeng and the stand-in SDKs. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void onCreateRuns() {
        // assertSame requires the very same object, not just an equal one.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getContext());
        // Under Robolectric, Build.MODEL is the emulated device's model.
        assertTrue(StorageMgr.getInstance().getPhoneInfo().contains(android.os.Build.MODEL));
    }
}
