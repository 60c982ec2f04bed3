/*
 * Checks the Home dashboard for two users: name, avatar initial, primary plant, latest parameter
 * values, module status and the card for a second assigned plant. The last part stops the server
 * and checks that a fresh main screen shows the waiting toast and keeps its placeholder values.
 */
package com.pelravia;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pelravia.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestBase {
    @Test
    public void homeShowsTheUserTheirPlantsAndTheLatestValues() throws IOException {
        signIn(AMARA, AMARA_PASSWORD);
        FragmentHomeBinding home = FragmentHomeBinding.bind(shown(startMain()).requireView());
        // Values arrive after the first refresh, so the test waits on pH. The assertions that
        // follow rely on the same response having been applied.
        waitFor(() -> home.metricPh.metricOneValue.getText().toString().equals("6.9"));
        assertEquals("Amara Okafor", home.tvUserName.getText().toString());
        // The avatar shows the first letter of the name.
        assertEquals("A", home.tvAvatarInitial.getText().toString());
        assertEquals("North Treatment Plant", home.tvPlantName.getText().toString());
        assertEquals("455", home.metricTds.metricTwoValue.getText().toString());
        assertEquals("18", home.metricBod.metricThreeValue.getText().toString());
        assertEquals("COD", home.metricCod.metricFourLabel.getText().toString());
        assertEquals("mg/L", home.metricCod.metricFourUnit.getText().toString());
        assertEquals("East Water Works", home.tvSecondaryModuleName.getText().toString());
        // This user has a second assigned plant, so its card is shown.
        assertEquals(View.VISIBLE, home.cardSecondaryAssignedPlant.getVisibility());

        signIn(TOMAS, TOMAS_PASSWORD);
        FragmentHomeBinding second = FragmentHomeBinding.bind(shown(startMain()).requireView());
        waitFor(() -> second.metricPh.metricOneValue.getText().toString().equals("7.6"));
        assertEquals("East Water Works", second.tvPlantName.getText().toString());
        assertEquals("Maintenance", second.tvPrimaryModuleStatus.getText().toString());
        // This user has one assigned plant, so the secondary card is gone.
        assertEquals(View.GONE, second.cardSecondaryAssignedPlant.getVisibility());

        // Without the server the screen keeps its dashes and says so.
        standIn.stop();
        FragmentHomeBinding offline = FragmentHomeBinding.bind(shown(startMain()).requireView());
        String waiting = context.getString(R.string.api_ready_waiting_message);
        waitFor(() -> waiting.equals(ShadowToast.getTextOfLatestToast()));
        // The metric keeps its dash because no data reached it.
        assertEquals("—", offline.metricPh.metricOneValue.getText().toString());
    }
}
