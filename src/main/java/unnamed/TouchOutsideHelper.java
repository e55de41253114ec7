/*
 * Keeps static lists of weakly referenced views and click listeners for taps outside input areas.
 * isOutsideTouch tests a MotionEvent against the bounds of the registered views.
 * notifyOutsideClick hides the soft keyboard and then calls each listener that is still alive.
 * Because the references are weak, registering does not keep views or listeners alive; cleared
 * entries are skipped but stay in the lists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.scorenet.sncomponent.loglib.Logan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 点击屏幕空白处收起键盘的工具类
 */
public class TouchOutsideHelper {

    /**
     * Views whose area counts as inside; isOutsideTouch reads this list.
     */
    private static List<WeakReference<View>> touchOutsideViews = new ArrayList<>();
    /**
     * Filled by setOnTouchOutsideListener; duplicates are allowed and each copy is called.
     */
    private static List<WeakReference<View.OnClickListener>> clickListeners = new ArrayList<>();

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context) {
        if(null == context){
            return ;
        }
    	// The keyboard is hidden only when the context is an Activity, since that is how the decor
    	// view's window token is reached; other contexts are ignored.
    	if(context instanceof  Activity){
    		try {
    			View rootView = ((Activity) context).getWindow().getDecorView();
    			InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    			// Any failure here is logged through Logan rather than thrown.
    			imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
			} catch (Exception e) {
				Logan.e(e);
			}
    	}
    }

    /**
     * 通知外层点击完成
     */
    public static void notifyOutsideClick(Context context) {
        if(null == context){
            return ;
        }
        // 隐藏键盘
        hideKeyboard(context);
        // 外层点击通知
        for (WeakReference<View.OnClickListener> clickListenerWeakReference : clickListeners) {
            if (null != clickListenerWeakReference) {
                try {
                    View.OnClickListener clickListener = clickListenerWeakReference.get();
                    if (null != clickListener) {
                        // Listeners receive null instead of a View, so they must not use the
                        // argument; an exception from one listener is printed and the remaining
                        // listeners still run.
                        clickListener.onClick(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 外层点击的监听，点击某些控件会再通知点击外层事件
     */
    public static void setOnTouchOutsideListener(View.OnClickListener clickListener) {
        if (null == clickListener) {
            return;
        }
        // Each call appends a new entry, so registering the same listener twice notifies it twice.
        clickListeners.add(new WeakReference<View.OnClickListener>(clickListener));
    }

    /**
     * 判断是否点击在某个view上
     */
    public static boolean isOutsideTouch(MotionEvent ev) {
        for (WeakReference<View> viewWeakReference : touchOutsideViews) {
            if (null == viewWeakReference) {
                continue;
            }
            View touchOutsideView = viewWeakReference.get();
            if(null == touchOutsideView){
                continue;
            }
            // getLocationInWindow writes left and top into location; for example, a view at (100,
            // 200) sized 50 by 40 spans x from 100 to 150 and y from 200 to 240.
            int[] location = new int[]{0, 0};
            touchOutsideView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + touchOutsideView.getHeight();
            int right = left + touchOutsideView.getWidth();
            // The comparisons are strict, so a touch exactly on an edge, such as x equal to 100
            // above, counts as outside.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 在View区域内
                return false;
            }
        }
        // Also reached when no live views are registered, so an empty list reports every touch as
        // outside.
        return true;
    }
}
