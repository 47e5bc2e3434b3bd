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

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.ExpandableTextView;

/**
 * Views of R.layout.item_exercisedetail_header: the exercise's title and its description, collapsed past a few lines.
 */
public abstract class ItemExercisedetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView more;

  protected ItemExercisedetailHeaderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView expandCollapse, @NonNull ExpandableTextView expandTextView, @NonNull TextView expandableText, @NonNull TextView headerTitle, @NonNull TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.headerTitle = headerTitle;
    this.more = more;
  }

  @NonNull
  public static ItemExercisedetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExercisedetailHeaderBinding>inflateInternal(inflater, R.layout.item_exercisedetail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExercisedetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExercisedetailHeaderBinding>inflateInternal(inflater, R.layout.item_exercisedetail_header, null, false, component);
  }

  @NonNull
  public static ItemExercisedetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExercisedetailHeaderBinding)bind(component, view, R.layout.item_exercisedetail_header);
  }
}
