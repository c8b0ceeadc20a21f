/*
 * Gives typed access to the LinearLayout root of a layout and its one required TextView. Each
 * inflate overload inflates the layout and then runs bind, which validates the child before
 * constructing.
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

public final class BaComWeltaraBazipbyjinbaziYfsckhbActivityZrpntmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKoqwo;

  private BaComWeltaraBazipbyjinbaziYfsckhbActivityZrpntmbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKoqwo) {
    this.rootView = rootView;
    this.tvTextKoqwo = tvTextKoqwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityZrpntmbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityZrpntmbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps its layout params and leaves adding to the check
    // below. That check calls addView on parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_yfsckhb_activity_zrpntmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityZrpntmbBinding bind(
      @NonNull View rootView) {
    int id;
    // If the view is absent, the break skips the return, and id still holds the failed id for the
    // error message. A root that is not a LinearLayout throws ClassCastException here.
    missingId: {
      id = R.id.tv_text_koqwo;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BaComWeltaraBazipbyjinbaziYfsckhbActivityZrpntmbBinding((LinearLayout) rootView,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
