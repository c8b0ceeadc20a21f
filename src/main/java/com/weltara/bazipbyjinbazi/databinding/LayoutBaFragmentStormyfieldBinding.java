/*
 * Binds layout_ba_fragment_stormyfield, whose single required child is the RecyclerView resultList
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind returns an
 * instance only if resultList is found and otherwise throws, naming that id. The fields are final
 * and set once, so each instance keeps the same views for its whole life.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;

public final class LayoutBaFragmentStormyfieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resultList;

  private LayoutBaFragmentStormyfieldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentStormyfieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentStormyfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching happens below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ba_fragment_stormyfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentStormyfieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // With one lookup, any failure leaves id as resultList, so that is the only name the exception
    // can report.
    missingId: {
      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout throws ClassCastException here, after resultList
      // has been found.
      return new LayoutBaFragmentStormyfieldBinding((LinearLayout) rootView, resultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
