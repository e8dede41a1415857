package com.calrelio.fast.app.pages.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.pay.PaymentQRCodeActivity;
import com.calrelio.fast.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Checkout: the plan's price, extra devices and a discount code, up to the QR page. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestHost.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkoutWithAnExtraDeviceAndADiscountCode() {
        TestHost.launch();
        TestHost.tap("navBuy");
        TestHost.tap("cardMonth");
        TestHost.tap("btnPay");
        assertEquals("￥39.8", TestHost.text("tvTotalPrice"));
        TestHost.tap("btnPlus");
        assertEquals("￥42.80", TestHost.text("tvTotalPrice"));

        TestHost.type("etDiscountCode", "YEAR30"); // a code for the year plan only
        TestHost.tap("btnExchange");
        TestHost.waitFor("the refusal", () -> TestHost.toasts().contains("该兑换码不适用于此套餐"));
        assertEquals("￥42.80", TestHost.text("tvTotalPrice"));
        TestHost.type("etDiscountCode", "NEW5");
        TestHost.tap("btnExchange");
        TestHost.waitFor("the discount", () -> TestHost.text("tvTotalPrice").equals("￥37.80"));

        TestHost.tap("btnPay");
        TestHost.waitFor("the QR page", () -> TestHost.top() instanceof PaymentQRCodeActivity);
        assertEquals("￥37.80", TestHost.text("tv_amount"));
        assertEquals("为了您正常支付请务必付款37.80元", TestHost.text("tv_amount_tips"));
        assertTrue(server.log().stream().anyMatch(l -> l.matches("订单 NO\\d+ 已创建: 月卡 .* alipay \\(未支付\\)")));
    }
}
