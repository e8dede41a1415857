/*
 * Loading dialog showing a single white text message on the BaseDialog style. getInstance creates
 * a new dialog on the current top activity each time, and setMsg and setCanCancel chain on it.
 * Both values are read only in onCreate, so they must be set before the dialog is first shown.
 */
package com.calrelio.fast.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app1.debug1.R;

public class LoadDialog extends Dialog  {

    private boolean cancel = true;

    private String content;

    private LoadDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    /**
     * Not a singleton: each call builds a new dialog on whatever activity ActivityUtils reports as
     * topmost.
     */
    public static LoadDialog getInstance() {
        return new LoadDialog(ActivityUtils.getTopActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the value held when the dialog is created. setCanCancel after that does not reach
        // setCancelable.
        setCancelable(cancel);
        // Message text is fixed at creation. A null content shows an empty view.
        TextView message = new TextView(getContext());
        message.setText(content);
        message.setTextColor(Color.WHITE);
        setContentView(message);

    }


    public LoadDialog setMsg(String msg) {
        this.content = msg;
        return this;
    }

    public LoadDialog setCanCancel(boolean can) {
        this.cancel = can;
        return this;
    }


}
