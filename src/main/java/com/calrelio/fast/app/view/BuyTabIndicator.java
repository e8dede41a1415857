/*
 * Draws a tab indicator as a full-width coloured bar along the bottom edge, with a small triangle
 * pointing up at the centre of the selected tab. The colour is taken from colors at
 * selectedPosition, and the tab width is the view width split over a fixed count of 3, recomputed
 * on every draw.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class BuyTabIndicator extends View {
    private Paint linePaint;
    private Paint trianglePaint;
    private Path trianglePath;
    private int selectedPosition = 0;
    /**
     * Fixed at 3 and used as the divisor for tabWidth.
     */
    private int tabCount = 3;
    private int tabWidth = 0;
    private int[] colors = {0xFFFF5722, 0xFF2196F3, 0xFF4CAF50}; // 默认红蓝绿

    public BuyTabIndicator(Context context) {
        super(context);
        init();
    }

    public BuyTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        trianglePaint = new Paint();
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setAntiAlias(true);
        trianglePath = new Path();
    }

    /**
     * Keeps the array itself and redraws. A null array makes the next onDraw throw at
     * colors.length, and a shorter array makes onDraw draw nothing once selectedPosition reaches
     * its length.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tabWidth = getWidth() / tabCount;
        // A view narrower than tabCount pixels gives tabWidth 0 and nothing is drawn. The second
        // test keeps the array index in range.
        if (tabWidth == 0 || selectedPosition >= colors.length) return;
        int color = colors[selectedPosition];
        // 绘制底部颜色条
        linePaint.setColor(color);
        // The bar is 8 raw pixels tall, not scaled by density.
        canvas.drawRect(0, getHeight() - 8, getWidth(), getHeight(), linePaint);
        // 绘制三角形，使用线条的颜色
        trianglePaint.setColor(color);
        // For a view 900 px wide, tabWidth is 300, so position 1 puts the triangle at x = 450. Its
        // base is 12 px wide on the bar's top and its tip 8 px higher.
        int centerX = selectedPosition * tabWidth + tabWidth / 2;
        trianglePath.reset();
        trianglePath.moveTo(centerX - 6, getHeight() - 8);
        trianglePath.lineTo(centerX + 6, getHeight() - 8);
        trianglePath.lineTo(centerX, getHeight() - 16);
        trianglePath.close();
        canvas.drawPath(trianglePath, trianglePaint);
    }
}
