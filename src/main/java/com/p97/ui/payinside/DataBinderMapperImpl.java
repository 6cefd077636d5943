/*
 * Maps this module's three layouts to their binding classes. getDataBinder turns a layout resource
 * id into a small local constant and checks the root view's tag. It then builds the matching
 * binding, or returns null for layouts it does not know. getLayoutId runs the other way, from tag
 * to resource id, and convertBrIdToString turns a local variable id into its name.
 * collectDependencies lists the mappers of other modules, so their layouts can be resolved as
 * well.
 */
package com.p97.ui.payinside;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payinside.databinding.FragmentAuthorizePayInsideBindingImpl;
import com.p97.ui.payinside.databinding.FragmentPayInsideBindingImpl;
import com.p97.ui.payinside.databinding.FragmentPayInsideResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE = 1;

  private static final int LAYOUT_FRAGMENTPAYINSIDE = 2;

  private static final int LAYOUT_FRAGMENTPAYINSIDERESULT = 3;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 below
   * means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payinside.R.layout.fragment_authorize_pay_inside, LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payinside.R.layout.fragment_pay_inside, LAYOUT_FRAGMENTPAYINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payinside.R.layout.fragment_pay_inside_result, LAYOUT_FRAGMENTPAYINSIDERESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to a layout variant, so it fails at once instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE: {
          // The tag must match exactly. A wrong tag for a known layout throws
          // IllegalArgumentException rather than falling through to return null.
          if ("layout/fragment_authorize_pay_inside_0".equals(tag)) {
            return new FragmentAuthorizePayInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_pay_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYINSIDE: {
          if ("layout/fragment_pay_inside_0".equals(tag)) {
            return new FragmentPayInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYINSIDERESULT: {
          if ("layout/fragment_pay_inside_result_0".equals(tag)) {
            return new FragmentPayInsideResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_inside_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of this module's layouts has multiple roots. After the tag check this method therefore
    // returns null for every input.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 8 or higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the 13 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These ids are local to this mapper: the module's eight variable names numbered
     * alphabetically from 0. They do not match BR; for example, view is 5 here but 41 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bimWarning");
      sKeys.put(2, "location");
      sKeys.put(3, "station");
      sKeys.put(4, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "wallet");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag that is accepted there
     * resolves here to the same layout resource.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_authorize_pay_inside_0", com.p97.ui.payinside.R.layout.fragment_authorize_pay_inside);
      sKeys.put("layout/fragment_pay_inside_0", com.p97.ui.payinside.R.layout.fragment_pay_inside);
      sKeys.put("layout/fragment_pay_inside_result_0", com.p97.ui.payinside.R.layout.fragment_pay_inside_result);
    }
  }
}
