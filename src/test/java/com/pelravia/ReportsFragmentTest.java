/*
 * Tests the Reports screen against readings placed at fixed offsets from today, so the Today,
 * week, month and All ranges each catch a known subset. editData seeds the data before each test,
 * and openReports signs a user in, opens Reports and waits for the sync badge. The chip tests then
 * compare the stats, the rows and the exported CSV with values worked out by hand. The two users
 * differ in access. Amara sees every plant and may export, while Tomas sees only his assigned
 * plant and is refused the CSV.
 */
package com.pelravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelravia.databinding.FragmentReportsBinding;
import com.pelravia.databinding.IncludeReportRecordRowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ReportsFragmentTest extends AppTestBase {

    /** Readings dated relative to today: days ago, plant, pH, TDS (null where none). */
    @Override
    protected void editData(JsonObject data) {
        // Each row is {days ago, plant id, pH, TDS}, and its index i gives id i+1 and location
        // "Point i+1". Offsets 6/7 and 29/30 sit on either side of the week and month bounds, and
        // -1 dates a reading tomorrow.
        Object[][] readings = {{0, 1, 7.0, 400}, {6, 1, 8.0, 500}, {7, 2, 6.0, 300}, {29, 1, 7.5, null},
                {30, 1, 9.0, 900}, {-1, 1, 5.0, 100}};
        JsonArray list = new JsonArray();
        for (int i = 0; i < readings.length; i++) {
            JsonObject reading = new JsonObject();
            reading.addProperty("id", i + 1);
            reading.addProperty("plant_id", (Integer) readings[i][1]);
            reading.addProperty("location", "Point " + (i + 1));
            // minusDays with -1 moves the date forward a day, giving tomorrow's date followed by
            // 09:00.
            reading.addProperty("recorded_at", LocalDate.now().minusDays((Integer) readings[i][0]) + " 09:00");
            JsonObject values = new JsonObject();
            values.addProperty("ph", (Double) readings[i][2]);
            // Gson's addProperty stores a null Number as JSON null, so reading 4 carries "tds":
            // null rather than lacking the key.
            values.addProperty("tds", (Integer) readings[i][3]);
            reading.add("values", values);
            reading.addProperty("status", "Verified");
            list.add(reading);
        }
        data.add("readings", list);
        // Tomas may open Reports but not export.
        data.getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("permissions")
                .addProperty("can_view_reports", 1);
    }

    /**
     * Each call signs in afresh and starts a new MainActivity, so one test can open Reports for
     * two users in turn.
     */
    private FragmentReportsBinding openReports(String email, String password) throws IOException {
        signIn(email, password);
        MainActivity main = startMain();
        open(main, R.id.nav_reports);
        FragmentReportsBinding reports = FragmentReportsBinding.bind(shown(main).requireView());
        // The stats are asserted only once the fragment's badge reads Synced, so they describe the
        // seeded readings.
        waitFor(() -> text(reports.tvExportSyncBadge).equals("Synced"));
        return reports;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void chipsChooseTheRangeAndDownloadExportsItsRows() throws IOException {
        FragmentReportsBinding reports = openReports(AMARA, AMARA_PASSWORD);
        assertEquals("Total entries: 1", text(reports.tvStatTotalEntries));
        // Today is the starting range: only reading 1 (0 days ago) counts, and its chip carries
        // the active background.
        assertEquals(R.drawable.bg_chip_active, shadowOf(reports.chipExportToday.getBackground()).getCreatedFromResId());

        reports.chipExportWeek.performClick();
        assertEquals(R.drawable.bg_chip_active, shadowOf(reports.chipExportWeek.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_chip_inactive, shadowOf(reports.chipExportToday.getBackground()).getCreatedFromResId());
        assertEquals("Last 7 days", text(reports.tvStatScopeLabel));
        // The week takes offsets 0 and 6 but not 7, so pH averages (7.0+8.0)/2 = 7.50 and TDS
        // (400+500)/2 = 450.00.
        assertEquals("Total entries: 2", text(reports.tvStatTotalEntries));
        assertEquals("Today's entries: 1", text(reports.tvStatTodayEntries));
        assertEquals("Average pH: 7.50", text(reports.tvStatAvgPh));
        assertEquals("Average TDS: 450.00", text(reports.tvStatAvgTds));
        // Under All the row count equals the six readings, so the list has no header row, and
        // child 1 is the second reading shown.
        IncludeReportRecordRowBinding row = IncludeReportRecordRowBinding.bind(reports.layoutExportRows.getChildAt(1));
        assertEquals("Point 2", text(row.tvRowLocation));
        assertEquals("8.0", text(row.tvRowPh));
        assertEquals(View.GONE, reports.tvExportEmpty.getVisibility());

        reports.buttonDownloadExport.performClick();
        File file = new File(context.getFilesDir(), "pelravia-report-week.csv");
        // The export file is named after the selected range, here week.
        assertEquals("Saved 2 readings to " + file.getAbsolutePath(), text(reports.tvExportStatus));
        String today = LocalDate.now().toString();
        // Each field is double-quoted, and only the date, location, pH, TDS and status of the two
        // week readings are written.
        assertEquals("date,location,ph,tds,status\n"
                        + "\"" + today + " 09:00\",\"Point 1\",\"7.0\",\"400\",\"Verified\"\n"
                        + "\"" + LocalDate.now().minusDays(6) + " 09:00\",\"Point 2\",\"8.0\",\"500\",\"Verified\"\n",
                Files.readString(file.toPath()));
    }

    @Test
    public void rangesEndAtTheirBoundsAndAveragesSkipMissingValues() throws IOException {
        FragmentReportsBinding reports = openReports(AMARA, AMARA_PASSWORD);
        reports.chipExportMonth.performClick();
        // 29 days back is in, 30 is out, tomorrow only counts under All.
        assertEquals("Total entries: 4", text(reports.tvStatTotalEntries));
        // The month takes offsets 0, 6, 7 and 29: pH (7.0+8.0+6.0+7.5)/4 = 7.125, shown as 7.13.
        // TDS skips reading 4's null, giving (400+500+300)/3 = 400.00, where counting the null as
        // zero would give 300.
        assertEquals("Average pH: 7.13", text(reports.tvStatAvgPh));
        assertEquals("Average TDS: 400.00", text(reports.tvStatAvgTds));
        reports.chipExportAll.performClick();
        assertEquals(6, reports.layoutExportRows.getChildCount());

        // Without view_all_plants only the assigned plant's readings count, and export is refused.
        FragmentReportsBinding own = openReports(TOMAS, TOMAS_PASSWORD);
        // Tomas sees no reading for Today, so the empty notice shows and the average pH is a dash.
        assertEquals(View.VISIBLE, own.tvExportEmpty.getVisibility());
        assertEquals("Average pH: —", text(own.tvStatAvgPh));
        own.chipExportAll.performClick();
        // Five of the six readings belong to plant 1, so the single row left is the plant 2
        // reading from 7 days ago.
        assertEquals(1, own.layoutExportRows.getChildCount());
        own.buttonDownloadExport.performClick();
        assertEquals("CSV export is disabled by admin.", text(own.tvExportStatus));
        // A refused export writes no file at all.
        assertFalse(new File(context.getFilesDir(), "pelravia-report-all.csv").exists());
    }
}
