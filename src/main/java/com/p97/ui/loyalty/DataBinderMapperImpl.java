/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for each
 * of this module's 39 layouts, and also answers reverse lookups from a tag or a variable id. The
 * flow starts with a resource id, which INTERNAL_LAYOUT_ID_LOOKUP converts into a small positive
 * constant. That constant picks a switch case, and the case checks the root view's tag against one
 * expected string before constructing the binding. getLayoutId and convertBrIdToString read two
 * nested static tables, and collectDependencies lists the other mappers that a caller can consult
 * for layouts this class does not know. The constants, the sparse-array entries, the switch cases
 * and the tag table must all name the same layouts, or the lookups disagree with each other.
 */
package com.p97.ui.loyalty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.databinding.FragmentAddLoyaltyCardBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardActivationCodeBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1CardNumberBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1PhoneNumberBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep2BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardSwitchTypeBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentCheckPdiCardExistBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentCheckRewardCardExistBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep1BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep2BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCompleteBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCreatePinBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep1BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep2BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep3BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep4BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep5BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep6BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentKrsHomeBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentLoyaltyBarcodeBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixAddExistingCardBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixLinkOptionsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoginBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyListBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep1BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep2BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixResetPasswordBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiChangePasswordBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiEnterEmailBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiSignInBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiVerifyPhoneBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentRewardCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentSuccessMessageBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentVerifyRewardsCardBindingImpl;
import com.p97.ui.loyalty.databinding.ListitemLoyaltyCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same. All tables are static and filled
 * once during class initialization, and after that the methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a dense local id from 1 to 39 and is used only as a switch label and
   * as a value in INTERNAL_LAYOUT_ID_LOOKUP. Numbering starts at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to mean "not one of this module's layouts". Any new
   * constant must be positive and distinct from the others.
   */
  private static final int LAYOUT_FRAGMENTADDLOYALTYCARD = 1;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE = 2;

  /**
   * The two step-1 layouts are separate resources with separate constants and tags, so a view
   * inflated from one cannot be bound through the other's resource id.
   */
  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER = 3;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER = 4;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP2 = 5;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE = 6;

  private static final int LAYOUT_FRAGMENTCHECKPDICARDEXIST = 7;

  private static final int LAYOUT_FRAGMENTCHECKREWARDCARDEXIST = 8;

  private static final int LAYOUT_FRAGMENTENROLLPDICARDSTEP1 = 9;

  private static final int LAYOUT_FRAGMENTENROLLPDICARDSTEP2 = 10;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE = 11;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN = 12;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1 = 13;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2 = 14;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3 = 15;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4 = 16;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5 = 17;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6 = 18;

  private static final int LAYOUT_FRAGMENTKRSHOME = 19;

  private static final int LAYOUT_FRAGMENTLOYALTYBARCODE = 20;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDDETAILS = 21;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDS = 22;

  private static final int LAYOUT_FRAGMENTPAYTRONIXADDEXISTINGCARD = 23;

  private static final int LAYOUT_FRAGMENTPAYTRONIXLINKOPTIONS = 24;

  private static final int LAYOUT_FRAGMENTPAYTRONIXLOGIN = 25;

  private static final int LAYOUT_FRAGMENTPAYTRONIXLOYALTYCARDDETAILS = 26;

  private static final int LAYOUT_FRAGMENTPAYTRONIXLOYALTYLIST = 27;

  private static final int LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP1 = 28;

  private static final int LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP2 = 29;

  private static final int LAYOUT_FRAGMENTPAYTRONIXRESETPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTPDICARDDETAILS = 31;

  private static final int LAYOUT_FRAGMENTPDICHANGEPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTPDIENTEREMAIL = 33;

  private static final int LAYOUT_FRAGMENTPDISIGNIN = 34;

  private static final int LAYOUT_FRAGMENTPDIVERIFYPHONE = 35;

  private static final int LAYOUT_FRAGMENTREWARDCARDDETAILS = 36;

  private static final int LAYOUT_FRAGMENTSUCCESSMESSAGE = 37;

  private static final int LAYOUT_FRAGMENTVERIFYREWARDSCARD = 38;

  /**
   * The last local id, 39, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LISTITEMLOYALTYCARD = 39;

  /**
   * Maps wide-ranging R.layout resource ids to the compact local ids that the switch in
   * getDataBinder tests. Any resource id that is not registered reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the array. If a
    // layout were missing here, getDataBinder would return null for it even though a matching
    // switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_loyalty_card, LAYOUT_FRAGMENTADDLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_activation_code, LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step1_card_number, LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step1_phone_number, LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step2, LAYOUT_FRAGMENTADDREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_switch_type, LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_pdi_card_exist, LAYOUT_FRAGMENTCHECKPDICARDEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_reward_card_exist, LAYOUT_FRAGMENTCHECKREWARDCARDEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_pdi_card_step1, LAYOUT_FRAGMENTENROLLPDICARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_pdi_card_step2, LAYOUT_FRAGMENTENROLLPDICARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_complete, LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_create_pin, LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step1, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step2, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step3, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step4, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step5, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step6, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_krs_home, LAYOUT_FRAGMENTKRSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_barcode, LAYOUT_FRAGMENTLOYALTYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_card_details, LAYOUT_FRAGMENTLOYALTYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_cards, LAYOUT_FRAGMENTLOYALTYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytronix_add_existing_card, LAYOUT_FRAGMENTPAYTRONIXADDEXISTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytronix_link_options, LAYOUT_FRAGMENTPAYTRONIXLINKOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytronix_login, LAYOUT_FRAGMENTPAYTRONIXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytronix_loyalty_card_details, LAYOUT_FRAGMENTPAYTRONIXLOYALTYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytronix_loyalty_list, LAYOUT_FRAGMENTPAYTRONIXLOYALTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytronix_register_card_step1, LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytronix_register_card_step2, LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytronix_reset_password, LAYOUT_FRAGMENTPAYTRONIXRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdi_card_details, LAYOUT_FRAGMENTPDICARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdi_change_password, LAYOUT_FRAGMENTPDICHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdi_enter_email, LAYOUT_FRAGMENTPDIENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdi_sign_in, LAYOUT_FRAGMENTPDISIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdi_verify_phone, LAYOUT_FRAGMENTPDIVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_card_details, LAYOUT_FRAGMENTREWARDCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_message, LAYOUT_FRAGMENTSUCCESSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_rewards_card, LAYOUT_FRAGMENTVERIFYREWARDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_loyalty_card, LAYOUT_LISTITEMLOYALTYCARD);
  }

  /**
   * Builds the binding for a layout with a single root view. It converts the resource id to a
   * local id, picks a case by that id, verifies the tag, then constructs the binding with
   * mComponent passed through unchanged. Example: R.layout.fragment_loyalty_cards maps to 22, case
   * LAYOUT_FRAGMENTLOYALTYCARDS requires the tag layout/fragment_loyalty_cards_0, and a new
   * FragmentLoyaltyCardsBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // A layout that is not registered in the sparse array, such as one from another module, yields
    // 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this module. For 0 the method skips the tag check entirely
    // and returns null, so a foreign view with no tag does not throw here, and the caller can try
    // other mappers such as those from collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. It records which layout the root view was
      // inflated from, and that value is then compared against the layout the caller asked for.
      final Object tag = view.getTag();
      // The null check runs before the switch. As a result, a known layout whose root has no tag
      // raises RuntimeException rather than the IllegalArgumentException thrown by the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with exactly one expected string,
      // build the matching binding on equality, and otherwise throw. Because equals is called on
      // the string literal, a tag of any other type never matches and leads to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDLOYALTYCARD: {
          // Each expected tag is the layout name with a layout/ prefix and a _0 suffix. These are
          // exactly the keys that InnerLayoutIdLookup maps back to resource ids.
          if ("layout/fragment_add_loyalty_card_0".equals(tag)) {
            return new FragmentAddLoyaltyCardBindingImpl(mComponent, view);
          }
          // Any difference, even only in the suffix, counts as a mismatch between the view and the
          // requested layout. The message includes the received tag, which shows what the view was
          // actually inflated from.
          throw new IllegalArgumentException("The tag for fragment_add_loyalty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE: {
          if ("layout/fragment_add_rewards_card_activation_code_0".equals(tag)) {
            return new FragmentAddRewardsCardActivationCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_activation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER: {
          if ("layout/fragment_add_rewards_card_step1_card_number_0".equals(tag)) {
            return new FragmentAddRewardsCardStep1CardNumberBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step1_card_number is invalid. Received: " + tag);
        }
        // As with every case, the binding is created only after the tag matches, so no binding
        // object is ever built for a mismatched view.
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER: {
          if ("layout/fragment_add_rewards_card_step1_phone_number_0".equals(tag)) {
            return new FragmentAddRewardsCardStep1PhoneNumberBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step1_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP2: {
          if ("layout/fragment_add_rewards_card_step2_0".equals(tag)) {
            return new FragmentAddRewardsCardStep2BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE: {
          if ("layout/fragment_add_rewards_card_switch_type_0".equals(tag)) {
            return new FragmentAddRewardsCardSwitchTypeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_switch_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPDICARDEXIST: {
          if ("layout/fragment_check_pdi_card_exist_0".equals(tag)) {
            return new FragmentCheckPdiCardExistBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_pdi_card_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKREWARDCARDEXIST: {
          if ("layout/fragment_check_reward_card_exist_0".equals(tag)) {
            return new FragmentCheckRewardCardExistBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_reward_card_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLPDICARDSTEP1: {
          if ("layout/fragment_enroll_pdi_card_step1_0".equals(tag)) {
            return new FragmentEnrollPdiCardStep1BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_pdi_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLPDICARDSTEP2: {
          if ("layout/fragment_enroll_pdi_card_step2_0".equals(tag)) {
            return new FragmentEnrollPdiCardStep2BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_pdi_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE: {
          if ("layout/fragment_enroll_rewards_card_complete_0".equals(tag)) {
            return new FragmentEnrollRewardsCardCompleteBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN: {
          if ("layout/fragment_enroll_rewards_card_create_pin_0".equals(tag)) {
            return new FragmentEnrollRewardsCardCreatePinBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1: {
          if ("layout/fragment_enroll_rewards_card_step1_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep1BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2: {
          if ("layout/fragment_enroll_rewards_card_step2_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep2BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3: {
          if ("layout/fragment_enroll_rewards_card_step3_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep3BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4: {
          if ("layout/fragment_enroll_rewards_card_step4_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep4BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5: {
          if ("layout/fragment_enroll_rewards_card_step5_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep5BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6: {
          if ("layout/fragment_enroll_rewards_card_step6_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep6BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKRSHOME: {
          if ("layout/fragment_krs_home_0".equals(tag)) {
            return new FragmentKrsHomeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_krs_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYBARCODE: {
          if ("layout/fragment_loyalty_barcode_0".equals(tag)) {
            return new FragmentLoyaltyBarcodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDDETAILS: {
          if ("layout/fragment_loyalty_card_details_0".equals(tag)) {
            return new FragmentLoyaltyCardDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDS: {
          if ("layout/fragment_loyalty_cards_0".equals(tag)) {
            return new FragmentLoyaltyCardsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXADDEXISTINGCARD: {
          if ("layout/fragment_paytronix_add_existing_card_0".equals(tag)) {
            return new FragmentPaytronixAddExistingCardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_add_existing_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXLINKOPTIONS: {
          if ("layout/fragment_paytronix_link_options_0".equals(tag)) {
            return new FragmentPaytronixLinkOptionsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_link_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXLOGIN: {
          if ("layout/fragment_paytronix_login_0".equals(tag)) {
            return new FragmentPaytronixLoginBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXLOYALTYCARDDETAILS: {
          if ("layout/fragment_paytronix_loyalty_card_details_0".equals(tag)) {
            return new FragmentPaytronixLoyaltyCardDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_loyalty_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXLOYALTYLIST: {
          if ("layout/fragment_paytronix_loyalty_list_0".equals(tag)) {
            return new FragmentPaytronixLoyaltyListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_loyalty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP1: {
          if ("layout/fragment_paytronix_register_card_step1_0".equals(tag)) {
            return new FragmentPaytronixRegisterCardStep1BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_register_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP2: {
          if ("layout/fragment_paytronix_register_card_step2_0".equals(tag)) {
            return new FragmentPaytronixRegisterCardStep2BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_register_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXRESETPASSWORD: {
          if ("layout/fragment_paytronix_reset_password_0".equals(tag)) {
            return new FragmentPaytronixResetPasswordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDICARDDETAILS: {
          if ("layout/fragment_pdi_card_details_0".equals(tag)) {
            return new FragmentPdiCardDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDICHANGEPASSWORD: {
          if ("layout/fragment_pdi_change_password_0".equals(tag)) {
            return new FragmentPdiChangePasswordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDIENTEREMAIL: {
          if ("layout/fragment_pdi_enter_email_0".equals(tag)) {
            return new FragmentPdiEnterEmailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDISIGNIN: {
          if ("layout/fragment_pdi_sign_in_0".equals(tag)) {
            return new FragmentPdiSignInBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDIVERIFYPHONE: {
          if ("layout/fragment_pdi_verify_phone_0".equals(tag)) {
            return new FragmentPdiVerifyPhoneBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDCARDDETAILS: {
          if ("layout/fragment_reward_card_details_0".equals(tag)) {
            return new FragmentRewardCardDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSMESSAGE: {
          if ("layout/fragment_success_message_0".equals(tag)) {
            return new FragmentSuccessMessageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYREWARDSCARD: {
          if ("layout/fragment_verify_rewards_card_0".equals(tag)) {
            return new FragmentVerifyRewardsCardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_rewards_card is invalid. Received: " + tag);
        }
        // The final case covers the list-item layout. Like the fragment layouts, it expects a
        // single root tagged with the _0 suffix.
        case  LAYOUT_LISTITEMLOYALTYCARD: {
          if ("layout/listitem_loyalty_card_0".equals(tag)) {
            return new ListitemLoyaltyCardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_loyalty_card is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when layoutId is not registered. Every local id from 1 to 39 has a case, and
    // each case either returns or throws.
    return null;
  }

  /**
   * Multi-root counterpart of getDataBinder. It reads the tag from the first view and checks the
   * same local ids, but its switch lists no layouts, so any input that passes the tag check
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since indexing an empty array
    // would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. Unregistered layouts give 0 and return null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the rest of the array is not read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so control always leaves it without producing a result.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag into its R.layout id and returns 0 for a null
   * or unknown tag. Example: layout/fragment_success_message_0 yields
   * R.layout.fragment_success_message, but layout/fragment_success_message_1 yields 0 because only
   * _0 tags are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so a null query never
    // triggers building its table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The tag table is therefore built on the first non-null query, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag produces 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name. Example: 8 gives viewModel, while 9 or any
   * negative id is absent, and SparseArray.get then returns null, which goes straight to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one builds on, so a caller can search them for layouts
   * and variable ids missing here. Ten mappers are added, matching the initial capacity of 10, and
   * each call creates fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The data binding library's own base-adapter mapper comes first, and the remaining nine
    // follow in alphabetical package-name order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id-to-name table read by convertBrIdToString. Because it is a nested class, its
   * static block runs on the first use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 9 matches the nine ids, 0 through 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 holds _all, the name data binding uses for a change affecting every property. The
      // named variables from 1 to 8 follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
      sKeys.put(2, "loyaltyCard");
      sKeys.put(3, "loyaltyCardId");
      sKeys.put(4, "message");
      sKeys.put(5, "state");
      sKeys.put(6, "title");
      sKeys.put(7, "view");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Tag-to-layout-resource table behind getLayoutId. It is loaded lazily in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 39, HashMap rounds the table up to 64 buckets with a resize
     * threshold of 48 at the default 0.75 load factor, so all 39 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must match, character for character, the literal tested in the corresponding
      // getDataBinder case, and each value must be the resource id registered in
      // INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId would hand out an id that getDataBinder
      // then rejects or ignores.
      sKeys.put("layout/fragment_add_loyalty_card_0", R.layout.fragment_add_loyalty_card);
      sKeys.put("layout/fragment_add_rewards_card_activation_code_0", R.layout.fragment_add_rewards_card_activation_code);
      sKeys.put("layout/fragment_add_rewards_card_step1_card_number_0", R.layout.fragment_add_rewards_card_step1_card_number);
      sKeys.put("layout/fragment_add_rewards_card_step1_phone_number_0", R.layout.fragment_add_rewards_card_step1_phone_number);
      sKeys.put("layout/fragment_add_rewards_card_step2_0", R.layout.fragment_add_rewards_card_step2);
      sKeys.put("layout/fragment_add_rewards_card_switch_type_0", R.layout.fragment_add_rewards_card_switch_type);
      sKeys.put("layout/fragment_check_pdi_card_exist_0", R.layout.fragment_check_pdi_card_exist);
      sKeys.put("layout/fragment_check_reward_card_exist_0", R.layout.fragment_check_reward_card_exist);
      sKeys.put("layout/fragment_enroll_pdi_card_step1_0", R.layout.fragment_enroll_pdi_card_step1);
      sKeys.put("layout/fragment_enroll_pdi_card_step2_0", R.layout.fragment_enroll_pdi_card_step2);
      sKeys.put("layout/fragment_enroll_rewards_card_complete_0", R.layout.fragment_enroll_rewards_card_complete);
      sKeys.put("layout/fragment_enroll_rewards_card_create_pin_0", R.layout.fragment_enroll_rewards_card_create_pin);
      sKeys.put("layout/fragment_enroll_rewards_card_step1_0", R.layout.fragment_enroll_rewards_card_step1);
      sKeys.put("layout/fragment_enroll_rewards_card_step2_0", R.layout.fragment_enroll_rewards_card_step2);
      sKeys.put("layout/fragment_enroll_rewards_card_step3_0", R.layout.fragment_enroll_rewards_card_step3);
      sKeys.put("layout/fragment_enroll_rewards_card_step4_0", R.layout.fragment_enroll_rewards_card_step4);
      sKeys.put("layout/fragment_enroll_rewards_card_step5_0", R.layout.fragment_enroll_rewards_card_step5);
      sKeys.put("layout/fragment_enroll_rewards_card_step6_0", R.layout.fragment_enroll_rewards_card_step6);
      sKeys.put("layout/fragment_krs_home_0", R.layout.fragment_krs_home);
      sKeys.put("layout/fragment_loyalty_barcode_0", R.layout.fragment_loyalty_barcode);
      sKeys.put("layout/fragment_loyalty_card_details_0", R.layout.fragment_loyalty_card_details);
      sKeys.put("layout/fragment_loyalty_cards_0", R.layout.fragment_loyalty_cards);
      sKeys.put("layout/fragment_paytronix_add_existing_card_0", R.layout.fragment_paytronix_add_existing_card);
      sKeys.put("layout/fragment_paytronix_link_options_0", R.layout.fragment_paytronix_link_options);
      sKeys.put("layout/fragment_paytronix_login_0", R.layout.fragment_paytronix_login);
      sKeys.put("layout/fragment_paytronix_loyalty_card_details_0", R.layout.fragment_paytronix_loyalty_card_details);
      sKeys.put("layout/fragment_paytronix_loyalty_list_0", R.layout.fragment_paytronix_loyalty_list);
      sKeys.put("layout/fragment_paytronix_register_card_step1_0", R.layout.fragment_paytronix_register_card_step1);
      sKeys.put("layout/fragment_paytronix_register_card_step2_0", R.layout.fragment_paytronix_register_card_step2);
      sKeys.put("layout/fragment_paytronix_reset_password_0", R.layout.fragment_paytronix_reset_password);
      sKeys.put("layout/fragment_pdi_card_details_0", R.layout.fragment_pdi_card_details);
      sKeys.put("layout/fragment_pdi_change_password_0", R.layout.fragment_pdi_change_password);
      sKeys.put("layout/fragment_pdi_enter_email_0", R.layout.fragment_pdi_enter_email);
      sKeys.put("layout/fragment_pdi_sign_in_0", R.layout.fragment_pdi_sign_in);
      sKeys.put("layout/fragment_pdi_verify_phone_0", R.layout.fragment_pdi_verify_phone);
      sKeys.put("layout/fragment_reward_card_details_0", R.layout.fragment_reward_card_details);
      sKeys.put("layout/fragment_success_message_0", R.layout.fragment_success_message);
      sKeys.put("layout/fragment_verify_rewards_card_0", R.layout.fragment_verify_rewards_card);
      // Last of the 39 entries. A new layout needs an entry here as well as a LAYOUT_ constant, a
      // sparse-array entry and a switch case.
      sKeys.put("layout/listitem_loyalty_card_0", R.layout.listitem_loyalty_card);
    }
  }
}
