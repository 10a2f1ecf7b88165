/*
 * Connects a ShakeCallback to the accelerometer through SensorHelper. checkSensor subscribes the
 * callback only when a sensor is present and setListener has already been called; otherwise it
 * does nothing. release hands off to the helper.
 */
package com.alrorex.mm.plugin.sight.base;

import android.content.Context;

public final class SightCaptureController {
    private ShakeCallback listener;
    private SensorHelper sensorHelper;

    public SightCaptureController(Context context) {
        this.sensorHelper = new SensorHelper(context);
    }

    public final void setListener(ShakeCallback listener) {
        this.listener = listener;
    }

    public final void checkSensor() {
        if (this.sensorHelper != null && this.sensorHelper.hasSensor() && this.listener != null) {
            this.sensorHelper.register(this.listener);
        }
    }

    public final void release() {
        if (this.sensorHelper != null) {
            this.sensorHelper.release();
        }
    }
}
