/*
 * Checks the profile tab: name, avatar, role, plant and location badges, verified state, version
 * and one chip per enabled module. A polled permission change adds a chip in place, and logout
 * opens a cleared login task with no session and stops further refresh requests.
 */
package com.pelravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelravia.databinding.FragmentProfileBinding;
import com.pelravia.network.WebsiteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends AppTestBase {

    /**
     * Appends ';' after each chip's text, so order and count compare as one string; for example,
     * two chips A and B give "A;B;".
     */
    private static String chips(FragmentProfileBinding profile) {
        StringBuilder chips = new StringBuilder();
        for (int i = 0; i < profile.layoutProfileModules.getChildCount(); i++) {
            chips.append(((TextView) profile.layoutProfileModules.getChildAt(i)).getText()).append(';');
        }
        return chips.toString();
    }

    @Test
    public void profileShowsTheUserAndTheirModulesAndLogsOut() throws IOException {
        signIn(AMARA, AMARA_PASSWORD);
        MainActivity main = startMain();
        open(main, R.id.nav_profile);
        FragmentProfileBinding profile = FragmentProfileBinding.bind(shown(main).requireView());
        assertEquals("Amara Okafor", profile.tvProfileName.getText().toString());
        assertEquals("A", profile.tvProfileAvatar.getText().toString());
        assertEquals("Plant Supervisor", profile.tvProfileRole.getText().toString());
        assertEquals("North Treatment Plant", profile.tvProfilePlantBadge.getText().toString());
        assertEquals("North Intake", profile.tvProfileLocationBadge.getText().toString());
        assertEquals("✓ Verified", profile.tvProfileVerified.getText().toString());
        assertEquals("Version 1.0", profile.tvProfileVersion.getText().toString());
        // This user holds five of the modules, and the string fixes their order.
        assertEquals("Reports;CSV export;Edit submitted readings;Delete readings;View all plants;", chips(profile));

        signIn(TOMAS, TOMAS_PASSWORD);
        main = startMain();
        open(main, R.id.nav_profile);
        FragmentProfileBinding own = FragmentProfileBinding.bind(shown(main).requireView());
        assertEquals("Not verified", own.tvProfileVerified.getText().toString());
        // The second user holds one module.
        assertEquals("Edit submitted readings;", chips(own));
        JsonObject data = readData(dataFile);
        // A boolean true grants the module here. After the poll the chip appears in the same
        // binding, so the fragment updates its existing view.
        data.getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("permissions")
                .addProperty("can_delete_records", true);
        Files.writeString(dataFile, data.toString());
        poll(main);
        assertEquals("Edit submitted readings;Delete readings;", chips(own));

        own.buttonLogout.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so the main screen is not left behind
        // the login screen.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(new WebsiteRepository(context).hasActiveSession());
        // The refresh makes no request without a session, and sign-in asks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // No refresh was started, because no session is stored.
        assertFalse(ReflectionHelpers.<Boolean>getField(main, "isPermissionRefreshInFlight"));
        // A fresh login screen stays open because no session is stored.
        assertFalse(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
    }
}
