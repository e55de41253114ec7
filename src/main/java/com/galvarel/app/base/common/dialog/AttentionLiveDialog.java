/*
 * Shows a bottom, full-screen dialog with an anchor's nickname, icon and optional level image,
 * plus one clickable area whose listener the caller supplies. setData and addOnAttentionListener
 * only store values. initView looks up the views and attaches the listener, and initData fills
 * those views from the stored strings.
 */
package com.galvarel.app.base.common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvarel.app.base.common.base.BaseDialogFragment;
import com.galvarel.app.baselib.R;

import unnamed.ImageLoader;

public class AttentionLiveDialog extends BaseDialogFragment {

    private ImageView ivIcon;
    private TextView tvName;
    private ImageView ivLevel;
    private View.OnClickListener clickListener;
    private String nickname;
    private String strIcon;
    private String levelImg;

    public AttentionLiveDialog(){}

    public void setData(String nickname,String strIcon,String levelImg){
        this.nickname = nickname;
        this.strIcon = strIcon;
        this.levelImg = levelImg;
    }

    /**
     * The listener is only stored here and is attached to the click area in initView, so a call
     * after the view is built does not reach it.
     */
    public void addOnAttentionListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_attent_dialog;
    }

    @Override
    protected void initData() {
        tvName.setText(nickname);
        ImageLoader.loadIcon(getContext(),strIcon,ivIcon);
        // Hidden by default so a null or empty level image takes no layout space; it is shown only
        // when a level image string is present.
        ivLevel.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(levelImg)){
            ivLevel.setVisibility(View.VISIBLE);
            ImageLoader.loadLevel(getContext(),levelImg,ivLevel);
        }
    }

    @Override
    protected void initView() {
        setBottom(true);
        setFullScreen(true);
        ivIcon = findView(R.id.iv_anchor_icon);
        tvName =findView(R.id.tv_anchor_name);
        ivLevel = findView(R.id.iv_dialog_anchor_image);
        RelativeLayout rlAttention = findView(R.id.rl_attention_anchor);
        rlAttention.setOnClickListener(clickListener);
    }

    @Override
    protected void setListener() {

    }
}
