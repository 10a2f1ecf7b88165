package com.alrorex.mm.pointers;

/**
 * An int passed by reference.
 */
public final class PInt {
    public int value;
}
