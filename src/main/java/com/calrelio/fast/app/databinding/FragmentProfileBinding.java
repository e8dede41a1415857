/*
 * Gives typed access to the views of a profile layout: two relative-layout rows plus several text
 * views, held as public final fields. A concrete subclass looks the views up and passes them in
 * once through the constructor, and the fields never change after that.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivate;

  @NonNull
  public final TextView btnBuyPackage;

  @NonNull
  public final TextView icApp;

  @NonNull
  public final TextView icKefu;

  @NonNull
  public final TextView mainTaocnPt;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlShareLin;

  @NonNull
  public final TextView signBt;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in alphabetical field order, not layout order, and the subclass must cast each
   * slot to match. _localFieldCount goes straight to ViewDataBinding as the number of observed
   * fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActivate,
      TextView btnBuyPackage,
      TextView icApp,
      TextView icKefu,
      TextView mainTaocnPt,
      RelativeLayout rlDevice,
      RelativeLayout rlOrder,
      RelativeLayout rlShareLin,
      TextView signBt,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnBuyPackage = btnBuyPackage;
    this.icApp = icApp;
    this.icKefu = icKefu;
    this.mainTaocnPt = mainTaocnPt;
    this.rlDevice = rlDevice;
    this.rlOrder = rlOrder;
    this.rlShareLin = rlShareLin;
    this.signBt = signBt;
    this.tvName = tvName;
  }
}
