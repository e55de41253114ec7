/*
 * Builds an Intent that opens LiveRoomActivity with the params attached under the extra key
 * "params".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.galvarel.app.base.launcher.entity.LiveParams;
import com.galvarel.app.live.ui.LiveRoomActivity;

public class LiveRouter {
    public static Intent createLiveIntent(Context context, LiveParams params) {
        return new Intent(context, LiveRoomActivity.class).putExtra("params", params);
    }
}
