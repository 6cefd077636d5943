/*
 * Maps this module's four data-binding layouts to their binding classes, and translates between
 * layout tags, layout resource ids and property ids. getDataBinder first turns a layout resource
 * id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag before constructing the matching BindingImpl. getLayoutId goes from a tag string to a
 * resource id, and convertBrIdToString goes from a numeric property id to its name.
 * collectDependencies returns one mapper for each of the other modules this one lists.
 */
package com.p97.ui.payatpump;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.databinding.FragmentAuthorize3dsBindingImpl;
import com.p97.ui.payatpump.databinding.FragmentAuthorizePayAtPumpPaymentBindingImpl;
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBindingImpl;
import com.p97.ui.payatpump.databinding.ListitemCarwashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZE3DS = 1;

  private static final int LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT = 2;

  private static final int LAYOUT_FRAGMENTPAYATPUMP = 3;

  private static final int LAYOUT_LISTITEMCARWASH = 4;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 4
   * matches the four entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payatpump.R.layout.fragment_authorize_3ds, LAYOUT_FRAGMENTAUTHORIZE3DS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payatpump.R.layout.fragment_authorize_pay_at_pump_payment, LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payatpump.R.layout.fragment_pay_at_pump, LAYOUT_FRAGMENTPAYATPUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payatpump.R.layout.listitem_carwash, LAYOUT_LISTITEMCARWASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module yields 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout name with the "_0" suffix, for example
      // "layout/fragment_pay_at_pump_0". Otherwise the matching case throws
      // IllegalArgumentException quoting the tag it received.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails fast with a RuntimeException instead of falling through to null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZE3DS: {
          if ("layout/fragment_authorize_3ds_0".equals(tag)) {
            return new FragmentAuthorize3dsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_3ds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT: {
          if ("layout/fragment_authorize_pay_at_pump_payment_0".equals(tag)) {
            return new FragmentAuthorizePayAtPumpPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_pay_at_pump_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYATPUMP: {
          if ("layout/fragment_pay_at_pump_0".equals(tag)) {
            return new FragmentPayAtPumpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_at_pump is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARWASH: {
          if ("layout/listitem_carwash_0".equals(tag)) {
            return new ListitemCarwashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_carwash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout given as several root views. A null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch below has no cases, so a known layout
      // with a tag still ends in null.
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
    // A null tag returns 0, the same result as a tag absent from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.fleet.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.logsexporter.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds property names by id for this module's layouts: 11 entries, from 0 "_all" to 10
   * "wallet".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "bimWarning");
      sKeys.put(3, "carWash");
      sKeys.put(4, "payAtPumpRequest");
      sKeys.put(5, "pumpnumber");
      sKeys.put(6, "station");
      sKeys.put(7, "status");
      sKeys.put(8, "view");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "wallet");
    }
  }

  /**
   * Each key is the exact tag string getDataBinder accepts, and each value is that layout's
   * resource id, so getLayoutId can reverse the tag check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_authorize_3ds_0", com.p97.ui.payatpump.R.layout.fragment_authorize_3ds);
      sKeys.put("layout/fragment_authorize_pay_at_pump_payment_0", com.p97.ui.payatpump.R.layout.fragment_authorize_pay_at_pump_payment);
      sKeys.put("layout/fragment_pay_at_pump_0", com.p97.ui.payatpump.R.layout.fragment_pay_at_pump);
      sKeys.put("layout/listitem_carwash_0", com.p97.ui.payatpump.R.layout.listitem_carwash);
    }
  }
}
