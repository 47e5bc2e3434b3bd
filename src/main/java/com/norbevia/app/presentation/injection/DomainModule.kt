/*
 * Registers, in a Koin module, how the dependency container builds presenters and a few helper
 * objects from data-layer operation objects. Every entry is a factory, so each request for a type
 * runs its lambda again and returns a new instance; nothing built here is shared between two
 * requests. Inside a lambda, each get<T>() asks the container for T at that moment. That lookup
 * can chain into other factories in this module, such as MessageListPresenter needing
 * AttachmentOpener, which needs FileOpener. It can also reach definitions from other modules
 * loaded into the same container. Declaration order inside the block does not matter, because
 * lookups happen only when an instance is requested.
 */
package com.norbevia.app.presentation.injection

import android.content.Context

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
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.config.GetTimezoneList
import com.norbevia.app.data.operation.form.GetClientForm
import com.norbevia.app.data.operation.form.GetPersistedFormState
import com.norbevia.app.data.operation.form.PersistFormState
import com.norbevia.app.data.operation.form.SaveClientForm
import com.norbevia.app.data.operation.local.LocalContainsObject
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
import com.norbevia.app.data.operation.task.GetProgressHistory
import com.norbevia.app.data.operation.task.GetProgressSummary
import com.norbevia.app.data.operation.task.GetTaskList
import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.data.operation.terra.GetTerraWidgetSession
import com.norbevia.app.data.operation.user.auth.ChangePassword
import com.norbevia.app.data.operation.user.auth.ConfirmResetCode
import com.norbevia.app.data.operation.user.auth.GetLoggedStatus
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.data.operation.user.auth.Logout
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
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.domain.logic.timezone.TimezoneHandler
import com.norbevia.app.domain.presentation.Timer.TimerPresenter
import com.norbevia.app.domain.presentation.account.ChangePasswordPresenter
import com.norbevia.app.domain.presentation.account.LoginPresenter
import com.norbevia.app.domain.presentation.account.NewProfilePresenter
import com.norbevia.app.domain.presentation.account.ProfilePresenter
import com.norbevia.app.domain.presentation.account.ResetPasswordPresenter
import com.norbevia.app.domain.presentation.account.SwitchAccountsPresenter
import com.norbevia.app.domain.presentation.account.UpdateAppPresenter
import com.norbevia.app.domain.presentation.album.AlbumListPresenter
import com.norbevia.app.domain.presentation.album.AlbumPresenter
import com.norbevia.app.domain.presentation.album.PhotoBrowsePresenter
import com.norbevia.app.domain.presentation.apps.AppAgreementPresenter
import com.norbevia.app.domain.presentation.apps.ConnectedAppsPresenter
import com.norbevia.app.domain.presentation.archived.ArchivedClientPresenter
import com.norbevia.app.domain.presentation.calendar.CalendarPresenter
import com.norbevia.app.domain.presentation.calendar.CalendarWeekPresenter
import com.norbevia.app.domain.presentation.calendar.DatesPresenter
import com.norbevia.app.domain.presentation.client.ClientCompliancePresenter
import com.norbevia.app.domain.presentation.client.ClientDisplayPresenter
import com.norbevia.app.domain.presentation.client.ClientGroupedPresenter
import com.norbevia.app.domain.presentation.client.NewUserPresenter
import com.norbevia.app.domain.presentation.communities.AddCommunitiesPresenter
import com.norbevia.app.domain.presentation.communities.AddPostPresenter
import com.norbevia.app.domain.presentation.communities.CommunitiesPresenter
import com.norbevia.app.domain.presentation.communities.CommunityCommentsPresenter
import com.norbevia.app.domain.presentation.communities.CommunityPresenter
import com.norbevia.app.domain.presentation.communities.ManageCommunityClientsPresenter
import com.norbevia.app.domain.presentation.communities.MentionsAndReactionsPresenter
import com.norbevia.app.domain.presentation.communities.PostCommentPresenter
import com.norbevia.app.domain.presentation.communities.PostDetailsPresenter
import com.norbevia.app.domain.presentation.communities.PostsPresenter
import com.norbevia.app.domain.presentation.communities.ReportPostPresenter
import com.norbevia.app.domain.presentation.component.CustomTopBarPresenter
import com.norbevia.app.domain.presentation.component.GifListPresenter
import com.norbevia.app.domain.presentation.component.ImageViewerPresenter
import com.norbevia.app.domain.presentation.contextual.ContextualOptionsPresenter
import com.norbevia.app.domain.presentation.data.ClientDataPresenter
import com.norbevia.app.domain.presentation.form.FormProgressPresenter
import com.norbevia.app.domain.presentation.form.FormQuestionPresenter
import com.norbevia.app.domain.presentation.form.FormStartPresenter
import com.norbevia.app.domain.presentation.health.HealthConnectInfoPresenter
import com.norbevia.app.domain.presentation.main.MainPresenter
import com.norbevia.app.domain.presentation.main.SplashScreenPresenter
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.presentation.message.CoachMessagePresenter
import com.norbevia.app.domain.presentation.message.ConversationListPresenter
import com.norbevia.app.domain.presentation.message.MessageListPresenter
import com.norbevia.app.domain.presentation.metric.AddMetricPresenter
import com.norbevia.app.domain.presentation.metric.AddPhotoMetricPresenter
import com.norbevia.app.domain.presentation.metric.MetricListPresenter
import com.norbevia.app.domain.presentation.metric.MetricPresenter
import com.norbevia.app.domain.presentation.notes.AddNotesPresenter
import com.norbevia.app.domain.presentation.notes.NotesPresenter
import com.norbevia.app.domain.presentation.notifications.NotificationReminderPresenter
import com.norbevia.app.domain.presentation.notifications.NotificationSettingsPresenter
import com.norbevia.app.domain.presentation.nutrition.NutritionFoodLogPresenter
import com.norbevia.app.domain.presentation.nutrition.NutritionPresenter
import com.norbevia.app.domain.presentation.onboarding.ConnectedAppsOnBoardingPresenter
import com.norbevia.app.domain.presentation.onboarding.OnBoardingPresenter
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetPresenter
import com.norbevia.app.domain.presentation.reactions.ReactionsPresenter
import com.norbevia.app.domain.presentation.resource.ResourceDisplayPresenter
import com.norbevia.app.domain.presentation.resource.ResourceListPresenter
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage
import com.norbevia.app.domain.presentation.task.ClientProgressPresenter
import com.norbevia.app.domain.presentation.task.ManageClientTasksPresenter
import com.norbevia.app.domain.presentation.task.ProgressHistoryPresenter
import com.norbevia.app.domain.presentation.task.ProgressMainPresenter
import com.norbevia.app.domain.presentation.task.ProgressPresenter
import com.norbevia.app.domain.presentation.task.TaskListPresenter
import com.norbevia.app.domain.presentation.task.TaskReminderPresenter
import com.norbevia.app.domain.presentation.termsAndConditions.TermsAndConditionsPresenter
import com.norbevia.app.domain.presentation.terra.HealthInfoPresenter
import com.norbevia.app.domain.presentation.timezone.TimeZonePresenter
import com.norbevia.app.domain.presentation.workout.CustomWorkoutPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseCommentsPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseDetailPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseGroupPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseHistoryPresenter
import com.norbevia.app.domain.presentation.workout.MoveWorkoutPresenter
import com.norbevia.app.domain.presentation.workout.WorkoutCompletePresenter
import com.norbevia.app.domain.presentation.workout.WorkoutPresenter
import com.norbevia.app.domain.presentation.you.YouPresenter
import com.norbevia.app.presentation.logic.operation.SetNotificationsTopic
import com.norbevia.app.presentation.util.LocalSaveImage

import org.koin.dsl.module.module

/**
 * The module object is created once. The lambdas inside it run only when their type is requested,
 * so a type the container cannot resolve shows up as an exception the first time the dependent
 * object is injected, not when the module is loaded.
 */
val domainModule = module {
    // Injected into both MessageListPresenter and ExerciseCommentsPresenter. Because this is a
    // factory, each of those presenters gets its own AttachmentOpener, each wrapping whatever
    // FileOpener instance the container returns for that request.
    factory { AttachmentOpener(get<FileOpener>()) }

    /** Presenters */
    factory { ChangePasswordPresenter(get<ChangePassword>(), get<Login>()) }
    // Each get names its type explicitly, so the container looks up exactly that type and the
    // compiler checks it against the constructor parameter in that position. Swapping two
    // arguments fails to compile unless both parameters have the same type.
    // GetAndSaveConfiguration is also resolved by MainPresenter, and GetProfile by several other
    // presenters here.
    factory { LoginPresenter(get<Login>(), get<GetAndSaveConfiguration>(), get<GetProfile>()) }
    factory {
        // Takes the same first four dependencies, in the same order, as NewProfilePresenter, plus
        // Logout as the fifth.
        ProfilePresenter(
            get<GetTimezoneList>(),
            get<GetProfile>(),
            get<UpdateProfile>(),
            get<ChangeAvatar>(),
            get<Logout>(),
        )
    }
    // Mirrors ProfilePresenter's first four constructor arguments without Logout. A change to the
    // shared constructor shape has to be made in both factories.
    factory { NewProfilePresenter(get<GetTimezoneList>(), get<GetProfile>(), get<UpdateProfile>(), get<ChangeAvatar>()) }
    factory { ResetPasswordPresenter(get<ResetPassword>(), get<ConfirmResetCode>()) }
    factory { AlbumListPresenter(get<GetAlbumList>()) }
    // AddPhoto is also resolved by AddPhotoMetricPresenter, so each of these presenters receives
    // the operation through its own container lookup.
    factory { AlbumPresenter(get<GetAlbum>(), get<AddPhoto>()) }
    factory { PhotoBrowsePresenter(get<DeletePhoto>()) }
    // No-argument presenters such as this one resolve nothing from the container. The factory only
    // guarantees a fresh instance per request, so any state such a presenter keeps lives only as
    // long as the object that requested it.
    factory { CalendarPresenter() }
    factory { DatesPresenter() }
    // ClientCompliancePresenter and ClientGroupedPresenter both take GetClient as their second
    // argument, after the operation that loads their respective client list.
    factory { ClientCompliancePresenter(get<GetClientListCompliance>(), get<GetClient>()) }
    factory { ClientDisplayPresenter(get<GetClient>()) }
    factory { ClientGroupedPresenter(get<GetClientListGrouped>(), get<GetClient>()) }
    factory {
        // Seven dependencies are resolved on every request. SetNotificationsTopic is imported from
        // the presentation logic package rather than the data operation package, but the container
        // resolves it the same way.
        MainPresenter(
            get<GetAndSaveProfile>(),
            get<GetAndSaveConfiguration>(),
            get<SetNotificationsTopic>(),
            get<GetUnreadMessagesCount>(),
            get<Logout>(),
            get<GetPermissions>(),
            get<GetCommunities>(),
        )
    }
    factory {
        // Takes GetAvailableAccounts, SwitchAccountOperation and RestartSession, the same three
        // types SwitchAccountsPresenter takes, but in a different order. Each factory follows its
        // own constructor's parameter order, not a shared convention.
        SplashScreenPresenter(
            get<GetLoggedStatus>(),
            get<GetAndSaveProfile>(),
            get<SwitchAccountOperation>(),
            get<RestartSession>(),
            get<GetAvailableAccounts>(),
        )
    }
    // GetUnreadMessagesCount is also resolved by MainPresenter, so two presenters can read that
    // count independently.
    factory { ConversationListPresenter(get<GetConversationList>(), get<UpdateConversation>(), get<GetUnreadMessagesCount>()) }
    factory {
        // Its first argument, AttachmentOpener, is another factory in this module and is built on
        // the spot together with its FileOpener. ExerciseCommentsPresenter also requests
        // MessageListPresenter, and each such request builds a complete new instance with its own
        // six dependencies.
        MessageListPresenter(
            get<AttachmentOpener>(),
            get<GetMessageList>(),
            get<AddMessage>(),
            get<UploadFile>(),
            get<GetGifsListOperation>(),
            get<GetLocalProfile>(),
        )
    }
    // The three metric presenters each depend only on the metric operations they need: AddMetric,
    // GetMetricList, or GetMetric with DeleteMetric.
    factory { AddMetricPresenter(get<AddMetric>()) }
    factory { MetricListPresenter(get<GetMetricList>()) }
    factory { MetricPresenter(get<GetMetric>(), get<DeleteMetric>()) }
    // GetPermissions is resolved here and by MainPresenter, ProgressPresenter, TaskListPresenter
    // and YouPresenter, each through a separate container lookup.
    factory { ResourceListPresenter(get<GetPermissions>(), get<GetResourceList>(), get<GetLocalProfile>()) }
    factory { ResourceDisplayPresenter(get<GetResource>(), get<PutLessonFavorite>()) }
    factory { ProgressHistoryPresenter(get<GetProgressHistory>()) }
    // FetchAndPersistStreaksImage is declared further down. That works because it is looked up
    // only when this lambda runs. One ProgressPresenter request builds a new
    // FetchAndPersistStreaksImage, which in turn builds a new LocalSaveImage from the container's
    // Context.
    factory { ProgressPresenter(get<GetProgressSummary>(), get<FetchAndPersistStreaksImage>(), get<GetLocalProfile>(), get<GetLocalUserToImpersonate>(), get<LocalContainsObject>(),get<GetPermissions>()) }
    // Uses the same streak-image chain as ProgressPresenter, with GetLocalUserToImpersonate and
    // GetLocalProfile passed in the opposite order to that presenter's third and fourth arguments.
    factory { ProgressMainPresenter(get<GetProgressSummary>(), get<FetchAndPersistStreaksImage>(), get<GetLocalUserToImpersonate>(), get<GetLocalProfile>()) }
    // The third presenter that triggers a new FetchAndPersistStreaksImage, and with it a new
    // LocalSaveImage, on every request.
    factory { TaskListPresenter(get<GetTaskList>(), get<UpdateTask>(), get<GetStreaks>(), get<FetchAndPersistStreaksImage>(), get<GetConfiguration>(), get<GetPermissions>()) }
    // CompleteWorkout is also resolved by WorkoutCompletePresenter.
    factory { TaskReminderPresenter(get<UpdateTask>(), get<CompleteWorkout>()) }
    factory { ClientProgressPresenter(get<GetLocalUserToImpersonate>()) }
    factory { WorkoutPresenter(get<GetWorkoutHistory>(), get<FavoriteWorkout>()) }
    factory { ExerciseGroupPresenter(get<SavePerformance>()) }
    factory { WorkoutCompletePresenter(get<AddMessageFromWorkout>(), get<CompleteWorkout>()) }
    // Built here although it comes from the domain presentation package. It is not itself a
    // presenter but a dependency of ProgressPresenter, ProgressMainPresenter and
    // TaskListPresenter. Its LocalSaveImage argument is built by the next factory.
    factory { FetchAndPersistStreaksImage(get<ShareMemberStreak>(), get<LocalSaveImage>()) }
    // Needs a Context definition in the container; without one, every object that depends on
    // LocalSaveImage fails to build. Each request gets a new LocalSaveImage holding whichever
    // Context the container returns.
    factory { LocalSaveImage(get<Context>()) }
    factory { CommunitiesPresenter(get<GetCommunities>(), get<DeleteCommunity>()) }
    // UploadFile is injected into six presenters in this module, each through its own lookup.
    factory { AddCommunitiesPresenter(get<AddCommunity>(), get<UploadFile>()) }
    // Seven constructor arguments, three of them for blocking: BlockCommunityUser,
    // GetBlockListLocal and PersistBlockList. ManageCommunityClientsPresenter handles the opposite
    // side with GetUsersBlockList and UnblockCommunityUser.
    factory { CommunityPresenter(get<GetCommunityPosts>(), get<GetPostComments>(), get<GetConfiguration>(), get<GetCoaches>(), get<BlockCommunityUser>(), get<GetBlockListLocal>(), get<PersistBlockList>()) }
    factory { ManageCommunityClientsPresenter(get<GetOrganizationsUsers>(), get<ManageUserInCommunity>(), get<GetUsersBlockList>(), get<UnblockCommunityUser>(), get<GetCommunityUsers>()) }
    // Gets a fresh MentionsHandler from the factory declared further down. Whatever that handler
    // holds is therefore not shared with the one PostCommentPresenter receives.
    factory { AddPostPresenter(get<AddPost>(), get<GetLocalProfile>(), get<UploadFile>(), get<GetCommunityUsers>(), get<MentionsHandler>()) }
    factory { GifListPresenter(get<GetGifsListOperation>()) }
    factory { CommunityCommentsPresenter(get<GetPostComments>(), get<GetConfiguration>(),get<AddPost>(),get<GetCoaches>()) }
    // AddPost is resolved here and by AddPostPresenter, CommunityCommentsPresenter and
    // PostCommentPresenter.
    factory { PostsPresenter(get<GetConfiguration>(), get<AddLikeToPost>(), get<RemoveLikeFromPost>(), get<DeletePost>(), get<AddPost>()) }
    factory { ReportPostPresenter(get<ReportPost>()) }
    // Takes the same first five argument types as AddPostPresenter, in the same order, plus
    // GetCoaches. It likewise gets its own MentionsHandler instance.
    factory { PostCommentPresenter(get<AddPost>(), get<GetLocalProfile>(), get<UploadFile>(), get<GetCommunityUsers>(), get<MentionsHandler>(), get<GetCoaches>()) }
    factory { PostDetailsPresenter(get<GetPostComments>(), get<GetCommunities>()) }
    factory { MentionsAndReactionsPresenter(get<GetMentionsAndReactions>()) }
    factory { NotificationSettingsPresenter(get<GetProfile>(), get<UpdateNotificationSettings>()) }
    // A no-argument factory that exists so presenters can receive a MentionsHandler through get.
    // Each request returns a separate instance.
    factory { MentionsHandler() }
    // NutritionPresenter and NutritionFoodLogPresenter both end with GetNutritionSummary followed
    // by GetConfiguration. NutritionPresenter adds connected-app and impersonation lookups in
    // front of them.
    factory { NutritionPresenter(get<GetConnectedApps>(), get<GetLocalUserToImpersonate>(), get<GetNutritionSummary>(), get<GetConfiguration>()) }
    factory { NutritionFoodLogPresenter(get<GetNutritionSummary>(), get<GetConfiguration>()) }
    // Combines the three operations ConnectApp, ConnectMacroFirst and GetTerraWidgetSession with
    // GetConnectedApps. GetConnectedApps is also used by NutritionPresenter and
    // ConnectedAppsOnBoardingPresenter.
    factory { ConnectedAppsPresenter(get<GetConnectedApps>(), get<ConnectApp>(), get<ConnectMacroFirst>(), get<GetTerraWidgetSession>()) }
    factory { AppAgreementPresenter(get<ConnectCronometer>(), get<DisconnectApp>()) }
    // The second consumer of LocalSaveImage, so opening an image viewer also needs the container's
    // Context.
    factory { ImageViewerPresenter(get<LocalSaveImage>()) }
    // With six dependencies this is one of the wider constructors. Each get type must stay in line
    // with its parameter position.
    factory { ManageClientTasksPresenter(get<GetAvailableTasks>(), get<AssignTask>(), get<GetCommunities>(), get<GetCoaches>(), get<GetTags>(), get<GetResourcesFolder>()) }
    factory { ClientDataPresenter(get<GetLocalUserToImpersonate>()) }
    factory { CustomTopBarPresenter(get<LocalContainsObject>(), get<GetLocalUserToImpersonate>()) }
    // Logout is resolved by ArchivedClientPresenter, YouPresenter, MainPresenter and
    // ProfilePresenter.
    factory { ArchivedClientPresenter(get<Logout>()) }
    factory { YouPresenter(get<Logout>(), get<GetPermissions>(), get<GetProfile>()) }
    // Shares its three dependency types with SplashScreenPresenter, in a different order.
    factory { SwitchAccountsPresenter(get<GetAvailableAccounts>(), get<SwitchAccountOperation>(), get<RestartSession>()) }
    factory { UpdateAppPresenter() }
    factory { HealthInfoPresenter() }
    factory { OnBoardingPresenter(get<ChangeAvatar>(), get<GetProfile>()) }
    factory { NotificationReminderPresenter() }
    factory { CoachMessagePresenter(get<GetClient>()) }
    factory { ConnectedAppsOnBoardingPresenter(get<GetConnectedApps>()) }
    factory { MoveWorkoutPresenter(get<UpdateWorkoutDate>()) }
    factory { TermsAndConditionsPresenter() }
    factory { HealthConnectInfoPresenter() }
    factory { AddPhotoMetricPresenter(get<AddPhoto>()) }
    // PersistFormState and GetPersistedFormState are resolved together here as the fifth and sixth
    // arguments, after the form, save, impersonation and profile lookups.
    factory { FormProgressPresenter(get<GetClientForm>(), get<SaveClientForm>(), get<GetLocalUserToImpersonate>(), get<GetLocalProfile>(),get<PersistFormState>(),get<GetPersistedFormState>()) }
    factory { FormStartPresenter() }
    factory { FormQuestionPresenter(get<UploadFile>()) }
    // EditClientNotes is also resolved by AddNotesPresenter, and both note presenters receive
    // GetLocalUserToImpersonate first.
    factory { NotesPresenter(get<GetLocalUserToImpersonate>(), get<GetClientNotes>(), get<DeleteClientNote>(), get<EditClientNotes>()) }
    factory { AddNotesPresenter(get<GetLocalUserToImpersonate>(), get<SaveClientNotes>(), get<EditClientNotes>()) }
    // ReactionsBottomSheetPresenter takes the same GetLocalProfile and DeleteReactOnMessage types.
    // This presenter additionally has ReactOnMessage as its first argument.
    factory { ReactionsPresenter(get<ReactOnMessage>(), get<GetLocalProfile>(), get<DeleteReactOnMessage>()) }
    factory { ReactionsBottomSheetPresenter(get<GetLocalProfile>(), get<DeleteReactOnMessage>()) }
    // Like MentionsHandler, a no-argument helper registered so that NewUserPresenter can obtain it
    // through get. Each request builds a new TimezoneHandler.
    factory { TimezoneHandler() }
    // Combines the timezone list operation with a freshly built TimezoneHandler, the local profile
    // and RegisterNewUser.
    factory { NewUserPresenter(get<GetTimezoneList>(), get<TimezoneHandler>(), get<GetLocalProfile>(), get<RegisterNewUser>()) }
    factory { TimerPresenter() }
    factory { TimeZonePresenter() }
    factory { ContextualOptionsPresenter() }
    // GetWorkoutHistory is also resolved by WorkoutPresenter.
    factory { CustomWorkoutPresenter(get<AddCustomWorkout>(), get<UpdateCustomWorkout>(), get<GetWorkoutHistory>()) }
    factory { CalendarWeekPresenter() }
    // ExerciseHistoryPresenter and ExerciseDetailPresenter both receive GetLocalProfile first.
    // Only the history presenter adds GetPerformanceHistory.
    factory { ExerciseHistoryPresenter(get<GetLocalProfile>(), get<GetPerformanceHistory>()) }
    factory { ExerciseDetailPresenter(get<GetLocalProfile>()) }
    // Requesting this presenter builds a complete new MessageListPresenter, which brings its own
    // AttachmentOpener, and then a second AttachmentOpener for the fourth-from-last argument. The
    // dependency runs one way only: if MessageListPresenter's chain ever resolved
    // ExerciseCommentsPresenter, construction would recurse without end.
    factory { ExerciseCommentsPresenter(get<GetWorkoutComments>(), get<GetGifsListOperation>(), get<MessageListPresenter>(), get<AddCommentMessage>(), get<UploadFile>(), get<AttachmentOpener>(), get<GetLocalProfile>()) }


}
