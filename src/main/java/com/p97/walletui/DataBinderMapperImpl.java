/*
 * Turns data-binding layout resource ids and root-view tags into the generated binding classes for
 * this module's screens and list items. It also supplies the mappers of the modules this one
 * depends on. A resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and
 * that number picks one of two helper switches in blocks of fifty. The chosen helper checks the
 * root view's tag string before building the binding. getLayoutId works the other way, from tag
 * string to resource id, and convertBrIdToString turns binding variable ids into names. Every
 * table is static and filled once in a static initializer, so calls share no instance state.
 */
package com.p97.walletui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.databinding.FragmentAdd3dsPaymentBindingImpl;
import com.p97.walletui.databinding.FragmentAddCardBindingImpl;
import com.p97.walletui.databinding.FragmentAddGiftCardBindingImpl;
import com.p97.walletui.databinding.FragmentAddPaymentBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyAddCardBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyAddOptionsBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollCompleteBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollFailureBindingImpl;
import com.p97.walletui.databinding.FragmentBenefitsBindingImpl;
import com.p97.walletui.databinding.FragmentBimCallSupportBindingImpl;
import com.p97.walletui.databinding.FragmentBimCdwNoticeBindingImpl;
import com.p97.walletui.databinding.FragmentBimCdwNoticeMessageBindingImpl;
import com.p97.walletui.databinding.FragmentBimCompleteBindingImpl;
import com.p97.walletui.databinding.FragmentBimConfirmTermsBindingImpl;
import com.p97.walletui.databinding.FragmentBimErrorScreenBindingImpl;
import com.p97.walletui.databinding.FragmentBimLoginBindingImpl;
import com.p97.walletui.databinding.FragmentBimMatchEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentBimStartEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentBimWebFlowBindingImpl;
import com.p97.walletui.databinding.FragmentBuyDirectBindingImpl;
import com.p97.walletui.databinding.FragmentCardDetailsBindingImpl;
import com.p97.walletui.databinding.FragmentGiftCardDetailsBindingImpl;
import com.p97.walletui.databinding.FragmentGiftCardTermsAndConditionsBindingImpl;
import com.p97.walletui.databinding.FragmentPaymentsBindingImpl;
import com.p97.walletui.databinding.FragmentPromptsSelectBindingImpl;
import com.p97.walletui.databinding.FragmentSetAsPrefferedBindingImpl;
import com.p97.walletui.databinding.FragmentShellBimBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyApplyWebViewBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyCardAddBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyCheckExistenceBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyCodeDeliveryBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyConfirmTermsBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyPhoneNumberBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronySecurityCodeBindingImpl;
import com.p97.walletui.databinding.FragmentVisaCheckoutAddBindingImpl;
import com.p97.walletui.databinding.FragmentWalletSelectionBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineAuthorizeBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineConnectAccountBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineForgotBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineSignInBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineSuccessBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineVerifyBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineWelcomeBindingImpl;
import com.p97.walletui.databinding.ItemSupportedFundingBindingImpl;
//~ enters with its screen: import com.p97.walletui.databinding.LayoutWalletsPromoBindingImpl;
import com.p97.walletui.databinding.ListitemGroupBindingImpl;
import com.p97.walletui.databinding.ListitemGroupedWalletSelectionBindingImpl;
import com.p97.walletui.databinding.ListitemPromptBindingImpl;
import com.p97.walletui.databinding.ListitemSynchronyPhoneNumberBindingImpl;
import com.p97.walletui.databinding.ListitemWalletBindingImpl;
import com.p97.walletui.databinding.ListitemWalletSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. Each override answers only for this module's layouts
 * and returns null or 0 for ids and tags it does not recognise, so an unknown input gives an empty
 * answer rather than an exception. Only a recognised layout whose view carries a missing or wrong
 * tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this class does not handle. The numbers run from 1 to 53
   * with no gaps. A constant's value also decides which helper holds its case: ids 1 to 50 are
   * dispatched to internalGetViewDataBinding0 and 51 to 53 to internalGetViewDataBinding1.
   * Renumbering can therefore move a case across that boundary, and the case must then move with
   * it.
   */
  private static final int LAYOUT_FRAGMENTADD3DSPAYMENT = 1;

  private static final int LAYOUT_FRAGMENTADDCARD = 2;

  private static final int LAYOUT_FRAGMENTADDGIFTCARD = 3;

  private static final int LAYOUT_FRAGMENTADDPAYMENT = 4;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYADDCARD = 5;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS = 6;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLL = 7;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE = 8;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE = 9;

  private static final int LAYOUT_FRAGMENTBENEFITS = 10;

  private static final int LAYOUT_FRAGMENTBIMCALLSUPPORT = 11;

  private static final int LAYOUT_FRAGMENTBIMCDWNOTICE = 12;

  private static final int LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE = 13;

  private static final int LAYOUT_FRAGMENTBIMCOMPLETE = 14;

  private static final int LAYOUT_FRAGMENTBIMCONFIRMTERMS = 15;

  private static final int LAYOUT_FRAGMENTBIMERRORSCREEN = 16;

  private static final int LAYOUT_FRAGMENTBIMLOGIN = 17;

  private static final int LAYOUT_FRAGMENTBIMMATCHENROLL = 18;

  private static final int LAYOUT_FRAGMENTBIMSTARTENROLL = 19;

  private static final int LAYOUT_FRAGMENTBIMWEBFLOW = 20;

  private static final int LAYOUT_FRAGMENTBUYDIRECT = 21;

  private static final int LAYOUT_FRAGMENTCARDDETAILS = 22;

  private static final int LAYOUT_FRAGMENTGIFTCARDDETAILS = 23;

  private static final int LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS = 24;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 25;

  private static final int LAYOUT_FRAGMENTPROMPTSSELECT = 26;

  private static final int LAYOUT_FRAGMENTSETASPREFFERED = 27;

  private static final int LAYOUT_FRAGMENTSHELLBIM = 28;

  private static final int LAYOUT_FRAGMENTSYNCHRONYAPPLYWEBVIEW = 29;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCARDADD = 30;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCHECKEXISTENCE = 31;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY = 32;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS = 33;

  private static final int LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER = 34;

  private static final int LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE = 35;

  private static final int LAYOUT_FRAGMENTVISACHECKOUTADD = 36;

  private static final int LAYOUT_FRAGMENTWALLETSELECTION = 37;

  private static final int LAYOUT_FRAGMENTZIPLINEAUTHORIZE = 38;

  private static final int LAYOUT_FRAGMENTZIPLINECONNECTACCOUNT = 39;

  private static final int LAYOUT_FRAGMENTZIPLINEENROLL = 40;

  private static final int LAYOUT_FRAGMENTZIPLINEFORGOT = 41;

  private static final int LAYOUT_FRAGMENTZIPLINESIGNIN = 42;

  private static final int LAYOUT_FRAGMENTZIPLINESUCCESS = 43;

  private static final int LAYOUT_FRAGMENTZIPLINEVERIFY = 44;

  private static final int LAYOUT_FRAGMENTZIPLINEWELCOME = 45;

  private static final int LAYOUT_ITEMSUPPORTEDFUNDING = 46;

  private static final int LAYOUT_LAYOUTWALLETSPROMO = 47;

  private static final int LAYOUT_LISTITEMGROUP = 48;

  private static final int LAYOUT_LISTITEMGROUPEDWALLETSELECTION = 49;

  /**
   * At 50, this is the highest id that the block arithmetic keeps in the first helper: (50 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_LISTITEMPROMPT = 50;

  /**
   * At 51, this is the lowest id sent to the second helper, because (51 - 1) / 50 = 1. With the
   * constants shown, that helper serves only 51, 52 and 53.
   */
  private static final int LAYOUT_LISTITEMSYNCHRONYPHONENUMBER = 51;

  private static final int LAYOUT_LISTITEMWALLET = 52;

  /**
   * 53 is the largest local id, and it matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LISTITEMWALLETSELECTION = 53;

  /**
   * Keyed by the generated R.layout resource id, with the local id from the constants above as the
   * value. 53 is only the starting capacity: SparseIntArray grows if more entries are put. A
   * lookup of an id that was never put returns 0. getDataBinder relies on that value to reject
   * foreign layouts without touching the view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // A layout left out of these puts is invisible to getDataBinder: it returns null for that
    // layout even if a helper still has a case for its constant. So the puts and the cases must be
    // kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_3ds_payment, LAYOUT_FRAGMENTADD3DSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_gift_card, LAYOUT_FRAGMENTADDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_payment, LAYOUT_FRAGMENTADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_add_card, LAYOUT_FRAGMENTAPPLYANDBUYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_add_options, LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_enroll, LAYOUT_FRAGMENTAPPLYANDBUYENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_enroll_complete, LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_enroll_failure, LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_benefits, LAYOUT_FRAGMENTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_call_support, LAYOUT_FRAGMENTBIMCALLSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_cdw_notice, LAYOUT_FRAGMENTBIMCDWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_cdw_notice_message, LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_complete, LAYOUT_FRAGMENTBIMCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_confirm_terms, LAYOUT_FRAGMENTBIMCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_error_screen, LAYOUT_FRAGMENTBIMERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_login, LAYOUT_FRAGMENTBIMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_match_enroll, LAYOUT_FRAGMENTBIMMATCHENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_start_enroll, LAYOUT_FRAGMENTBIMSTARTENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_web_flow, LAYOUT_FRAGMENTBIMWEBFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_buy_direct, LAYOUT_FRAGMENTBUYDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_gift_card_details, LAYOUT_FRAGMENTGIFTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_gift_card_terms_and_conditions, LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_prompts_select, LAYOUT_FRAGMENTPROMPTSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_set_as_preffered, LAYOUT_FRAGMENTSETASPREFFERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_shell_bim, LAYOUT_FRAGMENTSHELLBIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_apply_web_view, LAYOUT_FRAGMENTSYNCHRONYAPPLYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_card_add, LAYOUT_FRAGMENTSYNCHRONYCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_check_existence, LAYOUT_FRAGMENTSYNCHRONYCHECKEXISTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_code_delivery, LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_confirm_terms, LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_phone_number, LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_security_code, LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_visa_checkout_add, LAYOUT_FRAGMENTVISACHECKOUTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_wallet_selection, LAYOUT_FRAGMENTWALLETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_authorize, LAYOUT_FRAGMENTZIPLINEAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_connect_account, LAYOUT_FRAGMENTZIPLINECONNECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_enroll, LAYOUT_FRAGMENTZIPLINEENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_forgot, LAYOUT_FRAGMENTZIPLINEFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_sign_in, LAYOUT_FRAGMENTZIPLINESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_success, LAYOUT_FRAGMENTZIPLINESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_verify, LAYOUT_FRAGMENTZIPLINEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_welcome, LAYOUT_FRAGMENTZIPLINEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.item_supported_funding, LAYOUT_ITEMSUPPORTEDFUNDING);
//~ enters with its screen:     INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.layout_wallets_promo, LAYOUT_LAYOUTWALLETSPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_group, LAYOUT_LISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_grouped_wallet_selection, LAYOUT_LISTITEMGROUPEDWALLETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_prompt, LAYOUT_LISTITEMPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_synchrony_phone_number, LAYOUT_LISTITEMSYNCHRONYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_wallet, LAYOUT_LISTITEMWALLET);
    // The last put pairs listitem_wallet_selection with 53, so the largest value stored in the
    // table is 53 and the dispatch index computed from it is at most (53 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_wallet_selection, LAYOUT_LISTITEMWALLETSELECTION);
  }

  /**
   * Builds a binding for a single root view in three steps. First it translates the resource id to
   * a local id. Next it insists the view has a tag. Last it hands off to the helper for the local
   * id's block, where the tag's exact value is checked. The result is a new binding object, or
   * null when the layout is not one of this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0 here, so the method goes straight to returning null.
    // Views of other layouts are never asked for their tag and never cause the exception below,
    // even if they have no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. It is passed on as an
      // Object, and the helpers compare it against string literals.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a plain RuntimeException. A tag that is present but wrong
        // fails later in a helper with IllegalArgumentException, so callers can meet two exception
        // types for the two cases.
        throw new RuntimeException("view must have a tag");
      }
      // ids are 1-based; each helper handles a block of 50 ids
      int index = (localizedLayoutId - 1) / 50;
      // Worked examples: local id 16 gives (16 - 1) / 50 = 0, so case 0 applies. Local id 50 gives
      // 49 / 50 = 0, also case 0. Local id 52 gives 51 / 50 = 1, so case 1 applies. Because the
      // table holds no value above 53, the index cannot reach 2 with the current constants.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts, and for any index with no case in the switch above.
    // Returning null rather than throwing leaves the caller to treat the layout as unhandled.
    return null;
  }

  /**
   * Covers local ids 1 to 50. Each case holds the single tag string its layout is expected to
   * carry. When the tag matches, the case constructs a fresh binding from the component and view.
   * Bindings are not cached, so two calls with the same view build two objects. When the tag does
   * not match, the case throws, so only the exact expected string ever produces a binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_FRAGMENTADD3DSPAYMENT: {
        // Calling equals on the literal, not on the tag, means a tag of any Object type is
        // compared without a cast. A non-String tag simply fails the match and reaches the throw
        // below. The match is exact and case-sensitive, including the "layout/" prefix and the
        // "_0" suffix.
        if ("layout/fragment_add_3ds_payment_0".equals(tag)) {
          return new FragmentAdd3dsPaymentBindingImpl(component, view);
        }
        // A registered layout with an unexpected tag is treated as an error, not as "not mine".
        // The exception reports the received tag and propagates out of getDataBinder to its
        // caller.
        throw new IllegalArgumentException("The tag for fragment_add_3ds_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDGIFTCARD: {
        if ("layout/fragment_add_gift_card_0".equals(tag)) {
          return new FragmentAddGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_gift_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDPAYMENT: {
        if ("layout/fragment_add_payment_0".equals(tag)) {
          return new FragmentAddPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPLYANDBUYADDCARD: {
        if ("layout/fragment_apply_and_buy_add_card_0".equals(tag)) {
          return new FragmentApplyAndBuyAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_add_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS: {
        if ("layout/fragment_apply_and_buy_add_options_0".equals(tag)) {
          return new FragmentApplyAndBuyAddOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_add_options is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPLYANDBUYENROLL: {
        if ("layout/fragment_apply_and_buy_enroll_0".equals(tag)) {
          return new FragmentApplyAndBuyEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE: {
        if ("layout/fragment_apply_and_buy_enroll_complete_0".equals(tag)) {
          return new FragmentApplyAndBuyEnrollCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll_complete is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE: {
        if ("layout/fragment_apply_and_buy_enroll_failure_0".equals(tag)) {
          return new FragmentApplyAndBuyEnrollFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll_failure is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBENEFITS: {
        if ("layout/fragment_benefits_0".equals(tag)) {
          return new FragmentBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMCALLSUPPORT: {
        if ("layout/fragment_bim_call_support_0".equals(tag)) {
          return new FragmentBimCallSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_call_support is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMCDWNOTICE: {
        if ("layout/fragment_bim_cdw_notice_0".equals(tag)) {
          return new FragmentBimCdwNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_cdw_notice is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE: {
        if ("layout/fragment_bim_cdw_notice_message_0".equals(tag)) {
          return new FragmentBimCdwNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_cdw_notice_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMCOMPLETE: {
        if ("layout/fragment_bim_complete_0".equals(tag)) {
          return new FragmentBimCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_complete is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMCONFIRMTERMS: {
        if ("layout/fragment_bim_confirm_terms_0".equals(tag)) {
          return new FragmentBimConfirmTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_confirm_terms is invalid. Received: " + tag);
      }
      // Trace: the resource id of fragment_bim_error_screen maps to 16 in
      // INTERNAL_LAYOUT_ID_LOOKUP. (16 - 1) / 50 = 0 routes it to this helper, and only the tag
      // "layout/fragment_bim_error_screen_0" yields a binding.
      case LAYOUT_FRAGMENTBIMERRORSCREEN: {
        if ("layout/fragment_bim_error_screen_0".equals(tag)) {
          return new FragmentBimErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_error_screen is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMLOGIN: {
        if ("layout/fragment_bim_login_0".equals(tag)) {
          return new FragmentBimLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMMATCHENROLL: {
        if ("layout/fragment_bim_match_enroll_0".equals(tag)) {
          return new FragmentBimMatchEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_match_enroll is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMSTARTENROLL: {
        if ("layout/fragment_bim_start_enroll_0".equals(tag)) {
          return new FragmentBimStartEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_start_enroll is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIMWEBFLOW: {
        if ("layout/fragment_bim_web_flow_0".equals(tag)) {
          return new FragmentBimWebFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_web_flow is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBUYDIRECT: {
        if ("layout/fragment_buy_direct_0".equals(tag)) {
          return new FragmentBuyDirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_direct is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCARDDETAILS: {
        if ("layout/fragment_card_details_0".equals(tag)) {
          return new FragmentCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGIFTCARDDETAILS: {
        if ("layout/fragment_gift_card_details_0".equals(tag)) {
          return new FragmentGiftCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS: {
        if ("layout/fragment_gift_card_terms_and_conditions_0".equals(tag)) {
          return new FragmentGiftCardTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_terms_and_conditions is invalid. Received: " + tag);
      }
      // Local id 25, so (25 - 1) / 50 = 0 keeps it in this helper. The same tag string is also a
      // key in InnerLayoutIdLookup, where getLayoutId maps it back to R.layout.fragment_payments.
      case LAYOUT_FRAGMENTPAYMENTS: {
        if ("layout/fragment_payments_0".equals(tag)) {
          return new FragmentPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROMPTSSELECT: {
        if ("layout/fragment_prompts_select_0".equals(tag)) {
          return new FragmentPromptsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prompts_select is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETASPREFFERED: {
        if ("layout/fragment_set_as_preffered_0".equals(tag)) {
          return new FragmentSetAsPrefferedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_as_preffered is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHELLBIM: {
        if ("layout/fragment_shell_bim_0".equals(tag)) {
          return new FragmentShellBimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shell_bim is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSYNCHRONYAPPLYWEBVIEW: {
        if ("layout/fragment_synchrony_apply_web_view_0".equals(tag)) {
          return new FragmentSynchronyApplyWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_apply_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSYNCHRONYCARDADD: {
        if ("layout/fragment_synchrony_card_add_0".equals(tag)) {
          return new FragmentSynchronyCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_card_add is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSYNCHRONYCHECKEXISTENCE: {
        if ("layout/fragment_synchrony_check_existence_0".equals(tag)) {
          return new FragmentSynchronyCheckExistenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_check_existence is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY: {
        if ("layout/fragment_synchrony_code_delivery_0".equals(tag)) {
          return new FragmentSynchronyCodeDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_code_delivery is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS: {
        if ("layout/fragment_synchrony_confirm_terms_0".equals(tag)) {
          return new FragmentSynchronyConfirmTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_confirm_terms is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER: {
        if ("layout/fragment_synchrony_phone_number_0".equals(tag)) {
          return new FragmentSynchronyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_phone_number is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE: {
        if ("layout/fragment_synchrony_security_code_0".equals(tag)) {
          return new FragmentSynchronySecurityCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_security_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVISACHECKOUTADD: {
        if ("layout/fragment_visa_checkout_add_0".equals(tag)) {
          return new FragmentVisaCheckoutAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visa_checkout_add is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWALLETSELECTION: {
        if ("layout/fragment_wallet_selection_0".equals(tag)) {
          return new FragmentWalletSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_selection is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZIPLINEAUTHORIZE: {
        if ("layout/fragment_zipline_authorize_0".equals(tag)) {
          return new FragmentZiplineAuthorizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_authorize is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZIPLINECONNECTACCOUNT: {
        if ("layout/fragment_zipline_connect_account_0".equals(tag)) {
          return new FragmentZiplineConnectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_connect_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZIPLINEENROLL: {
        if ("layout/fragment_zipline_enroll_0".equals(tag)) {
          return new FragmentZiplineEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_enroll is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZIPLINEFORGOT: {
        if ("layout/fragment_zipline_forgot_0".equals(tag)) {
          return new FragmentZiplineForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_forgot is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZIPLINESIGNIN: {
        if ("layout/fragment_zipline_sign_in_0".equals(tag)) {
          return new FragmentZiplineSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_sign_in is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZIPLINESUCCESS: {
        if ("layout/fragment_zipline_success_0".equals(tag)) {
          return new FragmentZiplineSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZIPLINEVERIFY: {
        if ("layout/fragment_zipline_verify_0".equals(tag)) {
          return new FragmentZiplineVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_verify is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZIPLINEWELCOME: {
        if ("layout/fragment_zipline_welcome_0".equals(tag)) {
          return new FragmentZiplineWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_welcome is invalid. Received: " + tag);
      }
      // Local id 46, the only "item_" layout in the table, follows the same tag rule as the
      // fragment layouts: its root view must carry "layout/item_supported_funding_0".
      case LAYOUT_ITEMSUPPORTEDFUNDING: {
        if ("layout/item_supported_funding_0".equals(tag)) {
          return new ItemSupportedFundingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supported_funding is invalid. Received: " + tag);
      }
//~ enters with its screen:       case LAYOUT_LAYOUTWALLETSPROMO: {
//~ enters with its screen:         if ("layout/layout_wallets_promo_0".equals(tag)) {
//~ enters with its screen:           return new LayoutWalletsPromoBindingImpl(component, view);
//~ enters with its screen:         }
//~ enters with its screen:         throw new IllegalArgumentException("The tag for layout_wallets_promo is invalid. Received: " + tag);
//~ enters with its screen:       }
      case LAYOUT_LISTITEMGROUP: {
        if ("layout/listitem_group_0".equals(tag)) {
          return new ListitemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_group is invalid. Received: " + tag);
      }
      // Local id 49: (49 - 1) / 50 = 0, so this case has to stay in the first helper.
      case LAYOUT_LISTITEMGROUPEDWALLETSELECTION: {
        if ("layout/listitem_grouped_wallet_selection_0".equals(tag)) {
          return new ListitemGroupedWalletSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_grouped_wallet_selection is invalid. Received: " + tag);
      }
      // Local id 50 is the final case this helper can receive. Any case added for an id above 50
      // belongs in internalGetViewDataBinding1, because the dispatch in getDataBinder never sends
      // such ids here.
      case LAYOUT_LISTITEMPROMPT: {
        if ("layout/listitem_prompt_0".equals(tag)) {
          return new ListitemPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_prompt is invalid. Received: " + tag);
      }
    }
    // Reached only when the local id has no case in this switch. A registered layout never gets
    // here with a wrong tag, because every case either returns a binding or throws.
    return null;
  }

  /**
   * Covers local ids 51 to 100 by the block arithmetic, and with the constants shown, only 51 to
   * 53 have cases. It follows the same pattern as the first helper: exact tag match, then
   * construction, otherwise IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: local id 51 gives (51 - 1) / 50 = 1 in getDataBinder, which is how this first case
      // of the second helper is reached.
      case LAYOUT_LISTITEMSYNCHRONYPHONENUMBER: {
        if ("layout/listitem_synchrony_phone_number_0".equals(tag)) {
          return new ListitemSynchronyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_synchrony_phone_number is invalid. Received: " + tag);
      }
      // Local id 52: 51 / 50 = 1. A view inflated from listitem_wallet must carry
      // "layout/listitem_wallet_0", or this call throws.
      case LAYOUT_LISTITEMWALLET: {
        if ("layout/listitem_wallet_0".equals(tag)) {
          return new ListitemWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_wallet is invalid. Received: " + tag);
      }
      // Local id 53, the last registered layout. (53 - 1) / 50 = 1 places it in this helper.
      case LAYOUT_LISTITEMWALLETSELECTION: {
        if ("layout/listitem_wallet_selection_0".equals(tag)) {
          return new ListitemWalletSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_wallet_selection is invalid. Received: " + tag);
      }
    }
    // Only an id in this helper's block that has no case reaches this line, and the caller passes
    // the null straight through.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. A null or empty array returns
   * null at once. For a registered layout it requires views[0] to have a tag, then returns null.
   * No layout in this module gets a binding through this path, and the other entries of the array
   * are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for being null. Its value is not compared
      // with any expected string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: given a tag such as "layout/fragment_payments_0", it
   * returns R.layout.fragment_payments. A null tag or an unknown string returns 0, the value this
   * class uses for "not found". The first call also triggers initialisation of
   * InnerLayoutIdLookup, which builds the map at that point.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early keeps HashMap.get from being asked for a null key, which HashMap accepts
      // but which would always miss here, since no null key is ever put.
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null. Checking before unboxing
    // prevents a NullPointerException in the return below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. For example, 0 gives "_all", 7 gives "viewModel" and 8
   * gives "wallet". Any id outside 0 to 8 returns null, because SparseArray.get returns null for a
   * missing key. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of seventeen newly constructed mappers on every call, one per module this
   * module's bindings depend on. The capacity of 17 equals the number of add calls, so the list
   * does not resize. Callers get their own list, and changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The first entry is the base-adapters mapper from the androidx data-binding library, and the
    // remaining sixteen are project modules added in fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.logsexporter.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static class, so its table is built the first time convertBrIdToString touches sKeys,
   * not when DataBinderMapperImpl itself loads. The Java class-initialisation rules make that
   * first build happen once, even if several threads call at the same moment.
   */
  private static class InnerBrLookup {
    /**
     * Nine entries with keys 0 to 8, and the initial capacity of 9 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is reserved for "_all". The named variables follow from 1 in alphabetical order, so
      // adding a variable shifts the ids of every name that sorts after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "funding");
      sKeys.put(2, "loyaltyCardId");
      sKeys.put(3, "phoneNumber");
      sKeys.put(4, "prompt");
      sKeys.put(5, "state");
      sKeys.put(6, "view");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "wallet");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is
   * filled lazily and once, on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 53 here is the HashMap's initial capacity, not a limit or an exact size. The map grows if
     * more tags are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is the same literal that a helper compares the root view's tag against, and each
      // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into a local id. If a tag
      // string is changed in one place but not the other, getLayoutId would return an id whose
      // binding then fails with IllegalArgumentException.
      sKeys.put("layout/fragment_add_3ds_payment_0", com.p97.walletui.R.layout.fragment_add_3ds_payment);
      sKeys.put("layout/fragment_add_card_0", com.p97.walletui.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_gift_card_0", com.p97.walletui.R.layout.fragment_add_gift_card);
      sKeys.put("layout/fragment_add_payment_0", com.p97.walletui.R.layout.fragment_add_payment);
      sKeys.put("layout/fragment_apply_and_buy_add_card_0", com.p97.walletui.R.layout.fragment_apply_and_buy_add_card);
      sKeys.put("layout/fragment_apply_and_buy_add_options_0", com.p97.walletui.R.layout.fragment_apply_and_buy_add_options);
      sKeys.put("layout/fragment_apply_and_buy_enroll_0", com.p97.walletui.R.layout.fragment_apply_and_buy_enroll);
      sKeys.put("layout/fragment_apply_and_buy_enroll_complete_0", com.p97.walletui.R.layout.fragment_apply_and_buy_enroll_complete);
      sKeys.put("layout/fragment_apply_and_buy_enroll_failure_0", com.p97.walletui.R.layout.fragment_apply_and_buy_enroll_failure);
      sKeys.put("layout/fragment_benefits_0", com.p97.walletui.R.layout.fragment_benefits);
      sKeys.put("layout/fragment_bim_call_support_0", com.p97.walletui.R.layout.fragment_bim_call_support);
      sKeys.put("layout/fragment_bim_cdw_notice_0", com.p97.walletui.R.layout.fragment_bim_cdw_notice);
      sKeys.put("layout/fragment_bim_cdw_notice_message_0", com.p97.walletui.R.layout.fragment_bim_cdw_notice_message);
      sKeys.put("layout/fragment_bim_complete_0", com.p97.walletui.R.layout.fragment_bim_complete);
      sKeys.put("layout/fragment_bim_confirm_terms_0", com.p97.walletui.R.layout.fragment_bim_confirm_terms);
      sKeys.put("layout/fragment_bim_error_screen_0", com.p97.walletui.R.layout.fragment_bim_error_screen);
      sKeys.put("layout/fragment_bim_login_0", com.p97.walletui.R.layout.fragment_bim_login);
      sKeys.put("layout/fragment_bim_match_enroll_0", com.p97.walletui.R.layout.fragment_bim_match_enroll);
      sKeys.put("layout/fragment_bim_start_enroll_0", com.p97.walletui.R.layout.fragment_bim_start_enroll);
      sKeys.put("layout/fragment_bim_web_flow_0", com.p97.walletui.R.layout.fragment_bim_web_flow);
      sKeys.put("layout/fragment_buy_direct_0", com.p97.walletui.R.layout.fragment_buy_direct);
      sKeys.put("layout/fragment_card_details_0", com.p97.walletui.R.layout.fragment_card_details);
      sKeys.put("layout/fragment_gift_card_details_0", com.p97.walletui.R.layout.fragment_gift_card_details);
      sKeys.put("layout/fragment_gift_card_terms_and_conditions_0", com.p97.walletui.R.layout.fragment_gift_card_terms_and_conditions);
      sKeys.put("layout/fragment_payments_0", com.p97.walletui.R.layout.fragment_payments);
      sKeys.put("layout/fragment_prompts_select_0", com.p97.walletui.R.layout.fragment_prompts_select);
      sKeys.put("layout/fragment_set_as_preffered_0", com.p97.walletui.R.layout.fragment_set_as_preffered);
      sKeys.put("layout/fragment_shell_bim_0", com.p97.walletui.R.layout.fragment_shell_bim);
      sKeys.put("layout/fragment_synchrony_apply_web_view_0", com.p97.walletui.R.layout.fragment_synchrony_apply_web_view);
      sKeys.put("layout/fragment_synchrony_card_add_0", com.p97.walletui.R.layout.fragment_synchrony_card_add);
      sKeys.put("layout/fragment_synchrony_check_existence_0", com.p97.walletui.R.layout.fragment_synchrony_check_existence);
      sKeys.put("layout/fragment_synchrony_code_delivery_0", com.p97.walletui.R.layout.fragment_synchrony_code_delivery);
      sKeys.put("layout/fragment_synchrony_confirm_terms_0", com.p97.walletui.R.layout.fragment_synchrony_confirm_terms);
      sKeys.put("layout/fragment_synchrony_phone_number_0", com.p97.walletui.R.layout.fragment_synchrony_phone_number);
      sKeys.put("layout/fragment_synchrony_security_code_0", com.p97.walletui.R.layout.fragment_synchrony_security_code);
      sKeys.put("layout/fragment_visa_checkout_add_0", com.p97.walletui.R.layout.fragment_visa_checkout_add);
      sKeys.put("layout/fragment_wallet_selection_0", com.p97.walletui.R.layout.fragment_wallet_selection);
      sKeys.put("layout/fragment_zipline_authorize_0", com.p97.walletui.R.layout.fragment_zipline_authorize);
      sKeys.put("layout/fragment_zipline_connect_account_0", com.p97.walletui.R.layout.fragment_zipline_connect_account);
      sKeys.put("layout/fragment_zipline_enroll_0", com.p97.walletui.R.layout.fragment_zipline_enroll);
      sKeys.put("layout/fragment_zipline_forgot_0", com.p97.walletui.R.layout.fragment_zipline_forgot);
      sKeys.put("layout/fragment_zipline_sign_in_0", com.p97.walletui.R.layout.fragment_zipline_sign_in);
      sKeys.put("layout/fragment_zipline_success_0", com.p97.walletui.R.layout.fragment_zipline_success);
      sKeys.put("layout/fragment_zipline_verify_0", com.p97.walletui.R.layout.fragment_zipline_verify);
      sKeys.put("layout/fragment_zipline_welcome_0", com.p97.walletui.R.layout.fragment_zipline_welcome);
      sKeys.put("layout/item_supported_funding_0", com.p97.walletui.R.layout.item_supported_funding);
//~ enters with its screen:       sKeys.put("layout/layout_wallets_promo_0", com.p97.walletui.R.layout.layout_wallets_promo);
      sKeys.put("layout/listitem_group_0", com.p97.walletui.R.layout.listitem_group);
      sKeys.put("layout/listitem_grouped_wallet_selection_0", com.p97.walletui.R.layout.listitem_grouped_wallet_selection);
      sKeys.put("layout/listitem_prompt_0", com.p97.walletui.R.layout.listitem_prompt);
      sKeys.put("layout/listitem_synchrony_phone_number_0", com.p97.walletui.R.layout.listitem_synchrony_phone_number);
      sKeys.put("layout/listitem_wallet_0", com.p97.walletui.R.layout.listitem_wallet);
      // The last key pairs "layout/listitem_wallet_selection_0" with
      // R.layout.listitem_wallet_selection. getDataBinder maps that resource id to 53 and then
      // checks the same string in internalGetViewDataBinding1.
      sKeys.put("layout/listitem_wallet_selection_0", com.p97.walletui.R.layout.listitem_wallet_selection);
    }
  }
}
