/*
 * Maps the resource ids and root view tags of this module's two GDPR fragment layouts to their
 * binding classes, and translates between tag strings, layout ids and bindable ids. getDataBinder
 * first converts the resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the view's tag before building the binding. Unknown layouts yield null, and collectDependencies
 * supplies the mappers of the other modules.
 */
package com.p97.uigdpr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uigdpr.databinding.FragmentGdprCompleteBindingImpl;
import com.p97.uigdpr.databinding.FragmentGdprInputCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout that does not belong here.
   */
  private static final int LAYOUT_FRAGMENTGDPRCOMPLETE = 1;

  private static final int LAYOUT_FRAGMENTGDPRINPUTCODE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr_complete, LAYOUT_FRAGMENTGDPRCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr_input_code, LAYOUT_FRAGMENTGDPRINPUTCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must be inflated with its tag; for example, a fragment_gdpr_complete view
      // tagged "layout/fragment_gdpr_complete_0" yields FragmentGdprCompleteBindingImpl, and any
      // other non-null tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGDPRCOMPLETE: {
          if ("layout/fragment_gdpr_complete_0".equals(tag)) {
            return new FragmentGdprCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDPRINPUTCODE: {
          if ("layout/fragment_gdpr_input_code_0".equals(tag)) {
            return new FragmentGdprInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_input_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null in every case; for a layout of this module it throws only when the first view
    // has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same as null, rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eleven mappers, the base adapters one plus ten from other modules, so the initial capacity
    // matches exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.gdpr.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This table has its own numbering, in which 1, 2 and 3 name insets, view and viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
      sKeys.put(2, "view");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root tags that getDataBinder checks, so changing a tag string means
     * changing it in both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_gdpr_complete_0", com.p97.uigdpr.R.layout.fragment_gdpr_complete);
      sKeys.put("layout/fragment_gdpr_input_code_0", com.p97.uigdpr.R.layout.fragment_gdpr_input_code);
    }
  }
}
