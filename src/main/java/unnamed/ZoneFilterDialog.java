/*
 * Full-width dialog anchored to the bottom that hosts an existing MaterialZoneFilterView. onCreate
 * sets the layout and window attributes, then moves the filter view from any earlier parent into
 * layout_container. show does nothing without a filter view and otherwise calls the view's onShow
 * after the dialog appears.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.galvarel.app.baselib.R;
import com.galvarel.app.news.material.view.widget.MaterialZoneFilterView;

public class ZoneFilterDialog extends Dialog {

    private MaterialZoneFilterView zoneFilterView;

    public ZoneFilterDialog(Activity context, MaterialZoneFilterView zoneFilterView) {
        // Uses the themed constructor with R.style.common_dialog; the filter view is assigned
        // afterwards, but only onCreate and show read it, and both run later.
        this(context, R.style.common_dialog);
        this.zoneFilterView = zoneFilterView;
    }

    /**
     * An instance built through this constructor alone keeps zoneFilterView null, so show never
     * opens it.
     */
    public ZoneFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_anchor_gift2);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCancelable(true);
        attachFilterView();
        initListeners();
    }

    private void initListeners() {
    }

    private void attachFilterView() {

        if (zoneFilterView == null) {
            return;
        }
        ViewGroup container = findViewById(R.id.layout_container);

        // Detach the filter view from any previous parent before adding it here.
        ViewParent parent = zoneFilterView.getParent();
        // A view can have only one parent, so addView below would fail if the old parent still
        // held it.
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(zoneFilterView);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        // Added with MATCH_PARENT width and WRAP_CONTENT height at the bottom, which matches the
        // bottom-gravity window.
        container.addView(zoneFilterView, lp);
    }

    @Override
    public void show() {
        if (zoneFilterView == null)
            return;
        super.show();
        zoneFilterView.onShow();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
