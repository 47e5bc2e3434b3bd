/*
 * Builds a toolbar with a title, an optional back button, an action shown as either a drawable or
 * a remote image, and an optional secondary button, then styles it and the window status bar by
 * ToolbarType. configure applies everything at once, but if it is called before the view is
 * initialized it stores its arguments in model and returns. onCreated then replays that model
 * through configure and attaches the click listeners. Callbacks live in lateinit fields that are
 * read at click time, so each listener calls whatever was last configured.
 */
package com.norbevia.app.presentation.front.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.norbevia.app.R
import com.norbevia.app.databinding.ModernToolbarBinding
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.norbevia.app.presentation.util.extension.setMargins
import com.squareup.picasso.Picasso

class CustomToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ModernToolbarBinding>(context, attrs, defStyleAttr) {
  /** Layout */
  override val layoutId = R.layout.modern_toolbar

  /** Model */
  var model: ToolbarModel? = null

  /** Callbacks */
  lateinit var onBack: () -> Unit
  /**
   * configure assigns onAction and onSecondary only when the matching argument is non-null.
   */
  lateinit var onAction: () -> Unit
  lateinit var onSecondary: () -> Unit
  /**
   * Holds the secondary ImageView once onCreated assigns it.
   */
  lateinit var secondary: ImageView
  /**
   * Kept from the last configure call; onCreated passes it back into configure, so it must be set
   * before onCreated runs whenever model is non-null.
   */
  lateinit var window: Window

  /** On Create View */
  override fun onCreated() {
    // Replays a configuration queued by an earlier configure call, or one assigned to model
    // directly.
    model?.let {
      configure(
          window = window,
          type = it.type,
          title = it.title,
          onBack = it.onBack,
          onAction = it.onAction,
          actionIcon = it.actionIcon,
          isDividerVisible = it.isDividerVisible,
          onSecondary = it.onSecondary,
          secondaryIcon = it.secondaryIcon,
          actionIconImageUrl = it.actionIconImageUrl
      )
    }
    secondary = viewBinding.secondary
    // Reads onBack at click time; configure assigns it only when a back callback is given and
    // otherwise hides the back button.
    viewBinding.back.setOnClickListener { onBack() }
    // The checks follow the model's callbacks because onAction and onSecondary are lateinit, and a
    // click before they are assigned would throw.
    if (model?.onAction != null) {
      viewBinding.action.setOnClickListener { onAction() }
    }
    if (model?.onSecondary != null) {
      viewBinding.secondary.setOnClickListener { onSecondary() }
    }
  }

  /** On Destroy View */
  override fun onDestroying() {
  }

  /**
   * Replaces only the action drawable; its visibility and click handling stay as configure left
   * them.
   */
  fun updateIcon(@DrawableRes icon: Int) {
    viewBinding.action.setImageResource(icon)
  }

  /** Handle configure toolbar view */
  @SuppressLint("ResourceType")
  fun configure(
      window: Window,
      type: ToolbarType,
      title: String,
      onBack: (() -> Unit)? = null,
      onAction: (() -> Unit)? = null,
      @DrawableRes actionIcon: Int? = 0,
      isDividerVisible: Boolean = true,
      onSecondary: (() -> Unit)? = null,
      @DrawableRes secondaryIcon: Int? = 0,
      actionIconImageUrl: String? = null
  ) {
    // Stored before the early return, so the replay in onCreated has a window to pass.
    this.window = window
    // When view is not initialized, we requeue the values for late configuration.
    if (!isViewInitialized) {
      // Each call made before initialization replaces the model, so only the last one is applied.
      model = ToolbarModel(
          type = type,
          title = title,
          onBack = onBack,
          onAction = onAction,
          actionIcon = actionIcon,
          isDividerVisible = isDividerVisible,
          onSecondary = onSecondary,
          secondaryIcon = secondaryIcon,
          actionIconImageUrl = actionIconImageUrl
      )
      return
    }

    viewBinding.title.text = title
    // Without a back callback, both the arrow and its background are hidden.
    onBack?.let {
      this.onBack = it
    } ?: run {
      viewBinding.back.visibility = View.GONE
      viewBinding.backBackground.visibility = View.GONE
    }

    // The drawable action and the circular avatar both forward to the same callback.
    onAction?.let { action ->
      this.onAction = action
      viewBinding.action.setOnClickListener { action() }
      viewBinding.circularImageIcon.setOnClickListener { action() }
    } ?: run {
      viewBinding.action.visibility = View.GONE
    }

    // A nonzero drawable takes priority, then a non-empty image URL; otherwise the action views
    // and the secondary background are hidden. Example: actionIcon 0 with a URL shows the avatar,
    // while actionIcon null with an empty URL hides the action.
    if (actionIcon != 0 && actionIcon != null) {
      viewBinding.action.visibility = View.VISIBLE
      viewBinding.actionBackground.visibility = View.VISIBLE
      viewBinding.circularImageIcon.visibility = View.GONE
      viewBinding.action.setImageResource(actionIcon)
    } else if (!actionIconImageUrl.isNullOrEmpty()) {
      viewBinding.circularImageIcon.visibility = View.VISIBLE
      // Picasso loads the image asynchronously into the avatar view.
      Picasso.get()
          .load(actionIconImageUrl)
          .into(viewBinding.avatar)
      viewBinding.actionBackground.visibility = View.GONE
    } else {
      viewBinding.circularImageIcon.visibility = View.GONE
      viewBinding.action.visibility = View.GONE
      viewBinding.secondaryBackground.visibility = View.GONE
    }

    onSecondary?.let {
      // The icon is shown only for a nonzero id, but the click listener is attached whenever the
      // callback exists.
      secondaryIcon?.takeIf { it != 0 }?.let {
        viewBinding.secondary.visibility = View.VISIBLE
        viewBinding.secondaryBackground.visibility = View.VISIBLE
        viewBinding.secondary.setImageResource(it)
      }
      this.onSecondary = it
      // this.onSecondary is read at click time, so a later configure call that supplies a new
      // callback takes effect.
      viewBinding.secondary.setOnClickListener { this.onSecondary() }
    } ?: run {
      viewBinding.secondary.visibility = View.GONE
      viewBinding.secondaryBackground.visibility = View.GONE
    }

    when (type) {
      ToolbarType.Header -> {
        viewBinding.back.setImageResource(R.drawable.icon_arrow_back_ios)
        viewBinding.stripesHeader.visibility = View.GONE
        viewBinding.back.visibility = View.GONE
        viewBinding.secondaryBackground.visibility = View.GONE
        viewBinding.toolbar.setBackgroundColor(context.getColor(R.color.white))
        viewBinding.title.setTextColor(context.getColor(R.color.lesson_header))
        val marginDp = context.getPointsDimension(R.dimen.margin_3x).toInt()
        viewBinding.title.setMargins(
            top = marginDp, bottom = marginDp
        )
        viewBinding.title.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        viewBinding.title.textSize = context.getPointsDimension(R.dimen.text_xxxxlarge)
        window.statusBarColor = context.getColor(R.color.white)
        // Runs for any non-null actionIcon, including the default 0, and applies the header tint
        // and a full-opacity background.
        actionIcon?.let {
          viewBinding.action.imageTintList = ColorStateList.valueOf(context.getColor(R.color.lesson_header))
          viewBinding.actionBackground.background = context.getDrawable(R.drawable.background_calendar_item)
          viewBinding.actionBackground.alpha = 1f
        }
      }
      ToolbarType.Compact -> {
        viewBinding.back.setImageResource(R.drawable.icon_back)
        viewBinding.title.setTextAppearance(R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
        viewBinding.title.setTextColor(context.getColor(R.color.white))
        viewBinding.title.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        // The status bar takes the view's baseColor instead of a fixed resource color.
        window.statusBarColor = baseColor
      }
    }

  }

  fun updateTitle(content: String) {
    viewBinding.title.text = content
    viewBinding.title.invalidate()
  }

}
