package com.galvarel.app.base.common.manager.levitation;

/**
 * The floating (levitating) live window: active while it exists, showing while it is on screen.
 */
public class LevitationManager {
    private static final LevitationManager INSTANCE = new LevitationManager();

    private boolean active;
    private boolean showing;

    public static LevitationManager getInstance() {
        return INSTANCE;
    }

    public void showFloat() {
        active = true;
        showing = true;
    }

    public void closeFloat() {
        active = false;
        showing = false;
    }

    public boolean isFloatActive() {
        return active;
    }

    public boolean isFloatShowing() {
        return showing;
    }
}
