/*
 * Plays the device and the process around the app under Robolectric. start() resets the app's
 * process-wide statics, starts the backend replacement and stores its address, and launch() then
 * opens the launcher activity. Every wait goes through idle(), which moves the main looper forward
 * in 10 ms steps and calls follow() after each step. follow() builds, stacks and finishes the
 * activities and services the app asked for, in the order a device would. The static stack and
 * services map are the state every step shares, and the view, tap, type and back helpers act on
 * whatever dialog or activity is on top of that stack.
 */
package com.calrelio.fast.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.server.BackendServer;
import com.tencent.mmkv.MMKV;

import de.blinkt.openvpn.core.OpenVPNThread;

import io.reactivex.Observable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part, shared by the tests and the start: the backend replacement on a free loopback
 * port with base_url pointed at it, what a device gives every installed app (a signing certificate
 * in the PackageInfo, the sticky connectivity broadcast), and a device's running of the
 * activities and services that the app starts and finishes. Steps find views by R.id name.
 */
public final class TestHost {
    /**
     * Activity controllers in start order, with the last one as the foreground activity. follow()
     * and removeFinished() keep it in step with the app's start and finish calls, and start()
     * empties it for each test.
     */
    public static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Running services keyed by class name, so a second start of the same service reaches the
     * instance already created instead of building another one, as on a device.
     */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private TestHost() {
    }

    /**
     * Must run before launch() in every test. The JVM and its statics outlive one Robolectric
     * test, so this first clears what a previous test left here and in the app. It then returns
     * the started server so the test can script and stop it.
     */
    public static BackendServer start() {
        stack.clear();
        services.clear();
        StorageMgr.poxyState = 0; // a static of the app: a new process starts idle
        try { // the engine's listener list is a static too: a new process has none
            // The field is private, so it is reached by reflection. If the field is missing,
            // getDeclaredField throws, and that becomes an IllegalStateException at start rather
            // than a test running with stale listeners.
            Field listeners = OpenVPNThread.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((List<?>) listeners.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BackendServer server = new BackendServer(0).start();
        Application app = RuntimeEnvironment.getApplication();
        // Written before any activity starts, so the app finds the replacement's address in
        // storage from its first read of base_url.
        MMKV.defaultMMKV().encode("base_url", "http://127.0.0.1:" + server.port() + "/");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The installed package's info carries exactly one certificate, which is what the app sees
        // when it reads its own signing info.
        info.signatures = new Signature[]{new Signature("30820122300d06092a864886f70d0101")};
        // Sticky, so a receiver that registers for connectivity changes later still gets this
        // broadcast at registration, as on a device.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowVpnService.setPrepareResult(null); // the user has accepted the system's VPN consent dialog
        return server;
    }

    /** Starts the manifest's launcher activity, as tapping the app's icon does, and lets it settle. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Passes 1500 ms of looper time and real time, so delayed posts and first requests within
        // that span have run before top() is read.
        idle(1500);
        return top();
    }

    /** The foreground activity, or null once the app has none. */
    public static Activity top() {
        // follow() runs first, so an activity that was started or finished since the last idle is
        // counted.
        follow();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog in front of the activity, if one shows. */
    public static Dialog dialog() {
        // The latest dialog stays recorded after it is dismissed, so only a showing one is
        // returned.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Runs what the app asked of the device since the last call: activities and services. */
    @SuppressWarnings("unchecked")
    public static void follow() {
        Application app = RuntimeEnvironment.getApplication();
        // Passes repeat until a whole pass changes nothing, because setting up an activity or
        // service can start or finish others. For example, an activity whose setup starts another
        // and finishes itself needs a second pass.
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                Class<? extends Activity> cls = (Class<? extends Activity>) own(intent);
                if (cls == null) {
                    // Intents without an explicit component, or aimed at another package, are
                    // logged and dropped because nothing in this process can run them.
                    System.out.println("[host] handed to another app: " + intent);
                    continue;
                }
                int at = indexOf(cls);
                // CLEAR_TOP for an activity already on the stack finishes everything above it
                // first. For example, with [Main, Login, Register] a CLEAR_TOP start of Main
                // finishes Register and Login.
                if (at >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                    for (int i = stack.size() - 1; i > at; i--) stack.get(i).get().finish();
                    removeFinished(); // leaves it on top, resumed
                    // With SINGLE_TOP as well, the same instance stays and gets onNewIntent.
                    // Without it, the old instance is destroyed and a fresh one is built in its
                    // place.
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        stack.get(at).newIntent(intent);
                        continue;
                    }
                    stack.remove(at).pause().stop().destroy();
                }
                // The old top is paused before the new activity is created and stopped only after
                // the new one is set up, which is a device's order for forward navigation.
                if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
                ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent);
                stack.add(next);
                next.setup();
                if (stack.size() > 1) stack.get(stack.size() - 2).stop();
                changed = true;
            }
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> cls = (Class<? extends Service>) own(intent);
                ServiceController<? extends Service> running = services.get(cls.getName());
                if (running == null) {
                    running = Robolectric.buildService(cls, intent).create();
                    services.put(cls.getName(), running);
                }
                // Every start, first or repeated, delivers onStartCommand with that start's
                // intent, with flags 0 and start id 1.
                running.withIntent(intent).startCommand(0, 1);
                changed = true;
            }
            // Services stopped through stopService are destroyed here. A stop for a service that
            // is not running here is ignored.
            while ((intent = shadowOf(app).getNextStoppedService()) != null) {
                ServiceController<? extends Service> running = services.remove(intent.getComponent().getClassName());
                if (running != null) running.destroy();
            }
            // Iterates over a copy of the entries, so removing a service that stopped itself does
            // not disturb the loop.
            for (Map.Entry<String, ServiceController<? extends Service>> e : new ArrayList<>(services.entrySet())) {
                if (shadowOf(e.getValue().get()).isStoppedBySelf()) services.remove(e.getKey()).destroy();
            }
            // A removed activity can uncover one that then starts others, so a removal counts as a
            // change and forces another pass.
            changed |= removeFinished();
        }
    }

    /**
     * Returns null for an intent outside the app's package, which follow() treats as handed to
     * another app. An own class that fails to load throws.
     */
    private static Class<?> own(Intent intent) {
        ComponentName c = intent.getComponent();
        if (c == null || !c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) return null;
        try {
            return Class.forName(c.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(Class<?> cls) {
        // Searches from the top down, so when one class has two instances the upper one is found.
        for (int i = stack.size() - 1; i >= 0; i--) if (stack.get(i).get().getClass() == cls) return i;
        return -1;
    }

    /**
     * Walks from the top down, so the indices below a removed entry stay valid. The uncovered
     * activity gets restart and resume only when the removed one was on top and the uncovered one
     * is not finishing itself. For example, [A, B finishing, C finishing] destroys C, skips B's
     * resume, destroys B, then resumes A.
     */
    private static boolean removeFinished() {
        boolean removed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i).pause().stop().destroy();
                if (wasTop && !stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) stack.get(stack.size() - 1).restart().resume();
                removed = true;
            }
        }
        return removed;
    }

    /** The view with that R.id name, in the top dialog if one shows, else in the top activity. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(String idName) {
        // getIdentifier gives 0 for an unknown name, and the assert reports that by name instead
        // of searching for id 0.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        assertTrue("no id " + idName, id != 0);
        Dialog d = dialog();
        // The dialog is searched first, so an id present both in a showing dialog and in the
        // activity beneath it resolves to the dialog's view.
        View v = d != null ? d.findViewById(id) : null;
        if (v == null && top() != null) v = top().findViewById(id);
        assertNotNull("no view " + idName + " on screen", v);
        return (V) v;
    }

    public static void tap(String idName) {
        View v = view(idName);
        // Only a view a user could tap is clicked, so a hidden, unclickable or disabled view fails
        // the test instead of firing its listener.
        assertTrue(idName + " takes no tap", v.isShown() && v.isClickable() && v.isEnabled());
        v.performClick();
        // 600 ms lets the click's posts, requests and any activity change settle before the next
        // step.
        idle(600);
    }

    public static void tapItem(String idName, int position) {
        RecyclerView list = view(idName);
        // Only rows the RecyclerView has laid out have a holder, so a position that is not laid
        // out fails the assert.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position + " in " + idName, holder);
        holder.itemView.performClick();
        idle(600);
    }

    public static void type(String idName, String text) {
        EditText edit = view(idName);
        // Sets the text without idling. The next tap or wait is what lets the looper run.
        edit.setText(text);
    }

    public static String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    public static void back() {
        Dialog d = dialog();
        // Back goes to a showing dialog first, as on a device, and otherwise to the top activity,
        // so a dialog or an activity has to be on screen.
        if (d != null) d.onBackPressed();
        else top().onBackPressed();
        idle(600);
    }

    /** The text of every toast shown so far, oldest first (text toasts and toasts with a view). */
    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            try {
                // The shadow keeps a toast's text in a private field, read here by reflection. A
                // toast built with its own view can leave that field null, and then the text comes
                // from the view itself or from its android.R.id.message child.
                Field text = ShadowToast.class.getDeclaredField("text");
                text.setAccessible(true);
                Object s = text.get(Shadow.extract(toast));
                View v = toast.getView();
                if (s == null && v != null) {
                    TextView tv = v instanceof TextView ? (TextView) v : v.findViewById(android.R.id.message);
                    if (tv != null) s = tv.getText();
                }
                // String.valueOf keeps a toast whose text was never found, as the string null, so
                // the list still has one entry per shown toast, in order.
                texts.add(String.valueOf(s));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return texts;
    }

    /** The app's own request, subscribed as the pages subscribe: waits for the reply's data. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Observable<T> request) {
        Object outcome = outcome(request);
        // The outcome's string becomes the assert message, so a refused request shows its
        // exception in the report.
        assertFalse(String.valueOf(outcome), outcome instanceof ApiException);
        return (T) outcome;
    }

    /** The app's own request that the server refuses: waits for the ApiException it reaches. */
    public static ApiException failure(Observable<?> request) {
        Object outcome = outcome(request);
        assertTrue("no failure: " + outcome, outcome instanceof ApiException);
        return (ApiException) outcome;
    }

    /**
     * Subscribes with the app's own SimpleObserver, so the reply passes through the same success
     * and failure handling the pages get. Whichever handler runs stores its value in a one-slot
     * array that the lambda below can read.
     */
    private static <T> Object outcome(Observable<T> request) {
        Object[] outcome = new Object[1];
        request.subscribe(new RxJavaHelper.SimpleObserver<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onHandleSuccess(T data) {
                outcome[0] = data;
            }

            @Override
            public void onHandleFailed(ApiException e) {
                outcome[0] = e;
            }
        });
        // Polls instead of blocking because the reply can depend on the main looper, which only
        // the idle steps inside waitFor advance. A null reply counts as no reply yet.
        waitFor("a reply", () -> outcome[0] != null);
        return outcome[0];
    }

    /** Lets the main looper and background work run until done holds; fails after the timeout. */
    public static void waitFor(String what, BooleanSupplier done) {
        // Allows 10 s of real time. Each round also moves the looper clock 50 ms, so at most about
        // 10 s of looper delays can pass before the timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /** Lets that many milliseconds pass for the main looper (its clock too) and background work. */
    public static void idle(long millis) {
        // Each 10 ms step moves the looper clock, runs follow() and then sleeps the same 10 ms of
        // real time, so timed posts and real background threads both progress. For example,
        // idle(600) makes 60 steps.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            follow();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
