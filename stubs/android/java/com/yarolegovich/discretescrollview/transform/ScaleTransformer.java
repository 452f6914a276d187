// A small stand-in for the unavailable com.yarolegovich discrete-scrollview library, written from its callers.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Scales an item from the maximum scale when centred (position 0) down to the minimum scale at
 * one item's size away (position -1 or 1), around the configured pivot.
 */
public class ScaleTransformer {
    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.BOTTOM;
    private float minScale = 0.8f;
    private float maxScale = 1f;

    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        pivotY.setOn(item);
        float closenessToCentre = 1f - Math.abs(position);
        float scale = minScale + (maxScale - minScale) * closenessToCentre;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivot) {
            transformer.pivotX = pivot;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivot) {
            transformer.pivotY = pivot;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
