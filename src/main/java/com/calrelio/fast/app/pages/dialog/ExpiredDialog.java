/*
 * Shows a centered, borderless dialog saying the plan or trial has expired, with two buttons wired
 * to caller-supplied actions. Each button dismisses the dialog before running its action. Pressing
 * back closes it without running either one.
 */
package com.calrelio.fast.app.pages.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.calrelio.fast.app.databinding.DialogExpiredBinding;
import com.calrelio.fast.app1.debug1.R;

/**
 * Says that the plan or the trial has expired. Cancel closes it and runs onCancel; purchase
 * closes it and runs onBuy.
 */
public class ExpiredDialog {
    public static void show(Activity activity, Runnable onCancel, Runnable onBuy) {
        Dialog dialog = new Dialog(activity, R.style.DialogFullScreen);
        // Inflated from the activity, so the layout picks up the activity's theme.
        DialogExpiredBinding binding = DialogExpiredBinding.inflate(LayoutInflater.from(activity));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back may close the dialog, but there is no cancel listener, so neither callback runs in
        // that case; touches outside do nothing.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        binding.btnCancel.setOnClickListener(v -> {
            // Dismissing before running the callback means a callback that opens another page or
            // dialog does not appear under this one.
            dialog.dismiss();
            if (onCancel != null) onCancel.run();
        });
        binding.btnPurchase.setOnClickListener(v -> {
            dialog.dismiss();
            if (onBuy != null) onBuy.run();
        });
        dialog.show();
    }
}
