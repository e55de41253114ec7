package com.galvarel.app.news.information.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A news item ("NEWS_ID") or a news page opened with params ("params", ParamsHolder).
 */
public class NewsDetailActivity extends AppCompatActivity {
}
