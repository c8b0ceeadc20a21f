/*
 * Resolves data-binding classes for this module's layouts. getDataBinder turns a layout resource
 * id into a local code through layoutCodes, checks the root view's tag, and builds the matching
 * binding; collectDependencies lists the mappers of other modules, which cover layouts not handled
 * here. getLayoutId and convertBrIdToString are reverse lookups by tag and by BR id, held in
 * nested holder classes that Java initialises on first access.
 */
package com.weltara.bazipbyjinbazi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltara.bazipbyjinbazi.databinding.LayoutBaLogoutcobraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTBALOGOUTCOBRA = 1;

  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(com.weltara.bazipbyjinbazi.R.layout.layout_ba_logoutcobra, LAYOUT_LAYOUTBALOGOUTCOBRA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ybkj.uibase.DataBinderMapperImpl());
    result.add(new com.ybkj.uibasecsjads.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module fails the
    // check below and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag selects the layout variant; a view with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBALOGOUTCOBRA: {
          // The tag must equal this exact string; any other tag on this layout throws.
          if ("layout/layout_ba_logoutcobra_0".equals(tag)) {
            return new LayoutBaLogoutcobraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ba_logoutcobra is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "clickableParts");
      sKeys.put(3, "page");
      sKeys.put(4, "title");
      sKeys.put(5, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_ba_logoutcobra_0", com.weltara.bazipbyjinbazi.R.layout.layout_ba_logoutcobra);
    }
  }
}
