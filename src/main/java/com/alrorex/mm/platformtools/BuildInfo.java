package com.alrorex.mm.platformtools;

/**
 * Switches fixed when the app is built.
 */
public final class BuildInfo {
    /** The network status banner may offer the prompt of IntentUtil when nothing else shows. */
    public static final boolean appPromptEnabled = true;

    private BuildInfo() {
    }
}
