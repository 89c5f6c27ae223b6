/*
 * Drives page-by-page loading of products into a grid RecyclerView. A scroll listener forwards
 * load requests to the subclass's onLoadMore, which fetches a page and returns it through
 * onNewPageLoaded. That method appends to the shared list and decides whether more pages remain,
 * and resetState starts again from page 0.
 */
package com.lordanex.mobileapp.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.database.entities.Product

abstract class ProductPaginationHelper(val recyclerView: RecyclerView, private val mValuesList: ArrayList<Product>?){
    var pageNo=0
        private set
    private var moreDataAvailable=true
    private var scrollListener: EndlessRecyclerViewScrollListener

    companion object{
        const val PAGE_SIZE=5
    }
    init {
        // The recycler view must already have a GridLayoutManager at construction, or this cast
        // throws.
        scrollListener=object:EndlessRecyclerViewScrollListener(recyclerView.layoutManager as GridLayoutManager){
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pageNo=page
                // Page 0 is always forwarded; later pages are dropped once a short page has been
                // seen.
                if(pageNo>0 && !moreDataAvailable){

                }else{
                    this@ProductPaginationHelper.onLoadMore(page, totalItemsCount, view)
                }

            }
        }

        recyclerView.addOnScrollListener(scrollListener)
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    fun onNewPageLoaded(list:ArrayList<Product>){
        val s = mValuesList?.size ?: 0
        // A page of fewer than five items marks the end; a page of 3 stops further loads until
        // resetState.
        moreDataAvailable=list.size>=5
        mValuesList?.addAll(list)
        recyclerView.adapter?.notifyItemRangeInserted(s,list.size)
    }

    fun resetState(){
        scrollListener.resetState()
        pageNo=0
        mValuesList?.clear()
        recyclerView.adapter?.notifyDataSetChanged()
        moreDataAvailable=true
    }

    val allListItems:ArrayList<Product>?
        get() = mValuesList
    val pageSize: Int
        get() = PAGE_SIZE
}
