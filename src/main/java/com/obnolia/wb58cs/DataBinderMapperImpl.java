/*
 * Maps Android data binding layout resource ids to binding classes for three layouts, and maps
 * binding variable ids to names. getDataBinder first turns the resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before it builds
 * the binding. getLayoutId works the other way, from tag string to resource id.
 * collectDependencies adds the base adapters mapper, so layouts from that library can also be
 * resolved.
 */
package com.obnolia.wb58cs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolia.wb58cs.databinding.BbFragmentVideoBindingImpl;
import com.obnolia.wb58cs.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.obnolia.wb58cs.databinding.FragmentMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these three.
   */
  private static final int LAYOUT_BBFRAGMENTVIDEO = 1;

  private static final int LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY = 2;

  private static final int LAYOUT_FRAGMENTMESSAGE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrorex.liveyet.R.layout.bb_fragment_video, LAYOUT_BBFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrorex.liveyet.R.layout.bga_adapter_item_databinding_dummy, LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrorex.liveyet.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the whole block and returns null, which leaves the
    // layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the exact tag for its layout, such as
      // "layout/fragment_message_0". A null tag throws RuntimeException, and any other tag throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BBFRAGMENTVIDEO: {
          if ("layout/bb_fragment_video_0".equals(tag)) {
            return new BbFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bb_fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY: {
          if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaAdapterItemDatabindingDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts has a case here, so a known layout with a tag still falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it does not hold, so any id other than 0 to 3 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder checks. When a layout is added, both
   * tables and the switch must be updated together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/bb_fragment_video_0", com.solrorex.liveyet.R.layout.bb_fragment_video);
      sKeys.put("layout/bga_adapter_item_databinding_dummy_0", com.solrorex.liveyet.R.layout.bga_adapter_item_databinding_dummy);
      sKeys.put("layout/fragment_message_0", com.solrorex.liveyet.R.layout.fragment_message);
    }
  }
}
