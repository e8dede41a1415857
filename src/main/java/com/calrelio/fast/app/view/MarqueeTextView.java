/*
 * A text view that sets itself to one line with an endlessly repeating marquee and keeps itself
 * selected so the marquee runs.
 */
package com.calrelio.fast.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Single-line TextView that scrolls its text as an endless marquee, used for the notice titles.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
        // All three constructors call init, so the marquee setup applies whether the view is built
        // in code or inflated from XML.
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        // 选中状态才会滚动
        setSelected(true);
    }

    /**
     * 显示以 separator 连接的各条文字
     */
    public void setTextListAsString(List<String> items, String separator) {
        // For example, ["a", "b"] with " | " shows "a | b"; an empty list shows empty text.
        setText(TextUtils.join(separator, items));
        // Selected is set again after the text changes, so the new text keeps scrolling.
        setSelected(true);
    }
}
