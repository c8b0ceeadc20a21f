/*
 * Binds a layout whose FrameLayout root contains two LinearLayouts, btnAbout and btnFeedback, and
 * a TextView, name. minenav is the root itself, so minenav and rootView always refer to the same
 * view. The inflate overloads inflate the layout and call bind, which also accepts a root inflated
 * elsewhere.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;

public final class LayoutBaBumpysliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final FrameLayout minenav;

  @NonNull
  public final TextView name;

  private LayoutBaBumpysliderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnAbout, @NonNull LinearLayout btnFeedback,
      @NonNull FrameLayout minenav, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnFeedback = btnFeedback;
    this.minenav = minenav;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaBumpysliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaBumpysliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params while attachment waits for the check
    // below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_ba_bumpyslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaBumpysliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAbout, btnFeedback, name. For example, if btnFeedback is
    // missing, the break fires with id set to R.id.btnFeedback, name is never searched, and the
    // exception names btnFeedback.
    missingId: {
      id = R.id.btnAbout;
      LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a FrameLayout throws
      // ClassCastException after both buttons are found but before name is checked.
      FrameLayout minenav = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LayoutBaBumpysliderBinding((FrameLayout) rootView, btnAbout, btnFeedback, minenav,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
