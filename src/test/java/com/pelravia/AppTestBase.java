package com.pelravia;

import static android.content.Context.MODE_PRIVATE;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelravia.network.WebsiteRepository;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import api.ApiStandIn;

/** Runs the app against the API stand-in, started on a copy of stubs/data.json. */
abstract class AppTestBase {
    static final String AMARA = "amara@pelravia.test";
    static final String AMARA_PASSWORD = "river-42";
    static final String TOMAS = "tomas@pelravia.test";
    static final String TOMAS_PASSWORD = "lake-17";

    protected Context context;
    protected Path dataFile;
    protected ApiStandIn standIn;
    protected ActivityController<MainActivity> running;

    @Before
    public void startStandIn() throws IOException {
        context = RuntimeEnvironment.getApplication();
        JsonObject data = readData(Paths.get("stubs/data.json"));
        editData(data);
        dataFile = Files.createTempFile("pelravia-data", ".json");
        Files.writeString(dataFile, data.toString());
        standIn = ApiStandIn.start(0, dataFile);
        context.getSharedPreferences(WebsiteRepository.PREFERENCES, MODE_PRIVATE).edit()
                .putString(WebsiteRepository.KEY_BASE_URL, standIn.baseUrl()).commit();
    }

    @After
    public void stopStandIn() throws IOException {
        standIn.stop();
        Files.deleteIfExists(dataFile);
    }

    /** Lets a test change the stand-in's data before it starts. */
    protected void editData(JsonObject data) {
    }

    static JsonObject readData(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    protected void signIn(String email, String password) throws IOException {
        WebsiteRepository repository = new WebsiteRepository(context);
        repository.saveSession(repository.login(email, password).execute().body().getData());
    }

    /** Starts the main screen once its first refresh is in; the one before it stops, as on a device. */
    protected MainActivity startMain() {
        if (running != null) running.pause().stop();
        running = Robolectric.buildActivity(MainActivity.class).setup();
        settle(running.get());
        return running.get();
    }

    /** Runs the main looper until the condition holds, while the stand-in answers. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("Condition not met in 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void open(MainActivity main, int navItem) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(navItem);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets ten seconds pass and waits for the permission refresh they start, if still out. */
    static void poll(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        settle(main);
    }

    /** Waits until the refresh that is out has been answered and applied. */
    static void settle(MainActivity main) {
        waitFor(() -> !(Boolean) ReflectionHelpers.getField(main, "isPermissionRefreshInFlight"));
    }
}
