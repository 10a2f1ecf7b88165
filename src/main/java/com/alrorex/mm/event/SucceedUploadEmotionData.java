package com.alrorex.mm.event;

public final class SucceedUploadEmotionData {
    /**
     * Defaults to null, so readers must handle an unset value.
     */
    public String reportValue;
}
