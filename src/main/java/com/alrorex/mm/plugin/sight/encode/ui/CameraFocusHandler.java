/*
 * Handles two message codes on a looper, each carrying the Camera in obj. Message 4353 moves the
 * zoom one step per tick until it reaches a limit, then queues message 4354, which starts an
 * auto-focus. If a preview size is set in previewWidth and previewHeight, the focus aims focus and
 * metering areas at focusX and focusY; otherwise it focuses without areas. The static
 * focusCallbackReturned flag, which AutoFocusListener sets back, keeps a second autoFocus call
 * from starting while one is pending.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Message;

import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.compatible.util.ApiLevel;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;

import java.util.ArrayList;
import java.util.List;

final class CameraFocusHandler extends MainHandler {
	/**
	 * Shared by every instance. It is false from just before autoFocus until the callback or a
	 * failure sets it back, and a focus message that arrives in between is dropped with an error
	 * log.
	 */
	static boolean focusCallbackReturned = true;
	static Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener();
	float focusX;
	float focusY;
	int previewWidth;
	int previewHeight;
	/**
	 * Added to the current zoom on each tick. The zoomed flag picks whether zooming stops at half
	 * the maximum zoom or at zero.
	 */
	int curZoomStep = 0;
	boolean zoomed = false;
	boolean fastZoom = false;
	/**
	 * While true, message 4353 does nothing.
	 */
	boolean zoomFinished = false;

    public CameraFocusHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        int zoom;
        Camera.Parameters parameters;
        boolean zoomDone = true;
        switch (message.what) {
            case 4353:
                // steps the zoom until its target is reached, then asks for a focus
                if (!zoomFinished) {
                    Camera camera = (Camera) message.obj;
                    Camera.Parameters zoomParams = camera.getParameters();
                    Log.i("!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX", "zoomed %s curZoomStep %s params.getZoom() %s", new Object[]{Boolean.valueOf(zoomed), Integer.valueOf(curZoomStep), Integer.valueOf(zoomParams.getZoom())});
                    zoom = zoomParams.getZoom();
                    // Example with zoomed true, zoom 10, step 3 and max zoom 30: the target 13 is
                    // below 15, so 13 is set and another tick is queued. On the next tick 16
                    // reaches 15, so 15 is set and zooming ends.
                    int targetZoom = curZoomStep + zoom;
                    if (zoomed) {
                        if (targetZoom >= zoomParams.getMaxZoom() / 2) {
                            targetZoom = zoomParams.getMaxZoom() / 2;
                        } else {
                            sendMessageDelayed(obtainMessage(4353, message.obj), fastZoom ? 10 : 20);
                            zoomDone = false;
                        }
                    } else if (targetZoom <= 0) {
                        targetZoom = 0;
                    } else {
                        sendMessageDelayed(obtainMessage(4353, message.obj), fastZoom ? 10 : 20);
                        zoomDone = false;
                    }
                    // The next tick is queued before setParameters, and a failure to set is
                    // ignored, so stepping goes on even if the camera rejects a value.
                    zoomParams.setZoom(targetZoom);
                    try {
                        camera.setParameters(zoomParams);
                    } catch (Exception e) {
                    }
                    if (zoomDone) {
                        // Clearing the size sends the following focus message down the plain
                        // autofocus path unless the size is set again before it runs.
                        this.previewWidth = 0;
                        this.previewHeight = 0;
                        sendMessageDelayed(obtainMessage(4354, message.obj), 20);
                        break;
                    }
                }
                break;
            case 4354:
                Camera camera = (Camera) message.obj;
                int width = this.previewWidth;
                int height = this.previewHeight;
                // focus and metering areas need API level 14 and a known preview size
                if (!(width == 0 || height == 0 || ApiLevel.isBelow(14))) {
                    float x = this.focusX;
                    float y = this.focusY;
                    width = this.previewWidth;
                    height = this.previewHeight;
                    if (camera == null) {
                        Log.w("!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX", "want to auto focus, but camera is null, do nothing");
                    }
                    if (!focusCallbackReturned) {
                        Log.e("!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX", "auto focus not back");
                        break;
                    }
                    // Set before the call so that a repeated message is refused. Both catch blocks
                    // set it back because no callback follows a failure.
                    focusCallbackReturned = false;
                    try {
                        Rect focusRect = CameraFocusHandler.calculateFocusArea(x, y, 1.0F, width, height);
                        // The metering area is the same square made 1.5 times larger, so exposure
                        // is measured over a wider patch than focus.
                        Rect meteringRect = CameraFocusHandler.calculateFocusArea(x, y, 1.5F, width, height);
                        parameters = camera.getParameters();
                        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                        if (supportedFocusModes != null && supportedFocusModes.contains("auto")) {
                            parameters.setFocusMode("auto");
                        }
                        if (parameters.getMaxNumFocusAreas() > 0) {
                            List<Camera.Area> arrayList = new ArrayList<>(1);
                            arrayList.add(new Camera.Area(focusRect, 1000));
                            parameters.setFocusAreas(arrayList);
                        }
                        if (parameters.getMaxNumMeteringAreas() > 0) {
                            List<Camera.Area> arrayList2 = new ArrayList<>(1);
                            arrayList2.add(new Camera.Area(meteringRect, 1000));
                            parameters.setMeteringAreas(arrayList2);
                        }
                        camera.setParameters(parameters);
                        camera.autoFocus(autoFocusCallback);
                        break;
                    } catch (Exception e) {
                        Log.w("!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX", "autofocus with area fail, exception %s", new Object[]{e.getMessage()});
                        focusCallbackReturned = true;
                        break;
                    }
                } else if (camera == null) {
                    Log.w("!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX", "want to auto focus, but camera is null, do nothing");
                }
                // Without a preview size, or below API 14, it calls autoFocus without changing the
                // focus mode or areas.
                if (!focusCallbackReturned) {
                    Log.e("!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX", "auto focus not back");
                    break;
                }
                focusCallbackReturned = false;
                try {
                    camera.autoFocus(autoFocusCallback);
                    break;
                } catch (Exception e) {
                    Log.w("!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX", "autofocus fail, exception %s", new Object[]{e.getMessage()});
                    focusCallbackReturned = true;
                    break;
                }
        }
    }

    // square of 72dp times scale around the point, kept inside the preview
    private static Rect calculateFocusArea(float x, float y, float scale, int width, int height) {
        // Size is in pixels. At 3 pixels per dp and scale 1.0, for example, it is 216.
        int size = Float.valueOf(DisplayUtil.fromDPToPix(AppInfo.getContext(), 72) * scale).intValue();
        // Example: width 720, x 700, size 216. Here 700 - 108 = 592 exceeds 720 - 216 = 504, so
        // left becomes 504 and the square ends at the right edge.
        int left = clamp(((int) x) - (size / 2), width - size);
        int top = clamp(((int) y) - (size / 2), height - size);
        RectF rectF = new RectF((float) left, (float) top, (float) (left + size), (float) (top + size));
        Matrix matrix = new Matrix();
        // Maps view pixels onto the camera area space of -1000 to 1000. Left 504 on a 720-wide
        // preview becomes 504 * 2000 / 720 - 1000 = 400.
        matrix.setScale(2000.0F / width, 2000.0F / height);
        matrix.postTranslate(-1000.0F, -1000.0F);
        // the back camera's preview is turned 90 degrees onto the view (SightCamera)
        matrix.postRotate(-90.0F);
        // The -90 degree turn sends (x, y) to (y, -x). mapRect returns the bounding box of the
        // turned rectangle, so left stays below right.
        matrix.mapRect(rectF);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * Returns max when value exceeds it, 0 when value is negative, and value otherwise. So -20
     * with max 504 gives 0, and 600 gives 504.
     */
    private static int clamp(int value, int max) {
        if (value <= max) {
            if (value < 0) {
                max = 0;
            } else {
                max = value;
            }
        }
        return max;
    }
}
