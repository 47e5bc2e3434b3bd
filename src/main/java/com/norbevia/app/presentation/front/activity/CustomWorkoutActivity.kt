/*
 * Collects two free-text fields through the adapter's onText callback into a map keyed by item id.
 * It turns each click on done into a CustomWorkoutRequest on saveTrigger, for the presenter to
 * save. The presenter answers through presentSaved, which closes the screen. The client id is
 * read, with a blocking call, on every click.
 */
package com.norbevia.app.presentation.front.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.databinding.ActivityNewProfileBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.workout.CustomWorkoutPresenter
import com.norbevia.app.domain.presentation.workout.CustomWorkoutView
import com.norbevia.app.domain.structure.request.CustomWorkoutRequest
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Builds a custom workout for the client a coach acts as: a title and its exercises (comma-separated),
 * saved into the client's plan for today.
 */
class CustomWorkoutActivity : BaseActivity<ActivityNewProfileBinding>(), CustomWorkoutView {

    private val presenter: CustomWorkoutPresenter by inject()
    /**
     * Holds the latest text per field id ("title", "exercises"). A field never edited is absent,
     * and orEmpty turns it into "".
     */
    private val texts = mutableMapOf<String, String?>()
    /**
     * Every edit overwrites that field's entry, so only the last text is kept.
     */
    private val adapter = ListItemAdapter(onText = { text, item -> texts[item.id] = text })

    /**
     * Lazy because it needs binding, which exists only after creation. The presenter subscribes in
     * onCreated. The exercises text is split on commas, trimmed and emptied of blanks: "Squat, ,
     * Lunge " gives ["Squat", "Lunge"].
     */
    override val saveTrigger by lazy {
        binding.done.clicks().map {
            CustomWorkoutRequest(get<GetLocalUserToImpersonate>()(Unit).blockingFirst().id, texts["title"].orEmpty(),
                texts["exercises"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() })
        }
    }

    override fun getActivityLayout() = R.layout.activity_new_profile

    override fun onCreated() {
        binding.toolbarView.configure(window, ToolbarType.Compact, getString(R.string.tasks_add_workout), { finish() })
        binding.profileSettings.layoutManager = LinearLayoutManager(this)
        binding.profileSettings.adapter = adapter
        // These ids must match the keys read in saveTrigger, or the request carries empty values.
        adapter.items = listOf(
            ListItem.EditTextItem("title", getString(R.string.custom_workout_title), content = null, hint = ""),
            ListItem.EditTextItem("exercises", getString(R.string.custom_workout_exercises), content = null, hint = "")
        )
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    /**
     * Closes the screen once the presenter reports the save.
     */
    override fun presentSaved() = finish()
}
