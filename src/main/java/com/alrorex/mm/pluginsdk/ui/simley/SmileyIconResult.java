/*
 * Pack icon as a bitmap or drawable id; resource -1 means none set.
 */
package com.alrorex.mm.pluginsdk.ui.simley;

import android.graphics.Bitmap;

public final class SmileyIconResult
{
    public Bitmap iconBitmap;
    public int resource;
    
    public SmileyIconResult() {
        this.resource = -1;
    }
}
