/*
 * Hosts a payment page. initView reads url, refer, money, channel and title from the launching
 * intent and then takes one of three paths: it passes "vmf"-channel URLs straight to
 * PaymentQRCodeLauncher, loads the URL in a configured WebView with a referer header, or opens the
 * system browser and closes. Inside the WebView, SafeWebViewClient routes each navigation through
 * handleUrlLoading. That method opens payment-app schemes with ACTION_VIEW, runs alipay_sdk URLs
 * through PayTask on a background thread, and reloads any other URL itself. The isClose flag makes
 * the activity finish on its second resume, when the user returns from another app or screen, and
 * onDestroy tears down the WebView.
 */
package com.calrelio.fast.app.pages.web;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityWebUrlBinding;
import com.calrelio.fast.app.pay.PaymentQRCodeLauncher;
import com.calrelio.fast.app1.debug1.R;

import java.util.HashMap;
import java.util.Map;

public class UrlWebPayActivity extends BaseMvvmActivity<ActivityWebUrlBinding> {

    private String url;
    private String refer;
    private double money;
    private String channel;

    /**
     * Set true by the first onResume, so any later resume, such as returning from a payment app or
     * browser, finishes the activity.
     */
    private boolean isClose = false;
    /**
     * Set only after initWebViewSafely succeeds and the page load has been started.
     */
    private boolean webViewInitialized = false;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener listener = (v) -> {
        switch (v.getId()) {
            case R.id.iv_title_back -> {
                finish();
            }

        }
    };

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only arms the flag; a resume after that closes the screen.
        if (isClose) {
            finish();
        } else {
            isClose = true;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        try {
            BarUtils.addMarginTopEqualStatusBarHeight(binding.vTitle.clTitleTop);
            binding.vTitle.ivTitleBack.setOnClickListener(listener);
            url = getIntent().getStringExtra("url");
            refer=getIntent().getStringExtra("refer");
            // Falls back to 24.8 when the intent has no "money" extra; the amount is used only by
            // the "vmf" launcher calls.
            money=getIntent().getDoubleExtra("money",24.8f);
            channel=getIntent().getStringExtra("channel");
            Log.e("PayActivity", "启动支付url--------" + url+"----"+channel);

            // 检查URL是否有效
            if (url == null || url.trim().isEmpty()) {
                Log.e("UrlWebPayActivity", "URL为空");
                openInSystemBrowser();
                return;
            }

            // 对于特定channel直接处理，不使用WebView
            if (channel != null && channel.equals("vmf")) {
                // 微信支付处理
                if (url.contains("wxp")) {
                    // For channel "vmf" no WebView is configured. URLs containing "wxp" go to the
                    // WeChat launcher and those containing "alipay" go to the Alipay launcher,
                    // while any other URL does nothing. In every case initView returns with the
                    // activity still open.
                    PaymentQRCodeLauncher.launchWeChatPayment(this,url,money);
                }
                // 支付宝支付处理
                else if(url.contains("alipay")){
                    PaymentQRCodeLauncher.launchAlipayPayment(this,url,money);
                }
                return;
            }

            // 只有在真正需要WebView显示时才初始化WebView
            Log.e("PayActivity", "启动支付url---22222-----" + url);
            if (initWebViewSafely()) {
                webViewInitialized = true;
                // The layout behind shows until the page paints.
                binding.wvPayUrl.setBackgroundColor(Color.TRANSPARENT);

                Map<String, String> map = new HashMap<>();
                // The first load sends a lowercase "referer" header, with an empty value when
                // there is no refer extra. handleUrlLoading later sends "Referer" and leaves it
                // out when the extra is empty.
                map.put("referer", refer != null ? refer : "");

                binding.wvPayUrl.loadUrl(url, map);
                binding.vTitle.tvTitleTxt.setText(getIntent().getStringExtra("title"));
            } else {
                // WebView初始化失败，使用系统浏览器
                openInSystemBrowser();
            }

        } catch (Exception e) {
            // Any exception during setup, including one from the launcher calls, ends in the
            // browser fallback, which finishes the activity.
            Log.e("UrlWebPayActivity", "初始化失败", e);
            openInSystemBrowser();
        }
    }

    /**
     * 安全地初始化WebView
     */
    private boolean initWebViewSafely() {
        // Returns false only if a settings call throws, which makes initView use the system
        // browser instead.
        try {
            WebSettings webSettings = binding.wvPayUrl.getSettings();

            // 启用JavaScript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(false);

            // 设置DOM存储
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);

            // 设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

            // 设置其他参数
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setBlockNetworkImage(false);

            // 在UserAgent后追加应用标识
            try {
                String userAgent = webSettings.getUserAgentString();
                // The marker is appended to the WebView's default agent, so servers see it along
                // with the normal string; if this fails, it is logged and setup continues.
                webSettings.setUserAgentString(userAgent + " MDAPP/1.0");
            } catch (Exception e) {
                Log.w("UrlWebPayActivity", "设置UserAgent失败", e);
            }

            // 禁止文件URL跨域访问
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);

            // 设置混合内容模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // 设置WebViewClient
            binding.wvPayUrl.setWebViewClient(new SafeWebViewClient());

            return true;

        } catch (Exception e) {
            Log.e("UrlWebPayActivity", "WebView初始化异常", e);
            return false;
        }
    }

    /**
     * 安全的WebViewClient
     */
    private class SafeWebViewClient extends WebViewClient {

        /**
         * This String overload also receives navigations on newer API levels, because the default
         * WebResourceRequest overload in WebViewClient forwards to it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("WebView", "加载URL: " + url);

            // Returning true means this activity took over the navigation, as it does for a payment
            // app's scheme when that app is absent. Returning false lets the WebView load the URL
            // itself.
            return handleUrlLoading(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            try {
                // The default implementation returns null, so the WebView fetches the resource
                // itself; an exception also yields null.
                return super.shouldInterceptRequest(view, request);
            } catch (Exception e) {
                Log.w("WebView", "拦截请求失败", e);
                return null;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Load errors are only logged; no fallback page is shown.
            Log.e("WebView", "加载错误: " + errorCode + " - " + description + " - " + failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("WebView", "页面加载完成: " + url);
        }
    }

    /**
     * 统一处理URL加载逻辑
     */
    private boolean handleUrlLoading(String url) {
        try {
            Log.d("UrlWebPayActivity", "处理URL: " + url);

            // 1. 优先处理支付宝相关协议
            if (url.contains("alipays://") || url.contains("alipay://")) {
                return handleAlipayUrl(url);
            }

            // 2. 处理微信相关协议
            if (url.startsWith("weixin://") || url.startsWith("wechat://")) {
                return handleWechatUrl(url);
            }

            // 3. 处理支付宝SDK支付（直接拉起支付宝App，不通过WebView）
            if (url.startsWith("alipay_sdk")) {
                handleAlipaySdk(url);
                return true;
            }

            // 4. 普通URL，在WebView中加载
            if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("refer"))) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Referer", getIntent().getStringExtra("refer"));
                // Ordinary URLs are reloaded here and true is returned, so the WebView's own
                // navigation is replaced by this load, which carries the Referer header when a
                // refer extra exists.
                binding.wvPayUrl.loadUrl(url, headers);
            } else {
                binding.wvPayUrl.loadUrl(url);
            }

            return true;

        } catch (Exception e) {
            Log.e("UrlWebPayActivity", "URL处理异常", e);
            // Returning false after an exception lets the WebView load the URL itself.
            return false;
        }
    }

    /**
     * 处理支付宝URL
     */
    private boolean handleAlipayUrl(String url) {
        try {
            // Returns true even when no app handles the scheme, so the WebView never tries to load
            // it and the tap has no visible effect. If startActivity throws, false hands the URL
            // back to the WebView.
            if (checkAliPayInstalled(mContext)) {
                // 支付宝已安装，使用Intent打开
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                // 支付宝未安装
                Log.w("UrlWebPayActivity", "支付宝未安装");
                return true;
            }
        } catch (Exception e) {
            Log.e("UrlWebPayActivity", "打开支付宝失败", e);
            return false;
        }
    }

    /**
     * 处理微信URL
     */
    private boolean handleWechatUrl(String url) {
        try {
            // Same pattern as the Alipay branch, but detection uses a package lookup instead of
            // intent resolution.
            if (isWeixinAvilible(mContext)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                Log.w("UrlWebPayActivity", "微信未安装");
                return true;
            }
        } catch (Exception e) {
            Log.e("UrlWebPayActivity", "打开微信失败", e);
            return false;
        }
    }

    /**
     * 处理支付宝SDK
     */
    private void handleAlipaySdk(String url) {
        try {
            // PayTask runs on a new thread away from the UI thread; its resultStatus is only
            // logged and is not reported back to the page or the user.
            new Thread(() -> {
                try {
                    PayTask alipay = new PayTask(this);
                    // 调用支付宝支付逻辑
                    Map<String, String> result = alipay.payV2(url, true);
                    String resultStatus = result.get("resultStatus");
                    Log.d("Alipay", "支付结果: " + resultStatus);
                } catch (Exception e) {
                    Log.e("UrlWebPayActivity", "支付宝支付异常", e);
                }
            }).start();
        } catch (Exception e) {
            Log.e("UrlWebPayActivity", "启动支付宝支付失败", e);
        }
    }

    /**
     * 检测微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException when no package of that name is
            // installed, and that case maps to false.
            packageManager.getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            Log.w("UrlWebPayActivity", "检查微信失败", e);
            return false;
        }
    }

    /**
     * 检测支付宝是否安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        try {
            // 检查Intent能否响应
            Uri uri = Uri.parse("alipays://platformapi/startApp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());

            return componentName != null;

        } catch (Exception e) {
            Log.w("UrlWebPayActivity", "检查支付宝失败", e);
            return false;
        }
    }

    /**
     * 在系统浏览器中打开
     */
    private void openInSystemBrowser() {
        try {
            // Finishes whether or not a URL was opened. If startActivity throws, for example
            // because no app handles the URL, finish is skipped and the activity stays open.
            if (url != null && !url.trim().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
            finish();
        } catch (Exception e) {
            Log.e("UrlWebPayActivity", "打开系统浏览器失败", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Loading is stopped and the client detached before destroy is called; any exception
            // is logged so teardown never crashes the activity.
            if (binding.wvPayUrl != null) {
                binding.wvPayUrl.stopLoading();
                binding.wvPayUrl.setWebViewClient(null);
                binding.wvPayUrl.destroy();
            }
        } catch (Exception e) {
            Log.w("UrlWebPayActivity", "销毁WebView异常", e);
        }
    }

}
