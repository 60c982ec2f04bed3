/*
 * Gates features by reading a permissions JSON object. hasPermission first looks up the given key
 * directly, then, for the five known keys, retries under its mapped API alias. A value grants
 * access only if it is boolean true, the number 1, or the string "1", "true" or "yes" (trimmed,
 * case-insensitive). Anything else, including a missing or JSON-null entry, denies.
 */
package com.pelravia.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Mobile-side feature gate.
 *
 * Checks both the permission keys and their API aliases.
 */
public final class PermissionManager {

    private PermissionManager() {
    }

    public static final String EXPORT_TO_CSV = "export_to_csv";
    public static final String EDIT_SUBMITTED_READINGS = "edit_submitted_readings";
    public static final String DELETE_READINGS = "delete_readings";
    public static final String ACCESS_REPORTS_MODULE = "access_reports_module";
    public static final String VIEW_ALL_PLANTS = "view_all_plants";

    private static final String API_EXPORT_TO_CSV = "can_export";
    private static final String API_EDIT_SUBMITTED_READINGS = "can_edit_records";
    private static final String API_DELETE_READINGS = "can_delete_records";
    private static final String API_ACCESS_REPORTS_MODULE = "can_view_reports";
    private static final String API_VIEW_ALL_PLANTS = "can_view_all_plants";

    /**
     * Returns false for a null object or key. Because the direct key is tried before the alias, a
     * grant under either name passes. Example: with {"can_export": " Yes "} and EXPORT_TO_CSV, the
     * direct lookup misses, then alias can_export trims to "Yes" and grants.
     */
    public static boolean hasPermission(JsonObject permissions, String key) {
        if (permissions == null || key == null) return false;

        if (hasDirectPermission(permissions, key)) return true;

        String alias = getApiAlias(key);
        return alias != null && hasDirectPermission(permissions, alias);
    }

    /**
     * Keys outside the five constants map to null, so only their direct lookup counts.
     */
    private static String getApiAlias(String key) {
        switch (key) {
            case EXPORT_TO_CSV:
                return API_EXPORT_TO_CSV;
            case EDIT_SUBMITTED_READINGS:
                return API_EDIT_SUBMITTED_READINGS;
            case DELETE_READINGS:
                return API_DELETE_READINGS;
            case ACCESS_REPORTS_MODULE:
                return API_ACCESS_REPORTS_MODULE;
            case VIEW_ALL_PLANTS:
                return API_VIEW_ALL_PLANTS;
            default:
                return null;
        }
    }

    private static boolean hasDirectPermission(JsonObject permissions, String key) {
        if (!permissions.has(key)) return false;

        JsonElement value = permissions.get(key);
        if (value == null || value.isJsonNull()) return false;

        try {
            if (value.isJsonPrimitive()) {
                if (value.getAsJsonPrimitive().isBoolean()) return value.getAsBoolean();
                // Numbers are compared as doubles, so 1 and 1.0 grant while 0 or 2 deny.
                if (value.getAsJsonPrimitive().isNumber()) return value.getAsDouble() == 1;
                if (value.getAsJsonPrimitive().isString()) {
                    String text = value.getAsString().trim();
                    return "1".equals(text) || "true".equalsIgnoreCase(text)
                            || "yes".equalsIgnoreCase(text);
                }
            }
        } catch (Exception ignored) {
            // A conversion failure denies instead of propagating.
            return false;
        }

        // Arrays and nested objects fall through to denial.
        return false;
    }
}
