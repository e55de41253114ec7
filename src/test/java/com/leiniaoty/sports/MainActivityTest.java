/*
 * Starts MainActivity and checks its bottom bar. The bar should have five tabs, "Scores" first and
 * "Me" last, with the first tab selected at start. Tapping another tab moves the selection, and
 * tapping the selected tab again keeps it selected rather than toggling it off.
 */
package com.leiniaoty.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void bottomBarShowsTabsAndTapSelects() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup bar = activity.findViewById(R.id.ll_main_bot);
    assertEquals(5, bar.getChildCount());
    assertEquals("Scores", title(bar, 0).getText().toString());
    assertEquals("Me", title(bar, 4).getText().toString());
    assertTrue(title(bar, 0).isSelected());

    bar.getChildAt(2).performClick();
    assertTrue(title(bar, 2).isSelected());
    assertFalse(title(bar, 0).isSelected());

    bar.getChildAt(2).performClick();
    assertTrue(title(bar, 2).isSelected());
  }

  /**
   * Finds the title text view of the tab at the given position.
   */
  private static TextView title(ViewGroup bar, int position) {
    return bar.getChildAt(position).findViewById(R.id.tv_item_bot_title);
  }
}
