/*
 * Turns data binding requests for this module's layouts into their binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant.
 * The root view's tag is then checked against the tag string expected for that layout before the
 * matching binding class is built. InnerLayoutIdLookup serves the reverse direction, from tag
 * string to resource id, and InnerBrLookup turns numeric property ids into names.
 * collectDependencies returns the mappers of the other packages this module's bindings rely on.
 */
package com.p97.ui.qsr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.qsr.databinding.FragmentAuthorizeOrderBindingImpl;
import com.p97.ui.qsr.databinding.FragmentOrderItemBindingImpl;
import com.p97.ui.qsr.databinding.FragmentPlaceOrderBindingImpl;
import com.p97.ui.qsr.databinding.FragmentPlaceOrderSuccessBindingImpl;
import com.p97.ui.qsr.databinding.FragmentQsrMenusBindingImpl;
import com.p97.ui.qsr.databinding.FragmentQsrOrderBindingImpl;
import com.p97.ui.qsr.databinding.FragmentQsrProductsBindingImpl;
import com.p97.ui.qsr.databinding.ListitemCheckoutBindingImpl;
import com.p97.ui.qsr.databinding.ListitemOrderBindingImpl;
import com.p97.ui.qsr.databinding.ListitemQsrMenuBindingImpl;
import com.p97.ui.qsr.databinding.ListitemQsrProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys 1 to 11 used as switch cases; they start at 1 because 0 is what the lookup
   * returns for a resource id it does not hold.
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZEORDER = 1;

  private static final int LAYOUT_FRAGMENTORDERITEM = 2;

  private static final int LAYOUT_FRAGMENTPLACEORDER = 3;

  private static final int LAYOUT_FRAGMENTPLACEORDERSUCCESS = 4;

  private static final int LAYOUT_FRAGMENTQSRMENUS = 5;

  private static final int LAYOUT_FRAGMENTQSRORDER = 6;

  private static final int LAYOUT_FRAGMENTQSRPRODUCTS = 7;

  private static final int LAYOUT_LISTITEMCHECKOUT = 8;

  private static final int LAYOUT_LISTITEMORDER = 9;

  private static final int LAYOUT_LISTITEMQSRMENU = 10;

  private static final int LAYOUT_LISTITEMQSRPRODUCT = 11;

  /**
   * Maps each layout resource id of this module to its local key; the capacity of 11 equals the
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.fragment_authorize_order, LAYOUT_FRAGMENTAUTHORIZEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.fragment_order_item, LAYOUT_FRAGMENTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.fragment_place_order, LAYOUT_FRAGMENTPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.fragment_place_order_success, LAYOUT_FRAGMENTPLACEORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.fragment_qsr_menus, LAYOUT_FRAGMENTQSRMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.fragment_qsr_order, LAYOUT_FRAGMENTQSRORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.fragment_qsr_products, LAYOUT_FRAGMENTQSRPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.listitem_checkout, LAYOUT_LISTITEMCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.listitem_order, LAYOUT_LISTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.listitem_qsr_menu, LAYOUT_LISTITEMQSRMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.qsr.R.layout.listitem_qsr_product, LAYOUT_LISTITEMQSRPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from any other module yields 0,
    // skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag carries the expected layout name, so an untagged view cannot be checked and is
      // rejected outright rather than bound blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId of R.layout.listitem_order maps to 9, and a view tagged
      // "layout/listitem_order_0" then yields a new ListitemOrderBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZEORDER: {
          if ("layout/fragment_authorize_order_0".equals(tag)) {
            return new FragmentAuthorizeOrderBindingImpl(component, view);
          }
          // A mapped layout whose tag differs from the expected string throws here instead of
          // returning null, so the mismatch surfaces with the received tag in the message.
          throw new IllegalArgumentException("The tag for fragment_authorize_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERITEM: {
          if ("layout/fragment_order_item_0".equals(tag)) {
            return new FragmentOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEORDER: {
          if ("layout/fragment_place_order_0".equals(tag)) {
            return new FragmentPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEORDERSUCCESS: {
          if ("layout/fragment_place_order_success_0".equals(tag)) {
            return new FragmentPlaceOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQSRMENUS: {
          if ("layout/fragment_qsr_menus_0".equals(tag)) {
            return new FragmentQsrMenusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qsr_menus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQSRORDER: {
          if ("layout/fragment_qsr_order_0".equals(tag)) {
            return new FragmentQsrOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qsr_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQSRPRODUCTS: {
          if ("layout/fragment_qsr_products_0".equals(tag)) {
            return new FragmentQsrProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qsr_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHECKOUT: {
          if ("layout/listitem_checkout_0".equals(tag)) {
            return new ListitemCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDER: {
          if ("layout/listitem_order_0".equals(tag)) {
            return new ListitemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQSRMENU: {
          if ("layout/listitem_qsr_menu_0".equals(tag)) {
            return new ListitemQsrMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_qsr_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQSRPRODUCT: {
          if ("layout/listitem_qsr_product_0".equals(tag)) {
            return new ListitemQsrProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_qsr_product is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts missing from INTERNAL_LAYOUT_ID_LOOKUP get here; each mapped case above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below exists whenever it
    // is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unmapped layouts and, because the switch above has no cases, also for mapped
    // layouts once their first view has a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, and avoids a HashMap lookup with a
    // null key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/listitem_qsr_menu_0" gives R.layout.listitem_qsr_menu. An unknown tag gives
    // null, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, so callers get null rather
    // than an exception; for example 10 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below, so the list does not grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when the class is first used, on the first
   * convertBrIdToString call. It holds 12 names numbered 0 to 11 in name order, with "_all" at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "estimated_total");
      sKeys.put(2, "item");
      sKeys.put(3, "option");
      sKeys.put(4, "product");
      sKeys.put(5, "station");
      sKeys.put(6, "subtotal");
      sKeys.put(7, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(8, "tax");
      sKeys.put(9, "view");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "wallet");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag. Each key is exactly the string
   * getDataBinder compares against, so a tag accepted there gives back, through getLayoutId, the
   * same layout id that selected it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_authorize_order_0", com.p97.ui.qsr.R.layout.fragment_authorize_order);
      sKeys.put("layout/fragment_order_item_0", com.p97.ui.qsr.R.layout.fragment_order_item);
      sKeys.put("layout/fragment_place_order_0", com.p97.ui.qsr.R.layout.fragment_place_order);
      sKeys.put("layout/fragment_place_order_success_0", com.p97.ui.qsr.R.layout.fragment_place_order_success);
      sKeys.put("layout/fragment_qsr_menus_0", com.p97.ui.qsr.R.layout.fragment_qsr_menus);
      sKeys.put("layout/fragment_qsr_order_0", com.p97.ui.qsr.R.layout.fragment_qsr_order);
      sKeys.put("layout/fragment_qsr_products_0", com.p97.ui.qsr.R.layout.fragment_qsr_products);
      sKeys.put("layout/listitem_checkout_0", com.p97.ui.qsr.R.layout.listitem_checkout);
      sKeys.put("layout/listitem_order_0", com.p97.ui.qsr.R.layout.listitem_order);
      sKeys.put("layout/listitem_qsr_menu_0", com.p97.ui.qsr.R.layout.listitem_qsr_menu);
      sKeys.put("layout/listitem_qsr_product_0", com.p97.ui.qsr.R.layout.listitem_qsr_product);
    }
  }
}
