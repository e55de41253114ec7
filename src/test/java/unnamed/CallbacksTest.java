/*
 * Checks glue code around callbacks and helpers. DownloadCursorUtils' position helpers run on a
 * minimal in-memory cursor. The DaPlayListener binder stub is called both directly and through a
 * proxy over a Binder. IdentifierObserver should pass its key and name to IdentifierClient when a
 * content change arrives. ChatRoomMemberActionHelper should hand an action to a listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.exoplayer2.offline.DownloadCursor;
import com.hpplay.sdk.source.bean.DaCastBean;

import io.rong.imlib.model.ChatRoomMemberActionModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

  /** Rows 0..count-1, positioned like a database cursor. */
  private static DownloadCursor cursor(int count) {
    // Implements only count, position and moveToPosition, so every helper under test must work
    // through these three.
    return new DownloadCursor() {
      private int position = -1;

      @Override
      public int getCount() {
        return count;
      }

      @Override
      public int getPosition() {
        return position;
      }

      @Override
      public boolean moveToPosition(int target) {
        // Positions clamp like a database cursor: negative gives -1 (before first), past the end
        // gives count (after last). Only a real row returns true; with count 3, moveToPosition(3)
        // leaves position 3 and returns false.
        position = target < 0 ? -1 : Math.min(target, count);
        return target >= 0 && target < count;
      }
    };
  }

  @Test
  public void movesDownloadCursor() {
    DownloadCursor rows = cursor(3);
    assertTrue(DownloadCursorUtils.isBeforeFirst(rows));
    assertTrue(DownloadCursorUtils.moveToFirst(rows));
    assertTrue(DownloadCursorUtils.isFirst(rows));
    assertTrue(DownloadCursorUtils.moveToLast(rows));
    assertTrue(DownloadCursorUtils.isLast(rows));
    // From the last row, 2, moving next goes to 3, which equals count: false, and after last.
    // Moving back returns to row 2.
    assertFalse(DownloadCursorUtils.moveToNext(rows));
    assertTrue(DownloadCursorUtils.isAfterLast(rows));
    assertTrue(DownloadCursorUtils.moveToPrevious(rows));
    assertEquals(2, rows.getPosition());
    DownloadCursor empty = cursor(0);
    assertFalse(DownloadCursorUtils.moveToFirst(empty));
    // An empty cursor must report both before first and after last, and neither first nor last,
    // wherever moveToFirst left it.
    assertTrue(DownloadCursorUtils.isBeforeFirst(empty) && DownloadCursorUtils.isAfterLast(empty));
    assertFalse(DownloadCursorUtils.isFirst(empty) || DownloadCursorUtils.isLast(empty));
  }

  @Test
  public void deliversCastCallbacksAcrossBinder() throws RemoteException {
    List<String> calls = new ArrayList<>();
    DaPlayListener.Stub listener = new DaPlayListener.Stub() {
      @Override
      public void onStart(DaCastBean bean) {
        calls.add("start " + (bean != null));
      }

      @Override
      public void onStatusChanged(DaCastBean bean, boolean flag) {
        calls.add("status " + flag);
      }

      @Override
      public void onStop(DaCastBean bean) {
        calls.add("stop " + (bean != null));
      }

      @Override
      public void onComplete(DaCastBean bean) {
        calls.add("complete");
      }
    };
    // asInterface on a local stub returns the stub itself, so no proxy is involved on this path.
    assertSame(listener, DaPlayListener.Stub.asInterface(listener));
    // The Binder forwards raw transactions to the stub, so the proxy built below marshals each
    // call through Parcels and the stub unmarshals it, which tests both sides.
    IBinder remote = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return listener.transact(code, data, reply, flags);
      }
    };
    DaPlayListener proxy = DaPlayListener.Stub.asInterface(remote);
    proxy.onStart(new DaCastBean());
    proxy.onStatusChanged(new DaCastBean(), true);
    proxy.onComplete(new DaCastBean());
    // A null bean must survive marshalling as null, which the listener records as "stop false".
    proxy.onStop(null);
    // The calls must arrive in the order they were made.
    assertEquals(List.of("start true", "status true", "complete", "stop false"), calls);
  }

  @Test
  public void deliversIdentifierChange() {
    IdentifierClient client = new IdentifierClient();
    Uri uri = Uri.parse("content://identifiers/2");
    RuntimeEnvironment.getApplication().getContentResolver()
        .registerContentObserver(uri, false, new IdentifierObserver(client, 2, "vaid"));
    // The assertions right after notifyChange rely on the observer having run before it returns.
    RuntimeEnvironment.getApplication().getContentResolver().notifyChange(uri, null);
    assertEquals(2, client.changedKey);
    assertEquals("vaid", client.changedName);
  }

  @Test
  public void deliversChatRoomMemberAction() {
    List<ChatRoomMemberActionModel> received = new ArrayList<>();
    ChatRoomMemberActionModel action = new ChatRoomMemberActionModel();
    // The helper is expected to pass the same action instance straight to the listener.
    ChatRoomMemberActionHelper.dispatchMemberAction(received::add, action);
    assertEquals(List.of(action), received);
  }
}
