/*
 * Draws a ring split in proportion between two integer values, with a title above it and each
 * value printed beside it. The constructor reads every setting from the FootballMatchArcView
 * styleable attributes and only then builds the paints, because initPaints copies the stroke
 * width, title colour, title size and radius read there. onDraw moves the origin to a point just
 * below the view's centre and draws everything relative to it. setTitle is the only runtime
 * setter, so the two values and the colours come from the XML attributes alone.
 */
package com.galvarel.app.score.ui.detail.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galvarel.app.score.R;

public class BasketballMatchArcView extends View {

    private Paint arcPaint = new Paint();
    private Paint textPaint = new Paint();
    private int titleColor;
    private float titleSize;
    private float radius;
    private String title = "title";
    private float strokeWidth;
    private RectF arcRect;
    private int leftValue = 0;
    private int rightValue = 0;
    private int leftColor;
    private int rightColor;
    private int valueColor;

    public BasketballMatchArcView(Context context) {
        this(context, null);
    }

    public BasketballMatchArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasketballMatchArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled as soon as readAttributes returns, so nothing may keep a
        // reference to it.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FootballMatchArcView, defStyleAttr, 0);
        readAttributes(ta);
        ta.recycle();
        initPaints();
    }


    /**
     * Adds half a pixel after scaling by density; the default radius of 13dp becomes 26.5px at
     * density 2.
     */
    private float dpToPx(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    private float spToPx(float spValue) {
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (spValue * fontScale);
    }

    protected void readAttributes(TypedArray ta) {
        // When the attribute is absent the field keeps its "title" default.
        if (ta.hasValue(R.styleable.FootballMatchArcView_arc_title)) {
            title = ta.getString(R.styleable.FootballMatchArcView_arc_title);
        }
        // Each getter falls back to its default when the attribute is absent: 11sp title, 13dp
        // radius, 4dp ring width and 0 for both values.
        titleColor = ta.getColor(R.styleable.FootballMatchArcView_arc_title_color, getResources().getColor(R.color.color_1e1e1e));
        titleSize = ta.getDimension(R.styleable.FootballMatchArcView_arc_title_size, spToPx(11));
        radius = ta.getDimension(R.styleable.FootballMatchArcView_arc_radio, dpToPx(13));
        strokeWidth = ta.getDimension(R.styleable.FootballMatchArcView_arc_width, dpToPx(4));
        leftColor = ta.getColor(R.styleable.FootballMatchArcView_arc_left_color, getResources().getColor(R.color.color_e9eaeb));
        rightColor = ta.getColor(R.styleable.FootballMatchArcView_arc_right_color, getResources().getColor(R.color.color_ff6b00));
        leftValue = ta.getInteger(R.styleable.FootballMatchArcView_arc_left_value, 0);
        rightValue = ta.getInteger(R.styleable.FootballMatchArcView_arc_right_value, 0);
        valueColor = ta.getColor(R.styleable.FootballMatchArcView_arc_value_color, getResources().getColor(R.color.color_1e1e1e));
    }

    protected void initPaints() {
        arcPaint.setColor(Color.BLUE);
        arcPaint.setStrokeCap(Paint.Cap.BUTT);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);

        textPaint.setColor(titleColor);
        textPaint.setStrokeWidth(dpToPx(4));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(titleSize);
        textPaint.setAntiAlias(true);

        // The arc bounds are centred on the origin, which is why onDraw translates the canvas
        // before drawing any arc.
        arcRect = new RectF(-radius, -radius, radius, radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // The ring's centre sits 5dp below the view's middle.
        canvas.translate(viewWidth / 2, viewHeight / 2 + dpToPx(5));
        arcPaint.setColor(leftColor);


        // Any positive value selects the proportional ring; only when both values are zero or less
        // is the neutral half-and-half ring drawn.
        if (leftValue > 0 || rightValue > 0) {
            // Left share in degrees: left 3 and right 1 give 3/4·360 = 270. It is drawn from the
            // top (-90°) with a negative, counter-clockwise sweep; the right part then sweeps
            // clockwise 360 − 270 + 1 = 91°, overlapping the left arc by one degree where they
            // meet.
            float leftSweepAngle = leftValue * 1.0f / (leftValue + rightValue) * 360;
            canvas.drawArc(arcRect, -90f, -leftSweepAngle, false, arcPaint);
            arcPaint.setColor(rightColor);
            canvas.drawArc(arcRect, -90f, 360 - leftSweepAngle + 1, false, arcPaint);

            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(titleColor);
            // Title baseline sits 9dp above the ring's radius; the values sit 10dp to either side,
            // the left one right-aligned and the right one left-aligned so both grow away from the
            // ring.
            canvas.drawText(title, 0, -(radius + dpToPx(9)), textPaint);

            textPaint.setColor(valueColor);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(String.valueOf(leftValue), -(radius + dpToPx(10)), dpToPx(4), textPaint);

            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(String.valueOf(rightValue), radius + dpToPx(10), dpToPx(4), textPaint);
        } else {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(titleColor);
            canvas.drawText(title, 0, -(radius + dpToPx(9)), textPaint);

            textPaint.setColor(valueColor);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(String.valueOf(0), -(radius + dpToPx(10)), dpToPx(4), textPaint);

            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(String.valueOf(0), radius + dpToPx(10), dpToPx(4), textPaint);

            // With no values the ring is two fixed-colour halves, the left half swept
            // counter-clockwise from the top and the right half clockwise.
            arcPaint.setColor(Color.parseColor("#E9EAEB"));
            canvas.drawArc(arcRect, -90f, -180, false, arcPaint);

            arcPaint.setColor(Color.parseColor("#DCDCDC"));
            canvas.drawArc(arcRect, -90f, 180, false, arcPaint);
        }
    }

    /**
     * Only the title can change after construction; invalidate schedules a redraw that picks it
     * up.
     */
    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }
}
