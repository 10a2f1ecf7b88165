/*
 * Writes plain text to the system clipboard and reads it back. On API 11 and later it uses the
 * ClipData-based ClipboardManager; below that it uses the older android.text.ClipboardManager.
 */
package com.alrorex.mm.pluginsdk.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

public final class ClipboardUtil {
    /**
     * The label is kept only on API 11 and later; older devices store just the text.
     */
    public static void copyText(Context ctx, CharSequence label, CharSequence text) {
        if(Build.VERSION.SDK_INT >= 11) {
            // The instance is created and dropped at once, since the class has no members.
            new ModernClipboard();
            ((ClipboardManager)ctx.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(label, text));
        }
        else {
            new LegacyClipboard();
            ((android.text.ClipboardManager)ctx.getSystemService("clipboard")).setText(text);
        }
    }

    public static CharSequence readText(Context ctx) {
        CharSequence text;
        if(Build.VERSION.SDK_INT >= 11) {
            new ModernClipboard();
            ClipData clip = ((ClipboardManager)ctx.getSystemService("clipboard")).getPrimaryClip();
            // Returns null when there is no clip, the clip has no items, or the first item is
            // null; getText can also be null for an item that holds no text.
            if(clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                if(item == null) {
                    text = null;
                }
                else {
                    text = item.getText();
                }
            }
            else {
                text = null;
            }
        }
        else {
            new LegacyClipboard();
            text = ((android.text.ClipboardManager)ctx.getSystemService("clipboard")).getText();
        }

        return text;
    }
}
