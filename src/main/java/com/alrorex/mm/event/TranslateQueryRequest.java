/*
 * Holds a single id string, which stays null until a sender sets it.
 */
package com.alrorex.mm.event;

public final class TranslateQueryRequest {
    public String id;
}
