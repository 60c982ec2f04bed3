/*
 * Pairs a date string with an integer count, exposed only through getters.
 */
package com.pelravia.network.model;

public class ApiActivityPoint {
    private String date;
    private int count;

    public String getDate() { return date; }
    public int getCount() { return count; }
}
