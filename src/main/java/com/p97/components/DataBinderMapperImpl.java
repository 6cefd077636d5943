/*
 * Connects this module's single data-bound layout, wallet_view_layout, to its binding class, and
 * lists the mappers of other modules so their layouts resolve as well. A request arrives as a
 * resource layout id, which INTERNAL_LAYOUT_ID_LOOKUP maps to a local constant. The root view's
 * tag is then checked before a WalletViewLayoutBindingImpl is built. Layouts not owned here
 * produce null.
 */
package com.p97.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.components.databinding.WalletViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WALLETVIEWLAYOUT = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
   * and the lookups below test for a value greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.components.R.layout.wallet_view_layout, LAYOUT_WALLETVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of ours that reaches this point without its binding tag was inflated without data
      // binding, and that cannot be recovered.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLETVIEWLAYOUT: {
          // The tag must match the layout name exactly; a different tag on a view from this layout
          // id is rejected instead of being bound.
          if ("layout/wallet_view_layout_0".equals(tag)) {
            return new WalletViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for wallet_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout belongs to some other module, which leaves it to the mappers returned
    // by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // With several root views, only the first one's tag is checked, and the whole array is
      // handed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLETVIEWLAYOUT: {
          if ("layout/wallet_view_layout_0".equals(tag)) {
            return new WalletViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wallet_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag yields 0, the same not-found value the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known here; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base-adapter mapper and one mapper per dependent module, so layouts and
    // BR ids from those modules also resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * As a nested holder class, this map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/wallet_view_layout_0", com.p97.components.R.layout.wallet_view_layout);
    }
  }
}
