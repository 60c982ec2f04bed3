/*
 * Shows the signed-in user's home screen from stored data: the user's name and initial, a count of
 * assigned plants, and up to two plant cards. It then fetches all readings and shows the latest
 * pH, TDS, BOD and COD for the first assigned plant. Dashes fill the metrics first and stay there
 * if the request fails, finds nothing, or no plant is assigned.
 */
package com.pelravia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelravia.databinding.FragmentHomeBinding;
import com.pelravia.network.WebsiteRepository;
import com.pelravia.network.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.pelravia.network.WebsiteRepository.text;

public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;
    private WebsiteRepository websiteRepository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        websiteRepository = new WebsiteRepository(requireContext());
        String name = text(websiteRepository.getUser(), "name");
        binding.tvUserName.setText(name);
        binding.tvAvatarInitial.setText(initialOf(name));

        JsonArray plants = websiteRepository.getAssignedPlants();
        // The first assigned plant is the primary one, and it also chooses which plant's readings
        // are shown.
        binding.tvPlantName.setText(plants.size() == 0 ? "No plant assigned" : text(plant(plants, 0), "name"));
        binding.tvSectionAssignedPlants.setText("Assigned plants");
        binding.tvAssignedPlantsAction.setText(plants.size() + " total");
        // Card 0 and card 1 each hide themselves when there are fewer assigned plants than their
        // index needs.
        showPlant(plants, 0, binding.cardPrimaryAssignedPlant, binding.tvPrimaryModuleName,
                binding.tvPrimaryModuleDescription, binding.tvPrimaryModuleStatus);
        showPlant(plants, 1, binding.cardSecondaryAssignedPlant, binding.tvSecondaryModuleName,
                binding.tvSecondaryModuleDescription, binding.tvSecondaryModuleStatus);

        // Puts labels, units and dashes in place before any request, so the metric tiles are
        // filled even when no request is made.
        showLatest(null);
        if (plants.size() > 0) {
            // Only the first assigned plant's readings are looked up.
            loadLatest(plant(plants, 0).get("id").getAsInt());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Uppercases the first character, so "alex" gives "A", and an empty name gives "?".
     * ProfileFragment uses it as well.
     */
    static String initialOf(String name) {
        return name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase();
    }

    private static JsonObject plant(JsonArray plants, int index) {
        return plants.get(index).getAsJsonObject();
    }

    private void showPlant(JsonArray plants, int index, LinearLayout card, TextView name,
            TextView description, TextView status) {
        card.setVisibility(index < plants.size() ? View.VISIBLE : View.GONE);
        if (index < plants.size()) {
            JsonObject plant = plant(plants, index);
            name.setText(text(plant, "name"));
            description.setText(text(plant, "description"));
            status.setText(text(plant, "status"));
        }
    }

    /** Fetches the readings and shows the newest one of the plant; a failure keeps the dashes. */
    private void loadLatest(int plantId) {
        websiteRepository.getReadings().enqueue(new Callback<ApiResponse<JsonArray>>() {
            @Override
            public void onResponse(Call<ApiResponse<JsonArray>> call, Response<ApiResponse<JsonArray>> response) {
                ApiResponse<JsonArray> body = response.body();
                // A destroyed view means the answer is dropped.
                if (binding == null) return;
                if (!response.isSuccessful() || body == null || !body.isSuccess() || body.getData() == null) {
                    // A bad answer goes down the same path as a network failure and gets a null
                    // throwable.
                    onFailure(call, null);
                    return;
                }
                JsonObject latest = null;
                for (JsonElement element : body.getData()) {
                    JsonObject reading = element.getAsJsonObject();
                    // Keeps the newest reading of this plant by comparing recorded_at as text.
                    // That order follows time only for a fixed-width, date-first format, and with
                    // equal times the first reading found is kept.
                    if (reading.get("plant_id").getAsInt() == plantId && (latest == null
                            || text(reading, "recorded_at").compareTo(text(latest, "recorded_at")) > 0)) {
                        latest = reading;
                    }
                }
                showLatest(latest);
            }

            @Override
            public void onFailure(Call<ApiResponse<JsonArray>> call, Throwable t) {
                // getContext is null once the fragment is detached, and the toast is skipped then.
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.api_ready_waiting_message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showLatest(JsonObject reading) {
        // With no reading, values is null and every metric is read from null values.
        JsonObject values = reading == null ? null : reading.getAsJsonObject("values");
        showMetric(binding.metricPh.metricOneLabel, binding.metricPh.metricOneValue,
                binding.metricPh.metricOneUnit, "pH", values, "ph", "pH");
        showMetric(binding.metricTds.metricTwoLabel, binding.metricTds.metricTwoValue,
                binding.metricTds.metricTwoUnit, "TDS", values, "tds", "mg/L");
        showMetric(binding.metricBod.metricThreeLabel, binding.metricBod.metricThreeValue,
                binding.metricBod.metricThreeUnit, "BOD", values, "bod", "mg/L");
        showMetric(binding.metricCod.metricFourLabel, binding.metricCod.metricFourValue,
                binding.metricCod.metricFourUnit, "COD", values, "cod", "mg/L");
    }

    /**
     * Shows the label and unit as given, and a dash when the value read for the key is empty. The
     * keys "ph", "tds", "bod" and "cod" must match the keys inside a reading's values.
     */
    private static void showMetric(TextView label, TextView value, TextView unit, String name,
            JsonObject values, String key, String unitName) {
        label.setText(name);
        String latest = text(values, key);
        value.setText(latest.isEmpty() ? "—" : latest);
        unit.setText(unitName);
    }
}
