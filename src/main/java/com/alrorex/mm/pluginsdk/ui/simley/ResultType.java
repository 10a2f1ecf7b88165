package com.alrorex.mm.pluginsdk.ui.simley;

/**
 * Outcomes reported to a TabCallback.
 */
public final class ResultType {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = 1;

    private ResultType() {
    }
}
