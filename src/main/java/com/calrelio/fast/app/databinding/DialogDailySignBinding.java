/*
 * Holds typed references to the views of the dialog_daily_sign layout, so callers can reach them
 * without repeated lookups. A caller either uses inflate, which inflates the layout detached, adds
 * it to a parent if asked and then calls bind, or calls bind directly on a view that is already
 * inflated. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root view must be a LinearLayout,
 * because bind casts it to one.
 */
package com.calrelio.fast.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrelio.fast.app1.debug1.R;

public final class DialogDailySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnSign;

  @NonNull
  public final ImageView ivBottomDeco;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * succeeded.
   */
  private DialogDailySignBinding(@NonNull LinearLayout rootView, @NonNull CardView btnSign,
      @NonNull ImageView ivBottomDeco, @NonNull ImageView ivIllustration,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llTip, @NonNull TextView tvRewardValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.ivBottomDeco = ivBottomDeco;
    this.ivIllustration = ivIllustration;
    this.llDesc = llDesc;
    this.llTip = llTip;
    this.tvRewardValue = tvRewardValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to show or add to a
   * dialog.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach step, so the root has no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is passed only so that it can supply
    // layout params for the root. Adding to the parent happens in the next step, and when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailySignBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, while id still
    // holds the id that was not found. For example, if btnSign and ivBottomDeco are found but
    // ivIllustration is not, the block exits with id equal to R.id.ivIllustration, and the error
    // path reports that name.
    missingId: {
      id = R.id.btnSign;
      CardView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ivBottomDeco;
      ImageView ivBottomDeco = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDeco == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DialogDailySignBinding((LinearLayout) rootView, btnSign, ivBottomDeco,
          ivIllustration, llDesc, llTip, tvRewardValue, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
