/*
 * Exposes the LinearLayout root of a layout and its single required TextView as typed fields.
 * Callers inflate through either overload, both ending in bind, or call bind on a root they
 * already have.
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

public final class BaComWeltaraBazipbyjinbaziYfsckhbActivityXvsyvnbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQghrv;

  private BaComWeltaraBazipbyjinbaziYfsckhbActivityXvsyvnbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQghrv) {
    this.rootView = rootView;
    this.tvTextQghrv = tvTextQghrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityXvsyvnbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityXvsyvnbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only borrows its layout params. Adding happens below, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_yfsckhb_activity_xvsyvnb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityXvsyvnbBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled break routes a missing TextView to the throw, with id identifying it in the
    // message. A root of any type other than LinearLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.tv_text_qghrv;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BaComWeltaraBazipbyjinbaziYfsckhbActivityXvsyvnbBinding((LinearLayout) rootView,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
