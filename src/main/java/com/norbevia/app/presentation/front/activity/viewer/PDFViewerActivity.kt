/*
 * Reads a name and URL from the launching intent, downloads the file at that URL through
 * LocalSaveImage, and renders every page of the resulting PDF as an image. The pages are stacked
 * in a vertical list inside a scroll view. onCreate builds the scroll container before it
 * subscribes, so show only has to append page images to pages. A failed download goes to
 * presentError instead.
 */
package com.norbevia.app.presentation.front.activity.viewer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.LocalSaveImage
import org.koin.android.ext.android.get
import java.io.File

/**
 * The PDF viewer: downloads the Request's file and shows its pages.
 */
class PDFViewerActivity : AppCompatActivity(), View {

    data class Request(val name: String, val url: String)

    /**
     * Null when the intent holds no readable parameters; then the title stays empty and nothing is
     * downloaded.
     */
    val request: Request? by lazy { get<ParametersSerializer>().read(intent, Request::class) }

    /** The pages, tagged with the downloaded file. */
    private val pages by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = request?.name
        setContentView(ScrollView(this).apply { addView(pages) })
        request?.let { get<LocalSaveImage>()(it.url).runWith(this, false, true, true).subscribe({ show(File(it)) }, ::presentError) }
    }

    private fun show(file: File) {
        pages.tag = file
        // PdfRenderer takes ownership of the descriptor and closes it when the renderer is closed
        // at the end of use. Each page is opened and closed in turn, because the renderer allows
        // only one open page at a time.
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { pdf ->
            repeat(pdf.pageCount) { index ->
                pdf.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    // Pages are drawn at twice their own size, so a 612 × 792 page becomes a 1224
                    // × 1584 bitmap, which the ImageView then scales to fit its width.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pages.addView(ImageView(this).apply { adjustViewBounds = true; setImageBitmap(bitmap) })
                }
            }
        }
    }
}
