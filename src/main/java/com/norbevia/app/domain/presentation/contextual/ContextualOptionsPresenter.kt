/*
 * Builds the menu of actions for the context named by the view's mode and hands it to the view in
 * one showOptions call when the presenter subscribes. Several builders extend a base list: the
 * community-write list grows from the read list, the video list from the photo list, the GIF list
 * from the video list, and the coach lists append a pin or unpin entry to the client lists. Every
 * label comes from view.getTextContent with a key, and every entry is made through buildItem. The
 * view must therefore resolve text and supply its entities by the time onSubscribed runs.
 */
package com.norbevia.app.domain.presentation.contextual

import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.structure.model.Post

class ContextualOptionsPresenter : Presenter<ContextualOptionsView>() {

    override fun onSubscribed(view: ContextualOptionsView) {
        // Each mode maps to exactly one builder. The presenter holds no fields, so each
        // subscription rebuilds the list from the view's current mode and entity.
        when (view.mode) {
            ContextualOptionsView.Mode.COMMUNITY_CLIENT_OPTIONS ->
                view.showOptions(itemsForClient(view))
            ContextualOptionsView.Mode.COMMUNITY_COACH_OPTIONS ->
                view.showOptions(itemsForCoach(view))
            ContextualOptionsView.Mode.COMMUNITY_CLIENT_OPTIONS_ON_PUBLIC_POSTS ->
                view.showOptions(itemsForClientOnPublicPost(view))
            ContextualOptionsView.Mode.COMMUNITY_COACH_OPTIONS_ON_PUBLIC_POSTS ->
                view.showOptions(itemsForCoachOnPublicPost(view))
            ContextualOptionsView.Mode.COACH_NOTES ->
                view.showOptions(itemsForNotesForCoaches(view))
            ContextualOptionsView.Mode.PHOTO_SELECTION ->
                view.showOptions(itemsForPhotosUpload(view))
            ContextualOptionsView.Mode.PHOTO_AND_VIDEO ->
                view.showOptions(itemsForPhotosAndVideos(view))
            ContextualOptionsView.Mode.COMMUNITY_READ ->
                view.showOptions(itemsForCommunityRead(view))
            ContextualOptionsView.Mode.COMMUNITY_WRITE ->
                view.showOptions(itemsForCommunityWrite(view))
            ContextualOptionsView.Mode.PHOTO_AND_VIDEO_GIF ->
                view.showOptions(itemForMessages(view))
        }
    }

    /**
     * Resulting order for the GIF mode is GIF, library, photo, video, cancel. Index 0 puts GIF
     * ahead of everything the video list built.
     */
    private fun itemForMessages(view: ContextualOptionsView): List<ContextualOptionsView.Item.Option> =
        itemsForPhotosAndVideos(view).toMutableList().apply {
            add(
                0,
                buildItem(
                    ContextualOptionsView.OPTION.GIF,
                    view.getTextContent("gif"),
                    false,
                    false
                )
            )
        }

    private fun itemsForPhotosAndVideos(view: ContextualOptionsView): List<ContextualOptionsView.Item.Option> {
        // The video option goes right before the trailing cancel option
        return itemsForPhotosUpload(view).toMutableList().apply {
            // Index 2 relies on itemsForPhotosUpload returning exactly library, photo, cancel in
            // that order. Adding another entry before cancel there would leave video ahead of that
            // entry instead of directly before cancel.
            add(
                2,
                buildItem(
                    ContextualOptionsView.OPTION.TAKE_VIDEO,
                    view.getTextContent("videopicker_video"),
                    false,
                    false
                )
            )
        }
    }

    /**
     * Yields [EDIT, REMOVE]: the read list with delete appended last. Neither entry has a divider
     * or is cancelable.
     */
    private fun itemsForCommunityWrite(view: ContextualOptionsView): List<ContextualOptionsView.Item.Option> =
        itemsForCommunityRead(view).toMutableList().apply {
            add(
                buildItem(
                    ContextualOptionsView.OPTION.REMOVE,
                    view.getTextContent("delete"),
                    false,
                    false
                )
            )
        }

    /**
     * Read access gets only the edit entry, so this list always has a single element.
     */
    private fun itemsForCommunityRead(view: ContextualOptionsView): List<ContextualOptionsView.Item.Option> {
        val list = mutableListOf<ContextualOptionsView.Item.Option>()
        val editOption = buildItem(
            ContextualOptionsView.OPTION.EDIT,
            view.getTextContent("edit_community_info"),
            false,
            false

        )
        list.add(editOption)

        return list
    }

    private fun itemsForNotesForCoaches(view: ContextualOptionsView): List<ContextualOptionsView.Item.Option> {
        val list = mutableListOf<ContextualOptionsView.Item.Option>()
        // The note's pinned state picks exactly one of PIN or UNPIN. The list therefore always has
        // three entries, in the order toggle, edit, delete.
        val option: ContextualOptionsView.Item.Option = if (!view.entityAsNote.isPinned()) {
            buildItem(
                ContextualOptionsView.OPTION.PIN,
                view.getTextContent("community_pin_post"),
                false,
                true
            )
        } else {
            buildItem(
                ContextualOptionsView.OPTION.UNPIN,
                view.getTextContent("community_unpin_post"),
                false,
                true
            )
        }

        val editOption = buildItem(
            ContextualOptionsView.OPTION.EDIT,
            view.getTextContent("edit_community_info"),
            false,
            true
        )

        // Delete is the only cancelable entry here and comes last, so it is the only one without a
        // divider.
        val removeOption = buildItem(
            ContextualOptionsView.OPTION.REMOVE,
            view.getTextContent("delete"),
            true,
            false
        )

        list.apply {
            add(option)
            add(editOption)
            add(removeOption)
        }

        return list.toList()
    }

    /**
     * hasDivider affects only the delete entry, while edit always carries a divider. Both callers
     * in this class leave it false, giving [EDIT with divider, REMOVE cancelable without divider].
     */
    private fun itemsForClient(
        view: ContextualOptionsView,
        hasDivider: Boolean = false
    ): List<ContextualOptionsView.Item.Option> {
        val list = mutableListOf<ContextualOptionsView.Item.Option>()

        val editOption = buildItem(
            ContextualOptionsView.OPTION.EDIT,
            view.getTextContent("edit_community_info"),
            false,
            true
        )
        val removeOption = buildItem(
            ContextualOptionsView.OPTION.REMOVE,
            view.getTextContent("delete"),
            true,
            hasDivider
        )
        list.apply {
            add(editOption)
            add(removeOption)
        }

        return list.toList()
    }

    /**
     * Unlike itemsForClient, hasDivider applies to both report and block. The client public-post
     * mode uses the default false, and the coach public-post mode passes true. Neither entry is
     * cancelable.
     */
    private fun itemsForClientOnPublicPost(
        view: ContextualOptionsView,
        hasDivider: Boolean = false
    ): List<ContextualOptionsView.Item.Option> {
        val list = mutableListOf<ContextualOptionsView.Item.Option>()
        val reportOption = buildItem(
            ContextualOptionsView.OPTION.REPORT_POST,
            view.getTextContent("report_post"),
            false,
            hasDivider

        )
        val blockOption = buildItem(
            ContextualOptionsView.OPTION.ON_BLOCK_USER,
            view.getTextContent("block_user"),
            false,
            hasDivider

        )
        list.apply {
            add(reportOption)
            add(blockOption)
        }

        return list.toList()
    }

    private fun itemsForCoach(view: ContextualOptionsView): List<ContextualOptionsView.Item.Option> {
        // Example for a pinned post: [EDIT, REMOVE, UNPIN]. When the entity is not a post, the
        // result equals the client list.
        val clientList = itemsForClient(view, false)
        val list = mutableListOf<ContextualOptionsView.Item.Option>()
        list.addAll(clientList)
        coachHandlingPost(view, list)
        return list.toList()
    }

    private fun itemsForCoachOnPublicPost(view: ContextualOptionsView): List<ContextualOptionsView.Item.Option> {
        // Passing true gives report and block dividers, separating them from the pin or unpin
        // entry that coachHandlingPost may append.
        val clientList = itemsForClientOnPublicPost(view, true)
        val list = mutableListOf<ContextualOptionsView.Item.Option>()
        list.addAll(clientList)
        coachHandlingPost(view, list)

        return list.toList()
    }

    // Adds a pin or unpin option, but only when the entity is an actual post
    private fun coachHandlingPost(
        view: ContextualOptionsView,
        items: MutableList<ContextualOptionsView.Item.Option>
    ) {
        val post = view.entityAsPost
        // An unpinned post gets PIN and a pinned one gets UNPIN. Either is appended after the
        // existing entries, without a divider and not cancelable.
        if (!post.isPinned() && post.isPost()) {
            items.add(
                buildItem(
                    ContextualOptionsView.OPTION.PIN,
                    view.getTextContent("community_pin_post"),
                    false,
                    false
                )
            )
        } else if (post.isPost()) {
            items.add(
                buildItem(
                    ContextualOptionsView.OPTION.UNPIN,
                    view.getTextContent("community_unpin_post"),
                    false,
                    false
                )
            )
        }
    }

    private fun itemsForPhotosUpload(view: ContextualOptionsView): List<ContextualOptionsView.Item.Option> {
        val list = mutableListOf<ContextualOptionsView.Item.Option>()

        val chooseOption = buildItem(
            ContextualOptionsView.OPTION.CHOOSE_FROM_LIBRARY,
            view.getTextContent("imagepicker_gallery"),
            false,
            true
        )
        val takePhoto = buildItem(
            ContextualOptionsView.OPTION.TAKE_PHOTO,
            view.getTextContent("imagepicker_photo"),
            false,
            true
        )

        // Cancel reuses the REMOVE id with the cancel label, so the view receives REMOVE as its
        // id. It is the only cancelable entry in this list.
        val cancelOption = buildItem(
            ContextualOptionsView.OPTION.REMOVE,
            view.getTextContent("cancel"),
            true,
            false,
        )
        list.apply {
            add(chooseOption)
            add(takePhoto)
            add(cancelOption)
        }

        return list.toList()
    }

    /**
     * Maps the arguments positionally onto Option's fields: the first Boolean is isCancelable and
     * the second is hasDivider.
     */
    private fun buildItem(
        id: ContextualOptionsView.OPTION,
        title: String,
        isCancelable: Boolean,
        hasDivider: Boolean
    ): ContextualOptionsView.Item.Option =
        ContextualOptionsView.Item.Option(
            id,
            title,
            isCancelable,
            hasDivider
        )
}
