package com.danimahardhika.android.helpers.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Stand-in for the animation helper of com.danimahardhika:android-helpers (not served): a view
 * slides down into place (p) or fades in (l), with an optional interpolator and start/end callback.
 * Only the members the app calls, under the names it calls them.
 */
public class a {

    public interface h {
        void a();

        void b();
    }

    private final View view;
    private final boolean slide;
    private TimeInterpolator interpolator;
    private h callback;

    private a(View view, boolean slide) {
        this.view = view;
        this.slide = slide;
    }

    /** Slide down in: from one view height above its place to its place. */
    public static a p(View view) {
        return new a(view, true);
    }

    /** Fade in: from transparent to opaque. */
    public static a l(View view) {
        return new a(view, false);
    }

    public a g(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public a f(h callback) {
        this.callback = callback;
        return this;
    }

    public void h() {
        if (view == null) {
            if (callback != null) {
                callback.a();
                callback.b();
            }
            return;
        }
        view.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = view.animate().setDuration(200);
        if (slide) {
            view.setTranslationY(-view.getHeight());
            animator.translationY(0);
        } else {
            view.setAlpha(0f);
            animator.alpha(1f);
        }
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callback != null) callback.a();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                if (callback != null) callback.b();
            }
        }).start();
    }

    public void i() {
        h();
    }
}
