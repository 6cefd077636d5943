/*
 * Maps this module's five layout resources to their binding classes. getDataBinder converts a
 * resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag equals the expected layout tag string before constructing the binding: a missing tag
 * throws RuntimeException and a wrong tag throws IllegalArgumentException. getLayoutId does the
 * reverse lookup from tag string to resource id, and convertBrIdToString turns a variable id into
 * its name. collectDependencies returns nine further mappers from other packages.
 */
package com.p97.uitransactiondetails;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.databinding.FragmentSuccessBindingImpl;
import com.p97.uitransactiondetails.databinding.FragmentTransactionDetailsBindingImpl;
import com.p97.uitransactiondetails.databinding.FragmentTransactionRawBindingImpl;
import com.p97.uitransactiondetails.databinding.ListitemLineItemBindingImpl;
import com.p97.uitransactiondetails.databinding.WebViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a missing key in the lookup array reads back as 0, which
   * getDataBinder treats as "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTSUCCESS = 1;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 2;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRAW = 3;

  private static final int LAYOUT_LISTITEMLINEITEM = 4;

  private static final int LAYOUT_WEBVIEWLAYOUT = 5;

  /**
   * Sized for exactly the five layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_raw, LAYOUT_FRAGMENTTRANSACTIONRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_line_item, LAYOUT_LISTITEMLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. So a layout from another module skips the
    // switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before any case, so every switch arm can compare against a non-null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUCCESS: {
          // The tag must equal this exact string. Any other value for a known layout id is an
          // error rather than a null return.
          if ("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
          if ("layout/fragment_transaction_details_0".equals(tag)) {
            return new FragmentTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONRAW: {
          if ("layout/fragment_transaction_raw_0".equals(tag)) {
            return new FragmentTransactionRawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_raw is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLINEITEM: {
          if ("layout/listitem_line_item_0".equals(tag)) {
            return new ListitemLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/web_view_layout_0".equals(tag)) {
            return new WebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. No case builds a binding
    // here, so the result is still null.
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
    // A null tag, or a tag not in InnerLayoutIdLookup, both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, since SparseArray.get gives null for a missing
    // key; only ids 0 to 4 are present.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString first touches
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "isShowGroupHeader");
      sKeys.put(3, "view");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder
   * agree on which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_success_0", R.layout.fragment_success);
      sKeys.put("layout/fragment_transaction_details_0", R.layout.fragment_transaction_details);
      sKeys.put("layout/fragment_transaction_raw_0", R.layout.fragment_transaction_raw);
      sKeys.put("layout/listitem_line_item_0", R.layout.listitem_line_item);
      sKeys.put("layout/web_view_layout_0", R.layout.web_view_layout);
    }
  }
}
