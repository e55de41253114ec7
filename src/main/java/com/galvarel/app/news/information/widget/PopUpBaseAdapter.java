/*
 * Renders the items of a pop-up list as single text rows. The list and adapter-wrapping subclasses
 * supply `getCount` and `getItem` so that the entry at `skipPosition` is left out. `getView`
 * formats each item through the `SpinnerTextFormatter`, then applies the text color and alignment.
 * Callers set `skipPosition` through `setSkipPosition` and should then have the list redrawn,
 * because visible positions shift with it.
 */
package com.galvarel.app.news.information.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galvarel.app.news.R;

import unnamed.SpinnerTextFormatter;

public abstract class PopUpBaseAdapter<T> extends BaseAdapter {

    private final SpinnerTextFormatter converter;

    private int backgroundRes;
    private int textColor;
    private final PopUpTextAlignment alignment;

    /**
     * Raw index of the hidden entry, read directly by subclasses. For example, with five items and
     * `skipPosition` 2, `getCount` is 4 and visible position 2 returns raw item 3.
     */
    int skipPosition;

    PopUpBaseAdapter(Context context, int textColor, int backgroundRes, SpinnerTextFormatter converter, PopUpTextAlignment alignment) {
        this.converter = converter;
        this.backgroundRes = backgroundRes;
        this.textColor = textColor;
        this.alignment = alignment;
    }

    private void applyAlignment(TextView spinnerTextView) {
        switch (alignment) {
            case START:
                spinnerTextView.setGravity(Gravity.START);
                break;
            case END:
                spinnerTextView.setGravity(Gravity.END);
                break;
            case CENTER:
                spinnerTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike `getItem`, this indexes the underlying data without skipping, so callers can reach
     * the hidden entry by its raw index.
     */
    public abstract T getItemAt(int i);

    void setSkipPosition(int skipPosition) {
        this.skipPosition = skipPosition;
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract T getItem(int i);

    @Override
    public long getItemId(int i) {
        // The id is the visible position, not the raw index, so it changes whenever `skipPosition`
        // moves.
        return i;
    }

    @Override
    public View getView(int position, @Nullable View view, ViewGroup viewgroup) {
        Context context = viewgroup.getContext();
        TextView spinnerTextView;
        if (view == null) {
            view = View.inflate(context, R.layout.item_spinner_list, null);
            spinnerTextView = view.findViewById(R.id.text_view_spinner);
            // The background is set only when a row is inflated; recycled rows keep the drawable
            // they were created with.
            spinnerTextView.setBackground(ContextCompat.getDrawable(context, backgroundRes));
            view.setTag(new ViewHolder(spinnerTextView));
        } else {
            ViewHolder holder = (ViewHolder) view.getTag();
            spinnerTextView = holder.textView;
        }
        // Text, color and alignment are reapplied on every bind because a recycled row may have
        // shown a different item.
        spinnerTextView.setText(converter.format(getItem(position)));
        spinnerTextView.setTextColor(textColor);
        applyAlignment(spinnerTextView);
        return view;
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }
}
