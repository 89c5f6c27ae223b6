/*
 * Binds one warehouse to a row of a RecyclerView list. It loads the thumbnail, passes the
 * warehouse and the showOptions flag into the layout, and wires the row and its edit, products,
 * delete and map-pin buttons to a WarehouseCallbackListener. Each view gets the warehouse as its
 * tag. Each click handler reads the warehouse back from that tag at click time, not from the bind
 * argument.
 */
package com.lordanex.mobileapp.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.WareHouseListItemBinding
import com.lordanex.mobileapp.interfaces.WarehouseCallbackListener
import com.lordanex.mobileapp.utils.PhotoLoadingUtils

class WareHouseViewHolder(parent: View, val showOptions: Boolean) : RecyclerView.ViewHolder(parent) {


    val binding = DataBindingUtil.bind<WareHouseListItemBinding>(itemView)
    var item: WareHouse? = null

    fun bindTo(
        wareHouse: WareHouse?,
        wareHouseCallbackListener: WarehouseCallbackListener,
    ) {
        item = wareHouse

        // The flag comes from the constructor, so every row this holder binds shows or hides the
        // option buttons the same way.
        binding?.showOptionButton = showOptions

        PhotoLoadingUtils.loadImage(
            itemView.context,
            binding?.ivWareHouse,
            wareHouse?.thumbnail,wareHouse?.updatedAt
        )

        binding?.wareHouse = wareHouse
        with(itemView) {
            tag = wareHouse
            setOnClickListener({

                wareHouseCallbackListener.onWareHouseSelected(getTag() as WareHouse)

            })
        }

        binding?.run {

            // Each button is tagged separately because its handler reads the warehouse from the
            // clicked view itself, not from the row.
            binding.fbEdit.tag = wareHouse

            fbEdit.setOnClickListener {

                wareHouseCallbackListener.onEditWareHouse(it.tag as WareHouse)

            }


            binding.fbProducts.tag = wareHouse

            fbProducts.setOnClickListener {

                wareHouseCallbackListener.onShowProducts(it.tag as WareHouse)

            }

            binding.fbDelete.tag = wareHouse

            fbDelete.setOnClickListener {

                wareHouseCallbackListener.onDeleteWarehouse(it.tag as WareHouse)

            }

            // The pin is set to GONE rather than left as it was, so a recycled row does not keep a
            // pin shown for an earlier warehouse that had coordinates.
            if(wareHouse?.mapCoordinates != null){
                fbMapPin.visibility = View.VISIBLE
                binding.fbMapPin.tag = wareHouse

                // The tag is cast as nullable here, so a pin without a tag ignores the click
                // instead of calling onViewMapLocation.
                fbMapPin.setOnClickListener { view ->

                    var wareHousePin = view.tag as WareHouse?

                    wareHousePin?.let { it1 ->

                        wareHouseCallbackListener.onViewMapLocation(wareHousePin)

                    }

                }

            }
            else{
                fbMapPin.visibility = View.GONE
            }

        }
    }
}
