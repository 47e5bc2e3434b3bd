/*
 * Tests the client's resources screens: the top list, folders, workout and lesson lists, and the
 * viewers for PDFs, images and videos. resources() logs in through the login and splash screens,
 * opens the You tab and taps Resources. Each further list is a new ResourceListActivity built from
 * the intent the previous one started. texts and findText walk the recycler's view tree depth
 * first. shown waits until an expected text is present, and tap climbs from the matching text to
 * the nearest view with a click listener. Viewers are started from the application context, so
 * their intents are read from the application's shadow.
 */
package com.norbevia.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import backend.BackendServer
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.ResourceListActivity
import com.norbevia.app.presentation.front.activity.WorkoutActivity
import com.norbevia.app.presentation.front.fragment.YouFragment
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.front.activity.viewer.ImageViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.PDFViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.VideoViewerActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ResourcesTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
    }

    @After
    fun stop() = backend.stop()

    /** Logs the client in through the login and splash screens, then opens the resources screen from the You tab. */
    private fun resources(): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("client@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("client-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        awaitValue { shadowOf(login).nextStartedActivity }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitValue { shadowOf(splash).nextStartedActivity }).setup().get()
        openTab(main, "You")
        tap(main.supportFragmentManager.fragments.filterIsInstance<YouFragment>().single().requireView(), "Resources")
        return Robolectric.buildActivity(ResourceListActivity::class.java, nextScreen(main)).setup().get()
    }

    /**
     * Every TextView counts, including empty ones and subclasses such as buttons. Callers drop
     * empty strings before comparing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns every text in the recycler once expected is among them, so the first non-empty read
     * can be compared as a whole.
     */
    private fun shown(activity: Activity, expected: String) =
        awaitValue { texts(activity.findViewById(R.id.recycler)).takeIf { expected in it } }

    /**
     * A TextView rarely has its own listener, so the walk climbs its parents to the first view
     * with a click listener. If none has one, the cast fails once it reaches the view root.
     */
    private fun tap(activity: Activity, text: String) {
        var view = awaitValue { findText(activity.findViewById(R.id.recycler), text) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Taps the row showing [text] and opens the list it starts. */
    private fun open(activity: Activity, text: String): Activity {
        tap(activity, text)
        return Robolectric.buildActivity(ResourceListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    /**
     * Returns the first TextView, in depth-first order, whose text equals text exactly; null when
     * none matches.
     */
    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theClientsResourcesListTheirFoldersAndAFolderShowsItsItems() {
        val resourceList = resources()
        // Section headings and their rows come in one flat list, so a heading and a row with the
        // same label show up twice.
        assertEquals(listOf("Folders", "Getting started", "Recipes", "My resources", "Lessons", "Lessons", "Saved lessons", "Workouts", "Past workouts", "Saved workouts"),
            shown(resourceList, "Past workouts").filter { it.isNotEmpty() })
        val folder = open(resourceList, "Getting started")
        assertEquals(listOf("Media", "Welcome video", "Kitchen basics", "Squat form", "Files", "Nutrition guide", "Thu, Nov 05, 2026", "Shopping list", "Fri, Nov 06, 2026"),
            shown(folder, "Shopping list").filter { it.isNotEmpty() })
    }

    @Test
    fun workoutsAreListedOnlyWhenTheOrganizationAllowsThem() {
        // Workouts are turned off for the first organization before login, so the top list is
        // built without the workouts section.
        backend.list("organizations")[0].asJsonObject.getAsJsonObject("permissions").addProperty("isWorkoutsEnabled", false)
        val resourceList = resources()
        // Saved lessons is listed just before the workouts section, so waiting for it means the
        // list is complete before the test checks that Past workouts is absent.
        val items = shown(resourceList, "Saved lessons")
        assertFalse(items.contains("Past workouts"))
        assertTrue(items.contains("My resources"))
    }

    @Test
    fun aPastWorkoutOpensInTheWorkoutScreen() {
        val list = open(resources(), "Past workouts")
        tap(list, "Mobility flow")
        // The tapped workout starts WorkoutActivity, which loads the workout's description from
        // the backend.
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, nextScreen(list)).setup().get()
        assertEquals("Hips and shoulders", awaitValue { workout.findViewById<TextView>(R.id.description).text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aPdfOpensInTheViewer() {
        tap(open(resources(), "Recipes"), "Overnight oats")
        // The viewer is started through the application, so its intent waits on the application's
        // shadow and not on the list screen's.
        val viewer = shadowOf(NorbeViaApplication.getInstance()).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, viewer.component?.className)
        // The intent is read back with the app's serializer. The resulting Request must name the
        // title and the file URL under the backend.
        val request = NorbeViaApplication.getInstance().koin.get<ParametersSerializer>().read(viewer, PDFViewerActivity.Request::class)
        assertEquals(PDFViewerActivity.Request("Overnight oats", backend.url + "files/resources/oats.pdf"), request)
    }

    /** The view of the viewer that the last tap started. */
    private fun <T : Activity> viewer(type: Class<T>): View = Robolectric.buildActivity(type, shadowOf(NorbeViaApplication.getInstance()).nextStartedActivity)
        .setup().get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun aPdfAnImageAndAVideoFromAResourceShowTheirContent() {
        val folder = open(resources(), "Getting started")
        tap(folder, "Nutrition guide")
        val pages = (viewer(PDFViewerActivity::class.java) as ViewGroup).getChildAt(0)
        // The PDF view's first child holds the downloaded file as its tag, and its contents must
        // equal the backend's stub file.
        assertEquals(File("../stubs/data/files/resources/nutrition-guide.pdf").readText(), awaitValue { pages.tag as File? }.readText())
        tap(folder, "Kitchen basics")
        val image = viewer(ImageViewerActivity::class.java) as ImageView
        // Waits until the image is loaded into the ImageView.
        awaitValue { image.drawable }
        tap(folder, "Welcome video")
        // The VideoView gets the video's URL under the backend, as its shadow reports it.
        assertEquals(backend.url + "files/resources/welcome.mp4", shadowOf(viewer(VideoViewerActivity::class.java) as VideoView).videoURIString)
    }
}
