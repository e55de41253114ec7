// Stand-in for the NewbieGuide library's highlight (com.app.hubert.guide), which no registry
// serves: the area that a guide page highlights.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {
    /** The highlighted area, in the coordinates of the given guide layout. */
    RectF getRectF(View target);
}
