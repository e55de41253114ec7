/*
 * Draws a score-difference chart with a horizontal grid centred on a zero line, one column per
 * game period, and a thin bar for each score-difference sample, placed above or below the line by
 * its sign. setData picks the y scale from the larger maximum lead, splits the sample list into
 * runs of consecutive equal status names to form the columns, chooses the column labels and count,
 * and then invalidates. onDraw calls drawAxes before drawBars, because drawBars relies on the
 * canvas translation to the vertical middle and on the columnWidth that drawAxes computes from the
 * current width. Until setData is called the chart shows three y steps, four period columns and no
 * bars.
 */
package com.galvarel.app.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galvarel.app.base.baselib.api.data.BasketballScoreDiff;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BasketballScoreTrackView extends View {
    private Paint gridPaint, labelPaint, barPaint;
    /**
     * Scratch rect reused to measure each label's height for vertical centring.
     */
    private Rect textBounds = new Rect();
    private int yLabelCount = 3;
    /**
     * yStep and columnWidth are replaced by dp values in initPaints, and columnWidth again on
     * every drawAxes call; yStep is the pixel gap between gridlines, which are labelled in steps
     * of 5.
     */
    private float yStep = 18.0f;
    private int columnCount = 4;
    private float columnWidth = 70;
    private List<String> yLabels = new ArrayList<>();
    private List<String> xLabels = new ArrayList<>();
    private float barWidth = 3;
    private RectF barRect = new RectF();
    private RectF barRectFlipped = new RectF();
    /**
     * One list of samples per column, in display order, built by setData from runs of samples that
     * share a status name.
     */
    private List<List<BasketballScoreDiff.ScoreDiff>> groups = new ArrayList<>();
    List<BasketballScoreDiff.ScoreDiff> scoreDiffs = new ArrayList<>();
    private LinearGradient downGradient;
    private LinearGradient upGradient;

    public BasketballScoreTrackView(Context context) {
        this(context, null);
    }

    public BasketballScoreTrackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasketballScoreTrackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private float dpToPx(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    private void drawAxes(Canvas canvas) {
        // Columns share the width left after a 30dp left margin and a 10dp right margin: 720px at
        // density 2 with four columns gives (720 − 80.5) / 4 ≈ 159.9px each.
        columnWidth = (getWidth() - dpToPx(40)) / columnCount;
        // The origin stays at the vertical middle after this method returns, and drawBars draws on
        // the same canvas with that offset.
        canvas.translate(0, getHeight() / 2);
        float startX = dpToPx(30);
        float endX = getWidth() - dpToPx(10);
        float curY = 0;
        labelPaint.getTextBounds("0", 0, 1, textBounds);
        int height = textBounds.height();
        float offsetX = dpToPx(15);
        // Labels are centre-aligned at 15dp, and adding half the measured text height to the
        // baseline centres the digits on their gridline; the int division drops any half pixel.
        canvas.drawText("0", offsetX, height / 2, labelPaint);
        canvas.drawLine(startX, curY, endX, curY, gridPaint);
        // Below the zero line there is one gridline and label per y label, so three labels give
        // lines at +1, +2 and +3 steps labelled 5, 10 and 15.
        for (int i = 0; i < yLabelCount; i++) {
            curY += yStep;
            canvas.drawLine(startX, curY, endX, curY, gridPaint);
            String text = yLabels.get(i);
            labelPaint.getTextBounds(text, 0, text.length(), textBounds);
            height = textBounds.height();
            canvas.drawText(text, offsetX, curY + height / 2, labelPaint);
        }

        curY = 0;
        // Above the line there is one gridline fewer, labelled the same way, and the last label is
        // drawn one step higher with no line. With three labels and an 18dp step, lines sit at
        // -18dp and -36dp, and 15 appears at -54dp, the top end of the vertical lines.
        for (int i = 0; i < yLabelCount - 1; i++) {
            curY -= yStep;
            canvas.drawLine(startX, curY, endX, curY, gridPaint);
            String text = yLabels.get(i);
            labelPaint.getTextBounds(text, 0, text.length(), textBounds);
            height = textBounds.height();
            canvas.drawText(yLabels.get(i), offsetX, curY + height / 2, labelPaint);
        }

        canvas.drawText(yLabels.get(yLabelCount - 1), offsetX, curY - yStep, labelPaint);

        // Vertical lines run from the top label to the bottom gridline, one at each column's left
        // edge and none at the right end. xLabels must hold at least columnCount entries and
        // yLabels at least yLabelCount; setData keeps both counts equal to the list sizes.
        float h = yLabelCount * yStep;
        startX = dpToPx(30);
        for (int i = 0; i < columnCount; i++) {
            canvas.drawLine(startX, -h, startX, h, gridPaint);
            startX += columnWidth;
            String text = xLabels.get(i);
            labelPaint.getTextBounds(text, 0, text.length(), textBounds);
            height = textBounds.height();
            // Each period label is centred in its column, its baseline 6dp plus its own height
            // below the lowest gridline.
            canvas.drawText(text, startX - columnWidth / 2, h + dpToPx(6) + height, labelPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        // The cursor starts at the 30dp left margin; start is advanced before each bar is drawn,
        // so the first bar begins one bar width inside the column.
        float start = dpToPx(30);
        float end = dpToPx(30) + barWidth;
        float top = dpToPx(30);
        float bottom = 0;

        barRect.left = start;
        barRect.top = top;
        barRect.right = end;
        barRect.bottom = bottom;

        int groupSize = groups.size();
        float singleWidth = 0;

        for (int i = 0; i < groupSize; i++) {
            List<BasketballScoreDiff.ScoreDiff> list = groups.get(i);
            for (int j = 0; j < list.size(); j++) {
                // Bar width is 3dp unless the column is too narrow: 60 samples in a 159.9px column
                // give 2.67px, which is less than 3dp (6.5px at density 2), so 2.67px is used.
                // Each bar starts where the previous one ended, leaving no gap.
                singleWidth = dpToPx(3);
                int score = list.get(j).getDiff();
                int add = list.size();
                if (add > 0) {
                    float w = columnWidth / add;
                    if (w < singleWidth) {
                        singleWidth = w;
                    }
                }
                start += singleWidth;
                end = start + singleWidth;

                barRect.left = start;
                barRect.right = end;

                // Differences are clamped to ±25, so no bar reaches further than 25 × 3.4dp = 85dp
                // from the line, the length the gradients are laid out for.
                if (score >= 25) {
                    score = 25;
                }

                if (score <= -25) {
                    score = -25;
                }

                // Each point of difference adds 3.4dp; y grows downward, so a positive difference
                // puts top below the axis. That case draws from a copy with top and bottom
                // swapped, using the up gradient. A zero or negative difference keeps top ≤ 0 ≤
                // bottom and uses the down gradient, and zero gives an empty bar.
                barRect.top = score * dpToPx(3.4f);
                RectF rect;
                if (barRect.top > 0) {
                    barPaint.setShader(upGradient);
                    barRectFlipped.left = barRect.left;
                    barRectFlipped.top = barRect.bottom;
                    barRectFlipped.right = barRect.right;
                    barRectFlipped.bottom = barRect.top;
                    rect = barRectFlipped;
                } else {
                    barPaint.setShader(downGradient);
                    rect = barRect;
                }
                canvas.drawRect(rect, barPaint);
            }
            // After each group the cursor jumps to one bar width before the next column's left
            // edge, so when the bars are the full 3dp wide, the next group's first bar starts
            // right on that edge.
            start = (dpToPx(30) - barWidth) + (i + 1) * columnWidth;
        }
    }

    private void initPaints() {
        // The defaults here give the three-step, four-period layout that setData also falls back
        // to.
        yStep = dpToPx(18);
        columnWidth = dpToPx(70);
        barWidth = dpToPx(3);

        yLabels.add("5");
        yLabels.add("10");
        yLabels.add("15");
        xLabels.add("第一节");
        xLabels.add("第二节");
        xLabels.add("第三节");
        xLabels.add("第四节");

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(dpToPx(1));
        gridPaint.setColor(Color.parseColor("#e9eaeb"));

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(dpToPx(1));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dpToPx(10));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.parseColor("#999999"));

        // Both gradients run from the axis to the longest bar (a diff of 25): down bars rise above
        // the axis and up bars hang below it.
        float longestBar = 25 * dpToPx(3.4f);
        downGradient = new LinearGradient(0, 0, 0, -longestBar, Color.parseColor("#ffd1a1"), Color.parseColor("#e8af73"), Shader.TileMode.MIRROR);
        upGradient = new LinearGradient(0, 0, 0, longestBar, Color.parseColor("#bcbcff"), Color.parseColor("#6969f1"), Shader.TileMode.MIRROR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAxes(canvas);
        drawBars(canvas);
    }

    public void setData(BasketballScoreDiff basketballScoreDiff) {
        int periodType = basketballScoreDiff.getPeriodType();
        // The larger of the two maximum leads picks the scale: above 15 adds the 20 and 25 steps,
        // giving five; otherwise three steps up to 15.
        int maxValue = Math.max(basketballScoreDiff.getMaxLeadHost(), basketballScoreDiff.getMaxLeadGuest());
        yLabels.clear();
        if (maxValue > 15) {
            yLabels.add("5");
            yLabels.add("10");
            yLabels.add("15");
            yLabels.add("20");
            yLabels.add("25");
        } else {
            yLabels.add("5");
            yLabels.add("10");
            yLabels.add("15");
        }
        yLabelCount = yLabels.size();

        scoreDiffs = basketballScoreDiff.getList();
        // Any previous columns are dropped before the new samples are grouped.
        if (groups != null && !groups.isEmpty()) {
            groups.clear();
        }

        // Splits the samples into runs of equal statusName in list order. Runs are stored in a
        // LinkedHashMap by name, so a name that comes back after another run keeps its first
        // column position but holds only its latest run: names A, A, B, A give column A with the
        // last sample only, then column B.
        if (scoreDiffs.size() > 0) {
            Map<String, List<BasketballScoreDiff.ScoreDiff>> map = new LinkedHashMap<>();
            List<BasketballScoreDiff.ScoreDiff> list = new ArrayList<>();
            String key = scoreDiffs.get(0).getStatusName();
            for (int i = 0; i < scoreDiffs.size(); i++) {
                BasketballScoreDiff.ScoreDiff scoreDiff = scoreDiffs.get(i);
                String statusName = scoreDiff.getStatusName();
                if (!key.equals(statusName)) {
                    // The finished run is copied because list is cleared and reused for the next
                    // run; the final run is stored as list itself.
                    List<BasketballScoreDiff.ScoreDiff> group = new ArrayList<>();
                    group.addAll(list);
                    map.put(key, group);
                    list.clear();
                    key = statusName;
                }
                list.add(scoreDiff);
            }
            map.put(key, list);
            xLabels.clear();
            if (map.size() > 0) {
                Set<Map.Entry<String, List<BasketballScoreDiff.ScoreDiff>>> entrySet = map.entrySet();
                for (Map.Entry<String, List<BasketballScoreDiff.ScoreDiff>> entry : entrySet) {
                    groups.add(entry.getValue());
                    if (!xLabels.contains(entry.getKey())) {
                        xLabels.add(entry.getKey());
                    }
                }
            }
            int size = xLabels.size();
            // With periodType 2, more than two runs become one column each, labelled by status
            // name; otherwise the two half labels are used. With any other type, more than four
            // runs become columns, and four or fewer fall through to the four period labels. On
            // every path columnCount is at least the number of groups.
            if (periodType == 2) {
                if (size > 2) {
                    columnCount = xLabels.size();
                    invalidate();

                } else {
                    xLabels.clear();
                    xLabels.add("上半场");
                    xLabels.add("下半场");
                    columnCount = xLabels.size();
                    invalidate();
                }
                return;
            } else if (size > 4) {
                columnCount = xLabels.size();
                invalidate();
                return;
            }
        } else {
            // With no samples only the labels change; groups stays empty, so no bars are drawn.
            if (periodType == 2) {
                xLabels.clear();
                xLabels.add("上半场");
                xLabels.add("下半场");
                columnCount = xLabels.size();
                invalidate();
                return;
            }
        }
        // Fallback shared by both branches: four period columns.
        xLabels.clear();
        xLabels.add("第一节");
        xLabels.add("第二节");
        xLabels.add("第三节");
        xLabels.add("第四节");
        columnCount = xLabels.size();
        invalidate();
    }

}
