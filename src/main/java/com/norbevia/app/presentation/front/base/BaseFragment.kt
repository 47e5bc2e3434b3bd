package com.norbevia.app.presentation.front.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.faltenreich.skeletonlayout.Skeleton

/**
 * A fragment whose layout is bound to B: onCreated runs once its view is made, onDestroying when the
 * view goes. It can cover its content with a loading skeleton.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    lateinit var mContext: Context

    private var skeleton: Skeleton? = null

    abstract val fragmentLayout: Int

    abstract fun onCreated()

    abstract fun onDestroying()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, fragmentLayout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreated()
    }

    override fun onDestroyView() {
        onDestroying()
        super.onDestroyView()
    }

    fun presentSkeleton(skeleton: Skeleton) {
        this.skeleton = skeleton.apply { showSkeleton() }
    }

    fun hideSkeleton() {
        skeleton?.showOriginal()
    }

    fun onRequestFail(error: Throwable) {
        hideSkeleton()
        Toast.makeText(mContext, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
    }

    /** Whether this fragment, or a fragment that holds it, is hidden. */
    fun isHiddenOrParent(): Boolean = generateSequence(this as Fragment) { it.parentFragment }.any { it.isHidden }
}
