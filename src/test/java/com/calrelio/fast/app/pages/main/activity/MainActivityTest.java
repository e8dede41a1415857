/*
 * Checks MainActivity's bottom navigation. It must start on the home tab, switch tabs after a
 * recreate, and handle back presses after a password recovery page opened over a tab. It must also
 * ignore re-selection and clicks that follow a switch too quickly. shownTab reports the visible
 * fragment, so each assertion names exactly which tab content is on screen.
 */
package com.calrelio.fast.app.pages.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.pages.fragment.HomeFragment;
import com.calrelio.fast.app.pages.fragment.PasswordRecoveryChoiceFragment;
import com.calrelio.fast.app.pages.fragment.ProfileFragment;
import com.calrelio.fast.app.pages.fragment.PurchaseFragment;
import com.calrelio.fast.app1.debug1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start on its launcher activity, and the three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends HostedTest {
    private static Class<?> shownTab() {
        for (Fragment f : ((FragmentActivity) TestHost.top()).getSupportFragmentManager().getFragments()) {
            // Returns the first visible fragment in the manager's order, or null when none is
            // visible. The tests expect only one tab to be visible at a time.
            if (f.isVisible()) return f.getClass();
        }
        return null;
    }

    @Test
    public void startsOnTheHomeTab() {
        TestHost.launch();
        assertTrue(TestHost.top() instanceof MainActivity);
        assertEquals(HomeFragment.class, shownTab());
        assertEquals(R.id.navHome, ((RadioGroup) TestHost.view("bottomNav")).getCheckedRadioButtonId());
    }

    @Test
    public void aRecreatedScreenOpensTheTabsNotShownBefore() {
        TestHost.launch();
        TestHost.top().recreate();
        // Gives the recreated activity time to restore its fragments before a tab is tapped.
        TestHost.idle(300);
        TestHost.tap("navSettings");
        assertEquals(ProfileFragment.class, shownTab());
    }

    @Test
    public void aTabTappedOnTheRecoveryPageAndThenBack() {
        TestHost.launch();
        TestHost.tap("navSettings");
        // Together, CLEAR_TOP and SINGLE_TOP deliver this intent to the existing MainActivity
        // instead of stacking a new one, and the extra asks for the recovery page.
        TestHost.top().startActivity(new Intent(TestHost.top(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("show_password_recovery", true));
        TestHost.idle(600);
        assertEquals(PasswordRecoveryChoiceFragment.class, shownTab());
        TestHost.tap("navHome");
        assertEquals(HomeFragment.class, shownTab());
        // Back undoes the switches in reverse order: home first, then recovery, then the profile
        // tab that was shown before.
        TestHost.back();
        assertEquals(PasswordRecoveryChoiceFragment.class, shownTab());
        TestHost.back();
        assertEquals(ProfileFragment.class, shownTab());
    }

    @Test
    public void tabsSwitchOnceAndReselectingDoesNothing() {
        TestHost.launch();
        TestHost.tap("navBuy");
        assertEquals(PurchaseFragment.class, shownTab());
        TestHost.tap("navBuy");
        assertEquals(PurchaseFragment.class, shownTab());

        // The two clicks are sent back to back with no idle between them, so the second lands
        // inside the switch window.
        TestHost.view("navSettings").performClick();
        TestHost.view("navHome").performClick(); // within 200 ms of the last switch: ignored
        TestHost.idle(300);
        assertEquals(ProfileFragment.class, shownTab());

        TestHost.view("navBuy").performClick();
        // After 300 ms the window has passed, so this click switches tabs again.
        TestHost.idle(300);
        assertEquals(PurchaseFragment.class, shownTab());
    }
}
