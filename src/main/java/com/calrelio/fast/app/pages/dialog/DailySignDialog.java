/*
 * Shows a centred, cancellable sign dialog. When its sign button is tapped, it sends the sign
 * request and reports the outcome through one of two caller callbacks. show builds the window and
 * wires the two tappable views. sendSign decides success from the duration in the reply.
 */
package com.calrelio.fast.app.pages.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.calrelio.fast.app.databinding.DialogDailySignBinding;
import com.calrelio.fast.app.entity.SingEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app1.debug1.R;

public class DailySignDialog {
    public static void show(Context context, Runnable onSuccess, Runnable onFailed) {
        Dialog dialog = new Dialog(context, R.style.DialogFullScreen);
        DialogDailySignBinding binding = DialogDailySignBinding.inflate(LayoutInflater.from(context));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own drawing show, and
            // WRAP_CONTENT sizes the window to that content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        // Each tap sends its own request, and the result handlers leave the dialog open.
        binding.btnSign.setOnClickListener(v -> sendSign(context, onSuccess, onFailed, dialog));
        // The bottom decoration image doubles as a close control.
        binding.ivBottomDeco.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
    private static void sendSign(Context context,Runnable onSuccess, Runnable onFailed,Dialog dialog) {
        HttpRepository.getInstance().fetchSignAdd()
                .subscribe(new RxJavaHelper.SimpleObserver<SingEntity>(context,false) {
                    @Override
                    public void onHandleSuccess(SingEntity result) {
                        // A reply counts as success only when it is non-null and its duration is
                        // above zero. A zero or negative duration goes to onFailed without a
                        // toast.
                        if (result != null && result.getDuration() > 0) {
                            if (onSuccess != null) onSuccess.run();
                        } else {
                            if (onFailed != null) onFailed.run();
                        }
                    }
                    @Override
                    public void onHandleFailed(ApiException e) {
                        // A request error shows its message in a toast before onFailed runs.
                        // Either callback may be null.
                        showToast(context, "签到失败：" + e.getMessage());
                        if (onFailed != null) onFailed.run();
                    }
                });

    }
    private static void showToast(Context context, String msg) {
        // Uses the application context, so the toast does not depend on the dialog's context.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
