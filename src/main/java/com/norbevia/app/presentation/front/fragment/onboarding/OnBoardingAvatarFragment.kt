package com.norbevia.app.presentation.front.fragment.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.squareup.picasso.Picasso

/**
 * The onboarding step where the user picks a profile photo: the pick button asks the activity for
 * the picker ("pickImage" broadcast), and the uploaded avatar comes back ("presentImage", extra
 * "image").
 */
open class OnBoardingAvatarFragment : Fragment(R.layout.fragment_onboarding_avatar) {

    private val presentImage = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val url = intent.getStringExtra("image") ?: return
            view?.findViewById<ImageView>(R.id.onboardingAvatar)?.let { Picasso.get().load(url).into(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val broadcasts = LocalBroadcastManager.getInstance(requireContext())
        broadcasts.registerReceiver(presentImage, IntentFilter("presentImage"))
        view.findViewById<View>(R.id.onboardingPickAvatar)?.setOnClickListener {
            broadcasts.sendBroadcast(Intent("pickImage"))
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(presentImage)
        super.onDestroyView()
    }
}
