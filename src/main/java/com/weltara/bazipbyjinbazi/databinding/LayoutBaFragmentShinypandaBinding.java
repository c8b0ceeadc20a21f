/*
 * Exposes the layout_ba_fragment_shinypanda layout through a holder for its LinearLayout root, a
 * pillarList RecyclerView, a stemTabs LinearLayout and a title bar. The inflate overloads build
 * the view tree and hand the root to bind. bind checks the three children in a fixed order and
 * returns a holder only when all are present; otherwise it throws, naming the first one missing.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;
import com.ybkj.uibase.base.BaseTitleLayout;

public final class LayoutBaFragmentShinypandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pillarList;

  @NonNull
  public final LinearLayout stemTabs;

  @NonNull
  public final BaseTitleLayout titleLayout;

  /**
   * The constructor is private, so instances come only from bind, and the three child fields are
   * always non-null.
   */
  private LayoutBaFragmentShinypandaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pillarList, @NonNull LinearLayout stemTabs,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.pillarList = pillarList;
    this.stemTabs = stemTabs;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentShinypandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentShinypandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself here. The returned root is the layout's own top
    // element, and the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_ba_fragment_shinypanda, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, because it calls addView on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentShinypandaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is pillarList, stemTabs, then titleLayout. id is overwritten before each lookup,
    // so after a break it always names the view that failed.
    missingId: {
      id = R.id.pillarList;
      RecyclerView pillarList = ViewBindings.findChildViewById(rootView, id);
      if (pillarList == null) {
        break missingId;
      }

      id = R.id.stemTabs;
      LinearLayout stemTabs = ViewBindings.findChildViewById(rootView, id);
      if (stemTabs == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The layout's outermost element must be a LinearLayout for this cast to succeed.
      return new LayoutBaFragmentShinypandaBinding((LinearLayout) rootView, pillarList, stemTabs,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if titleLayout is missing but the other two exist, the exception message ends
    // with the resource name of R.id.titleLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
