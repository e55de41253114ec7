/*
 * Draws a fixed match timeline chart with two icons at the left, a four-by-four grid of filled
 * cells, time labels under the grid, scale labels to its right and two filled polygons on the
 * middle line. The constructor chain ends in initView, which builds the paints and pre-scales the
 * icon bitmap once, so onDraw only reuses them. onDraw moves the origin to the vertical middle of
 * the view and places every shape at dp offsets from that line, recomputed on each pass. The class
 * has no public setters, so what it draws depends only on the view size and screen density.
 */
package com.galvarel.app.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galvarel.app.score.R;

public class BasketBallMatchProgressBarView extends View {
    private Paint strokePaint;
    private Paint textPaint;
    private Paint iconPaint;
    private Bitmap logoBitmap;
    private Bitmap leftIcon;
    private Bitmap rightIcon;
    private Paint pathPaint;

    public BasketBallMatchProgressBarView(Context context) {
        this(context,null);
    }

    public BasketBallMatchProgressBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BasketBallMatchProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Scales by display density and then adds half a pixel to a float result, so at density 2 a
     * 40dp offset becomes 80.5px.
     */
    private float dpToPx(float dpValue){
        float scale = getResources().getDisplayMetrics().density;
        return dpValue*scale + 0.5f;
    }

    /**
     * Uses scaledDensity, so text sizes follow the user's font-size setting as well as density;
     * unlike dpToPx, no half pixel is added.
     */
    private float spToPx(float spValue){
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (spValue * fontScale);
    }

    private void initView(){
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(dpToPx(2));
        strokePaint.setColor(Color.RED);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(spToPx(9));
        textPaint.setTextAlign(Paint.Align.CENTER);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.jq);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_placeholder_match_event);
        // Both icons are scaled from the same decoded bitmap to a 20dp square.
        leftIcon = scaleBitmap(bitmap, dpToPx(20),dpToPx(20));
        rightIcon = scaleBitmap(bitmap, dpToPx(20),dpToPx(20));
        pathPaint  = new Paint();
        pathPaint.setAntiAlias(true);
    }

    /**
     * Stretches the bitmap to exactly newWidth by newHeight by scaling each axis on its own, so
     * aspect ratio is not kept: a 40x20 source asked for 60x60 gets factors 1.5 and 3. The final
     * true turns on filtering while scaling.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        // 获取原图的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        // 创建一个缩放矩阵
        Matrix matrix = new Matrix();
        // 缩放矩阵
        matrix.postScale(scaleWidth, scaleHeight);
        // 创建一个新的缩放后的图片对象
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Shared by every row of cells; each block in onDraw resets all four edges before its loop.
     */
    RectF rect = new RectF();
    Path path = new Path();


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // From here y = 0 is the vertical middle and negative y is above it; the left icon sits
        // one and a half icon heights above the line, the right icon half a height below, both
        // indented by half an icon width.
        canvas.translate(0,getHeight()/2);
        canvas.drawBitmap(leftIcon,leftIcon.getWidth()/2,-leftIcon.getHeight()*3/2,iconPaint);
        canvas.drawBitmap(rightIcon,rightIcon.getWidth()/2,rightIcon.getHeight()/2,iconPaint);
        // strokePaint keeps the default fill style, so drawRect fills the cells despite the
        // paint's name.
        strokePaint.setColor(Color.parseColor("#F1E8DE"));
        // Each row is four 70dp cells starting at 40dp and stepped by 71dp, leaving a 1dp gap
        // between neighbours; this row spans from 16dp above the middle line down to it.
        float start = dpToPx(40);
        float top = -dpToPx(16);
        float end = dpToPx(70) + start;
        float bottom = 0;

        rect.left = start;
        rect.top = top;
        rect.right = end;
        rect.bottom = bottom;

        for (int i =0 ; i < 4 ; i++) {
            canvas.drawRect(rect, strokePaint);
            start = start + dpToPx(71);
            end = end + dpToPx(71);
            rect.left = start;
            rect.right = end;
        }

        // Second row sits directly above the first, from 32dp to 16dp above the middle line.
        start = dpToPx(40);
        top = -dpToPx(16) * 2;
        end = dpToPx(70) + start;
        bottom = -dpToPx(16);
        rect.left = start;
        rect.top = top;
        rect.right = end;
        rect.bottom = bottom;
        strokePaint.setColor(Color.parseColor("#faf0e6"));
        for (int i =0 ; i < 4 ; i++) {
            canvas.drawRect(rect, strokePaint);
            start = start + dpToPx(71);
            end = end + dpToPx(71);
            rect.left = start;
            rect.right = end;
        }
        // Third row mirrors the first below the middle line, from 0 to 16dp.
        strokePaint.setColor(Color.parseColor("#f0f0f0"));
        start = dpToPx(40);
        top = 0;
        end = dpToPx(70) + start;
        bottom = dpToPx(16);
        rect.left = start;
        rect.top = top;
        rect.right = end;
        rect.bottom = bottom;
        for (int i =0 ; i < 4 ; i++) {
            canvas.drawRect(rect, strokePaint);
            start = start + dpToPx(71);
            end = end + dpToPx(71);
            rect.left = start;
            rect.right = end;
        }

        // Fourth row spans from 16dp to 32dp below the middle line.
        start = dpToPx(40);
        top = dpToPx(16);
        end = dpToPx(70) + start;
        bottom = dpToPx(16) + top;
        rect.left = start;
        rect.top = top;
        rect.right = end;
        rect.bottom = bottom;
        // The rect already holds its bottom edge, so bottom is reused from here as the baseline
        // for the time labels, 12dp under the last row.
        bottom+=dpToPx(12);
        strokePaint.setColor(Color.parseColor("#f9f9f9"));
        for (int i =0 ; i < 4 ; i++) {
            canvas.drawRect(rect, strokePaint);
            start = start + dpToPx(71);
            end = end + dpToPx(71);
            rect.left = start;
            rect.right = end;
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        String[] stringArray = {"0", "12'", "24'", "36'", "FT"};
        // Five labels for four columns: x = 40dp + i·71dp centres each label on a column's left
        // edge, and the fifth one, FT, lands just past the last column's right edge.
        for (int i = 0; i < 5; i++) {
            float x = dpToPx(40) + (i* dpToPx(71));
            canvas.drawText(stringArray[i], x, bottom, textPaint);
        }

        textPaint.setTextAlign(Paint.Align.LEFT);
        // Left-aligned scale labels at 328dp sit just right of the grid, which ends near 323dp, on
        // the row boundaries at -16dp, 0 and +16dp; the last label sits above the top row, which
        // begins at -32dp.
        canvas.drawText("20", dpToPx(40) + dpToPx(288),-dpToPx(16), textPaint);
        canvas.drawText("0", dpToPx(40) + dpToPx(288),0, textPaint);
        canvas.drawText("20", dpToPx(40) + dpToPx(288),dpToPx(16), textPaint);
        canvas.drawText("40'", dpToPx(40) + dpToPx(280),-dpToPx(38), textPaint);

        // Upper polygon starts and ends on the middle line at 40dp and 100dp and peaks 12dp up at
        // 70dp; close() joins the last point back to the first along the line.
        float center = dpToPx(40);
        path.reset();
        path.moveTo(center, 0);
        path.lineTo(center + dpToPx(20), 0 - dpToPx(8));
        path.lineTo(center + dpToPx(30), 0 - dpToPx(12));
        path.lineTo(center + dpToPx(40), 0 - dpToPx(10));
        path.lineTo(center + dpToPx(60), 0 - dpToPx(0));
        path.close();

        pathPaint.setColor(Color.parseColor("#5697fd"));
        canvas.drawPath(path, pathPaint);

        // Lower polygon hangs below the middle line from 100dp to 130dp, 12dp at its deepest,
        // starting where the upper polygon ends.
        path = new Path();
        path.moveTo(center + dpToPx(60), 0);
        path.lineTo(center + dpToPx(70), dpToPx(12));
        path.lineTo(center + dpToPx(80), dpToPx(10));
        path.lineTo(center + dpToPx(90), 0);
        path.close();
        pathPaint.setColor(Color.parseColor("#e47271"));
        canvas.drawPath(path, pathPaint);
    }

}
