/*
 * Runs a three-page ViewPager2 with three tab-like text views. The pager, the tab styling and the
 * action bar title all follow one current position held in the activity-scoped view model. Swiping
 * a page or tapping a tab writes that position, and the curPosition observer then moves the pager
 * and calls updateView. A tap first calls the activity's showAds with the interstitial frequency,
 * and the position changes only inside the callback passed to it. The binding is set in
 * onViewCreated before the observer is registered, so updateView always finds the tab views bound.
 */
package com.calmezo.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.calmezo.R
import com.calmezo.activity.FakeMainActivity
import com.calmezo.adapter.FakePagerAdapter
import com.calmezo.databinding.FragmentFakeMainBinding
import com.calmezo.viewmodel.FakeMainViewModel

import utils.LogUtil

class FakeMainFragment : Fragment(R.layout.fragment_fake_main),View.OnClickListener {
    private lateinit var binding: FragmentFakeMainBinding
    /**
     * Scoped to the host activity, so this position is shared with anything else in that activity
     * that uses the same view model.
     */
    private val mainViewModel : FakeMainViewModel by activityViewModels()

    /**
     * Maps each tab id to its page index (man 0, woman 1, new contact 2); a null view or any other
     * id leaves the position as it is.
     */
    private fun redirect(v: View?) {
        if (v?.id == R.id.text_man) {
            mainViewModel.setCurPosition(0)
        } else if (v?.id == R.id.text_woman) {
            mainViewModel.setCurPosition(1)
        } else if (v?.id == R.id.text_new_contact) {
            mainViewModel.setCurPosition(2)
        }
    }

    /**
     * The tab whose index equals the current position gets the orange drawable and all others get
     * blue; for position 1, only textWoman turns orange.
     */
    private fun updateBackground(textView: TextView, position: Int, index: Int) {
        if (position == index) {
            textView.setBackgroundResource(R.drawable.fake_rounded_inside_orange)
        } else {
            textView.setBackgroundResource(R.drawable.fake_rounded_blue)
        }
    }

    private fun updateTextColor(textView: TextView, context: Context, position: Int, index: Int) {
        if (position == index) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.tab_layout_blue))
        }
    }

    private fun updateView(position: Int) {
        // Stops here when the fragment has no activity, so neither the title nor the tabs are
        // updated.
        val mainActivity = activity as FakeMainActivity? ?: return
        val toolbar = mainActivity.supportActionBar
        if (toolbar != null) {
            // Pages 0 and 1 share one title, and any other position clears it.
            when (position) {
                0 -> {
                    toolbar.title = getString(R.string.fake_video_call)
                }

                1 -> {
                    toolbar.title = getString(R.string.fake_video_call)
                }

                2 -> {
                    toolbar.title = getString(R.string.fake_add_new_contact)
                }

                else -> {
                    toolbar.title = ""
                }
            }
        }
        // Tab backgrounds are updated even when the activity has no action bar.
        updateBackground(binding.textMan, position, 0)
        updateBackground(binding.textWoman, position, 1)
        updateBackground(binding.textNewContact, position, 2)
        // Text colours need a Context, so they are skipped while detached.
        context?.let {
            updateTextColor(binding.textMan, it, position, 0)
            updateTextColor(binding.textWoman, it, position, 1)
            updateTextColor(binding.textNewContact, it, position, 2)
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            val mainActivity = activity as FakeMainActivity? ?: return
            mainActivity.let {
                // This is null when fakeConfigure is null, and it is passed to showAds unchanged.
                val i = mainActivity.fakeConfigure?.intersFrequency()
                LogUtil.log("(activity as FakeMainActivity).intersFrequency:" + i)
                mainActivity.showAds(i) {
                        redirect(v)
                    }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFakeMainBinding.bind(view)
        // The adapter gets this fragment, so the pages are hosted as its child fragments.
        binding.viewPager.adapter = FakePagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mainViewModel.setCurPosition(position)
            }
        })
        // The observer follows the view lifecycle, so it stops once the view is destroyed and
        // never touches a stale binding.
        mainViewModel.curPosition.observe(viewLifecycleOwner) {
            binding.viewPager.currentItem = it
            updateView(it)
        }
        // All three tabs share onClick, which redirect tells apart by view id.
        binding.textMan.setOnClickListener(this)
        binding.textWoman.setOnClickListener(this)
        binding.textNewContact.setOnClickListener(this)
    }
}
