/*
 * Maps inflated layout roots to their binding classes. getDataBinder first translates a layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a case number from 1 to 33. The switch then
 * picks the case for that number, checks the root view's tag string and builds the matching
 * binding object. getLayoutId works the other way, from a tag string back to a layout resource id,
 * and convertBrIdToString names binding variable ids. collectDependencies lists the mappers of two
 * other libraries that this mapper depends on.
 */
package com.calrelio.fast.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.databinding.AccountRecoveryBindingImpl;
import com.calrelio.fast.app.databinding.AccountRegisterBindingImpl;
import com.calrelio.fast.app.databinding.ActivityAccountProtectionBindingImpl;
import com.calrelio.fast.app.databinding.ActivityAccountSettingsBindingImpl;
import com.calrelio.fast.app.databinding.ActivityBindEmailBindingImpl;
import com.calrelio.fast.app.databinding.ActivityBindPhoneBindingImpl;
import com.calrelio.fast.app.databinding.ActivityBindSuccessBindingImpl;
import com.calrelio.fast.app.databinding.ActivityInviteCenterBindingImpl;
import com.calrelio.fast.app.databinding.ActivityMainContainerBindingImpl;
import com.calrelio.fast.app.databinding.ActivityOrderDetailBindingImpl;
import com.calrelio.fast.app.databinding.ActivityOrderListBindingImpl;
import com.calrelio.fast.app.databinding.ActivityPayBindingImpl;
import com.calrelio.fast.app.databinding.ActivityPaySuccessBindingImpl;
import com.calrelio.fast.app.databinding.ActivityRuleBindingImpl;
import com.calrelio.fast.app.databinding.ActivityWebUrlBindingImpl;
import com.calrelio.fast.app.databinding.DialogCongestionBindingImpl;
import com.calrelio.fast.app.databinding.DialogDeleteAccountBindingImpl;
import com.calrelio.fast.app.databinding.DialogExpiredBindingImpl;
import com.calrelio.fast.app.databinding.DialogNeedHelpBindingImpl;
import com.calrelio.fast.app.databinding.DialogRegisterSuccessBindingImpl;
import com.calrelio.fast.app.databinding.DialogRewardBindingImpl;
import com.calrelio.fast.app.databinding.DialogWarmTipBindingImpl;
import com.calrelio.fast.app.databinding.FragmentBindEmailBindingImpl;
import com.calrelio.fast.app.databinding.FragmentBindPhoneBindingImpl;
import com.calrelio.fast.app.databinding.FragmentChangePasswordBindingImpl;
import com.calrelio.fast.app.databinding.FragmentChangeUsernameBindingImpl;
import com.calrelio.fast.app.databinding.FragmentHomeBindingImpl;
import com.calrelio.fast.app.databinding.FragmentLineBindingImpl;
import com.calrelio.fast.app.databinding.FragmentPasswordRecoveryChoiceBindingImpl;
import com.calrelio.fast.app.databinding.FragmentProfileBindingImpl;
import com.calrelio.fast.app.databinding.FragmentPurchaseBindingImpl;
import com.calrelio.fast.app.databinding.FragmentPurchaseRegisteredBindingImpl;
import com.calrelio.fast.app.databinding.ViewTitleBindingImpl;
import com.calrelio.fast.app1.debug1.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the case numbers 1 to 33 used by the switch in
   * getDataBinder. 0 is never stored, because SparseIntArray.get returns 0 for a missing key and
   * callers read 0 as a layout this mapper does not handle. The initial capacity of 33 equals the
   * number of entries, and the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each entry's number must equal the case label that builds the binding for that layout.
    // Adding a layout therefore needs a put here, a case in getDataBinder and a tag key in
    // InnerLayoutIdLookup. Example: fragment_home is stored as 27, and case 27 expects the tag
    // layout/fragment_home_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_recovery, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_register, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_protection, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_email, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_success, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_center, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_container, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_url, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congestion, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expired, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_help, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_success, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm_tip, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_email, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_username, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_recovery_choice, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_registered, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title, 33);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of the 33 table
   * entries. A known layout whose root view has no tag raises RuntimeException. A tag with any
   * other string raises IllegalArgumentException that names the received tag, so a mismatch
   * between layout and view fails loudly instead of producing the wrong binding type.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, which skips the whole block and falls through to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check happens only inside this branch, so an untagged view with an unknown layout id
    // returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag is compared as a string against one exact value per layout, and a null
      // tag fails before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.dialog_reward maps to 21, case 21 compares the tag with
      // layout/dialog_reward_0, and on a match it returns a new DialogRewardBindingImpl built from
      // component and view. Any other tag throws. There is no default branch, but every number
      // stored in the table has its own case.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, so a non-String tag, such as an Integer,
          // simply fails to match and leads to the throw instead of a cast error.
          if ("layout/account_recovery_0".equals(tag)) {
            return new AccountRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_recovery is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/account_register_0".equals(tag)) {
            return new AccountRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_register is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_account_protection_0".equals(tag)) {
            return new ActivityAccountProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_protection is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_account_settings_0".equals(tag)) {
            return new ActivityAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_bind_email_0".equals(tag)) {
            return new ActivityBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_bind_success_0".equals(tag)) {
            return new ActivityBindSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_success is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_invite_center_0".equals(tag)) {
            return new ActivityInviteCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_center is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_main_container_0".equals(tag)) {
            return new ActivityMainContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_container is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_rule_0".equals(tag)) {
            return new ActivityRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_web_url_0".equals(tag)) {
            return new ActivityWebUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_url is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_congestion_0".equals(tag)) {
            return new DialogCongestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congestion is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_expired_0".equals(tag)) {
            return new DialogExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expired is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_need_help_0".equals(tag)) {
            return new DialogNeedHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_need_help is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_register_success_0".equals(tag)) {
            return new DialogRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_success is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_warm_tip_0".equals(tag)) {
            return new DialogWarmTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warm_tip is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_bind_email_0".equals(tag)) {
            return new FragmentBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_change_username_0".equals(tag)) {
            return new FragmentChangeUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_username is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_line_0".equals(tag)) {
            return new FragmentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_password_recovery_choice_0".equals(tag)) {
            return new FragmentPasswordRecoveryChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_recovery_choice is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_purchase_registered_0".equals(tag)) {
            return new FragmentPurchaseRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_registered is invalid. Received: " + tag);
        }
        // This last case uses 33, the highest value in INTERNAL_LAYOUT_ID_LOOKUP, so a newly added
        // layout would take 34 both in the table and as a new case here.
        case  33: {
          if ("layout/view_title_0".equals(tag)) {
            return new ViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table, because every matched case either
    // returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose content is a set of sibling root views. A null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload, where 0 means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is read; a missing tag throws, and a present
      // tag is not compared with anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never builds a binding, whatever
    // layout id or views are passed.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. A null tag and a tag that is
   * not among the 33 keys both give 0. For example, layout/view_title_0 gives R.layout.view_title,
   * while layout/view_title_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. BR._all is the only key in InnerBrLookup, so it
   * maps to _all and every other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding fresh instances of the base adapters mapper and the
   * com.chad.library mapper; the capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its table is filled by the static block only when this nested class is first used, which is
   * the first convertBrIdToString call, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Also filled lazily, on the first getLayoutId call. Keys are the same tag strings that the
   * switch in getDataBinder compares, so each key must match its case exactly. Each value is the
   * layout resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // A put with an existing key replaces the earlier value, so each tag string must appear only
      // once for every layout to stay reachable through getLayoutId.
      sKeys.put("layout/account_recovery_0", R.layout.account_recovery);
      sKeys.put("layout/account_register_0", R.layout.account_register);
      sKeys.put("layout/activity_account_protection_0", R.layout.activity_account_protection);
      sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      sKeys.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_success_0", R.layout.activity_bind_success);
      sKeys.put("layout/activity_invite_center_0", R.layout.activity_invite_center);
      sKeys.put("layout/activity_main_container_0", R.layout.activity_main_container);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
      sKeys.put("layout/activity_web_url_0", R.layout.activity_web_url);
      sKeys.put("layout/dialog_congestion_0", R.layout.dialog_congestion);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_expired_0", R.layout.dialog_expired);
      sKeys.put("layout/dialog_need_help_0", R.layout.dialog_need_help);
      sKeys.put("layout/dialog_register_success_0", R.layout.dialog_register_success);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_warm_tip_0", R.layout.dialog_warm_tip);
      sKeys.put("layout/fragment_bind_email_0", R.layout.fragment_bind_email);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_username_0", R.layout.fragment_change_username);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_line_0", R.layout.fragment_line);
      sKeys.put("layout/fragment_password_recovery_choice_0", R.layout.fragment_password_recovery_choice);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/fragment_purchase_registered_0", R.layout.fragment_purchase_registered);
      // Last entry; the map holds exactly the 33 layouts that also appear in
      // INTERNAL_LAYOUT_ID_LOOKUP, with one tag for each.
      sKeys.put("layout/view_title_0", R.layout.view_title);
    }
  }
}
