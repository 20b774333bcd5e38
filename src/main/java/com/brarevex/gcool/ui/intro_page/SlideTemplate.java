/*
 * Fragment that shows one slide layout. newInstance stores the layout resource under "layoutResId"
 * in the fragment arguments, onCreate reads it back, and onCreateView inflates it. Because the
 * value lives in the arguments rather than a constructor, it is still there when the system
 * recreates the fragment.
 */
package com.brarevex.gcool.ui.intro_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SlideTemplate extends Fragment {

    private int layoutResId;

    public static SlideTemplate newInstance(int index) {
        SlideTemplate sampleSlide = new SlideTemplate();

        Bundle args = new Bundle();
        // The value passed in is used as a layout resource id.
        args.putInt("layoutResId", index);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the argument, layoutResId stays 0 and onCreateView tries to inflate resource 0.
        if (getArguments() != null && getArguments().containsKey("layoutResId")) {
            layoutResId = getArguments().getInt("layoutResId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutResId, container, false);
    }

}
