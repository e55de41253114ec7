package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvarel.app.base.baselib.data.MatchEnum;
import com.galvarel.app.match.ematch.CsDetailActivity;
import com.leiniaoty.sports.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchRouterTest {

    @Test
    public void matchDetailOpensTheGameScreen() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MatchRouter.openMatchDetail(activity, MatchEnum.CS.code, "m1", "b1", true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m1", started.getStringExtra("matchId"));
    }
}
