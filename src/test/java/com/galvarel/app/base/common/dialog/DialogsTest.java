/*
 * Robolectric tests that show each common dialog on a started MainActivity and check its views,
 * listeners, window and dismissal. Dialogs are shown through the show helper, which idles the main
 * looper so the fragment transaction runs. Listeners append to a shared events list, whose text is
 * compared to get both the calls and their order.
 */
package com.galvarel.app.base.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galvarel.app.base.common.data.VersionSQ;
import com.galvarel.app.baselib.R;
import com.google.gson.Gson;
import com.leiniaoty.sports.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private MainActivity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startApp() {
        // setup takes the activity through create, start and resume, so its fragment manager can
        // show dialogs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void show(com.galvarel.app.base.common.base.BaseDialogFragment dialog) {
        dialog.showDialog(activity.getSupportFragmentManager());
        // Runs the queued main-thread work so the fragment transaction has committed and the
        // dialog is up before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void followPromptShowsAnchorAndReportsTheFollowClick() {
        AttentionLiveDialog dialog = new AttentionLiveDialog();
        // No second argument; the third is a level image name.
        dialog.setData("Anchor", null, "level.png");
        dialog.addOnAttentionListener(v -> events.add("follow"));
        show(dialog);

        assertEquals("Anchor", ((TextView) dialog.findView(R.id.tv_anchor_name)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findView(R.id.iv_dialog_anchor_image).getVisibility());
        dialog.findView(R.id.rl_attention_anchor).performClick();
        // One click gives exactly one "follow" entry.
        assertEquals("[follow]", events.toString());
    }

    @Test
    public void downloadPromoOpensItsPageAndCloses() {
        DownloadShuoQiuDialog dialog = new DownloadShuoQiuDialog();
        dialog.setVersionSQ(new Gson().fromJson("{\"fileName\":\"missing.svga\",\"url\":\"https://example.org/app\"}", VersionSQ.class));
        // Show type 2, with a missing animation file, must fall back to the plain background
        // checked below.
        dialog.setShowType(2);
        show(dialog);
        // The animation file cannot be read, so the plain background comes back.
        assertEquals(View.VISIBLE, dialog.findView(R.id.iv_common_dialog_sq_bg).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findView(R.id.siv_common_dialog_sq_svg).getVisibility());

        dialog.findView(R.id.iv_common_dialog_sq_download).performClick();
        // The click must have started a VIEW intent for the version's url.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());

        dialog.findView(R.id.iv_common_dialog_sq_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Moves the clock on a frame at a time: the first frame starts an animation, the next ones move it. */
    private static void idleInSteps() {
        // Ten 20 ms steps move the clock 200 ms in all, one frame per step.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void loadingIndicatorShowsItsTextAndStaysOnOutsideTouch() {
        // Frames run only as the clock is moved on, so the rotation can be watched.
        ShadowChoreographer.setPaused(true);
        LoadingDialog dialog = new LoadingDialog().setContentText("Saving").setIconResId(R.drawable.ic_loading);
        show(dialog);
        assertEquals("Saving", ((TextView) dialog.findView(R.id.tv_common_dialog_text)).getText().toString());
        assertNotNull(dialog.findView(R.id.root).getBackground());
        idleInSteps();
        View icon = dialog.findView(R.id.iv_common_dialog_loading);
        // A rotation above 0 after 200 ms shows the animation has started moving.
        assertTrue(icon.getRotation() > 0);
        assertFalse(shadowOf(dialog.getDialog()).isCancelableOnTouchOutside());

        // Dismissed, it stops rotating.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Read after dismissal; the exact compare below (delta 0) fails on any further turn.
        float stopped = icon.getRotation();
        idleInSteps();
        assertEquals(stopped, icon.getRotation(), 0f);
    }

    @Test
    public void liveLoginPromptReportsLoginAndDismissal() {
        MatchLiveLoginDialog dialog = new MatchLiveLoginDialog();
        dialog.setOnLoginClickListener(() -> events.add("login"));
        dialog.setOnDialogDismissListener(() -> events.add("dismissed"));
        show(dialog);

        dialog.findView(R.id.btn_dialog_match_live_login).performClick();
        // The login click reports login without closing the dialog; only the close button
        // dismisses it.
        assertTrue(dialog.isShowing());
        dialog.findView(R.id.iv_dialog_match_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[login, dismissed]", events.toString());
    }

    @Test
    public void liveLoginPromptHasACentredAndATopLook() {
        MatchLiveLoginDialog dialog = new MatchLiveLoginDialog();
        show(dialog);
        dialog.setShowClose(false);
        // Lets 200 ms of posted or delayed work run so the new setting reaches the views and
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, dialog.findView(R.id.iv_dialog_match_close).getVisibility());
        // With the close button hidden the window sits at the top; with it shown below, it is
        // centred.
        assertEquals(Gravity.TOP, dialog.getDialog().getWindow().getAttributes().gravity);

        dialog.setShowClose(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, dialog.findView(R.id.iv_dialog_match_close).getVisibility());
        assertEquals(Gravity.CENTER, dialog.getDialog().getWindow().getAttributes().gravity);
        assertEquals(R.drawable.ic_match_live_login_bg1,
                shadowOf(dialog.findView(R.id.fl_content).getBackground()).getCreatedFromResId());
    }

    @Test
    public void promptRunsItsListenerThenCloses() {
        PromptDialog dialog = new PromptDialog().setTitle("Delete?").setConfirmText("Yes")
                .setConfirmClickListener(() -> events.add("yes"));
        show(dialog);
        // No content text was set, so the content view is gone.
        assertEquals(View.GONE, dialog.findView(R.id.tv_dialog_content).getVisibility());
        assertEquals("Yes", ((TextView) dialog.findView(R.id.tv_dialog_confirm)).getText().toString());

        dialog.findView(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[yes]", events.toString());
        // After the listener runs, the confirm click has also closed the dialog.
        assertFalse(dialog.isShowing());
    }
}
