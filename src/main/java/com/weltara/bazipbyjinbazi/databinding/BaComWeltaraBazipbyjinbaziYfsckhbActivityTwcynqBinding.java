/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, so callers get both
 * as typed fields. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere.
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

public final class BaComWeltaraBazipbyjinbaziYfsckhbActivityTwcynqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRkkye;

  private BaComWeltaraBazipbyjinbaziYfsckhbActivityTwcynqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRkkye) {
    this.rootView = rootView;
    this.tvTextRkkye = tvTextRkkye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityTwcynqBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityTwcynqBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets it supply layout params without adding the view.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_yfsckhb_activity_twcynq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityTwcynqBinding bind(
      @NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, so the exception below names that view. A
    // root that is not a LinearLayout fails the cast instead.
    missingId: {
      id = R.id.tv_text_rkkye;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BaComWeltaraBazipbyjinbaziYfsckhbActivityTwcynqBinding((LinearLayout) rootView,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
