/*
 * Shows a full-screen dialog with a static background image or an SVGA animation taken from a
 * VersionSQ, plus a download button and a close button. showType picks the display: 1 loads the
 * file name as a background image, 2 plays it as an SVGA animation from assets, and any other
 * value leaves the background view shown empty. The download button opens the version's URL
 * through an intent with the AppConstants.ACTION_VIEW action. Both setters take effect only if
 * called before initData runs.
 */
package com.galvarel.app.base.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galvarel.app.base.common.base.BaseDialogFragment;
import com.galvarel.app.base.common.data.VersionSQ;
import com.galvarel.app.baselib.R;
import com.scorenet.sncomponent.svgalib.SVGADrawable;
import com.scorenet.sncomponent.svgalib.SVGAImageView;
import com.scorenet.sncomponent.svgalib.SVGAParser;
import com.scorenet.sncomponent.svgalib.SVGAVideoEntity;

import unnamed.AppConstants;
import unnamed.ImageLoader;
import unnamed.AppConfigManager;

public class DownloadShuoQiuDialog extends BaseDialogFragment {
    private ImageView bgIv;
    private ImageView downloadIv;
    private ImageView closeIv;
    private SVGAImageView svgaImageView;

    /**
     * Defaults to 0, which falls into the switch's default branch.
     */
    private int showType = 0;
    private VersionSQ versionSQ;

    public void setVersionSQ(VersionSQ versionSQ) {
        this.versionSQ = versionSQ;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Swaps the background view for the SVGA view, then decodes the file name from assets. On
     * success the callback plays the animation, and on a parse error it shows the background
     * again.
     */
    private void loadSvg() {
        if (versionSQ == null) {
            return;
        }
        bgIv.setVisibility(View.INVISIBLE);
        svgaImageView.setVisibility(View.VISIBLE);
        SVGAParser parser = SVGAParser.Companion.shareParser();
        SVGAParser.Companion.shareParser().init(AppConfigManager.getAppContext());
        try {
            parser.decodeFromAssets(versionSQ.getFileName(), new SVGAParser.ParseCompletion() {
                //解析成功并准备开始播放
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    if (svgaImageView == null) {
                        //view已经释放,不再里面执行加载操作
                        return;
                    }
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                //解析失败
                @Override
                public void onError() {
                    bgIv.setVisibility(View.VISIBLE);
                    svgaImageView.setVisibility(View.INVISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openWeb(Context context, String url) {
        try {
            Intent intent = new Intent();
            // NEW_TASK lets the start succeed from a non-activity context. Any failure, such as no
            // app handling the URL, is only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(AppConstants.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_download_shuoqiu;
    }

    @Override
    protected void initData() {
        // With no data the background view is shown with no image loaded into it.
        if (versionSQ == null) {
            bgIv.setVisibility(View.VISIBLE);
            return;
        }
        switch (showType) {
            case 1:
                ImageLoader.loadBackground(getContext(), versionSQ.getFileName(), bgIv);
                break;
            case 2:
                loadSvg();
                // Returns early so the visibility reset below does not hide the SVGA view that
                // loadSvg just showed.
                return;
            default:
                break;
        }
        bgIv.setVisibility(View.VISIBLE);
        svgaImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initView() {
        setFullScreen(true);
        bgIv = findView(R.id.iv_common_dialog_sq_bg);
        downloadIv = findView(R.id.iv_common_dialog_sq_download);
        closeIv = findView(R.id.iv_common_dialog_sq_close);
        svgaImageView = findView(R.id.siv_common_dialog_sq_svg);
    }

    @Override
    protected void setListener() {
        downloadIv.setOnClickListener((view) -> {
            if (versionSQ != null && !TextUtils.isEmpty(versionSQ.getUrl())) {
                openWeb(getContext(), versionSQ.getUrl());
            }
        });
        closeIv.setOnClickListener((view) -> {
            // Allowing state loss avoids an exception when the tap arrives after the host has
            // saved its state.
            dismissAllowingStateLoss();
        });
    }
}
