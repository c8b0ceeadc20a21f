/*
 * Holds the views of layout_ba_fragment_lastingsheet: a LinearLayout root with two TextViews,
 * featureTitle and featureBody, and a BaseTitleLayout. bind checks all three ids and either
 * returns a binding with each one set or throws NullPointerException naming the first absent one.
 * The inflate overloads only create the tree and delegate to bind.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;
import com.ybkj.uibase.base.BaseTitleLayout;

public final class LayoutBaFragmentLastingsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureBody;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final BaseTitleLayout titleLayout;

  private LayoutBaFragmentLastingsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureBody, @NonNull TextView featureTitle,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.featureBody = featureBody;
    this.featureTitle = featureTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentLastingsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentLastingsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // layout's own LinearLayout; parent then receives it through addView.
    View root = inflater.inflate(R.layout.layout_ba_fragment_lastingsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentLastingsheetBinding bind(@NonNull View rootView) {
    int id;
    // The order is featureBody, featureTitle, titleLayout; with both TextViews missing, the error
    // names featureBody.
    missingId: {
      id = R.id.featureBody;
      TextView featureBody = ViewBindings.findChildViewById(rootView, id);
      if (featureBody == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass, so a root of another class
      // gives ClassCastException rather than the missing-view error.
      return new LayoutBaFragmentLastingsheetBinding((LinearLayout) rootView, featureBody,
          featureTitle, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
