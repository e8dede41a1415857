/*
 * Shows a payment QR code for one of the two PaymentType values, together with the amount, and
 * runs a ten-minute countdown that marks the code expired when it ends. onCreate reads the extras
 * into currentPaymentType, qrCodeContent and paymentAmount before the UI setup steps, because
 * setupPaymentTypeUI and setupQRCode read those fields. setupQRCode renders the code with ZXing
 * 800 ms later on the UI thread. timeRemaining is shared by the timer and the lifecycle methods:
 * each tick writes it, onResume restarts from it, and the refresh and switch paths reset it to
 * 600000 ms before starting a new timer. Buttons open the matching app, refresh the code or switch
 * the type through a dialog, and a long press on the code saves it to the gallery.
 */
package com.calrelio.fast.app.pay;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.calrelio.fast.app1.debug1.R;

import java.util.HashMap;
import java.util.Map;

public class PaymentQRCodeActivity extends AppCompatActivity {

    // 控件
    private ImageView ivPaymentIcon, ivQRCode, ivLogo;
    private ProgressBar progressBar;
    private RelativeLayout overlayTimer;
    private TextView tvTitle, tvAmount, tvMainTips, tvSecondaryTips, tvAmountTips;
    private TextView tvHours, tvMinutes, tvSeconds;
    private TextView tvCountdownHours, tvCountdownMinutes, tvCountdownSeconds;
    private Button btnOpenApp, btnChangeQR;

    // 数据
    private PaymentType currentPaymentType;
    /**
     * Text encoded into the QR code, taken from the "qr_code" extra or the type's placeholder, and
     * replaced by the placeholder whenever the user switches type.
     */
    private String qrCodeContent;
    /**
     * Used only for display, formatted to two decimals.
     */
    private double paymentAmount = 0.00;
    /**
     * The one running timer; regenerateQRCode and resetCountdown cancel it before replacing it,
     * while onResume relies on onPause having cancelled it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left, starting at 10 * 60 * 1000 = 600000 (ten minutes); each tick overwrites
     * it and onFinish sets it to 0.
     */
    private long timeRemaining = 10 * 60 * 1000;
    /**
     * Set only by onPause, so onResume restarts the timer after a real pause but not on the first
     * resume after onCreate, which has already started it.
     */
    private boolean isPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_qrcode);

        // 解析Intent参数
        parseIntentParameters();

        // 初始化视图
        initViews();

        // 设置支付类型和二维码
        setupPaymentTypeUI();
        // setupQRCode only schedules the render, so the countdown below starts before the code
        // appears.
        setupQRCode();

        // 启动倒计时
        startCountdown();

        // 设置点击监听
        setupClickListeners();
    }

    /**
     * 解析Intent参数
     */
    private void parseIntentParameters() {
        Intent intent = getIntent();

        // 获取支付类型
        String paymentTypeStr = intent.getStringExtra("payment_type");
        if (paymentTypeStr == null) {
            // A missing type extra is treated as WECHAT.
            paymentTypeStr = "wechat"; // 默认微信
        }

        // The match ignores case, and any other string, including an unknown one, falls through to
        // WECHAT.
        if ("alipay".equalsIgnoreCase(paymentTypeStr)) {
            currentPaymentType = PaymentType.ALIPAY;
        } else {
            currentPaymentType = PaymentType.WECHAT;
        }

        // 获取二维码内容
        qrCodeContent = intent.getStringExtra("qr_code");
        // Without a "qr_code" extra the type's placeholder string is encoded instead.
        if (qrCodeContent == null) {
            qrCodeContent = generateDefaultQRCode(currentPaymentType);
        }

        // 获取金额
        paymentAmount = intent.getDoubleExtra("amount", 0.01);
    }

    /**
     * 生成默认二维码
     */
    private String generateDefaultQRCode(PaymentType paymentType) {
        // Every type that is not WECHAT gets the ALIPAY placeholder.
        if (paymentType == PaymentType.WECHAT) {
            return "wxp://f2f0ExampleExampleExampleExample";
        } else {
            return "https://qr.alipay.com/fkx00000example";
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        ivPaymentIcon = findViewById(R.id.iv_payment_icon);
        ivQRCode = findViewById(R.id.iv_qrcode);
        ivLogo = findViewById(R.id.iv_logo);
        progressBar = findViewById(R.id.progress_bar);
        overlayTimer = findViewById(R.id.overlay_timer);
        tvTitle = findViewById(R.id.tv_title);
        tvAmount = findViewById(R.id.tv_amount);
        tvMainTips = findViewById(R.id.tv_main_tips);
        tvSecondaryTips = findViewById(R.id.tv_secondary_tips);
        tvAmountTips = findViewById(R.id.tv_amount_tips);
        btnOpenApp = findViewById(R.id.btn_open_app);
        btnChangeQR = findViewById(R.id.btn_change_qr);

        // 倒计时文本
        tvHours = findViewById(R.id.tv_hours);
        tvMinutes = findViewById(R.id.tv_minutes);
        tvSeconds = findViewById(R.id.tv_seconds);

        // The second hour/minute/second set shows the same countdown as the first; only this set
        // turns red in the last minute.
        tvCountdownHours = findViewById(R.id.tv_countdown_hours);
        tvCountdownMinutes = findViewById(R.id.tv_countdown_minutes);
        tvCountdownSeconds = findViewById(R.id.tv_countdown_seconds);
    }

    /**
     * 设置支付类型UI
     */
    private void setupPaymentTypeUI() {
        Color.parseColor(currentPaymentType.getThemeColor());

        // 设置标题和金额
        tvTitle.setText(currentPaymentType.getTitle());
        ivPaymentIcon.setImageResource(currentPaymentType.getAppIcon());
        // The amount is shown with two decimals, for example 5 gives "￥5.00" and the default 0.01
        // gives "￥0.01".
        tvAmount.setText(String.format("￥%.2f", paymentAmount));

        // 设置金额提示
        tvAmountTips.setText(String.format("为了您正常支付请务必付款%.2f元", paymentAmount));

        // 设置提示文字
        String appName = (currentPaymentType == PaymentType.WECHAT) ? "微信" : "支付宝";
        tvMainTips.setText(String.format("请使用%s扫码完成支付", appName));
        btnOpenApp.setText(String.format("打开%s", appName));

        // 设置中心Logo
        ivLogo.setImageResource(currentPaymentType.getLogoIcon());
    }

    /**
     * 生成二维码
     */
    private void setupQRCode() {
        // The spinner shows, the expiry overlay goes, and the code and centre logo stay hidden
        // until the delayed render below finishes.
        overlayTimer.setVisibility(View.GONE);
        // Restores the tip text and grey colour that handleTimeExpired turns red, so a new render
        // also clears the expired look.
        tvSecondaryTips.setText("如果无法支付请更换二维码");
        tvSecondaryTips.setTextColor(Color.parseColor("#666666"));
        progressBar.setVisibility(View.VISIBLE);
        ivQRCode.setVisibility(View.GONE);
        ivLogo.setVisibility(View.GONE);

        // The Handler is created on the UI thread here, so the render runs there after 800 ms;
        // each call posts its own render and nothing removes earlier posts.
        new Handler().postDelayed(() -> {
            try {
                Bitmap qrBitmap = generateQRCode(qrCodeContent);
                // generateQRCode logs its own failures and returns null instead of throwing, so in
                // that case the code and logo stay hidden and no toast is shown.
                if (qrBitmap != null) {
                    ivQRCode.setImageBitmap(qrBitmap);
                    ivQRCode.setVisibility(View.VISIBLE);
                    ivLogo.setVisibility(View.VISIBLE);

                    // 设置长按保存功能
                    setupQRCodeClick();
                }
            } catch (Exception e) {
                showError("生成二维码失败");
            } finally {
                // The spinner is hidden after success, null and exception alike.
                progressBar.setVisibility(View.GONE);
            }
        }, 800);
    }

    /**
     * Encodes the content into a 600 x 600 black-and-white bitmap, or returns null if encoding
     * fails.
     */
    private Bitmap generateQRCode(String content) {
        try {
            int size = 600;
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H is ZXing's highest error-correction level, which keeps the code readable
            // under the centre logo drawn over it.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A one-module quiet zone instead of ZXing's default of four leaves more of the 600 px
            // for the code itself.
            hints.put(EncodeHintType.MARGIN, 1);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // Copies the matrix pixel by pixel: 600 * 600 = 360000 setPixel calls, black for set
            // modules and white otherwise.
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (Exception e) {
            // Any encoding error, such as content too long for a QR code, ends here and yields
            // null.
            Log.e("QRCode", "生成失败", e);
            return null;
        }
    }

    /**
     * 设置二维码长按保存功能
     */
    private void setupQRCodeClick() {
        ivQRCode.setOnLongClickListener(v -> {
            saveQRCodeToGallery();
            return true;
        });
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Counts down from the current timeRemaining rather than a fixed ten minutes, so a restart
        // in onResume continues where onPause stopped; ticks come every 1000 ms.
        countDownTimer = new CountDownTimer(timeRemaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Storing each tick's value is what lets pause and resume keep the remaining time.
                timeRemaining = millisUntilFinished;
                updateTimerUI();
            }

            @Override
            public void onFinish() {
                timeRemaining = 0;
                handleTimeExpired();
            }
        }.start();
    }

    /**
     * 更新倒计时UI
     */
    private void updateTimerUI() {
        // Example: 545000 ms gives 545 s, so 0 hours, (545 % 3600) / 60 = 9 minutes and 545 % 60 =
        // 5 seconds, shown as "0", "09", "05".
        long totalSeconds = timeRemaining / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // 更新大倒计时
        tvHours.setText(String.valueOf(hours));
        tvMinutes.setText(String.format("%02d", minutes));
        tvSeconds.setText(String.format("%02d", seconds));

        // 更新小倒计时
        tvCountdownHours.setText(String.valueOf(hours));
        tvCountdownMinutes.setText(String.format("%02d", minutes));
        tvCountdownSeconds.setText(String.format("%02d", seconds));

        // 时间不足1分钟变红
        if (totalSeconds <= 60) {
            tvCountdownHours.setTextColor(Color.RED);
            tvCountdownMinutes.setTextColor(Color.RED);
            tvCountdownSeconds.setTextColor(Color.RED);
        } else {
            int themeColor = Color.parseColor(currentPaymentType.getThemeColor());
            tvCountdownHours.setTextColor(themeColor);
            tvCountdownMinutes.setTextColor(themeColor);
            tvCountdownSeconds.setTextColor(themeColor);
        }
    }

    /**
     * 处理时间过期
     */
    private void handleTimeExpired() {
        // The overlay covers the code once the countdown reaches zero.
        overlayTimer.setVisibility(View.VISIBLE);

        // 更新倒计时显示
        tvHours.setText("0");
        tvMinutes.setText("00");
        tvSeconds.setText("00");

        tvCountdownHours.setText("0");
        tvCountdownMinutes.setText("00");
        tvCountdownSeconds.setText("00");

        showToast("二维码已过期");
        // With the listeners removed, a long press no longer saves the code until the next
        // successful render calls setupQRCodeClick again.
        ivQRCode.setOnClickListener(null);
        ivQRCode.setOnLongClickListener(null);

        // 更新提示文字
        tvSecondaryTips.setText("二维码已过期，请更换二维码");
        tvSecondaryTips.setTextColor(Color.RED);
    }

    /**
     * 设置点击监听
     */
    private void setupClickListeners() {
        btnOpenApp.setOnClickListener(v -> {
            // The type is read at click time, so after a switch the button opens the other app.
            if (currentPaymentType == PaymentType.WECHAT) {
                openWeChatApp();
            } else {
                openAlipayApp();
            }
        });

        btnChangeQR.setOnClickListener(v -> {
            regenerateQRCode();
        });

        // 点击支付图标切换支付方式
        ivPaymentIcon.setOnClickListener(v -> showPaymentTypeSelector());
    }

    private void openAlipayApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
        // getLaunchIntentForPackage returns null when the package is not installed, which leads to
        // the dialog.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            showAppNotInstalledDialog();
        }
    }

    /**
     * 打开微信
     */
    private void openWeChatApp() {
        // Starts the app through an explicit component; if that component is missing,
        // startActivity throws and the catch shows the dialog.
        try {
            ComponentName component = new ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
            );
            Intent intent = new Intent();
            intent.setComponent(component);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // The app-store page is tried only if showing the dialog itself throws, and a failure
            // there shows the dialog once more.
            try {
                showAppNotInstalledDialog();
            } catch (Exception e1) {
                Log.e("WeChat", "打开微信失败: " + e1.getMessage());
                // 引导下载
                try {
                    Intent market = new Intent(Intent.ACTION_VIEW);
                    market.setData(Uri.parse("market://details?id=com.tencent.mm"));
                    startActivity(market);
                } catch (Exception ex) {
                    showAppNotInstalledDialog();
                }
            }
        }
    }


    /**
     * 刷新二维码
     */
    private void regenerateQRCode() {
        // 重置状态
        timeRemaining = 10 * 60 * 1000;

        // 重新生成二维码
        setupQRCode();

        // 重新启动倒计时
        if (countDownTimer != null) {
            // Cancelling first stops the old timer from ticking alongside the new one and
            // overwriting timeRemaining.
            countDownTimer.cancel();
        }
        startCountdown();

        showToast("二维码已刷新");
    }

    /**
     * 保存二维码到相册
     */
    private void saveQRCodeToGallery() {
        // Snapshots only the QR image view, so the centre logo, a separate view, is not in the
        // saved picture; the copy is made before destroyDrawingCache releases the cache.
        ivQRCode.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(ivQRCode.getDrawingCache());
        ivQRCode.destroyDrawingCache();

        if (bitmap != null) {
            String savedImageURL = MediaStore.Images.Media.insertImage(
                    getContentResolver(),
                    bitmap,
                    currentPaymentType.getTitle() + "_支付二维码_" + System.currentTimeMillis(),
                    currentPaymentType.getTitle() + "支付二维码，请用对应App扫一扫"
            );

            // insertImage returns the new image's content URI as a string, or null when the insert
            // fails.
            if (savedImageURL != null) {
                showToast("二维码已保存到相册");

                // 通知系统扫描新文件
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.parse(savedImageURL);
                scanIntent.setData(contentUri);
                sendBroadcast(scanIntent);
            } else {
                showToast("保存失败，请检查权限");
            }
        }
    }

    /**
     * 显示App未安装对话框
     */
    private void showAppNotInstalledDialog() {
        // The app name follows the current type, so it matches the button that was pressed.
        String appName = (currentPaymentType == PaymentType.WECHAT) ? "微信" : "支付宝";

        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(String.format("未检测到%s应用，请先安装%s", appName, appName))
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 显示支付类型选择器
     */
    private void showPaymentTypeSelector() {
        String[] types = {"微信支付", "支付宝支付"};

        new AlertDialog.Builder(this)
                .setTitle("选择支付方式")
                .setItems(types, (dialog, which) -> {
                    // Index 0 and 1 map to the order of the types array: 0 is WECHAT, 1 is ALIPAY.
                    PaymentType newType = (which == 0) ? PaymentType.WECHAT : PaymentType.ALIPAY;
                    // Picking the type already shown changes nothing, keeping the current code and
                    // countdown.
                    if (newType != currentPaymentType) {
                        currentPaymentType = newType;
                        // The placeholder replaces any code passed in the Intent.
                        qrCodeContent = generateDefaultQRCode(currentPaymentType);
                        setupPaymentTypeUI();
                        setupQRCode();
                        resetCountdown();
                        showToast("已切换到" + currentPaymentType.getTitle());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 重置倒计时
     */
    private void resetCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timeRemaining = 10 * 60 * 1000;
        startCountdown();
        // Shows "0", "10", "00" and the theme colour at once instead of waiting for the timer's
        // first tick.
        updateTimerUI();
    }

    /**
     * 显示错误
     */
    private void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示提示
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A remaining time of zero means the code has expired, so the countdown is not restarted
        // after a pause.
        if (isPaused && timeRemaining > 0) {
            isPaused = false;
            startCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
