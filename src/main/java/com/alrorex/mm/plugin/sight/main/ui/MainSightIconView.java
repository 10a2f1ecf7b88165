/*
 * Draws a bitmap icon that can be revealed as a growing circle, places it in a RelativeLayout by
 * its vertical center, and slides it vertically. setCenterY must run first, because it loads the
 * bitmap, sizes the layout params to it, and records the sizes and center that setOffsetY,
 * setRadiusRatio and draw read. setRadiusRatio sets a clip radius as a fraction of half the bitmap
 * width, and draw then masks the icon to that circle in an offscreen bitmap. setAnimationTarget
 * stores the destination and duration that startSlideAnimation reads later.
 */
package com.alrorex.mm.plugin.sight.main.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.sdk.platformtools.Log;

public class MainSightIconView extends View {
    private Bitmap iconBitmap;
    private Animation slideAnimation;
    private int targetY;
    private int animDuration;
    private int centerY;
    private Paint paint = new Paint();
    private Canvas maskCanvas = new Canvas();
    private Bitmap circleBitmap;
    private int halfWidth;
    private Rect bounds;
    private int bitmapWidth;
    private int bitmapHeight;
    private final float minAlpha = 0.4f;
    private int currentRadius;
    private int fadeRadius;

    public MainSightIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MainSightIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainSightIconView(Context context) {
        super(context);
    }

    public final void setCenterY(int centerY) {
        // Reloads the icon if it was never loaded or has been recycled, so the sizes below match
        // the current bitmap.
        if (iconBitmap == null || iconBitmap.isRecycled()) {
            iconBitmap = BitmapUtil.decodeResource(DrawableIds.composebar_tkwd_btn_icon_shadow);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (!(layoutParams == null || iconBitmap == null)) {
            layoutParams.width = iconBitmap.getWidth();
            layoutParams.height = iconBitmap.getHeight();
        }
        if (iconBitmap != null) {
            this.bitmapWidth = iconBitmap.getWidth();
            this.bitmapHeight = iconBitmap.getHeight();
            this.halfWidth = iconBitmap.getWidth() / 2;
        }
        // These bounds serve as both source and destination rect in draw, so the icon is drawn
        // unscaled at the view's origin.
        this.bounds = new Rect(0, 0, this.bitmapWidth, this.bitmapHeight);
        this.centerY = centerY;
        // Puts the bitmap's vertical middle at centerY: for example, centerY 300 and height 80
        // give topMargin 260.
        layoutParams.topMargin = this.centerY - (this.bitmapHeight / 2);
        setLayoutParams(layoutParams);
    }

    @TargetApi(11)
    public final void setRadiusRatio(float ratio) {
        float realRatio = ratio;
        // The ratio scales half the bitmap width: with width 100, ratio 0.5 gives radius 25, and
        // ratio 1.0 gives 50, which is the full-icon case in draw.
        this.currentRadius = (int) (((float) this.halfWidth) * realRatio);
        // Any ratio below 1 uses alpha 0.4, so a partly revealed icon is translucent; only a ratio
        // of 1 or more is used as the alpha itself.
        if (realRatio < 1.0f) {
            realRatio = 0.4f;
        }
        // View.setAlpha exists only from API 11, so on older releases only the radius changes.
        if (Build.VERSION.SDK_INT >= 11) {
            setAlpha(realRatio);
        }
        invalidate();
    }

    public final void setOffsetY(int offset) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // The offset is relative to the center stored by setCenterY, so offset 0 restores the
        // position that setCenterY set.
        layoutParams.topMargin = (this.centerY + offset) - (this.bitmapHeight / 2);
        setLayoutParams(layoutParams);
    }

    public final void setAnimationTarget(int ty, int duration) {
        this.targetY = ty;
        this.animDuration = duration;
    }

    public final void startSlideAnimation() {
        // The delta moves the view's vertical center onto targetY: top 200, height 60 and target
        // 500 give 500 - 200 - 30 = 270. Fill-after keeps the view at that position once the
        // animation ends.
        this.slideAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) ((this.targetY - getTop()) - (getHeight() / 2)));
        this.slideAnimation.setFillAfter(true);
        this.slideAnimation.setDuration((long) this.animDuration);
        this.slideAnimation.setAnimationListener(new SlideAnimationListener(this));
        startAnimation(this.slideAnimation);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public final int getBitmapWidth() {
        return this.bitmapWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        this.paint.reset();
        this.paint.setAntiAlias(true);
        if (this.iconBitmap == null || this.iconBitmap.isRecycled()) {
            Log.e("!44@/B4Tb64lLpKAfMIFnYlds+qJ5gHvUJOo2DngW8iViHE=", "MainSightIconView error, mEysBmp is null or recycled");
            return;
        }
        // Radius 0 draws nothing visible, and a radius equal to halfWidth draws the whole icon
        // without a mask.
        if (this.currentRadius == 0) {
            canvas.drawARGB(0, 0, 0, 0);
        } else if (this.currentRadius == this.halfWidth) {
            canvas.drawBitmap(this.iconBitmap, this.bounds, this.bounds, this.paint);
        } else if (this.currentRadius != this.fadeRadius || this.circleBitmap == null || this.circleBitmap.isRecycled()) {
            // Clip the icon to a circle of the current radius
            if (this.circleBitmap == null || this.circleBitmap.isRecycled()) {
                this.circleBitmap = Bitmap.createBitmap(this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_4444);
            } else {
                // Clearing the reused buffer removes an earlier, larger disc, which would
                // otherwise leave icon pixels outside the new circle.
                this.circleBitmap.eraseColor(0);
            }
            this.maskCanvas.setBitmap(this.circleBitmap);
            this.maskCanvas.drawCircle((float) (this.bitmapWidth / 2), (float) (this.bitmapHeight / 2), (float) this.currentRadius, this.paint);
            // SRC_IN keeps icon pixels only where the disc was drawn, which clips the icon to the
            // circle. The mode is cleared before the result is copied to the screen canvas.
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            this.maskCanvas.drawBitmap(this.iconBitmap, this.bounds, this.bounds, this.paint);
            this.paint.setXfermode(null);
            canvas.drawBitmap(this.circleBitmap, this.bounds, this.bounds, this.paint);
        } else {
            // Reuses the circle bitmap built by an earlier draw.
            canvas.drawBitmap(this.circleBitmap, this.bounds, this.bounds, this.paint);
        }
    }
}
