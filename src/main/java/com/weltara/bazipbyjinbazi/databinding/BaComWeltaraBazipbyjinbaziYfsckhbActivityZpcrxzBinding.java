/*
 * Wraps a layout with a LinearLayout root and one required TextView into a binding with final
 * fields. Both inflate overloads inflate the layout and hand the root to bind, which also serves
 * roots inflated elsewhere.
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

public final class BaComWeltaraBazipbyjinbaziYfsckhbActivityZpcrxzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXjaql;

  private BaComWeltaraBazipbyjinbaziYfsckhbActivityZpcrxzBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXjaql) {
    this.rootView = rootView;
    this.tvTextXjaql = tvTextXjaql;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityZpcrxzBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityZpcrxzBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without being changed here. It is changed only by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_yfsckhb_activity_zpcrxz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityZpcrxzBinding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, which turns id into its resource name for
    // the exception. The cast below requires the root to be a LinearLayout.
    missingId: {
      id = R.id.tv_text_xjaql;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BaComWeltaraBazipbyjinbaziYfsckhbActivityZpcrxzBinding((LinearLayout) rootView,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
