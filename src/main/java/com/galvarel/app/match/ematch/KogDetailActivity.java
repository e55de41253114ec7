package com.galvarel.app.match.ematch;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The KOG match detail screen ("matchId", "battleId", "hasLive").
 */
@Route(path = "/E_MATCH/KOG_DETAIL_ACTIVITY")
public class KogDetailActivity extends AppCompatActivity {
}
