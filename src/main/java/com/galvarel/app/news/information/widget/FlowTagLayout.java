package com.galvarel.app.news.information.widget;

/** The tag flow layout's contract with its adapters. */
public class FlowTagLayout {

    public interface TagCheckable {
        boolean isChecked(int position);
    }
}
