/*
 * Wraps a Retrofit service whose calls all answer raw JSON, and converts that JSON to the caller's
 * type with Gson inside reified inline helpers. Operations call get, post, put, patch, delete or
 * upload with a path relative to the server address. Each helper forwards to the matching
 * RestService method, whose @Url takes that path, and then read converts the JsonElement. Bodies
 * default to Unit.
 */
package com.norbevia.app.data.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The server's REST API (the Koin definitions "main", which sends the stored access token, and
 * "auth", which does not). Each operation names its path and the types of its body and answer;
 * paths are relative to the server address.
 */
class MainApi(retrofit: Retrofit, val gson: Gson) {

    /**
     * Public, like gson, because the public inline helpers are inlined into callers and may only
     * touch public members.
     */
    val service: RestService = retrofit.create(RestService::class.java)

    /**
     * Null query values are dropped and the rest are sent via toString, e.g. mapOf("clientId" to
     * null) sends no parameter.
     */
    inline fun <reified T> get(path: String, query: Map<String, Any?> = emptyMap()): Observable<T> =
        service.get(path, query.filterValues { it != null }.mapValues { it.value.toString() }).map { read<T>(it) }

    inline fun <reified T> post(path: String, body: Any = Unit): Observable<T> = service.post(path, body).map { read<T>(it) }

    inline fun <reified T> put(path: String, body: Any = Unit): Observable<T> = service.put(path, body).map { read<T>(it) }

    inline fun <reified T> patch(path: String, body: Any = Unit): Observable<T> = service.patch(path, body).map { read<T>(it) }

    inline fun <reified T> delete(path: String, body: Any = Unit): Observable<T> = service.delete(path, body).map { read<T>(it) }

    inline fun <reified T> upload(path: String, file: MultipartBody.Part): Observable<T> = service.upload(path, file).map { read<T>(it) }

    /**
     * A Unit answer never touches the JSON; otherwise the anonymous TypeToken keeps full generic
     * types, so List<Album> parses its elements as Album.
     */
    inline fun <reified T> read(json: JsonElement): T =
        if (T::class == Unit::class) Unit as T else gson.fromJson(json, object : TypeToken<T>() {}.type)

    interface RestService {
        @GET
        fun get(@Url path: String, @QueryMap query: Map<String, String>): Observable<JsonElement>

        @POST
        fun post(@Url path: String, @Body body: Any): Observable<JsonElement>

        @PUT
        fun put(@Url path: String, @Body body: Any): Observable<JsonElement>

        @PATCH
        fun patch(@Url path: String, @Body body: Any): Observable<JsonElement>

        // Retrofit's @DELETE takes no @Body, so the generic @HTTP form is needed to send one.
        @HTTP(method = "DELETE", hasBody = true)
        fun delete(@Url path: String, @Body body: Any): Observable<JsonElement>

        @Multipart
        @POST
        fun upload(@Url path: String, @Part file: MultipartBody.Part): Observable<JsonElement>
    }
}
