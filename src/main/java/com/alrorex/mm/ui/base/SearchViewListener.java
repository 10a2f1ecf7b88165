package com.alrorex.mm.ui.base;

/**
 * Told what happens in a search box.
 */
public interface SearchViewListener
{
}
