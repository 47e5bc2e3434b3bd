// Stand-in for GlideToVectorYou's GlideToVectorYouListener (com.github.twocoffeesoneteam.glidetovectoryou):
// told whether an image loaded.
package com.github.twocoffeesoneteam.glidetovectoryou

interface GlideToVectorYouListener {

    fun onLoadFailed()

    fun onResourceReady()
}
