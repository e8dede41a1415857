/*
 * Draws a bottom menu background in a horizontal LinearLayout whose top edge bulges upward into a
 * smooth hump at the screen's horizontal centre. onDraw fills the shape in a dark colour, strokes
 * thin lines along the straight top edge, and strokes the hump with a horizontal gradient
 * highlight. Every size is a dp value multiplied by density, and every x position comes from the
 * screen width read once at construction.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ArcMenuView extends LinearLayout {

    private Paint arcPaint;
    private Path arcPath;
    /**
     * Screen width, not the view's width, so the hump is centred on the display and sits
     * off-centre in a view that is narrower or offset.
     */
    private int screenWidth;

    public ArcMenuView(Context context) {
        super(context);
        init(context);
    }

    public ArcMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        arcPaint = new Paint();
        arcPaint.setColor(0xFFFFFFFF); // 白色线条
        arcPaint.setStrokeWidth(2f);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPath = new Path();
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        // 关键：禁用对子视图的裁剪
        setClipChildren(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        int arcHeight = (int) (35 * density);
        int arcWidth = (int) (80 * density);
        // The top edge is at y = 0, so the peak at y = -arcHeight lies above the view's bounds and
        // only shows where the parent does not clip this view.
        int centerY = 0;
        int centerX = screenWidth / 2;

        // At density 3 and a screen 1080 px wide: arcWidth 240 and centerX 540 give startX 420 and
        // endX 660. With boundaryExtend 45 the hump spans 375..705, and the peak is 105 px above
        // the top edge.
        int startX = centerX - arcWidth / 2;
        int endX = centerX + arcWidth / 2;

        int boundaryExtend = (int) (15 * density); // 圆弧与左右直线的过渡距离
        int startExtend = startX - boundaryExtend;
        int endExtend = endX + boundaryExtend;


        // 控制点与边界的距离，越大圆弧越平滑
        int controlOffset = (int) (20 * density);

        // Outline runs up the left side and along the top edge to startExtend, climbs and descends
        // in two cubic curves, continues to the right edge, then down and closed, so the hump is
        // filled together with the body.
        Path centerBg = new Path();
        centerBg.moveTo(0, getHeight());
        centerBg.lineTo(0, centerY);
        centerBg.lineTo(startExtend, centerY);
        // The first control point stays on the baseline so the curve leaves the straight edge
        // without a kink. The second is level with the peak so the top is flat at screenWidth / 2.
        centerBg.cubicTo(startExtend + controlOffset, centerY,
                startX, centerY - arcHeight,
                screenWidth / 2, centerY - arcHeight);
        centerBg.cubicTo(endX, centerY - arcHeight, endExtend - controlOffset, centerY,
                endExtend, centerY);
        centerBg.lineTo(screenWidth, centerY);
        centerBg.lineTo(screenWidth, getHeight());
        centerBg.close();

        // arcPaint is reused as a fill, so the stroke style and white colour set in init are
        // replaced on every draw.
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(Color.parseColor("#180F40")); // 指定背景色
        arcPaint.setShader(null);
        canvas.drawPath(centerBg, arcPaint);

        // ===== 圆弧左右过渡部分 =====
        Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f * density);
        linePaint.setColor(0x3BB3E0FF);
        linePaint.setAntiAlias(true);

        // 左侧直线：从最左到圆弧过渡起点
        float lineLeftEnd = startExtend;
        // The straight lines stop at startExtend and start again at endExtend; the curved stretch
        // between them is stroked by highlightPath alone.
        canvas.drawLine(0, centerY, lineLeftEnd, centerY, linePaint);

        // 右侧直线：从圆弧过渡终点到最右
        float lineRightStart = endExtend;
        canvas.drawLine(lineRightStart, centerY, screenWidth, centerY, linePaint);

        // ===== 圆弧顶部高光 =====
        Path highlightPath = new Path();
        highlightPath.moveTo(startExtend, centerY);
        highlightPath.cubicTo(startExtend + controlOffset, centerY,
                startX, centerY - arcHeight,
                screenWidth / 2, centerY - arcHeight);
        highlightPath.cubicTo(endX, centerY - arcHeight, endExtend - controlOffset, centerY,
                endExtend, centerY);

        Paint highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(1f * density);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setDither(true);

        int[] colors = new int[]{
                0x42B3E0FF,
                0xFFB3E0FF,
                0x36B3E0FF
        };
        float[] positions = new float[]{
                0.0f,
                0.488f,
                1.0f
        };
        // The gradient runs horizontally across the hump only, brightest at 0.488 near the peak.
        // CLAMP keeps the end colours beyond both ends.
        LinearGradient gradient = new LinearGradient(
                startExtend, 0, endExtend, 0, colors, positions, Shader.TileMode.CLAMP);
        highlightPaint.setShader(gradient);
        highlightPaint.setStrokeJoin(Paint.Join.ROUND);

        // 设置圆角端点，确保圆弧开口处平滑
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);

        canvas.drawPath(highlightPath, highlightPaint);
    }
}
