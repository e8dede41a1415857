/*
 * Runs the account flows through the real screens against the HostedTest server, and uses its
 * request log as the record of what the app sent. Every test starts from a fresh launch that
 * already holds a guest session. Helpers log out from the profile tab, register and log in, and
 * read verification codes back out of the server log. Tests assert on toasts, screen text and
 * logged server lines for these flows: register, login validation, recovery, logout, deletion,
 * password change and binding.
 */
package com.calrelio.fast.app.pages.main.activity;

import static com.calrelio.fast.app.TestHost.dialog;
import static com.calrelio.fast.app.TestHost.tap;
import static com.calrelio.fast.app.TestHost.text;
import static com.calrelio.fast.app.TestHost.toasts;
import static com.calrelio.fast.app.TestHost.top;
import static com.calrelio.fast.app.TestHost.type;
import static com.calrelio.fast.app.TestHost.view;
import static com.calrelio.fast.app.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app1.debug1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account jobs, through the real screens against the backend replacement (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends HostedTest {
    @Before
    public void launch() {
        TestHost.launch(); // the app logs in as a guest on start
    }

    /**
     * True if any server log line contains the fragment. It proves a request was sent, and when
     * negated it proves the request never was.
     */
    private boolean logged(String part) {
        return server.log().stream().anyMatch(l -> l.contains(part));
    }

    /** The last verification code the server sent to that account. */
    private String codeFor(String account) {
        String code = null;
        // The whole log is scanned and code is overwritten on each match, so when several codes
        // went to one account the newest wins. The result is null if none was sent.
        for (String line : server.log()) {
            // Pattern.quote keeps characters in the account literal, such as the dot in an email.
            // The trailing space stops a longer account with the same prefix from matching.
            Matcher m = Pattern.compile("验证码 (\\d+) 发送至 " + Pattern.quote(account) + " ").matcher(line);
            if (m.find()) code = m.group(1);
        }
        return code;
    }

    /** Profile tab → 查看个人信息 → 退出登录: back on the profile tab, logged out. */
    private void logOut() {
        tap("navSettings");
        tap("btnActivate");
        tap("cardLogout");
        waitFor("the profile tab", () -> top() instanceof MainActivity);
    }

    private void registerAndLogIn(String email, String password) {
        // On the logged-out profile tab, btnActivate opens the register and login page instead of
        // account settings, as the label checks elsewhere show.
        logOut();
        tap("btnActivate");
        type("etEmail", email);
        type("etPassword", password);
        tap("btnRegister");
        // The success dialog only appears after the server replies, so the wait checks for a
        // dialog that already contains btnReceive before its message is read.
        waitFor("the register dialog", () -> dialog() != null && dialog().findViewById(R.id.btnReceive) != null);
        assertEquals("注册成功，请使用邮箱和密码登录", text("tvMessage"));
        tap("btnReceive");
        // The email and password are not typed again, so login reuses what the form still holds
        // after the dialog closes.
        tap("btnLogin");
        waitFor("the login", () -> top() instanceof MainActivity);
    }

    @Test
    public void registerThenLogIn() {
        registerAndLogIn("ann@example.com", "secret1");
        assertTrue(logged("已注册: ann@example.com"));
        assertTrue(toasts().contains("登录成功"));
        waitFor("the profile", () -> text("tvName").equals("ann@example.com"));
        assertEquals("查看个人信息", text("btnActivate"));
    }

    @Test
    public void logInRefusesBadInputAndShowsTheServersMessage() {
        logOut();
        tap("btnActivate");
        type("etEmail", "ann");
        type("etPassword", "secret1");
        tap("btnLogin");
        // A malformed email is refused with a toast before any request is sent.
        assertTrue(toasts().contains("请输入正确的邮箱格式"));
        // The trailing space in the fragment matches the login path alone, so logged logout
        // requests such as /api/user/login/logout don't count.
        assertFalse(logged("/api/user/login "));

        type("etEmail", "ann@example.com");
        tap("btnLogin");
        // Only the email is corrected. This account was never registered in this test, so the
        // server's rejection text is shown as a toast and the page stays open.
        waitFor("the server's message", () -> toasts().contains("账号或密码错误"));
        assertTrue(top() instanceof AccountRegisterActivity);
    }

    @Test
    public void forgotPasswordReachesTheRecoveryPage() {
        logOut();
        tap("btnActivate");
        tap("tvForgetPassword");
        // Recovery is not a separate activity: it shows as the llChoiceList content inside
        // MainActivity.
        assertTrue(top() instanceof MainActivity);
        assertEquals(View.VISIBLE, view("llChoiceList").getVisibility());
    }

    @Test
    public void logOutEndsTheSession() {
        logOut();
        assertTrue(logged("POST /api/user/login/logout -> {\"code\":200"));
        assertTrue(toasts().contains("已退出登录"));
        assertEquals("注册并且激活账号", text("btnActivate"));
    }

    @Test
    public void deleteTheAccountAfterConfirming() {
        // No logout here, so the launch's guest session is the one deleted, which the server logs
        // as account 1.
        tap("navSettings");
        tap("btnActivate");
        tap("llDeleteAccount");
        assertEquals("注销后账号数据将被清除且无法恢复，确定要注销账号吗？", text("tvMessage"));
        tap("btnConfirm");
        waitFor("the profile tab", () -> top() instanceof MainActivity);
        assertTrue(logged("账号 1 已注销"));
        assertTrue(toasts().contains("账号已注销"));
        assertEquals("注册并且激活账号", text("btnActivate"));
    }

    @Test
    public void changeThePasswordThenLogInWithTheNewOne() {
        registerAndLogIn("ann@example.com", "secret1");
        tap("btnActivate");
        tap("llChangePassword");
        type("etOldPassword", "secret1");
        type("etNewPassword", "secret2");
        type("etConfirmPassword", "secret2");
        tap("btnConfirm");
        waitFor("the change", () -> toasts().contains("密码修改成功，请重新登录"));
        // The change ends the session, so the settings page shows the logged-out label, and only
        // the new password is then used to log in.
        tap("ivBack"); // the form went back to the settings page
        assertEquals("注册并且激活账号", text("btnActivate"));
        tap("btnActivate");
        type("etEmail", "ann@example.com");
        type("etPassword", "secret2");
        tap("btnLogin");
        waitFor("the login", () -> top() instanceof MainActivity);
    }

    @Test
    public void bindAnEmailWithTheCodeReachesTheSuccessPage() {
        // ivTopIcon on the home tab opens account settings for the current guest session.
        tap("ivTopIcon");
        tap("llBindEmail");
        type("etEmail", "bob@example.com");
        tap("btnSendCode");
        // The code can only be seen in the server log, so the test waits for it and types it back
        // in as a user would.
        waitFor("the code", () -> codeFor("bob@example.com") != null);
        type("etCode", codeFor("bob@example.com"));
        tap("btnConfirm");
        waitFor("the bind-success page", () -> top() instanceof BindSuccessActivity);
        assertTrue(logged("POST /api/user/profile/bind_email -> {\"code\":200"));
        assertEquals("bob@example.com", text("tvPhoneNumber"));
        assertFalse(text("tvBindDate").isEmpty());
        TestHost.idle(3000); // the form behind has closed; its countdown must not tick on
        assertTrue(top() instanceof BindSuccessActivity);
    }

    @Test
    public void bindAPhoneInTheSettingsClosesTheForm() {
        tap("ivTopIcon");
        tap("llBindPhone");
        type("etPhone", "13812345678");
        tap("btnSendCode");
        waitFor("the code", () -> codeFor("13812345678") != null);
        type("etCode", codeFor("13812345678"));
        tap("btnConfirm");
        waitFor("the binding", () -> toasts().contains("绑定成功"));
        TestHost.idle(3000); // the form closes after a second; its countdown must not tick on
        assertTrue(logged("POST /api/user/profile/bind_mobile -> {\"code\":200"));
        // After the form closes, the settings page with its phone row is on screen again.
        assertEquals(View.VISIBLE, view("llBindPhone").getVisibility());
    }

    /**
     * Counts successful guest logins; a rise in this count marks a new home screen logging in
     * again.
     */
    private long guestLogins() {
        return server.log().stream().filter(l -> l.startsWith("POST /api/user/guest/login -> {\"code\":200")).count();
    }

    @Test
    public void bindAPhoneWithTheCodeReachesTheSuccessPage() {
        registerAndLogIn("ann@example.com", "secret1");
        tap("navSettings");
        tap("ic_app");
        tap("btnProtectPhone");
        type("etPhone", "13812345678");
        tap("btnSendCode");
        waitFor("the code", () -> codeFor("13812345678") != null);
        type("etCode", codeFor("13812345678"));
        tap("btnBind");
        // The bind is refused on the device while the agreement box is unticked. After
        // ivAgreeCheck, the same code goes through.
        assertTrue(toasts().contains("请阅读并同意用户协议和隐私政策"));
        tap("ivAgreeCheck");
        tap("btnBind");
        waitFor("the bind-success page", () -> top() instanceof BindSuccessActivity);
        assertTrue(logged("POST /api/user/profile/bind_mobile -> {\"code\":200"));
        assertEquals("13812345678", text("tvPhoneNumber"));

        long logins = guestLogins();
        tap("btnGoHome"); // a new home screen logs in with the device again: the device's account
        waitFor("the device's login", () -> guestLogins() > logins);
        tap("ivTopIcon");
        // The device login now resolves to the registered account, so the profile shows its email
        // rather than a guest.
        assertEquals("ann@example.com", text("tvName"));
    }
}
