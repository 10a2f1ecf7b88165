/*
 * Receives the country-code text, plus sign included, after an accepted edit.
 */
package com.alrorex.mm.ui.base;

public abstract interface OnPhoneTextChangeListener
{
  public abstract void onPhoneTextChanged(String countryCode);
}
