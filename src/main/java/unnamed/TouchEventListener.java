/*
 * Callback handed each raw MotionEvent of a touch.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onTouchEvent(MotionEvent event);
}
