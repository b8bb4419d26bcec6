/*
 * Hooks around SVG drawing: start and end calls receive the canvas and its bounds. Per-element
 * calls receive the element with its id and paint. onSvgElement returns a value of the element's
 * own type.
 */
package org.solrelia.labelmaker.labelViews.sharp;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface OnSvgElementListener {
    <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint originalPaint);
    void onSvgStart(Canvas canvas, RectF bounds);
    void onSvgEnd(Canvas canvas, RectF bounds);
    <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint originalPaint);
}
