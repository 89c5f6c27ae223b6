/*
 * Feeds a ViewPager a fixed list of prebuilt PersonsPagerFragment pages, with titles taken from a
 * parallel list.
 */
package com.lordanex.mobileapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lordanex.mobileapp.fragments.PersonsPagerFragment

import java.util.ArrayList

class PersonPagerAdapter(
    fragmentManager: FragmentManager,
    private val mValues: List<PersonsPagerFragment>,
    private val titles: ArrayList<String>
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getPageTitle(position: Int): CharSequence {
        // Titles are matched by index, so titles needs at least as many entries as there are
        // fragments.
        return titles[position]
    }

    override fun getCount(): Int {
        return mValues.size
    }

    override fun getItem(position: Int): Fragment {
        return mValues[position]
    }

}
