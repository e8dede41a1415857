/*
 * Abstract binding holding five views as public final fields: a RadioGroup, a FrameLayout and
 * three RadioButtons, each set once in the constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainContainerBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup bottomNav;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton navBuy;

  @NonNull
  public final RadioButton navHome;

  @NonNull
  public final RadioButton navSettings;

  /**
   * Arguments follow alphabetical field order, so the RadioButtons come as navBuy, navHome,
   * navSettings. They share a type, so any swap compiles but attaches the wrong button.
   */
  protected ActivityMainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup bottomNav,
      FrameLayout fragmentContainer,
      RadioButton navBuy,
      RadioButton navHome,
      RadioButton navSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.navBuy = navBuy;
    this.navHome = navHome;
    this.navSettings = navSettings;
  }
}
