/*
 * Shows the app's dialogs over a started MainActivity and checks their content, their callbacks
 * and the settings they save. Listener calls are appended to the events list, so one string
 * comparison checks both which callbacks ran and their order. Dialogs that post work or use other
 * threads are checked after idling the main looper, or after polling with a bounded wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvarel.app.base.baselib.data.MatchEnum;
import com.galvarel.app.base.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.galvarel.app.base.baselib.widget.CheckableTextViewCheckbox;
import com.galvarel.app.baselib.R;
import com.galvarel.app.news.material.view.widget.MaterialZoneFilterView;
import com.google.gson.Gson;
import com.leiniaoty.sports.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {

    private MainActivity activity;
    /**
     * JUnit makes a new test instance per test method, so this list starts empty in each test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs every task queued on the main looper, so work a dialog posts during show() finishes
     * before the checks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmDialogTellsBothListenersTheChoiceAndCloses() {
        // The constructor callback receives the dialog and the choice; the OnConfirmListener set
        // below is a second channel for the same click.
        ConfirmDialog dialog = new ConfirmDialog(activity, "Title", "Sure?",
                (d, confirmed) -> events.add("choice " + confirmed));
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                events.add("confirm");
            }

            @Override
            public void cancel() {
                events.add("cancel");
            }
        });
        dialog.show();
        // Called after show(), so the test expects the text of an already shown button to update.
        dialog.setPositiveText("Save");
        assertEquals("Sure?", ((TextView) dialog.findViewById(R.id.contentTv)).getText().toString());
        assertEquals("Save", ((TextView) dialog.findViewById(R.id.submitTv)).getText().toString());

        dialog.findViewById(R.id.submitTv).performClick();
        // The constructor callback should run before onConfirm, and the dialog should then close.
        assertEquals("[choice true, confirm]", events.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareDialogShowsTheCodeCopiesTheLinkAndSavesTheCode() throws Exception {
        MissionShareDialog dialog = new MissionShareDialog(activity);
        dialog.setShareUrl("https://example.org/invite/42");
        dialog.show();
        // The QR code image is checked only after idling, so it may be set by posted work.
        idle();
        ImageView code = dialog.findViewById(R.id.iv_mission_code);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());

        dialog.findViewById(R.id.iv_mission_copy_2).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/invite/42", clipboard.getText().toString());

        // Saving completes asynchronously. The loop polls up to 100 times, 20 ms apart, taking the
        // latest broadcast each round, and expects a media scan request for a non-empty file.
        dialog.saveQrCode();
        Intent scan = null;
        for (int i = 0; i < 100 && scan == null; i++) {
            Thread.sleep(20);
            idle();
            List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
            scan = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        }
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).length() > 0);
    }

    @Test
    public void inviteDialogListsInvitesAndReportsClicks() {
        LiveActivitiesInviteDialog dialog = new LiveActivitiesInviteDialog(activity);
        dialog.setInvites(Arrays.asList(new Gson().fromJson("{\"title\":\"Quiz night\"}", LiveActivitiesInvite.class)));
        dialog.setOnItemChildClickListener((adapter, view, position) -> events.add("invite " + position));
        dialog.setOnShareClickListener(() -> events.add("share"));
        dialog.show();
        idle();
        RecyclerView list = dialog.findViewById(com.galvarel.app.live.R.id.recyclerView);
        // RecyclerView creates child rows only on measure and layout; without these two calls
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("Quiz night", ((TextView) row.findViewById(com.galvarel.app.live.R.id.tvInviteTitle)).getText().toString());

        row.findViewById(com.galvarel.app.live.R.id.tvInvite).performClick();
        dialog.findViewById(com.galvarel.app.live.R.id.tvShare).performClick();
        assertEquals("[invite 0, share]", events.toString());
    }

    /**
     * The third argument picks the settings set: true for push, false for display, going by which
     * tests use each.
     */
    private PushSettingDialog showPushSettings(int game, boolean pushMode) {
        PushSettingDialog dialog = new PushSettingDialog(activity, game, pushMode);
        dialog.show();
        return dialog;
    }

    @Test
    public void pushSettingsSaveEachClick() {
        PushSettingDialog dialog = showPushSettings(MatchEnum.LOL.code, true);
        // The count text is checked/total; LOL has 7 options, none checked at first.
        assertEquals("0/7", dialog.getCountText());
        dialog.findViewById(com.galvarel.app.match.R.id.checktv4).performClick();
        dialog.findViewById(com.galvarel.app.match.R.id.checktv6).performClick();
        assertEquals("2/7", dialog.getCountText());
        dialog.dismiss();

        // The clicked boxes are read back from NoticeConfigs after dismiss. Push and display
        // configs are stored apart, so round win is set only in the push one.
        assertTrue(NoticeConfigs.getLolConfig(true).isFirstSmallDragon());
        assertTrue(NoticeConfigs.getLolConfig(true).isRoundWin());
        assertFalse(NoticeConfigs.getLolConfig(false).isRoundWin());
        // A new dialog for the same game and mode should load the stored state: 2 of 7 checked,
        // box 4 included.
        PushSettingDialog again = showPushSettings(MatchEnum.LOL.code, true);
        assertEquals("2/7", again.getCountText());
        assertTrue(((CheckableTextViewCheckbox) again.findViewById(com.galvarel.app.match.R.id.checktv4)).isCheckedState());
    }

    @Test
    public void displaySettingsHideTheRoundWinBox() {
        // CS in display mode shows four options with the round win box hidden; the first box is
        // labelled "R1".
        PushSettingDialog dialog = showPushSettings(MatchEnum.CS.code, false);
        CheckableTextViewCheckbox first = dialog.findViewById(com.galvarel.app.match.R.id.checktv0);
        assertEquals("R1", first.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(com.galvarel.app.match.R.id.checktv4).getVisibility());
        first.performClick();
        assertEquals("1/4", dialog.getCountText());
        // A second click unchecks the box, so the count returns to 0/4 and the saved R1 flag ends
        // false.
        first.performClick();
        assertEquals("0/4", dialog.getCountText());
        assertFalse(NoticeConfigs.getCsConfig(false).isR1());
    }

    @Test
    public void zoneFilterDialogHoldsTheFilterView() {
        MaterialZoneFilterView filter = new MaterialZoneFilterView(activity);
        filter.setVisibility(View.GONE);
        ZoneFilterDialog dialog = new ZoneFilterDialog(activity, filter);
        dialog.show();
        // The dialog should move the filter view into layout_container and make it visible, even
        // though it was hidden beforehand.
        assertSame(dialog.findViewById(R.id.layout_container), filter.getParent());
        assertEquals(View.VISIBLE, filter.getVisibility());

        // With a null filter view, show() must not display the dialog, so the latest shown dialog
        // is still the first one.
        ZoneFilterDialog empty = new ZoneFilterDialog(activity, null);
        empty.show();
        assertFalse(empty.isShowing());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertSame(dialog, latest);
    }
}
