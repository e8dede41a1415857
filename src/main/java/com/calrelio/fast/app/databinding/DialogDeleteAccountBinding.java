/*
 * Abstract data-binding holder for the dialog_delete_account layout, exposing its cancel, confirm
 * and message text views as final fields. The static inflate methods hand the work to
 * ViewDataBinding.inflateInternal, which inflates the layout with no parent and returns a binding
 * of this type whose constructor fills these fields.
 */
package com.calrelio.fast.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app1.debug1.R;

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * Subclasses pass the views they found in the inflated hierarchy, and the base class receives
   * the component, the root and the number of observed fields.
   */
  protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so this form behaves the same as the
    // two-argument form called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller decides where the root goes, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }
}
