/*
 * Bottom action bar for a topic detail screen, offering a comment hint, a collect toggle and a
 * share button. The host must call `bindTopic` to supply the topic id, status, collected state and
 * interaction flag. It should also call `setCommentType` and `setShareSdkParamBean` before the
 * click handlers can act. Comment and collect first require a logged-in user and otherwise open a
 * login screen. Collect results are broadcast on `LiveEventBus` and forwarded to the optional
 * `CollectListener`. Comment opens `PublishCommentActivity` for a result, and only after the
 * server confirms the user is not frozen.
 */
package com.galvarel.app.news.information.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvarel.app.news.R;
import com.galvarel.app.news.information.ui.home.view.PublishCommentActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.MatchRouter;
import unnamed.NewsHttpApi;
import unnamed.PresenterHost;
import unnamed.RouteHelper;
import unnamed.ShareSdkParamBean;
import unnamed.ToastUtils;
import unnamed.UserHttpApi;
import unnamed.UserSession;

public class TopicDetailBottomLayout extends LinearLayout {

    private AppCompatActivity activity;
    private RelativeLayout collectLayout;
    private TextView chatHintView;
    private RelativeLayout shareLayout;
    private int status;
    private String newsId;
    private String replyId;
    private boolean collected;
    private boolean canInteract;
    private ShareSdkParamBean shareParams;
    private int count = 0;
    private ImageView writeCommentIcon;
    private ImageView collectIcon;
    private int commentType;

    /**
     * Optional; it is notified only after a collect or uncollect request succeeds, never on the
     * optimistic flip.
     */
    private CollectListener collectListener;

    private NewsHttpApi collectRepo = new NewsHttpApi();


    public void setOnCollectListener(CollectListener collectListener) {
        this.collectListener = collectListener;
    }

    public TopicDetailBottomLayout(Context context) {
        super(context);
        // Both constructors cast the context, so this view can only be inflated inside an
        // `AppCompatActivity`.
        this.activity = (AppCompatActivity) context;
        initView();
    }

    public TopicDetailBottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.activity = (AppCompatActivity) context;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        removeAllViews();
        // The layout is inflated unattached and then added, and `removeAllViews` runs first so a
        // repeated call does not stack a second copy.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.news_details_bottom_layout2, this, false);
        addView(root);

        chatHintView = root.findViewById(R.id.tvChatHint);
        collectLayout = root.findViewById(R.id.rlInforCollect);
        collectIcon = root.findViewById(R.id.imgCollect);
        shareLayout = root.findViewById(R.id.rlInforShare);
        // Looked up on this layout instead of on root, which works only because root was added
        // just above.
        writeCommentIcon = findViewById(R.id.iv_write_comment);

        chatHintView.setOnClickListener(this::onCommentClick);
        collectLayout.setOnClickListener(this::onCollectClick);
        shareLayout.setOnClickListener(this::onShareClick);
    }

    private void setCollectedIcon(boolean isCollected) {
        collectIcon.setImageResource(isCollected
                ? R.drawable.ic_news_collected
                : R.drawable.ic_news_collect);
    }

    private void onCommentClick(View view) {
        if (UserSession.getUserInfo() == null) {
            MatchRouter.openLogin(activity);
        } else {
            // Only status 1 allows commenting; any other value shows a toast and stops.
            if (status != 1) {
                ToastUtils.show("该贴不可以评论");
            } else {
                if (canInteract) {
                    // When `canInteract` is false the tap does nothing. The frozen check is
                    // asynchronous: a false result opens the comment screen, a true result does
                    // nothing, and a request failure shows the frozen message.
                    new UserHttpApi().checkUserFrozen(new PresenterHost<Boolean>(activity) {
                        @Override
                        public void onSuccess(Boolean data) {
                            if (!data) {
                                Intent intent = new Intent(activity, PublishCommentActivity.class);
                                intent.putExtra("news_id", newsId);
                                intent.putExtra("reply_id", replyId);
                                // The type extra is 10086 only when that was set through
                                // `setCommentType`; every other value is sent as 2.
                                intent.putExtra("type", commentType == 10086 ? commentType : 2);
                                // Request code 1001 lets the hosting activity match the comment
                                // screen's result in `onActivityResult`.
                                activity.startActivityForResult(intent, 1001);
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            ToastUtils.show("用户已冻结");
                        }
                    });
                }
            }
        }
    }

    /**
     * The flag and icon flip before the request is sent, and flip back when it fails. The view
     * stays disabled until a success or failure reply, so repeated taps cannot send overlapping
     * requests.
     */
    private void onCollectClick(View view) {
        if (UserSession.getUserInfo() == null) {
            // Collect uses the routed login page with request code 3000, whereas the comment tap
            // opens login through `MatchRouter`.
            navigateToLogin();
            return;
        }
        if (canInteract) {
            view.setEnabled(false);
            // Each branch flips the flag and icon optimistically. On success it posts the topic id
            // under a remove or add key for other screens. On failure it restores the previous
            // state.
            if (collected) {
                collected = false;
                setCollectedIcon(false);
                collectRepo.cancelCollectTopic(newsId, new PresenterHost<String>(activity) {
                    @Override
                    public void onSuccess(String data) {
                        view.setEnabled(true);
                        ToastUtils.show("取消成功");
                        LiveEventBus.get("KEY_TOPIC_REMOVE_COLLECT", String.class).post(newsId);
                        if (collectListener != null) {
                            collectListener.onCollectStateChanged(false);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        view.setEnabled(true);
                        collected = true;
                        setCollectedIcon(true);
                        ToastUtils.show(msg);
                    }
                });

            } else {
                collected = true;
                setCollectedIcon(true);
                collectRepo.collectTopic(newsId, new PresenterHost<String>(activity) {
                    @Override
                    public void onSuccess(String data) {
                        view.setEnabled(true);
                        ToastUtils.show("收藏成功");
                        LiveEventBus.get("KEY_TOPIC_COLLECT", String.class).post(newsId);
                        if (collectListener != null) {
                            collectListener.onCollectStateChanged(true);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        view.setEnabled(true);
                        collected = false;
                        setCollectedIcon(false);
                        ToastUtils.show(msg);
                    }
                });
            }
        }
    }

    private void onShareClick(View view) {
        // Sharing is silently ignored until share parameters have been set and interaction is
        // allowed.
        if (shareParams == null || !canInteract) {
            return;
        }
        RouteHelper.share(view, activity, shareParams);
    }

    private void navigateToLogin() {
        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity, 3000);
    }

    public int getCommentType() {
        return commentType;
    }

    /**
     * Sets state read by all three click handlers and syncs the collect icon; it does not touch
     * the enabled or visible state from `setCollectionVisibility`.
     */
    public void bindTopic(int status, String newsId, String replyId, boolean collected, boolean canInteract) {
        this.status = status;
        this.newsId = newsId;
        this.replyId = replyId;
        this.collected = collected;
        this.canInteract = canInteract;
        setCollectedIcon(collected);
    }

    /**
     * Hiding keeps the icon's space (INVISIBLE) and disables the collect layout. Showing again
     * makes the icon visible and enables the layout.
     */
    public void setCollectionVisibility(boolean collectionVisibility) {
        if (collectionVisibility) {
            collectIcon.setVisibility(VISIBLE);
            collectLayout.setEnabled(true);
        } else {
            collectIcon.setVisibility(INVISIBLE);
            collectLayout.setEnabled(false);
        }
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setShareSdkParamBean(ShareSdkParamBean shareParams) {
        this.shareParams = shareParams;
    }

    public void setTextHint(CharSequence charSequence) {
        try {
            // Any exception from setting the hint is printed and swallowed, so callers never see a
            // failure here.
            chatHintView.setHint(charSequence);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWriteComment(int visibility) {
        // Takes a `View` visibility constant such as `VISIBLE`, `INVISIBLE` or `GONE` and passes
        // it straight to the write-comment icon.
        writeCommentIcon.setVisibility(visibility);
    }


    public interface CollectListener {
        void onCollectStateChanged(boolean isCollected);
    }

}
