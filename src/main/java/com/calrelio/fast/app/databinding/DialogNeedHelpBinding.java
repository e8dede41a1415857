/*
 * Abstract data-binding holder for a help dialog layout, keeping its contact button, icon
 * background, message and title as final fields. A subclass supplies these views through the
 * protected constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNeedHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContact;

  @NonNull
  public final FrameLayout ivIconBg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, the root and the observed-field count up to ViewDataBinding, then stores
   * the four views.
   */
  protected DialogNeedHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContact, FrameLayout ivIconBg, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.ivIconBg = ivIconBg;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
