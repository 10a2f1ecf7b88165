package com.alrorex.mm.pluginsdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.alrorex.mm.R;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The default smileys' pictures: each code of smiley_default_codes has the picture at its index in
 * smiley_default_images.
 */
public final class SmileyImages {
    private SmileyImages() {
    }

    /** The picture of the smiley code, size pixels square; null for a text that is no smiley code. */
    public static Drawable get(Context context, String code, int size) {
        int index = Arrays.asList(context.getResources().getStringArray(R.array.smiley_default_codes)).indexOf(code);
        if (index < 0) {
            return null;
        }
        TypedArray images = context.getResources().obtainTypedArray(R.array.smiley_default_images);
        Drawable picture = images.getDrawable(index);
        images.recycle();
        picture.setBounds(0, 0, size, size);
        return picture;
    }

    /** Shows each smiley code of the text, where no other span lies, as its picture; the longest codes go first. */
    public static void addSpans(Context context, Spannable text, int size) {
        String[] codes = context.getResources().getStringArray(R.array.smiley_default_codes);
        Arrays.sort(codes, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return b.length() - a.length();
            }
        });
        String plain = text.toString();
        for (String code : codes) {
            for (int at = plain.indexOf(code); at >= 0; at = plain.indexOf(code, at + code.length())) {
                if (text.getSpans(at, at + code.length(), Object.class).length == 0) {
                    text.setSpan(new ImageSpan(get(context, code, size)), at, at + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
