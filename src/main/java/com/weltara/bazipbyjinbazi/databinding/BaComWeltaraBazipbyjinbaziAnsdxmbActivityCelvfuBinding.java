/*
 * Binds a layout with a LinearLayout root and one required TextView, tvTextDwbsa. The inflate
 * overloads feed their inflated root into bind, which resolves the view and builds the binding
 * only when it exists, throwing otherwise.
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

public final class BaComWeltaraBazipbyjinbaziAnsdxmbActivityCelvfuBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind and is returned by getRoot; the cast in bind fixes
   * its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDwbsa;

  private BaComWeltaraBazipbyjinbaziAnsdxmbActivityCelvfuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDwbsa) {
    this.rootView = rootView;
    this.tvTextDwbsa = tvTextDwbsa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityCelvfuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityCelvfuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when asked for, is done by addView on the
    // next lines, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_ansdxmb_activity_celvfu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityCelvfuBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text_dwbsa;
      TextView tvTextDwbsa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDwbsa == null) {
        break missingId;
      }

      // Reached only after tvTextDwbsa was found, so both constructor arguments are non-null; the
      // cast fails if the root is not a LinearLayout.
      return new BaComWeltaraBazipbyjinbaziAnsdxmbActivityCelvfuBinding((LinearLayout) rootView,
          tvTextDwbsa);
    }
    // Reached only via the break. At that point id still equals R.id.tv_text_dwbsa, which is
    // resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
