/*
 * Turns Android layout resource ids into data binding objects for the 26 layouts of this module,
 * and gives the reverse and auxiliary lookups that the data binding library asks a mapper for. A
 * binding request passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a
 * small code from 1 to 26. The code picks a switch case, the case checks the root view's tag and
 * then constructs the matching binding class. getLayoutId goes the other way, from a tag string to
 * a resource id through InnerLayoutIdLookup, while convertBrIdToString names binding variable ids
 * and collectDependencies lists the mappers of other modules. All tables are static and filled
 * once, so adding a layout means adding a code, an entry in both maps and a switch case that agree
 * with each other.
 */
package com.p97.authui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.databinding.ActivityWebViewBindingImpl;
import com.p97.authui.databinding.FragmentConfirmCodeBindingImpl;
import com.p97.authui.databinding.FragmentCreatePasscodeBindingImpl;
import com.p97.authui.databinding.FragmentForgotPasscodeBindingImpl;
import com.p97.authui.databinding.FragmentP97idAddUserCompleteBindingImpl;
import com.p97.authui.databinding.FragmentP97idCheckPremiumCardsBindingImpl;
import com.p97.authui.databinding.FragmentP97idCollectUserDataBindingImpl;
import com.p97.authui.databinding.FragmentP97idConfirmTermsBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreateAccountBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreatePasscodeBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreatePasswordBindingImpl;
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBindingImpl;
import com.p97.authui.databinding.FragmentP97idEnterEmailBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoadingBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoginBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoginPhoneBindingImpl;
import com.p97.authui.databinding.FragmentP97idPhoneNumberBindingImpl;
import com.p97.authui.databinding.FragmentP97idReferFriendBindingImpl;
import com.p97.authui.databinding.FragmentP97idSmsMessagesPromotionBindingImpl;
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBindingImpl;
import com.p97.authui.databinding.FragmentPasscodeBindingImpl;
import com.p97.authui.databinding.FragmentResetPasswordBindingImpl;
import com.p97.authui.databinding.FragmentSmsMessagesPromotionBindingImpl;
import com.p97.authui.databinding.FragmentUpdatePasswordBindingImpl;
import com.p97.authui.databinding.FragmentUpdatePhoneBindingImpl;
import com.p97.authui.databinding.FragmentVerifyPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same and share the static tables
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * That lets 0 stand for "not a layout of this module" in the checks in both getDataBinder
   * methods; renumbering from 0 would make activity_web_view indistinguishable from an unknown id.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMCODE = 2;

  private static final int LAYOUT_FRAGMENTCREATEPASSCODE = 3;

  private static final int LAYOUT_FRAGMENTFORGOTPASSCODE = 4;

  private static final int LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE = 5;

  private static final int LAYOUT_FRAGMENTP97IDCHECKPREMIUMCARDS = 6;

  private static final int LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA = 7;

  private static final int LAYOUT_FRAGMENTP97IDCONFIRMTERMS = 8;

  private static final int LAYOUT_FRAGMENTP97IDCREATEACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTP97IDCREATEPASSCODE = 10;

  private static final int LAYOUT_FRAGMENTP97IDCREATEPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS = 12;

  private static final int LAYOUT_FRAGMENTP97IDENTEREMAIL = 13;

  private static final int LAYOUT_FRAGMENTP97IDLOADING = 14;

  private static final int LAYOUT_FRAGMENTP97IDLOGIN = 15;

  private static final int LAYOUT_FRAGMENTP97IDLOGINPHONE = 16;

  private static final int LAYOUT_FRAGMENTP97IDPHONENUMBER = 17;

  private static final int LAYOUT_FRAGMENTP97IDREFERFRIEND = 18;

  private static final int LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION = 19;

  private static final int LAYOUT_FRAGMENTP97IDVERIFYPHONE = 20;

  private static final int LAYOUT_FRAGMENTPASSCODE = 21;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTSMSMESSAGESPROMOTION = 23;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 25;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 26;

  /**
   * Maps R.layout ids to the codes above; 26 is only the initial capacity, matching the number of
   * entries put below, and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table;
    // each put pairs one layout resource with the code whose switch case builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_code, LAYOUT_FRAGMENTCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_passcode, LAYOUT_FRAGMENTCREATEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_passcode, LAYOUT_FRAGMENTFORGOTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_add_user_complete, LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_check_premium_cards, LAYOUT_FRAGMENTP97IDCHECKPREMIUMCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_collect_user_data, LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_confirm_terms, LAYOUT_FRAGMENTP97IDCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_account, LAYOUT_FRAGMENTP97IDCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_passcode, LAYOUT_FRAGMENTP97IDCREATEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_password, LAYOUT_FRAGMENTP97IDCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_enable_biometrics, LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_enter_email, LAYOUT_FRAGMENTP97IDENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_loading, LAYOUT_FRAGMENTP97IDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_login, LAYOUT_FRAGMENTP97IDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_login_phone, LAYOUT_FRAGMENTP97IDLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_phone_number, LAYOUT_FRAGMENTP97IDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_refer_friend, LAYOUT_FRAGMENTP97IDREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_sms_messages_promotion, LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_verify_phone, LAYOUT_FRAGMENTP97IDVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode, LAYOUT_FRAGMENTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_messages_promotion, LAYOUT_FRAGMENTSMSMESSAGESPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layoutId not put in the table, for example a layout that belongs to a
    // dependency module, and such ids skip the whole block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error here rather than a null result, because
      // null from this method means the layout id itself was not recognised.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through and the switch
      // needs no default; codes 1 to 26 are all covered. For example, R.layout.fragment_passcode
      // looks up to code 21, the case for LAYOUT_FRAGMENTPASSCODE accepts only the tag
      // "layout/fragment_passcode_0" and builds FragmentPasscodeBindingImpl from component and
      // view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // equals is called on the literal, so a tag that is not a String, or a String for
          // another layout, simply fails the match and leads to the exception below instead of a
          // ClassCastException.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          // The message includes the received tag so the mismatch between the view and the
          // requested layout id can be seen directly in the stack trace.
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMCODE: {
          if ("layout/fragment_confirm_code_0".equals(tag)) {
            return new FragmentConfirmCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSCODE: {
          if ("layout/fragment_create_passcode_0".equals(tag)) {
            return new FragmentCreatePasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSCODE: {
          if ("layout/fragment_forgot_passcode_0".equals(tag)) {
            return new FragmentForgotPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_passcode is invalid. Received: " + tag);
        }
        // The p97id layouts follow the same pattern as the others; the tag literal must match the
        // key used for the same layout in InnerLayoutIdLookup, or a tag resolved by getLayoutId
        // would be rejected here.
        case  LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE: {
          if ("layout/fragment_p97id_add_user_complete_0".equals(tag)) {
            return new FragmentP97idAddUserCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_add_user_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCHECKPREMIUMCARDS: {
          if ("layout/fragment_p97id_check_premium_cards_0".equals(tag)) {
            return new FragmentP97idCheckPremiumCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_check_premium_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA: {
          if ("layout/fragment_p97id_collect_user_data_0".equals(tag)) {
            return new FragmentP97idCollectUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_collect_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCONFIRMTERMS: {
          if ("layout/fragment_p97id_confirm_terms_0".equals(tag)) {
            return new FragmentP97idConfirmTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_confirm_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEACCOUNT: {
          if ("layout/fragment_p97id_create_account_0".equals(tag)) {
            return new FragmentP97idCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEPASSCODE: {
          if ("layout/fragment_p97id_create_passcode_0".equals(tag)) {
            return new FragmentP97idCreatePasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEPASSWORD: {
          if ("layout/fragment_p97id_create_password_0".equals(tag)) {
            return new FragmentP97idCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS: {
          if ("layout/fragment_p97id_enable_biometrics_0".equals(tag)) {
            return new FragmentP97idEnableBiometricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_enable_biometrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDENTEREMAIL: {
          if ("layout/fragment_p97id_enter_email_0".equals(tag)) {
            return new FragmentP97idEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOADING: {
          if ("layout/fragment_p97id_loading_0".equals(tag)) {
            return new FragmentP97idLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOGIN: {
          if ("layout/fragment_p97id_login_0".equals(tag)) {
            return new FragmentP97idLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOGINPHONE: {
          if ("layout/fragment_p97id_login_phone_0".equals(tag)) {
            return new FragmentP97idLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDPHONENUMBER: {
          if ("layout/fragment_p97id_phone_number_0".equals(tag)) {
            return new FragmentP97idPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDREFERFRIEND: {
          if ("layout/fragment_p97id_refer_friend_0".equals(tag)) {
            return new FragmentP97idReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION: {
          if ("layout/fragment_p97id_sms_messages_promotion_0".equals(tag)) {
            return new FragmentP97idSmsMessagesPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_sms_messages_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDVERIFYPHONE: {
          if ("layout/fragment_p97id_verify_phone_0".equals(tag)) {
            return new FragmentP97idVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_verify_phone is invalid. Received: " + tag);
        }
        // fragment_passcode and fragment_p97id_create_passcode are separate layouts with separate
        // codes, tags and binding classes even though their screens share part of their names.
        case  LAYOUT_FRAGMENTPASSCODE: {
          if ("layout/fragment_passcode_0".equals(tag)) {
            return new FragmentPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSMESSAGESPROMOTION: {
          if ("layout/fragment_sms_messages_promotion_0".equals(tag)) {
            return new FragmentSmsMessagesPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_messages_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if ("layout/fragment_update_phone_0".equals(tag)) {
            return new FragmentUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_phone is invalid. Received: " + tag);
        }
        // Last case, code 26; a new layout added to the lookup tables also needs a case here,
        // otherwise its code would match nothing and the method would return null for it.
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every nonzero code has a case that returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present
    // when read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0 meaning "unknown" as the single-view method above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a missing tag throws just as
      // in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input here, including known layouts whose first view has a tag; this
    // mapper builds no binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unrecognised tag, so callers need only one check
    // for "not found".
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key; the check below avoids unboxing that
    // null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example "layout/fragment_update_phone_0" yields R.layout.fragment_update_phone, which
    // getDataBinder then turns into code 25.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3, so callers receive null, not an
    // exception, for variable ids this module does not know.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below; each call builds a new list and
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The library's base-adapter mapper is added first, ahead of the eleven module mappers that
    // follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when a static field is first read, that is
   * on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 map to the variable names "_all", "insets", "view" and "viewModel"; any other
      // id is absent from this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
      sKeys.put(2, "view");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP's first step, from tag string to
   * R.layout id, and like InnerBrLookup it is initialized only on first use, here the first
   * non-null getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap rather than a SparseArray because the keys are strings; 26 is the initial capacity
     * and equals the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must be exactly the tag literal checked in the matching getDataBinder case, and
      // each value must be a layout present in INTERNAL_LAYOUT_ID_LOOKUP, or a tag resolved here
      // would be rejected or ignored when the binding is built.
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/fragment_confirm_code_0", R.layout.fragment_confirm_code);
      sKeys.put("layout/fragment_create_passcode_0", R.layout.fragment_create_passcode);
      sKeys.put("layout/fragment_forgot_passcode_0", R.layout.fragment_forgot_passcode);
      sKeys.put("layout/fragment_p97id_add_user_complete_0", R.layout.fragment_p97id_add_user_complete);
      sKeys.put("layout/fragment_p97id_check_premium_cards_0", R.layout.fragment_p97id_check_premium_cards);
      sKeys.put("layout/fragment_p97id_collect_user_data_0", R.layout.fragment_p97id_collect_user_data);
      sKeys.put("layout/fragment_p97id_confirm_terms_0", R.layout.fragment_p97id_confirm_terms);
      sKeys.put("layout/fragment_p97id_create_account_0", R.layout.fragment_p97id_create_account);
      sKeys.put("layout/fragment_p97id_create_passcode_0", R.layout.fragment_p97id_create_passcode);
      sKeys.put("layout/fragment_p97id_create_password_0", R.layout.fragment_p97id_create_password);
      sKeys.put("layout/fragment_p97id_enable_biometrics_0", R.layout.fragment_p97id_enable_biometrics);
      sKeys.put("layout/fragment_p97id_enter_email_0", R.layout.fragment_p97id_enter_email);
      sKeys.put("layout/fragment_p97id_loading_0", R.layout.fragment_p97id_loading);
      sKeys.put("layout/fragment_p97id_login_0", R.layout.fragment_p97id_login);
      sKeys.put("layout/fragment_p97id_login_phone_0", R.layout.fragment_p97id_login_phone);
      sKeys.put("layout/fragment_p97id_phone_number_0", R.layout.fragment_p97id_phone_number);
      sKeys.put("layout/fragment_p97id_refer_friend_0", R.layout.fragment_p97id_refer_friend);
      sKeys.put("layout/fragment_p97id_sms_messages_promotion_0", R.layout.fragment_p97id_sms_messages_promotion);
      sKeys.put("layout/fragment_p97id_verify_phone_0", R.layout.fragment_p97id_verify_phone);
      sKeys.put("layout/fragment_passcode_0", R.layout.fragment_passcode);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_sms_messages_promotion_0", R.layout.fragment_sms_messages_promotion);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/fragment_update_phone_0", R.layout.fragment_update_phone);
      // Last of the 26 entries, matching the last switch case and the last put in
      // INTERNAL_LAYOUT_ID_LOOKUP; the three tables list the layouts in the same order.
      sKeys.put("layout/fragment_verify_phone_0", R.layout.fragment_verify_phone);
    }
  }
}
