/*
 * Wraps the activity_main layout, whose FrameLayout root holds contentLayout, tabHost, tabcontent
 * and wallpaperContainer, as one object with final view fields. Both inflate overloads end in
 * bind. bind looks up the four children in order and throws on the first one that is absent, so a
 * returned binding never holds a null view.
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

import com.weltara.bazipbyjinbazi.R;
import com.ybkj.uibase.widget.tab.StableFragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final StableFragmentTabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FrameLayout wallpaperContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull StableFragmentTabHost tabHost, @NonNull FrameLayout tabcontent,
      @NonNull FrameLayout wallpaperContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.wallpaperContainer = wallpaperContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tabHost;
      StableFragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      // This lookup uses the platform id android.R.id.tabcontent rather than the app's R, so a
      // miss is reported as android:id/tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.wallpaperContainer;
      FrameLayout wallpaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, contentLayout, tabHost, tabcontent,
          wallpaperContainer);
    }
    // Reached only by a break. For example, if contentLayout and tabHost are found but tabcontent
    // is not, id still holds that third id, and getResourceName names it in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
