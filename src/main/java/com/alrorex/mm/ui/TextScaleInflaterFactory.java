/*
 * Inflater factory that builds plain and custom text views itself and resizes their text by the
 * stored text scale; any other tag gets null, so the inflater falls back to its default creation.
 */
package com.alrorex.mm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

final class TextScaleInflaterFactory implements LayoutInflater.Factory {
	final LayoutInflater inflater;

	TextScaleInflaterFactory(LayoutInflater layoutInflater) {
		inflater = layoutInflater;
	}

	@Override
	public final View onCreateView(String name, Context context, AttributeSet attrs) {
		View view = null;
		// For the custom view the full name is passed with an empty prefix, while the bare
		// framework name gets the android.widget. package prefix.
		if (name.equals("TextView") || name.equals("com.alrorex.mm.ui.base.MMTextView")) {
			try {
				try {
					if (name.equals("com.alrorex.mm.ui.base.MMTextView")) {
						view = inflater.createView(name, "", attrs);
					} else if (name.indexOf(".") == -1) {
						view = inflater.createView(name, "android.widget.", attrs);
					} else {
						view = inflater.createView(name, null, attrs);
					}
					// rescale the inflated text size by the user's text scale, in dp
					TextView textView = (TextView) view;
					// getTextSize is in pixels, so dividing by density gives dp before scaling: 32
					// px at density 2 with scale 1.25 becomes 32 × 1.25 / 2 = 20 dp; textSizeScale
					// must already be loaded, as createInflater ensures.
					textView.setTextSize(1, textView.getTextSize() * TextScaleUtil.textSizeScale / com.alrorex.mm.display.DisplayUtil.getDensity(textView.getContext()));
				} catch (InflateException e) {
				}
			} catch (ClassNotFoundException e) {
			}
		}
		// When creation fails this is still null, which also leaves creation to the inflater.
		return view;
	}
}
