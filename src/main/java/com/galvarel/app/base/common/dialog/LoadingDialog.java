/*
 * Shows a loading dialog with optional text and icon, and spins the icon continuously until the
 * view is destroyed. The setters return this for chaining and only store values. initData applies
 * them, blocks outside-touch cancellation and starts the rotation. onDestroyView cancels the
 * animator so it stops with the view.
 */
package com.galvarel.app.base.common.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.galvarel.app.base.common.base.BaseDialogFragment;
import com.galvarel.app.baselib.R;

import unnamed.SkinResources;

public class LoadingDialog extends BaseDialogFragment {

    private ImageView loadingIv;
    private TextView contentTv;
    private View root;
    private String contentText;
    private int iconResId;
    private ObjectAnimator animator;

    private void startRotateAnim(ImageView loadingIv) {
        if(loadingIv == null){
            return;
        }
        // Sets the root background when the rotation starts, so the placeholder picture appears
        // only together with the spinning icon.
        root.setBackground(SkinResources.getDrawable(getContext(),R.drawable.place_holder_loading_pic));
        // Rotates from 0 to 359 degrees every 1200 ms, looping at constant speed until the view goes.
        animator = ObjectAnimator.ofFloat(loadingIv, "rotation", 0f, 359.0f).setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public LoadingDialog setIconResId(@DrawableRes int resId) {
        iconResId = resId;
        return this;
    }

    public LoadingDialog setContentText(String str) {
        contentText = str;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_dialog_loading;
    }

    @Override
    protected void initData() {
        // A null or empty text keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(contentText)){
            contentTv.setText(contentText);
        }
        //禁止
        getDialog().setCanceledOnTouchOutside(false);
        // Zero, the field's default, keeps the layout's own icon; only a positive resource id
        // replaces it.
        if(iconResId>0){
            loadingIv.setImageResource(iconResId);
        }
        startRotateAnim(loadingIv);
    }

    @Override
    protected void initView() {
        loadingIv = findView(R.id.iv_common_dialog_loading);
        contentTv = findView(R.id.tv_common_dialog_text);
        root = findView(R.id.root);
    }

    @Override
    protected void setListener() {
    }

    /**
     * The rotation stops with the view; a new view starts it again.
     */
    @Override
    public void onDestroyView() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroyView();
    }
}
