/*
 * Converts between dp and pixels using the display density of a Context, rounds decimals, reads
 * the screen width and tints view backgrounds.
 */
package com.brarevex.gcool.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * UI 相關 Utility.
 *
 */
public class UIUtility {

  /**
   * mutate() gives the wrapped background its own state before tinting, so other users of the same
   * drawable keep their colour; colorId is a colour resource resolved through the view's context.
   */
  public static void changeBackgroundTintColor(View v, int colorId) {
    Drawable wrappedDrawable = DrawableCompat.wrap(v.getBackground());
    Drawable newDrawable = wrappedDrawable.mutate();
    DrawableCompat.setTint(newDrawable, ContextCompat.getColor(v.getContext(), colorId));
  }

  public static float convertDpToPixel(float dp, Context context) {
    float density = getDensity(context);
    return dp * density;
  }

  public static float convertPixelToDp(float px, Context context) {
    float density = getDensity(context);
    return px / density;
  }

  /**
   * The cast truncates: at density 1.5, 3 dp is 4.5 px and returns 4.
   */
  public static int dpToPx(Context context, int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  public static float getDensity(Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    return metrics.density;
  }

  /**
   * @param value need to be format
   * @param decimalPlaces is the decimal places after the point
   *
   * @return double , it's the value after format
   */
  public static double getFormattedDecimal(final double value, final int decimalPlaces) {
    final double power = Math.pow(10, decimalPlaces);

    // Rounds half up through Math.round: 3.14159 with 2 places becomes 314.159, then 314, then
    // 3.14.
    return Math.round(value * power) / power;
  }

  /**
   * Uses system resources, so it needs no Context.
   */
  public static int getScreenWidth() {
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }
}
