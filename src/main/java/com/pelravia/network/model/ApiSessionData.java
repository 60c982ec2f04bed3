package com.pelravia.network.model;

import com.google.gson.JsonObject;

/**
 * The signed-in session: token, user (with the plants assigned to them) and permissions. The
 * current-user call may omit the token. Fields the response omits stay null.
 */
public class ApiSessionData {
    private String token;
    private JsonObject user;
    private JsonObject permissions;

    public String getToken() { return token; }
    public JsonObject getUser() { return user; }
    public JsonObject getPermissions() { return permissions; }
}
