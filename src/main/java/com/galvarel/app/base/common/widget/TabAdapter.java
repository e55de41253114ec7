package com.galvarel.app.base.common.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of a tab bar: gives each tab's view and shows whether a tab is selected.
 */
public abstract class TabAdapter<T> {

  private final List<T> items = new ArrayList<>();

  public void setData(List<T> data) {
    items.clear();
    items.addAll(data);
  }

  public int getCount() {
    return items.size();
  }

  public T getItem(int position) {
    return position >= 0 && position < items.size() ? items.get(position) : null;
  }

  public abstract View getView(int position, View convertView, ViewGroup viewGroup);

  public abstract void setSelected(View view, boolean isSelected, int position);

  /** Called when the selected tab is tapped again. */
  public void setReselected(View view, boolean isReselect, int position) {}
}
