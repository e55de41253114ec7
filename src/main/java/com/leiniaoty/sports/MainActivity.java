/*
 * Builds the bottom tab bar from five BottomTabItems, adding one view per item to ll_main_bot in
 * adapter order, so each child's index equals its tab position. selectTab tracks a single selected
 * index: it deselects the old view and selects the new one, and a repeated tap calls setReselected
 * instead.
 */
package com.leiniaoty.sports;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import unnamed.BottomTabAdapter;
import unnamed.BottomTabItem;

/**
 * The launcher screen: the app's areas behind the bottom tab bar.
 */
public class MainActivity extends AppCompatActivity {

  private final BottomTabAdapter tabAdapter = new BottomTabAdapter();
  private ViewGroup tabBar;
  /**
   * -1 means no tab is selected yet, so the first selectTab(0) skips the deselect step.
   */
  private int selected = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    tabBar = findViewById(R.id.ll_main_bot);
    tabAdapter.setData(Arrays.asList(
        tab(R.string.tab_score, R.drawable.ic_tab_score_selected),
        tab(R.string.tab_news, R.drawable.ic_tab_news_selected),
        tab(R.string.tab_match, R.drawable.ic_tab_match_selected),
        tab(R.string.tab_live, R.drawable.ic_tab_live_selected),
        tab(R.string.tab_user, R.drawable.ic_tab_user_selected)));
    // Child i of tabBar is tab i; selectTab depends on this when it looks views up by position.
    for (int i = 0; i < tabAdapter.getCount(); i++) {
      final int position = i;
      View view = tabAdapter.getView(i, null, tabBar);
      view.setOnClickListener(v -> selectTab(position));
      tabBar.addView(view);
    }
    // Opens on the first tab; selected moves from -1 to 0.
    selectTab(0);
  }

  private BottomTabItem tab(int title, int selectedIcon) {
    // Every tab shares ic_tab_normal as its unselected icon and passes -1, meaning no GIF.
    return new BottomTabItem(getString(title), R.drawable.ic_tab_normal, selectedIcon, -1);
  }

  private void selectTab(int position) {
    // A second tap on the current tab only reports reselection and leaves the selection as it is.
    if (position == selected) {
      tabAdapter.setReselected(tabBar.getChildAt(position), true, position);
      return;
    }
    if (selected >= 0) {
      tabAdapter.setSelected(tabBar.getChildAt(selected), false, selected);
    }
    selected = position;
    tabAdapter.setSelected(tabBar.getChildAt(position), true, position);
  }
}
