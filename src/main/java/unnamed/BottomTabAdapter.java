/*
 * Builds the cells of the bottom tab bar from BottomTabItem entries and switches their icon and
 * title state on selection. getView inflates a fresh item view on every call and ignores
 * convertView, then sets the normal icon and the title. setSelected and setReselected switch to
 * the selected icon and play a scale animation. From the second selection on, they also play the
 * tab's GIF once. Decoded GIFs are shared across all adapter instances through a static map of
 * weak references keyed by resource id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvarel.app.base.common.widget.TabAdapter;
import com.leiniaoty.sports.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class BottomTabAdapter extends TabAdapter<BottomTabItem> {

  /**
   * Stays false until the first selection, so the GIF is skipped when the initial tab is selected
   * and played on later selections.
   */
  private boolean hasSelected = false;

  /**
   * 保存已加载过的 gif 图片
   */
  private static Map<Integer, WeakReference<GifDrawable>> gifCache = new HashMap<>();

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {
    View view =
        LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.item_main_bot, viewGroup, false);
    if (view == null) {
      return view;
    }

    final ImageView icon = view.findViewById(R.id.iv_item_bot_icon);
    TextView titleTv = view.findViewById(R.id.tv_item_bot_title);

    final BottomTabItem tabItem = getItem(position);

    if (tabItem == null) {
      return view;
    }

    // A failure while setting the icon or title is printed, and the view is still returned.
    try {
      icon.setBackgroundResource(tabItem.getIcon());
      titleTv.setText(tabItem.getTitle());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return view;
  }

  @Override public void setReselected(View view, boolean isReselect, int position) {
    setSelected(view, isReselect, position);
  }

  @Override
  public void setSelected(View view, boolean isSelected, int position) {
    if (view == null) return;
    final GifImageView icon = view.findViewById(R.id.iv_item_bot_icon);
    TextView titleTv = view.findViewById(R.id.tv_item_bot_title);

    titleTv.setSelected(isSelected);

    final BottomTabItem tabItem = getItem(position);

    if (tabItem == null) {
      return;
    }

    if (isSelected) {
      startScaleAnimation(icon);
      icon.setBackgroundResource(tabItem.getSelectedIcon());

      // if user has selected tab from another tab, we have to play gif
      if (hasSelected && tabItem.getGifRes() != -1) {
        GifDrawable gif = loadGif(view.getContext(), tabItem.getGifRes());

        if (gif != null) {
          // A cached drawable may already have played; reset rewinds it, and a loop count of 1
          // stops it after a single pass.
          gif.reset();

          gif.setLoopCount(1);
          icon.setBackground(gif);
        }
      }

      hasSelected = true;
    } else {
      icon.setBackgroundResource(tabItem.getIcon());
    }
  }

  /**
   * Returns the cached drawable while its reference is still live; otherwise it decodes resId and
   * caches the result. Returns null if decoding throws.
   */
  private GifDrawable loadGif(Context context, int resId) {
    WeakReference<GifDrawable> cache = gifCache.get(resId);
    GifDrawable drawable = null;
    if (cache != null && cache.get() != null) {
      drawable = cache.get();
    } else {
      try {
        drawable = new GifDrawable(context.getResources(), resId);
        gifCache.put(resId, new WeakReference<>(drawable));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return drawable;
  }

  private void startScaleAnimation(GifImageView gifImageView) {
    Animation animation =
        AnimationUtils.loadAnimation(AppContextHolder.getContext(), R.anim.anim_tab_scale);
    gifImageView.startAnimation(animation);
  }
}
