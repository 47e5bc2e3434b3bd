package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.ExpandableTextView;

/**
 * Views of R.layout.item_exercise_header: the exercise group's description, collapsed past a few lines.
 */
public abstract class ItemExerciseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView more;

  protected ItemExerciseHeaderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout container, @NonNull ImageView expandCollapse, @NonNull ExpandableTextView expandTextView, @NonNull TextView expandableText, @NonNull TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.more = more;
  }

  @NonNull
  public static ItemExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseHeaderBinding>inflateInternal(inflater, R.layout.item_exercise_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseHeaderBinding>inflateInternal(inflater, R.layout.item_exercise_header, null, false, component);
  }

  @NonNull
  public static ItemExerciseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExerciseHeaderBinding)bind(component, view, R.layout.item_exercise_header);
  }
}
