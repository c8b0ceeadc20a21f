/*
 * Binds the layout_ba_item_securepliers layout, a LinearLayout root with two TextViews, rowTitle
 * and rowTrailing. inflate builds the tree and always ends in bind, which resolves rowTitle and
 * then rowTrailing, and throws as soon as either is missing.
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

public final class LayoutBaItemSecurepliersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final TextView rowTrailing;

  private LayoutBaItemSecurepliersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowTitle, @NonNull TextView rowTrailing) {
    this.rootView = rootView;
    this.rowTitle = rowTitle;
    this.rowTrailing = rowTrailing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaItemSecurepliersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaItemSecurepliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Attaching follows only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ba_item_securepliers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaItemSecurepliersBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters for the error: with both views missing, the message names rowTitle,
    // because the block is left before rowTrailing is tried.
    missingId: {
      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.rowTrailing;
      TextView rowTrailing = ViewBindings.findChildViewById(rootView, id);
      if (rowTrailing == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutBaItemSecurepliersBinding((LinearLayout) rootView, rowTitle, rowTrailing);
    }
    // Names the first missing view by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
