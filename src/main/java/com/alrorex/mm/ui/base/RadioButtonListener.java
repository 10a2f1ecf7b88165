package com.alrorex.mm.ui.base;

/**
 * Callback pair receiving an MMRadioImageButton once on attach and once on detach.
 */
public interface RadioButtonListener {
	
    public abstract void onButtonAttached(MMRadioImageButton radioImageButton);

    public abstract void onButtonDetached(MMRadioImageButton radioImageButton);
}
