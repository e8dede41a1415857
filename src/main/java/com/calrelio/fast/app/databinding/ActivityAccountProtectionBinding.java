/*
 * Abstract binding holding four views as public final fields: two TextViews, a FrameLayout and an
 * ImageView, each assigned once in the constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountProtectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmailPhoneWhite;

  @NonNull
  public final TextView btnProtectPhone;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Arguments follow alphabetical field order. btnEmailPhoneWhite and btnProtectPhone share a
   * type, so swapping them compiles but binds the wrong views.
   */
  protected ActivityAccountProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmailPhoneWhite,
      TextView btnProtectPhone,
      FrameLayout fragmentContainer,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailPhoneWhite = btnEmailPhoneWhite;
    this.btnProtectPhone = btnProtectPhone;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
  }
}
