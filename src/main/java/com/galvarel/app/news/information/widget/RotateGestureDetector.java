/*
 * Turns two-finger touch events into rotation steps, with no scaling. The slope of the line
 * through pointers 0 and 1 is recomputed on each move. The change in its angle since the previous
 * event is reported to the listener, along with the midpoint of the two pointers. Pointer down and
 * up events reset the reference slope so that a finger change does not count as rotation.
 */
package com.galvarel.app.news.information.widget;

import android.view.MotionEvent;

/**
 * 旋转手势监听, 不包括缩放
 * 两点触控
 */
public class RotateGestureDetector {

    private float lastSlope, slope;
    private float firstX, firstY, secondX, secondY;
    private OnRotateListener listener;

    public RotateGestureDetector(OnRotateListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the slope of the line through pointers 0 and 1. It also stores both
     * points for computing the rotation center.
     */
    private float computeSlope(MotionEvent event) {
        // 两个触点连线的斜率
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);

        // When both pointers share an x coordinate the float division yields an infinity, whose
        // arctangent is ±90 degrees. If the points coincide it yields NaN, which fails the
        // 120-degree check, so that step is skipped.
        return (secondY - firstY) / (secondX - firstX);

    }

    public void onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // On pointer up the lifting finger is still counted, so 2 here means one finger is
                // landing or leaving while another stays. Only then is the reference slope reset.
                if (event.getPointerCount() != 2) {
                    break;
                }

                lastSlope = computeSlope(event);
                break;
            }

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() <= 1) {
                    break;
                }

                slope = computeSlope(event);

                // 将正切角转化为度, 再计算旋转角度
                final double degree = Math.toDegrees(Math.atan(slope)) - Math.toDegrees(Math.atan(lastSlope));
                // Arctangent stays within (-90, 90), so the line passing vertical makes the
                // difference jump. For example, 89° to -89° gives -178°, which is dropped instead
                // of reported.
                if (Math.abs(degree) <= 120) {
                    listener.onRotate((float) degree, (secondX + firstX) / 2, (secondY + firstY) / 2);
                }

                lastSlope = slope;
                break;
            default:
                break;
        }
    }


    public interface OnRotateListener {
        void onRotate(float angle, float centerX, float centerY);
    }
}
