/*
 * Static helpers that start PaymentQRCodeActivity with the three extras it reads: payment type, QR
 * content and amount. The two typed helpers only fix the type string, while launchPayment passes
 * any string and the activity treats every value except "alipay" as WECHAT.
 */
package com.calrelio.fast.app.pay;

import android.app.Activity;
import android.content.Intent;

/**
 * 支付二维码启动工具类
 */
public class PaymentQRCodeLauncher {

    /**
     * 启动微信支付二维码
     */
    public static void launchWeChatPayment(Activity context, String qrCode, double amount) {
        launchPayment(context, "wechat", qrCode, amount);
    }

    /**
     * 启动支付宝支付二维码
     */
    public static void launchAlipayPayment(Activity context, String qrCode, double amount) {
        launchPayment(context, "alipay", qrCode, amount);
    }

    /**
     * 启动支付二维码页面
     */
    public static void launchPayment(Activity context, String paymentType,
                                    String qrCode, double amount) {
        Intent intent = new Intent(context, PaymentQRCodeActivity.class);
        intent.putExtra("payment_type", paymentType);
        // A null qrCode makes the activity fall back to its placeholder for the type.
        intent.putExtra("qr_code", qrCode);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }
}
