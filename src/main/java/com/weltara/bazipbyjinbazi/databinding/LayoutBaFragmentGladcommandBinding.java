/*
 * Gives typed, final references to the views of the layout_ba_fragment_gladcommand layout, whose
 * root is a ScrollView. Either inflate overload builds the view tree and hands it to bind, while
 * bind alone wraps a tree that already exists. bind looks up all fourteen child ids and calls the
 * private constructor only when each one is found, so an instance never holds a null view. If any
 * lookup fails, bind throws instead of returning a partial binding.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;

/**
 * The references never change after construction, though the views they point at can; the root is
 * exposed only through getRoot.
 */
public final class LayoutBaFragmentGladcommandBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Nine of the fields are TextViews, including those named as buttons and radios; this class
   * attaches no listeners or checked state to any of them.
   */
  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView femaleRadio;

  @NonNull
  public final LinearLayout genderGroup;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView maleRadio;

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

  /**
   * An ImageView whose name pairs it with the LinearLayout trueSolarSwitch; this class does not
   * link the two.
   */
  @NonNull
  public final ImageView trueSolarCheck;

  @NonNull
  public final LinearLayout trueSolarSwitch;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; arguments are stored in parameter order, and bind must pass them in that same order.
   */
  private LayoutBaFragmentGladcommandBinding(@NonNull ScrollView rootView,
      @NonNull TextView calculateButton, @NonNull TextView dateValue, @NonNull TextView femaleRadio,
      @NonNull LinearLayout genderGroup, @NonNull LinearLayout locationRow,
      @NonNull TextView locationValue, @NonNull TextView maleRadio,
      @NonNull TextView multiChartButton, @NonNull TextView nameAnalysisButton,
      @NonNull TextView nameDictionaryButton, @NonNull EditText nameInput,
      @NonNull TextView namingButton, @NonNull ImageView trueSolarCheck,
      @NonNull LinearLayout trueSolarSwitch) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.dateValue = dateValue;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.locationRow = locationRow;
    this.locationValue = locationValue;
    this.maleRadio = maleRadio;
    this.multiChartButton = multiChartButton;
    this.nameAnalysisButton = nameAnalysisButton;
    this.nameDictionaryButton = nameDictionaryButton;
    this.nameInput = nameInput;
    this.namingButton = namingButton;
    this.trueSolarCheck = trueSolarCheck;
    this.trueSolarSwitch = trueSolarSwitch;
  }

  /**
   * Returns the same ScrollView that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutBaFragmentGladcommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root. If attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutBaFragmentGladcommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. This keeps
    // root as the layout's own top view rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_ba_fragment_gladcommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then searches under rootView. A null result breaks
   * out of the missingId block with id still naming the view that was not found. Lookups run in a
   * fixed order, calculateButton first and trueSolarSwitch last, so when several views are missing
   * the earliest in that order is reported.
   */
  @NonNull
  public static LayoutBaFragmentGladcommandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calculateButton;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException on assignment, not with the missing-view error.
      TextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.femaleRadio;
      TextView femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      LinearLayout genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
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

      id = R.id.maleRadio;
      TextView maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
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

      id = R.id.trueSolarCheck;
      ImageView trueSolarCheck = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarCheck == null) {
        break missingId;
      }

      id = R.id.trueSolarSwitch;
      LinearLayout trueSolarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarSwitch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the ScrollView cast throws
      // ClassCastException if the root is some other view.
      return new LayoutBaFragmentGladcommandBinding((ScrollView) rootView, calculateButton,
          dateValue, femaleRadio, genderGroup, locationRow, locationValue, maleRadio,
          multiChartButton, nameAnalysisButton, nameDictionaryButton, nameInput, namingButton,
          trueSolarCheck, trueSolarSwitch);
    }
    // Reached only by break. For example, if dateValue is absent, id was set to R.id.dateValue
    // just before the failed lookup, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
