package com.alrorex.mm.pluginsdk;

/**
 * An ad view made by an AdProvider.
 */
public interface AdView {
}
