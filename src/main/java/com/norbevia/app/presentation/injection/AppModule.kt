/*
 * Declares a Koin module with app-wide bindings: the application context, Gson, the shared
 * preferences file with helpers built on it, and two named MainApi clients. Both clients come from
 * retrofit, which points at serverUrl and uses Gson and RxJava 2 adapters. The "main" client adds
 * a bearer token, read from the locally stored login data on every request, while the "auth"
 * client sends none. A factory builds a new instance on each lookup; a single is built once and
 * shared.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.google.gson.Gson
import com.norbevia.app.R
import com.norbevia.app.data.network.MainApi
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.workout.GetPerformanceHistory
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.healthConnect.HealthConnectManager
import com.norbevia.app.presentation.injection.injected.AndroidFileOpener
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.intercom.GleapHandler
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic
import com.norbevia.app.presentation.logic.operation.SetNotificationsTopic
import com.norbevia.app.presentation.util.CoachMessagePreferences
import com.norbevia.app.presentation.util.CurrentWorkoutPreference
import com.norbevia.app.presentation.util.onboarding.OnBoardingPreferences
import com.norbevia.app.presentation.util.notifications.NotificationPreferences
import okhttp3.OkHttpClient
import org.koin.dsl.module.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What dataModule and domainModule ask for and leave out: the application context, the local
 * store, the two API clients, the file opener and the parameters serializer.
 */
val appModule = module {
    // Every lookup of Context resolves to the application instance rather than to any activity.
    factory<Context> { NorbeViaApplication.getInstance() }
    single { Gson() }
    // Each lookup builds a new handle but opens the same private preferences file by name, so all
    // helpers share one store.
    factory { get<Context>().getSharedPreferences("norbevia", Context.MODE_PRIVATE) }
    factory { LocalGetString(get()) }
    factory { LocalSaveString(get()) }
    factory { RemoveNotificationsTopic() }
    factory { SetNotificationsTopic() }
    factory<FileOpener> { AndroidFileOpener(get()) }
    factory { ParametersSerializer(get()) }
    factory { NotificationPreferences(get()) }
    // Asks for the client with the token by name, because two MainApi singles are declared.
    factory { GetPerformanceHistory(get(name = "main")) }
    factory { OnBoardingPreferences(get()) }
    single { GleapHandler() }
    factory { CoachMessagePreferences(get(), get()) }
    factory { HealthConnectManager() }
    factory { CurrentWorkoutPreference(get<LocalSaveObject<Any>>()) }
    single(name = "main") {
        // The login reader is resolved once, when the client is built; the token itself is read
        // again for each request.
        val getLoginData = get<LocalGetObject<LoginData>>()
        // The lambda runs inside the interceptor on every request and blocks on the stored
        // LoginData; a missing value or token yields null, and the request goes out without an
        // Authorization header.
        MainApi(retrofit(get(), get()) { getLoginData(GetObjectRequest(LoginData::class)).blockingFirst().value?.accessToken }, get())
    }
    // Its token lambda returns null, so requests through this client never carry an Authorization
    // header.
    single(name = "auth") { MainApi(retrofit(get(), get()) { null }, get()) }
}

/**
 * The server address: the system property norbevia.server when set, else the server_url setting.
 */
fun serverUrl(context: Context): String = System.getProperty("norbevia.server") ?: context.getString(R.string.server_url)

private fun retrofit(context: Context, gson: Gson, token: () -> String?): Retrofit = Retrofit.Builder()
    .baseUrl(serverUrl(context))
    .client(OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        // Adds the header only when the lambda returns a token; a token "abc" becomes "Bearer
        // abc".
        token()?.let { request.header("Authorization", "Bearer $it") }
        chain.proceed(request.build())
    }.build())
    .addConverterFactory(GsonConverterFactory.create(gson))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
