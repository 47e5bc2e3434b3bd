/*
 * Turns file-open requests into Android screen launches. PDFs, images and videos each start their
 * own viewer activity. Downloads go to a Custom Tab or to a generic view intent. The three viewer
 * methods share one pattern: wrap name and url in a request object, resolve a ParametersSerializer
 * from the application's Koin registry, let it write that list into an explicit intent, and start
 * the result. Every launch adds FLAG_ACTIVITY_NEW_TASK, because Android requires it when an
 * activity is started from a Context that is not an Activity.
 */
package com.norbevia.app.presentation.injection.injected

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.domain.presentation.component.Request
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.viewer.ImageViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.PDFViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.VideoViewerActivity

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

public class AndroidFileOpener(
    private val context: Context
) : FileOpener {

    override fun openPDF(
        name: String,
        url: String
    ) {
        val parameters = listOf<Any>(
            PDFViewerActivity.Request(
                name = name,
                url = url
            )
        )
        // The serializer is looked up on each call rather than injected, so it must be registered
        // in Koin before any open method runs.
        val serializer = NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        )
        val intent = Intent(context, PDFViewerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The viewer receives name and url only through what write adds to the intent, and the
        // list holds a single request.
        context.startActivity(serializer.write(intent, parameters))
    }

    override fun openImage(
        name: String,
        url: String
    ) {
        // Unlike the PDF and video paths, this list holds the shared Request type from the
        // component package rather than a type nested in the viewer activity.
        val parameters = listOf<Any>(
            Request(
                name = name,
                url = url
            )
        )
        val serializer = NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        )
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(serializer.write(intent, parameters))
    }

    override fun openVideo(
        name: String,
        url: String
    ) {
        val parameters = listOf<Any>(
            VideoViewerActivity.Request(
                name = name,
                url = url
            )
        )
        val serializer = NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        )
        val intent = Intent(context, VideoViewerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(serializer.write(intent, parameters))
    }

    override fun openDownload(url: String) {
        // An empty url is ignored: nothing launches and no error is raised.
        if (url.isNotEmpty()) {
            // A url of the web scheme ("http" or "https") opens in a Custom Tab. Everything else
            // goes to ACTION_VIEW.
            if (url.startsWith("http") || url.startsWith("https")) {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                customTabsIntent.launchUrl(context, Uri.parse(url))
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
