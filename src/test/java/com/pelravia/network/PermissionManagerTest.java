/*
 * Checks which JSON values PermissionManager.hasPermission reads as a grant, and how each
 * permission constant maps to its own key and its one alias. The grants helper parses a JSON text
 * into the permissions object the method takes.
 */
package com.pelravia.network;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class PermissionManagerTest {
    private static boolean grants(String permissionsJson, String key) {
        JsonObject permissions = JsonParser.parseString(permissionsJson).getAsJsonObject();
        return PermissionManager.hasPermission(permissions, key);
    }

    @Test
    public void truthyValuesGrantUnderTheKeyOrItsAliasAndAllElseDenies() {
        // Accepted: the boolean true, the number 1, and the strings "1", "true" in any case and
        // "yes" with surrounding spaces.
        String[] granting = {"true", "1", "\"1\"", "\"true\"", "\"TRUE\"", "\" Yes \""};
        for (String value : granting) {
            // The same value must grant under the constant's own key and under its alias,
            // can_export.
            assertEquals(value, true, grants("{\"export_to_csv\":" + value + "}", PermissionManager.EXPORT_TO_CSV));
            assertEquals(value, true, grants("{\"can_export\":" + value + "}", PermissionManager.EXPORT_TO_CSV));
        }
        // Only exactly 1 counts among numbers, so 2 and 1.5 deny, and JSON null, arrays and
        // objects deny too.
        String[] denying = {"false", "0", "2", "1.5", "\"0\"", "\"no\"", "\"\"", "null", "[1]", "{}"};
        for (String value : denying) {
            assertEquals(value, false, grants("{\"can_view_reports\":" + value + "}", PermissionManager.ACCESS_REPORTS_MODULE));
        }
        // Every key has its own alias, and an alias is not a key of its own.
        assertEquals(true, grants("{\"can_edit_records\":1,\"can_delete_records\":1,\"can_view_all_plants\":1}",
                PermissionManager.EDIT_SUBMITTED_READINGS));
        assertEquals(true, grants("{\"can_delete_records\":1}", PermissionManager.DELETE_READINGS));
        assertEquals(true, grants("{\"can_view_all_plants\":1}", PermissionManager.VIEW_ALL_PLANTS));
        // A partial key such as can_view grants nothing, even if a longer key starting with it is
        // granted.
        assertEquals(false, grants("{\"can_view_all_plants\":1}", "can_view"));
        assertEquals(false, grants("{\"can_export\":1}", PermissionManager.DELETE_READINGS));
        // A null permissions object denies rather than throwing.
        assertEquals(false, PermissionManager.hasPermission(null, PermissionManager.EXPORT_TO_CSV));
    }
}
