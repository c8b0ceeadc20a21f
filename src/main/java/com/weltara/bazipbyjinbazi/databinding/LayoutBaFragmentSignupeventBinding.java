/*
 * Holds typed references to the views of layout_ba_fragment_signupevent so callers reach them
 * through fields instead of id lookups. Either inflate overload builds the view tree and passes
 * its root to bind, which looks up the nineteen required child views by id. bind creates an
 * instance only if every view is found; otherwise it throws, naming the first missing id. All
 * fields are final and set once in the private constructor, so an instance keeps the same views
 * for its whole life, and getRoot returns the top LinearLayout.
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

public final class LayoutBaFragmentSignupeventBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot; it is the view that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once constructed, because bind builds an instance only
   * after each lookup has returned a view.
   */
  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final TextView compatibilityButton;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView genderFemale;

  @NonNull
  public final TextView genderMale;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView modeLunar;

  @NonNull
  public final TextView modeSolar;

  @NonNull
  public final TextView multiChartButton;

  @NonNull
  public final TextView nameAnalysisButton;

  @NonNull
  public final TextView nameDictionaryButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView namingButton;

  @NonNull
  public final ImageView solarCheck;

  @NonNull
  public final LinearLayout solarTimeOption;

  @NonNull
  public final TextView solarTimeText;

  @NonNull
  public final BaseTitleLayout titleLayout;

  /**
   * Private so that bind is the only way to get an instance; it stores the references without
   * checking them and relies on bind having rejected nulls.
   */
  private LayoutBaFragmentSignupeventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculateButton, @NonNull TextView compatibilityButton,
      @NonNull LinearLayout dateRow, @NonNull TextView dateValue, @NonNull TextView genderFemale,
      @NonNull TextView genderMale, @NonNull LinearLayout locationRow,
      @NonNull TextView locationValue, @NonNull TextView modeLunar, @NonNull TextView modeSolar,
      @NonNull TextView multiChartButton, @NonNull TextView nameAnalysisButton,
      @NonNull TextView nameDictionaryButton, @NonNull EditText nameInput,
      @NonNull TextView namingButton, @NonNull ImageView solarCheck,
      @NonNull LinearLayout solarTimeOption, @NonNull TextView solarTimeText,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.compatibilityButton = compatibilityButton;
    this.dateRow = dateRow;
    this.dateValue = dateValue;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.locationRow = locationRow;
    this.locationValue = locationValue;
    this.modeLunar = modeLunar;
    this.modeSolar = modeSolar;
    this.multiChartButton = multiChartButton;
    this.nameAnalysisButton = nameAnalysisButton;
    this.nameDictionaryButton = nameDictionaryButton;
    this.nameInput = nameInput;
    this.namingButton = namingButton;
    this.solarCheck = solarCheck;
    this.solarTimeOption = solarTimeOption;
    this.solarTimeText = solarTimeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentSignupeventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // nothing is attached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentSignupeventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from it;
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_ba_fragment_signupevent, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentSignupeventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failing resource, and the return inside is reached only if all lookups succeed. Checks
    // run in the order written, so if both dateRow and nameInput are absent, the message names
    // dateRow, since its check comes first.
    missingId: {
      id = R.id.calculateButton;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type. A view that has this id but a different class therefore fails with
      // ClassCastException, not with the missing-view error.
      TextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.compatibilityButton;
      TextView compatibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (compatibilityButton == null) {
        break missingId;
      }

      id = R.id.dateRow;
      LinearLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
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

      id = R.id.multiChartButton;
      TextView multiChartButton = ViewBindings.findChildViewById(rootView, id);
      if (multiChartButton == null) {
        break missingId;
      }

      id = R.id.nameAnalysisButton;
      TextView nameAnalysisButton = ViewBindings.findChildViewById(rootView, id);
      if (nameAnalysisButton == null) {
        break missingId;
      }

      id = R.id.nameDictionaryButton;
      TextView nameDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (nameDictionaryButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.namingButton;
      TextView namingButton = ViewBindings.findChildViewById(rootView, id);
      if (namingButton == null) {
        break missingId;
      }

      id = R.id.solarCheck;
      ImageView solarCheck = ViewBindings.findChildViewById(rootView, id);
      if (solarCheck == null) {
        break missingId;
      }

      id = R.id.solarTimeOption;
      LinearLayout solarTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (solarTimeOption == null) {
        break missingId;
      }

      id = R.id.solarTimeText;
      TextView solarTimeText = ViewBindings.findChildViewById(rootView, id);
      if (solarTimeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type throws
      // ClassCastException here even when every child was found.
      return new LayoutBaFragmentSignupeventBinding((LinearLayout) rootView, calculateButton,
          compatibilityButton, dateRow, dateValue, genderFemale, genderMale, locationRow,
          locationValue, modeLunar, modeSolar, multiChartButton, nameAnalysisButton,
          nameDictionaryButton, nameInput, namingButton, solarCheck, solarTimeOption, solarTimeText,
          titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
