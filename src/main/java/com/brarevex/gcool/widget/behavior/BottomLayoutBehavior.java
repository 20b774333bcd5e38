/*
 * Slides a ConstraintLayout inside a CoordinatorLayout down out of view while nested content
 * scrolls down, and back up when the content scrolls up. onStartNestedScroll accepts only vertical
 * scrolls and measures how far to slide. onNestedScroll chooses hide or show from the consumed
 * vertical delta. The animating flag, set and cleared by the animation listeners, stops
 * onNestedScroll from starting a new slide while one runs.
 */
package com.brarevex.gcool.widget.behavior;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BottomLayoutBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {

        /**
         * Pixels to move the layout down when hiding; 0 means it has not been measured yet.
         */
        private float translationDistance;
        /**
         * True from an animation's start to its end; onNestedScroll reads it.
         */
        private boolean animating;
        /**
         * Shared by all instances and used for both directions.
         */
        private static final Interpolator interpolator = new FastOutSlowInInterpolator();

        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
                super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }

        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
                super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                // A positive dyConsumed means the content moved toward its end, and a negative one
                // means it moved toward its start. Visibility shows which way the layout last
                // went, because hiding sets INVISIBLE only when its slide ends.
                if (dyConsumed > 0 && !this.animating && child.getVisibility() == View.VISIBLE) {
                        hideLayout(child);

                } else if (dyConsumed < 0 && !this.animating && child.getVisibility() != View.VISIBLE) {
                        showLayout(child);
                }
        }

        @Override
        public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout child, @NonNull View directTargetChild, @NonNull View target, int axes) {
                super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
        }

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout child, @NonNull View directTargetChild, @NonNull View target, int axes) {
                // Measured on the first accepted scroll. For example, with a coordinator 1000 px
                // tall and the layout's top at 880, the distance is 120, which pushes the layout's
                // top to the coordinator's bottom. A result of 0 is measured again on the next
                // scroll.
                if (this.translationDistance == 0) {
                        this.translationDistance = coordinatorLayout.getHeight() - child.getY();
                }

                // Returning false for other axes stops further nested callbacks for that scroll.
                return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
        }

        @Override
        public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout child, @NonNull View target) {
                super.onStopNestedScroll(coordinatorLayout, child, target);
        }

        /**
         * This two-argument constructor lets a layout file attach the behavior by its class name.
         */
        public BottomLayoutBehavior(Context context, AttributeSet attrs) {
                super(context, attrs);
        }


        private void hideLayout(final View view) {
                ViewPropertyAnimator animator = view.animate()
                        .translationY(translationDistance)
                        .setInterpolator(interpolator)
                        .setDuration(200);

                animator.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                                // A hide that is cut short turns into a show, so the layout is not
                                // left half off screen.
                                showLayout(view);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                                // Set only once the layout has fully moved out, so it stays
                                // visible during the slide.
                                view.setVisibility(View.INVISIBLE);
                                animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                                animating = true;
                        }
                });

                animator.start();
        }

        private void showLayout(final View view) {
                ViewPropertyAnimator animator = view.animate()
                        .translationY(0)
                        .setInterpolator(interpolator)
                        .setDuration(200);

                animator.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                                // A show that is cut short turns back into a hide.
                                hideLayout(view);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                                animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                                // Made visible at the start so the slide up can be seen.
                                view.setVisibility(View.VISIBLE);
                                animating = true;
                        }
                });

                animator.start();
        }
}
