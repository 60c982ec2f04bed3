/*
 * Lists the readings of the plants the user can see, filtered to a chosen date range, with counts,
 * pH and TDS averages, and a CSV export of the listed rows. loadReadings fetches every reading,
 * keeps the visible ones sorted newest first, and hands them to showRange. showRange fills the
 * shown list and the table for the current range, and the stats and export both read that list. A
 * permissions update refreshes the export message and loads the readings again.
 */
package com.pelravia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelravia.databinding.FragmentReportsBinding;
import com.pelravia.databinding.IncludeReportRecordRowBinding;
import com.pelravia.network.PermissionManager;
import com.pelravia.network.WebsiteRepository;
import com.pelravia.network.model.ApiResponse;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.pelravia.network.WebsiteRepository.text;

/** Readings of the visible plants by range, their stats, and the range's CSV export. */
public class ReportsFragment extends Fragment {
    /**
     * RANGE_KEYS and RANGE_LABELS are both indexed by range, in the same order as chips(). The key
     * goes into the export file name.
     */
    private static final String[] RANGE_KEYS = {"today", "week", "month", "all"};
    private static final String[] RANGE_LABELS = {"Today", "Last 7 days", "Last 30 days", "All time"};
    private static final String EXPORT_DISABLED = "CSV export is disabled by admin.";

    private FragmentReportsBinding binding;
    private WebsiteRepository websiteRepository;
    /**
     * readings holds every visible reading, newest first. shown is the part of it inside the
     * current range, and both the stats and the export use it.
     */
    private final List<JsonObject> readings = new ArrayList<>();
    private final List<JsonObject> shown = new ArrayList<>();
    /**
     * Index 0 to 3 of the chosen range chip.
     */
    private int range;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentReportsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        websiteRepository = new WebsiteRepository(requireContext());
        TextView[] chips = chips();
        for (int i = 0; i < chips.length; i++) {
            // Copied into a final local so each click handler keeps its own index.
            int chosen = i;
            chips[i].setOnClickListener(v -> showRange(chosen));
        }
        binding.buttonDownloadExport.setOnClickListener(v -> export());
        // Export and the visible plants depend on permissions.
        getParentFragmentManager().setFragmentResultListener(MainActivity.RESULT_PERMISSIONS_UPDATED,
                getViewLifecycleOwner(), (key, result) -> {
                    // A change in permissions can turn export on or off and change which plants
                    // are visible.
                    binding.tvExportStatus.setText(exportState());
                    loadReadings();
                });
        binding.tvExportStatus.setText(exportState());
        // Shows the "today" range at once with an empty table and zero counts until the readings
        // arrive.
        showRange(0);
        loadReadings();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private TextView[] chips() {
        return new TextView[]{binding.chipExportToday, binding.chipExportWeek,
                binding.chipExportMonth, binding.chipExportAll};
    }

    private String exportState() {
        return websiteRepository.hasPermission(PermissionManager.EXPORT_TO_CSV)
                ? "Download saves the readings shown as CSV." : EXPORT_DISABLED;
    }

    private void loadReadings() {
        websiteRepository.getReadings().enqueue(new Callback<ApiResponse<JsonArray>>() {
            @Override
            public void onResponse(Call<ApiResponse<JsonArray>> call, Response<ApiResponse<JsonArray>> response) {
                if (binding == null) return;
                ApiResponse<JsonArray> body = response.body();
                if (!response.isSuccessful() || body == null || !body.isSuccess() || body.getData() == null) {
                    // A bad answer counts as a failed sync, and the readings already loaded stay.
                    onFailure(call, null);
                    return;
                }
                readings.clear();
                for (JsonElement element : body.getData()) {
                    JsonObject reading = element.getAsJsonObject();
                    if (websiteRepository.canSeePlant(reading.get("plant_id").getAsInt())) {
                        readings.add(reading);
                    }
                }
                // Newest first.
                readings.sort((a, b) -> text(b, "recorded_at").compareTo(text(a, "recorded_at")));
                binding.tvExportSyncBadge.setText("Synced");
                JsonArray plants = websiteRepository.getAssignedPlants();
                // The label reads "All plants" when the user can view every plant or has none
                // assigned; otherwise it shows the first assigned plant.
                binding.tvExportPlantName.setText(websiteRepository.hasPermission(PermissionManager.VIEW_ALL_PLANTS)
                        || plants.size() == 0 ? "All plants" : text(plants.get(0).getAsJsonObject(), "name"));
                // Applies the range that is already chosen to the new readings.
                showRange(range);
            }

            @Override
            public void onFailure(Call<ApiResponse<JsonArray>> call, Throwable t) {
                if (binding == null) return;
                binding.tvExportSyncBadge.setText("Not synced");
            }
        });
    }

    /** Today, the last 7 days, the last 30 days (today included), or everything. */
    static boolean isInRange(LocalDate date, LocalDate today, int range) {
        // Range 0 starts today, range 1 six days back and range 2 twenty-nine days back, so both
        // ends count. If today is the 10th, the week range runs from the 4th to the 10th; dates
        // after today are always left out.
        if (range == 3) return true;
        LocalDate first = today.minusDays(range == 0 ? 0 : range == 1 ? 6 : 29);
        return !date.isBefore(first) && !date.isAfter(today);
    }

    /**
     * Restyles the chips, then rebuilds the rows, shown and the stats from readings for the chosen
     * range.
     */
    private void showRange(int chosen) {
        range = chosen;
        TextView[] chips = chips();
        for (int i = 0; i < chips.length; i++) {
            chips[i].setBackgroundResource(i == range ? R.drawable.bg_chip_active : R.drawable.bg_chip_inactive);
            chips[i].setTextColor(getResources().getColor(i == range ? R.color.surface : R.color.text_dark, null));
        }
        LocalDate today = LocalDate.now();
        shown.clear();
        int todayCount = 0;
        binding.layoutExportRows.removeAllViews();
        for (JsonObject reading : readings) {
            // The first ten characters of recorded_at are parsed as an ISO date, so every
            // reading's recorded_at must start with yyyy-MM-dd.
            LocalDate date = LocalDate.parse(text(reading, "recorded_at").substring(0, 10));
            if (!isInRange(date, today, range)) continue;
            shown.add(reading);
            // Counts readings dated today within the shown range.
            if (date.equals(today)) todayCount++;
            IncludeReportRecordRowBinding row = IncludeReportRecordRowBinding.inflate(
                    getLayoutInflater(), binding.layoutExportRows, true);
            row.tvRowDate.setText(text(reading, "recorded_at"));
            row.tvRowLocation.setText(text(reading, "location"));
            row.tvRowPh.setText(orDash(value(reading, "ph")));
            row.tvRowTds.setText(orDash(value(reading, "tds")));
            row.tvRowStatus.setText(text(reading, "status"));
        }
        binding.tvStatScopeLabel.setText(RANGE_LABELS[range]);
        binding.tvStatTotalEntries.setText("Total entries: " + shown.size());
        binding.tvStatTodayEntries.setText("Today's entries: " + todayCount);
        binding.tvStatAvgPh.setText("Average pH: " + average("ph"));
        binding.tvStatAvgTds.setText("Average TDS: " + average("tds"));
        binding.tvRecordsAction.setText(shown.size() + " records");
        binding.tvExportEmpty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads one key from the reading's nested values object.
     */
    private static String value(JsonObject reading, String key) {
        return text(reading.getAsJsonObject("values"), key);
    }

    private static String orDash(String value) {
        return value.isEmpty() ? "—" : value;
    }

    /** The mean of the shown readings that hold the value; a dash when none does. */
    private String average(String key) {
        double sum = 0;
        int count = 0;
        for (JsonObject reading : shown) {
            String value = value(reading, key);
            if (!value.isEmpty()) {
                sum += Double.parseDouble(value);
                count++;
            }
        }
        // Locale.US makes the decimal separator a dot whatever the device locale is.
        return count == 0 ? "—" : String.format(Locale.US, "%.2f", sum / count);
    }

    /** Writes the shown rows to a CSV file in the app's files; refused without export_to_csv. */
    private void export() {
        // Checked again on each click, because the permission can change after the screen is
        // built.
        if (!websiteRepository.hasPermission(PermissionManager.EXPORT_TO_CSV)) {
            binding.tvExportStatus.setText(EXPORT_DISABLED);
            return;
        }
        // Each range has its own file name, such as pelravia-report-week.csv, and exporting the
        // same range again overwrites that file.
        File file = new File(requireContext().getFilesDir(), "pelravia-report-" + RANGE_KEYS[range] + ".csv");
        // try-with-resources closes the writer even when a write fails.
        try (Writer writer = new FileWriter(file)) {
            writer.write("date,location,ph,tds,status\n");
            for (JsonObject reading : shown) {
                writer.write(csv(text(reading, "recorded_at")) + "," + csv(text(reading, "location")) + ","
                        + csv(value(reading, "ph")) + "," + csv(value(reading, "tds")) + ","
                        + csv(text(reading, "status")) + "\n");
            }
            binding.tvExportStatus.setText("Saved " + shown.size() + " readings to " + file.getAbsolutePath());
        } catch (IOException e) {
            binding.tvExportStatus.setText("Export failed: " + e.getMessage());
        }
    }

    /**
     * Wraps every field in quotes and doubles any quotes inside it, so a"b is written as "a""b",
     * and commas in a location stay inside their field.
     */
    private static String csv(String value) {
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }
}
