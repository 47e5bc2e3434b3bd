/*
 * Registers Koin factory definitions that build the app's data operations, grouped by feature
 * under comment headings. Every operation is declared with factory, so each resolution builds a
 * fresh instance and the container shares or caches none of them. Most constructors receive the
 * definition registered under the name "main", four take the one named "auth", and several get
 * local storage operations that are themselves declared in this module. Koin runs a definition's
 * lambda only when get asks for it, so the order of the blocks does not matter, but every name and
 * type requested must be registered in some loaded module, or resolution throws at that moment.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.account.SwitchAccountOperation
import com.norbevia.app.data.operation.album.AddPhoto
import com.norbevia.app.data.operation.album.DeletePhoto
import com.norbevia.app.data.operation.album.GetAlbum
import com.norbevia.app.data.operation.album.GetAlbumList
import com.norbevia.app.data.operation.app.ConnectApp
import com.norbevia.app.data.operation.app.ConnectMacroFirst
import com.norbevia.app.data.operation.app.DisconnectApp
import com.norbevia.app.data.operation.app.GetConnectedApps
import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.client.GetClientListCompliance
import com.norbevia.app.data.operation.client.GetClientListGrouped
import com.norbevia.app.data.operation.coach.GetCoachList
import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.AddCommunity
import com.norbevia.app.data.operation.community.AddLikeToPost
import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.BlockCommunityUser
import com.norbevia.app.data.operation.community.ConnectCronometer
import com.norbevia.app.data.operation.community.DeleteCommunity
import com.norbevia.app.data.operation.community.DeletePost
import com.norbevia.app.data.operation.community.GetAvailableAccounts
import com.norbevia.app.data.operation.community.GetBlockListLocal
import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.community.GetCommunityPosts
import com.norbevia.app.data.operation.community.GetCommunityUsers
import com.norbevia.app.data.operation.community.GetMentionsAndReactions
import com.norbevia.app.data.operation.community.GetOrganizationsUsers
import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.data.operation.community.GetUsersBlockList
import com.norbevia.app.data.operation.community.ManageUserInCommunity
import com.norbevia.app.data.operation.community.PersistBlockList
import com.norbevia.app.data.operation.community.RemoveLikeFromPost
import com.norbevia.app.data.operation.community.ReportPost
import com.norbevia.app.data.operation.community.UnblockCommunityUser
import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.data.operation.config.GetAndSaveConfiguration
import com.norbevia.app.data.operation.config.GetBranding
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.config.GetTimezoneList
import com.norbevia.app.data.operation.form.GetClientForm
import com.norbevia.app.data.operation.form.GetPersistedFormState
import com.norbevia.app.data.operation.form.PersistFormState
import com.norbevia.app.data.operation.form.SaveClientForm
import com.norbevia.app.data.operation.health.AddHealthConnectMetric
import com.norbevia.app.data.operation.local.LocalContainsObject
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalRemoveObject
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.message.AddMessage
import com.norbevia.app.data.operation.message.AddMessageFromWorkout
import com.norbevia.app.data.operation.message.GetConversationList
import com.norbevia.app.data.operation.message.GetGifsListOperation
import com.norbevia.app.data.operation.message.GetMessageList
import com.norbevia.app.data.operation.message.GetUnreadMessagesCount
import com.norbevia.app.data.operation.message.UpdateConversation
import com.norbevia.app.data.operation.metric.AddMetric
import com.norbevia.app.data.operation.metric.DeleteMetric
import com.norbevia.app.data.operation.metric.GetMetric
import com.norbevia.app.data.operation.metric.GetMetricList
import com.norbevia.app.data.operation.notes.DeleteClientNote
import com.norbevia.app.data.operation.notes.EditClientNotes
import com.norbevia.app.data.operation.notes.GetClientNotes
import com.norbevia.app.data.operation.notes.SaveClientNotes
import com.norbevia.app.data.operation.notifications.UpdateNotificationSettings
import com.norbevia.app.data.operation.nutrition.GetMemberNutritionTarget
import com.norbevia.app.data.operation.nutrition.GetNutritionSummary
import com.norbevia.app.data.operation.reactions.DeleteReactOnMessage
import com.norbevia.app.data.operation.reactions.ReactOnMessage
import com.norbevia.app.data.operation.resource.GetResource
import com.norbevia.app.data.operation.resource.GetResourceList
import com.norbevia.app.data.operation.resource.GetResourcesFolder
import com.norbevia.app.data.operation.resource.PutLessonFavorite
import com.norbevia.app.data.operation.streaks.GetStreaks
import com.norbevia.app.data.operation.streaks.ShareMemberStreak
import com.norbevia.app.data.operation.tags.GetTags
import com.norbevia.app.data.operation.task.AssignTask
import com.norbevia.app.data.operation.task.GetAvailableTasks
import com.norbevia.app.data.operation.task.GetProgress
import com.norbevia.app.data.operation.task.GetProgressHistory
import com.norbevia.app.data.operation.task.GetProgressSummary
import com.norbevia.app.data.operation.task.GetTaskList
import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.data.operation.terra.GetTerraToken
import com.norbevia.app.data.operation.terra.GetTerraTokenLink
import com.norbevia.app.data.operation.terra.GetTerraWidgetSession
import com.norbevia.app.data.operation.terra.SaveTerraInfo
import com.norbevia.app.data.operation.user.auth.ChangePassword
import com.norbevia.app.data.operation.user.auth.ConfirmResetCode
import com.norbevia.app.data.operation.user.auth.GetLoggedStatus
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.operation.user.auth.RefreshLogin
import com.norbevia.app.data.operation.user.auth.ResetPassword
import com.norbevia.app.data.operation.user.auth.RestartSession
import com.norbevia.app.data.operation.user.profile.ChangeAvatar
import com.norbevia.app.data.operation.user.profile.GetAndSaveProfile
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.data.operation.user.profile.UpdateProfile
import com.norbevia.app.data.operation.user.registration.RegisterNewUser
import com.norbevia.app.data.operation.workout.AddCommentMessage
import com.norbevia.app.data.operation.workout.AddCustomWorkout
import com.norbevia.app.data.operation.workout.CompleteWorkout
import com.norbevia.app.data.operation.workout.FavoriteWorkout
import com.norbevia.app.data.operation.workout.GetPerformanceHistory
import com.norbevia.app.data.operation.workout.GetWorkoutComments
import com.norbevia.app.data.operation.workout.GetWorkoutHistory
import com.norbevia.app.data.operation.workout.SavePerformance
import com.norbevia.app.data.operation.workout.UpdateCustomWorkout
import com.norbevia.app.data.operation.workout.UpdateWorkoutDate
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic
import org.koin.dsl.module.module

/**
 * The suppression only silences the unused-symbol warning for dataModule, which nothing in this
 * file reads, and has no effect at runtime.
 */
@Suppress("unused")
val dataModule = module {

    // AlbumOperation
    factory { AddPhoto(get(name = "main")) }
    // get(name = "main") picks the definition registered under that name, and Koin infers the
    // expected type from the constructor parameter it is passed to.
    factory { DeletePhoto(get(name = "main")) }
    factory { GetAlbum(get(name = "main")) }
    factory { GetAlbumList(get(name = "main")) }

    // ClientOperation
    factory { GetClient(get(name = "main"), get<LocalSaveObject<Any>>()) }
    // Resolving GetClient also builds a LocalSaveObject through the local storage factory below,
    // which in turn needs an unnamed dependency and LocalSaveString, so GetClient cannot be built
    // if either of those is missing.
    factory { GetClientListCompliance(get(name = "main")) }
    factory { GetClientListGrouped(get(name = "main")) }
    factory { GetClientForm(get(name = "main")) }
    factory { SaveClientForm(get(name = "main")) }

    // ConfigOperation
    factory { GetAndSaveConfiguration(get(name = "main"), get<LocalSaveObject<Any>>()) }
    // Unlike GetAndSaveConfiguration just above, these two receive only a LocalGetObject and no
    // named dependency, so anything they return has to come through local storage reads.
    factory { GetBranding(get<LocalGetObject<Any>>()) }
    factory { GetConfiguration(get<LocalGetObject<Any>>()) }
    factory { GetTimezoneList(get(name = "main")) }

    // FormOperation
    factory { PersistFormState(get(), get<LocalSaveString>()) }
    // Form state goes through LocalSaveString and LocalGetString directly rather than through
    // LocalSaveObject, alongside an unnamed get() whose type Koin infers from the constructor.
    factory { GetPersistedFormState(get(), get<LocalGetString>()) }

    // LocalStorageOperation
    factory { LocalGetObject<Any>(get(), get<LocalGetString>()) }
    // These local storage operations are the base that GetClient, the configuration, login, logout
    // and profile operations request. The explicit <Any> type argument matters only to the
    // compiler, because Koin keys definitions by class and generics are erased, so a request such
    // as get<LocalGetObject<Any>>() lands on this definition. LocalRemoveObject needs only
    // LocalSaveString.
    factory { LocalRemoveObject<Any>(get<LocalSaveString>()) }
    factory { LocalSaveObject<Any>(get(), get<LocalSaveString>()) }
    // LocalContainsObject is declared without a type argument and depends only on LocalGetString.
    factory { LocalContainsObject(get<LocalGetString>()) }

    // MessageOperation
    factory { AddMessage(get(name = "main")) }
    // Each message operation takes only the "main" definition, and because these are factories,
    // two consumers injecting AddMessage hold separate instances.
    factory { GetConversationList(get(name = "main")) }
    factory { GetMessageList(get(name = "main")) }
    factory { GetUnreadMessagesCount(get(name = "main")) }
    factory { UpdateConversation(get(name = "main")) }
    factory { GetGifsListOperation(get(name = "main")) }
    factory { AddMessageFromWorkout(get(name = "main")) }

    // MetricOperation
    factory { AddMetric(get(name = "main")) }
    factory { DeleteMetric(get(name = "main")) }
    factory { GetMetric(get(name = "main")) }
    factory { GetMetricList(get(name = "main")) }

    // Healthconnect
    factory { AddHealthConnectMetric(get(name = "main")) }

    // Notes
    factory { SaveClientNotes(get(name = "main")) }
    factory { GetClientNotes(get(name = "main")) }
    factory { EditClientNotes(get(name = "main")) }
    factory { DeleteClientNote(get(name = "main")) }


    // ReactionsOperation
    factory { ReactOnMessage(get(name = "main")) }
    factory { DeleteReactOnMessage(get(name = "main")) }

    // ResourceOperation
    factory { GetResource(get(name = "main")) }
    factory { GetResourceList(get(name = "main")) }
    factory { PutLessonFavorite(get(name = "main")) }

    factory { GetResourcesFolder(get(name = "main")) }

    // GetTagsOperation
    factory { GetTags(get(name = "main")) }


    // TasksOperation
    factory { GetProgress(get(name = "main")) }
    factory { GetProgressHistory(get(name = "main")) }
    factory { GetTaskList(get(name = "main")) }
    factory { UpdateTask(get(name = "main")) }
    factory { GetProgressSummary(get(name = "main")) }

    // WorkoutOperation
    factory { CompleteWorkout(get(name = "main")) }
    factory { AddCustomWorkout(get(name = "main")) }
    factory { UpdateCustomWorkout(get(name = "main")) }
    factory { SavePerformance(get(name = "main")) }
    factory { GetWorkoutHistory(get(name = "main")) }
    factory { FavoriteWorkout(get(name = "main")) }
    factory { GetWorkoutComments(get(name = "main")) }
    factory { AddCommentMessage(get(name = "main")) }

    // UserOperation
    factory { ChangePassword(get(name = "main")) }
    // GetLoggedStatus receives two LocalGetObject arguments, and each get calls the factory
    // separately, so it holds two distinct instances rather than one shared object.
    factory { GetLoggedStatus(get<LocalGetObject<Any>>(), get<LocalGetObject<Any>>()) }
    // Login, RefreshLogin, ResetPassword and ConfirmResetCode take the definition named "auth"
    // instead of "main", while ChangePassword and RegisterNewUser in this same group use "main".
    // Login and RefreshLogin also get a LocalSaveObject.
    factory { Login(get(name = "auth"), get<LocalSaveObject<Any>>()) }
    // Logout is built without any named definition, from a local reader, a local remover,
    // RemoveNotificationsTopic and LocalSaveString. RemoveNotificationsTopic and LocalSaveString
    // are not declared in this module, so another loaded module has to provide them.
    factory {
        Logout(
            get<LocalGetObject<Any>>(),
            get<LocalRemoveObject<Any>>(),
            get<RemoveNotificationsTopic>(),
            get<LocalSaveString>()
        )
    }
    // RestartSession takes the same reader, remover and RemoveNotificationsTopic as Logout but no
    // LocalSaveString.
    factory {
        RestartSession(get<LocalGetObject<Any>>(), get<LocalRemoveObject<Any>>(), get<RemoveNotificationsTopic>())
    }
    factory { RefreshLogin(get(name = "auth"), get<LocalSaveObject<Any>>()) }
    factory { ResetPassword(get(name = "auth")) }
    factory { ConfirmResetCode(get(name = "auth")) }
    factory { RegisterNewUser(get(name = "main")) }

    // UserProfileOperation
    factory { ChangeAvatar(get(name = "main")) }
    // GetAndSaveProfile depends on GetProfile, which is declared on the next line. This works
    // because the lambda runs only when GetAndSaveProfile is requested, after the whole module has
    // been loaded.
    factory { GetAndSaveProfile(get<GetProfile>(), get<LocalSaveObject<Any>>()) }
    factory { GetProfile(get(name = "main")) }
    factory { UpdateProfile(get(name = "main")) }
    factory { GetLocalProfile(get<LocalGetObject<Any>>()) }
    // GetLocalProfile and GetLocalUserToImpersonate have no named dependency and read only through
    // LocalGetObject.
    factory { GetLocalUserToImpersonate(get<LocalGetObject<Any>>()) }

    // StreakOperation
    factory { GetStreaks(get(name = "main")) }
    factory { ShareMemberStreak(get(name = "main")) }

    // Community
    factory { AddCommunity(get(name = "main")) }
    factory { GetCommunities(get(name = "main")) }
    factory { DeleteCommunity(get(name = "main")) }
    factory { GetCommunityPosts(get(name = "main")) }
    // GetCommunityUsers pulls in GetCoachList, which is declared further down this group. The
    // forward reference is fine because each lambda runs only when its definition is resolved.
    factory { GetCommunityUsers(get(name = "main"), get<GetCoachList>()) }
    // Resolving GetOrganizationsUsers builds three fresh instances in a chain:
    // GetOrganizationsUsers, then GetCommunityUsers, then GetCoachList. Each of them does its own
    // "main" lookup.
    factory { GetOrganizationsUsers(get(name = "main"), get<GetCommunityUsers>()) }
    factory { ManageUserInCommunity(get(name = "main")) }
    factory { AddPost(get(name = "main")) }
    factory { AddLikeToPost(get(name = "main")) }
    factory { RemoveLikeFromPost(get(name = "main")) }
    factory { GetPostComments(get(name = "main")) }
    factory { DeletePost(get(name = "main")) }
    factory { UploadFile(get(name = "main")) }
    factory { ReportPost(get(name = "main")) }
    factory { GetPermissions(get(name = "main")) }
    factory { GetCoachList(get(name = "main")) }
    factory { GetMentionsAndReactions(get(name = "main")) }
    factory { GetCoaches(get(name = "main")) }

    //BLocking
    factory { BlockCommunityUser(get(name = "main")) }
    factory { UnblockCommunityUser(get(name = "main")) }
    // PersistBlockList and GetBlockListLocal pair up the same way as the form-state operations.
    // One writes through LocalSaveString and the other reads through LocalGetString, each with an
    // unnamed dependency inferred from its constructor.
    factory { PersistBlockList(get(), get<LocalSaveString>()) }
    factory { GetBlockListLocal(get(), get<LocalGetString>()) }
    // Unlike the two local block-list operations above, GetUsersBlockList takes only the "main"
    // definition and no local storage operation.
    factory { GetUsersBlockList(get(name = "main")) }

    //Notifications
    factory { UpdateNotificationSettings(get(name = "main")) }

    //Cronometer
    factory { ConnectCronometer(get(name = "main")) }

    //Terra & MacroFirst
    factory { GetConnectedApps(get(name = "main")) }
    // Besides the app connection and token operations, this group also registers nutrition and
    // task-assignment operations, and all of them take only the "main" definition.
    factory { DisconnectApp(get(name = "main")) }
    factory { GetMemberNutritionTarget(get(name = "main")) }
    factory { GetNutritionSummary(get(name = "main")) }
    factory { GetAvailableTasks(get(name = "main")) }
    factory { AssignTask(get(name = "main")) }
    factory { GetTerraWidgetSession(get(name = "main")) }
    factory { ConnectApp(get(name = "main")) }
    factory { GetTerraToken(get(name = "main")) }
    factory { GetTerraTokenLink(get(name = "main")) }
    factory { ConnectMacroFirst(get(name = "main")) }
    factory { SaveTerraInfo(get(name = "main")) }

    // Account
    factory { GetAvailableAccounts(get(name = "main")) }
    // Neither account operation receives a local storage operation here; both get only the "main"
    // definition.
    factory { SwitchAccountOperation(get(name = "main")) }

    //Calendar
    factory { UpdateWorkoutDate(get(name = "main")) }

}
