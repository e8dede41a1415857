/*
 * Drives checkout from the buy tab to the QR payment page against the test server. payAndCheckQr
 * pays, waits for a new order number in the server log, and decodes the QR bitmap with ZXing. The
 * decoded text must end in a pay path for the chosen type and that exact order. The first test
 * pays by Alipay, goes back, pays by WeChat, then checks status polling while unpaid and the
 * success page once the server marks the order paid. The second test checks how an extra device
 * and discount codes change the total.
 */
package com.calrelio.fast.app.pages.main.activity;

import static com.calrelio.fast.app.TestHost.idle;
import static com.calrelio.fast.app.TestHost.tap;
import static com.calrelio.fast.app.TestHost.text;
import static com.calrelio.fast.app.TestHost.top;
import static com.calrelio.fast.app.TestHost.view;
import static com.calrelio.fast.app.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.pay.PaymentQRCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Checkout (the plan's price, extra devices, a discount code) and paying by QR code. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends HostedTest {
    private static double amount(String shown) {
        // Drops everything but digits and points, so "￥37.80" and "37.80" both become 37.8 and
        // compare equal.
        return Double.parseDouble(shown.replaceAll("[^0-9.]", ""));
    }

    private String lastOrder() {
        String id = null;
        for (String line : server.log()) {
            // Each call rescans the whole log and keeps the last match, so it returns the newest
            // order number, or null before any order exists.
            Matcher m = Pattern.compile("订单 (NO\\d+) 已创建").matcher(line);
            if (m.find()) id = m.group(1);
        }
        return id;
    }

    /** Pays on the checkout page and checks the QR page: its title, the checkout's total and the code. */
    private String payAndCheckQr(String title, String payType) throws Exception {
        String total = text("tvTotalPrice");
        String before = lastOrder();
        tap("btnPay");
        // Comparing against the number read before the tap makes the second payment wait for its
        // own order instead of passing on the first one.
        waitFor("the QR page", () -> top() instanceof PaymentQRCodeActivity && lastOrder() != null && !lastOrder().equals(before));
        // Gives the page time to fill in the title, amount and QR bitmap that the assertions below
        // read.
        idle(900);
        assertEquals(title, text("tv_title"));
        assertEquals(amount(total), amount(text("tv_amount")), 0.001);
        ImageView qr = view("iv_qrcode");
        assertEquals(View.VISIBLE, qr.getVisibility());
        Bitmap bmp = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // The PURE_BARCODE hint tells ZXing the bitmap holds only the code, so it decodes without
        // searching the image for it.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        // The decoded text is the failure message, so a mismatch shows what the code actually
        // held.
        assertTrue(code, code.endsWith("/pay/" + payType + "/" + lastOrder()));
        return lastOrder();
    }

    @Test
    public void payWithAlipayAndWeChatByQrCode() throws Exception {
        TestHost.launch();
        tap("navBuy");
        tap("cardWeek");
        tap("btnPay");
        waitFor("the checkout", () -> top() instanceof PayActivity);
        String total = text("tvTotalPrice");

        payAndCheckQr("支付宝支付", "alipay");
        TestHost.back();
        waitFor("the checkout", () -> top() instanceof PayActivity);
        tap("cardWechat");
        String order = payAndCheckQr("微信支付", "wxpay");

        int seen = server.log().size();
        idle(3500);
        // Over those 3.5 seconds the page must have polled the order status at least once and got
        // status "0" back, and it must still be open while unpaid.
        assertTrue(server.log().subList(seen, server.log().size()).stream()
                .anyMatch(l -> l.contains("/api/order/android/queryStatus -> {\"code\":200,\"msg\":\"success\",\"data\":{\"status\":\"0\"}")));
        assertTrue(top() instanceof PaymentQRCodeActivity);

        server.markPaid(order);
        // Once the server reports the order paid, a later poll moves the app to the success page.
        waitFor("the success page", () -> top() instanceof PaySuccessActivity);
        assertEquals(order, text("tvOrderNo"));
        assertEquals("周卡", text("tvPackageName"));
        assertEquals("微信支付", text("tvPayMethod"));
        assertEquals(amount(total), amount(text("tvAmount")), 0.001);
    }

    @Test
    public void checkoutWithAnExtraDeviceAndADiscountCode() {
        TestHost.launch();
        TestHost.tap("navBuy");
        TestHost.tap("cardMonth");
        TestHost.tap("btnPay");
        assertEquals("￥39.8", TestHost.text("tvTotalPrice"));
        TestHost.tap("btnPlus");
        // One extra device adds 3.00, so ￥39.8 becomes ￥42.80 and the total gains a second
        // decimal.
        assertEquals("￥42.80", TestHost.text("tvTotalPrice"));

        TestHost.type("etDiscountCode", "YEAR30"); // a code for the year plan only
        TestHost.tap("btnExchange");
        TestHost.waitFor("the refusal", () -> TestHost.toasts().contains("该兑换码不适用于此套餐"));
        // A refused code leaves the total unchanged.
        assertEquals("￥42.80", TestHost.text("tvTotalPrice"));
        TestHost.type("etDiscountCode", "NEW5");
        TestHost.tap("btnExchange");
        // NEW5 takes 5.00 off: 42.80 minus 5.00 gives 37.80.
        TestHost.waitFor("the discount", () -> TestHost.text("tvTotalPrice").equals("￥37.80"));

        TestHost.tap("btnPay");
        TestHost.waitFor("the QR page", () -> TestHost.top() instanceof PaymentQRCodeActivity);
        assertEquals("￥37.80", TestHost.text("tv_amount"));
        assertEquals("为了您正常支付请务必付款37.80元", TestHost.text("tv_amount_tips"));
        // No payment card was tapped, and the logged order is a month-plan order by alipay, still
        // unpaid.
        assertTrue(server.log().stream().anyMatch(l -> l.matches("订单 NO\\d+ 已创建: 月卡 .* alipay \\(未支付\\)")));
    }
}
