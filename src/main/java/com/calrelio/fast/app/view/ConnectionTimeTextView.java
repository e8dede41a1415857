/*
 * Text view that shows the shared connection time from GlobalConnectionTimer. Attaching to a
 * window binds it to the timer only while the timer is already running. Detaching removes only its
 * own callback, leaving the timing itself untouched. The timer holds a single callback, so among
 * several attached views only the one bound last keeps updating.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ConnectionTimeTextView extends AppCompatTextView {
    private GlobalConnectionTimer timer;
    private GlobalConnectionTimer.TimerCallback timerCallback;

    public ConnectionTimeTextView(Context context) {
        super(context);
        init();
    }

    public ConnectionTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectionTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化显示为空
        setText("");
        
        timer = GlobalConnectionTimer.getInstance();
        // Held in a field so that the same instance passed to start can be matched by identity in
        // removeCallback.
        timerCallback = new GlobalConnectionTimer.TimerCallback() {
            @Override
            public void onTimeUpdate(String formattedTime) {
                setText(formattedTime);
            }
        };
    }

    /**
     * 绑定到全局计时器
     */
    public void bindToTimer() {
        // When the timer is stopped nothing is bound and the text stays as it was. This view never
        // starts timing.
        if (timer.isRunning()) {
            // Fills the text at once rather than waiting for the update posted by start.
            setText(timer.getCurrentTime());
            timer.start(timerCallback);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindToTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only this view's updates end; the shared timer keeps timing for the other pages.
        timer.removeCallback(timerCallback);
    }
}
