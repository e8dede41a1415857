/*
 * Abstract binding that holds six views as public final, non-null fields, filled once by the
 * constructor from the subclass's view lookup.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AccountRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Parameters arrive in alphabetical order of field name, and the subclass must pass each view in
   * that order. Same-typed neighbours such as btnLogin and btnRegister would silently swap if
   * misordered, because the code still compiles.
   */
  protected AccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      TextView btnRegister,
      EditText etEmail,
      EditText etPassword,
      ImageView ivBack,
      TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvForgetPassword = tvForgetPassword;
  }
}
