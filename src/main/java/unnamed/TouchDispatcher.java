/*
 * Process-wide singleton that forwards touch events to at most one TouchEventListener. Setting a
 * listener replaces the previous one, setting null turns forwarding off, and events that arrive
 * while no listener is set are dropped.
 */
package unnamed;

import android.view.MotionEvent;

public class TouchDispatcher {

    private static TouchDispatcher instance;

    /**
     * Don't allow instantiation.
     */
    private TouchDispatcher() {

    }

    public static synchronized TouchDispatcher getInstance() {
        if (instance == null) {
            synchronized (TouchDispatcher.class) {
                if (instance == null) {
                    instance = new TouchDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so it can also be assigned directly, bypassing setTouchListener.
     */
    public TouchEventListener touchListener;

    boolean hasTouchListener() {
        return touchListener != null;
    }


    void dispatchTouchEvent(MotionEvent ev) {
        if (hasTouchListener()) {
            touchListener.onTouchEvent(ev);
        }
    }


    public void setTouchListener(TouchEventListener listener) {
        touchListener = listener;
    }

}
