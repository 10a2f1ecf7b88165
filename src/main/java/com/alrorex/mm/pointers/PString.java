package com.alrorex.mm.pointers;

/**
 * A String passed by reference.
 */
public final class PString {
    public String value;
}
