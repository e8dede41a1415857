/*
 * Holds final references to the rule screen's back icon, title and contact-service text, assigned
 * once by the protected constructor from views a subclass resolves; no variables are bound.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvTitle;

  protected ActivityRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvContactService,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContactService = tvContactService;
    this.tvTitle = tvTitle;
  }
}
