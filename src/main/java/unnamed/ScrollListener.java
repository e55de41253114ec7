/*
 * Receives scroll movement as horizontal and vertical float deltas.
 */
package unnamed;

public interface ScrollListener {

    public void onScroll(float dx, float dy);
}
