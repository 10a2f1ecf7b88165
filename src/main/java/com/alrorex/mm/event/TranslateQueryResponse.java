/*
 * Holds an available flag, which stays false until a handler sets it.
 */
package com.alrorex.mm.event;

public final class TranslateQueryResponse {
    public boolean available;
}
