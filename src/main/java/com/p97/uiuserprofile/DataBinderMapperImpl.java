/*
 * Resolves this module's seven layout resources to their generated binding classes and answers the
 * reverse lookups the data binding runtime asks of a module mapper. getDataBinder turns a layout
 * resource id into a small local constant via INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view
 * carries the exact tag expected for that layout, then constructs the matching BindingImpl.
 * getLayoutId maps such a tag string back to the resource id, convertBrIdToString maps a numeric
 * id to a name, and collectDependencies returns a fresh list of the mappers of the modules this
 * one builds on.
 */
package com.p97.uiuserprofile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.databinding.FragmentChangeEmailBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentConfirmEmailCodeBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentEditPhoneBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentPersonalInfoBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentProfileBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentVerifyEditPhoneBindingImpl;
import com.p97.uiuserprofile.databinding.ListitemProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean that the layout id does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMEMAILCODE = 2;

  private static final int LAYOUT_FRAGMENTEDITPHONE = 3;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 4;

  private static final int LAYOUT_FRAGMENTPROFILE = 5;

  private static final int LAYOUT_FRAGMENTVERIFYEDITPHONE = 6;

  private static final int LAYOUT_LISTITEMPROFILE = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_email_code, LAYOUT_FRAGMENTCONFIRMEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_phone, LAYOUT_FRAGMENTEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_edit_phone, LAYOUT_FRAGMENTVERIFYEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_profile, LAYOUT_LISTITEMPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up as 0, skips the switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root throws before the switch; a tag that names a different layout, such as
      // "layout/fragment_profile_0" arriving for fragment_change_email, reaches the matching case
      // and throws IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMEMAILCODE: {
          if ("layout/fragment_confirm_email_code_0".equals(tag)) {
            return new FragmentConfirmEmailCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONE: {
          if ("layout/fragment_edit_phone_0".equals(tag)) {
            return new FragmentEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEDITPHONE: {
          if ("layout/fragment_verify_edit_phone_0".equals(tag)) {
            return new FragmentVerifyEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILE: {
          if ("layout/listitem_profile_0".equals(tag)) {
            return new ListitemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_profile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup, and only the first
    // view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists here, so even a known layout id with a tagged first view ends at return
      // null; a null tag on views[0] still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0; the boxed Integer is tested for null so an
    // unknown tag does not fail on unboxing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 are absent from the table and come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added, matching the initial capacity; a new list and new mapper objects are
    // created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are initialized by the JVM on first access, so these tables are built only when
   * getLayoutId or convertBrIdToString first reads them, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "insets");
      sKeys.put(4, "userInputValue");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so the two lookups stay
     * consistent only if both lists are edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_change_email_0", com.p97.uiuserprofile.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_confirm_email_code_0", com.p97.uiuserprofile.R.layout.fragment_confirm_email_code);
      sKeys.put("layout/fragment_edit_phone_0", com.p97.uiuserprofile.R.layout.fragment_edit_phone);
      sKeys.put("layout/fragment_personal_info_0", com.p97.uiuserprofile.R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_0", com.p97.uiuserprofile.R.layout.fragment_profile);
      sKeys.put("layout/fragment_verify_edit_phone_0", com.p97.uiuserprofile.R.layout.fragment_verify_edit_phone);
      sKeys.put("layout/listitem_profile_0", com.p97.uiuserprofile.R.layout.listitem_profile);
    }
  }
}
