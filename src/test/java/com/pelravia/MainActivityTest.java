/*
 * Tests the main screen's bottom navigation and its periodic permission refresh. They switch tabs
 * and check that the reports tab is hidden and refused without permission. They then edit the
 * server's data file to grant, keep or revoke a permission and advance the main looper ten seconds
 * to trigger a refresh. A fragment result listener counts how often changed permissions are
 * announced.
 */
package com.pelravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.pelravia.network.WebsiteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void bottomNavSwapsScreensAndGatesReports() throws IOException {
        signIn(AMARA, AMARA_PASSWORD);
        MainActivity main = startMain();
        assertTrue(shown(main) instanceof HomeFragment);
        // Items and expected fragment classes pair by index, and ending on Home checks the way
        // back.
        int[] items = {R.id.nav_entries, R.id.nav_reports, R.id.nav_profile, R.id.nav_home};
        Class<?>[] screens = {EntriesFragment.class, ReportsFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            open(main, items[i]);
            assertEquals(screens[i], shown(main).getClass());
        }

        signIn(TOMAS, TOMAS_PASSWORD);
        main = startMain();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        assertFalse(nav.getMenu().findItem(R.id.nav_reports).isVisible());
        // Selecting the hidden item from code still reaches the screen, which refuses with a toast
        // and stays on Home.
        open(main, R.id.nav_reports);
        assertEquals("Reports access is disabled by admin.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void refreshEveryTenSecondsAppliesChangedPermissionsOnce() throws IOException {
        signIn(TOMAS, TOMAS_PASSWORD);
        MainActivity main = startMain();
        MenuItem reports = ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getMenu().findItem(R.id.nav_reports);
        AtomicInteger results = new AtomicInteger();
        // The count is tied to main's lifecycle and counts each RESULT_PERMISSIONS_UPDATED result.
        main.getSupportFragmentManager().setFragmentResultListener(MainActivity.RESULT_PERMISSIONS_UPDATED, main,
                (key, result) -> results.incrementAndGet());
        assertFalse(reports.isVisible());

        // An admin grants reports on the site.
        JsonObject data = readData(dataFile);
        // Index 1 is the signed-in user's record, since changing it turns reports on. The text
        // "Yes" counts as granted.
        data.getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("permissions")
                .addProperty("can_view_reports", "Yes");
        Files.writeString(dataFile, data.toString());
        poll(main);
        assertTrue(reports.isVisible());
        // Exactly one result for one change.
        assertEquals(1, results.get());
        open(main, R.id.nav_reports);
        assertTrue(shown(main) instanceof ReportsFragment);

        // An unchanged poll sends no result.
        String stored = new WebsiteRepository(context).getPermissionsJson();
        poll(main);
        // No new result, because the permissions did not change.
        assertEquals(1, results.get());

        // A rejected poll (the user is gone from the site) keeps the stored permissions.
        data.getAsJsonArray("users").remove(1);
        Files.writeString(dataFile, data.toString());
        poll(main);
        assertEquals(stored, new WebsiteRepository(context).getPermissionsJson());
        // The rejected refresh also leaves the reports item as it was.
        assertTrue(reports.isVisible());
    }

    @Test
    public void reportsRevokedWhileStoppedFallBackToHomeWithoutCrash() throws IOException {
        signIn(AMARA, AMARA_PASSWORD);
        MainActivity main = startMain();
        open(main, R.id.nav_reports);
        // The activity is stopped while Reports is shown.
        running.pause().stop();

        // A refresh still out when the app went to the background brings the revoke.
        JsonObject data = readData(dataFile);
        data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("permissions")
                .addProperty("access_reports_module", false);
        Files.writeString(dataFile, data.toString());
        // Started by reflection while the activity is stopped, so the answer lands as one that was
        // still in flight when the app went to the background.
        ReflectionHelpers.callInstanceMethod(main, "refreshPermissions");
        settle(main);

        // On resume the stored revoke is applied: the item hides, and the screen falls back to
        // Home instead of keeping ReportsFragment.
        running.start().resume();
        // Resuming may start another refresh, so the test waits for it before asserting.
        settle(main);
        assertFalse(((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getMenu()
                .findItem(R.id.nav_reports).isVisible());
        assertTrue(shown(main) instanceof HomeFragment);
    }
}
