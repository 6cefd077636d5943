/*
 * Resolves this module's four layouts to their generated binding classes, and resolves tags back
 * to layout resources. getDataBinder turns the layout resource id into a local constant from 1 to
 * 4. It then requires the root view's tag to match that layout's "layout/<name>_0" string before
 * it builds the Impl. getLayoutId maps such a tag string back to the resource id.
 * collectDependencies returns the mappers of the modules this one builds on, so their layouts can
 * be resolved as well.
 */
package com.p97.uitransactions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.databinding.FragmentTransactionsHistoryBindingImpl;
import com.p97.uitransactions.databinding.ItemTransactionHistoryErrorBindingImpl;
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBindingImpl;
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which lets
   * the checks below test "> 0" for "known layout".
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 1;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYERROR = 2;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYLOADING = 3;

  private static final int LAYOUT_LISTITEMTRANSACTIONSHISTORY = 4;

  /**
   * Capacity 4 matches the four layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_error, LAYOUT_ITEMTRANSACTIONHISTORYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_loading, LAYOUT_ITEMTRANSACTIONHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_transactions_history, LAYOUT_LISTITEMTRANSACTIONSHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module yields 0, skips the switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than as "not mine".
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
          if("layout/fragment_transactions_history_0".equals(tag)) {
            return new FragmentTransactionsHistoryBindingImpl(component, view);
          }
          // Example: the fragment layout root tagged with any string other than
          // "layout/fragment_transactions_history_0" throws, and the message includes the received
          // tag.
          throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORYERROR: {
          if("layout/item_transaction_history_error_0".equals(tag)) {
            return new ItemTransactionHistoryErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORYLOADING: {
          if("layout/item_transaction_history_loading_0".equals(tag)) {
            return new ItemTransactionHistoryLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRANSACTIONSHISTORY: {
          if("layout/listitem_transactions_history_0".equals(tag)) {
            return new ListitemTransactionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_transactions_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and the method then returns null.
    // A missing tag is the only case that throws instead.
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
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_transaction_history_error_0" gives
    // R.layout.item_transaction_history_error, and an unregistered tag gives null, which becomes
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry in the table return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, so the name table is built only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 8 map to nine property names in alphabetical order, with "_all" at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "callback");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "error");
      sKeys.put(5, "isShowGroupHeader");
      sKeys.put(6, "transaction");
      sKeys.put(7, "view");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table, built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_transactions_history_0", R.layout.fragment_transactions_history);
      sKeys.put("layout/item_transaction_history_error_0", R.layout.item_transaction_history_error);
      sKeys.put("layout/item_transaction_history_loading_0", R.layout.item_transaction_history_loading);
      sKeys.put("layout/listitem_transactions_history_0", R.layout.listitem_transactions_history);
    }
  }
}
