/*
 * Checks the ten-minute life of a payment QR code. The main looper is advanced a full ten minutes
 * until the expiry overlay and message appear. The code is then refreshed, and after a second
 * expiry the payment type is switched. Both paths must hide the overlay and restart the countdown.
 */
package com.calrelio.fast.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The payment QR code's ten minutes, its refresh and a switch of payment type. */
@RunWith(RobolectricTestRunner.class)
public class PaymentQRCodeActivityTest extends HostedTest {
    @Test
    public void refreshOrSwitchTheTypeOfAnExpiredCode() {
        TestHost.launch();
        TestHost.tap("navBuy");
        TestHost.tap("cardWeek");
        TestHost.tap("btnPay");
        // The first tap is the buy tab's pay button; the second is checkout's, which creates the
        // order and opens the QR page.
        TestHost.tap("btnPay");
        TestHost.waitFor("the QR page", () -> TestHost.top() instanceof PaymentQRCodeActivity);

        // Advancing Robolectric's main looper runs the page's delayed timer work in simulated time
        // instead of waiting ten real minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // A short idle lets work posted by the final tick run before the views are read.
        TestHost.idle(100);
        assertEquals(View.VISIBLE, TestHost.view("overlay_timer").getVisibility());
        assertEquals("二维码已过期，请更换二维码", TestHost.text("tv_secondary_tips"));

        TestHost.tap("btn_change_qr");
        TestHost.idle(1000);
        assertTrue(TestHost.toasts().contains("二维码已刷新"));
        assertEquals(View.GONE, TestHost.view("overlay_timer").getVisibility());
        assertTrue(TestHost.view("iv_qrcode").isShown());
        assertEquals("如果无法支付请更换二维码", TestHost.text("tv_secondary_tips"));
        // About one second of the new countdown has run, and 10:00 minus that second is 9:59,
        // shown as 09 minutes.
        assertEquals("09", TestHost.text("tv_minutes"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        TestHost.idle(100);
        TestHost.tap("iv_payment_icon"); // expired again, then another payment type
        ListView types = ((AlertDialog) TestHost.dialog()).getListView();
        // Item 0 of the type dialog is WeChat, as the toast below confirms.
        types.performItemClick(types.getChildAt(0), 0, 0);
        TestHost.idle(1000);
        assertTrue(TestHost.toasts().contains("已切换到微信支付"));
        assertEquals(View.GONE, TestHost.view("overlay_timer").getVisibility());
        assertEquals("如果无法支付请更换二维码", TestHost.text("tv_secondary_tips"));
    }
}
