/*
 * Abstract data-binding holder for a registration-success dialog layout, exposing its receive
 * button, success image, congratulations container and message text. A subclass supplies the views
 * through the protected constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llCongrats;

  @NonNull
  public final TextView tvMessage;

  /**
   * Hands the component, the root and the observed-field count to ViewDataBinding before storing
   * the four views.
   */
  protected DialogRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReceive, ImageView ivSuccess, LinearLayout llCongrats, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.ivSuccess = ivSuccess;
    this.llCongrats = llCongrats;
    this.tvMessage = tvMessage;
  }
}
