/*
 * Three alignments for pop-up text: start, end and center.
 */
package com.galvarel.app.news.information.widget;

public enum PopUpTextAlignment {
    START,
    END,
    CENTER
}
