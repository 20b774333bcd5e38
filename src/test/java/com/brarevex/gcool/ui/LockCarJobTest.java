/*
 * Follows locking a parked car from the feed. The first tap on lock opens the upgrade page instead
 * of locking. The test fills in and confirms that page, then hands MainTab its OK result. After
 * that, the same tap shows a confirm dialog, and confirming it locks the plate on the server.
 * Location is granted first, so that no pending permission request takes the upgrade page's
 * result.
 */
package com.brarevex.gcool.ui;

import static com.brarevex.gcool.JobSteps.confirmDialog;
import static com.brarevex.gcool.JobSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.intro_page.UpgradeAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Locking the parked car from the feed, blocked until the account is upgraded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class LockCarJobTest {

    @Test
    public void lockingIsBlockedUntilUpgradeThenLocksTheCar() throws Exception {
        // the person allowed location when the feed asked; an unanswered request would take the
        // upgrade page's result in its place
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainTab main = MainTabJobTest.signedInWithParkedCar("0988654321", "SL0001", "XYZ-5678");
        // tapText returns the intent the tap started; here it must target UpgradeAccountActivity.
        Intent upgrade = tapText(main, main.getString(R.string.parking_lock_car));
        assertEquals(UpgradeAccountActivity.class.getName(), upgrade.getComponent().getClassName());
        // The upgrade page is built separately from that intent, so its result does not reach
        // MainTab on its own.
        UpgradeAccountActivity upgradePage = Robolectric.buildActivity(UpgradeAccountActivity.class, upgrade).setup().get();
        JobSteps.type(upgradePage, R.id.upgradeAccount_ssn_input, "A123456789");
        JobSteps.tap(upgradePage, R.id.upgradeAccount_confirmBtn);
        confirmDialog(upgradePage);
        // The page finishing shows the upgrade went through after the dialog was confirmed.
        assertTrue(upgradePage.isFinishing());
        // The OK result is delivered by hand for the same upgrade intent, as the system would when
        // the page closes.
        shadowOf(main).receiveResult(upgrade, Activity.RESULT_OK, null);
        StartApp.settle(main);
        tapText(main, main.getString(R.string.parking_lock_car));
        confirmDialog(main);
        // The server's lock state for the plate is the end check, not anything on the screen.
        assertTrue(StartApp.server.isLocked("XYZ-5678"));
    }
}
