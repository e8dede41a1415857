/*
 * Holds the line screen's views as final public fields: a back ImageView, a flag ImageView and a
 * signal ImageView, a RecyclerView for the list, and name and delay TextViews. The constructor
 * stores each one once, after passing the component, root and field count to ViewDataBinding.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivSelectedFlag;

  @NonNull
  public final ImageView ivSelectedSignal;

  /**
   * Only the RecyclerView itself is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvLineList;

  @NonNull
  public final TextView tvSelectedDelay;

  @NonNull
  public final TextView tvSelectedName;

  protected FragmentLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack,
      ImageView ivSelectedFlag,
      ImageView ivSelectedSignal,
      RecyclerView rvLineList,
      TextView tvSelectedDelay,
      TextView tvSelectedName) {
    // The superclass is initialised first, and then the six views are assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.ivSelectedFlag = ivSelectedFlag;
    this.ivSelectedSignal = ivSelectedSignal;
    this.rvLineList = rvLineList;
    this.tvSelectedDelay = tvSelectedDelay;
    this.tvSelectedName = tvSelectedName;
  }
}
