/*
 * Abstract data-binding holder for a change-password screen, exposing the old, new and confirm
 * password inputs together with each input's label and card, the confirm button card and the
 * content container. A subclass finds these views in the inflated layout and passes them to the
 * protected constructor, which stores them as final fields for the screen's code to read and wire
 * up.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnConfirm;

  @NonNull
  public final CardView cardConfirmPassword;

  @NonNull
  public final CardView cardNewPassword;

  @NonNull
  public final CardView cardOldPassword;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextView tvConfirmPasswordLabel;

  @NonNull
  public final TextView tvNewPasswordLabel;

  @NonNull
  public final TextView tvOldPasswordLabel;

  /**
   * The eleven views arrive in alphabetical order of their names, not in layout order, so a
   * subclass must pass its mapped views in exactly this sequence. The component, the root and the
   * observed-field count go to ViewDataBinding first.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnConfirm, CardView cardConfirmPassword, CardView cardNewPassword,
      CardView cardOldPassword, ConstraintLayout contentContainer, EditText etConfirmPassword,
      EditText etNewPassword, EditText etOldPassword, TextView tvConfirmPasswordLabel,
      TextView tvNewPasswordLabel, TextView tvOldPasswordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cardConfirmPassword = cardConfirmPassword;
    this.cardNewPassword = cardNewPassword;
    this.cardOldPassword = cardOldPassword;
    this.contentContainer = contentContainer;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvNewPasswordLabel = tvNewPasswordLabel;
    this.tvOldPasswordLabel = tvOldPasswordLabel;
  }
}
