/*
 * Binds the layout_ba_item_fuzzyrock layout, a LinearLayout root holding an ImageView field named
 * checkText and a TextView named pillarText. Both inflate overloads feed bind, which resolves the
 * two children in order and throws NullPointerException naming the first one absent.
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

public final class LayoutBaItemFuzzyrockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView despite its name, so only image calls are available through this field.
   */
  @NonNull
  public final ImageView checkText;

  @NonNull
  public final TextView pillarText;

  private LayoutBaItemFuzzyrockBinding(@NonNull LinearLayout rootView,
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
  public static LayoutBaItemFuzzyrockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaItemFuzzyrockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_ba_item_fuzzyrock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaItemFuzzyrockBinding bind(@NonNull View rootView) {
    int id;
    // checkText is searched first, so if both views are missing, the error names checkText.
    missingId: {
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

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutBaItemFuzzyrockBinding((LinearLayout) rootView, checkText, pillarText);
    }
    // getResourceName turns the last ID tried into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
