package com.galvarel.app.match.ematch;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The CS match detail screen ("matchId", "battleId", "hasLive").
 */
@Route(path = "/E_MATCH/CS_DETAIL_ACTIVITY")
public class CsDetailActivity extends AppCompatActivity {
}
