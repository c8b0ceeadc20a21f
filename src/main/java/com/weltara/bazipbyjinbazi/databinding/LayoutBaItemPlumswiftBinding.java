/*
 * Binds the layout_ba_item_plumswift layout, a LinearLayout root with a single TextView,
 * matchTime. inflate builds the tree and passes it to bind, which either returns a binding holding
 * matchTime or throws naming that ID.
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

public final class LayoutBaItemPlumswiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchTime;

  private LayoutBaItemPlumswiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.matchTime = matchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaItemPlumswiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaItemPlumswiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ba_item_plumswift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaItemPlumswiftBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so whenever the block is left early, id is always R.id.matchTime.
    missingId: {
      id = R.id.matchTime;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutBaItemPlumswiftBinding((LinearLayout) rootView, matchTime);
    }
    // Resolves the ID to its resource name so the exception names matchTime instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
