/*
 * Shows a product page and, on order now, sends the user to an external browser at one of two
 * remotely configured order URLs, picked by the user's saved country. onCreate binds an empty
 * SaleableProduct to its own data-binding instance and wires the button. orderNow chooses the URL,
 * and openUrl launches it.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityProductDetailPageBinding
import com.lordanex.mobileapp.model.SaleableProduct
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.ProductDetailPageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity<ProductDetailPageViewModel, ActivityProductDetailPageBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A freshly built SaleableProduct, not one passed in, is what the layout shows and what
        // the button hands to orderNow.
        val productInfo = SaleableProduct()
        // This local binding comes from setContentView on the same layout and shadows the
        // inherited binding property inside onCreate.
        val binding: ActivityProductDetailPageBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail_page)
        binding.productInfo = productInfo

        binding.btnOrderNow.setOnClickListener {
            orderNow(productInfo)
        }
    }

    private fun orderNow(productInfo: SaleableProduct) {
        val user = UserPreferenceHelper(this).getUserFromPreference()
        val country = user?.getCountryName(this)
        // The match ignores case, so "pakistan" counts; a missing user or an empty country falls
        // through to the international URL.
        if (!TextUtils.isEmpty(country) && country.equals("Pakistan", true)) {
            openUrl(RemoteConfigHelper.getNationalOrderUrl())
        } else {
            openUrl(RemoteConfigHelper.getInternationalOrderUrl())
        }
    }

    private fun openUrl(url: String?) {
        // A null or empty URL does nothing. Any exception from parsing or from starting the
        // activity, such as ActivityNotFoundException when no app handles ACTION_VIEW, is caught
        // and dropped.
        if (!TextUtils.isEmpty(url)) {
            try {
                val uriUrl: Uri = Uri.parse(url)
                val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
                startActivity(launchBrowser)
            } catch (e: Exception) {
            }
        }
    }

    override fun getTitleStr(): String {
        return getString(R.string.receipt_printer)
    }
    
    override fun getLayoutRes(): Int {
        return R.layout.activity_product_detail_page
    }

    override fun getViewModelClass(): Class<ProductDetailPageViewModel> {
        return ProductDetailPageViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            // apply makes both the Intent and startActivity use the given activity as the context.
            activity.apply {
                startActivity(Intent(this, ProductDetailPageActivity::class.java))
            }
        }
    }
}
