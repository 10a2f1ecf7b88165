package com.alrorex.mm.plugin.sight.base;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

/**
 * Listens to the accelerometer and reports a shake: a change of acceleration well above gravity,
 * at most once a second. onRelease is called when the sensor is let go.
 */
public abstract class ShakeCallback implements SensorEventListener {
    private static final float SHAKE_THRESHOLD = 2.5f * 9.81f;
    private static final long SHAKE_INTERVAL_MS = 1000;
    private long lastShakeTime = -SHAKE_INTERVAL_MS;

    public abstract void onShake();

    public abstract void onRelease();

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double force = Math.sqrt(x * x + y * y + z * z);
        long now = SystemClock.elapsedRealtime();
        if (force > SHAKE_THRESHOLD && now - lastShakeTime >= SHAKE_INTERVAL_MS) {
            lastShakeTime = now;
            onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
