/*
 * Adds endless-scroll paging to a RecyclerView of Party rows. A scroll listener reports when more
 * rows are needed, and the subclass fetches that page in onLoadMore. The subclass then feeds the
 * rows back through onNewPageLoaded, which appends them and decides whether another page may
 * exist. resetState returns everything to page 0 for a fresh load.
 */
package com.lordanex.mobileapp.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.database.entities.Party

abstract class PaginationHelper constructor(
    val recyclerView: RecyclerView,
    private val mValuesList: ArrayList<Party>?
) {

    companion object {
        const val PAGE_SIZE = 10
    }

    var pageNo = 0
        private set
    internal var moreDataAvailable = true
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    init {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            scrollListener = object : EndlessRecyclerViewScrollListener(
                recyclerView.layoutManager!! as LinearLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    pageNo = page
                    // Page 0 always loads; later pages are skipped once a short page has shown
                    // there is no more data.
                    if (pageNo > 0 && !moreDataAvailable)
                        return
                    this@PaginationHelper.onLoadMore(page, totalItemsCount, view)
                }
            }
            recyclerView.addOnScrollListener(scrollListener!!)
        } else if (recyclerView.layoutManager is GridLayoutManager) {
            scrollListener = object : EndlessRecyclerViewScrollListener(
                recyclerView.layoutManager!! as GridLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    pageNo = page
                    if (pageNo > 0 && !moreDataAvailable)
                        return
                    this@PaginationHelper.onLoadMore(page, totalItemsCount, view)
                }
            }
            recyclerView.addOnScrollListener(scrollListener!!)
        }
    }

    fun onNewPageLoaded(list: ArrayList<Party>) {
        val prevCount = mValuesList?.size ?: 0
        // A page shorter than PAGE_SIZE ends paging. With 20 rows already shown and 7 returned,
        // moreDataAvailable turns false and positions 20 to 26 are reported as inserted.
        moreDataAvailable = list.size >= PAGE_SIZE
        mValuesList?.addAll(list)
        recyclerView.adapter?.notifyItemRangeInserted(prevCount, list.size)
    }

    fun resetState() {
        scrollListener?.resetState()
        pageNo = 0
        mValuesList?.clear();
        recyclerView.adapter?.notifyDataSetChanged()
        // Set last so that the next scroll after a reset may request pages again.
        moreDataAvailable = true
    }

    val pageSize: Int
        get() = PAGE_SIZE

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
