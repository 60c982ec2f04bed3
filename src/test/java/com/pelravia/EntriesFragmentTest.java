/*
 * Drives the four-step reading form on the entries tab as signed-in users against the local test
 * server. The tests pick plant and location in spinners, fill date, time, the generated parameter
 * fields and notes, and check step indicators and status messages. They also check the reading the
 * server writes to its data file and that Reports and Home show it. Plants and saves arrive
 * asynchronously, so the helpers wait with waitFor instead of asserting at once.
 */
package com.pelravia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelravia.databinding.FragmentEntriesBinding;
import com.pelravia.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.LocalDate;

/**
 * AppTestBase starts a server on a fresh copy of the data for each test, so readings posted here
 * never leak into another test.
 */
@RunWith(RobolectricTestRunner.class)
public class EntriesFragmentTest extends AppTestBase {

    /**
     * Plants load from the server after the tab opens, so this waits for the expected spinner
     * count. A wrong count times out after ten seconds.
     */
    private static FragmentEntriesBinding openForm(MainActivity main, int plants) {
        open(main, R.id.nav_entries);
        FragmentEntriesBinding form = FragmentEntriesBinding.bind(shown(main).requireView());
        waitFor(() -> form.spinnerPlants.getCount() == plants);
        return form;
    }

    private static void choose(FragmentEntriesBinding form, int plant, int location) {
        form.spinnerPlants.setSelection(plant);
        // Idling lets the plant selection refill the location spinner before a location index is
        // chosen from it.
        shadowOf(Looper.getMainLooper()).idle();
        form.spinnerLocations.setSelection(location);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void fourStepsPostReadingsThatTheServerStores() throws IOException {
        signIn(AMARA, AMARA_PASSWORD);
        MainActivity main = startMain();
        FragmentEntriesBinding form = openForm(main, 3);
        String today = LocalDate.now().toString();
        // Each row holds a plant index, a location index, then the values for the four generated
        // fields, pH first and TDS second.
        String[][] entries = {{"0", "2", "7.4", "390", "11", "35"}, {"1", "1", "6.8", "520", "20", "61"}};
        for (String[] entry : entries) {
            choose(form, Integer.parseInt(entry[0]), Integer.parseInt(entry[1]));
            form.buttonStep1Next.performClick();
            assertEquals("Step 2 of 4", text(form.tvEntryStepIndicator));
            assertEquals("Member: Amara Okafor", text(form.tvEntryMemberName));
            // The date is set explicitly so that recorded_at can be compared exactly.
            form.editEntryDate.setText(today);
            form.editEntryTime.setText("07:30");
            form.buttonStep2Next.performClick();
            for (int i = 0; i < 4; i++) {
                ((EditText) form.containerParameterFields.getChildAt(i)).setText(entry[2 + i]);
            }
            form.buttonStep3Next.performClick();
            form.editEntryNotes.setText("Routine");
            form.buttonStep4Next.performClick();
            // Saving is asynchronous, and the status changes only once the server has answered.
            waitFor(() -> text(form.tvEntryStatus).startsWith("Reading saved"));
            // After a save the form returns to step 1, which the next pass of the loop relies on.
            assertEquals(View.VISIBLE, form.panelStep1.getVisibility());
        }

        // The file is reread because the server stores posted readings there. Index 4 holds the
        // second posted reading, as its TDS of 520 shows.
        JsonObject stored = readData(dataFile).getAsJsonArray("readings").get(4).getAsJsonObject();
        assertEquals(2, stored.get("plant_id").getAsInt());
        assertEquals("Sand Filter", stored.get("location").getAsString());
        // Date and time are joined with one space, for example today's date followed by " 07:30".
        assertEquals(today + " 07:30", stored.get("recorded_at").getAsString());
        // A delta of 0 requires the exact value.
        assertEquals(520, stored.getAsJsonObject("values").get("tds").getAsDouble(), 0);

        // The readings show in Reports and on Home.
        open(main, R.id.nav_reports);
        LinearLayout rows = shown(main).requireView().findViewById(R.id.layout_export_rows);
        // Reports loads its rows from the server, so the test waits for them.
        waitFor(() -> rows.getChildCount() == 2);
        open(main, R.id.nav_home);
        FragmentHomeBinding home = FragmentHomeBinding.bind(shown(main).requireView());
        // Home's pH tile must show 7.4, the value from the first entry rather than the second's
        // 6.8.
        waitFor(() -> text(home.metricPh.metricOneValue).equals("7.4"));
    }

    @Test
    public void eachStepHoldsUntilItIsComplete() throws IOException {
        signIn(AMARA, AMARA_PASSWORD);
        MainActivity main = startMain();
        FragmentEntriesBinding form = openForm(main, 3);
        // Plant index 2 generates no parameter fields, so the empty notice shows instead.
        choose(form, 2, 0);
        assertEquals(0, form.containerParameterFields.getChildCount());
        assertEquals(View.VISIBLE, form.tvEntryParameterEmpty.getVisibility());

        // Choosing plant 0 generates fields again and hides the notice.
        choose(form, 0, 0);
        assertEquals(View.GONE, form.tvEntryParameterEmpty.getVisibility());
        form.buttonStep1Next.performClick();
        // An empty date blocks step 2 with a message and keeps panel 2 on screen.
        form.editEntryDate.setText("");
        form.buttonStep2Next.performClick();
        assertEquals("Enter the date.", text(form.tvEntryStatus));
        assertEquals(View.VISIBLE, form.panelStep2.getVisibility());
        form.buttonStep2Back.performClick();
        assertEquals("Step 1 of 4", text(form.tvEntryStepIndicator));
        form.buttonStep1Next.performClick();
        form.editEntryDate.setText(LocalDate.now().toString());
        form.buttonStep2Next.performClick();
        form.buttonStep3Next.performClick();
        // With every field empty, the message names the first field, pH.
        assertEquals("Enter a value for pH.", text(form.tvEntryStatus));
        for (int i = 0; i < 4; i++) {
            ((EditText) form.containerParameterFields.getChildAt(i)).setText("7");
        }
        ((EditText) form.containerParameterFields.getChildAt(1)).setText("high");
        form.buttonStep3Next.performClick();
        assertEquals("TDS (mg/L) must be a number.", text(form.tvEntryStatus));
        assertEquals("Step 3 of 4", text(form.tvEntryStepIndicator));

        // Without view_all_plants only the assigned plant is listed.
        signIn(TOMAS, TOMAS_PASSWORD);
        // A new main screen after the second sign-in reads that user's session. A single plant is
        // both listed and preselected.
        FragmentEntriesBinding own = openForm(startMain(), 1);
        assertEquals("East Water Works", own.spinnerPlants.getSelectedItem());
    }
}
