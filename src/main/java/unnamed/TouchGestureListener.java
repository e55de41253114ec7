/*
 * Receives drag events with their x and y velocities, plus a reset signal.
 */
package unnamed;

public interface TouchGestureListener {
    void onDrag(float velocityX, float velocityY);

    void onReset();
}
