/*
 * Supplies a single name string.
 */
package com.alrorex.mm.pluginsdk;

public interface NameProvider {
    String getName();
}
