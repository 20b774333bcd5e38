/*
 * Extends an AppCompat EditText with a clear icon in the right compound-drawable slot, shown only
 * while the field has focus and non-empty text. The view registers itself as its own touch, focus
 * and text listener. Focus changes and text edits both turn the icon on or off through
 * setDeleteIconVisible. A touch released inside the icon's horizontal band clears the text and any
 * error.
 */
package com.brarevex.gcool.widget.custom_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brarevex.gcool.R;

/**
 * A custom {@link AppCompatEditText} to show a default delete icon on its right side when
 * it is in focus and has some content.
 * <p> Upon clicking on the <b>Delete Icon</b>,
 * the contents of this EditText are cleared.
 */

public class DeletableEditText extends AppCompatEditText implements View.OnTouchListener,
        View.OnFocusChangeListener,
        TextWatcher {

    /**
     * Wrapped and tinted clear drawable. Its visible flag is kept in step with whether it is set
     * as the right compound drawable, and onTouch reads that flag to decide what a touch means.
     */
    private Drawable mDeleteIcon;

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mDeleteIcon = ContextCompat.getDrawable(context, R.drawable.gc_btn_clear);
        mDeleteIcon = DrawableCompat.wrap(mDeleteIcon);
        DrawableCompat.setTint(mDeleteIcon, getCurrentHintTextColor());
        // Bounds must be set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws each drawable at its current bounds.
        mDeleteIcon.setBounds(0, 0, mDeleteIcon.getIntrinsicHeight(), mDeleteIcon.getIntrinsicWidth());
        // The icon starts hidden, so an empty or unfocused field shows no icon until a focus
        // change, an edit or a touch turns it on.
        mDeleteIcon.setVisible(false, false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setDeleteIconVisible(getText().length() > 0);
        } else {
            setDeleteIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Edits made while the field is unfocused, such as a setText from code, leave the icon as
        // it is, so the icon is never shown on a field without focus.
        if (isFocused()) {
            setDeleteIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the x coordinate is tested, so a touch at any height counts if it lies at or right
        // of the icon's left edge. For example, with width 500, right padding 20 and an icon 48
        // wide, any x of 432 or more hits.
        boolean isInsideX = ((int) event.getX()) >= (getWidth() - getPaddingRight() -
                mDeleteIcon.getIntrinsicWidth());
        if (mDeleteIcon.isVisible() && isInsideX) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            // Returning true consumes the down and move events over a visible icon as well, so the
            // text field does not move its cursor before the up event clears it.
            return true;
        } else if (!mDeleteIcon.isVisible() && !isInsideX && length() != 0
                && isFocused()) {
            // Shows the icon again when a focused, non-empty field with a hidden icon is touched
            // away from the icon area.
            setDeleteIconVisible(true);
        }
        return false;
    }

    public void setDeleteIconVisible(boolean visible) {
        mDeleteIcon.setVisible(visible, false);
        // Keeps the left, top and bottom drawables (indices 0, 1 and 3) and replaces only the
        // right one.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0],
                drawables[1],
                visible ? mDeleteIcon : null,
                drawables[3]);
    }
}
