/*
 * Holds typed references to the views of the layout_ba_fragment_voicetower layout, a LinearLayout
 * root with seventeen required child views. Both inflate overloads build the view tree and then
 * hand it to bind. bind resolves every child by ID in a fixed order and stops at the first one
 * that is absent. All fields are final, so a binding stays tied to the one view tree it was bound
 * against.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;
import com.ybkj.uibase.base.BaseTitleLayout;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing which
 * layout it holds.
 */
public final class LayoutBaFragmentVoicetowerBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the bound root to LinearLayout, so a layout with
   * a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView doubleMode;

  @NonNull
  public final TextView genderFemale;

  @NonNull
  public final TextView genderMale;

  @NonNull
  public final LinearLayout inputPanel;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView modeLunar;

  @NonNull
  public final TextView modeSolar;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView singleMode;

  @NonNull
  public final ImageView solarCheck;

  @NonNull
  public final LinearLayout solarOption;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final EditText surnameInput;

  @NonNull
  public final BaseTitleLayout titleLayout;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument was
   * found. The constructor itself only stores the arguments.
   */
  private LayoutBaFragmentVoicetowerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateRow, @NonNull TextView dateValue, @NonNull TextView doubleMode,
      @NonNull TextView genderFemale, @NonNull TextView genderMale, @NonNull LinearLayout inputPanel,
      @NonNull LinearLayout locationRow, @NonNull TextView locationValue,
      @NonNull TextView modeLunar, @NonNull TextView modeSolar,
      @NonNull LinearLayout resultContainer, @NonNull TextView singleMode,
      @NonNull ImageView solarCheck, @NonNull LinearLayout solarOption,
      @NonNull TextView startButton, @NonNull EditText surnameInput,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.dateRow = dateRow;
    this.dateValue = dateValue;
    this.doubleMode = doubleMode;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.inputPanel = inputPanel;
    this.locationRow = locationRow;
    this.locationValue = locationValue;
    this.modeLunar = modeLunar;
    this.modeSolar = modeSolar;
    this.resultContainer = resultContainer;
    this.singleMode = singleMode;
    this.solarCheck = solarCheck;
    this.solarOption = solarOption;
    this.startButton = startButton;
    this.surnameInput = surnameInput;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, ready to be added to a hierarchy or handed
    // to a host.
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentVoicetowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentVoicetowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always done by hand below, so passing attachToParent as true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_ba_fragment_voicetower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentVoicetowerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labelled block. The return inside the block is
    // reached only when all seventeen views were found. For example, if dateRow and dateValue
    // exist but doubleMode does not, id is left at R.id.doubleMode and the remaining lookups never
    // run.
    missingId: {
      id = R.id.dateRow;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none of them matches.
      LinearLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.doubleMode;
      TextView doubleMode = ViewBindings.findChildViewById(rootView, id);
      if (doubleMode == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      TextView genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderMale;
      TextView genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.inputPanel;
      LinearLayout inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.locationRow;
      LinearLayout locationRow = ViewBindings.findChildViewById(rootView, id);
      if (locationRow == null) {
        break missingId;
      }

      id = R.id.locationValue;
      TextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.modeLunar;
      TextView modeLunar = ViewBindings.findChildViewById(rootView, id);
      if (modeLunar == null) {
        break missingId;
      }

      id = R.id.modeSolar;
      TextView modeSolar = ViewBindings.findChildViewById(rootView, id);
      if (modeSolar == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.singleMode;
      TextView singleMode = ViewBindings.findChildViewById(rootView, id);
      if (singleMode == null) {
        break missingId;
      }

      id = R.id.solarCheck;
      ImageView solarCheck = ViewBindings.findChildViewById(rootView, id);
      if (solarCheck == null) {
        break missingId;
      }

      id = R.id.solarOption;
      LinearLayout solarOption = ViewBindings.findChildViewById(rootView, id);
      if (solarOption == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.surnameInput;
      EditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The lookup's generic result gets its type at this assignment, so a view with this ID that
      // is not a BaseTitleLayout throws ClassCastException here instead of breaking out.
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new LayoutBaFragmentVoicetowerBinding((LinearLayout) rootView, dateRow, dateValue,
          doubleMode, genderFemale, genderMale, inputPanel, locationRow, locationValue, modeLunar,
          modeSolar, resultContainer, singleMode, solarCheck, solarOption, startButton,
          surnameInput, titleLayout);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/doubleMode, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a view this class requires, after at most one failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
