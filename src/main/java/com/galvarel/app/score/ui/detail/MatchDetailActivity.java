package com.galvarel.app.score.ui.detail;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A match's detail screen ("matchId", "tabName", "preloader_id").
 */
public class MatchDetailActivity extends AppCompatActivity {
}
