// A small stand-in for the unavailable com.yarolegovich discrete-scrollview library, written from its callers.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

/**
 * A RecyclerView that lays its items out in one row or column and, once given a transformer,
 * scales each visible item by its distance from the view's centre after every layout and scroll.
 */
public class DiscreteScrollView extends RecyclerView {
    private DSVOrientation orientation = DSVOrientation.HORIZONTAL;
    private ScaleTransformer itemTransformer;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(DSVOrientation.HORIZONTAL);
    }

    public void setOrientation(DSVOrientation orientation) {
        this.orientation = orientation;
        setLayoutManager(new LinearLayoutManager(getContext(), orientation.layoutOrientation, false));
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.itemTransformer = transformer;
        applyItemTransformation();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    /**
     * Position handed to the transformer: the child's centre offset from this view's centre, in
     * child sizes, clamped to [-1, 1] (0 = centred).
     */
    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = orientation == DSVOrientation.HORIZONTAL;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = horizontal ? child.getWidth() : child.getHeight();
            if (size == 0) {
                continue;
            }
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float position = Math.max(-1f, Math.min(1f, (childCentre - centre) / size));
            itemTransformer.transformItem(child, position);
        }
    }
}
