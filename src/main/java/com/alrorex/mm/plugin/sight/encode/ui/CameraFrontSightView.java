/*
 * Draws a green focus box with edge ticks and animates it in timed phases. setSize must run first,
 * because it sets the box size, stroke and colour that draw reads. show resets the phase flags and
 * the clock. Each draw picks the phase from elapsed milliseconds, sets scale and alpha, then
 * invalidates for the next frame until the view hides after 1300 ms.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import com.alrorex.mm.display.DisplayUtil;

public class CameraFrontSightView extends View {
    private Paint paint = new Paint();
    protected int width;
    protected int height;
    private int halfWidth;
    private int halfHeight;
    private int strokeWidth;
    private boolean scaling = false;
    private boolean pulsing = false;
    private boolean holding = false;
    private boolean fadingOut = false;
    private long startTime = 0;
    private ViewGroup.LayoutParams layoutParams;

    public CameraFrontSightView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
    }

    public CameraFrontSightView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public CameraFrontSightView(Context context) {
	super(context);
    }

    public final void setSize(int width, int height) {
	layoutParams = getLayoutParams();
	if (layoutParams != null) {
	    layoutParams.width = width;
	    layoutParams.height = height;
	}

	this.width = width;
	this.height = height;
	// Integer division, so an odd width of 101 gives a half of 50.
	this.halfWidth = this.width / 2;
	this.halfHeight = this.height / 2;
	this.strokeWidth = DisplayUtil.fromDPToPix(getContext(), 1);
	this.paint.setColor(0xFF7FEB37);
	this.paint.setStrokeWidth((float) strokeWidth);
    }

    public final void show() {
	setVisibility(View.VISIBLE);
	scaling = true;
	pulsing = false;
	holding = false;
	fadingOut = false;
	startTime = System.currentTimeMillis();
	invalidate();
    }

    @Override
    public void draw(Canvas canvas) {

	// Shifting by a quarter of each dimension centres the half-sized box; in a 200-wide view it
	// spans 50 to 150.
	canvas.translate(halfWidth / 2, halfHeight / 2);
	long currentTime = System.currentTimeMillis();
	long timePassed = currentTime - startTime;

	// Animation phases: scale in, pulse, hold, fade out, then hide
	if (timePassed > 200) {
	    scaling = false;
	    pulsing = true;
	}

	if (timePassed > 800) {
	    pulsing = false;
	    holding = true;
	}

	if (timePassed > 1100) {
	    holding = false;
	    fadingOut = true;
	}

	if (timePassed > 1300) {
	    fadingOut = false;
	    setVisibility(View.GONE);
	} else {

	    if (scaling) {
		// Scale falls from 2.0 to 1.0 over 200 ms as alpha rises; at 100 ms, scale is 1.5 and
		// alpha 127.
		float scale = (200 - timePassed) / 200.0f + 1.0f;
		canvas.scale(scale, scale, halfWidth / 2, halfHeight / 2);
		paint.setAlpha((int) ((2.0f - scale) * 255.0f));
	    } else {
		canvas.scale(1.0f, 1.0f);
	    }

	    if (pulsing) {
		// Alpha swings between 255 and 127 every 200 ms: at 200 ms circle is 0, giving 255; at 300
		// ms it is 1, giving 127.
		float circle = ((timePassed - 200) % 200) / 200.0f * 2;
		float opacity = circle > 1.0f ? circle - 1 : 1 - circle;
		opacity = (opacity * 128) + 127;
		paint.setAlpha((int) opacity);
	    } else if (!scaling) {
		paint.setAlpha(255);
	    }

	    if (fadingOut) {
		// At 1200 ms, opacity is 0.5, so alpha is 127.
		float opacity = 1.0f - (timePassed - 1100) / 200.0f;
		paint.setAlpha((int) (opacity * 255.0f));
	    }

	    canvas.drawLine(0, 0, halfWidth, 0, paint);
	    canvas.drawLine(0, 0, 0, halfHeight, paint);
	    canvas.drawLine(halfWidth, 0, halfWidth, halfHeight, paint);
	    canvas.drawLine(0, halfHeight, halfWidth, halfHeight, paint);

	    // Each tick runs inward a tenth of the box from a side's midpoint.
	    canvas.drawLine(0, halfHeight / 2, halfWidth / 10, halfHeight / 2, paint);
	    canvas.drawLine(halfWidth, halfHeight / 2, halfWidth * 9 / 10, halfHeight / 2, paint);
	    canvas.drawLine(halfWidth / 2, 0, halfWidth / 2, halfHeight / 10, paint);
	    canvas.drawLine(halfWidth / 2, halfHeight, halfWidth / 2, halfHeight * 9 / 10, paint);

	    // Ends the loop once the hidden branch skips this call.
	    invalidate();
	}
    }
}
