/*
 * Hosts the app's bottom navigation, putting one fragment per tab into the container, and keeps
 * the reports tab in line with the stored permissions. While the activity is resumed, a
 * main-thread handler fetches the current user every ten seconds. A good reply saves the new
 * permissions, re-applies tab visibility, and publishes a fragment result when the stored
 * permissions JSON has changed. A flag keeps polls from overlapping, and the loop runs only
 * between onResume and onPause.
 */
package com.pelravia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelravia.databinding.ActivityMainBinding;
import com.pelravia.network.PermissionManager;
import com.pelravia.network.WebsiteRepository;
import com.pelravia.network.model.ApiResponse;
import com.pelravia.network.model.ApiSessionData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    /**
     * Fragment result key; its bundle carries the latest stored permissions JSON under
     * "permissions_json".
     */
    public static final String RESULT_PERMISSIONS_UPDATED = "permissions_updated";

    private ActivityMainBinding binding;
    private final Handler permissionRefreshHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after each run, so a single post keeps the 10-second cycle going until
     * removeCallbacks drops it.
     */
    private final Runnable permissionRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshPermissions();
            permissionRefreshHandler.postDelayed(this, 10000L);
        }
    };
    /**
     * Set just before a request is enqueued and cleared in both callbacks, so at most one
     * current-user request from this loop is pending and ticks that land meanwhile are skipped.
     */
    private boolean isPermissionRefreshInFlight;
    private WebsiteRepository websiteRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The repository must exist before applyNavigationPermissions, which reads permissions
        // through it.
        websiteRepository = new WebsiteRepository(this);
        applyNavigationPermissions();

        binding.bottomNav.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.nav_home) {
                swap(new HomeFragment());
                return true;
            }
            if (itemId == R.id.nav_entries) {
                swap(new EntriesFragment());
                return true;
            }
            if (itemId == R.id.nav_reports) {
                // Returning false leaves the current tab selected, so a denied tap changes no
                // fragment.
                if (!websiteRepository.hasPermission(PermissionManager.ACCESS_REPORTS_MODULE)) {
                    Toast.makeText(this, "Reports access is disabled by admin.", Toast.LENGTH_SHORT).show();
                    return false;
                }
                swap(new ReportsFragment());
                return true;
            }
            if (itemId == R.id.nav_profile) {
                swap(new ProfileFragment());
                return true;
            }
            return false;
        });

        // Only on first creation; after a recreation the fragment manager restores the fragment
        // that was shown.
        if (savedInstanceState == null) {
            binding.bottomNav.setSelectedItemId(R.id.nav_home);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPermissionRefreshLoop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPermissionRefreshLoop();
    }

    private void swap(Fragment fragment) {
        // Allows state loss, as a permission refresh answered after onStop can still fall back to home.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    private void applyNavigationPermissions() {
        MenuItem reportsItem = binding.bottomNav.getMenu().findItem(R.id.nav_reports);
        boolean canAccessReports = websiteRepository.hasPermission(PermissionManager.ACCESS_REPORTS_MODULE);
        reportsItem.setVisible(canAccessReports);
        // Losing access while on reports moves the selection to home, which fires the listener and
        // swaps in HomeFragment.
        if (!canAccessReports && binding.bottomNav.getSelectedItemId() == R.id.nav_reports) {
            binding.bottomNav.setSelectedItemId(R.id.nav_home);
        }
    }

    private void refreshPermissions() {
        // With no active session the loop keeps ticking but sends no request.
        if (isPermissionRefreshInFlight || !websiteRepository.hasActiveSession()) {
            return;
        }
        isPermissionRefreshInFlight = true;
        websiteRepository.getCurrentUser().enqueue(new Callback<ApiResponse<ApiSessionData>>() {
            @Override
            public void onResponse(Call<ApiResponse<ApiSessionData>> call, Response<ApiResponse<ApiSessionData>> response) {
                isPermissionRefreshInFlight = false;
                ApiResponse<ApiSessionData> body = response.body();
                // Any failed, empty or unsuccessful reply leaves the stored permissions unchanged.
                if (!response.isSuccessful() || body == null || !body.isSuccess() || body.getData() == null) {
                    return;
                }
                // Compares the stored JSON from before and after saving, so the change check
                // reflects what the repository persisted, not the raw response.
                String previousPermissions = websiteRepository.getPermissionsJson();
                websiteRepository.savePermissions(body.getData().getPermissions());
                String latestPermissions = websiteRepository.getPermissionsJson();
                // Menu changes and fragment results are applied on the main thread.
                runOnUiThread(() -> {
                    applyNavigationPermissions();
                    if (hasPermissionsChanged(previousPermissions, latestPermissions)) {
                        Bundle result = new Bundle();
                        result.putString("permissions_json", latestPermissions);
                        getSupportFragmentManager().setFragmentResult(RESULT_PERMISSIONS_UPDATED, result);
                    }
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<ApiSessionData>> call, Throwable t) {
                isPermissionRefreshInFlight = false;
            }
        });
    }

    private void startPermissionRefreshLoop() {
        // Removing first stops repeated onResume calls from stacking two loops; the result is one
        // fetch now and then one every 10 seconds.
        permissionRefreshHandler.removeCallbacks(permissionRefreshRunnable);
        refreshPermissions();
        permissionRefreshHandler.postDelayed(permissionRefreshRunnable, 10000L);
    }

    private void stopPermissionRefreshLoop() {
        permissionRefreshHandler.removeCallbacks(permissionRefreshRunnable);
    }

    /**
     * Null-aware check: a null previous value with a non-null latest value counts as changed, two
     * nulls do not, and otherwise the strings are compared with equals.
     */
    private boolean hasPermissionsChanged(String previousPermissions, String latestPermissions) {
        if (previousPermissions == null) {
            return latestPermissions != null;
        }
        return !previousPermissions.equals(latestPermissions);
    }
}
