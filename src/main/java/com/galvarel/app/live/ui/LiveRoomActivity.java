package com.galvarel.app.live.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live room: an anchor's room ("anchorId") or a live stream ("params", LiveParams).
 */
public class LiveRoomActivity extends AppCompatActivity {
}
