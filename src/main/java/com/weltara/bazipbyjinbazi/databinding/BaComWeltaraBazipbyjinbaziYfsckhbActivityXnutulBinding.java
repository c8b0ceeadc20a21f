/*
 * Binds a LinearLayout-rooted layout and its one required TextView into final fields. The inflate
 * overloads produce a root and pass it to bind, which also accepts a root inflated by other means.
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

public final class BaComWeltaraBazipbyjinbaziYfsckhbActivityXnutulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCkilg;

  private BaComWeltaraBazipbyjinbaziYfsckhbActivityXnutulBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCkilg) {
    this.rootView = rootView;
    this.tvTextCkilg = tvTextCkilg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityXnutulBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityXnutulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so the view is added at most once. The parent
    // supplies layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ba_com_weltara_bazipbyjinbazi_yfsckhb_activity_xnutul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaComWeltaraBazipbyjinbaziYfsckhbActivityXnutulBinding bind(
      @NonNull View rootView) {
    int id;
    // When the lookup returns null, the break jumps past the constructor. The thrown message then
    // reports the resource name for id, which still holds the failed id.
    missingId: {
      id = R.id.tv_text_ckilg;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new BaComWeltaraBazipbyjinbaziYfsckhbActivityXnutulBinding((LinearLayout) rootView,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
