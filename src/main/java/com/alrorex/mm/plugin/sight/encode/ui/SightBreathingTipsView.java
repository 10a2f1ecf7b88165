/*
 * Draws the breathing tips background and loads the breathing animation, which init prepares in
 * both constructors.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alrorex.mm.AttrIds;
import com.alrorex.mm.DrawableIds;

public class SightBreathingTipsView extends View {
    private Animation mAnimation;

    public SightBreathingTipsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public SightBreathingTipsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void init() {
        // The animation is only loaded and kept in mAnimation, not started here.
        this.mAnimation = AnimationUtils.loadAnimation(getContext(), AttrIds.breathingAnimation);
        setBackgroundResource(DrawableIds.sightBreathingTipsBackground);
    }
}
