/*
 * Hosts a Compose screen inside a view-binding layout. The screen lists options for adding a new
 * transaction plus other options. A tapped menu type goes to HomeViewModel.handleMenuSelection
 * together with the hosting activity. Both view models are scoped to this fragment, and the
 * dashboard view model supplies the option lists each time the content composes.
 */
package com.lordanex.mobileapp.home_v4.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.lordanex.mobileapp.databinding.FragmentHomeBinding
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel
import com.lordanex.mobileapp.home_v4.ui.home.compose_views.AddNewOptionsView
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val dashboardUIViewModel =
            ViewModelProvider(this)[DashboardUIViewModel::class.java]
        val homeViewModel =
            ViewModelProvider(this)[HomeViewModel::class.java]

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            // The size class is computed from the hosting activity's window, so the layout follows
            // the activity's size.
            val wsc = androidx.compose.material3.windowsizeclass.calculateWindowSizeClass(
                activity = requireActivity()
            )

            // Both lists are fetched again on every composition of this content rather than
            // remembered.
            val addNewTransactionOptions: ArrayList<OptionMenu> =
                dashboardUIViewModel.getAddNewTransactionOptions()
            val otherOptions: ArrayList<OptionMenu> =
                dashboardUIViewModel.getOtherOptions(requireContext())
            // Keyed on the view model and this fragment, so the same lambda instance survives
            // recomposition and AddNewOptionsView is not handed a new callback each time; the
            // third argument to handleMenuSelection is always null here.
            val menuClick: (MenuTypeEnum) -> Unit = remember(homeViewModel, this@HomeFragment) {
                {
                    homeViewModel.handleMenuSelection(
                        activity = requireActivity(),
                        menuTypeEnum = it,
                        null
                    )
                }
            }
            AddNewOptionsView(
                wsc,
                addNewTransactionOptions,
                otherOptions,
                menuClick
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
