/*
 * Supplies tag views for a flow layout from a list the adapter owns. `replaceAll` and `addAll`
 * update that list and trigger a redraw. `getView` picks the layout by item type: `TagBean` items
 * get a title, a loaded icon and a click that routes to their target. Plain strings fill a simple
 * tag text view. The checked state comes from the position alone.
 */
package com.galvarel.app.news.information.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvarel.app.news.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoadUtils;
import unnamed.RouteHelper;
import unnamed.TagBean;
import unnamed.ViewClickListener;

public class TagAdapter<T> extends BaseAdapter implements FlowTagLayout.TagCheckable {
    private final Context context;
    private final List<T> items;

    public TagAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public boolean isChecked(int position) {
        // Even positions (0, 2, 4…) report checked and odd ones unchecked, whatever the item is.
        return position % 2 == 0;
    }

    public void replaceAll(List<T> newList) {
        items.clear();
        // The clear and the refill produce a single `notifyDataSetChanged`, which comes from
        // `addAll`.
        addAll(newList);
    }

    public void addAll(List<T> newList) {
        items.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final T item = items.get(i);
        View itemView;
        if (item instanceof TagBean) {
            // A fresh view is inflated on every call; the recycled view argument is not reused.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_flowtag_layout_new, null);
            TextView tvTitleInSide = itemView.findViewById(R.id.tv_title_in_side);
            ImageView ivICon = itemView.findViewById(R.id.iv_icon_in_side);
            tvTitleInSide.setText(((TagBean) item).getTitle());
            ImageLoadUtils.loadImage(context, (((TagBean) item).getIconUrl()), ivICon);
            itemView.findViewById(R.id.rl_tag_new_root_view).setOnClickListener(new ViewClickListener() {

                @Override
                public void onViewClick(View v) {
                    // The context is cast to `Activity` at click time, so this adapter must be
                    // created with an `Activity` for `TagBean` clicks to work.
                    RouteHelper.jump((Activity) context, ((TagBean) item).getType(), ((TagBean) item).getTargetId(), "", ((TagBean) item).getTargetParam());
                }
            });
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_flowtag_layout, null);
            // Items that are neither `TagBean` nor `String` get the plain tag layout with its text
            // left as inflated.
            if (item instanceof String) {
                TextView tvTag = itemView.findViewById(R.id.tv_tag);
                tvTag.setText((String) item);
            }
        }
        return itemView;
    }

}
