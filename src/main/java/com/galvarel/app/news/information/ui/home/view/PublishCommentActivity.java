package com.galvarel.app.news.information.ui.home.view;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.galvarel.app.news.R;

/**
 * The comment editor of a topic: news_id names the topic, reply_id the comment answered, and type
 * is 2 for a topic comment or 10086 as the caller passes it.
 */
public class PublishCommentActivity extends AppCompatActivity {
    private String newsId;
    private String replyId;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsId = getIntent().getStringExtra("news_id");
        replyId = getIntent().getStringExtra("reply_id");
        type = getIntent().getIntExtra("type", 2);
        EditText input = new EditText(this);
        input.setHint(R.string.news_comment_hint);
        setContentView(input);
    }
}
