/*
 * Pairs a nested title binding with the WebView for a web page screen; the protected constructor
 * stores both once.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebUrlBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding vTitle;

  @NonNull
  public final WebView wvPayUrl;

  protected ActivityWebUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding vTitle,
      WebView wvPayUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTitle = vTitle;
    this.wvPayUrl = wvPayUrl;
  }
}
