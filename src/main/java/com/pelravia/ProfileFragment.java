/*
 * Shows the signed-in user's profile from stored data: name, initial, role, verified flag,
 * location, and the assigned plants. One chip is shown for each permission the user holds from a
 * fixed list. The chips are rebuilt whenever MainActivity posts a permissions update. Logout
 * clears the session through the repository and restarts at the sign-in screen in a fresh task.
 */
package com.pelravia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelravia.databinding.FragmentProfileBinding;
import com.pelravia.databinding.IncludeProfileModuleChipBinding;
import com.pelravia.network.PermissionManager;
import com.pelravia.network.WebsiteRepository;

import static com.pelravia.network.WebsiteRepository.text;

public class ProfileFragment extends Fragment {
    /**
     * Pairs of a permission key and its chip label; the order here is the order of the chips.
     */
    private static final String[][] MODULES = {
            {PermissionManager.ACCESS_REPORTS_MODULE, "Reports"},
            {PermissionManager.EXPORT_TO_CSV, "CSV export"},
            {PermissionManager.EDIT_SUBMITTED_READINGS, "Edit submitted readings"},
            {PermissionManager.DELETE_READINGS, "Delete readings"},
            {PermissionManager.VIEW_ALL_PLANTS, "View all plants"}};

    private FragmentProfileBinding binding;
    private WebsiteRepository websiteRepository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        websiteRepository = new WebsiteRepository(requireContext());
        JsonObject user = websiteRepository.getUser();
        String name = text(user, "name");
        binding.tvProfileName.setText(name);
        binding.tvProfileAvatar.setText(HomeFragment.initialOf(name));
        binding.tvProfileRole.setText(text(user, "role"));
        // Counts as verified only when the stored value reads exactly "true".
        binding.tvProfileVerified.setText("true".equals(text(user, "verified")) ? "✓ Verified" : "Not verified");
        binding.tvProfileLocationBadge.setText(text(user, "location"));

        JsonArray plants = websiteRepository.getAssignedPlants();
        StringBuilder details = new StringBuilder();
        for (JsonElement element : plants) {
            JsonObject plant = element.getAsJsonObject();
            // Gives one line per plant in the form "name: description (status)", with a newline
            // only between entries.
            details.append(details.length() == 0 ? "" : "\n").append(text(plant, "name")).append(": ")
                    .append(text(plant, "description")).append(" (").append(text(plant, "status")).append(')');
        }
        // The badge shows only the first assigned plant.
        binding.tvProfilePlantBadge.setText(plants.size() == 0 ? "No plant" : text(plants.get(0).getAsJsonObject(), "name"));
        binding.tvProfilePlantDetails.setText(details);
        binding.tvProfileVersion.setText("Version " + BuildConfig.VERSION_NAME);

        // Bound to the view's lifecycle, so it stops firing when the view is destroyed.
        getParentFragmentManager().setFragmentResultListener(MainActivity.RESULT_PERMISSIONS_UPDATED,
                getViewLifecycleOwner(), (key, result) -> showModules());
        showModules();

        binding.buttonLogout.setOnClickListener(v -> {
            // The two flags start LoginActivity in a new task and clear the old one, so Back
            // cannot return to the signed-in screens.
            websiteRepository.logout();
            startActivity(new Intent(requireContext(), LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** One chip per module the stored permissions grant. */
    private void showModules() {
        // Clearing first keeps repeated calls from adding duplicate chips.
        binding.layoutProfileModules.removeAllViews();
        for (String[] module : MODULES) {
            if (websiteRepository.hasPermission(module[0])) {
                // Inflating with attachToRoot true adds the chip to the layout, and its root view
                // takes the label.
                IncludeProfileModuleChipBinding.inflate(getLayoutInflater(), binding.layoutProfileModules, true)
                        .getRoot().setText(module[1]);
            }
        }
    }
}
