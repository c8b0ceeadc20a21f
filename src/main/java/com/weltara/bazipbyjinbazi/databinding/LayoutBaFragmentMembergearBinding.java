/*
 * Wraps the layout_ba_fragment_membergear layout in a typed holder for its LinearLayout root and
 * three required children. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up each child by id and builds the holder only when every child is found;
 * otherwise it throws, naming the first child it could not find. Callers show getRoot as the
 * screen's view and reach the children through the public fields.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;
import com.ybkj.uibase.base.BaseTitleLayout;

public final class LayoutBaFragmentMembergearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout tabHost;

  @NonNull
  public final BaseTitleLayout titleLayout;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * an instance exists.
   */
  private LayoutBaFragmentMembergearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout tabHost,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.tabHost = tabHost;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentMembergearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentMembergearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters and the returned view is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.layout_ba_fragment_membergear, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentMembergearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: contentContainer, tabHost, then titleLayout. A break leaves id
    // holding the first one not found. findChildViewById searches below the root, not the root
    // itself.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tabHost;
      LinearLayout tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutBaFragmentMembergearBinding((LinearLayout) rootView, contentContainer,
          tabHost, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tabHost is absent, id equals R.id.tabHost and the message ends with that
    // id's full resource name in package:id/tabHost form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
