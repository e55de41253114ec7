/*
 * Login screen that announces its destruction on the event bus channel KEY_LOGIN_ACTIVITY_FINISH.
 */
package com.galvarel.app.user.ui.account.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The login screen; its closing is announced as "KEY_LOGIN_ACTIVITY_FINISH".
 */
@Route(path = "/USER/LoginRegisterActivity")
public class LoginRegisterActivity extends AppCompatActivity {
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not the user logged in.
        LiveEventBus.get("KEY_LOGIN_ACTIVITY_FINISH").post(true);
    }
}
