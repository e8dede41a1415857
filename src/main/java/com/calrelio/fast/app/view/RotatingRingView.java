/*
 * Draws a connection-status button with four layers: a soft glow, a white disc outlined by a ring,
 * a lightning bolt, and a status label below the centre. The state 0, 1 or 2 set through setState
 * picks blue, green, or a rotating blue-green sweep. In state 2 every onDraw advances rotateAngle
 * and invalidates, which keeps redrawing each frame and turns the glow and gradients. All sizes
 * are raw pixels, not scaled by density.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class RotatingRingView extends View {

    private Paint glowPaint;
    private Paint ringPaint;
    private Paint bgPaint;
    private Paint lightningPaint;
    private Paint textPaint;
    private Path lightningPath;

    // 状态：0=未连接, 1=已连接, 2=连接中
    private int mCurState = 0;
    /**
     * Grows by 0.6 each connecting frame and is kept in the other states, so a new connecting
     * phase resumes from the last angle.
     */
    private float rotateAngle = 0;

    // 主色
    private final int MAIN_BLUE = Color.parseColor("#0053CC");
    private final int MAIN_GREEN = Color.parseColor("#38B764");

    // 未连接/已连接辉光 alpha ~60%
    private final int GLOW_BLUE_ALPHA = Color.parseColor("#990053CC");
    private final int GLOW_GREEN_ALPHA = Color.parseColor("#9938B764");

    // 连接中两边辉光 alpha ~60%
    private final int GLOW_BLUE_LIGHT = Color.parseColor("#990053CC");
    /**
     * Same values as the two glow colours above, so the connecting glow uses the same tints as the
     * steady states.
     */
    private final int GLOW_GREEN_LIGHT = Color.parseColor("#9938B764");

    public RotatingRingView(Context context) {
        super(context);
        init();
    }

    public RotatingRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RotatingRingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10f);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.WHITE);

        lightningPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lightningPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(52f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        lightningPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 600 x 600 view, radius is 200 and glowR 320, so the glow is cut off at the 300 px
        // edges. Views under 200 px on their short side give a negative radius.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 100;
        float glowR = radius + 120f;

        // The order matters: the white disc covers the inner glow, so only a halo outside it
        // shows, and the ring, bolt and label are drawn over the disc.
        drawStateGlow(canvas, cx, cy, glowR);

        canvas.drawCircle(cx, cy, radius, bgPaint);

        drawStateRing(canvas, cx, cy, radius);
        drawLightningCenter(canvas, cx, cy);
        drawStateTextNear(canvas, cx, cy, radius);

        // 连接中：动画旋转
        if (mCurState == 2) {
            // One step per frame, so the speed follows the frame rate: at 60 fps that is 36
            // degrees a second, one turn in 10 s. The other states stop animating because they do
            // not invalidate.
            rotateAngle += 0.6f;
            invalidate();
        }
    }

    // ==============================
    // 辉光：未连接/已连接 单色径向渐变
    // 连接中：左右各自径向渐变，从中间向外各自的发光颜色渐淡
    // ==============================
    private void drawStateGlow(Canvas canvas, float cx, float cy, float glowR) {
        // Any state other than 0 or 1 takes the connecting branch.
        if (mCurState == 0) {
            // 未连接：蓝色
            RadialGradient g = new RadialGradient(cx, cy, glowR,
                    GLOW_BLUE_ALPHA, Color.TRANSPARENT, Shader.TileMode.CLAMP);
            glowPaint.setShader(g);
            canvas.drawCircle(cx, cy, glowR, glowPaint);

        } else if (mCurState == 1) {
            // 已连接：绿色
            RadialGradient g = new RadialGradient(cx, cy, glowR,
                    GLOW_GREEN_ALPHA, Color.TRANSPARENT, Shader.TileMode.CLAMP);
            glowPaint.setShader(g);
            canvas.drawCircle(cx, cy, glowR, glowPaint);

        } else {
            // 连接中：左右各一个渐变半圆，合并成一个圆形
            int colorBlue = GLOW_BLUE_LIGHT;
            int colorGreen = GLOW_GREEN_LIGHT;

            // 整体旋转
            canvas.save();
            // The outer save/rotate spins the line between the two halves. The inner save/restore
            // pairs remove each half's clip but keep the rotation.
            canvas.rotate(rotateAngle, cx, cy);

            // 左半圆：蓝色，从中心(蓝色)渐变到外侧(透明)
            canvas.save();
            // Each half draws the whole circle while its clip keeps only the left or right half.
            // The gradient centre is moved 20 px to that side.
            canvas.clipRect(cx - glowR, cy - glowR, cx, cy + glowR);
            RadialGradient gradBlue = new RadialGradient(cx - 20, cy, glowR, colorBlue, Color.TRANSPARENT, Shader.TileMode.CLAMP);
            glowPaint.setShader(gradBlue);
            canvas.drawCircle(cx, cy, glowR, glowPaint);
            canvas.restore();

            // 右半圆：绿色
            canvas.save();
            canvas.clipRect(cx, cy - glowR, cx + glowR, cy + glowR);
            RadialGradient gradGreen = new RadialGradient(cx + 20, cy, glowR, colorGreen, Color.TRANSPARENT, Shader.TileMode.CLAMP);
            glowPaint.setShader(gradGreen);
            canvas.drawCircle(cx, cy, glowR, glowPaint);
            canvas.restore();

            canvas.restore();
        }
    }

    // 外圈：连接中为蓝绿渐变
    private void drawStateRing(Canvas canvas, float cx, float cy, float radius) {
        if (mCurState == 0) {
            ringPaint.setShader(null);
            ringPaint.setColor(MAIN_BLUE);
        } else if (mCurState == 1) {
            ringPaint.setShader(null);
            ringPaint.setColor(MAIN_GREEN);
        } else {
            int[] colors = new int[]{MAIN_BLUE, MAIN_GREEN, MAIN_BLUE};
            float[] pos = new float[]{0f, 0.5f, 1f};
            // Blue at 0 and 360 degrees and green at 180 joins without a seam. The local matrix
            // turns the sweep by rotateAngle so the ring follows the glow.
            SweepGradient sweep = new SweepGradient(cx, cy, colors, pos);
            Matrix matrix = new Matrix();
            matrix.setRotate(rotateAngle, cx, cy);
            sweep.setLocalMatrix(matrix);
            ringPaint.setShader(sweep);
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }

    private void drawLightningCenter(Canvas canvas, float cx, float cy) {
        if (mCurState == 2) {
            // Same rotating sweep as the ring, so during connecting the bolt's colours turn with
            // it.
            int[] colors = new int[]{MAIN_BLUE, MAIN_GREEN, MAIN_BLUE};
            float[] pos = new float[]{0f, 0.5f, 1f};
            SweepGradient sweep = new SweepGradient(cx, cy, colors, pos);
            Matrix matrix = new Matrix();
            matrix.setRotate(rotateAngle, cx, cy);
            sweep.setLocalMatrix(matrix);
            lightningPaint.setShader(sweep);
        } else {
            lightningPaint.setShader(null);
            // Only state 1 is green; every state other than 2 and 1 gets blue.
            lightningPaint.setColor(mCurState == 1 ? MAIN_GREEN : MAIN_BLUE);
        }

        lightningPath.reset();
        // Outline coordinates are scaled 1.8 times and shifted 30 px up; for example the top tip
        // lands at (cx + 39.6, cy - 87.6). It is drawn tilted 15 degrees anticlockwise about the
        // centre.
        float s = 1.8f;
        float offsetY = -30f;
        lightningPath.moveTo(cx + 22 * s, cy + offsetY - 32 * s);
        lightningPath.lineTo(cx - 28 * s, cy + offsetY);
        lightningPath.lineTo(cx - 8 * s, cy + offsetY);
        lightningPath.lineTo(cx - 22 * s, cy + offsetY + 32 * s);
        lightningPath.lineTo(cx + 26 * s, cy + offsetY + 4 * s);
        lightningPath.lineTo(cx + 8 * s, cy + offsetY + 4 * s);
        lightningPath.close();

        canvas.save();
        canvas.rotate(-15, cx, cy);
        canvas.drawPath(lightningPath, lightningPaint);
        canvas.restore();
    }

    private void drawStateTextNear(Canvas canvas, float cx, float cy, float radius) {
        // Every state that is neither 0 nor 1 shows the connecting label.
        String txt = mCurState == 0 ? "未连接" : mCurState == 1 ? "已连接" : "连接中";
        // 连接中：文字动态渐变
        if (mCurState == 2) {
            int[] colors = new int[]{MAIN_BLUE, MAIN_GREEN, MAIN_BLUE};
            float[] pos = new float[]{0f, 0.5f, 1f};
            SweepGradient sweep = new SweepGradient(cx, cy, colors, pos);
            Matrix matrix = new Matrix();
            matrix.setRotate(rotateAngle, cx, cy);
            sweep.setLocalMatrix(matrix);
            textPaint.setShader(sweep);
        } else {
            textPaint.setShader(null);
            textPaint.setColor(mCurState == 1 ? MAIN_GREEN : MAIN_BLUE);
        }
        // Baseline 0.4 radius below the centre, so 80 px down for radius 200, between the bolt and
        // the ring.
        float textY = cy + radius * 0.4f;
        canvas.drawText(txt, cx, textY, textPaint);
    }

    /**
     * Values other than 0, 1 and 2 get the connecting glow, ring and label but a static blue bolt
     * and no animation.
     */
    public void setState(int state) {
        this.mCurState = state;
        invalidate();
    }
}
