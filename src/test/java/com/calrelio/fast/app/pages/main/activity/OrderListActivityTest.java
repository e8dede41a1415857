/*
 * Creates orders on the test server through the HttpRepository call that checkout uses. It then
 * opens My Orders from the profile tab and checks the rows, the status tabs, copying and the
 * detail page. shown reads one text view from each row the RecyclerView has as a child, so it sees
 * laid-out rows only. The server's markPaid puts one order into the paid state so the tabs have
 * something to filter.
 */
package com.calrelio.fast.app.pages.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app1.debug1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** My orders: the list from the server, its status tabs, copying a number, the detail page. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest extends HostedTest {
    /** An order for the plan, created on the server as checkout creates it; its number. */
    private static String order(int productId) {
        // TestHost.call runs the request and returns its result; only the order number is kept.
        return TestHost.call(HttpRepository.getInstance().fetchOrderMsg("alipay", productId, "android")).getOrder_id();
    }

    private static void openMyOrders(int rows) {
        TestHost.tap("navSettings");
        TestHost.tap("rl_order");
        // Orders load from the server after the page opens, so this waits for exactly that many
        // rows.
        TestHost.waitFor(rows + " orders", () -> shown(R.id.tvOrderNo).size() == rows);
    }

    /** The text of that view in each row the list shows. */
    private static List<String> shown(int id) {
        RecyclerView list = TestHost.view("rvOrderList");
        List<String> texts = new ArrayList<>();
        // Counts laid-out children rather than adapter items, which is enough for the few orders
        // created here.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void openAnOrderFromTheLoadedList() {
        TestHost.launch();
        String number = order(2);
        openMyOrders(1);
        // The All tab starts selected, which shows as its selected text colour.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.tab_selected),
                ((TextView) TestHost.view("tabAll")).getCurrentTextColor());

        TestHost.tapItem("rvOrderList", 0);
        assertTrue(TestHost.top() instanceof OrderDetailActivity);
        assertEquals(number, TestHost.text("tvOrderNo"));
        assertEquals("月卡", TestHost.text("tvPackageName"));
        // Plan 2 is the month plan, and its 39.8 price is shown with two decimals as ¥39.80.
        assertEquals("¥39.80", TestHost.text("tvAmount"));
        assertEquals("待支付", TestHost.text("tvOrderStatus"));
    }

    @Test
    public void statusTabsFilterTheListAndANumberCopies() {
        TestHost.launch();
        // The unpaid order for plan 1 is created first and the paid one for plan 2 second.
        String unpaid = order(1), paid = order(2);
        server.markPaid(paid);
        openMyOrders(2);

        TestHost.tap("tabPending");
        assertEquals(List.of(unpaid), shown(R.id.tvOrderNo));
        TestHost.tap("tabPaid");
        assertEquals(List.of(paid), shown(R.id.tvOrderNo));
        assertEquals(List.of("已支付"), shown(R.id.tvStatus));
        TestHost.tap("tabCancelled");
        assertEquals(List.of(), shown(R.id.tvOrderNo));
        TestHost.tap("tabRefunded");
        assertEquals(List.of(), shown(R.id.tvOrderNo));
        TestHost.tap("tabAll");
        // The All tab lists the newer order first, so paid comes before unpaid.
        assertEquals(List.of(paid, unpaid), shown(R.id.tvOrderNo));

        // The copy button tapped is in the first row, so the clipboard gets the paid order's
        // number.
        TestHost.tap("btnCopy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(paid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(TestHost.toasts().contains("订单号已复制"));
    }
}
