/*
 * Exposes the single FrameLayout of a purchase layout, which a concrete subclass finds and passes
 * in once through the constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout purchaseContainer;

  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout purchaseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseContainer = purchaseContainer;
  }
}
