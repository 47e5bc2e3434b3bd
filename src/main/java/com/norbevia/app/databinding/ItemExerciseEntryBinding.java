package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

/**
 * Views of R.layout.item_exercise_entry: one exercise with its sets, the add-set button and the video, history and comment buttons.
 */
public abstract class ItemExerciseEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSet;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView exerciseIconTitle;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView iconReload;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView setsReps;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView video;

  protected ItemExerciseEntryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView addSet, @NonNull ImageView comment, @NonNull TextView details, @NonNull TextView exerciseIconTitle, @NonNull ImageView history, @NonNull ImageView iconReload, @NonNull ImageView iconVideo, @NonNull RecyclerView recyclerView, @NonNull TextView setsReps, @NonNull TextView title, @NonNull TextView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSet = addSet;
    this.comment = comment;
    this.details = details;
    this.exerciseIconTitle = exerciseIconTitle;
    this.history = history;
    this.iconReload = iconReload;
    this.iconVideo = iconVideo;
    this.recyclerView = recyclerView;
    this.setsReps = setsReps;
    this.title = title;
    this.video = video;
  }

  @NonNull
  public static ItemExerciseEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseEntryBinding>inflateInternal(inflater, R.layout.item_exercise_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseEntryBinding>inflateInternal(inflater, R.layout.item_exercise_entry, null, false, component);
  }

  @NonNull
  public static ItemExerciseEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExerciseEntryBinding)bind(component, view, R.layout.item_exercise_entry);
  }
}
