/*
 * Feeds accelerometer readings to a SightCaptureController through Robolectric's shadow
 * SensorManager and counts the callback's onShake and onRelease calls. checkSensor registers the
 * callback object itself with the manager, and sendSensorEventToListeners hands each reading to
 * it. release reports onRelease and unregisters the callback.
 */
package com.alrorex.mm.plugin.sight.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The shake that opens the sight recorder in a chat: the accelerometer, a hard shake, once a second. */
@RunWith(RobolectricTestRunner.class)
public class SightCaptureControllerTest {
    @Test
    public void hardShakeIsReportedOnceAndReleaseLetsTheSensorGo() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A shadow accelerometer is added to the manager, so checkSensor finds a sensor to
        // register on.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(manager).addSensor(accelerometer);
        // calls[0] counts onShake calls and calls[1] counts onRelease calls.
        final int[] calls = {0, 0};
        ShakeCallback callback = new ShakeCallback() {
            @Override
            public void onShake() {
                calls[0]++;
            }

            @Override
            public void onRelease() {
                calls[1]++;
            }
        };
        SightCaptureController controller = new SightCaptureController(context);
        controller.setListener(callback);
        controller.checkSensor();
        assertTrue(shadowOf(manager).hasListener(callback));

        // resting: gravity only
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 9.8f, 0}).build());
        assertEquals(0, calls[0]);
        // Two readings swing x from 18 to -18 and z from 20 to -20. Together they make one hard
        // shake and exactly one onShake.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{18, 9.8f, 20}).build());
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{-18, 9.8f, -20}).build());
        assertEquals(1, calls[0]);

        controller.release();
        // release calls onRelease once and takes the listener off the manager.
        assertEquals(1, calls[1]);
        assertFalse(shadowOf(manager).hasListener(callback));
    }
}
