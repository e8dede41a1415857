/*
 * Abstract data-binding holder for the dialog_expired layout, exposing two text buttons, an icon
 * background frame, the button row and the message text. The static inflate methods pass through
 * ViewDataBinding.inflateInternal, which inflates the layout detached from any parent and returns
 * a binding of this type whose constructor stores the found views in these final fields.
 */
package com.calrelio.fast.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app1.debug1.R;

public abstract class DialogExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final FrameLayout ivIconBg;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvMessage;

  /**
   * Receives the views that the binding subclass found, and forwards the component, the root and
   * the observed-field count to ViewDataBinding.
   */
  protected DialogExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnPurchase, FrameLayout ivIconBg, LinearLayout llButtons,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPurchase = btnPurchase;
    this.ivIconBg = ivIconBg;
    this.llButtons = llButtons;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers do not need to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attach flag leave the root unattached; the caller adds it to a
    // window or container afterwards.
    return ViewDataBinding.<DialogExpiredBinding>inflateInternal(inflater, R.layout.dialog_expired, null, false, component);
  }
}
