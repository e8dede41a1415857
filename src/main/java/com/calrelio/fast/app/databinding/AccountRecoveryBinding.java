/*
 * Abstract binding that exposes no child views; it only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AccountRecoveryBinding extends ViewDataBinding {
  protected AccountRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
