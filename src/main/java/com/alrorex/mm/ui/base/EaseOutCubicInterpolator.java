/*
 * Eases out cubically as 1 + (t - 1)^3, so t = 0.5 gives 0.875 and the motion slows near the end.
 */
package com.alrorex.mm.ui.base;

import android.view.animation.Interpolator;

final class EaseOutCubicInterpolator
  implements Interpolator
{
  private float tension = 1.3F;

  public EaseOutCubicInterpolator()
  {
    this.tension = 0.0F;
  }

  public final float getInterpolation(float input)
  {
    input -= 1.0F;
    return 1.0F + input * (input * input);
  }
}
