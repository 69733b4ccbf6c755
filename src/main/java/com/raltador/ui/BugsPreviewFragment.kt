/*
 * Reads the required delaySec argument and hands it to the bugs web view's showBugs. Missing
 * arguments make requireArguments or fromBundle throw.
 */
package com.raltador.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.raltador.databinding.BugsFragmentPreviewBinding

class BugsPreviewFragment: Fragment() {
    private lateinit var binding: BugsFragmentPreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BugsFragmentPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = BugsPreviewFragmentArgs.fromBundle(requireArguments())

        // BugsMainFragment supplies this value from getDelay(), already multiplied by 1000.
        binding.bugsWebView.showBugs(args.delaySec)
    }
}
