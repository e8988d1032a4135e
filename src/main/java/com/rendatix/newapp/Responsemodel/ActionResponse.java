/*
 * Holds the reply to an action call. Gson fills it from the JSON fields of the same names, and it
 * offers getters only.
 */
package com.rendatix.newapp.Responsemodel;

public class ActionResponse {
    private int code;
    private String message;
    private String balance;
    private int remaining;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getBalance() { return balance; }

    public int getRemaining() { return remaining; }
}
