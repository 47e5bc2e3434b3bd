package com.norbevia.app.data.util.extension

/**
 * Text with markup (the spans of mentions) made ready for HtmlCompat.fromHtml: line breaks become
 * <br>, which HTML would otherwise fold into spaces.
 */
fun String.toHTML(): String = replace("\r\n", "\n").replace("\n", "<br>")
