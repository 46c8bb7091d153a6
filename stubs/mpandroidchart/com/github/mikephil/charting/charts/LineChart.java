package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's LineChart, which no registry here serves: a plain View with the
 * members that the app calls. It draws no data; it keeps the point that is highlighted.
 */
public class LineChart extends View {

    private float mHighlightedX = -1;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Highlights the point at x index x of the data set at dataSetIndex; this stand-in has one.
     */
    public void highlightValue(float x, int dataSetIndex) {
        mHighlightedX = x;
        invalidate();
    }

    public float getHighlightedX() {
        return mHighlightedX;
    }
}
