/*
 * Binds a layout with a LinearLayout root and one required TextView, tvTextMvvon. Inflating and
 * binding share one path through bind, so a returned binding always holds both the root and a
 * found tvTextMvvon.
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

public final class BaComWeltaraBazipbyjinbaziAnsdxmbActivityFbvmsdbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMvvon;

  private BaComWeltaraBazipbyjinbaziAnsdxmbActivityFbvmsdbBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMvvon) {
    this.rootView = rootView;
    // Both fields are final and set only here, so a binding keeps the same views for its whole
    // lifetime.
    this.tvTextMvvon = tvTextMvvon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityFbvmsdbBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityFbvmsdbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_ansdxmb_activity_fbvmsdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityFbvmsdbBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text_mvvon;
      // findChildViewById returns null rather than throwing when the id is absent, which the check
      // below turns into a jump to the throw.
      TextView tvTextMvvon = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMvvon == null) {
        break missingId;
      }

      return new BaComWeltaraBazipbyjinbaziAnsdxmbActivityFbvmsdbBinding((LinearLayout) rootView,
          tvTextMvvon);
    }
    // Reached only via the break. The saved id is converted to its resource name, for example
    // ending in tv_text_mvvon, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
