/*
 * Wraps a Retrofit client for the login, me, logout, plants and readings endpoints and keeps the
 * session in one private SharedPreferences file. The constructor reads the base URL once, so a
 * changed KEY_BASE_URL only affects repositories built afterwards. Every authorized wrapper builds
 * its Bearer header from the stored token at call time, so saveSession must run after login before
 * later calls carry a token. Permission and plant-visibility checks reparse the stored JSON on
 * every call.
 */
package com.pelravia.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelravia.BuildConfig;
import com.pelravia.network.model.ApiResponse;
import com.pelravia.network.model.ApiSessionData;
import com.pelravia.network.model.ApiWriteResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The one class that talks to the PHP API, and the keeper of the signed-in session (token, user
 * and permissions as JSON in SharedPreferences). Callbacks run on the main thread.
 */
public class WebsiteRepository {
    /**
     * Tests open this same file by name and write KEY_BASE_URL into it before a repository is
     * built.
     */
    public static final String PREFERENCES = "pelravia_session";
    /** A stored base URL points the app at another server; BuildConfig's URL is the default. */
    public static final String KEY_BASE_URL = "base_url";
    private static final String KEY_TOKEN = "token";
    /**
     * User and permissions are kept as JSON text, and parse turns them back into a JsonObject on
     * each read.
     */
    private static final String KEY_USER = "user_json";
    private static final String KEY_PERMISSIONS = "permissions_json";

    /**
     * login is the only endpoint without an Authorization header, and it sends email and password
     * as form fields rather than a JSON body.
     */
    private interface Api {
        @FormUrlEncoded
        @POST("login")
        Call<ApiResponse<ApiSessionData>> login(@Field("email") String email,
                @Field("password") String password);

        @GET("me")
        Call<ApiResponse<ApiSessionData>> getCurrentUser(@Header("Authorization") String authorization);

        @POST("logout")
        Call<ApiWriteResponse> logout(@Header("Authorization") String authorization);

        @GET("plants")
        Call<ApiResponse<JsonArray>> getPlants(@Header("Authorization") String authorization);

        @GET("readings")
        Call<ApiResponse<JsonArray>> getReadings(@Header("Authorization") String authorization);

        /**
         * Gson serializes the reading object as the JSON request body.
         */
        @POST("readings")
        Call<ApiWriteResponse> submitReading(@Header("Authorization") String authorization,
                @Body JsonObject reading);
    }

    private final SharedPreferences preferences;
    private final Api api;

    public WebsiteRepository(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // The callback executor posts every enqueue callback onto the main looper, so callbacks
        // may touch views. Retrofit rejects a base URL that does not end in '/'.
        api = new Retrofit.Builder()
                .baseUrl(preferences.getString(KEY_BASE_URL, BuildConfig.PELRAVIA_BASE_URL))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Returns an unstarted Call that the caller enqueues or executes. Its data must then go to
     * saveSession for the other calls to be authorized.
     */
    public Call<ApiResponse<ApiSessionData>> login(String email, String password) {
        return api.login(email, password);
    }

    public Call<ApiResponse<ApiSessionData>> getCurrentUser() {
        return api.getCurrentUser(authorization());
    }

    public Call<ApiResponse<JsonArray>> getPlants() {
        return api.getPlants(authorization());
    }

    public Call<ApiResponse<JsonArray>> getReadings() {
        return api.getReadings(authorization());
    }

    public Call<ApiWriteResponse> submitReading(JsonObject reading) {
        return api.submitReading(authorization(), reading);
    }

    /** Clears the stored session at once and tells the server to end its token. */
    public void logout() {
        // The header is taken before the keys are cleared, otherwise the logout request would go
        // out without the token.
        String authorization = authorization();
        // apply writes to disk later but updates the in-memory values at once, so hasActiveSession
        // is already false when logout returns.
        preferences.edit().remove(KEY_TOKEN).remove(KEY_USER).remove(KEY_PERMISSIONS).apply();
        // The server's answer is ignored whether it succeeds or fails, and the local session stays
        // cleared either way.
        api.logout(authorization).enqueue(new Callback<ApiWriteResponse>() {
            @Override
            public void onResponse(Call<ApiWriteResponse> call, Response<ApiWriteResponse> response) {
            }

            @Override
            public void onFailure(Call<ApiWriteResponse> call, Throwable t) {
            }
        });
    }

    /**
     * putString with null removes a key. A response without a token, such as the current-user call
     * may send, would therefore delete the stored token; savePermissions updates permissions
     * alone.
     */
    public void saveSession(ApiSessionData session) {
        preferences.edit()
                .putString(KEY_TOKEN, session.getToken())
                .putString(KEY_USER, session.getUser() == null ? null : session.getUser().toString())
                .apply();
        // This is a separate edit with its own apply, so token and user are committed apart from
        // permissions.
        savePermissions(session.getPermissions());
    }

    /**
     * Null permissions remove the key, so hasPermission then passes null to PermissionManager.
     */
    public void savePermissions(JsonObject permissions) {
        preferences.edit()
                .putString(KEY_PERMISSIONS, permissions == null ? null : permissions.toString())
                .apply();
    }

    /**
     * Only the token decides; a stored user or stored permissions are not checked.
     */
    public boolean hasActiveSession() {
        return preferences.getString(KEY_TOKEN, null) != null;
    }

    public String getPermissionsJson() {
        return preferences.getString(KEY_PERMISSIONS, null);
    }

    public boolean hasPermission(String key) {
        // Parses the stored text on each call, and with nothing stored PermissionManager receives
        // null.
        return PermissionManager.hasPermission(parse(getPermissionsJson()), key);
    }

    /** The signed-in user as the server sent it, or an empty object without a session. */
    public JsonObject getUser() {
        // parse throws if the stored text is not a JSON object, and a missing key falls through to
        // the empty object below.
        JsonObject user = parse(preferences.getString(KEY_USER, null));
        return user == null ? new JsonObject() : user;
    }

    public JsonArray getAssignedPlants() {
        JsonObject user = getUser();
        // getAsJsonArray throws if plants is present but is not an array.
        return user.has("plants") ? user.getAsJsonArray("plants") : new JsonArray();
    }

    /** With view_all_plants every plant is visible, else only the ones assigned to the user. */
    public boolean canSeePlant(int plantId) {
        // This is checked first, so a user allowed to see all plants needs no assigned list.
        if (hasPermission(PermissionManager.VIEW_ALL_PLANTS)) return true;
        for (JsonElement plant : getAssignedPlants()) {
            // Each assigned entry must be an object with a numeric id. A missing id makes getAsInt
            // throw a NullPointerException.
            if (plant.getAsJsonObject().get("id").getAsInt() == plantId) return true;
        }
        return false;
    }

    /** A field of a server object as text; "" when it is missing or null. */
    public static String text(JsonObject object, String key) {
        // A nested object value makes getAsString throw instead of returning text.
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private String authorization() {
        // The header is built even when no token is stored, so requests still go out and the
        // server decides.
        return "Bearer " + preferences.getString(KEY_TOKEN, "");
    }

    private static JsonObject parse(String json) {
        // null passes through, so callers can tell "nothing stored" apart from a stored empty
        // object.
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }
}
