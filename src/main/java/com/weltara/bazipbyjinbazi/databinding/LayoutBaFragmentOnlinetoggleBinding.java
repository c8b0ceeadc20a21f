/*
 * Binds the layout_ba_fragment_onlinetoggle layout to a holder that exposes its LinearLayout root,
 * two RecyclerViews and a title bar. The inflate overloads create the view tree and delegate to
 * bind. bind finds pillarList, stemList and titleLayout in that order and stops at the first one
 * that is absent, reporting it by resource name. A holder is returned only when all three views
 * exist.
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

public final class LayoutBaFragmentOnlinetoggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pillarList;

  @NonNull
  public final RecyclerView stemList;

  @NonNull
  public final BaseTitleLayout titleLayout;

  /**
   * Reached only through bind, so all three child fields are known to be non-null.
   */
  private LayoutBaFragmentOnlinetoggleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pillarList, @NonNull RecyclerView stemList,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.pillarList = pillarList;
    this.stemList = stemList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentOnlinetoggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentOnlinetoggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the same root is returned
    // whether or not a parent is given; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_ba_fragment_onlinetoggle, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent set to true with a null parent is not a
      // valid call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentOnlinetoggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pillarList;
      // The result is cast to RecyclerView by the assignment. A view with this id but a different
      // type throws ClassCastException instead of the missing-view exception below.
      RecyclerView pillarList = ViewBindings.findChildViewById(rootView, id);
      if (pillarList == null) {
        break missingId;
      }

      id = R.id.stemList;
      RecyclerView stemList = ViewBindings.findChildViewById(rootView, id);
      if (stemList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout file's outermost element must be one.
      return new LayoutBaFragmentOnlinetoggleBinding((LinearLayout) rootView, pillarList, stemList,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only stemList is missing, pillarList was already found and id is R.id.stemList when the
    // block is left, so the message names stemList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
