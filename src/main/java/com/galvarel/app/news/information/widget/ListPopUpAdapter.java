package com.galvarel.app.news.information.widget;

import android.content.Context;

import java.util.List;

import unnamed.SpinnerTextFormatter;

/**
 * Shows every item of the list except the one at skipPosition.
 */
public class ListPopUpAdapter<T> extends PopUpBaseAdapter<T> {

    private final List<T> items;

    ListPopUpAdapter(Context context, List<T> items, int textColor, int backgroundRes, SpinnerTextFormatter converter, PopUpTextAlignment alignment) {
        super(context, textColor, backgroundRes, converter, alignment);
        this.items = items;
    }

    @Override
    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // One item is hidden, so the visible count is one less than the list size; none when empty.
        return items.isEmpty() ? 0 : items.size() - 1;
    }

    @Override
    public T getItem(int i) {
        // positions at or after skipPosition map past the skipped item
        return i >= skipPosition ? items.get(i + 1) : items.get(i);
    }
}
