package com.p97.mfp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: its own layouts, and through collectDependencies every package's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTADDREWARDSCARD = 1;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVCONTAINER = 2;

  private static final int LAYOUT_FRAGMENTDEVELOPERMODE = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTINBOX = 5;

  private static final int LAYOUT_FRAGMENTMAP = 6;

  private static final int LAYOUT_FRAGMENTMORE = 7;

  private static final int LAYOUT_FRAGMENTMOREABOUT = 8;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 9;

  private static final int LAYOUT_FRAGMENTOFFERS = 10;

  private static final int LAYOUT_FRAGMENTPRIVACYANDTERMS = 11;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL = 12;

  private static final int LAYOUT_FRAGMENTREWARDS = 13;

  private static final int LAYOUT_FRAGMENTREWARDSCARDDETAILS = 14;

  private static final int LAYOUT_FRAGMENTREWARDSCONTAINER = 15;

  private static final int LAYOUT_FRAGMENTSETTINGS = 16;

  private static final int LAYOUT_FRAGMENTSETTINGSHELP = 17;

  private static final int LAYOUT_FRAGMENTSETTINGSSECURITY = 18;

  private static final int LAYOUT_FRAGMENTSPLASH = 19;

  private static final int LAYOUT_FRAGMENTTHEME = 20;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 21;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 22;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 23;

  private static final int LAYOUT_ITEMRECENTTRANSACTION = 24;

  private static final int LAYOUT_LISTITEMCOUPON = 25;

  private static final int LAYOUT_LISTITEMDISCOUNT = 26;

  private static final int LAYOUT_LISTITEMOFFER = 27;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_add_rewards_card, LAYOUT_FRAGMENTADDREWARDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_bottom_nav_container, LAYOUT_FRAGMENTBOTTOMNAVCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_developermode, LAYOUT_FRAGMENTDEVELOPERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_more_about, LAYOUT_FRAGMENTMOREABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_privacy_and_terms, LAYOUT_FRAGMENTPRIVACYANDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_registration_successful, LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_rewards_card_details, LAYOUT_FRAGMENTREWARDSCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_rewards_container, LAYOUT_FRAGMENTREWARDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_settings_help, LAYOUT_FRAGMENTSETTINGSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_settings_security, LAYOUT_FRAGMENTSETTINGSSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.item_recent_transaction, LAYOUT_ITEMRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.listitem_coupon, LAYOUT_LISTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.listitem_discount, LAYOUT_LISTITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.mfp.R.layout.listitem_offer, LAYOUT_LISTITEMOFFER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDREWARDSCARD: {
          if ("layout/fragment_add_rewards_card_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentAddRewardsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVCONTAINER: {
          if ("layout/fragment_bottom_nav_container_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentBottomNavContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_nav_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVELOPERMODE: {
          if ("layout/fragment_developermode_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentDevelopermodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_developermode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREABOUT: {
          if ("layout/fragment_more_about_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentMoreAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAILS: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYANDTERMS: {
          if ("layout/fragment_privacy_and_terms_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentPrivacyAndTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_and_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL: {
          if ("layout/fragment_registration_successful_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentRegistrationSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSCARDDETAILS: {
          if ("layout/fragment_rewards_card_details_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentRewardsCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSCONTAINER: {
          if ("layout/fragment_rewards_container_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentRewardsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHELP: {
          if ("layout/fragment_settings_help_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentSettingsHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSSECURITY: {
          if ("layout/fragment_settings_security_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentSettingsSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new com.p97.mfp.databinding.FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTTRANSACTION: {
          if ("layout/item_recent_transaction_0".equals(tag)) {
            return new com.p97.mfp.databinding.ItemRecentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUPON: {
          if ("layout/listitem_coupon_0".equals(tag)) {
            return new com.p97.mfp.databinding.ListitemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDISCOUNT: {
          if ("layout/listitem_discount_0".equals(tag)) {
            return new com.p97.mfp.databinding.ListitemDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFER: {
          if ("layout/listitem_offer_0".equals(tag)) {
            return new com.p97.mfp.databinding.ListitemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_offer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(43);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.fleet.DataBinderMapperImpl());
    result.add(new com.p97.gdpr.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.interstitials.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.logsexporter.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.offers.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.referral.DataBinderMapperImpl());
    result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.ui.fis.DataBinderMapperImpl());
    result.add(new com.p97.ui.languages.DataBinderMapperImpl());
    result.add(new com.p97.ui.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.ui.notifications.DataBinderMapperImpl());
    result.add(new com.p97.ui.payatpump.DataBinderMapperImpl());
    result.add(new com.p97.ui.payinside.DataBinderMapperImpl());
    result.add(new com.p97.ui.promocode.DataBinderMapperImpl());
    result.add(new com.p97.ui.qsr.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.details.DataBinderMapperImpl());
    result.add(new com.p97.uigdpr.DataBinderMapperImpl());
    result.add(new com.p97.uiinterstitials.DataBinderMapperImpl());
    result.add(new com.p97.uireferral.DataBinderMapperImpl());
    result.add(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    result.add(new com.p97.uitransactions.DataBinderMapperImpl());
    result.add(new com.p97.uiuserprofile.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    result.add(new com.p97.walletui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "args");
      sKeys.put(3, "authState");
      sKeys.put(4, "bimWarning");
      sKeys.put(5, "buildConfig");
      sKeys.put(6, "callback");
      sKeys.put(7, "carWash");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "currentLocation");
      sKeys.put(10, "error");
      sKeys.put(11, "estimated_total");
      sKeys.put(12, "funding");
      sKeys.put(13, "hasMessages");
      sKeys.put(14, "insets");
      sKeys.put(15, "isAuthorized");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "isShowGroupHeader");
      sKeys.put(18, "item");
      sKeys.put(19, "location");
      sKeys.put(20, "loyaltyCard");
      sKeys.put(21, "loyaltyCardId");
      sKeys.put(22, "message");
      sKeys.put(23, "offer");
      sKeys.put(24, "option");
      sKeys.put(25, "payAtPumpRequest");
      sKeys.put(26, "phoneNumber");
      sKeys.put(27, "product");
      sKeys.put(28, "prompt");
      sKeys.put(29, "pumpnumber");
      sKeys.put(30, "showFuelPrice");
      sKeys.put(31, "state");
      sKeys.put(32, "station");
      sKeys.put(33, "status");
      sKeys.put(34, "subtotal");
      sKeys.put(35, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(36, "tax");
      sKeys.put(37, "title");
      sKeys.put(38, "transaction");
      sKeys.put(39, "userInputValue");
      sKeys.put(40, "value");
      sKeys.put(41, "view");
      sKeys.put(42, "viewModel");
      sKeys.put(43, "viewmodel");
      sKeys.put(44, "wallet");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/fragment_add_rewards_card_0", com.p97.mfp.R.layout.fragment_add_rewards_card);
      sKeys.put("layout/fragment_bottom_nav_container_0", com.p97.mfp.R.layout.fragment_bottom_nav_container);
      sKeys.put("layout/fragment_developermode_0", com.p97.mfp.R.layout.fragment_developermode);
      sKeys.put("layout/fragment_home_0", com.p97.mfp.R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_0", com.p97.mfp.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_map_0", com.p97.mfp.R.layout.fragment_map);
      sKeys.put("layout/fragment_more_0", com.p97.mfp.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_about_0", com.p97.mfp.R.layout.fragment_more_about);
      sKeys.put("layout/fragment_offer_details_0", com.p97.mfp.R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_offers_0", com.p97.mfp.R.layout.fragment_offers);
      sKeys.put("layout/fragment_privacy_and_terms_0", com.p97.mfp.R.layout.fragment_privacy_and_terms);
      sKeys.put("layout/fragment_registration_successful_0", com.p97.mfp.R.layout.fragment_registration_successful);
      sKeys.put("layout/fragment_rewards_0", com.p97.mfp.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_rewards_card_details_0", com.p97.mfp.R.layout.fragment_rewards_card_details);
      sKeys.put("layout/fragment_rewards_container_0", com.p97.mfp.R.layout.fragment_rewards_container);
      sKeys.put("layout/fragment_settings_0", com.p97.mfp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_help_0", com.p97.mfp.R.layout.fragment_settings_help);
      sKeys.put("layout/fragment_settings_security_0", com.p97.mfp.R.layout.fragment_settings_security);
      sKeys.put("layout/fragment_splash_0", com.p97.mfp.R.layout.fragment_splash);
      sKeys.put("layout/fragment_theme_0", com.p97.mfp.R.layout.fragment_theme);
      sKeys.put("layout/fragment_transactions_0", com.p97.mfp.R.layout.fragment_transactions);
      sKeys.put("layout/fragment_tutorial_0", com.p97.mfp.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_web_view_0", com.p97.mfp.R.layout.fragment_web_view);
      sKeys.put("layout/item_recent_transaction_0", com.p97.mfp.R.layout.item_recent_transaction);
      sKeys.put("layout/listitem_coupon_0", com.p97.mfp.R.layout.listitem_coupon);
      sKeys.put("layout/listitem_discount_0", com.p97.mfp.R.layout.listitem_discount);
      sKeys.put("layout/listitem_offer_0", com.p97.mfp.R.layout.listitem_offer);
    }
  }
}
