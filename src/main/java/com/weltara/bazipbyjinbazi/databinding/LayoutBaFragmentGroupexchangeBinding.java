/*
 * Wraps the layout_ba_fragment_groupexchange layout: a LinearLayout root holding a BaseTitleLayout
 * and a LinearLayout named contentContainer. inflate builds the tree and passes it to bind, which
 * requires both child ids. bind throws if either is absent, so a returned binding always has both
 * references set.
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

public final class LayoutBaFragmentGroupexchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * BaseTitleLayout comes from com.ybkj.uibase; the layout must use that class under this id, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BaseTitleLayout titleLayout;

  private LayoutBaFragmentGroupexchangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentGroupexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentGroupexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's LinearLayout and not the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.layout_ba_fragment_groupexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentGroupexchangeBinding bind(@NonNull View rootView) {
    int id;
    // contentContainer is looked up before titleLayout, so if both are missing the message names
    // contentContainer.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new LayoutBaFragmentGroupexchangeBinding((LinearLayout) rootView, contentContainer,
          titleLayout);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
