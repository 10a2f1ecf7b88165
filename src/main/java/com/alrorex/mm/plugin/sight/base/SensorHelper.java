/*
 * Wraps the system sensor manager to watch the accelerometer (sensor type 1) for one ShakeCallback
 * at a time. register stores the callback and subscribes it at normal delay. release notifies the
 * callback, unsubscribes it and forgets it.
 */
package com.alrorex.mm.plugin.sight.base;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.alrorex.mm.sdk.platformtools.Log;

import java.util.List;

final class SensorHelper {
    private ShakeCallback listener;
    private SensorManager manager;

    public SensorHelper(Context context) {
        // If the context returns no manager, the field stays null and hasSensor reports false.
        this.manager = (SensorManager) context.getSystemService("sensor");
    }

    public final void register(ShakeCallback listener) {
        this.listener = listener;
        this.manager.registerListener(listener, this.manager.getDefaultSensor(1), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public final void release() {
        if (this.listener != null) {
            this.listener.onRelease();
            this.manager.unregisterListener(this.listener, this.manager.getDefaultSensor(1));
            // Clearing the field makes a second release call do nothing.
            this.listener = null;
        }
    }

    // True when at least one accelerometer is available.
    public final boolean hasSensor() {
        boolean z = false;
        if (this.manager == null) {
            Log.e("!44@/B4Tb64lLpLmSz4A2YWn6PLL24llT8ZlYdq7HIvKt14=", "cannot init sensor manager");
        } else {
            List<Sensor> sensorList = this.manager.getSensorList(1);
            if (sensorList != null && sensorList.size() > 0) {
                z = true;
            }
        }
        return z;
    }
}
