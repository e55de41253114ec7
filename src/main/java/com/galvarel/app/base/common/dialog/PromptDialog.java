/*
 * Shows a confirm/cancel prompt configured through chained setters for the title, content, button
 * labels and two click listeners, all applied in initData. Each button calls its listener if one
 * is set and then dismisses the dialog, so either tap closes it even without listeners.
 */
package com.galvarel.app.base.common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvarel.app.base.common.base.BaseDialogFragment;
import com.galvarel.app.baselib.R;

public class PromptDialog extends BaseDialogFragment {

    private String titleStr;
    private String contentStr;
    private String confirmText;
    private String cancelText;
    private TextView titleTv;
    private TextView contentTv;
    private Button confirmBtn;
    private Button cancelBtn;
    private ConfirmClickListener confirmClickListener;
    private CancelClickListener cancelClickListener;

    public PromptDialog setTitle(String str) {
        titleStr = str;
        return this;
    }

    public PromptDialog setContent(String str) {
        contentStr = str;
        return this;
    }

    public PromptDialog setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public PromptDialog setCancelClickListener(CancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public PromptDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public PromptDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    protected void initData() {
        // Null or empty strings leave the layout's default text on the buttons and the title.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }

        if (!TextUtils.isEmpty(titleStr)) {
            titleTv.setText(titleStr);
        }
        // The content view is removed from the layout when there is no content text, so a
        // title-only prompt leaves no blank gap.
        if (!TextUtils.isEmpty(contentStr)) {
            contentTv.setText(contentStr);
            contentTv.setVisibility(View.VISIBLE);
        } else {
            contentTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        titleTv = findView(R.id.tv_dialog_title);
        contentTv = findView(R.id.tv_dialog_content);
        confirmBtn = findView(R.id.tv_dialog_confirm);
        cancelBtn = findView(R.id.tv_dialog_cancel);
    }

    @Override
    protected void setListener() {
        confirmBtn.setOnClickListener((view) -> {
            // The listener is called before dismiss.
            if (confirmClickListener != null) {
                confirmClickListener.onClick();
            }
            dismiss();
        });
        cancelBtn.setOnClickListener((view) -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick();
            }
            dismiss();
        });
    }

    public interface ConfirmClickListener {
        void onClick();
    }

    public interface CancelClickListener {
        void onClick();
    }
}
