/*
 * Abstract binding holding nine views as public final fields: two TextView buttons, three
 * CardViews, two ImageViews and two more TextViews, each set once by the constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopyCode;

  @NonNull
  public final TextView btnCopyLink;

  @NonNull
  public final CardView cardCopyLink;

  @NonNull
  public final CardView cardInviteRule;

  @NonNull
  public final CardView cardQRCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvShareLink;

  /**
   * Arguments follow alphabetical field order, so cardCopyLink, cardInviteRule and cardQRCode must
   * be passed in that sequence. All three are CardViews, so a swap compiles yet binds the wrong
   * card; the same holds for ivBack and ivQrcode.
   */
  protected ActivityInviteCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopyCode,
      TextView btnCopyLink,
      CardView cardCopyLink,
      CardView cardInviteRule,
      CardView cardQRCode,
      ImageView ivBack,
      ImageView ivQrcode,
      TextView tvInviteCode,
      TextView tvShareLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyCode = btnCopyCode;
    this.btnCopyLink = btnCopyLink;
    this.cardCopyLink = cardCopyLink;
    this.cardInviteRule = cardInviteRule;
    this.cardQRCode = cardQRCode;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.tvInviteCode = tvInviteCode;
    this.tvShareLink = tvShareLink;
  }
}
