/*
 * Gives typed access to a title bar: its ConstraintLayout container, a back ImageView and a title
 * TextView, all stored once through the constructor as public final fields.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleTop;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleTxt;

  /**
   * The order of the views is container, back image, then title text, and a subclass must cast its
   * slots to match.
   */
  protected ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleTop,
      ImageView ivTitleBack,
      TextView tvTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleTop = clTitleTop;
    this.ivTitleBack = ivTitleBack;
    this.tvTitleTxt = tvTitleTxt;
  }
}
