/*
 * Checks the buy tab against the test server: the four plan prices it loads, and that the season
 * card plus pay opens checkout with plan id 3. After a logout, the pay button must lead to
 * registration with a prompt. The second test removes the week plan from the stored product list
 * and stops the server, so the tab builds its cards from storage. The season card must still carry
 * its own plan even though the list is one entry shorter.
 */
package com.calrelio.fast.app.pages.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.AccountRegisterActivity;
import com.calrelio.fast.app.pages.main.activity.AccountSettingsActivity;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.pages.main.activity.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The buy tab: the four plans at the server's prices, checkout for the chosen plan, registration when logged out. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRegisteredFragmentTest extends HostedTest {
    @Test
    public void buyTabShowsPricesOpensCheckoutAndAsksToRegisterWhenLoggedOut() {
        TestHost.launch();
        TestHost.tap("navBuy");
        // Prices load from the server asynchronously, so the test waits on the year price and then
        // asserts the other three directly.
        TestHost.waitFor("the prices", () -> TestHost.text("tvYearPrice").equals("298.0"));
        assertEquals("16.8", TestHost.text("tvWeekPrice"));
        assertEquals("39.8", TestHost.text("tvMonthPrice"));
        assertEquals("99.0", TestHost.text("tvSeasonPrice"));

        TestHost.tap("cardSeason");
        TestHost.tap("btnPay");
        assertTrue(TestHost.top() instanceof PayActivity);
        // Checkout gets the chosen plan as the serializable "order" extra, and the season card
        // must yield id 3.
        PayEntity plan = (PayEntity) TestHost.top().getIntent().getSerializableExtra("order");
        assertEquals(3, plan.getId());
        assertTrue(TestHost.text("tvPlanName").contains("季卡"));

        TestHost.back();
        TestHost.tap("navHome");
        TestHost.tap("ivTopIcon");
        assertTrue(TestHost.top() instanceof AccountSettingsActivity);
        // Logging out from account settings returns to MainActivity, so the next pay tap runs
        // without a session and is sent to registration.
        TestHost.tap("cardLogout");
        assertTrue(TestHost.top() instanceof MainActivity);
        TestHost.tap("navBuy");
        TestHost.tap("btnPay");
        assertTrue(TestHost.top() instanceof AccountRegisterActivity);
        assertTrue(TestHost.toasts().contains("请先注册或者登录账号"));
    }

    @Test
    public void aCardKeepsItsPlanWhenAnotherPlanIsMissing() {
        TestHost.launch();
        // fetchProduct is called only after the guest login that launch starts, so the request
        // runs with a session.
        TestHost.waitFor("the guest login", () -> StorageMgr.getInstance().isLogin());
        List<PayEntity> plans = TestHost.call(HttpRepository.getInstance().fetchProduct());
        // With 周卡 removed, three plans remain in storage. The season card tapped below must still
        // resolve to id 3, not to whatever sits at its old position.
        plans.removeIf(p -> p.getTitle().equals("周卡"));
        StorageMgr.getInstance().saveProductList(plans);
        server.stop(); // the tab shows the stored plans

        TestHost.tap("navBuy");
        TestHost.tap("cardSeason");
        TestHost.tap("btnPay");
        assertTrue(TestHost.top() instanceof PayActivity);
        assertEquals(3, ((PayEntity) TestHost.top().getIntent().getSerializableExtra("order")).getId());
    }
}
