// A small stand-in for the unavailable com.yarolegovich discrete-scrollview library, written from its callers.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * The point of an item its scaling is anchored to, one constant per axis.
 */
public final class Pivot {

    private Pivot() {
    }

    public enum X {
        CENTER(0.5f);

        private final float fraction;

        X(float fraction) {
            this.fraction = fraction;
        }

        void setOn(View view) {
            view.setPivotX(view.getWidth() * fraction);
        }
    }

    public enum Y {
        BOTTOM(1f);

        private final float fraction;

        Y(float fraction) {
            this.fraction = fraction;
        }

        void setOn(View view) {
            view.setPivotY(view.getHeight() * fraction);
        }
    }
}
