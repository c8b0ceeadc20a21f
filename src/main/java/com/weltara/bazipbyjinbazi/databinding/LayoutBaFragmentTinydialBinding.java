/*
 * Binds layout_ba_fragment_tinydial, giving typed access to the RecyclerView surnameList and the
 * BaseTitleLayout titleLayout beneath a LinearLayout root. Either inflate overload creates the
 * tree and passes it to bind. bind checks both ids in turn and builds the instance only when both
 * views exist; otherwise it throws, naming the first absent one. The fields are final, so an
 * instance never switches to other views.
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

public final class LayoutBaFragmentTinydialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView surnameList;

  @NonNull
  public final BaseTitleLayout titleLayout;

  private LayoutBaFragmentTinydialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView surnameList, @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.surnameList = surnameList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentTinydialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentTinydialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root's layout params; attachment is done below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ba_fragment_tinydial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentTinydialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // surnameList is checked before titleLayout, so if both are missing, the exception names
    // surnameList.
    missingId: {
      id = R.id.surnameList;
      RecyclerView surnameList = ViewBindings.findChildViewById(rootView, id);
      if (surnameList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new LayoutBaFragmentTinydialBinding((LinearLayout) rootView, surnameList, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
