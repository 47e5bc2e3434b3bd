/*
 * Connects a spyglass MentionsEditText to a list of community users: '@' queries become suggestion
 * lists, and mention insertions and deletions are reported through callbacks. setup supplies the
 * users, and setEditor registers this object as the editor's query receiver, mention watcher and
 * suggestions visibility manager. A query goes from onQueryReceived to getSuggestions, then to the
 * optional RichEditorView and to onReceiveSuggestionsResult. onReceiveSuggestionsResult records
 * whether anything is shown and forwards the list to onSuggestionAvailable. displayingSuggestions
 * is the state that spyglass reads back through isDisplayingSuggestions.
 */
package com.norbevia.app.presentation.logic.manager

import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.linkedin.android.spyglass.ui.RichEditorView
import com.linkedin.android.spyglass.mentions.Mentionable
import java.util.Collections
import java.util.Locale

class MentionTokenHandler : QueryTokenReceiver, MentionsEditText.MentionWatcher,
    SuggestionsVisibilityManager {

    /**
     * Only the first constructor sets this; with the second, results reach only
     * onSuggestionAvailable.
     */
    private val editor: RichEditorView?
    private var mentionEditText: MentionsEditText? = null

    private val userBucket = "UserMentions"

    /**
     * Null until setup runs; until then every query yields an empty list.
     */
    private var list: List<UserMentionable>? = null

    /** Whether the last report showed suggestions; spyglass asks it through isDisplayingSuggestions. */
    private var displayingSuggestions = false

    private val onMentionUpdate: ((UserMention) -> Unit)?
    private val onMentionDelete: ((UserMention) -> Unit)?
    private val onContentChange: ((String) -> Unit)?

    var onSuggestionAvailable: ((List<UserMentionable>?, Boolean) -> Unit)?

    constructor(
        editor: RichEditorView,
        onContentChange: (String) -> Unit,
        onSuggestionAvailable: ((List<UserMentionable>?, Boolean) -> Unit)? = null
    ) {
        this.editor = editor
        this.onMentionUpdate = null
        this.onMentionDelete = null
        this.onContentChange = onContentChange
        this.onSuggestionAvailable = onSuggestionAvailable
    }

    /**
     * Callback form: mention changes reach onMentionUpdate or onMentionDelete, and no text is
     * reported.
     */
    constructor(
        onMentionUpdate: ((UserMention) -> Unit)?,
        onMentionDelete: ((UserMention) -> Unit)?,
        onSuggestionAvailable: ((List<UserMentionable>?, Boolean) -> Unit)? = null
    ) {
        this.editor = null
        this.onMentionUpdate = onMentionUpdate
        this.onMentionDelete = onMentionDelete
        this.onSuggestionAvailable = onSuggestionAvailable
        this.onContentChange = null
    }

    fun setEditor(editor: MentionsEditText) {
        // Skips an editor that is already bound so the same instance is not registered twice.
        if(mentionEditText == editor) return
        this.mentionEditText = editor
        editor.setTokenizer(WordTokenizer())
        this.mentionEditText?.addMentionWatcher(this)
        this.mentionEditText?.setQueryTokenReceiver(this)
        this.mentionEditText?.setSuggestionsVisibilityManager(this)
    }

    override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
        // Every mention in the editor must be a UserMentionable, as setup and MentionsEditHandler
        // create; any other type fails this cast.
        val user = mention as UserMentionable
        onMentionUpdate?.invoke(UserMention(user.id, user.name))
        onContentChange?.invoke(text)
    }

    override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
        val user = mention as UserMentionable
        onMentionDelete?.invoke(UserMention(user.id, user.name))
        onContentChange?.invoke(text)
    }

    override fun onMentionPartiallyDeleted(
        mention: Mentionable,
        text: String,
        start: Int,
        end: Int
    ) {
        // A partial deletion is reported exactly like a full one.
        val user = mention as UserMentionable
        onMentionDelete?.invoke(UserMention(user.id, user.name))
        onContentChange?.invoke(text)
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // The one bucket is returned whether or not anything matched. getSuggestions never returns
        // null, so the let block runs on every query, even with an empty list.
        val buckets = Collections.singletonList(userBucket)
        getSuggestions(queryToken)?.let { suggestions ->
            val suggestionResult = SuggestionsResult(queryToken, suggestions)
            editor?.onReceiveSuggestionsResult(suggestionResult, userBucket)
            if (onSuggestionAvailable != null) {
                onReceiveSuggestionsResult(suggestionResult, userBucket)
            }

        }
        return buckets
    }

    /**
     * Only tokens starting with '@' match, by case-insensitive substring: keywords "an" against
     * Anna, Dan and Bob yields Anna and Dan, in list order.
     */
    private fun getSuggestions(queryToken: QueryToken): List<UserMentionable> {
        val keywords = queryToken.keywords.lowercase(Locale.getDefault())
        val result = mutableListOf<UserMentionable>()
        if (queryToken.tokenString.startsWith("@")) {
            list?.forEach { user ->
                val name = user.suggestiblePrimaryText.lowercase(Locale.getDefault())
                if (name.contains(keywords)) {
                    result.add(user)
                }
            }
        }
        return result
    }


    /**
     * The cast holds for results built in onQueryReceived; an empty list is passed with false so
     * the listener can hide its list.
     */
    @Suppress("UNCHECKED_CAST")
    fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        val display = suggestions.isNotEmpty()
        displayingSuggestions = display
        onSuggestionAvailable?.invoke(suggestions as List<UserMentionable>, display)
    }

    /**
     * Replaces the whole candidate list; avatar URLs are carried along but not matched.
     */
    fun setup(items: List<CommunityUser>) {
        val result = mutableListOf<UserMentionable>()
        items.forEach { user ->
            result.add(UserMentionable(user.id, user.name, user.avatarUrl))
        }
        list = result
    }

    /**
     * Only a hide request is handled; showing follows from onReceiveSuggestionsResult.
     */
    override fun displaySuggestions(display: Boolean) {
        if (!display) {
            displayingSuggestions = false
            onSuggestionAvailable?.invoke(null, false)
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        return displayingSuggestions
    }
}
