/*
 * Holds a visibility flag, which starts false, plus a URL and a title, both null.
 */
package com.alrorex.mm.event;

public final class TVExtra {
    public boolean tvVisible = false;
    public String tvUrl;
    public String tvTitle;
}
