/*
 * Holds the change-username screen's views as final public fields: a confirm CardView, a
 * new-username EditText, a copy ImageView and a current-username TextView, all set once by the
 * constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeUsernameBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnConfirm;

  @NonNull
  public final EditText etNewUsername;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvCurrentUsername;

  /**
   * The four views arrive already cast and are stored as given; they are marked NonNull, so a
   * subclass must pass a view for each.
   */
  protected FragmentChangeUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnConfirm,
      EditText etNewUsername,
      ImageView ivCopy,
      TextView tvCurrentUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etNewUsername = etNewUsername;
    this.ivCopy = ivCopy;
    this.tvCurrentUsername = tvCurrentUsername;
  }
}
