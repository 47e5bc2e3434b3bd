package com.norbevia.app.presentation.logic.manager

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norbevia.app.R
import com.norbevia.app.databinding.UrlPreviewBinding
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.view.CarouselIndicatorView
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageClickListener

/**
 * Shows what a post or comment carries besides its text: its photos and GIFs (one image, or a
 * carousel with its dots), the preview of the first link in its text, and its options button.
 */
class CommunityResourcesManager {

    /**
     * Loads a resource into an image; root is shown, and loading (if any) stays visible until the
     * image has arrived or failed.
     */
    fun displayImage(context: Context, image: ImageView, loading: View?, resource: PostResource, root: View) {
        root.visibility = View.VISIBLE
        image.visibility = View.VISIBLE
        loading?.visibility = View.VISIBLE
        Glide.with(context)
            .load(resource.url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    loading?.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    loading?.visibility = View.GONE
                    return false
                }
            })
            .into(image)
    }

    /**
     * One resource goes into image, several into the carousel (from its first page); a tap hands
     * the resource to onResourceClick, except in a preview.
     */
    fun processResources(
        context: Context,
        resources: List<PostResource>,
        root: View,
        container: ConstraintLayout,
        carousel: CarouselView,
        onResourceClick: (PostResource) -> Unit,
        isPreview: Boolean,
        image: ImageView
    ) {
        when (resources.size) {
            0 -> {
                image.visibility = View.GONE
                carousel.visibility = View.GONE
            }
            1 -> {
                carousel.visibility = View.GONE
                carousel.pageCount = 0
                val resource = resources[0]
                displayImage(context, image, null, resource, container)
                image.setOnClickListener(if (isPreview) null else View.OnClickListener { onResourceClick(resource) })
            }
            else -> {
                image.visibility = View.GONE
                image.setOnClickListener(null)
                container.visibility = View.VISIBLE
                carousel.visibility = View.VISIBLE
                carousel.setImageListener { position, imageView ->
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(resources[position].url).into(imageView)
                }
                carousel.pageCount = resources.size
                carousel.currentItem = 0
                carousel.setImageClickListener(
                    if (isPreview) null else ImageClickListener { position ->
                        onResourceClick(resources[position])
                    }
                )
            }
        }
    }

    /** With no resources the carousel goes and the container shrinks to what it still holds. */
    fun adjustSizeContainer(container: ConstraintLayout, carousel: CarouselView) {
        carousel.visibility = View.GONE
        carousel.pageCount = 0
        container.layoutParams = container.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }

    /**
     * The dots show with two resources or more, and follow the carousel's page; the separator
     * shows in their stead otherwise.
     */
    fun enableIndicator(
        resources: List<PostResource>?,
        indicator: CarouselIndicatorView,
        carousel: CarouselView,
        separator: View
    ) {
        val count = resources?.size ?: 0
        if (count < 2) {
            indicator.visibility = View.GONE
            separator.visibility = View.VISIBLE
            indicator.count = 0
            return
        }
        indicator.visibility = View.VISIBLE
        separator.visibility = View.GONE
        indicator.count = count
        indicator.selectedPosition = carousel.currentItem
        // A reused row keeps its carousel, so the listener is registered once per carousel.
        val previous = carousel.getTag(R.id.carousel_indicator_listener) as? CarouselView.OnPageChangeListener
        previous?.let { carousel.removeOnPageChangeListener(it) }
        val listener = object : CarouselView.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                indicator.selectedPosition = position
            }
        }
        carousel.addOnPageChangeListener(listener)
        carousel.setTag(R.id.carousel_indicator_listener, listener)
    }

    /**
     * A post without resources whose text holds a link shows the link preview; a tap opens the
     * link.
     */
    fun formatRichLinks(post: Post, root: View, preview: UrlPreviewBinding, container: ConstraintLayout) {
        val link = findLink(post)
        if (link == null || !post.resources.isNullOrEmpty()) {
            preview.root.visibility = View.GONE
            preview.root.setOnClickListener(null)
            return
        }
        container.visibility = View.VISIBLE
        preview.root.visibility = View.VISIBLE
        preview.root.contentDescription = link
        preview.root.setOnClickListener {
            val uri = Uri.parse(if (link.contains("://")) link else "https://$link")
            root.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The media container shows when the post has resources or a link to preview; the single image
     * and the carousel were set by processResources.
     */
    fun handleContainer(
        post: Post,
        container: ConstraintLayout,
        preview: UrlPreviewBinding,
        images: CarouselView,
        image: ImageView
    ) {
        val resources = post.resources.orEmpty()
        val hasLink = resources.isEmpty() && findLink(post) != null
        container.visibility = if (resources.isNotEmpty() || hasLink) View.VISIBLE else View.GONE
        preview.root.visibility = if (hasLink) View.VISIBLE else View.GONE
        images.visibility = if (resources.size > 1) View.VISIBLE else View.GONE
        image.visibility = if (resources.size == 1) View.VISIBLE else View.GONE
    }

    /** The options button of a post or comment hands it to onOptions. */
    fun enableOwnership(options: ImageView, post: Post, onOptions: (Post) -> Unit) {
        options.visibility = View.VISIBLE
        options.setOnClickListener { onOptions(post) }
    }

    /** The first web address of the text written with its scheme or "www.". */
    private fun findLink(post: Post): String? {
        val description = post.description ?: return null
        val matcher = Patterns.WEB_URL.matcher(description)
        while (matcher.find()) {
            val link = matcher.group()
            val lower = link.lowercase()
            if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("www.")) return link
        }
        return null
    }
}
