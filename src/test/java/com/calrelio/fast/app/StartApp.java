/*
 * Launches the app against the TestHost server, then runs the steps listed in the steps system
 * property. After each step it prints the top activity, the visible fragments and child fragments,
 * the dialog or window view tree, and any new toasts and server log lines. A shot step saves the
 * current screen as a PNG.
 */
package com.calrelio.fast.app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calrelio.fast.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app as a user starts it, against the backend replacement, then runs the steps given
 * in -Dsteps (separated by ";"): tap ID, tap ID N, type ID TEXT, code ID, back, wait SECONDS, shot NAME.
 * After each step it prints what is on screen. See README "Start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartApp {
    private BackendServer server;
    /**
     * Counts of server log lines and toasts already printed, so each report shows only what is new
     * since the previous step.
     */
    private int logSeen;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        server = TestHost.start();
        TestHost.launch();
        report("start");
        // An unset property gives one empty step, which is skipped below.
        for (String step : System.getProperty("steps", "").split(";")) {
            // The limit of 3 keeps spaces in the last word: "type etEmail a b c" gives the text "a
            // b c".
            String[] w = step.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            switch (w[0]) {
                case "tap":
                    // A third word picks an item by index in the view given by ID; without it the
                    // view itself is tapped.
                    if (w.length > 2) TestHost.tapItem(w[1], Integer.parseInt(w[2]));
                    else TestHost.tap(w[1]);
                    break;
                case "type":
                    TestHost.type(w[1], w.length > 2 ? w[2] : "");
                    TestHost.idle(100);
                    break;
                case "code": // the newest code the server sent, as the user reads it in the SMS or mail
                    String code = "";
                    // Keeps the last matching line, so the newest code wins. The prefix before the
                    // digits is four characters, so substring(4, 10) takes exactly the six digits;
                    // with no match the field is typed empty.
                    for (String line : server.log()) if (line.matches("验证码 \\d{6} 发送至 .*")) code = line.substring(4, 10);
                    TestHost.type(w[1], code);
                    TestHost.idle(100);
                    break;
                case "back":
                    TestHost.back();
                    break;
                case "wait":
                    // Seconds may be fractional: "wait 1.5" idles 1500 ms.
                    TestHost.idle((long) (Double.parseDouble(w[1]) * 1000));
                    break;
                case "shot":
                    shot(w[1]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            report(step.trim());
        }
        server.stop();
    }

    private void report(String step) {
        System.out.println("\n== " + step);
        Activity top = TestHost.top();
        System.out.println("activity: " + (top == null ? "(none: the app has closed)" : top.getClass().getSimpleName()));
        if (top instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    System.out.println("fragment: " + f.getClass().getSimpleName());
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (c.isVisible()) System.out.println("  child fragment: " + c.getClass().getSimpleName());
                    }
                }
            }
        }
        Dialog dialog = TestHost.dialog();
        if (dialog != null) {
            System.out.println("dialog:");
            // When a dialog is open, only its tree is printed, because it covers the activity.
            print(dialog.getWindow().getDecorView(), "  ");
        } else if (top != null) {
            print(top.getWindow().getDecorView(), "  ");
        }
        List<String> toasts = TestHost.toasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) System.out.println("toast: " + toasts.get(toastsSeen));
        List<String> log = server.log();
        for (; logSeen < log.size(); logSeen++) System.out.println("server: " + log.get(logSeen));
    }

    private void print(View v, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only ids whose package byte is 0x7f (the app's own resources) are named; framework and
        // generated ids print as "-".
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        // Views with neither a resource id nor text are left out, but their children are still
        // walked.
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + (id != null ? id : "-") + " (" + v.getClass().getSimpleName() + ")"
                    + (text != null ? ": " + text.replace('\n', ' ') : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }

    private void shot(String name) throws Exception {
        Dialog dialog = TestHost.dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : TestHost.top().getWindow().getDecorView();
        // At least 1 by 1, since createBitmap rejects a zero width or height from an unlaid-out
        // view.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, and an existing file with the same name is replaced.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getPath());
    }
}
