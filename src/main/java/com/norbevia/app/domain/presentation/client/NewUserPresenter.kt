/*
 * Drives a form for creating a new client. On subscription it loads the timezone list and the user
 * profile, and keeps every form value in one mutable FormStateDto held by a BehaviorSubject. Each
 * view event writes into that state. Selection, switch and timezone events then rebuild the whole
 * item list through processForm, once the timezone list has arrived. Text and date events only
 * update the state. Submitting turns the current state into a NewClient request, sends it through
 * addNewClient and returns the view home. Every subscription is tied to the view through
 * disposedBy.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.timezone.TimezoneHandler
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.presentation.timezone.TimeZoneView
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ClientAttributes
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.MemberAttributes
import com.norbevia.app.domain.structure.request.NewClient
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone

@Suppress("OPT_IN_USAGE")
class NewUserPresenter(
    private val getTimezoneListOperation: Operation<Unit, TimezoneList>,
    private val timezoneHandler: TimezoneHandler,
    private val getUserProfile: Operation<Unit, UserProfile>,
    private val addNewClient: Operation<NewClient, Unit>
) : Presenter<NewUserView>() {

    override fun onSubscribed(view: NewUserView) {
        // Nothing in this class calls onNext on this subject. It is handed to
        // timezoneHandler.processTimeZones, and its value is read for the default timezone on
        // submit and as the lookup list for timezone selection indices.
        val timezoneList = BehaviorSubject.create<List<Pair<String, TimeZone>>>()
        val timezonesList = BehaviorSubject.create<TimezoneList>()
        val userProfile = BehaviorSubject.create<UserProfile>()
        val formStateDtoBehaviorSubject = BehaviorSubject.create<FormStateDto>()

        // The seed must come before buildUserForm and the event handlers, because each of them
        // reads formState.value with a non-null assertion and would throw on an empty subject.
        formStateDtoBehaviorSubject.onNext(FormStateDto())

        buildUserForm(view, timezoneList, timezonesList, formStateDtoBehaviorSubject)
        getUserProfile(view, userProfile)

        // The asserted first name, last name and email depend on submit being enabled only when
        // all three are non-empty, as subscribeToInputFields decides. With no chosen timezone, the
        // first entry of timezoneList is used, and the final assertion throws if that is also
        // missing. Tag ids are wrapped in MemberAttributes only when the tag list is non-null.
        view.submitForm.map {
            val formState = formStateDtoBehaviorSubject.value!!
            val newClient = NewClient(
                attributes = ClientAttributes(
                    firstName = formState.firstName!!,
                    lastName = formState.lastName!!,
                    email = formState.email!!,
                    timezone = (formState.timezone ?: timezoneList.value?.firstOrNull()?.second)?.id!!
                ),
                programId = formState.program?.id,
                startDate = formState.startDate?.toStandardDateString(),
                memberTags = formState.tag?.map { tag -> tag.id }?.let { tagIds ->
                    MemberAttributes(tagIds)
                },
                coaches = formState.coaches?.map { coach -> coach.id },
                communityId = formState.community?.id,
                resourcesFolders = formState.resourcesFolder?.map { folder -> folder.id },
                sendInvite = formState.sendInvite
            )
            // presentHome runs inside map, so navigation happens only when the operation emits a
            // value. The inner subscription is also disposed with the view.
            addNewClient(newClient)
                .runWith(view, true, true, true)
                .map { view.presentHome() }
                .subscribe()
                .disposedBy(view)
        }.subscribe().disposedBy(view)

        // The event tag must be an AssignmentType name, such as the ids given to the TextItems
        // below. valueOf throws IllegalArgumentException for any other string.
        view.onItemClick.map { eventTag ->
            return@map when (AssignmentType.valueOf(eventTag)) {
                AssignmentType.TIMEZONE -> {
                    // This assumes getTimezoneListOperation has already emitted, because
                    // timezonesList.value is asserted non-null.
                    val timeZones = timezoneHandler.processTimeZones(
                        view.locale,
                        view.getTextContent("profile_timezone_format"),
                        timezonesList.value!!,
                        timezoneList
                    )
                    // The timezone list is shown only after the profile has loaded. Before that,
                    // the click maps to Unit and nothing is displayed.
                    userProfile.value?.let {
                        view.displayTimezones(timeZones.map { timeZone -> TimeZoneView.Item.TimeZone(timeZone) }, it)
                    } ?: Unit
                }
                else -> {
                    // Every other assignment type opens a selection screen for the user's
                    // organization. organizationId is null while the profile is still loading.
                    view.manageSelection(
                        GetClientTasksRequest(
                            assignmentType = AssignmentType.valueOf(eventTag),
                            organizationId = userProfile.value?.organizationId
                        )
                    )
                }
            }
        }.subscribe().disposedBy(view)

        // The picked date is written into the shared state without a re-render. It is read again
        // at submit time and on the next processForm.
        view.dayClickTrigger.map { date ->
            val formState = formStateDtoBehaviorSubject.value!!
            formState.startDate = date
            formStateDtoBehaviorSubject.onNext(formState)
        }.subscribe().disposedBy(view)

        subscribeToItemSelection(view, formStateDtoBehaviorSubject, timezonesList, timezoneList)
        subscribeToTimezoneChanges(view, timezoneList, timezonesList, formStateDtoBehaviorSubject)
        subscribeToInputFields(view, formStateDtoBehaviorSubject)
        subscribeToSwitchFields(view, formStateDtoBehaviorSubject, timezonesList, timezoneList)
    }

    private fun subscribeToItemSelection(
        view: NewUserView,
        formState: BehaviorSubject<FormStateDto>,
        timezones: BehaviorSubject<TimezoneList>,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>
    ) {
        // Single-value types (program, community) replace the stored item. List types (coaches,
        // tags, folders) append to their list, and the append is skipped when that list is null.
        // Nothing is de-duplicated, so picking the same coach twice lists it twice.
        view.assignTask.map { pair ->
            val formStateDto = formState.value!!
            when (pair.first) {
                AssignmentType.NEW_USER_PROGRAM -> formStateDto.program = pair.second
                AssignmentType.COACHES -> formStateDto.coaches?.add(pair.second)
                AssignmentType.COMMUNITY -> formStateDto.community = pair.second
                AssignmentType.TAGS -> formStateDto.tag?.add(pair.second)
                AssignmentType.RESOURCES_FOLDER -> formStateDto.resourcesFolder?.add(pair.second)
                else -> {}
            }
            // The same mutated instance is pushed back, so formState.value already reflected the
            // change. Every reader shares this one object.
            formState.onNext(formStateDto)
            // The form is rebuilt only once the timezone list has loaded. Before that, the first
            // render in buildUserForm picks up whatever state has accumulated.
            timezones.value?.let {
                processForm(
                    view,
                    timezones.value!!,
                    timezoneList,
                    formState
                )
            } ?: Unit
        }.subscribe().disposedBy(view)
    }

    private fun subscribeToSwitchFields(
        view: NewUserView,
        formState: BehaviorSubject<FormStateDto>,
        timezones: BehaviorSubject<TimezoneList>,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>
    ) {
        // Switch ids are Field names. Only INVITE changes state, but any switch still triggers a
        // re-render.
        view.onItemSwitch.map { pair ->
            val formStateDto = formState.value!!
            when (Field.valueOf(pair.first)) {
                Field.INVITE -> formStateDto.sendInvite = pair.second
                else -> {}
            }
            formState.onNext(formStateDto)
            timezones.value?.let {
                processForm(
                    view,
                    timezones.value!!,
                    timezoneList,
                    formState
                )
            } ?: Unit
        }.subscribe().disposedBy(view)
    }

    private fun getUserProfile(view: NewUserView, profile: BehaviorSubject<UserProfile>) {
        // Only the profile value is published. The click handlers read it to show timezones and to
        // scope selections to the organization.
        getUserProfile(Unit).runWith(view, true, false, false).map { profile.onNext(it) }.subscribe().disposedBy(view)
    }

    private fun buildUserForm(
        view: NewUserView,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>,
        timezonesList: BehaviorSubject<TimezoneList>,
        formState: BehaviorSubject<FormStateDto>
    ) {
        // This performs the first render. processForm runs before timezonesList is filled, so
        // handlers that check timezonesList skip their own re-render until this emission has
        // completed.
        getTimezoneListOperation(Unit)
            .runWith(view, true, true, true)
            .subscribe { timezones ->
                processForm(view, timezones, timezoneList, formState)
                timezonesList.onNext(timezones)
            }.disposedBy(view)
    }

    /**
     * The item list is rebuilt from scratch on each call, in a fixed order: details, program, then
     * assign-to. The view always receives the complete form rather than a patch.
     */
    private fun processForm(
        view: NewUserView,
        timezones: TimezoneList,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>,
        formState: BehaviorSubject<FormStateDto>
    ) {
        val items = mutableListOf<ListItem>()
        val formStateDto = formState.value!!

        createDetailsSection(items, view, timezones, timezoneList, formStateDto)
        createProgramSection(items, view, formStateDto)
        assignToSection(items, view, formStateDto)

        view.displayForm(items)
    }

    private fun subscribeToTimezoneChanges(
        view: NewUserView,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>,
        timezones: BehaviorSubject<TimezoneList>,
        formState: BehaviorSubject<FormStateDto>
    ) {
        // selection.second is an index into timezoneList, and an index out of range throws
        // IndexOutOfBoundsException. The event is ignored while timezoneList has no value, and
        // selection.first is unused.
        view.onItemSelected.map { selection ->
            timezoneList.value?.let { list ->
                val timezone = list[selection.second]
                val formStateDto = formState.value!!
                formStateDto.timezone = timezone.second
                formState.onNext(formStateDto)
                timezones.value?.let {
                    processForm(
                        view,
                        timezones.value!!,
                        timezoneList,
                        formState
                    )
                }
            } ?: Unit
        }.subscribe().disposedBy(view)
    }

    private fun subscribeToInputFields(view: NewUserView, formState: BehaviorSubject<FormStateDto>) {
        view.onTextChanged.map { newText ->
            val formStateDto = formState.value!!
            when (Field.valueOf(newText.second.id!!)) {
                Field.FIRST_NAME -> formStateDto.firstName = newText.first
                Field.LAST_NAME -> formStateDto.lastName = newText.first
                Field.EMAIL -> formStateDto.email = newText.first
                else -> {}
            }
            formState.onNext(formStateDto)
            if (formStateDto.firstName.isNotEmpty() && formStateDto.lastName.isNotEmpty() && formStateDto.email.isNotEmpty()) {
                view.enableSubmit()
            } else {
                view.disableSubmit()
            }
        }.subscribe().disposedBy(view)
    }

    /**
     * Treats null and "" alike: both give false, and "x" gives true.
     */
    private fun String?.isNotEmpty(): Boolean {
        return !this.isNullOrEmpty()
    }

    private fun createDetailsSection(
        items: MutableList<ListItem>,
        view: NewUserView,
        timezones: TimezoneList,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>,
        formState: FormStateDto
    ) {
        items.add(ListItem.Subtitle(view.getTextContent("profile_details_title")))
        items.add(
            ListItem.EditTextItem(
                id = Field.FIRST_NAME.name,
                title = view.getTextContent("profile_first_name"),
                content = formState.firstName,
                hint = view.getTextContent("profile_first_name").lowercase()
            )
        )
        items.add(
            ListItem.EditTextItem(
                id = Field.LAST_NAME.name,
                title = view.getTextContent("profile_last_name"),
                content = formState.lastName,
                hint = view.getTextContent("profile_last_name").lowercase()
            )
        )
        items.add(
            ListItem.EditTextItem(
                id = Field.EMAIL.name,
                title = view.getTextContent("profile_email"),
                capitalize = false,
                content = formState.email,
                hint = view.getTextContent("profile_email").lowercase()
            )
        )
        val timeZones = timezoneHandler.processTimeZones(
            view.locale, view.getTextContent("profile_timezone_format"), timezones, timezoneList
        )
        // With no chosen timezone, the first entry returned by processTimeZones is shown. Indexing
        // with [0] requires that list to be non-empty.
        val content = formState.timezone?.displayName ?: timeZones[0]
        items.add(
            ListItem.TextItem(
                id = AssignmentType.TIMEZONE.name,
                title = view.getTextContent("profile_timezone_title"),
                content = content, hasContent = true
            )
        )
    }

    private fun createProgramSection(
        items: MutableList<ListItem>,
        view: NewUserView,
        formState: FormStateDto
    ) {
        items.add(ListItem.Subtitle(view.getTextContent("program")))
        items.add(
            ListItem.TextItem(
                id = AssignmentType.NEW_USER_PROGRAM.name,
                title = view.getTextContent("program_name"),
                content = formState.program?.title ?: view.getTextContent("choose_program"),
                hasContent = true
            )
        )
        // The date item's id is the plain string "startDate", not an AssignmentType or Field name.
        items.add(ListItem.DateItem("startDate", view.getTextContent("start_date"), formState.startDate))
        items.add(
            ListItem.SwitchItem(
                Field.INVITE.name,
                view.getTextContent("send_program_invite"), formState.sendInvite, false
            )
        )
    }

    private fun assignToSection(
        items: MutableList<ListItem>,
        view: NewUserView,
        formState: FormStateDto
    ) {
        items.add(ListItem.Subtitle(view.getTextContent("assign_to")))
        // List selections are shown as comma-joined titles. The placeholder text appears when the
        // list is null or empty.
        items.add(
            ListItem.TextItem(
                id = AssignmentType.COACHES.name,
                title = view.getTextContent("coach"),
                content = listAsString(formState.coaches).ifEmpty { (view.getTextContent("choose_coach")) },
                hasContent = true
            )
        )
        items.add(
            ListItem.TextItem(
                id = AssignmentType.TAGS.name,
                title = view.getTextContent("tag"),
                content = listAsString(formState.tag).ifEmpty { (view.getTextContent("choose_tag")) },
                hasContent = true
            )
        )
        items.add(
            ListItem.TextItem(
                id = AssignmentType.COMMUNITY.name,
                title = view.getTextContent("community"),
                content = formState.community?.title ?: (view.getTextContent("choose_community")),
                hasContent = true
            )
        )
        items.add(
            ListItem.TextItem(
                id = AssignmentType.RESOURCES_FOLDER.name,
                title = view.getTextContent("resource_folder"),
                content = listAsString(formState.resourcesFolder).ifEmpty { (view.getTextContent("choose_folder")) },
                hasContent = true, hasPhoto = false
            )
        )
    }


    /**
     * Joins the titles with ", " and no trailing separator. For titles A, B and C the result is
     * "A, B, C", and null or an empty list gives "".
     */
    private fun listAsString(listOfContents: List<ClientTask>?): String {
        var listAsString = ""
        listOfContents?.let {
            for (i in listOfContents.indices) {
                listAsString += listOfContents[i].title
                if (i < listOfContents.size - 1) listAsString += ", "
            }
        }
        return listAsString
    }

    /**
     * These names serve as item ids in the built form and are parsed back with valueOf in the text
     * and switch handlers. Renaming a constant changes the ids the view sends back.
     */
    enum class Field {
        FIRST_NAME, LAST_NAME, EMAIL, INVITE
    }
}
