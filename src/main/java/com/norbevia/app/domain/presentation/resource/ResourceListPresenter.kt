package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.account.Tile
import com.norbevia.app.domain.structure.model.Icon
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import com.norbevia.app.domain.structure.request.GetResourceListRequest.Type

import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @package com.norbevia.app.domain.presentation.resource
 *
 * A class describing a Presenter used to show resources in the CatalystApp.
 *
 * This class is not open for extensions.
 */
class ResourceListPresenter

/**
 * Class initializer.
 *
 * @param getCommunityPermissionOperation A method to get the community permissions of the user.
 * @param getResourceListOperation A method to get the resources on the list that is part of the DTO and request.
 * @param getLocalProfile A method to provide the local user profile.
 */
(private val getCommunityPermissionOperation: Operation<Unit, PermissionList>,
private val getResourceListOperation: Operation<GetResourceListRequest, ResourceList>,
private val getLocalProfile: Operation<Unit, UserProfile>)
    : Presenter<ResourceListView>() {

    /**
     * A method to handle the observable return after subscribing to one of the observables on the view.
     */
    override fun onSubscribed(view: ResourceListView) {

        /**
         * Subject with the resource list.
         */
        val listSubject = BehaviorSubject.create<ResourceList>()

        /**
         * Subject with the resources to link into the flow of the app for its correct display inside the view.
         */
        val resourcesList = BehaviorSubject.create<List<ResourceList.Item>>()

        /**
         * The request used to get the resources.
         */
        val resourceRequest = BehaviorSubject.create<GetResourceListRequest>()

        // Emitting on this subject re-fetches the permissions and then the resource list. It is
        // fed by reloadResources only when the request carries no embedded list.
        val listSubjectTrigger = BehaviorSubject.create<Unit>()
        /**
         * Set of possible permissions to take into account  when built the list for the resources tab
         */
        val permissions = BehaviorSubject.create<PermissionList>()

        getLocalProfile(Unit).runWith(view, true, false, true).map{
            // The screen's type and list are combined with the profile's user and organization
            // ids. Every later request reuses these ids.
            resourceRequest.onNext(GetResourceListRequest(view.request.type,view.request.list,it.id,it.organizationId))
            //Update view with the data
            reloadResources(resourceRequest, listSubjectTrigger,resourcesList,view)
        }.subscribe().disposedBy(view)

        // Fulfill possible actions
        listSubjectTrigger.flatMap {
            // Permissions are stored before the list request starts, so the folder menu built from
            // listSubject can read them.
            getCommunityPermissionOperation(Unit).runWith(view, true, false, true).map { permissionList ->
                permissions.onNext(permissionList)
                resourceRequest.value?.let { request ->
                    if (request.type == GetResourceListRequest.Type.FOLDERS_RESOURCE) {
                        // A folder screen merges two fetches: the folder list and the user's
                        // personal resources. It emits again whenever either source emits.
                        Observables.combineLatest(getResourceListOperation(request),getResourceListOperation(GetResourceListRequest(Type.PERSONAL_RESOURCES,
                                request.list, request.user_id,request.organizationId)))
                                .runWith(view, true, false, true).subscribe {
                                    if (it != null){
                                        // The personal items are appended to the first list's own
                                        // items collection, so listSubject receives one combined
                                        // list.
                                        it.second?.items?.let { it1 -> it.first?.items?.addAll(it1) }
                                    }
                                    listSubject.onNext(it.first)
                                }.disposedBy(view)
                    } else { getResourceListOperation(request)
                            .runWith(view, true, false, true).subscribe(listSubject::onNext).disposedBy(view)
                    }
                }
            }

        }.subscribe().disposedBy(view)

        //Create the list of items to display in the view based on the resourceList
        listSubject.map {
            // Non-folder types render their items directly, and a null item list shows nothing.
            // Folder type builds the main menu instead.
            if (view.request.type != GetResourceListRequest.Type.FOLDERS_RESOURCE) it.items?.let {
                configureListResources(resourcesList, it, view)
            } ?: Unit
            else displayMainResourcesOptions(it ,view,permissions)

        }.subscribe().disposedBy(view)

        //Reload resources
        view.reloadTrigger.subscribe {

            reloadResources(resourceRequest, listSubjectTrigger, resourcesList, view)

        }.disposedBy(view)
        // Ignored until the profile has supplied a user id.
        view.presentResourceTrigger.subscribe {
            resourceRequest.value?.user_id?.let { user_id ->
                view.openResource(GetResourceListRequest(type = it, user_id = user_id, organizationId = resourceRequest.value?.organizationId))
            }
        }.disposedBy(view)
        //Present a new page with the folder content
        view.disclosureItemTrigger.subscribe { item ->
            resourceRequest.value?.user_id?.let { user_id ->
                item.type?.let { type -> manageResource(type,listSubject,item.id,user_id,view,resourceRequest.value?.organizationId) }

            }
        }.disposedBy(view)
        // Get resource and redirect to open it
        view.onTileTrigger.subscribe {
            resourcesList.value?.filter {item ->
                item.attachmentUrl == it
            }?.firstOrNull()?.let{
                view.openResource(it)}
        }.disposedBy(view)
        // Get subtitle and open the list option selected
        view.itemClickTrigger.subscribe {

            // Empty type strings never match an enum name, so they go straight to the URL and id
            // lookup.
            if (it.type.length > 0){
                GetResourceListRequest.Type.values().forEach { type ->
                    if (type.name == it.type){
                        resourceRequest.value?.user_id?.let { user_id ->
                            manageResource(it.type,listSubject,it.id,user_id,view,resourceRequest.value?.organizationId)
                        }
                        // A type that matches an enum name counts as navigation, and returning
                        // here skips the URL and id lookup below.
                        return@subscribe
                    }
                }
            }
            // Fallback lookup: match on URL when one is given, or on id only when the id is not
            // empty.
            resourcesList.value?.filter { item ->
                (it.url != null && item.attachmentUrl == it.url) || (it.id.length > 0 && item.id == it.id)
            }?.firstOrNull()?.let {selectedItem ->
                view.openResource(selectedItem)
            }
        }.disposedBy(view)
        // Get resource and redirect to open it
        view.resourceItemClickTrigger.subscribe {resource ->
            view.openResource(resource)

        }.disposedBy(view)


    }

    /**
     * Manage the behavior based on the list type selected.
     *
     * @param type The type of list.
     * @param listSubject The list containing the resources.
     * @param id The id of the resource.
     * @param userId The id of the user.
     * @param view The view that made the request to the method.
     * @param organizationId The id of the organization of the user.
     */
    private fun manageResource(type: String,listSubject: BehaviorSubject<ResourceList>,id:String,userId: String,view: ResourceListView, organizationId: Int?){
        // For folders the id is the row position that handleFolders wrote as "${index}", so "2"
        // selects the third item of the list currently held by listSubject.
        val request = if (type == Type.FOLDERS_RESOURCE.name) {
            val list = listSubject.value
            val item = if (list != null && list.items != null) {
                list.items!![id.toInt()]
            } else {
                null
            }
            GetResourceListRequest(Type.valueOf(type),item,userId,organizationId)
        } else {
            // Types other than folders open without a list and are loaded by the next screen.
            GetResourceListRequest(type = Type.valueOf(type), user_id = userId, organizationId = organizationId)

        }
        view.openResource(request)
    }
    /**
     * Display a list of options with the main resources for the app.
     *
     * @param resourceList The list containing the resources.
     * @param view The view that made the request to the method.
     * @param permissions The observable with the permisions for the app to show the options.
     */
    private fun displayMainResourcesOptions(resourceList: ResourceList,view: ResourceListView,permissions: BehaviorSubject<PermissionList>) {
        // Section order is fixed: folders when present, then lessons, then workouts.
        val items = arrayListOf<ListItem>()
        val options = resourceList.items
        if (options != null){
            //Folder options
            handleFolders(items, resourceList, options, view)
        }
        handleLessons(items, view)
        //Workout options
        handleWorkouts(items,permissions, view)
        view.displayList(items)
    }

    /**
     * Add the workouts options into the list of items to display.
     *
     * @param items The list with the items to display.
     * @param permissions The list of permissions.
     * @param view The view that made the request.
     */
    private fun handleWorkouts(items: ArrayList<ListItem>,permissions: BehaviorSubject<PermissionList>,view: ResourceListView) {
        // The workout section appears only after permissions have arrived and workouts are
        // enabled.
        if (permissions.value != null && permissions.value?.isWorkoutsEnabled!!){
            items.add(ListItem.Subtitle(view.getTextContent("resources_workout")))
            // As in every section here, the flag is true for all rows except the last one of the
            // group.
            items.add(ListItem.DisclosureItem("WORKOUT","WORKOUT",null,view.getTextContent("past_workouts"),true,Icon.Workout))
            items.add(ListItem.DisclosureItem("FAVORITE_WORKOUTS","FAVORITE_WORKOUTS",null,view.getTextContent("saved_workouts"),false,Icon.SavedWorkout))

        }
    }

    /**
     * Add the lessons options into the list of items to display.
     *
     * @param items The list with the items to display.
     * @param view The view that made the request.
     */
    private fun handleLessons(items: ArrayList<ListItem>,view: ResourceListView) {
        // The lessons section is always shown, whatever the permissions are.
        items.add(ListItem.Subtitle(view.getTextContent("resources_lessons")))
        items.add(ListItem.DisclosureItem("LESSONS","LESSONS",null,view.getTextContent("resources_lessons"),true,Icon.PastLesson))
        items.add(ListItem.DisclosureItem("LESSONS_FAVORITE","LESSONS_FAVORITE",null,view.getTextContent("resources_lessons_favorite"),false,Icon.Saved))
    }

    /**
     * Add the folder options into the list of items to display.
     *
     * @param items The list with the items to display.
     * @param resourceList The list with the resources in case the resources have folders.
     * @param options The list with the folders in case the resources have folders.
     * @param view The view that made the request.
     */
    private fun handleFolders(items: ArrayList<ListItem>,resourceList: ResourceList,options: MutableList<ResourceList.Item>,view: ResourceListView){
        // The folder subtitle and rows are added only when at least one folder exists.
        if(resourceList.items != null && !options.isEmpty()){
            items.add(ListItem.Subtitle(view.getTextContent("resources_folders")))
            options.forEachIndexed { index,item ->
                items.add(ListItem.DisclosureItem(Type.FOLDERS_RESOURCE.name,"${index}",null,item.title ?: item.contentType().toString() ,index<options.size - 1,Icon.Folder))
            }
        }
    }

    /**
     * Updated the data to display taking into account the parameters passed.
     *
     * @param resourceRequest The kind of object we are trying to complete the request.
     * @param listSubjectTrigger The observable we use to trigger a new request to the server.
     * @param resourcesList The list of items we display into the view.
     * @param view The view that made the request to the method.
     */
    private fun reloadResources(resourceRequest: BehaviorSubject<GetResourceListRequest>,listSubjectTrigger: BehaviorSubject<Unit>,resourcesList: BehaviorSubject<List<ResourceList.Item>>,view: ResourceListView) {
        // Does nothing until the profile has produced the request.
        resourceRequest.value?.let { request ->
            if (request.list == null) {
                listSubjectTrigger.onNext(Unit)
            } else {
                // A request that already carries a list is shown without any network call.
                configureListResources(resourcesList, request.list!!.list!!.toMutableList(), view)
            }
        }
    }

    /**
     * Create the list of items to display in the view.
     *
     * @param resourcesList The subject with the resources shown in the view.
     * @param resources The list of resources that comes from the request.
     * @param view The view that made the request to the method.
     */
    private fun configureListResources(resourcesList: BehaviorSubject<List<ResourceList.Item>>,resources: List<ResourceList.Item>,view: ResourceListView){

        // Published before rendering so that title and item clicks search exactly the items on
        // screen.
        resourcesList.onNext(resources)

        // Tile items go under "media", and all others go under "files". Example: 3 tiles and 2
        // files give the media subtitle, 2 tile groups, the files subtitle, then 2 file rows.
        val tileItems = resources.filter { it.isTileContent }
        val fileItems = resources.filter { it.isTileContent.not() }
        val resourcesListItems = arrayListOf<ListItem>()
        if (tileItems.isNotEmpty()){
            resourcesListItems.add(ListItem.Subtitle(view.getTextContent("media")))
        }
        //When tiled
        buildResourcesTiles(resourcesListItems,tileItems)
        // The files subtitle only separates files from tiles, so a list with no tiles has no
        // subtitles at all.
        if (tileItems.isNotEmpty()){
            resourcesListItems.add(ListItem.Subtitle(view.getTextContent("files")))
        }
        //Add files
        buildResourcesFiles(resourcesListItems, view, fileItems, tileItems.isEmpty())

        view.displayList(resourcesListItems)
    }

    /**
     * Add the resources that are files according to the parameters.
     *
     * @param list list of items to add the resources files.
     * @param view The view related to the action.
     * @param fileItems The list of resources with files.
     * @param spacing Boolean value to determinate if we need to use spacing for the view.
     */
    private fun buildResourcesFiles(list: ArrayList<ListItem>,view: ResourceListView,fileItems: List<ResourceList.Item>,spacing: Boolean) {
        //When just files
        if (fileItems.isNotEmpty()) {
            // The last argument is false only for the final row. Example: with 3 files it is true,
            // true, false.
            fileItems.forEachIndexed { index, item ->
                list.add(
                        ListItem.DisclosureSubtitle(
                                item.id,
                                item.id,
                                item.title ?: item.contentType().toString(),
                                configureDate(item.created),
                                item.attachmentUrl,
                                index != fileItems.size - 1
                        )
                )
            }
        }
    }

    /**
     * Add the resources that are tiles according to the parameters.
     *
     * @param list list of items to add the resources tiles.
     * @param tileItems The list of resources shown as tiles.
     */
    private fun buildResourcesTiles(list: ArrayList<ListItem>,tileItems: List<ResourceList.Item>) = (0 until tileItems.size step 2).forEach { index ->

        val left = configureTile(tileItems[index])
        // Tiles are paired per row. With 5 tiles the loop visits 0, 2 and 4, giving groups (0,1),
        // (2,3) and (4, none).
        val rightIndex = index + 1
        val right = if (rightIndex < tileItems.size) {
            configureTile(tileItems[rightIndex])
        } else null
        list.add(ListItem.TileGroupItem(left, right))
    }



    /**
     * Check if the value for date value is null and perform some action and if it is set a String date value.
     *
     * @param date The date to format.
     */
    private fun configureDate(date: Date?): String {
        // Resources without a creation date show an empty subtitle.
        if (date == null) return ""

        // English day and month names are fixed by Locale.US, whatever the device language is.
        val dateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US)
        // Formatting in UTC keeps the shown calendar day from shifting with the device time zone.
        dateFormat.timeZone = TimeZones.UTC
        return dateFormat.format(date)
    }

    /**
     * Get resource and set the title, type and the attachmentUrl for the tile to display.
     *
     * @param item The resource to display as a tile.
     */
    private fun configureTile(item: ResourceList.Item): Tile {
        // Tile items must have an attachment URL and a content type, because the !! throws when
        // either is null.
        return Tile(item.id, item.title ?: item.contentType().toString(), item.attachmentUrl!!, item.contentType()!!)
    }
}
