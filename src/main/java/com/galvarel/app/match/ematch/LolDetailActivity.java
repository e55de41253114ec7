package com.galvarel.app.match.ematch;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The LOL match detail screen ("matchId", "battleId", "hasLive").
 */
@Route(path = "/E_MATCH/LOL_DETAIL_ACTIVITY")
public class LolDetailActivity extends AppCompatActivity {
}
