package com.galvarel.app.news.material.view.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** The zone filter of the material list, shown in a bottom dialog. */
public class MaterialZoneFilterView extends LinearLayout {

    public MaterialZoneFilterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Called each time the dialog that holds the view is shown. */
    public void onShow() {
        setVisibility(VISIBLE);
    }
}
