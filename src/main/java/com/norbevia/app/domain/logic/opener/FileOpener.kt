package com.norbevia.app.domain.logic.opener

/**
 * Opens an attachment in the viewer for its kind.
 */
interface FileOpener {

    fun openPDF(name: String, url: String)

    fun openImage(name: String, url: String)

    fun openVideo(name: String, url: String)

    fun openDownload(url: String)
}
