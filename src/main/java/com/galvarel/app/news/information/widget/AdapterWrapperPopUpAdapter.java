package com.galvarel.app.news.information.widget;

import android.content.Context;
import android.widget.ListAdapter;

import unnamed.SpinnerTextFormatter;

/**
 * Wraps an existing ListAdapter and hides the item at skipPosition.
 */
public class AdapterWrapperPopUpAdapter extends PopUpBaseAdapter {

    private final ListAdapter adapter;

    AdapterWrapperPopUpAdapter(Context context, ListAdapter adapter, int textColor, int backgroundRes, SpinnerTextFormatter converter, PopUpTextAlignment alignment) {
        super(context, textColor, backgroundRes, converter, alignment);
        this.adapter = adapter;
    }

    @Override
    public Object getItemAt(int i) {
        // Uses the raw index into the wrapped adapter, without skipping.
        return adapter.getItem(i);
    }

    @Override
    public int getCount() {
        // The visible count is one less than the wrapped adapter's count, because one entry is
        // hidden; none when the wrapped adapter is empty.
        return adapter.isEmpty() ? 0 : adapter.getCount() - 1;
    }

    @Override
    public Object getItem(int i) {
        // positions at or after skipPosition map past the skipped item
        return adapter.getItem(i >= skipPosition ? i + 1 : i);
    }
}
