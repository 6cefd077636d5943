/*
 * Turns layout resource ids and root-view tags into binding objects for the redeem-promo-code and
 * success screens, and lists the mappers of other modules through collectDependencies. A layout id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant 1 or 2, then the root
 * view's tag must equal the expected "layout/..._0" string before the matching BindingImpl is
 * built. getLayoutId runs the reverse lookup from tag to layout resource, and convertBrIdToString
 * turns a small property id into its name.
 */
package com.p97.ui.promocode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeBindingImpl;
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTREDEEMPROMOCODE = 1;

  private static final int LAYOUT_FRAGMENTREDEEMPROMOCODESUCCESS = 2;

  /**
   * Keys are R.layout ids and values the local constants; SparseIntArray.get returns 0 for an
   * absent key, which is why getDataBinder treats a value not above 0 as a layout this mapper does
   * not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_promo_code, LAYOUT_FRAGMENTREDEEMPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_promo_code_success, LAYOUT_FRAGMENTREDEEMPROMOCODESUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only check that the view really came from the expected layout, so an
        // untagged view is rejected instead of being bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREDEEMPROMOCODE: {
          // Only the "_0" tag of each layout is accepted; any other tag on a known layout id
          // throws rather than returning null.
          if ("layout/fragment_redeem_promo_code_0".equals(tag)) {
            return new FragmentRedeemPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMPROMOCODESUCCESS: {
          if ("layout/fragment_redeem_promo_code_success_0".equals(tag)) {
            return new FragmentRedeemPromoCodeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_promo_code_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input yields null before any lookup or tag check.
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
    // An unknown tag maps to 0, the same "no layout" value getDataBinder uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_redeem_promo_code_0", com.p97.ui.promocode.R.layout.fragment_redeem_promo_code);
      sKeys.put("layout/fragment_redeem_promo_code_success_0", com.p97.ui.promocode.R.layout.fragment_redeem_promo_code_success);
    }
  }
}
