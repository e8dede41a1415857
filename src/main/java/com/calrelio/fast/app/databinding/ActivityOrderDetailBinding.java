/*
 * Holds direct references to the order detail screen's back icon, copy and invoice buttons and the
 * text views for order, package, amount, status and payment times, so callers can read and update
 * them without looking them up again. A subclass finds each view in the inflated tree and passes
 * it to the protected constructor, which stores it once in a final field. No variables are bound,
 * so all content is written through these fields from outside.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnInvoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Views arrive in alphabetical parameter order, not layout order, so a subclass must pass each
   * view in the position of its parameter; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy,
      TextView btnInvoice,
      ImageView ivBack,
      TextView tvAmount,
      TextView tvDuration,
      TextView tvOrderDate,
      TextView tvOrderNo,
      TextView tvOrderStatus,
      TextView tvOrderTime,
      TextView tvPackageName,
      TextView tvPayDate,
      TextView tvPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnInvoice = btnInvoice;
    this.ivBack = ivBack;
    this.tvAmount = tvAmount;
    this.tvDuration = tvDuration;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPackageName = tvPackageName;
    this.tvPayDate = tvPayDate;
    this.tvPayTime = tvPayTime;
  }
}
