/*
 * Keeps exactly one TextView child for each StyledText. setTexts adds or removes children at the
 * end so the count matches, and applyTexts then writes text, colour, typeface style and gravity
 * into each child. Each child has zero width and weight 1, so all columns share the width equally.
 */
package com.galvarel.app.base.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import unnamed.StyledText;

/**
 * Shows several texts side by side in equal columns. A text without its own colour takes the
 * default text colour.
 */
public class MultTextView extends LinearLayout {

    /**
     * Empty until setTexts is called, so applyTexts does nothing before then.
     */
    private StyledText[] texts = new StyledText[0];
    private int defTextColor = 0xFF4A4A4A;

    public MultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTexts(StyledText... texts) {
        this.texts = texts;
        // Only trailing children are removed or added, so the earlier TextViews are reused.
        while (getChildCount() > texts.length) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < texts.length) {
            TextView textView = new TextView(getContext());
            addView(textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        applyTexts();
    }

    public void setDefTextColorResId(int colorResId) {
        defTextColor = ContextCompat.getColor(getContext(), colorResId);
        // The texts are reapplied, so columns that use the default colour pick up the new one at
        // once.
        applyTexts();
    }

    private void applyTexts() {
        for (int i = 0; i < texts.length; i++) {
            // The cast assumes every child up to texts.length is a TextView created by setTexts.
            TextView textView = (TextView) getChildAt(i);
            StyledText text = texts[i];
            textView.setText(text.text);
            // A colour of 0 means "use the default", so fully transparent black cannot be chosen:
            // a text with color 0 shows as defTextColor.
            textView.setTextColor(text.color != 0 ? text.color : defTextColor);
            textView.setTypeface(null, text.style);
            // A gravity of 0 falls back to centring the text in its column.
            textView.setGravity(text.gravity != 0 ? text.gravity : Gravity.CENTER);
        }
    }

}
