/*
 * Binds a layout with a LinearLayout root and one required TextView, tvTextZafdu. Inflation and
 * direct binding both pass through bind, so every instance carries a non-null tvTextZafdu taken
 * from beneath the root it wraps.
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

public final class BaComWeltaraBazipbyjinbaziAnsdxmbActivityBjaxleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZafdu;

  /**
   * Private, so bind is the only way to create an instance, and only after its lookup has
   * succeeded.
   */
  private BaComWeltaraBazipbyjinbaziAnsdxmbActivityBjaxleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZafdu) {
    this.rootView = rootView;
    this.tvTextZafdu = tvTextZafdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityBjaxleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityBjaxleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_ansdxmb_activity_bjaxle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityBjaxleBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text_zafdu;
      // findChildViewById searches the views below rootView and yields null when none of them has
      // this id.
      TextView tvTextZafdu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZafdu == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new BaComWeltaraBazipbyjinbaziAnsdxmbActivityBjaxleBinding((LinearLayout) rootView,
          tvTextZafdu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing id in package:type/entry form, ending in tv_text_zafdu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
