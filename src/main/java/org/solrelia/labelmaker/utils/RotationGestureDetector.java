package org.solrelia.labelmaker.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Follows a two-finger turn. getAngle() is the angle, in degrees within -180..180, between the line
 * through the two fingers when the second one went down and that line now; a counterclockwise turn
 * on screen is positive. The listener hears every move of the two fingers.
 * Given a view, the touch points are mapped through its matrix into its parent's frame, so a view
 * that rotates itself while it is touched does not feed its own rotation back into the angle.
 */
public class RotationGestureDetector {

    public interface OnRotationGestureListener {
        void OnRotation(RotationGestureDetector rotationDetector);
    }

    private static final int INVALID_POINTER_ID = -1;

    private final OnRotationGestureListener mListener;
    private final View mView;
    private final float[] mPoint = new float[2];
    private int mPointerId1 = INVALID_POINTER_ID;
    private int mPointerId2 = INVALID_POINTER_ID;
    private double mStartLineAngle;
    private float mAngle;

    public RotationGestureDetector(OnRotationGestureListener listener, Context context) {
        this(listener, context, null);
    }

    public RotationGestureDetector(OnRotationGestureListener listener, Context context, View view) {
        mListener = listener;
        mView = view;
    }

    public float getAngle() {
        return mAngle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPointerId1 = event.getPointerId(0);
                mPointerId2 = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mPointerId1 != INVALID_POINTER_ID && mPointerId2 == INVALID_POINTER_ID) {
                    mPointerId2 = event.getPointerId(event.getActionIndex());
                    mStartLineAngle = lineAngle(event);
                    mAngle = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPointerId1 != INVALID_POINTER_ID && mPointerId2 != INVALID_POINTER_ID) {
                    double lineAngle = lineAngle(event);
                    if (!Double.isNaN(lineAngle)) {
                        double angle = lineAngle - mStartLineAngle;
                        while (angle > 180) angle -= 360;
                        while (angle <= -180) angle += 360;
                        mAngle = (float) angle;
                        if (mListener != null) {
                            mListener.OnRotation(this);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int liftedId = event.getPointerId(event.getActionIndex());
                if (liftedId == mPointerId1) {
                    mPointerId1 = mPointerId2;
                    mPointerId2 = INVALID_POINTER_ID;
                } else if (liftedId == mPointerId2) {
                    mPointerId2 = INVALID_POINTER_ID;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPointerId1 = INVALID_POINTER_ID;
                mPointerId2 = INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    /** Angle of the line from the first finger to the second, y pointing up; NaN if one is gone. */
    private double lineAngle(MotionEvent event) {
        int index1 = event.findPointerIndex(mPointerId1);
        int index2 = event.findPointerIndex(mPointerId2);
        if (index1 < 0 || index2 < 0) {
            return Double.NaN;
        }
        map(event.getX(index1), event.getY(index1));
        float x1 = mPoint[0];
        float y1 = mPoint[1];
        map(event.getX(index2), event.getY(index2));
        return Math.toDegrees(Math.atan2(y1 - mPoint[1], mPoint[0] - x1));
    }

    private void map(float x, float y) {
        mPoint[0] = x;
        mPoint[1] = y;
        if (mView != null) {
            mView.getMatrix().mapPoints(mPoint);
        }
    }
}
