package com.alrorex.mm.event;

/**
 * success starts false and stays false unless a handler sets it.
 */
public final class SnsfillEventMediaResult {
    public boolean success = false;
}
