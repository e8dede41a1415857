/*
 * Exposes the order list screen's back icon, five tab labels, the tab indicator and the
 * RecyclerView as final, non-null fields. A subclass resolves these views from the inflated tree
 * and hands them to the protected constructor, which assigns each one once. Nothing is bound from
 * variables, so callers work with these references directly.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabCancelled;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabPaid;

  @NonNull
  public final TextView tabPending;

  @NonNull
  public final TextView tabRefunded;

  /**
   * tabIndicator is typed as a plain View, so this slot accepts any view class.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvOrderList,
      TextView tabAll,
      TextView tabCancelled,
      View tabIndicator,
      TextView tabPaid,
      TextView tabPending,
      TextView tabRefunded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvOrderList = rvOrderList;
    this.tabAll = tabAll;
    this.tabCancelled = tabCancelled;
    this.tabIndicator = tabIndicator;
    this.tabPaid = tabPaid;
    this.tabPending = tabPending;
    this.tabRefunded = tabRefunded;
  }
}
