/*
 * Abstract binding holding eleven views as public final fields: a CardView, a FrameLayout, an
 * ImageView, five LinearLayouts and three TextViews. Each is assigned exactly once from the
 * constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLogout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChangeUsername;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Arguments follow alphabetical field order. Five parameters are LinearLayouts and three are
   * TextViews, so a misordered caller still compiles. llBindEmail through llDeleteAccount and
   * tvName through tvSubtitle must stay in this sequence.
   */
  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLogout,
      FrameLayout fragmentContainer,
      ImageView ivBack,
      LinearLayout llBindEmail,
      LinearLayout llBindPhone,
      LinearLayout llChangePassword,
      LinearLayout llChangeUsername,
      LinearLayout llDeleteAccount,
      TextView tvName,
      TextView tvPhoneNumber,
      TextView tvSubtitle) {
    // The view fields below are assigned only after this call returns, so they are still null
    // while the ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogout = cardLogout;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.llBindEmail = llBindEmail;
    this.llBindPhone = llBindPhone;
    this.llChangePassword = llChangePassword;
    this.llChangeUsername = llChangeUsername;
    this.llDeleteAccount = llDeleteAccount;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSubtitle = tvSubtitle;
  }
}
