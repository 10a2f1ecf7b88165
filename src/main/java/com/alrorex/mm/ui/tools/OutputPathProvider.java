/*
 * Maps a saved image path to the output path that crop tasks add as an extra.
 */
package com.alrorex.mm.ui.tools;

public interface OutputPathProvider {
    String getOutputPath(String str);
}
