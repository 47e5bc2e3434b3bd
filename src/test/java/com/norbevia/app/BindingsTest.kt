/*
 * Checks under Robolectric that each generated binding class in the databinding source folder,
 * except PlainBinding, inflates its own layout. The layout name comes from the class name, and its
 * id is read from R.layout by reflection.
 */
package com.norbevia.app

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyLayoutOfDatabindingInflatesIntoItsBindingClass() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val bindings = File("../src/main/java/com/norbevia/app/databinding").list()!!
            .filter { it.endsWith("Binding.java") && it != "PlainBinding.java" }.map { it.removeSuffix(".java") }
        // A floor on the count keeps an empty or misread folder from passing with no layouts
        // checked.
        assertTrue(bindings.size >= 34)
        bindings.forEach { name ->
            val type = Class.forName("com.norbevia.app.databinding.$name")
            // An underscore goes before each capital that follows a lowercase letter or digit;
            // e.g. ItemMessageBinding → ItemMessage → Item_Message → item_message.
            val layout = name.removeSuffix("Binding").replace(Regex("(?<=[a-z0-9])([A-Z])"), "_$1").lowercase()
            val id = R.layout::class.java.getField(layout).getInt(null)
            // Data binding classes inflate through DataBindingUtil, plain view bindings through
            // their static inflate(LayoutInflater).
            val binding: ViewBinding = if (ViewDataBinding::class.java.isAssignableFrom(type)) {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
            } else {
                type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            }
            assertTrue("$layout inflates into $name", type.isInstance(binding))
        }
    }
}
