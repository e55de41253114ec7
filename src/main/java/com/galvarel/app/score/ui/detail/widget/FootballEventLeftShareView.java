/*
 * Left-side event view that only supplies its layout; icon and count binding come from
 * FootballEventBaseView.
 */
package com.galvarel.app.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.galvarel.app.score.R;

public class FootballEventLeftShareView extends FootballEventBaseView{


    public FootballEventLeftShareView(Context context) {
        this(context, null);
    }

    public FootballEventLeftShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballEventLeftShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Called from the base constructor, so the layout it names must provide the iv_event and
     * tv_count views.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.view_football_event_left_share;
    }

}
