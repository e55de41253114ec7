/*
 * Runs on the main thread's Handler, so both the ticks and onFinish happen there; each tick
 * subtracts one interval from remaining.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down its duration on the main thread, one interval a tick, then calls onFinish. It is
 * running while it counts, and paused while a pause holds it.
 */
public class CountdownTimer {
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration;
    private long remaining;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example with duration 2500 and interval 1000: remaining goes to 1500, then 500, then
            // -500, so onFinish runs at the third tick, 3000 ms after start.
            remaining -= interval;
            if (remaining > 0) {
                handler.postDelayed(this, interval);
                return;
            }
            running = false;
            onFinish();
        }
    };

    public CountdownTimer(long duration, long interval) {
        this.duration = duration;
        this.interval = interval;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        // Restarts from the full duration, so setDuration takes effect only at the next start.
        remaining = duration;
        running = true;
        paused = false;
        handler.postDelayed(tick, interval);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
    }

    public void pause() {
        if (running) {
            // A pause drops the part of the current interval already waited, and resume waits a
            // full interval again.
            handler.removeCallbacks(tick);
            running = false;
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            running = true;
            handler.postDelayed(tick, interval);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Called on the main thread when remaining reaches zero or below; subclasses override it.
     */
    protected void onFinish() {
    }
}
