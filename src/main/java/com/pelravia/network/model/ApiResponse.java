package com.pelravia.network.model;

/**
 * The API's envelope around a call's data. Fields the response omits stay null or false.
 */
public class ApiResponse<T> {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public T getData() { return data; }
}
