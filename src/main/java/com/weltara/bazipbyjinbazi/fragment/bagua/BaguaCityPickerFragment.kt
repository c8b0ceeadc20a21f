/*
 * Runs a two-level region picker. It shows the loaded provinces as rows, and tapping one swaps the
 * list to that province's cities. Tapping a city hands it to the callback stored by start, clears
 * that callback and finishes the activity. Back, from the title bar or the system, returns from
 * cities to provinces and otherwise leaves the screen.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import androidx.recyclerview.widget.LinearLayoutManager

import com.weltara.bazipbyjinbazi.bagua.BaguaCity
import com.weltara.bazipbyjinbazi.bagua.BaguaProvince
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentVariableswordBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

class BaguaCityPickerFragment : BaseFragment<LayoutBaFragmentVariableswordBinding>() {
    private lateinit var adapter: BaguaPickerRowAdapter
    private val provinces = mutableListOf<BaguaProvince>()
    /**
     * Null while the province list is shown, and set to the province whose cities are listed; both
     * back paths use it to decide between going up a level and leaving.
     */
    private var selectedProvince: BaguaProvince? = null

    companion object {
        // Callback for the next picked city; cleared once a city has been chosen.
        private var onCitySelected: ((BaguaCity) -> Unit)? = null

        /**
         * The callback is stored before the fragment is launched, so the new instance's callback
         * field picks it up when it is constructed.
         */
        fun start(any: Any, onSelected: (BaguaCity) -> Unit) {
            onCitySelected = onSelected
            IntentStarter.create(any).startFragment(BaguaCityPickerFragment::class.java)
        }
    }

    /** The callback this picker was opened with. */
    private val callback = onCitySelected

    override fun onDestroy() {
        super.onDestroy()
        // Left without a pick, the picker lets go of the callback and the screen it holds, unless
        // it is only being recreated or a newer picker has set its own.
        if (requireActivity().isFinishing && onCitySelected === callback) onCitySelected = null
    }

    override fun onFragmentCreated() {
        provinces.clear()
        // Clearing first keeps the list from holding the regions twice if creation runs again on
        // the same instance.
        provinces.addAll(BaguaQueryTool.loadRegions(requireContext()))
        adapter = BaguaPickerRowAdapter(::handleRowSelected)
        mViewBinding.cityList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.cityList.adapter = adapter
        mViewBinding.titleLayout.setBackClick {
            if (selectedProvince != null) {
                selectedProvince = null
                showProvinces()
            } else {
                requireActivity().finish()
            }
        }
        addBackAction()
        showProvinces()
    }

    /**
     * Returning true consumes the press while cities are shown; false lets the default back
     * handling run.
     */
    override fun handleBackPressed(): Boolean {
        if (selectedProvince == null) {
            return false
        }
        selectedProvince = null
        showProvinces()
        return true
    }

    private fun handleRowSelected(row: BaguaPickerRow) {
        // Each row sets either province or city and leaves the other null, so only one of these
        // branches runs.
        row.province?.let {
            selectedProvince = it
            showCities(it)
        }
        row.city?.let {
            onCitySelected?.invoke(it)
            onCitySelected = null
            requireActivity().finish()
        }
    }

    private fun showProvinces() {
        val rows = provinces.map { BaguaPickerRow(title = it.name, trailing = "›", province = it, city = null) }
        adapter.setRows(rows)
    }

    private fun showCities(province: BaguaProvince) {
        val rows = province.cities.map { BaguaPickerRow(title = it.name, trailing = "", province = null, city = it) }
        adapter.setRows(rows)
    }
}
