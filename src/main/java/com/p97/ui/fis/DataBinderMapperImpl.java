/*
 * Turns a view inflated from one of this module's layouts into its generated binding class. A
 * layout resource id is first mapped to a local id from 1 to 17. The local id picks a switch case,
 * and the view's tag must exactly match that layout's expected string before the binding is built.
 * getLayoutId runs the reverse path, from tag string to resource id, through a separate table.
 * convertBrIdToString names three property ids, and collectDependencies lists ten mappers from the
 * modules this one builds on. All tables are static and filled once in static initializers.
 */
package com.p97.ui.fis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fis.databinding.FragmentAddExistingFisCardBindingImpl;
import com.p97.ui.fis.databinding.FragmentCheckFisAccountExistenceBindingImpl;
import com.p97.ui.fis.databinding.FragmentCheckFisCardExistenceBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisCardDetailsBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisExpiredLoginBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordCompleteBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep1BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep2BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep3BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep4BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep5BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdCompleteBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisSignInBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisSignUpCompleteBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisSignUpStep1BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisSignUpStep2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of ours". Each layout needs a distinct positive id that
   * also appears as a case label in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDEXISTINGFISCARD = 1;

  private static final int LAYOUT_FRAGMENTCHECKFISACCOUNTEXISTENCE = 2;

  private static final int LAYOUT_FRAGMENTCHECKFISCARDEXISTENCE = 3;

  private static final int LAYOUT_FRAGMENTFISCARDDETAILS = 4;

  private static final int LAYOUT_FRAGMENTFISEXPIREDLOGIN = 5;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDCOMPLETE = 6;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP1 = 7;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP2 = 8;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP3 = 9;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP4 = 10;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP5 = 11;

  private static final int LAYOUT_FRAGMENTFISFORGOTUSERID = 12;

  private static final int LAYOUT_FRAGMENTFISFORGOTUSERIDCOMPLETE = 13;

  private static final int LAYOUT_FRAGMENTFISSIGNIN = 14;

  private static final int LAYOUT_FRAGMENTFISSIGNUPCOMPLETE = 15;

  private static final int LAYOUT_FRAGMENTFISSIGNUPSTEP1 = 16;

  private static final int LAYOUT_FRAGMENTFISSIGNUPSTEP2 = 17;

  /**
   * Maps a resource id (R.layout.*) to a local id. The capacity of 17 matches the 17 puts below.
   * It is filled once when the class loads, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout added here also needs a case in getDataBinder, or that method returns null for it.
    // It also needs a tag entry in InnerLayoutIdLookup, or getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_existing_fis_card, LAYOUT_FRAGMENTADDEXISTINGFISCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_fis_account_existence, LAYOUT_FRAGMENTCHECKFISACCOUNTEXISTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_fis_card_existence, LAYOUT_FRAGMENTCHECKFISCARDEXISTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_card_details, LAYOUT_FRAGMENTFISCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_expired_login, LAYOUT_FRAGMENTFISEXPIREDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_complete, LAYOUT_FRAGMENTFISFORGOTPASSWORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step1, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step2, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step3, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step4, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step5, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_user_id, LAYOUT_FRAGMENTFISFORGOTUSERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_user_id_complete, LAYOUT_FRAGMENTFISFORGOTUSERIDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_sign_in, LAYOUT_FRAGMENTFISSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_sign_up_complete, LAYOUT_FRAGMENTFISSIGNUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_sign_up_step1, LAYOUT_FRAGMENTFISSIGNUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_sign_up_step2, LAYOUT_FRAGMENTFISSIGNUPSTEP2);
  }

  /**
   * Example: layoutId R.layout.fragment_fis_sign_in maps to 14. A view tagged
   * "layout/fragment_fis_sign_in_0" then yields a new FragmentFisSignInBindingImpl. The same view
   * with any other tag throws IllegalArgumentException. A layout id not in the table returns null
   * without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of this module's layouts, so the method skips to
    // returning null.
    if(localizedLayoutId > 0) {
      // Only the passed view's tag is checked. It is the sole test tying the view to the requested
      // layout.
      final Object tag = view.getTag();
      // For a known layout, an untagged view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDEXISTINGFISCARD: {
          // equals is called on the literal, so a tag that is not a String just compares false and
          // reaches the IllegalArgumentException rather than a ClassCastException. The _0 suffix
          // is part of the exact string, and no other suffix is accepted.
          if ("layout/fragment_add_existing_fis_card_0".equals(tag)) {
            return new FragmentAddExistingFisCardBindingImpl(component, view);
          }
          // Every case either returns or throws, so no case falls through into the next.
          throw new IllegalArgumentException("The tag for fragment_add_existing_fis_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKFISACCOUNTEXISTENCE: {
          if ("layout/fragment_check_fis_account_existence_0".equals(tag)) {
            return new FragmentCheckFisAccountExistenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_fis_account_existence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKFISCARDEXISTENCE: {
          if ("layout/fragment_check_fis_card_existence_0".equals(tag)) {
            return new FragmentCheckFisCardExistenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_fis_card_existence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISCARDDETAILS: {
          if ("layout/fragment_fis_card_details_0".equals(tag)) {
            return new FragmentFisCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISEXPIREDLOGIN: {
          if ("layout/fragment_fis_expired_login_0".equals(tag)) {
            return new FragmentFisExpiredLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_expired_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDCOMPLETE: {
          if ("layout/fragment_fis_forgot_password_complete_0".equals(tag)) {
            return new FragmentFisForgotPasswordCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP1: {
          if ("layout/fragment_fis_forgot_password_step1_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP2: {
          if ("layout/fragment_fis_forgot_password_step2_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP3: {
          if ("layout/fragment_fis_forgot_password_step3_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP4: {
          if ("layout/fragment_fis_forgot_password_step4_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP5: {
          if ("layout/fragment_fis_forgot_password_step5_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTUSERID: {
          if ("layout/fragment_fis_forgot_user_id_0".equals(tag)) {
            return new FragmentFisForgotUserIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_user_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTUSERIDCOMPLETE: {
          if ("layout/fragment_fis_forgot_user_id_complete_0".equals(tag)) {
            return new FragmentFisForgotUserIdCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_user_id_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISSIGNIN: {
          if ("layout/fragment_fis_sign_in_0".equals(tag)) {
            return new FragmentFisSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISSIGNUPCOMPLETE: {
          if ("layout/fragment_fis_sign_up_complete_0".equals(tag)) {
            return new FragmentFisSignUpCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_sign_up_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISSIGNUPSTEP1: {
          if ("layout/fragment_fis_sign_up_step1_0".equals(tag)) {
            return new FragmentFisSignUpStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_sign_up_step1 is invalid. Received: " + tag);
        }
        // Last case. A local id that is in the table but has no case here would leave the switch
        // and return null.
        case  LAYOUT_FRAGMENTFISSIGNUPSTEP2: {
          if ("layout/fragment_fis_sign_up_step2_0".equals(tag)) {
            return new FragmentFisSignUpStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_sign_up_step2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the 17
    // listed layouts returns or throws inside the switch.
    return null;
  }

  /**
   * Returns null for every layout, including this module's 17, because its switch has no cases. It
   * differs from the single-view method by throwing when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag to resource id. For example, "layout/fragment_fis_sign_in_0" gives
   * R.layout.fragment_fis_sign_in, while null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null check stops the unboxing from
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 give "_all", "view" and "viewModel", and any other id gives null. These keys
    // are the ids passed to this method and are not the BR constants of the same names: BR.view is
    // 41 and BR.viewModel is 42.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Creates a fresh list of fresh mapper instances on every call. The capacity of 10 matches the
    // ten adds. The list includes com.p97.ui.base's mapper, which lists dependencies of its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.fis.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is initialized on its first use by getLayoutId rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must equal, character for character, the tag string checked in getDataBinder.
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_add_existing_fis_card_0", com.p97.ui.fis.R.layout.fragment_add_existing_fis_card);
      sKeys.put("layout/fragment_check_fis_account_existence_0", com.p97.ui.fis.R.layout.fragment_check_fis_account_existence);
      sKeys.put("layout/fragment_check_fis_card_existence_0", com.p97.ui.fis.R.layout.fragment_check_fis_card_existence);
      sKeys.put("layout/fragment_fis_card_details_0", com.p97.ui.fis.R.layout.fragment_fis_card_details);
      sKeys.put("layout/fragment_fis_expired_login_0", com.p97.ui.fis.R.layout.fragment_fis_expired_login);
      sKeys.put("layout/fragment_fis_forgot_password_complete_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_complete);
      sKeys.put("layout/fragment_fis_forgot_password_step1_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step1);
      sKeys.put("layout/fragment_fis_forgot_password_step2_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step2);
      sKeys.put("layout/fragment_fis_forgot_password_step3_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step3);
      sKeys.put("layout/fragment_fis_forgot_password_step4_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step4);
      sKeys.put("layout/fragment_fis_forgot_password_step5_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step5);
      sKeys.put("layout/fragment_fis_forgot_user_id_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id);
      sKeys.put("layout/fragment_fis_forgot_user_id_complete_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id_complete);
      sKeys.put("layout/fragment_fis_sign_in_0", com.p97.ui.fis.R.layout.fragment_fis_sign_in);
      sKeys.put("layout/fragment_fis_sign_up_complete_0", com.p97.ui.fis.R.layout.fragment_fis_sign_up_complete);
      sKeys.put("layout/fragment_fis_sign_up_step1_0", com.p97.ui.fis.R.layout.fragment_fis_sign_up_step1);
      sKeys.put("layout/fragment_fis_sign_up_step2_0", com.p97.ui.fis.R.layout.fragment_fis_sign_up_step2);
    }
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three entries. Like the tag table, this holder is built on its
     * first use, here by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "viewModel");
    }
  }
}
