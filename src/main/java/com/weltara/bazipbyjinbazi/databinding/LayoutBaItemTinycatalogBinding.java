/*
 * Binds the layout_ba_item_tinycatalog layout, a LinearLayout root with an ImageView field named
 * checkText and a TextView named pillarText. It has the same shape as LayoutBaItemFuzzyrockBinding
 * but inflates its own layout resource, so the two classes are not interchangeable. bind resolves
 * both children and throws on the first one absent.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;

public final class LayoutBaItemTinycatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkText;

  @NonNull
  public final TextView pillarText;

  private LayoutBaItemTinycatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkText, @NonNull TextView pillarText) {
    this.rootView = rootView;
    this.checkText = checkText;
    this.pillarText = pillarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaItemTinycatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaItemTinycatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_ba_item_tinycatalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaItemTinycatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkText is looked up first, so it is the one named when both views are absent.
      id = R.id.checkText;
      ImageView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.pillarText;
      TextView pillarText = ViewBindings.findChildViewById(rootView, id);
      if (pillarText == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; any root other than a LinearLayout fails this
      // cast.
      return new LayoutBaItemTinycatalogBinding((LinearLayout) rootView, checkText, pillarText);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
