/*
 * Binds the layout_ba_fragment_madpath layout: a LinearLayout root holding titleLayout,
 * contentContainer, startButton and two sets of twelve views, one with ids prefixed first and one
 * prefixed second. Each set has a name EditText, male and female TextViews, lunar and solar mode
 * TextViews, a solar check ImageView, a solar option row, and date and location rows with their
 * value TextViews. bind resolves all twenty-seven ids and builds the binding only when every one
 * is present; otherwise it throws, naming the first missing id. Nothing here links the two sets;
 * each view is a separate field.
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
 * The class offers no grouping by side, so each side's twelve views are reached field by field
 * through matching first and second names.
 */
public final class LayoutBaFragmentMadpathBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given view to one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * firstDateDisplay through firstSolarOption make up the first side; they are declared,
   * constructed and looked up in the same alphabetical order as the second side's fields.
   */
  @NonNull
  public final TextView firstDateDisplay;

  @NonNull
  public final LinearLayout firstDateRow;

  @NonNull
  public final TextView firstFemale;

  @NonNull
  public final LinearLayout firstLocationRow;

  @NonNull
  public final TextView firstLocationValue;

  @NonNull
  public final TextView firstMale;

  @NonNull
  public final TextView firstModeLunar;

  @NonNull
  public final TextView firstModeSolar;

  /**
   * One of only two EditText fields, one per side; every other text-bearing view here is a
   * TextView.
   */
  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final LinearLayout firstPanel;

  /**
   * An ImageView, unlike its LinearLayout neighbour firstSolarOption; both must exist, and this
   * class sets up no link between them.
   */
  @NonNull
  public final ImageView firstSolarCheck;

  @NonNull
  public final LinearLayout firstSolarOption;

  /**
   * Start of the second side, which mirrors the first field for field: twelve views with the same
   * suffixes and the same types in the same order.
   */
  @NonNull
  public final TextView secondDateDisplay;

  @NonNull
  public final LinearLayout secondDateRow;

  @NonNull
  public final TextView secondFemale;

  @NonNull
  public final LinearLayout secondLocationRow;

  @NonNull
  public final TextView secondLocationValue;

  @NonNull
  public final TextView secondMale;

  @NonNull
  public final TextView secondModeLunar;

  @NonNull
  public final TextView secondModeSolar;

  @NonNull
  public final EditText secondNameInput;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final ImageView secondSolarCheck;

  @NonNull
  public final LinearLayout secondSolarOption;

  /**
   * A TextView, not a Button; this class attaches no click handling to it.
   */
  @NonNull
  public final TextView startButton;

  /**
   * A BaseTitleLayout from com.ybkj.uibase; a view of another class at this id causes a
   * ClassCastException in bind.
   */
  @NonNull
  public final BaseTitleLayout titleLayout;

  /**
   * Takes the root plus twenty-seven views in the order bind passes them. Many parameters share a
   * type, so swapping two of the same type would still compile; the order here and in bind must be
   * kept in step.
   */
  private LayoutBaFragmentMadpathBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView firstDateDisplay,
      @NonNull LinearLayout firstDateRow, @NonNull TextView firstFemale,
      @NonNull LinearLayout firstLocationRow, @NonNull TextView firstLocationValue,
      @NonNull TextView firstMale, @NonNull TextView firstModeLunar,
      @NonNull TextView firstModeSolar, @NonNull EditText firstNameInput,
      @NonNull LinearLayout firstPanel, @NonNull ImageView firstSolarCheck,
      @NonNull LinearLayout firstSolarOption, @NonNull TextView secondDateDisplay,
      @NonNull LinearLayout secondDateRow, @NonNull TextView secondFemale,
      @NonNull LinearLayout secondLocationRow, @NonNull TextView secondLocationValue,
      @NonNull TextView secondMale, @NonNull TextView secondModeLunar,
      @NonNull TextView secondModeSolar, @NonNull EditText secondNameInput,
      @NonNull LinearLayout secondPanel, @NonNull ImageView secondSolarCheck,
      @NonNull LinearLayout secondSolarOption, @NonNull TextView startButton,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.firstDateDisplay = firstDateDisplay;
    this.firstDateRow = firstDateRow;
    this.firstFemale = firstFemale;
    this.firstLocationRow = firstLocationRow;
    this.firstLocationValue = firstLocationValue;
    this.firstMale = firstMale;
    this.firstModeLunar = firstModeLunar;
    this.firstModeSolar = firstModeSolar;
    this.firstNameInput = firstNameInput;
    this.firstPanel = firstPanel;
    this.firstSolarCheck = firstSolarCheck;
    this.firstSolarOption = firstSolarOption;
    this.secondDateDisplay = secondDateDisplay;
    this.secondDateRow = secondDateRow;
    this.secondFemale = secondFemale;
    this.secondLocationRow = secondLocationRow;
    this.secondLocationValue = secondLocationValue;
    this.secondMale = secondMale;
    this.secondModeLunar = secondModeLunar;
    this.secondModeSolar = secondModeSolar;
    this.secondNameInput = secondNameInput;
    this.secondPanel = secondPanel;
    this.secondSolarCheck = secondSolarCheck;
    this.secondSolarOption = secondSolarOption;
    this.startButton = startButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is left detached and without parent-derived layout params.
   */
  @NonNull
  public static LayoutBaFragmentMadpathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it; otherwise
   * parent only supplies layout params.
   */
  @NonNull
  public static LayoutBaFragmentMadpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's root rather than
    // parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.layout_ba_fragment_madpath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run contentContainer, the twelve first views, the twelve second views, then
   * startButton and titleLayout. The first null stops the search, and later ids are never checked.
   * For example, if firstPanel and secondPanel are both absent, id is R.id.firstPanel at the
   * break, and only that name appears in the error.
   */
  @NonNull
  public static LayoutBaFragmentMadpathBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: breaking from it skips the return and falls through to the throw, with id
    // left at the failing lookup.
    missingId: {
      id = R.id.contentContainer;
      // Each result is assigned to a variable of a fixed type, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view error.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.firstDateDisplay;
      TextView firstDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (firstDateDisplay == null) {
        break missingId;
      }

      id = R.id.firstDateRow;
      LinearLayout firstDateRow = ViewBindings.findChildViewById(rootView, id);
      if (firstDateRow == null) {
        break missingId;
      }

      id = R.id.firstFemale;
      TextView firstFemale = ViewBindings.findChildViewById(rootView, id);
      if (firstFemale == null) {
        break missingId;
      }

      id = R.id.firstLocationRow;
      LinearLayout firstLocationRow = ViewBindings.findChildViewById(rootView, id);
      if (firstLocationRow == null) {
        break missingId;
      }

      id = R.id.firstLocationValue;
      TextView firstLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (firstLocationValue == null) {
        break missingId;
      }

      id = R.id.firstMale;
      TextView firstMale = ViewBindings.findChildViewById(rootView, id);
      if (firstMale == null) {
        break missingId;
      }

      id = R.id.firstModeLunar;
      TextView firstModeLunar = ViewBindings.findChildViewById(rootView, id);
      if (firstModeLunar == null) {
        break missingId;
      }

      id = R.id.firstModeSolar;
      TextView firstModeSolar = ViewBindings.findChildViewById(rootView, id);
      if (firstModeSolar == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.firstSolarCheck;
      ImageView firstSolarCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstSolarCheck == null) {
        break missingId;
      }

      id = R.id.firstSolarOption;
      LinearLayout firstSolarOption = ViewBindings.findChildViewById(rootView, id);
      if (firstSolarOption == null) {
        break missingId;
      }

      // The second side is checked from here on; this point is reached only if all twelve first
      // views were found.
      id = R.id.secondDateDisplay;
      TextView secondDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (secondDateDisplay == null) {
        break missingId;
      }

      id = R.id.secondDateRow;
      LinearLayout secondDateRow = ViewBindings.findChildViewById(rootView, id);
      if (secondDateRow == null) {
        break missingId;
      }

      id = R.id.secondFemale;
      TextView secondFemale = ViewBindings.findChildViewById(rootView, id);
      if (secondFemale == null) {
        break missingId;
      }

      id = R.id.secondLocationRow;
      LinearLayout secondLocationRow = ViewBindings.findChildViewById(rootView, id);
      if (secondLocationRow == null) {
        break missingId;
      }

      id = R.id.secondLocationValue;
      TextView secondLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (secondLocationValue == null) {
        break missingId;
      }

      id = R.id.secondMale;
      TextView secondMale = ViewBindings.findChildViewById(rootView, id);
      if (secondMale == null) {
        break missingId;
      }

      id = R.id.secondModeLunar;
      TextView secondModeLunar = ViewBindings.findChildViewById(rootView, id);
      if (secondModeLunar == null) {
        break missingId;
      }

      id = R.id.secondModeSolar;
      TextView secondModeSolar = ViewBindings.findChildViewById(rootView, id);
      if (secondModeSolar == null) {
        break missingId;
      }

      id = R.id.secondNameInput;
      EditText secondNameInput = ViewBindings.findChildViewById(rootView, id);
      if (secondNameInput == null) {
        break missingId;
      }

      id = R.id.secondPanel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.secondSolarCheck;
      ImageView secondSolarCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondSolarCheck == null) {
        break missingId;
      }

      id = R.id.secondSolarOption;
      LinearLayout secondSolarOption = ViewBindings.findChildViewById(rootView, id);
      if (secondSolarOption == null) {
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

      // Runs only after all twenty-seven lookups succeed; the LinearLayout cast is the last check
      // and throws ClassCastException for a root of another class.
      return new LayoutBaFragmentMadpathBinding((LinearLayout) rootView, contentContainer,
          firstDateDisplay, firstDateRow, firstFemale, firstLocationRow, firstLocationValue,
          firstMale, firstModeLunar, firstModeSolar, firstNameInput, firstPanel, firstSolarCheck,
          firstSolarOption, secondDateDisplay, secondDateRow, secondFemale, secondLocationRow,
          secondLocationValue, secondMale, secondModeLunar, secondModeSolar, secondNameInput,
          secondPanel, secondSolarCheck, secondSolarOption, startButton, titleLayout);
    }
    // id names the view whose lookup returned null. getResourceName turns it into the full
    // resource name for the message, for example one ending in id/secondSolarOption if that row is
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers of bind and inflate are not forced to
    // catch it, and a layout missing any required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
