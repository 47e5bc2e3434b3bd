package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Views of R.layout.item_exercisedetail_entry: one past performance of an exercise on a time line.
 */
public abstract class ItemExercisedetailEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView timeSet;

  @NonNull
  public final View workoutBottomLine;

  @NonNull
  public final View workoutTopLine;

  protected ItemExercisedetailEntryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView description, @NonNull TextView timeSet, @NonNull View workoutBottomLine, @NonNull View workoutTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.timeSet = timeSet;
    this.workoutBottomLine = workoutBottomLine;
    this.workoutTopLine = workoutTopLine;
  }

  @NonNull
  public static ItemExercisedetailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExercisedetailEntryBinding>inflateInternal(inflater, R.layout.item_exercisedetail_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExercisedetailEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExercisedetailEntryBinding>inflateInternal(inflater, R.layout.item_exercisedetail_entry, null, false, component);
  }

  @NonNull
  public static ItemExercisedetailEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExercisedetailEntryBinding)bind(component, view, R.layout.item_exercisedetail_entry);
  }
}
