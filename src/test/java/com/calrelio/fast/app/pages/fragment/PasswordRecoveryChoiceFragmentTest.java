/*
 * Runs password recovery end to end. An email account is registered and gets a phone bound through
 * the app's own requests. The recovery page is then used by phone code, after one abandoned
 * attempt, and then by email code. Codes are read back from the server's log with code(). logins()
 * checks that every login the server granted was shown to the user exactly once as a success
 * toast.
 */
package com.calrelio.fast.app.pages.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Password recovery by a code sent to the account's phone or email. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryChoiceFragmentTest extends HostedTest {
    private static final String PHONE = "13800138000", EMAIL = "li@example.com";
    /** The last code the server sent to the account for the action, from its log. */
    private String code(String account, String action) {
        // Matches the six-digit code line for that account and action. The last match wins, so a
        // resent code replaces an older one. Pattern.quote keeps an email's dots literal.
        Pattern p = Pattern.compile("验证码 (\\d{6}) 发送至 " + Pattern.quote(account) + " \\(" + action + "\\)");
        String code = null;
        for (String line : server.log()) {
            Matcher m = p.matcher(line);
            if (m.find()) code = m.group(1);
        }
        return code;
    }

    /** Logins the server granted, each shown to the user as "登录成功". */
    private long logins() {
        // The count of 200 login replies must equal the count of success toasts, so a login shown
        // twice or not at all fails here.
        long granted = server.log().stream().filter(l -> l.startsWith("POST /api/user/login -> {\"code\":200")).count();
        assertEquals(granted, TestHost.toasts().stream().filter("登录成功"::equals).count());
        return granted;
    }

    /** Opens the recovery page as the register page's "forgot password" link does. */
    private void openRecovery() {
        // CLEAR_TOP with SINGLE_TOP brings the extra to the running MainActivity through
        // onNewIntent, which is how follow() treats these flags, instead of stacking a second
        // MainActivity.
        TestHost.top().startActivity(new Intent(TestHost.top(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("show_password_recovery", true));
        TestHost.idle(600);
    }

    @Test
    public void recoverByPhoneCodeAndByEmailCode() {
        TestHost.launch();
        TestHost.call(HttpRepository.getInstance().doRegist(EMAIL, "secret1", StorageMgr.getInstance().getDeviceUUId(), "android"));
        SendCodeEntity sent = TestHost.call(LoginApi.Build.getService().fetchEmailCode(PHONE, "bind_mobile", "86")
                .compose(ResponseTransformer.handleResult()));
        // The code the server logged for bind_mobile completes the bind, so the account has this
        // phone for the recovery below.
        assertEquals(Boolean.TRUE, TestHost.call(HttpRepository.getInstance().doBindPhone(PHONE, sent.getCodeUuid(), code(PHONE, "bind_mobile"), "86")));

        openRecovery();
        TestHost.tap("llPhoneOption");
        TestHost.type("etPhone", PHONE);
        TestHost.tap("btnSendPhoneCode");
        TestHost.back(); // left during the countdown, which must not tick on
        // 3000 ms of looper time lets a countdown that kept running fire its ticks after the page
        // has gone.
        TestHost.idle(3000);

        openRecovery();
        TestHost.tap("llPhoneOption");
        TestHost.type("etPhone", PHONE);
        TestHost.tap("btnSendPhoneCode");
        assertEquals(PHONE, TestHost.text("etPhone"));
        // The button shows a countdown right after sending, which means the code request was
        // accepted.
        assertTrue(TestHost.text("btnSendPhoneCode").endsWith("秒后重新获取"));
        TestHost.type("etPhoneCode", code(PHONE, "reset_password"));
        TestHost.tap("btnConfirmPhone");
        assertEquals(1, logins());
        // The phone login makes the stored user the bound account, whose mobile is this phone.
        assertEquals(PHONE, StorageMgr.getInstance().getUser().getMobile());

        openRecovery();
        TestHost.tap("llEmailOption");
        TestHost.type("etEmail", EMAIL);
        TestHost.tap("btnSendEmailCode");
        assertEquals(EMAIL, TestHost.text("etEmail"));
        TestHost.type("etEmailCode", code(EMAIL, "reset_password"));
        TestHost.tap("btnConfirmEmail");
        assertEquals(2, logins());
    }
}
