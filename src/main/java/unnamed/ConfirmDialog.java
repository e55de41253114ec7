/*
 * Shows a centered, full-width two-button confirmation dialog that the back key and outside
 * touches can't close. onCreate picks the layout (the default one when layoutId is 0), widens the
 * window and then calls bindViews, which fills the title, body and button texts from the fields.
 * Texts set through setPositiveText or setNegativeText are stored, so bindViews applies them when
 * they were set before showing; when set after, they go to the views right away. A click on either
 * button is tracked with TrackerFacade, passed to both listener kinds and then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvarel.app.baselib.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * Color resource id for the cancel button; bindViews applies it only when it is above 0, so 0
     * keeps the layout's color.
     */
    private int cancelColor;
    private String cancelText;
    private String content;
    private Context context;
    /**
     * Layout resource id; 0 makes onCreate use the default layout, and any replacement layout must
     * contain the four TextView ids that bindViews looks up.
     */
    private int layoutId;
    private ConfirmListener listener;
    private OnConfirmListener onConfirmListener;
    /**
     * When non-empty, it is shown instead of content.
     */
    private SpannableString richMessage;
    private boolean showTitle;
    private String submitText;
    private int submitColor;
    private String title;

    /**
     * Receives the dialog and true for the submit button or false for cancel, before the dialog is
     * dismissed.
     */
    public interface ConfirmListener {
        void onChoice(Dialog dialog, boolean confirmed);
    }

    /** The same choice as ConfirmListener, one method for each button. */
    public interface OnConfirmListener {
        void onConfirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String content) {
        // Without a listener, button clicks are still tracked and still dismiss the dialog.
        this(context, title, content, null);
    }

    public ConfirmDialog(Context context, String title, String content, ConfirmListener listener) {
        super(context, R.style.dialogBlack);
        this.showTitle = true;
        this.layoutId = 0;
        this.cancelColor = 0;
        this.submitColor = 0;
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Runs from onCreate after setContentView, so the lookups find their views; none of the four
     * results is null-checked.
     */
    private void bindViews() {
        TextView contentView = findViewById(R.id.contentTv);
        TextView titleView = findViewById(R.id.titleTv);
        TextView submitView = findViewById(R.id.submitTv);
        TextView cancelView = findViewById(R.id.cancelTv);
        submitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        if (this.showTitle) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing rich message falls back to the
        // plain content.
        if (!TextUtils.isEmpty(this.richMessage)) {
            contentView.setText(this.richMessage);
        } else {
            contentView.setText(this.content);
        }
        // Null or empty texts leave the text defined in the layout.
        if (!TextUtils.isEmpty(this.submitText)) {
            submitView.setText(this.submitText);
        }
        if (!TextUtils.isEmpty(this.cancelText)) {
            cancelView.setText(this.cancelText);
        }
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        // With both flags false, the two buttons are the user's only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The values are resource ids, so 0 means none; getColor resolves the id against the
        // context's resources.
        if (this.cancelColor > 0) {
            cancelView.setTextColor(this.context.getResources().getColor(this.cancelColor));
        }
        if (this.submitColor > 0) {
            submitView.setTextColor(this.context.getResources().getColor(this.submitColor));
        }
        setOnDismissListener(dialogInterface -> onDismissed(dialogInterface));
    }

    private void onDismissed(DialogInterface dialogInterface) {
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /** Like the texts given before showing, null or empty text leaves the button's text. */
    public void setPositiveText(String text) {
        // Storing matters when this is called before showing: applyText finds no view then, and
        // bindViews applies the stored value later.
        this.submitText = text;
        applyText(R.id.submitTv, text);
    }

    public void setNegativeText(String text) {
        this.cancelText = text;
        applyText(R.id.cancelTv, text);
    }

    /**
     * findViewById gives null until the layout is set, so before onCreate this does nothing.
     */
    private void applyText(int viewId, String text) {
        TextView view = findViewById(viewId);
        if (view != null && !TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two buttons return early, so only button clicks dismiss.
        int id = view.getId();
        if (id == R.id.cancelTv) {
            TrackerFacade.INSTANCE.trackClick();
            // Both listener kinds may be set; ConfirmListener is called first, then
            // OnConfirmListener.
            ConfirmListener confirmListener = this.listener;
            if (confirmListener != null) {
                confirmListener.onChoice(this, false);
            }
            if (onConfirmListener != null) {
                onConfirmListener.cancel();
            }
        } else if (id == R.id.submitTv) {
            TrackerFacade.INSTANCE.trackClick();
            ConfirmListener confirmListener = this.listener;
            if (confirmListener != null) {
                confirmListener.onChoice(this, true);
            }
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        } else {
            return;
        }
        // Reached only from the two button branches and only after the callbacks, so listeners run
        // while the dialog is still showing.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int layout = this.layoutId;
        if (layout == 0) {
            layout = R.layout.dialog_attention_confirm;
        }
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        // A failure here is only printed, so bindViews still runs with the default window size.
        try {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // MATCH_PARENT makes the window span the available width, and CENTER gravity centers
            // it.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindViews();
    }
}
