/*
 * Abstract data-binding holder for a screen that binds a phone number, exposing the phone and code
 * inputs, their labels and cards, the send-code button, the confirm card and the content
 * container. The concrete subclass finds these views in the inflated hierarchy and passes them to
 * the protected constructor, which keeps them as final fields.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnConfirm;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final CardView cardCode;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * The views arrive in alphabetical order of their names, so the subclass must read the mapped
   * array slots in this order rather than in layout order.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnConfirm, TextView btnSendCode, CardView cardCode, CardView cardPhone,
      ConstraintLayout contentContainer, EditText etCode, EditText etPhone, TextView tvCodeLabel,
      TextView tvPhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.cardCode = cardCode;
    this.cardPhone = cardPhone;
    this.contentContainer = contentContainer;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCodeLabel = tvCodeLabel;
    this.tvPhoneLabel = tvPhoneLabel;
  }
}
