/*
 * Exposes the views of the community_post_item layout as typed final fields, so callers reach them
 * without findViewById: author header, text content, image carousel and indicator, like and
 * comment rows, four client image cards and a nested URL preview. The static inflate and bind
 * factories pass the layout id and a binding component to ViewDataBinding, which builds the
 * concrete subclass. That subclass's constructor hands the located views to the protected
 * constructor here. Overloads without a component use DataBindingUtil's default one, and the
 * overloads that take a component are marked deprecated.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CarouselIndicatorView;
import com.synnapps.carouselview.CarouselView;

/**
 * Abstract, so callers get instances through the static factories below rather than through a
 * constructor.
 */
public abstract class CommunityPostItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatar1;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CarouselView carousel;

  @NonNull
  public final CarouselIndicatorView carouselIndicator;

  @NonNull
  public final CardView client1;

  @NonNull
  public final ImageView client1Image;

  @NonNull
  public final CardView client2;

  @NonNull
  public final ImageView client2Image;

  @NonNull
  public final CardView client3;

  @NonNull
  public final ImageView client3Image;

  @NonNull
  public final CardView client4;

  @NonNull
  public final ImageView client4Image;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeAvatar1;

  @NonNull
  public final ConstraintLayout likeContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView options;

  @NonNull
  public final ConstraintLayout picturesContainer;

  @NonNull
  public final ImageView postImage;

  /**
   * preview is a nested binding rather than a View, so the preview's own views are reached through
   * its fields, and its outer view through preview.getRoot().
   */
  @NonNull
  public final UrlPreviewBinding preview;

  @NonNull
  public final TextView previousComments;

  @NonNull
  public final View thinSeparator;

  @NonNull
  public final View topSeparator;

  /**
   * Receives views already located in the inflated hierarchy, in field-name order rather than
   * layout order, and stores each in its final field once. _localFieldCount goes to the base
   * class, which sizes its observable-field listeners from it.
   */
  protected CommunityPostItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView avatar, @NonNull CardView avatar1,
      @NonNull CardView cardView, @NonNull CarouselView carousel,
      @NonNull CarouselIndicatorView carouselIndicator, @NonNull CardView client1,
      @NonNull ImageView client1Image, @NonNull CardView client2, @NonNull ImageView client2Image,
      @NonNull CardView client3, @NonNull ImageView client3Image, @NonNull CardView client4,
      @NonNull ImageView client4Image, @NonNull TextView comment,
      @NonNull ConstraintLayout commentContainer, @NonNull ImageView commentIcon,
      @NonNull TextView commentsCount, @NonNull TextView content,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView date, @NonNull TextView like,
      @NonNull ImageView likeAvatar1, @NonNull ConstraintLayout likeContainer,
      @NonNull TextView likeCount, @NonNull ImageView likeIcon, @NonNull TextView name,
      @NonNull ImageView options, @NonNull ConstraintLayout picturesContainer,
      @NonNull ImageView postImage, @NonNull UrlPreviewBinding preview,
      @NonNull TextView previousComments, @NonNull View thinSeparator, @NonNull View topSeparator) {
    // The base class keeps _root, so getRoot() returns it, and it also keeps the component used by
    // later rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatar1 = avatar1;
    this.cardView = cardView;
    this.carousel = carousel;
    this.carouselIndicator = carouselIndicator;
    this.client1 = client1;
    this.client1Image = client1Image;
    this.client2 = client2;
    this.client2Image = client2Image;
    this.client3 = client3;
    this.client3Image = client3Image;
    this.client4 = client4;
    this.client4Image = client4Image;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.commentIcon = commentIcon;
    this.commentsCount = commentsCount;
    this.content = content;
    this.contentContainer = contentContainer;
    this.date = date;
    this.like = like;
    this.likeAvatar1 = likeAvatar1;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.name = name;
    this.options = options;
    this.picturesContainer = picturesContainer;
    this.postImage = postImage;
    this.preview = preview;
    this.previousComments = previousComments;
    this.thinSeparator = thinSeparator;
    this.topSeparator = topSeparator;
  }

  /**
   * With attachToRoot true the inflated post is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit DataBindingComponent, which may be null;
   * the result comes back already typed as this binding.
   */
  @Deprecated
  @NonNull
  public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityPostItemBinding>inflateInternal(inflater, R.layout.community_post_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root element's layout_* attributes
   * have no parent to resolve against.
   */
  @NonNull
  public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less form with an explicit component; the null root and false keep the returned
   * hierarchy detached.
   */
  @Deprecated
  @NonNull
  public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityPostItemBinding>inflateInternal(inflater, R.layout.community_post_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating it; the lookup is keyed by the
   * community_post_item layout id, so the view is expected to be that layout's root.
   */
  @NonNull
  public static CommunityPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a generic ViewDataBinding, which is why it is downcast to this type.
   */
  @Deprecated
  @NonNull
  public static CommunityPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityPostItemBinding)bind(component, view, R.layout.community_post_item);
  }
}
