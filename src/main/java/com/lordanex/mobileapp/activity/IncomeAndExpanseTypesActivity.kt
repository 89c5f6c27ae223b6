/*
 * Shows the income or expense types (stored as Party records) for one role and lets the user add,
 * edit, delete or pick one. A caller starts the screen through open(), which puts the role into
 * the intent. onCreate reads that role, wires the add button and loads the list through the view
 * model. The adapter calls back through OnExpenseTypeSelected for select, edit and delete. The
 * list and the adapter share mValues, so changes to that list must be followed by adapter
 * notifications.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.ExpenseTypeAdapter
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.ActivityExpensesBinding
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnExpenseTypeSelected
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.IncomeAndExpenseTypeViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomeAndExpanseTypesActivity :
    Hilt_IncomeAndExpanseTypesActivity<IncomeAndExpenseTypeViewModel, ActivityExpensesBinding>(),
    OnExpenseTypeSelected {
    override fun getLayoutRes() = R.layout.activity_expenses
    override fun getViewModelClass() = IncomeAndExpenseTypeViewModel::class.java
    override fun getTitleStr(): String =
        getString(if (extraType == UserTypeEnum.EXTRA_INCOME.type) R.string.lbl_extra_income_type else R.string.expense_types)
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    /**
     * Role id from the intent. It picks the title, filters which types are loaded and becomes
     * roleId on each newly created type.
     */
    private var extraType = UserTypeEnum.EXPENSE.type
    /**
     * Backing list handed to every adapter instance, so the adapter's row positions are the
     * indices in this list.
     */
    private val mValues = ArrayList<Party>()
    private lateinit var adapter: ExpenseTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read before reloadData() because the query is filtered by this role.
        extraType = intent.getSerializableExtra(EXTRA_TYPE) as Int

        binding = DataBindingUtil.setContentView(this, R.layout.activity_expenses)
        viewModel = ViewModelProviders.of(this).get(IncomeAndExpenseTypeViewModel::class.java)

        binding.btnAddNewExpenseType.setOnClickListener { addNewExpense() }
        reloadData()
    }

    /**
     * Starts a blank Party tagged with the current role and lets the detail dialog fill it. The
     * record is saved only when the dialog reports success, and the list is then reloaded.
     */
    private fun addNewExpense() {
        val expense = Party()
        expense.roleId = extraType
        CommonMethods.showIncomeAndExpenseTypeDetail(
            this@IncomeAndExpanseTypesActivity, expense,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        viewModel.addNewType(expense).observe(
                            this@IncomeAndExpanseTypesActivity, {
                                // A non-null, non-empty result counts as a successful insert;
                                // otherwise the list is left as it is.
                                if (it.isNullOrEmpty().not())
                                    reloadData()
                            })
                    }
                }
            })
    }

    private fun reloadData() {
        // Each emission refills mValues and builds a new adapter and layout manager, so the
        // RecyclerView always shows the latest query result.
        viewModel.getAllExpenseTypes(extraType).observe(this, {
            mValues.clear()
            if (it != null) mValues.addAll(it)
            adapter = ExpenseTypeAdapter(mValues, this)
            binding.recyclerExpenseTypes.layoutManager = LinearLayoutManager(
                this
            )
            binding.recyclerExpenseTypes.adapter = adapter
        })
    }

    /**
     * Returns the picked Party to the caller's onActivityResult under SELECTED_EXPENSE_TYPE with
     * RESULT_OK, then closes.
     */
    override fun onItemSelected(item: Party?) {
        val intent = Intent()
        intent.putExtra(SELECTED_EXPENSE_TYPE, item)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun onDeleteExpense(item: Party?) {
        item?.let {
            // Only a result of true removes the row. The row is found with indexOf, for example B
            // at index 1 in [A, B, C], and only that position is notified.
            viewModel.deleteExpenseType(item, viewModel.defaultDeletionType).observe(this, {
                if (it == true) {
                    val index = mValues.indexOf(item)
                    mValues.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            })
        }
    }

    override fun onEditExpense(item: Party?) {
        item?.let {
            CommonMethods.showIncomeAndExpenseTypeDetail(
                this@IncomeAndExpanseTypesActivity, item,
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            // The dialog edits the same Party object the list holds, so a
                            // whole-adapter refresh redraws from the updated object without
                            // changing mValues.
                            viewModel.updateExpenseType(item).observe(
                                this@IncomeAndExpanseTypesActivity, {
                                if (it.isNullOrEmpty().not())
                                    adapter.notifyDataSetChanged()
                            })
                        }
                    }
                })
        }
    }

    companion object {
        const val SELECTED_EXPENSE_TYPE = "selected_exp_type"
        private const val EXTRA_TYPE = "extraType"
        /**
         * Stores the enum's int type and starts the screen for a result, so the selection comes
         * back with requestCode.
         */
        fun open(activity: Activity, extraType: UserTypeEnum, requestCode: Int) {
            val intent = Intent(activity, IncomeAndExpanseTypesActivity::class.java)
            intent.putExtra(EXTRA_TYPE, extraType.type)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
