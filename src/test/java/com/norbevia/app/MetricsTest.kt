/*
 * Checks the client's Data tab: adding a metric value, submit being disabled on an empty value,
 * uploading a photo at a picked time, and deleting a photo. Before each test, logIn() starts the
 * backend, sets up PicassoProvider, logs in as the client, builds MainActivity from the login's
 * intent and opens the Data tab. The activity's controller is kept so that pause().resume() can
 * make the tab reload after a change. state() reads the first stored object of a backend list, so
 * each test can compare what the screens sent with what the server stored.
 */
package com.norbevia.app

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.presentation.front.activity.AddMetricActivity
import com.norbevia.app.presentation.front.activity.AddPhotoMetricActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.fragment.ClientDataFragment
import org.robolectric.android.controller.ActivityController
import com.norbevia.app.presentation.front.activity.PhotoBrowseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar
import java.util.Date
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import com.squareup.picasso.PicassoProvider

@RunWith(RobolectricTestRunner::class)
class MetricsTest {

    private lateinit var backend: BackendServer

    /**
     * Kept as a controller rather than an activity so tests can pause and resume the screen.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun logIn() {
        backend = startBackend()
        // Sets up Picasso's content provider before any screen that may load images is built.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("client@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("client-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        main = Robolectric.buildActivity(MainActivity::class.java, awaitValue { shadowOf(login).nextStartedActivity }).setup()
        openTab(main.get(), "Data")
    }

    @After
    fun stopBackend() = backend.stop()

    private fun state(name: String) = backend.list(name)[0].asJsonObject

    private fun dataTab() = main.get().supportFragmentManager.fragments.filterIsInstance<ClientDataFragment>().single().requireView()

    /** The Data tab's row titled [title] (on the Photos tab when [photos]), tapped: the screen it opens. */
    private fun <T : Activity> tapRow(type: Class<T>, title: String, photos: Boolean = false): T {
        // Tapping the photos control first switches the tab to its Photos list.
        if (photos) main.get().findViewById<View>(R.id.photos).performClick()
        tap(dataTab(), title)
        // The screen the tap starts is built from its intent and set up.
        return Robolectric.buildActivity(type, nextScreen(main.get())).setup().get()
    }

    /** The Data tab's rows, label and content, once they are [expected]. */
    private fun rows(vararg expected: String) = awaitValue {
        // The first child of containerFragment is the row list; a row reads as its label plus its
        // content when the content is visible, for example "Weight 71.9 kg". The block yields null
        // until the rows equal the expected ones.
        val recycler = dataTab().findViewById<ViewGroup>(R.id.containerFragment).getChildAt(0) as ViewGroup
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.item_label).text.toString() + row.findViewById<TextView>(R.id.item_content_view).let { if (it.visibility == View.VISIBLE) " " + it.text else "" }
        }.takeIf { it == expected.toList() }
    }

    private fun addMetricScreen() = tapRow(AddMetricActivity::class.java, "Weight")

    @Test
    fun aValueAddedIsStoredForTodayAndTheScreenCloses() {
        val screen = addMetricScreen()
        assertEquals("Add Weight", screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("kg", screen.binding.valueContainer.itemLabel.text.toString())
        screen.binding.valueContainer.itemContent.setText("70.2")
        screen.findViewById<Button>(R.id.submit).performClick()
        awaitValue { screen.isFinishing.takeIf { it } }
        val stored = state("metrics").getAsJsonArray("values").last().asJsonObject
        assertEquals(70.2, stored["value"].asDouble, 0.0)
        // Only the first ten characters, the date part of the ISO string, are compared, so the
        // time of day does not matter.
        assertEquals(ApiDates.toISO(Date()).take(10), stored["date"].asString.take(10))
        // Right after the add, the tab still shows the old 71.9; only after pause and resume does
        // it show 70.2.
        rows("Weight 71.9 kg", "Waist 84 cm")
        main.pause().resume()
        rows("Weight 70.2 kg", "Waist 84 cm")
    }

    @Test
    fun submitStaysOffOnAnEmptyValue() {
        val screen = addMetricScreen()
        val submit = screen.findViewById<Button>(R.id.submit)
        assertFalse(submit.isEnabled)
        screen.binding.valueContainer.itemContent.setText("7")
        assertTrue(submit.isEnabled)
        // A single space disables submit, so a blank value counts as empty.
        screen.binding.valueContainer.itemContent.setText(" ")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun aPhotoIsUploadedToTheAlbumAtThePickedTime() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "today.jpg")
        // A 4x4 JPEG in the cache directory stands in for the image picked from the gallery.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        main.get().findViewById<View>(R.id.photos).performClick()
        tap(dataTab(), "Upload photo")
        // Selects the first item of the latest popup menu.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(ShadowPopupMenu.getLatestPopupMenu().menu.getItem(0).itemId, 0)
        // Drains the started-for-result intents until the chooser; first() throws if none is a
        // chooser.
        val gallery = generateSequence { shadowOf(main.get()).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_CHOOSER }
        // The file's URI is returned as the chooser's result, which opens AddPhotoMetricActivity.
        shadowOf(main.get()).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        val screen = Robolectric.buildActivity(AddPhotoMetricActivity::class.java, nextScreen(main.get())).setup().get()
        screen.binding.valueContainer.itemContentView.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("07:30", screen.binding.valueContainer.itemContentView.text.toString())
        screen.binding.submit.performClick()
        awaitValue { screen.isFinishing.takeIf { it } }
        val photo = state("albums").getAsJsonArray("photos").last().asJsonObject
        // The fixture album holds three photos, so the new one gets id 4.
        assertEquals(4, photo["id"].asInt)
        assertTrue(photo["file"].asString.startsWith("picked_"))
        // The expected date is today at 07:30:00 in the screen's own timezone.
        val taken = Calendar.getInstance(screen.timezone).apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0) }
        assertEquals(ApiDates.toISO(taken.time), photo["date"].asString)
        main.pause().resume()
        // After the reload the list holds five items: the upload row plus one row more than
        // before.
        awaitValue { (dataTab().findViewById<ViewGroup>(R.id.containerFragment).getChildAt(0) as RecyclerView).adapter!!.itemCount.takeIf { it == 5 } }
    }

    @Test
    fun theShownPhotoIsDeletedFromTheAlbumAndTheGallery() {
        // Opens the photo dated 15 November 2026, the second of the album's three.
        val screen = tapRow(PhotoBrowseActivity::class.java, "Sunday, 15 November 2026", true)
        val title = screen.findViewById<TextView>(R.id.title)
        assertEquals("2 of 3", title.text.toString())
        screen.findViewById<android.view.View>(R.id.delete_background).performClick()
        // After the delete, the position stays at 2 and the total drops to 2.
        awaitValue { title.text.toString().takeIf { it == "2 of 2" } }
        // Ids 1 and 3 are left, so the shown photo, id 2, was the one deleted.
        assertEquals(listOf(1, 3), state("albums").getAsJsonArray("photos").map { it.asJsonObject["id"].asInt })
        val gallery = screen.supportFragmentManager.fragments.single().requireView().findViewById<ScrollGalleryView>(R.id.viewer)
        assertEquals(1, gallery.currentItem)
        // Index 3 is out of range for two photos, so the gallery stays on index 1.
        gallery.currentItem = 3
        assertEquals(1, gallery.currentItem)
        main.pause().resume()
        // The 15 November row is gone once the tab reloads.
        rows("Upload photo", "Sunday, 1 November 2026", "Tuesday, 1 December 2026")
    }
}
