/*
 * Declares the views of the comment footer layout and the static factories that inflate or bind
 * it. Every inflate overload ends in inflateInternal with R.layout.community_comment_container,
 * and bind wraps a view that already exists. Overloads without a component use DataBindingUtil's
 * default. The protected constructor stores each view it gets from a subclass in a final field.
 * resourcePreview is a child binding rather than a view, so the subclass must keep its rebinds and
 * lifecycle in step.
 */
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

import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.UploadProgressContainerView;

/**
 * Views of R.layout.community_comment_container, the footer under a community post: the comment
 * input with @mentions and its suggestions, the gif/photo/send buttons, the attached resource
 * (an included binding) and the upload progress.
 */
public abstract class CommunityCommentContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonGif;

  @NonNull
  public final ImageView buttonPhoto;

  @NonNull
  public final ImageView buttonSend;

  /**
   * A mention-aware edit text from the spyglass library, not a plain EditText. It is the field
   * where a comment is typed.
   */
  @NonNull
  public final MentionsEditText inputMessage;

  /**
   * Lists the mention suggestions for the input.
   */
  @NonNull
  public final RecyclerView mentionsRecycler;

  /**
   * The binding of the included resource preview layout. Its views are reached through it.
   */
  @NonNull
  public final CommunityResourcePreviewBinding resourcePreview;

  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final UploadProgressContainerView uploadProgressContainer;

  /**
   * The text of the reply target.
   */
  @NonNull
  public final TextView userToReply;

  /**
   * Parameters are in field-name order; subclasses must pass each view in exactly this order.
   */
  protected CommunityCommentContainerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView buttonGif, @NonNull ImageView buttonPhoto,
      @NonNull ImageView buttonSend, @NonNull MentionsEditText inputMessage,
      @NonNull RecyclerView mentionsRecycler, @NonNull CommunityResourcePreviewBinding resourcePreview,
      @NonNull View separator, @NonNull UploadProgressContainerView uploadProgressContainer,
      @NonNull TextView userToReply) {
    // The local field count sets how many observed fields ViewDataBinding tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGif = buttonGif;
    this.buttonPhoto = buttonPhoto;
    this.buttonSend = buttonSend;
    this.inputMessage = inputMessage;
    this.mentionsRecycler = mentionsRecycler;
    this.resourcePreview = resourcePreview;
    this.separator = separator;
    this.uploadProgressContainer = uploadProgressContainer;
    this.userToReply = userToReply;
  }

  @NonNull
  public static CommunityCommentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without one share the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityCommentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<CommunityCommentContainerBinding>inflateInternal(inflater, R.layout.community_comment_container, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityCommentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityCommentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left detached.
    return ViewDataBinding.<CommunityCommentContainerBinding>inflateInternal(inflater, R.layout.community_comment_container, null, false, component);
  }

  @NonNull
  public static CommunityCommentContainerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityCommentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from community_comment_container.
    return (CommunityCommentContainerBinding)bind(component, view, R.layout.community_comment_container);
  }
}
