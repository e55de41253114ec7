/*
 * Starts MainActivity, taps the second tab and prints each tab title with "[x] " or "[ ] " for its
 * selected state. It asserts nothing, so it fails only if startup or the click throws.
 */
package com.leiniaoty.sports;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric, taps a tab and prints what the bottom bar shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup bar = activity.findViewById(R.id.ll_main_bot);
    // Index 1 is the second tab; the printout should show it as the one selected.
    bar.getChildAt(1).performClick();
    for (int i = 0; i < bar.getChildCount(); i++) {
      TextView title = bar.getChildAt(i).findViewById(R.id.tv_item_bot_title);
      System.out.println((title.isSelected() ? "[x] " : "[ ] ") + title.getText());
    }
  }
}
