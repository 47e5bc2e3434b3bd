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
 * Views of R.layout.display_reaction: one emoji per reaction type, then the number of reactions.
 */
public abstract class DisplayReactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView emojiFire;

  @NonNull
  public final TextView emojiHeart;

  @NonNull
  public final TextView emojiLaugh;

  @NonNull
  public final TextView emojiLike;

  @NonNull
  public final TextView emojiMuscle;

  @NonNull
  public final TextView emojiUnlike;

  protected DisplayReactionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView counter, @NonNull TextView emojiFire, @NonNull TextView emojiHeart, @NonNull TextView emojiLaugh, @NonNull TextView emojiLike, @NonNull TextView emojiMuscle, @NonNull TextView emojiUnlike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.emojiFire = emojiFire;
    this.emojiHeart = emojiHeart;
    this.emojiLaugh = emojiLaugh;
    this.emojiLike = emojiLike;
    this.emojiMuscle = emojiMuscle;
    this.emojiUnlike = emojiUnlike;
  }

  @NonNull
  public static DisplayReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisplayReactionBinding>inflateInternal(inflater, R.layout.display_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisplayReactionBinding>inflateInternal(inflater, R.layout.display_reaction, null, false, component);
  }

  @NonNull
  public static DisplayReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayReactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DisplayReactionBinding)bind(component, view, R.layout.display_reaction);
  }
}
