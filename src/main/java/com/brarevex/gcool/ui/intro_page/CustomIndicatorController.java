/*
 * Draws the dot row under AppIntro slides. newInstance must run first: it stores the context and
 * inflates the container that initialize fills with one ImageView per slide. initialize then
 * selects position 0. selectPosition redraws every dot, yellow for the chosen one and white for
 * the rest. The two color setters store a color and redraw at the current position.
 */
package com.brarevex.gcool.ui.intro_page;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brarevex.gcool.R;
import com.github.paolorotolo.appintro.IndicatorController;

import java.util.ArrayList;
import java.util.List;

public class CustomIndicatorController implements IndicatorController {
    private Context context;
    private LinearLayout container;
    private List indicators;
    private int count;
    private int selectedPosition;
    /**
     * The value 1 marks a color as unset. selectPosition applies a filter to a dot only when its
     * matching color differs from 1.
     */
    private int selectedColor = 1;
    private int unselectedColor = 1;

    /**
     * Uses the context and container stored by newInstance. The indicators list is rebuilt here,
     * and count bounds the loop in selectPosition.
     */
    @Override
    public void initialize(int slideCount) {
        this.indicators = new ArrayList();
        this.count = slideCount;
        this.selectedColor = -1;
        this.unselectedColor = -1;
        for (int i = 0; i < slideCount; ++i) {
            ImageView indicator = new ImageView(this.context);
            indicator.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.custom_indicator_dot_white));
            // -2 is LayoutParams.WRAP_CONTENT, so each dot takes its drawable's own size.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            this.container.addView(indicator, lp);
            this.indicators.add(indicator);
        }
        this.selectPosition(0);
    }

    @Override
    public View newInstance(@NonNull Context context) {
        this.context = context;
        this.container = (LinearLayout) View.inflate(context, R.layout.default_indicator, null);
        return this.container;
    }

    /**
     * With count 3 and index 1, dots 0 and 2 get the white drawable and dot 1 the yellow one. An
     * index outside 0..count-1 leaves every dot white.
     */
    @Override
    public void selectPosition(int index) {
        this.selectedPosition = index;
        for (int i = 0; i < this.count; ++i) {
            Drawable drawableToUse;
            int drawable = i == index ? R.drawable.custom_indicator_dot_yellow : R.drawable.custom_indicator_dot_white;
            // A fresh drawable is fetched per dot, and mutate() keeps a color filter from changing
            // the shared drawable state of other dots.
            drawableToUse = ContextCompat.getDrawable(this.context, drawable);
            if (this.selectedColor != 1 && i == index) {
                drawableToUse.mutate().setColorFilter(this.selectedColor, PorterDuff.Mode.DST);
            }
            if (this.unselectedColor != 1 && i != index) {
                drawableToUse.mutate().setColorFilter(this.unselectedColor, PorterDuff.Mode.DST);
            }
            ((ImageView) this.indicators.get(i)).setImageDrawable(drawableToUse);
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        // Redrawing at the stored position makes the new color visible at once, without waiting
        // for a page change.
        this.selectedColor = color;
        this.selectPosition(this.selectedPosition);
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        this.unselectedColor = color;
        this.selectPosition(this.selectedPosition);
    }

}
