/*
 * Taps the home screen's connect button for a guest whose trial the server has moved into the
 * past. It checks that the app shows its expired dialog instead of connecting. It also checks that
 * the dialog's buy button closes the dialog and switches the main page to the visible purchase
 * tab.
 */
package com.calrelio.fast.app.pages.dialog;

import static com.calrelio.fast.app.TestHost.dialog;
import static com.calrelio.fast.app.TestHost.tap;
import static com.calrelio.fast.app.TestHost.text;
import static com.calrelio.fast.app.TestHost.top;
import static com.calrelio.fast.app.TestHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.fragment.PurchaseFragment;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app1.debug1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;

/** The expired dialog that a connect with an ended trial shows (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class ExpiredDialogTest extends HostedTest {
    @Test
    public void connectingAfterTheTrialEndedOffersTheBuyTab() {
        TestHost.launch();
        // The trial end is moved only after launch, so the app starts as a normal guest and meets
        // the ended trial at the connect tap.
        server.setTrialEnd(StorageMgr.getInstance().getUser().getId(), LocalDateTime.now().minusDays(1));
        tap("group2");
        // The wait looks for btnPurchase, so a different dialog showing first does not end it.
        waitFor("the expired dialog", () -> dialog() != null && dialog().findViewById(R.id.btnPurchase) != null);
        assertTrue(text("tvMessage").contains("已过期"));
        tap("btnPurchase");
        assertNull(dialog());
        MainActivity main = (MainActivity) top();
        assertTrue(((RadioButton) main.findViewById(R.id.navBuy)).isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("purchase") instanceof PurchaseFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("purchase").isVisible());
        // No connect line in the server log means the tunnel was never opened for the ended trial.
        assertFalse(server.log().stream().anyMatch(l -> l.contains(" connect 节点")));
    }
}
