/*
 * Exposes a success flag and a message through getters, with no setters.
 */
package com.pelravia.network.model;

/** Simple write response. */
public class ApiWriteResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
}
