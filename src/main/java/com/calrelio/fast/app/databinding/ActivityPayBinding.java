/*
 * Holds the payment screen's views as final, non-null fields: the plan name, the device count
 * controls, a discount code input with its exchange button, two selectable payment cards with
 * check icons, and the total price and pay button. A subclass supplies every view to the protected
 * constructor, which stores each one once. Because no variables are bound, all state on this
 * screen is shown by writing to these views.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final CardView cardAlipay;

  @NonNull
  public final CardView cardWechat;

  /**
   * deviceCount and tvDeviceCount are two separate views; the first is resolved from
   * R.id.device_count by the subclass.
   */
  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final EditText etDiscountCode;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters follow field-name order, so the subclass must line up its slot casts with this
   * order rather than with the layout.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExchange,
      TextView btnMinus,
      TextView btnPay,
      TextView btnPlus,
      CardView cardAlipay,
      CardView cardWechat,
      TextView deviceCount,
      EditText etDiscountCode,
      ImageView ivAlipayCheck,
      ImageView ivBack,
      ImageView ivWechatCheck,
      TextView tvDeviceCount,
      TextView tvPlanName,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.btnMinus = btnMinus;
    this.btnPay = btnPay;
    this.btnPlus = btnPlus;
    this.cardAlipay = cardAlipay;
    this.cardWechat = cardWechat;
    this.deviceCount = deviceCount;
    this.etDiscountCode = etDiscountCode;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivBack = ivBack;
    this.ivWechatCheck = ivWechatCheck;
    this.tvDeviceCount = tvDeviceCount;
    this.tvPlanName = tvPlanName;
    this.tvTotalPrice = tvTotalPrice;
  }
}
