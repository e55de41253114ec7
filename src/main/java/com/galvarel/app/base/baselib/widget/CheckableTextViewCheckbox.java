package com.galvarel.app.base.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A titled option that is ticked or not; a ticked one shows selected, in the accent colour. */
public class CheckableTextViewCheckbox extends AppCompatTextView {

    private boolean checked;

    public CheckableTextViewCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setTextColor(checked ? 0xFF1E88E5 : 0xFF9E9E9E);
    }

    public void toggleChecked() {
        setChecked(!checked);
    }

    public boolean isCheckedState() {
        return checked;
    }
}
