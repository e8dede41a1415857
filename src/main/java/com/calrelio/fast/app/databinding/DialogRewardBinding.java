/*
 * Abstract data-binding holder for a reward dialog layout, keeping its close and receive buttons,
 * icon, message and title as final fields. A subclass supplies all five views through the
 * protected constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding, then stores
   * the five views.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnReceive, ImageView ivIcon, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReceive = btnReceive;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
