/*
 * Passes each onViewClick straight to the subclass's onSafeClick and adds nothing else.
 */
package unnamed;

import android.view.View;

public abstract class SafeClickListener extends ViewClickListener {

    @Override
    public void onViewClick(View v) {
        onSafeClick(v);
    }

    public abstract void onSafeClick(View view);
}
