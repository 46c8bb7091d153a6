package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's LineChart, which no registry here serves: a plain View with the
 * members that the app calls. It draws no data; it keeps the highlighted point and marks its x
 * index with a vertical line.
 */
public class LineChart extends View {

    private final Paint mHighlightPaint = new Paint();
    private float mHighlightedX = -1;
    private int mHighlightedDataSetIndex = -1;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHighlightPaint.setColor(Color.DKGRAY);
    }

    /**
     * Highlights the point at x index x of the data set at dataSetIndex.
     */
    public void highlightValue(float x, int dataSetIndex) {
        mHighlightedX = x;
        mHighlightedDataSetIndex = dataSetIndex;
        invalidate();
    }

    public float getHighlightedX() {
        return mHighlightedX;
    }

    public int getHighlightedDataSetIndex() {
        return mHighlightedDataSetIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHighlightedX >= 0) {
            float step = getWidth() / 7f;
            float lineX = step * mHighlightedX + step / 2;
            canvas.drawLine(lineX, 0, lineX, getHeight(), mHighlightPaint);
        }
    }
}
