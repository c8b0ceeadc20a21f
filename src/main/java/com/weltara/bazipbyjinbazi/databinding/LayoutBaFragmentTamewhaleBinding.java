/*
 * Binds layout_ba_fragment_tamewhale: the EditText nameInput, the TextView startButton and the
 * BaseTitleLayout titleLayout, all under a LinearLayout root. inflate builds the tree and passes
 * it to bind, which either returns an instance holding all three views or throws, naming the first
 * missing id. The fields are set once in the private constructor, so every public field of a
 * returned instance is non-null.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;
import com.ybkj.uibase.base.BaseTitleLayout;

public final class LayoutBaFragmentTamewhaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final BaseTitleLayout titleLayout;

  private LayoutBaFragmentTamewhaleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameInput, @NonNull TextView startButton,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.startButton = startButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentTamewhaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentTamewhaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is attached by addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ba_fragment_tamewhale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentTamewhaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups run as nameInput, startButton, titleLayout; if startButton and titleLayout are both
    // absent, id still holds startButton when the block is left, so the message names startButton.
    missingId: {
      id = R.id.nameInput;
      // The found view is cast to EditText, so a different view type with this id throws
      // ClassCastException rather than the missing-view error.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently typed root fails here even when all
      // three children exist.
      return new LayoutBaFragmentTamewhaleBinding((LinearLayout) rootView, nameInput, startButton,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
