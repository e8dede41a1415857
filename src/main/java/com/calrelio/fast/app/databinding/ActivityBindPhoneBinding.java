/*
 * Abstract binding holding eight views as public final fields: two TextView buttons, two
 * EditTexts, two ImageViews and two more TextViews, each set once in the constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Arguments follow alphabetical field order. Pairs of the same type sit side by side (etCode and
   * etPhone, ivAgreeCheck and ivBack, tvPrivacyPolicy and tvUserAgreement), so swapping either
   * member of a pair compiles yet wires the wrong view.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind,
      TextView btnSendCode,
      EditText etCode,
      EditText etPhone,
      ImageView ivAgreeCheck,
      ImageView ivBack,
      TextView tvPrivacyPolicy,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivBack = ivBack;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }
}
