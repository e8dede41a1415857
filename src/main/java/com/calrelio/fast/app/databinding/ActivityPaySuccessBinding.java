/*
 * Keeps the payment success screen's views in final, non-null fields: navigation buttons, a
 * dismissible tip card, a share image and text views for the order number, package, amount,
 * payment method and payment time. A subclass resolves the views and passes them to the protected
 * constructor, which assigns each one once. The class binds no variables, so callers fill these
 * views directly.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final TextView btnViewOrder;

  @NonNull
  public final CardView cardTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Views must be passed in this alphabetical parameter order; _localFieldCount is forwarded
   * unchanged to ViewDataBinding as the number of observed fields.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackHome,
      TextView btnOpenVip,
      TextView btnViewOrder,
      CardView cardTip,
      ImageView ivBack,
      ImageView ivCloseTip,
      ImageView ivShareCard,
      TextView tvAmount,
      TextView tvComplete,
      TextView tvOrderNo,
      TextView tvPackageName,
      TextView tvPayDate,
      TextView tvPayMethod,
      TextView tvPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnOpenVip = btnOpenVip;
    this.btnViewOrder = btnViewOrder;
    this.cardTip = cardTip;
    this.ivBack = ivBack;
    this.ivCloseTip = ivCloseTip;
    this.ivShareCard = ivShareCard;
    this.tvAmount = tvAmount;
    this.tvComplete = tvComplete;
    this.tvOrderNo = tvOrderNo;
    this.tvPackageName = tvPackageName;
    this.tvPayDate = tvPayDate;
    this.tvPayMethod = tvPayMethod;
    this.tvPayTime = tvPayTime;
  }
}
