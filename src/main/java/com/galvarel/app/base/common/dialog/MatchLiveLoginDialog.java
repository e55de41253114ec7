/*
 * Shows a login prompt that outside taps and the back key can't cancel, with a login button that
 * calls the caller's listener and a close button that dismisses it. setShowClose reshapes the
 * window after a 200 ms delay. With close shown, the window is centred with one background.
 * Without it, a 311 dp wide window is pinned 44 dp below the top with another background. Every
 * dismissal reaches the dismiss listener through onDismiss.
 */
package com.galvarel.app.base.common.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.galvarel.app.base.common.base.BaseDialogFragment;
import com.galvarel.app.baselib.R;

import unnamed.DimenUtils;

public class MatchLiveLoginDialog extends BaseDialogFragment {
    private ImageView closeIv;
    private Button loginBtn;
    private FrameLayout fl_content;
    private DismissListener dismissListener;
    private LoginClickListener clickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_match_live_login;
    }

    @Override
    protected void initData() {
    }

    /**
     * Removes the title, turns off cancellation and outside-tap dismissal, and makes the window
     * background transparent so only the layout's content is visible.
     */
    @Override
    protected void initDialog() {
        // Does nothing when no Dialog exists yet.
        if (getDialog() == null) return;
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so back never closes the dialog; other
                // keys return false and continue to normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    protected void initView() {
        loginBtn = findView(R.id.btn_dialog_match_live_login);
        closeIv = findView(R.id.iv_dialog_match_close);
        fl_content = findView(R.id.fl_content);
    }

    @Override
    protected void setListener() {
        loginBtn.setOnClickListener((v) -> {
            // A login tap does not dismiss the dialog; closing is left to the listener or the
            // close button.
            if (clickListener != null) clickListener.onClick();
        });
        closeIv.setOnClickListener((v) -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs after the base dismissal, so the listener fires for every way the dialog closes,
        // including the close button.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public void setOnDialogDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnLoginClickListener(LoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Runs 200 ms later on a Handler bound to the calling thread's looper, and does nothing if the
     * close view has not been found by then.
     */
    public void setShowClose(boolean show) {
        //延时一下
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (closeIv == null) return;
                closeIv.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    if (getDialog() != null && getDialog().getWindow() != null) {
                        getDialog().getWindow().setGravity(Gravity.CENTER);
                    }
                    fl_content.setBackgroundResource(R.drawable.ic_match_live_login_bg1);
                }
                else {
                    if (getDialog() != null && getDialog().getWindow() != null) {
                        // Width is fixed at 311 dp and height wraps the content; y then moves the
                        // top-gravity window 44 dp down from the top edge.
                        getDialog().getWindow().setLayout(DimenUtils.dp(311), ViewGroup.LayoutParams.WRAP_CONTENT);
                        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
                        attributes.y = DimenUtils.dp(44);
                        getDialog().getWindow().setAttributes(attributes);
                        getDialog().getWindow().setGravity(Gravity.TOP);
                    }
                    fl_content.setBackgroundResource(R.drawable.ic_match_live_login_bg2);
                }
            }
        }, 200);
    }

    public interface DismissListener {
        void dismiss();
    }

    public interface LoginClickListener {
        void onClick();
    }
}
