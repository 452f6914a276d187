// A small stand-in for the unavailable com.yarolegovich discrete-scrollview library, written from its callers.
package com.yarolegovich.discretescrollview;

import android.support.v7.widget.LinearLayoutManager;

/**
 * The direction a {@link DiscreteScrollView} lays out and scrolls its items.
 */
public enum DSVOrientation {
    HORIZONTAL(LinearLayoutManager.HORIZONTAL);

    final int layoutOrientation;

    DSVOrientation(int layoutOrientation) {
        this.layoutOrientation = layoutOrientation;
    }
}
