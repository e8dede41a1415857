/*
 * Shows a centred, cancellable dialog whose confirm button closes it and then runs an optional
 * callback. It uses the same window setup as DailySignDialog.
 */
package com.calrelio.fast.app.pages.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.calrelio.fast.app.databinding.DialogSignedInBinding;
import com.calrelio.fast.app1.debug1.R;

public class SignedInDialog {
    public static void show(Context context, Runnable onGotIt) {
        Dialog dialog = new Dialog(context, R.style.DialogFullScreen);
        DialogSignedInBinding binding = DialogSignedInBinding.inflate(LayoutInflater.from(context));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        binding.btnGotIt.setOnClickListener(v -> {
            // Dismissing first means the callback runs after the dialog is gone. Closing by the
            // decoration, the back key or an outside tap never runs the callback.
            dialog.dismiss();
            if (onGotIt != null) onGotIt.run();
        });
        binding.ivBottomDeco.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
