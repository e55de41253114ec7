package com.galvarel.app.match.ematch;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The DOTA match detail screen ("matchId", "battleId", "hasLive").
 */
@Route(path = "/E_MATCH/DOTA_DETAIL_ACTIVITY")
public class DotaDetailActivity extends AppCompatActivity {
}
