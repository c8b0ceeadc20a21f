/*
 * Binds a layout with a LinearLayout root and one required TextView, tvTextEthry. Both inflate
 * overloads finish in bind, which finds that view beneath the root, or throws naming its id,
 * before any binding is constructed.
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

public final class BaComWeltaraBazipbyjinbaziAnsdxmbActivityEjmsgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEthry;

  private BaComWeltaraBazipbyjinbaziAnsdxmbActivityEjmsgsBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEthry) {
    this.rootView = rootView;
    this.tvTextEthry = tvTextEthry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is the view a caller adds to the screen or
    // sets as content.
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityEjmsgsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityEjmsgsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attachToRoot yields layout params matched to parent
    // without attaching. The optional addView below does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_ansdxmb_activity_ejmsgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziAnsdxmbActivityEjmsgsBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text_ethry;
      TextView tvTextEthry = ViewBindings.findChildViewById(rootView, id);
      // No view with this id was found below the root, so construction is skipped and control
      // jumps to the throw.
      if (tvTextEthry == null) {
        break missingId;
      }

      return new BaComWeltaraBazipbyjinbaziAnsdxmbActivityEjmsgsBinding((LinearLayout) rootView,
          tvTextEthry);
    }
    // Here id can only be R.id.tv_text_ethry, since it is the single lookup in the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
