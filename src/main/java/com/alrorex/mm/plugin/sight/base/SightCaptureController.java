package com.alrorex.mm.plugin.sight.base;

import android.content.Context;

public final class SightCaptureController {
    private SightSensorListener listener;
    private SensorHelper sensorHelper;

    /**
     * The helper is created at once; release() passes on to it, and it unregisters its listener if
     * one is set.
     */
    public SightCaptureController(Context context) {
        this.sensorHelper = new SensorHelper(context);
    }

    public final void setListener(SightSensorListener listener) {
        this.listener = listener;
    }

    public final void checkSensor() {
        if (this.sensorHelper != null && !this.sensorHelper.hasSensor() || this.listener != null) {
        }
    }

    public final void release() {
        if (this.sensorHelper != null) {
            this.sensorHelper.release();
        }
    }
}
