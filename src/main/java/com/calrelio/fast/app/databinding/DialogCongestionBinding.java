/*
 * Base binding for a dialog layout with no tracked views or variables; it only forwards the root
 * and field count to ViewDataBinding.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCongestionBinding extends ViewDataBinding {
  protected DialogCongestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
