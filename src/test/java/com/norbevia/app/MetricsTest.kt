package com.norbevia.app

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.google.gson.Gson
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.presentation.metric.PhotoMetric
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.front.activity.AddMetricActivity
import com.norbevia.app.presentation.front.activity.AddPhotoMetricActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.PhotoBrowseActivity
import com.norbevia.app.presentation.front.fragment.PhotoBrowseFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar
import java.util.Date
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import org.robolectric.shadows.ShadowDialog
import backend.photoOf
import com.squareup.picasso.PicassoProvider

@RunWith(RobolectricTestRunner::class)
class MetricsTest {

    private lateinit var backend: BackendServer

    @Before
    fun logIn() {
        backend = startBackend()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("client@norbevia.test")
        login.findViewById<EditText>(R.id.password).setText("client-pass")
        login.findViewById<Button>(R.id.submit).performClick()
        awaitValue { shadowOf(login).nextStartedActivity }
    }

    @After
    fun stopBackend() = backend.stop()

    private fun state(name: String) = backend.list(name)[0].asJsonObject

    private fun <T> intentOf(type: Class<T>, vararg parameters: Any) =
        ParametersSerializer(Gson()).write(Intent(RuntimeEnvironment.getApplication(), type), parameters.toList())

    private fun addMetricScreen(): AddMetricActivity {
        val weight = Gson().fromJson(state("metrics"), Metric::class.java)
        return Robolectric.buildActivity(AddMetricActivity::class.java, intentOf(AddMetricActivity::class.java, weight, GetMetricListRequest()))
            .setup().get()
    }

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
        assertEquals(ApiDates.toISO(Date()).take(10), stored["date"].asString.take(10))
    }

    @Test
    fun submitStaysOffOnAnEmptyValue() {
        val screen = addMetricScreen()
        val submit = screen.findViewById<Button>(R.id.submit)
        assertFalse(submit.isEnabled)
        screen.binding.valueContainer.itemContent.setText("7")
        assertTrue(submit.isEnabled)
        screen.binding.valueContainer.itemContent.setText(" ")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun aPhotoIsUploadedToTheAlbumAtThePickedTime() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "today.jpg")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val screen = Robolectric.buildActivity(AddPhotoMetricActivity::class.java,
            intentOf(AddPhotoMetricActivity::class.java, PhotoMetric(file.path), GetAlbumListRequest())).setup().get()
        screen.binding.valueContainer.itemContentView.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("07:30", screen.binding.valueContainer.itemContentView.text.toString())
        screen.binding.submit.performClick()
        awaitValue { screen.isFinishing.takeIf { it } }
        val photo = state("albums").getAsJsonArray("photos").last().asJsonObject
        assertEquals(4, photo["id"].asInt)
        assertEquals("today.jpg", photo["file"].asString)
        val taken = Calendar.getInstance(screen.timezone).apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0) }
        assertEquals(ApiDates.toISO(taken.time), photo["date"].asString)
    }

    @Test
    fun theShownPhotoIsDeletedFromTheAlbumAndTheGallery() {
        val photos = state("albums").getAsJsonArray("photos").map { Gson().fromJson(backend.photoOf(it.asJsonObject), Album.Photo::class.java) }
        val screen = Robolectric.buildActivity(PhotoBrowseActivity::class.java,
            intentOf(PhotoBrowseActivity::class.java, PhotoBrowseFragment.Request(photos, 1))).setup().get()
        val title = screen.findViewById<TextView>(R.id.title)
        assertEquals("2 of 3", title.text.toString())
        screen.findViewById<android.view.View>(R.id.delete_background).performClick()
        awaitValue { title.text.toString().takeIf { it == "2 of 2" } }
        assertEquals(listOf(1, 3), state("albums").getAsJsonArray("photos").map { it.asJsonObject["id"].asInt })
        val gallery = screen.supportFragmentManager.fragments.single().requireView().findViewById<ScrollGalleryView>(R.id.viewer)
        assertEquals(1, gallery.currentItem)
        gallery.currentItem = photos.size
        assertEquals(1, gallery.currentItem)
    }
}
