package com.galvarel.app.match.ematch;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A league's games ("leagueId", "sportId", "isFollow", "matchLibs").
 */
@Route(path = "/E_MATCH/ROUTER_GAME_DETAIL")
public class GameDetailActivity extends AppCompatActivity {
}
