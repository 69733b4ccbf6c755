/*
 * Supplies three fixed pages to a ViewPager2: FakeManFragment, FakeWomanFragment and
 * FakeAddCallerFragment, in that order.
 */
package com.calmezo.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calmezo.fragment.FakeAddCallerFragment
import com.calmezo.fragment.FakeManFragment
import com.calmezo.fragment.FakeWomanFragment

class FakePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

	override fun getItemCount(): Int = 3

	override fun createFragment(position: Int): Fragment {
		return when (position) {
			0 -> FakeManFragment()
			1 -> FakeWomanFragment()
			2 -> FakeAddCallerFragment()
			else -> {
				FakeManFragment()
			}
		}
	}
}
