/*
 * Binds the icon-and-notification item layout by looking up its three children by id and keeping
 * them with the root. inflate builds the tree and hands it to bind. bind either returns a complete
 * binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbevia.app.R;

public final class IconAndNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView statusBackground;

  @NonNull
  public final TextView title;

  private IconAndNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull CardView statusBackground, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.statusBackground = statusBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconAndNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached, so parent only lends layout parameters. Attaching,
   * when requested, is a separate addView.
   */
  @NonNull
  public static IconAndNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_and_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconAndNotificationItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, a missing statusBackground leaves id at R.id.statusBackground, and the message
    // names that resource.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      CardView statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all three children exist.
      return new IconAndNotificationItemBinding((ConstraintLayout) rootView, icon,
          statusBackground, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
