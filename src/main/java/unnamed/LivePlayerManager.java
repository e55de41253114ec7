/*
 * Runs the live-stream login prompt and automatic quality switching through one shared instance.
 * init binds a FragmentManager and a video view and subscribes to the login-screen-closed and
 * logout events on LiveEventBus; release cancels the countdown and unsubscribes. A countdown, 60 s
 * on its first run and 5 min once one has finished, shows the login dialog to users who are not
 * logged in, and closing the dialog restarts it. When the dialog or login screen closes and a
 * refresh was requested at init, autoSwitch replays the stream at "hd" for logged-in users or "ld"
 * otherwise, chosen from the list given to setResolutionList.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.galvarel.app.base.common.data.bean.ResolutionInfo;
import com.galvarel.app.base.common.dialog.MatchLiveLoginDialog;
import com.galvarel.app.base.common.manager.levitation.LevitationManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录弹框及自动切换直播清晰度逻辑
 */
public class LivePlayerManager {

    /**
     * Created lazily by getInstance. The constructor is public too, but resolutionList is static,
     * so every instance shares it.
     */
    private static LivePlayerManager instance;
    private FragmentManager fragmentManager;
    private DKVideoView videoView;
    /**
     * Created on the first showLoginDialog call and reused afterwards; its login listener keeps
     * the Context from that first call.
     */
    private MatchLiveLoginDialog loginDialog;

    //清晰度列表
    private static List<ResolutionInfo> resolutionList = new ArrayList<>();

    //倒计时相关
    private final int longTimeoutMs = 5 * 60 * 1000;
    /**
     * Countdown lengths in milliseconds: 60 000 for the first run and 300 000 (5 × 60 × 1000) once
     * a countdown has finished, as chosen through shortCountdown.
     */
    private final int shortTimeoutMs = 60 * 1000;
    /**
     * Constructed with the long duration, but restartCountdown sets the duration before every
     * start, so the first started run lasts shortTimeoutMs.
     */
    private CountdownTimer countdownTimer;
    private long lastRefreshTime = 0;
    private long lastShowTime = 0;

    private Observer<Boolean> loginObserver;//登录页关闭监听
    private Observer<LogoutEvent> logoutObserver;//退出登录监听

    private boolean refreshOnLogin = false;//弹窗关闭或登录后是否切换清晰度
    private boolean loginDialogEnabled = false;//是否可以弹出弹窗
    private String videoFormat = "";//指定视频格式 为空时按 flv/rtmp/m3u8 顺序选取
    private OnResolutionChangeListener resolutionListener;

    /**
     * True until the first countdown finishes and never set back to true in this class;
     * restartCountdown uses it to pick the duration.
     */
    private boolean shortCountdown = true;
    /**
     * Handler() binds to the Looper of the thread that constructs the manager, so the delayed
     * refreshes and checks run on that thread.
     */
    private Handler mainHandler = new Handler();

    public LivePlayerManager() {
        countdownTimer = new CountdownTimer(longTimeoutMs, 1000L) {
            @Override
            protected void onFinish() {
                super.onFinish();
                // Later restarts use the 5-minute duration; this happens before the login check,
                // so it holds even when the user is already logged in.
                shortCountdown = false;
                if (countdownTimer != null) {
                    countdownTimer.setDuration(longTimeoutMs);
                }
                // Logged-in users get no prompt, and the timer simply ends.
                if (UserSession.isLoggedIn()) return;
                // Passing the application Context only matters when the dialog is first created,
                // because gotoLogin keeps that Context.
                showLoginDialog(AppConfigManager.getAppContext());
                // A showing floating window is closed whenever the countdown ends for a logged-out
                // user.
                if (LevitationManager.getInstance().isFloatShowing()) {
                    LevitationManager.getInstance().closeFloat();
                }
            }
        };
    }

    private void showLoginDialog(Context context) {
        if (loginDialog == null) {
            loginDialog = new MatchLiveLoginDialog();
            // The login button cancels the countdown and opens the login screen; dismissing the
            // dialog restarts the countdown and may schedule a refresh.
            loginDialog.setOnLoginClickListener(() -> gotoLogin(context));
            loginDialog.setOnDialogDismissListener(this::onLoginDismiss);
        }
        try {
            // Shown only when not already visible and after setLoginDialogEnabled(true); otherwise
            // the countdown ending shows nothing.
            if (!loginDialog.isShowing() && loginDialogEnabled) {
                loginDialog.showDialog(fragmentManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerObservers() {
        // observeForever is not tied to a lifecycle, so these observers stay registered until
        // release removes them.
        LiveEventBus.get("KEY_LOGIN_ACTIVITY_FINISH", Boolean.class).observeForever(loginObserver);
        LiveEventBus.get("KEY_LogoutEvent", LogoutEvent.class).observeForever(logoutObserver);
    }

    private void scheduleRefresh() {
        // Runs autoSwitch 110 ms later on mainHandler's thread.
        mainHandler.postDelayed(this::autoSwitch, 110);
    }

    /**
     * Double-checked creation under the class lock; the first caller constructs the manager and so
     * fixes the Handler's thread.
     */
    public static LivePlayerManager getInstance() {
        if (instance == null) {
            synchronized (LivePlayerManager.class) {
                if (instance == null) {
                    instance = new LivePlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new ResolutionInfo for the given quality type. Among entries of that type with a
     * non-empty URL it prefers flv, then rtmp, then m3u8, and within one format a later entry
     * overwrites an earlier one. Only m3u8 URLs get a scheme added. Example: for "ld" with entries
     * (ld, m3u8, "//a/x.m3u8") and (ld, rtmp, "rtmp-url"), the result is (ld, rtmp, "rtmp-url").
     * It returns null for a null list, an empty type or no match.
     */
    @Nullable
    public ResolutionInfo pickResolution(List<ResolutionInfo> list, String type) {
        if (list != null && !TextUtils.isEmpty(type)) {
            String flv = "";
            String rtmp = "";
            String m3u8 = "";
            for (ResolutionInfo info : list) {
                if (type.equals(info.getResolutionType()) && !TextUtils.isEmpty(info.getUrl())) {
                    if ("flv".equals(info.getVideoFormat())) {
                        flv = info.getUrl();
                    } else if ("rtmp".equals(info.getVideoFormat())) {
                        rtmp = info.getUrl();
                    } else if ("m3u8".equals(info.getVideoFormat())) {
                        m3u8 = completeScheme(info.getUrl());
                    }
                }
            }
            if (!TextUtils.isEmpty(flv)) {
                return new ResolutionInfo(type, "flv", flv);
            } else if (!TextUtils.isEmpty(rtmp)) {
                return new ResolutionInfo(type, "rtmp", rtmp);
            } else if (!TextUtils.isEmpty(m3u8)) {
                return new ResolutionInfo(type, "m3u8", m3u8);
            }
        }
        return null;
    }

    // 地址缺少协议头时补上 https: 或 http:
    private String completeScheme(String url) {
        if (!url.startsWith(AppConstants.HTTP_SCHEME) && !url.startsWith(AppConstants.HTTPS_SCHEME)) {
            // The prefix follows HttpsSettings at call time; a URL that already starts with either
            // scheme constant is returned unchanged.
            if (HttpsSettings.isHttpsEnabled()) {
                url = "https:" + url;
            } else {
                url = "http:" + url;
            }
        }
        return url;
    }

    /**
     * Must run before the dialog can be shown or a stream switched, since showLoginDialog needs
     * fragmentManager and switchResolution needs videoView.
     */
    public void init(FragmentManager fm, DKVideoView video, boolean refreshWhileLogin) {
        fragmentManager = fm;
        videoView = video;
        refreshOnLogin = refreshWhileLogin;

        // The lambda captures the video view and refresh flag passed to this call.
        loginObserver = closed -> onLoginScreenClosed(video, refreshWhileLogin, closed);
        logoutObserver = this::onLogout;

        registerObservers();
    }

    private void onLoginScreenClosed(DKVideoView video, boolean refreshWhileLogin, Boolean closed) {
        // Only a true event is handled; false is ignored.
        if (!closed) return;
        if (loginDialog != null) {
            loginDialog.dismissAllowingStateLoss();
        }
        if (UserSession.isLoggedIn()) {
            // Once the user is logged in, a running or paused countdown is stopped so the prompt
            // cannot come back.
            if (countdownTimer != null && (countdownTimer.isRunning() || countdownTimer.isPaused())) {
                countdownTimer.cancel();
            }
        } else {
            // If the user is still logged out, no floating window is showing and the timer is
            // idle, a restart is tried 110 ms later through checkLevitation.
            if (!LevitationManager.getInstance().isFloatShowing()) {
                if (!countdownTimer.isRunning() && !countdownTimer.isPaused()) {
                    if (mainHandler != null) {
                        mainHandler.postDelayed(this::checkLevitation, 110);
                    }
                }
            }
        }
        if (video == null) return;
        // The stream is re-picked for the new login state, for example "hd" after a successful
        // login.
        if (refreshWhileLogin) {
            scheduleRefresh();
        }
    }

    private void checkLevitation() {
        // No restart while the floating window is active.
        if (LevitationManager.getInstance().isFloatActive()) return;
        restartCountdown();
    }

    private void onLogout(LogoutEvent logoutEvent) {
        if (logoutEvent == null) return;
        // After logout, the countdown restarts only while a floating window is showing.
        if (LevitationManager.getInstance().isFloatShowing()) {
            restartCountdown();
        }
    }

    private void gotoLogin(Context context) {
        // Cancelling keeps the prompt from firing while the user is on the login screen.
        if (countdownTimer != null) countdownTimer.cancel();
        ARouter.getInstance().build("/USER/LoginRegisterActivity")
                .navigation(context);
    }

    private void onLoginDismiss() {
        restartCountdown();
        if (refreshOnLogin) {
            scheduleRefresh();
        }
    }

    /**
     * Starts the countdown from its full length unless the user is logged in or the dialog is on
     * screen: 60 000 ms before the first finish and 300 000 ms after. Calling cancel before start
     * means a running or paused countdown starts over instead of continuing.
     */
    public void restartCountdown() {
        if (UserSession.isLoggedIn()) return;
        if (loginDialog != null && loginDialog.isShowing()) return;
        CountdownTimer timer = this.countdownTimer;
        if (timer != null) {
            if (shortCountdown) {
                timer.setDuration(shortTimeoutMs);
            } else {
                timer.setDuration(longTimeoutMs);
            }
            timer.cancel();
            timer.start();
        }
    }

    public boolean isCountingDown() {
        // A paused countdown also counts as counting down.
        return countdownTimer != null && (countdownTimer.isRunning() || countdownTimer.isPaused());
    }

    /**
     * The stream's qualities, from which autoSwitch picks.
     */
    public void setResolutionList(List<ResolutionInfo> list) {
        // The entries are copied into the shared static list, so later changes to the caller's
        // list are not seen.
        resolutionList.clear();
        resolutionList.addAll(list);
    }

    public void setOnResolutionChangeListener(OnResolutionChangeListener l) {
        this.resolutionListener = l;
    }

    private void autoSwitch() {
        // Switches only when login prompts are enabled and no floating window is showing or
        // active; otherwise the current stream keeps playing.
        if (loginDialogEnabled && !LevitationManager.getInstance().isFloatShowing()
                && !LevitationManager.getInstance().isFloatActive()) {
            ResolutionInfo toPlay = null;
            // If no entry of the wanted type exists, toPlay stays null and switchResolution
            // returns false.
            if (UserSession.isLoggedIn()) {
                toPlay = findResolution(resolutionList, "hd");
            } else {
                toPlay = findResolution(resolutionList, "ld");
            }
            switchResolution(toPlay);
        }
    }

    /**
     * Restarts the player on info's URL only when a URL is already loaded and differs from it.
     * Example: while playing A and given B, it releases the player, plays B, notifies the listener
     * and returns true. Given A again, or with no view, a null info or nothing loaded, it returns
     * false.
     */
    public boolean switchResolution(ResolutionInfo info) {
        if (videoView == null || info == null) return false;
        String old = videoView.getmUrl();
        String url = info.getUrl();
        if (!TextUtils.isEmpty(old) && !old.equals(url)) {
            videoView.release();
            videoView.setUrl(url);
            videoView.start();
            if (resolutionListener != null) resolutionListener.onResolutionChanged(info);
            return true;
        } else {
            return false;
        }
    }

    public void setLoginDialogEnabled(boolean show) {
        this.loginDialogEnabled = show;
    }

    public void release() {
        if (countdownTimer != null) countdownTimer.cancel();
        // The observers exist only after init, so they are removed only then; the singleton and
        // its settings stay in place.
        if (loginObserver != null) {
            LiveEventBus.get("KEY_LOGIN_ACTIVITY_FINISH", Boolean.class).removeObserver(loginObserver);
            LiveEventBus.get("KEY_LogoutEvent", LogoutEvent.class).removeObserver(logoutObserver);
        }
    }

    /**
     * With no fixed videoFormat, this falls back to pickResolution's flv, rtmp, m3u8 order.
     * Otherwise it returns the first entry whose type and format both match exactly, as that same
     * object and without adding a scheme.
     */
    private ResolutionInfo findResolution(List<ResolutionInfo> list, String type) {
        if (list == null || TextUtils.isEmpty(type)) return null;
        if (TextUtils.isEmpty(videoFormat)) {
            return pickResolution(list, type);
        } else {
            for (ResolutionInfo info : list) {
                if (type.equals(info.getResolutionType()) && videoFormat.equals(info.getVideoFormat()))
                    return info;
            }
        }
        return null;
    }


    /**
     * Called by switchResolution after the player has restarted on the new quality.
     */
    public interface OnResolutionChangeListener {
        void onResolutionChanged(ResolutionInfo info);
    }
}
