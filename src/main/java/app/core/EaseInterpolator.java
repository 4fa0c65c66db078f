package app.core;

import android.view.animation.Interpolator;

/**
 * Ease-out curve: starts fast and slows down into the end position.
 */
public class EaseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float rest = 1.0f - input;
        return 1.0f - rest * rest * rest;
    }
}
