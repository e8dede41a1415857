/*
 * Holds the home screen's views as final public fields, including two views of app-specific types,
 * MarqueeTextView and RotatingRingView. The constructor forwards the component, root and field
 * count to ViewDataBinding and stores each view once.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.calrelio.fast.app.view.MarqueeTextView;
import com.calrelio.fast.app.view.RotatingRingView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLine;

  @NonNull
  public final FrameLayout group2;

  @NonNull
  public final ImageView ivLineIcon;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * marqueeText and rotatingRing have app-specific view types, so the layout must use those exact
   * classes at these ids.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final RotatingRingView rotatingRing;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvReminder;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLine,
      FrameLayout group2,
      ImageView ivLineIcon,
      ImageView ivTopIcon,
      MarqueeTextView marqueeText,
      RotatingRingView rotatingRing,
      TextView tvLineName,
      TextView tvReminder) {
    // The view fields are final, so they can be assigned only here and only once for each binding
    // instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLine = cardLine;
    this.group2 = group2;
    this.ivLineIcon = ivLineIcon;
    this.ivTopIcon = ivTopIcon;
    this.marqueeText = marqueeText;
    this.rotatingRing = rotatingRing;
    this.tvLineName = tvLineName;
    this.tvReminder = tvReminder;
  }
}
