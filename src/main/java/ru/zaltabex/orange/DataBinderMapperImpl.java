/*
 * Maps layout resources to their data binding classes for two layouts, a club card item and the
 * current club card screen. A layout id is first translated to a small internal number. The root
 * view's tag must then name that layout's default variant before the binding object is built. Tags
 * map back to layout ids, and binding variable ids map to their names. Layouts this mapper does
 * not know are left to the mapper that collectDependencies returns.
 */
package ru.zaltabex.orange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.CurrentClubCardFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMPONENTCLUBCARDITEM = 1;

  private static final int LAYOUT_CURRENTCLUBCARDFRAGMENT = 2;

  /**
   * Maps resource ids to the internal numbers above; an unknown id reads as 0, which no layout
   * uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_club_card_item, LAYOUT_COMPONENTCLUBCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_club_card_fragment, LAYOUT_CURRENTCLUBCARDFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of these two, and returning null lets another mapper handle
    // it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry its layout tag, which picks the binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTCLUBCARDITEM: {
          // Only the tag ending in _0 is accepted for this layout; any other tag is rejected with
          // IllegalArgumentException.
          if ("layout/component_club_card_item_0".equals(tag)) {
            return new ComponentClubCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_club_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTCLUBCARDFRAGMENT: {
          if ("layout/current_club_card_fragment_0".equals(tag)) {
            return new CurrentClubCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_club_card_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a multi-root binding, so even a known layout with a tagged first view
    // ends in null.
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
      // A null or unknown tag gives 0, matching the not-found value of the layout lookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // An id with no entry gives null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's own mapper is listed, so bindings it owns are still found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is the catch-all name _all; 1 to 5 are the binding variable names in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cardItem");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "money");
      sKeys.put(5, "payment");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/component_club_card_item_0", R.layout.component_club_card_item);
      sKeys.put("layout/current_club_card_fragment_0", R.layout.current_club_card_fragment);
    }
  }
}
