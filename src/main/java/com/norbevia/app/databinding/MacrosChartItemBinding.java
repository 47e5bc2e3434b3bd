/*
 * Implements the ViewBinding contract for the macros chart row without data binding. bind looks up
 * four required views under a root and fails with the missing id's name. The inflate overloads
 * create the layout, then hand its root to bind, which keeps that root privately for getRoot.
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

import com.github.mikephil.charting.charts.PieChart;
import com.norbevia.app.R;

/**
 * View binding for R.layout.macros_chart_item: the macros pie chart and the three percentages beside it.
 */
public final class MacrosChartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carbsPercent;

  @NonNull
  public final TextView fatsPercent;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView proteinPercent;

  private MacrosChartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carbsPercent,
      @NonNull TextView fatsPercent, @NonNull PieChart pieChart, @NonNull TextView proteinPercent) {
    this.rootView = rootView;
    this.carbsPercent = carbsPercent;
    this.fatsPercent = fatsPercent;
    this.pieChart = pieChart;
    this.proteinPercent = proteinPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MacrosChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MacrosChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout parameters, but attaching is done by hand below. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.macros_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MacrosChartItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labelled block leaves the id
    // of the first missing view. The views are checked in the order carbsPercent, fatsPercent,
    // pieChart, proteinPercent.
    missingId: {
      id = R.id.carbsPercent;
      TextView carbsPercent = ViewBindings.findChildViewById(rootView, id);
      if (carbsPercent == null) {
        break missingId;
      }

      id = R.id.fatsPercent;
      TextView fatsPercent = ViewBindings.findChildViewById(rootView, id);
      if (fatsPercent == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.proteinPercent;
      TextView proteinPercent = ViewBindings.findChildViewById(rootView, id);
      if (proteinPercent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a root of any other class throws
      // ClassCastException.
      return new MacrosChartItemBinding((ConstraintLayout) rootView, carbsPercent, fatsPercent,
          pieChart, proteinPercent);
    }
    // For example, if pieChart is absent, id still holds R.id.pieChart, and getResourceName yields
    // its full name in package:id/pieChart form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
