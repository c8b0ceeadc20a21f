/*
 * Binds layout_ba_fragment_variablesword, exposing the RecyclerView cityList and the
 * BaseTitleLayout titleLayout found under a LinearLayout root. inflate produces the view tree and
 * bind resolves both ids. bind returns an instance only when both are present and otherwise
 * throws, naming the first missing id. The fields are set once in the private constructor, so a
 * returned instance always holds non-null views.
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

public final class LayoutBaFragmentVariableswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final BaseTitleLayout titleLayout;

  private LayoutBaFragmentVariableswordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityList, @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentVariableswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentVariableswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and addView below does the attaching, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ba_fragment_variablesword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentVariableswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // cityList is looked up first, so when both views are missing, id stays at cityList and the
    // exception names it.
    missingId: {
      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a top view that is not a LinearLayout, even
      // after both children were found.
      return new LayoutBaFragmentVariableswordBinding((LinearLayout) rootView, cityList,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
