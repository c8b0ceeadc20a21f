/*
 * Binds the layout_ba_item_amberpeak layout, a LinearLayout root with two TextViews, surnameDesc
 * and surnameTitle. inflate builds the tree and passes it to bind, which looks up both children in
 * that order and throws on the first one missing.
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

public final class LayoutBaItemAmberpeakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView surnameDesc;

  @NonNull
  public final TextView surnameTitle;

  private LayoutBaItemAmberpeakBinding(@NonNull LinearLayout rootView,
      @NonNull TextView surnameDesc, @NonNull TextView surnameTitle) {
    this.rootView = rootView;
    this.surnameDesc = surnameDesc;
    this.surnameTitle = surnameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaItemAmberpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaItemAmberpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ba_item_amberpeak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaItemAmberpeakBinding bind(@NonNull View rootView) {
    int id;
    // If surnameDesc is absent, id still holds R.id.surnameDesc when the block is left. The error
    // then names that view, and surnameTitle is never searched.
    missingId: {
      id = R.id.surnameDesc;
      TextView surnameDesc = ViewBindings.findChildViewById(rootView, id);
      if (surnameDesc == null) {
        break missingId;
      }

      id = R.id.surnameTitle;
      TextView surnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (surnameTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutBaItemAmberpeakBinding((LinearLayout) rootView, surnameDesc, surnameTitle);
    }
    // Builds the error from the resource name of the first missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
