/*
 * Holds typed references to the views of the macros diagram item layout: a root ConstraintLayout,
 * four CircularProgressBar rings and twelve TextViews for calories, carbs, fats and proteins.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. Both paths end in bind, which looks up every child by ID and builds the object
 * only when all sixteen are found. The fields are final and set once in the private constructor,
 * so a binding keeps pointing at the tree it was made from.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbevia.app.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class MacrosDiagramItemBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountOfCalories;

  @NonNull
  public final TextView amountOfCarbs;

  @NonNull
  public final TextView amountOfFats;

  @NonNull
  public final TextView amountOfProteins;

  @NonNull
  public final TextView cabsLabel;

  @NonNull
  public final CircularProgressBar cabsProgress;

  /**
   * A CircularProgressBar, not a TextView. The calorie figures sit in amountOfCalories and
   * expectedCalories.
   */
  @NonNull
  public final CircularProgressBar calories;

  @NonNull
  public final TextView caloriesLabel;

  @NonNull
  public final TextView expectedCalories;

  @NonNull
  public final TextView expectedCarbs;

  @NonNull
  public final TextView expectedFats;

  @NonNull
  public final TextView expectedProtein;

  @NonNull
  public final TextView fatsLabel;

  @NonNull
  public final CircularProgressBar fatsProgress;

  @NonNull
  public final TextView proteinLabel;

  @NonNull
  public final CircularProgressBar proteinProgress;

  /**
   * Private, so instances come only from bind, which passes each argument only after a non-null
   * lookup under rootView.
   */
  private MacrosDiagramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountOfCalories, @NonNull TextView amountOfCarbs,
      @NonNull TextView amountOfFats, @NonNull TextView amountOfProteins,
      @NonNull TextView cabsLabel, @NonNull CircularProgressBar cabsProgress,
      @NonNull CircularProgressBar calories, @NonNull TextView caloriesLabel,
      @NonNull TextView expectedCalories, @NonNull TextView expectedCarbs,
      @NonNull TextView expectedFats, @NonNull TextView expectedProtein,
      @NonNull TextView fatsLabel, @NonNull CircularProgressBar fatsProgress,
      @NonNull TextView proteinLabel, @NonNull CircularProgressBar proteinProgress) {
    this.rootView = rootView;
    this.amountOfCalories = amountOfCalories;
    this.amountOfCarbs = amountOfCarbs;
    this.amountOfFats = amountOfFats;
    this.amountOfProteins = amountOfProteins;
    this.cabsLabel = cabsLabel;
    this.cabsProgress = cabsProgress;
    this.calories = calories;
    this.caloriesLabel = caloriesLabel;
    this.expectedCalories = expectedCalories;
    this.expectedCarbs = expectedCarbs;
    this.expectedFats = expectedFats;
    this.expectedProtein = expectedProtein;
    this.fatsLabel = fatsLabel;
    this.fatsProgress = fatsProgress;
    this.proteinLabel = proteinLabel;
    this.proteinProgress = proteinProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MacrosDiagramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no attachment, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MacrosDiagramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent instead of the new view that bind needs. The view is then
    // added by hand. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.macros_diagram_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MacrosDiagramItemBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so after a break it names the missing view for the error
    // message.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. The lookup
    // order decides which missing view is reported: if both cabs_label and fats_label are absent,
    // the message names cabs_label.
    missingId: {
      id = R.id.amountOfCalories;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID.
      TextView amountOfCalories = ViewBindings.findChildViewById(rootView, id);
      if (amountOfCalories == null) {
        break missingId;
      }

      id = R.id.amountOfCarbs;
      TextView amountOfCarbs = ViewBindings.findChildViewById(rootView, id);
      if (amountOfCarbs == null) {
        break missingId;
      }

      id = R.id.amountOfFats;
      TextView amountOfFats = ViewBindings.findChildViewById(rootView, id);
      if (amountOfFats == null) {
        break missingId;
      }

      id = R.id.amountOfProteins;
      TextView amountOfProteins = ViewBindings.findChildViewById(rootView, id);
      if (amountOfProteins == null) {
        break missingId;
      }

      id = R.id.cabs_label;
      TextView cabsLabel = ViewBindings.findChildViewById(rootView, id);
      if (cabsLabel == null) {
        break missingId;
      }

      id = R.id.cabs_progress;
      CircularProgressBar cabsProgress = ViewBindings.findChildViewById(rootView, id);
      if (cabsProgress == null) {
        break missingId;
      }

      id = R.id.calories;
      CircularProgressBar calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.calories_label;
      TextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.expected_calories;
      TextView expectedCalories = ViewBindings.findChildViewById(rootView, id);
      if (expectedCalories == null) {
        break missingId;
      }

      id = R.id.expected_carbs;
      TextView expectedCarbs = ViewBindings.findChildViewById(rootView, id);
      if (expectedCarbs == null) {
        break missingId;
      }

      id = R.id.expected_fats;
      TextView expectedFats = ViewBindings.findChildViewById(rootView, id);
      if (expectedFats == null) {
        break missingId;
      }

      id = R.id.expected_protein;
      TextView expectedProtein = ViewBindings.findChildViewById(rootView, id);
      if (expectedProtein == null) {
        break missingId;
      }

      id = R.id.fats_label;
      TextView fatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fatsLabel == null) {
        break missingId;
      }

      id = R.id.fats_progress;
      CircularProgressBar fatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fatsProgress == null) {
        break missingId;
      }

      id = R.id.protein_label;
      TextView proteinLabel = ViewBindings.findChildViewById(rootView, id);
      if (proteinLabel == null) {
        break missingId;
      }

      id = R.id.protein_progress;
      CircularProgressBar proteinProgress = ViewBindings.findChildViewById(rootView, id);
      if (proteinProgress == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned a view.
      return new MacrosDiagramItemBinding((ConstraintLayout) rootView, amountOfCalories,
          amountOfCarbs, amountOfFats, amountOfProteins, cabsLabel, cabsProgress, calories,
          caloriesLabel, expectedCalories, expectedCarbs, expectedFats, expectedProtein, fatsLabel,
          fatsProgress, proteinLabel, proteinProgress);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the exception names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
