/*
 * Fills its bounds with one colour picked from COLORS by the username's hash, so the same name
 * always gets the same colour. Its intrinsic size is 96 by 96.
 */
package com.alrorex.mm.pluginsdk.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A user's avatar: a solid square whose colour follows from the username, so different users
 * tell apart at a glance.
 */
public final class AvatarDrawable extends Drawable {
    private static final int[] COLORS = { 0xff4a90d9, 0xffe4572e, 0xff29bf12, 0xffffa630, 0xff9b5de5, 0xff00a6a6, 0xfff15bb5, 0xff6c757d };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String username;

    public AvatarDrawable(String username) {
        // A null name is stored as "", so hashing and AvatarUtil's comparison of names never see
        // null.
        this.username = username == null ? "" : username;
        // Masking the sign bit keeps the index non-negative. For "a" the hash is 97, and 97 % 8 =
        // 1 picks the second colour.
        paint.setColor(COLORS[(this.username.hashCode() & Integer.MAX_VALUE) % COLORS.length]);
    }

    String getUsername() {
        return username;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public int getIntrinsicWidth() {
        return 96;
    }

    @Override
    public int getIntrinsicHeight() {
        return 96;
    }
}
