/*
 * Holds the password-recovery screen's views as final public fields: a choice list with email and
 * phone options, and a form for each option with an address or number input, a code input, a
 * send-code button and a confirm button, plus back and title views. The constructor takes all
 * fifteen views already cast and stores each one once.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPasswordRecoveryChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmEmail;

  @NonNull
  public final TextView btnConfirmPhone;

  @NonNull
  public final TextView btnSendEmailCode;

  @NonNull
  public final TextView btnSendPhoneCode;

  /**
   * emailForm and phoneForm are LinearLayout containers; the inputs and buttons for each form are
   * held as separate fields.
   */
  @NonNull
  public final LinearLayout emailForm;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChoiceList;

  @NonNull
  public final LinearLayout llEmailOption;

  @NonNull
  public final LinearLayout llPhoneOption;

  @NonNull
  public final LinearLayout phoneForm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fifteen views follow the three base arguments, in the same order as the fields above; a
   * subclass must pass them in exactly this order.
   */
  protected FragmentPasswordRecoveryChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirmEmail,
      TextView btnConfirmPhone,
      TextView btnSendEmailCode,
      TextView btnSendPhoneCode,
      LinearLayout emailForm,
      EditText etEmail,
      EditText etEmailCode,
      EditText etPhone,
      EditText etPhoneCode,
      ImageView ivBack,
      LinearLayout llChoiceList,
      LinearLayout llEmailOption,
      LinearLayout llPhoneOption,
      LinearLayout phoneForm,
      TextView tvTitle) {
    // ViewDataBinding is initialised before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmEmail = btnConfirmEmail;
    this.btnConfirmPhone = btnConfirmPhone;
    this.btnSendEmailCode = btnSendEmailCode;
    this.btnSendPhoneCode = btnSendPhoneCode;
    this.emailForm = emailForm;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.ivBack = ivBack;
    this.llChoiceList = llChoiceList;
    this.llEmailOption = llEmailOption;
    this.llPhoneOption = llPhoneOption;
    this.phoneForm = phoneForm;
    this.tvTitle = tvTitle;
  }
}
