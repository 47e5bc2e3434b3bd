/*
 * Builds its whole layout in code as a ScrollView around a vertical LinearLayout, which
 * displayLesson refills. The presenter reads request and favoriteTrigger after subscribe(this) and
 * calls displayLesson with the lesson.
 */
package com.norbevia.app.presentation.front.activity

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norbevia.app.R
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.presentation.resource.ResourceDisplayPresenter
import com.norbevia.app.domain.presentation.resource.ResourceDisplayView
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Shows one resource (a lesson): its title, its text, its attachments to open, and its favourite.
 */
class ResourceDisplayActivity : AppCompatActivity(), ResourceDisplayView {

    private val presenter by inject<ResourceDisplayPresenter>()

    /**
     * The request must be present in the intent, because !! throws on first access otherwise.
     */
    override val request by lazy { get<ParametersSerializer>().read(intent, ResourceDisplayView.Request::class)!! }
    override val favoriteTrigger = PublishSubject.create<Unit>()

    private val content by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ScrollView(this).apply { addView(content) })
        presenter.subscribe(this)
    }

    override fun onDestroy() {
        presenter.unsubscribe(this)
        super.onDestroy()
    }

    override fun displayLesson(lesson: ResourceDisplayView.Lesson) {
        // Clearing first makes a repeated call replace the lesson rather than append to it.
        content.removeAllViews()
        listOf(lesson.title, lesson.content).forEach { content.addView(TextView(this).apply { text = it }) }
        lesson.attachments?.forEach { item ->
            content.addView(Button(this).apply {
                text = item.title
                // The opener is fetched on each click. A null title or URL is passed as an empty
                // string.
                setOnClickListener { get<AttachmentOpener>().open(item.title.orEmpty(), item.attachmentUrl.orEmpty()) }
            })
        }
        content.addView(CheckBox(this).apply {
            setText(R.string.workout_favorite)
            isChecked = lesson.favorite
            // A click only signals the presenter. The box flips its own state locally, and the
            // next displayLesson sets it back to lesson.favorite.
            setOnClickListener { favoriteTrigger.onNext(Unit) }
        })
    }
}
