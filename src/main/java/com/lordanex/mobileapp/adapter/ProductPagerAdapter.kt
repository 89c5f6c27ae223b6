/*
 * Hands prebuilt ProductPageFragment pages to a FragmentStatePagerAdapter and takes page titles
 * from a parallel list with the same indexes, so titles needs at least as many entries as mValues.
 */
package com.lordanex.mobileapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lordanex.mobileapp.fragments.ProductPageFragment
import com.lordanex.mobileapp.interfaces.ProductSelectListener

class ProductPagerAdapter(
    fragmentManager: FragmentManager,
    private val mValues: List<ProductPageFragment>,
    private val titles: ArrayList<String>,
    private val productSelectListener: ProductSelectListener?
) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // The listener is attached each time the pager requests a page, so every page it builds
        // reports to the same listener.
        mValues[position].setProductListener(productSelectListener)
        return mValues[position]
    }

    override fun getCount(): Int {
        return mValues.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
