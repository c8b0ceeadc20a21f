/*
 * Wraps a layout whose FrameLayout root holds a ViewPager2 and a TabLayout, exposing them as typed
 * fields. The root is exposed twice, as rootView and as minenav, and both refer to the same
 * object. Both inflate overloads end in bind, which looks up the children in a fixed order.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weltara.bazipbyjinbazi.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutBaAlbumlobsterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 homeModePager;

  @NonNull
  public final TabLayout homeModeTabs;

  @NonNull
  public final FrameLayout minenav;

  private LayoutBaAlbumlobsterBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 homeModePager, @NonNull TabLayout homeModeTabs,
      @NonNull FrameLayout minenav) {
    this.rootView = rootView;
    this.homeModePager = homeModePager;
    this.homeModeTabs = homeModeTabs;
    this.minenav = minenav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaAlbumlobsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaAlbumlobsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ba_albumlobster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaAlbumlobsterBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up first, then the tabs. The first one missing breaks out with id still
    // holding its resource id, so the message names that view and no later lookup runs.
    missingId: {
      id = R.id.homeModePager;
      ViewPager2 homeModePager = ViewBindings.findChildViewById(rootView, id);
      if (homeModePager == null) {
        break missingId;
      }

      id = R.id.homeModeTabs;
      TabLayout homeModeTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeModeTabs == null) {
        break missingId;
      }

      // minenav needs no lookup because it is the root itself, cast to FrameLayout. A root of
      // another type throws ClassCastException here, after both children were already found.
      FrameLayout minenav = (FrameLayout) rootView;

      return new LayoutBaAlbumlobsterBinding((FrameLayout) rootView, homeModePager, homeModeTabs,
          minenav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
