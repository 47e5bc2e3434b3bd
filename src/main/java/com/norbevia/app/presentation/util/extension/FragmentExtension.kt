package com.norbevia.app.presentation.util.extension

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.injection.injected.ParametersSerializer

/** The colour resource [color], resolved for this context's theme. */
fun Context.getResourceColor(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/** Sets [extras] as the fragment's arguments (through ParametersSerializer, so each is read back by its class). */
fun <F : Fragment> F.withExtras(vararg extras: Any): F = apply {
    arguments = NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>().write(extras.toList())
}
