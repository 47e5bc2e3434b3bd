/*
 * Relays every adapter callback onto a subject the presenter consumes. The presenter sends back
 * the form rows through displayForm and switches submit on and off. It also asks for pickers
 * through displayTimezones and manageSelection. A picked assignment round-trips as follows:
 * manageSelection uses the AssignmentType's ordinal as the request code, and onActivityResult maps
 * that code back to emit (type, task) on assignTask. A time zone picked from the dialog is emitted
 * as (TIMEZONE name, index).
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityNewProfileBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.client.NewUserPresenter
import com.norbevia.app.domain.presentation.client.NewUserView
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.presentation.timezone.TimeZoneView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The form a coach fills in to register a new client; each assignment row is picked in
 * ManageClientTasksActivity.
 */
class NewUserActivity : BaseActivity<ActivityNewProfileBinding>(), NewUserView {

    private val presenter: NewUserPresenter by inject()

    /**
     * Re-read on every access, so it follows configuration changes. It takes the first of the
     * configured locales.
     */
    override val locale: Locale get() = resources.configuration.locales[0]
    override val submitForm: Observable<Unit> by lazy { binding.done.clicks() }
    override val onItemClick = PublishSubject.create<String>()
    override val dayClickTrigger = PublishSubject.create<CalendarDay>()
    override val assignTask = PublishSubject.create<Pair<AssignmentType, ClientTask>>()
    override val onItemSwitch = PublishSubject.create<Pair<String, Boolean>>()
    override val onItemSelected = PublishSubject.create<Pair<String, Int>>()
    override val onTextChanged = PublishSubject.create<Pair<String?, ListItem.EditTextItem>>()

    private val adapter = ListItemAdapter(
        onClick = { (it as? ListItem.TextItem)?.let { item -> onItemClick.onNext(item.id) } },
        onText = { text, item -> onTextChanged.onNext(text to item) },
        onSwitch = { id, checked -> onItemSwitch.onNext(id to checked) },
        onDay = dayClickTrigger::onNext
    )

    override fun getActivityLayout() = R.layout.activity_new_profile

    override fun onCreated() {
        binding.toolbarView.configure(window, ToolbarType.Compact, getString(R.string.new_client_title), { finish() })
        binding.profileSettings.layoutManager = LinearLayoutManager(this)
        binding.profileSettings.adapter = adapter
        // Submit stays disabled until the presenter calls enableSubmit.
        binding.done.isEnabled = false
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    /**
     * Resolves a string resource by its name. An unknown name makes getIdentifier return 0, and
     * getString then throws Resources.NotFoundException.
     */
    override fun getTextContent(id: String): String = getString(resources.getIdentifier(id, "string", packageName))

    override fun displayForm(items: List<ListItem>) {
        adapter.items = items
    }

    /**
     * which is the position in the timezones list as given, so the presenter must index the same
     * list.
     */
    override fun displayTimezones(timezones: List<TimeZoneView.Item.TimeZone>, profile: UserProfile) {
        AlertDialog.Builder(this)
            .setItems(timezones.map { it.name }.toTypedArray()) { _, which -> onItemSelected.onNext(AssignmentType.TIMEZONE.name to which) }
            .show()
    }

    /**
     * The request code is the type's ordinal. For example, ordinal 2 comes back as requestCode 2,
     * and AssignmentType.values()[2] turns it into the type again.
     */
    override fun manageSelection(request: GetClientTasksRequest) {
        @Suppress("DEPRECATION")
        startActivityForResult(get<ParametersSerializer>().write(Intent(this, ManageClientTasksActivity::class.java), listOf(request)), request.assignmentType.ordinal)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No data, as on cancel, or no ClientTask in it emits nothing. The result code is not
        // checked. requestCode must be an ordinal, as set in manageSelection.
        data?.let { get<ParametersSerializer>().read(it, ClientTask::class) }?.let { assignTask.onNext(AssignmentType.values()[requestCode] to it) }
    }

    override fun enableSubmit() {
        binding.done.isEnabled = true
    }

    override fun disableSubmit() {
        binding.done.isEnabled = false
    }

    override fun presentHome() = finish()

    /**
     * Falls back to the throwable's toString when it has no message.
     */
    override fun presentError(error: Throwable) = Toast.makeText(this, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
}
