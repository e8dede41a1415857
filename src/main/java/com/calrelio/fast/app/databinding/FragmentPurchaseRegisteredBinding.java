/*
 * Gives typed access to a purchase screen with four plan cards (week, month, season, year), a
 * price text for each and a pay button. The views are stored once through the constructor as
 * public final fields and never replaced.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPurchaseRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CardView cardMonth;

  @NonNull
  public final CardView cardSeason;

  @NonNull
  public final CardView cardWeek;

  @NonNull
  public final CardView cardYear;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvSeasonPrice;

  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Parameters come in alphabetical order, so each card is not followed by its own price view. A
   * subclass must pass each argument into the matching position, or a card and a price could be
   * swapped silently whenever their types match.
   */
  protected FragmentPurchaseRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay,
      CardView cardMonth,
      CardView cardSeason,
      CardView cardWeek,
      CardView cardYear,
      TextView tvMonthPrice,
      TextView tvSeasonPrice,
      TextView tvWeekPrice,
      TextView tvYearPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cardMonth = cardMonth;
    this.cardSeason = cardSeason;
    this.cardWeek = cardWeek;
    this.cardYear = cardYear;
    this.tvMonthPrice = tvMonthPrice;
    this.tvSeasonPrice = tvSeasonPrice;
    this.tvWeekPrice = tvWeekPrice;
    this.tvYearPrice = tvYearPrice;
  }
}
