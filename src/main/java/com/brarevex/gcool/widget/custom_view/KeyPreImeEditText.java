/*
 * Makes an EditText give up focus when the keyboard's Done action fires or when Back is pressed
 * while the input method is active. On Back it also hides the soft keyboard itself and consumes
 * the key, so Back closes the keyboard and unfocuses the field instead of going on to the window.
 */
package com.brarevex.gcool.widget.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

public class KeyPreImeEditText extends EditText {
    private Context context;

    public KeyPreImeEditText(Context context) {
        super(context);
        this.context = context;
    }

    public KeyPreImeEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public KeyPreImeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onEditorAction(int id) {
        super.onEditorAction(id);
        // Masking with IME_MASK_ACTION strips option flags from the action id before it is
        // compared with Done.
        if ((id & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
            clearFocus();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            // Returning true stops the Back key before the input method or the activity gets it.
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
