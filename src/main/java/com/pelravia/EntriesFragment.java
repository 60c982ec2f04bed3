/*
 * Runs a four-step form that records one plant reading and posts it through WebsiteRepository.
 * loadPlants fills the plant spinner with the plants the repository lets the user see, and
 * showPlant rebuilds the location spinner and one numeric field per parameter for the chosen
 * plant. The Next buttons go through next, which lets the form move on only after checkStep passes
 * for the current step. Step 4's button calls submit, which builds a JSON reading from the fields
 * and resets the form when the server accepts it. The fields step, plants and parameterFields are
 * shared by these methods, and a permissions update reloads the plants.
 */
package com.pelravia;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelravia.databinding.FragmentEntriesBinding;
import com.pelravia.network.WebsiteRepository;
import com.pelravia.network.model.ApiResponse;
import com.pelravia.network.model.ApiWriteResponse;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.pelravia.network.WebsiteRepository.text;

/** The four-step form that records a new reading. */
public class EntriesFragment extends Fragment {
    /**
     * Indexed by step - 1, so it must keep one title per panel, in panel order.
     */
    private static final String[] STEP_TITLES = {
            "Plant and location", "Date and time", "Parameter readings", "Notes and review"};

    private FragmentEntriesBinding binding;
    private WebsiteRepository websiteRepository;
    /**
     * Filled in the same loop as the spinner's names, so a spinner position is also an index into
     * this list.
     */
    private final List<JsonObject> plants = new ArrayList<>();
    /**
     * Built by showPlant for the current plant. Each field's tag holds the parameter key used in
     * the submitted JSON, and its hint is the label used in messages and the summary.
     */
    private final List<EditText> parameterFields = new ArrayList<>();
    /**
     * Runs from 1 to 4 and is set only through showStep.
     */
    private int step;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentEntriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        websiteRepository = new WebsiteRepository(requireContext());
        JsonObject user = websiteRepository.getUser();
        binding.tvEntryMemberName.setText("Member: " + text(user, "name"));
        binding.tvEntryShift.setText("Shift: " + text(user, "shift"));
        binding.tvEntryZone.setText("Zone: " + text(user, "zone"));

        // The position is valid in plants because loadPlants builds the list and the adapter
        // together. Choosing another plant rebuilds the parameter fields, so any values already
        // typed are dropped.
        binding.spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                showPlant(plants.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Step 4 calls submit directly and runs no check of its own. It relies on steps 1 to 3
        // having passed next, because step 4 can only be reached from step 3 through next.
        binding.buttonStep1Next.setOnClickListener(v -> next());
        binding.buttonStep2Next.setOnClickListener(v -> next());
        binding.buttonStep3Next.setOnClickListener(v -> next());
        binding.buttonStep4Next.setOnClickListener(v -> submit());
        binding.buttonStep2Back.setOnClickListener(v -> showStep(1));
        binding.buttonStep3Back.setOnClickListener(v -> showStep(2));
        binding.buttonStep4Back.setOnClickListener(v -> showStep(3));
        binding.buttonReloadEntryData.setOnClickListener(v -> loadPlants());
        // The plant list depends on view_all_plants.
        getParentFragmentManager().setFragmentResultListener(MainActivity.RESULT_PERMISSIONS_UPDATED,
                getViewLifecycleOwner(), (key, result) -> loadPlants());

        // The reset comes first so the date and time are filled in and step 1 is showing while the
        // plant request is still in flight.
        resetForm();
        loadPlants();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void resetForm() {
        binding.editEntryDate.setText(LocalDate.now().toString());
        // Clearing seconds and nanos makes toString print only hours and minutes, so a clock time
        // of 14:07:52.3 becomes "14:07".
        binding.editEntryTime.setText(LocalTime.now().withSecond(0).withNano(0).toString());
        binding.editEntryNotes.setText("");
        // Only the values are cleared; the fields for the current plant stay in place.
        for (EditText field : parameterFields) {
            field.setText("");
        }
        showStep(1);
    }

    private void showStep(int newStep) {
        step = newStep;
        // Panel i is shown only when i + 1 equals the step, so exactly one panel is visible.
        View[] panels = {binding.panelStep1, binding.panelStep2, binding.panelStep3, binding.panelStep4};
        for (int i = 0; i < panels.length; i++) {
            panels[i].setVisibility(i + 1 == step ? View.VISIBLE : View.GONE);
        }
        binding.tvEntryStepIndicator.setText("Step " + step + " of 4");
        binding.tvEntryHeaderSubtitle.setText(STEP_TITLES[step - 1]);
    }

    /** Moves on only when the current step is complete; otherwise says what is missing. */
    private void next() {
        // A null result means the step is complete, and the status line is then cleared.
        String problem = checkStep();
        binding.tvEntryStatus.setText(problem == null ? "" : problem);
        if (problem != null) return;
        // The review text is built when leaving step 3, so step 4 shows the values exactly as they
        // were entered.
        if (step == 3) {
            binding.tvEntrySummary.setText(summary());
        }
        showStep(step + 1);
    }

    /**
     * Checks only the current step and returns the first problem it finds; step 4 has no checks,
     * so the notes are optional.
     */
    private String checkStep() {
        if (step == 1) {
            if (selectedPlant() == null) return "Choose a plant.";
            if (binding.spinnerLocations.getSelectedItem() == null) return "Choose a location.";
        } else if (step == 2) {
            if (textOf(binding.editEntryDate).isEmpty()) return "Enter the date.";
            if (textOf(binding.editEntryTime).isEmpty()) return "Enter the time.";
        } else if (step == 3) {
            for (EditText field : parameterFields) {
                String value = textOf(field);
                // The hint serves as the field's name, for example "Enter a value for TDS
                // (mg/L).".
                if (value.isEmpty()) return "Enter a value for " + field.getHint() + ".";
                try {
                    // Parsed only to validate; the result is thrown away here and parsed again in
                    // submit.
                    Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return field.getHint() + " must be a number.";
                }
            }
        }
        return null;
    }

    /**
     * Gives one line for plant and location, one for date and time, then one "hint: value" line
     * per parameter.
     */
    private String summary() {
        StringBuilder summary = new StringBuilder()
                .append(text(selectedPlant(), "name")).append(", ")
                .append(binding.spinnerLocations.getSelectedItem()).append('\n')
                .append(textOf(binding.editEntryDate)).append(' ').append(textOf(binding.editEntryTime));
        for (EditText field : parameterFields) {
            summary.append('\n').append(field.getHint()).append(": ").append(textOf(field));
        }
        return summary.toString();
    }

    private void submit() {
        JsonObject reading = new JsonObject();
        // selectedPlant is expected to be non-null here because step 1 required a plant; the
        // plant's id is read as an int.
        reading.addProperty("plant_id", selectedPlant().get("id").getAsInt());
        reading.addProperty("location", (String) binding.spinnerLocations.getSelectedItem());
        // Date and time are joined with a single space into one recorded_at string.
        reading.addProperty("recorded_at", textOf(binding.editEntryDate) + " " + textOf(binding.editEntryTime));
        JsonObject values = new JsonObject();
        for (EditText field : parameterFields) {
            // The tag set in showPlant is the key, and the value parses because step 3 already
            // checked every field.
            values.addProperty((String) field.getTag(), Double.parseDouble(textOf(field)));
        }
        reading.add("values", values);
        reading.addProperty("notes", textOf(binding.editEntryNotes));
        // Disabled so the reading cannot be sent twice while a call is pending; both callbacks
        // turn it back on.
        binding.buttonStep4Next.setEnabled(false);
        websiteRepository.submitReading(reading).enqueue(new Callback<ApiWriteResponse>() {
            @Override
            public void onResponse(Call<ApiWriteResponse> call, Response<ApiWriteResponse> response) {
                // The view may have been destroyed before the answer arrives, and then there is
                // nothing to update.
                if (binding == null) return;
                binding.buttonStep4Next.setEnabled(true);
                ApiWriteResponse body = response.body();
                // A stored reading starts the form again; a refused one stays for correction.
                if (body != null && body.isSuccess()) {
                    resetForm();
                }
                // The server's message is shown for both accepted and refused readings; the
                // fallback covers a missing body or message.
                binding.tvEntryStatus.setText(body == null || body.getMessage() == null
                        ? "The reading was not saved." : body.getMessage());
            }

            @Override
            public void onFailure(Call<ApiWriteResponse> call, Throwable t) {
                if (binding == null) return;
                binding.buttonStep4Next.setEnabled(true);
                binding.tvEntryStatus.setText("Cannot reach the server. The reading was not saved.");
            }
        });
    }

    /** Lists every plant with view_all_plants, else the user's assigned ones. */
    private void loadPlants() {
        // The status says "loading" until a callback replaces it.
        binding.tvEntryStatus.setText("Loading plants…");
        websiteRepository.getPlants().enqueue(new Callback<ApiResponse<JsonArray>>() {
            @Override
            public void onResponse(Call<ApiResponse<JsonArray>> call, Response<ApiResponse<JsonArray>> response) {
                if (binding == null) return;
                ApiResponse<JsonArray> body = response.body();
                // A non-2xx status, a missing body, success set to false or null data all count as
                // failure, and the current plant list is left as it is.
                if (!response.isSuccessful() || body == null || !body.isSuccess() || body.getData() == null) {
                    binding.tvEntryStatus.setText("Could not load the plants. Reload to try again.");
                    return;
                }
                plants.clear();
                List<String> names = new ArrayList<>();
                for (JsonElement element : body.getData()) {
                    JsonObject plant = element.getAsJsonObject();
                    // Plants the repository says the user cannot see are skipped, and plants and
                    // names grow together so their indices stay aligned.
                    if (websiteRepository.canSeePlant(plant.get("id").getAsInt())) {
                        plants.add(plant);
                        names.add(text(plant, "name"));
                    }
                }
                setItems(binding.spinnerPlants, names);
                if (!plants.isEmpty()) {
                    // Called directly so the locations and parameter fields match the first plant
                    // as soon as the list is replaced.
                    showPlant(plants.get(0));
                }
                binding.tvEntryStatus.setText(plants.isEmpty() ? "No plants are available to you." : "");
                // The form returns to step 1 because its earlier choices may refer to the old
                // list.
                showStep(1);
            }

            @Override
            public void onFailure(Call<ApiResponse<JsonArray>> call, Throwable t) {
                if (binding == null) return;
                binding.tvEntryStatus.setText("Cannot reach the server. Reload to try again.");
            }
        });
    }

    /** Locations and parameter fields follow the chosen plant. */
    private void showPlant(JsonObject plant) {
        List<String> locations = new ArrayList<>();
        // Every entry of "locations" is read as a string; each entry of "parameters" is read as an
        // object with name, unit and key.
        for (JsonElement location : plant.getAsJsonArray("locations")) {
            locations.add(location.getAsString());
        }
        setItems(binding.spinnerLocations, locations);

        binding.containerParameterFields.removeAllViews();
        parameterFields.clear();
        for (JsonElement element : plant.getAsJsonArray("parameters")) {
            JsonObject parameter = element.getAsJsonObject();
            String unit = text(parameter, "unit");
            EditText field = new EditText(requireContext());
            // A parameter named "TDS" with unit "mg/L" gets the hint "TDS (mg/L)"; with an empty
            // unit the hint is just "TDS".
            field.setHint(text(parameter, "name") + (unit.isEmpty() ? "" : " (" + unit + ")"));
            field.setTag(text(parameter, "key"));
            // Only sets up a keyboard for signed decimals; checkStep still checks the text on the
            // way out of step 3.
            field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
            binding.containerParameterFields.addView(field);
            parameterFields.add(field);
        }
        // With no parameters the empty message shows, and step 3 then passes with nothing to
        // check.
        binding.tvEntryParameterEmpty.setVisibility(parameterFields.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private JsonObject selectedPlant() {
        int position = binding.spinnerPlants.getSelectedItemPosition();
        // Gives null when nothing is selected (a position of -1) or when the position lies outside
        // the current plant list.
        return position >= 0 && position < plants.size() ? plants.get(position) : null;
    }

    /**
     * A new adapter replaces the whole item list each time, which also resets the spinner's
     * selection.
     */
    private void setItems(Spinner spinner, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private static String textOf(EditText field) {
        // Trimmed, so a field holding only spaces counts as empty in checkStep.
        return field.getText().toString().trim();
    }
}
