/*
 * Abstract binding holding six views as public final fields: five TextViews and one ImageView,
 * each set once in the constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnGoHome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBindDate;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Arguments follow alphabetical field order. With five TextView parameters, a misordered caller
   * still compiles but puts text in the wrong views, so new fields must be slotted in by name.
   */
  protected ActivityBindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete,
      TextView btnGoHome,
      ImageView ivBack,
      TextView tvBindDate,
      TextView tvBindTime,
      TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnGoHome = btnGoHome;
    this.ivBack = ivBack;
    this.tvBindDate = tvBindDate;
    this.tvBindTime = tvBindTime;
    this.tvPhoneNumber = tvPhoneNumber;
  }
}
