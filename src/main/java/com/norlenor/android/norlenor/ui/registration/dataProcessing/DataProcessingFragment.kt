/*
 * Collects a new account's personal details as the second registration step and hands them to the
 * presenter for submission. The DataProcessing argument arrives as JSON and supplies the uid,
 * currency, code and the country and region lists. When a code is present, the presenter loads a
 * form, and formUploaded rebuilds those lists from it. The view holds the selected spinner indices
 * and the picked birth date, and it keeps btnNext enabled only while every field is filled and the
 * birth year is at least 18 years back. The presenter then reports back through
 * registrationSuccess, registrationFailed, formUploadedFailed and the loading callbacks.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentDataProcessingBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.Country
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.DataProcessing
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.IDataProcessingFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.IDataProcessingFragmentView
import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.Region
import com.norlenor.android.norlenor.ui.settings.DetailsAdapter
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar

class DataProcessingFragment : BaseFragment(), IDataProcessingFragmentView {

    /**
     * Every view accessor reads through the nullable binding, so each one yields null before
     * onCreateView and after onDestroyView, and the safe calls below then do nothing.
     */
    private val partRegistrationTopLayoutBinding
        get() = binding?.partRegistrationTopLayout
    private val nestedScrollView
        get() = binding?.nestedScrollView
    private val etEmailCode
        get() = binding?.etEmailCode
    private val ivRemoveText
        get() = binding?.ivRemoveText
    private val ivRemoveSurname
        get() = binding?.ivRemoveSurname
    private val ivRemoveName
        get() = binding?.ivRemoveName
    private val ivRemoveTextCode
        get() = binding?.ivRemoveTextCode
    private val etSecondName
        get() = binding?.etSecondName
    private val etName
        get() = binding?.etName
    private val etLastName
        get() = binding?.etLastName
    private val etTown
        get() = binding?.etTown
    private val frameLayoutLocaleCountry
        get() = binding?.frameLayoutLocaleCountry
    private val spinnerLocaleCountry
        get() = binding?.spinnerLocaleCountry
    private val frameLayoutBirthday
        get() = binding?.frameLayoutBirthday
    private val tvBirthday
        get() = binding?.tvBirthday
    private val frameLayoutLocaleRegion
        get() = binding?.frameLayoutLocaleRegion
    private val spinnerLocaleRegion
        get() = binding?.spinnerLocaleRegion
    private val btnNext
        get() = binding?.btnNext
    private val tvVerificationInfo
        get() = binding?.tvVerificationInfo
    private val switchNews
        get() = binding?.switchNews
    private val successLayout
        get() = binding?.successLayout
    private val btnAuth
        get() = binding?.btnAuth
    private val loadingLayout
        get() = binding?.loadingLayout
    private val tvLoading
        get() = binding?.tvLoading

    /**
     * The Dagger component is built once per fragment instance, and it supplies the presenter.
     */
    private val screenComponent: IDataProcessingComponent = DaggerIDataProcessingComponent.create()

    override var presenter: IDataProcessingFragmentPresenter = screenComponent.getPresenter()

    /**
     * The base class gets tvLoading as its progress indicator.
     */
    override fun getLoadingView(): ProgressBar? = tvLoading

    /**
     * newInstance and getDataBundle both serialize DataProcessing with Gson under EXTRA_DATA,
     * which is the key onCreate reads back.
     */
    companion object {
        private const val EXTRA_DATA = "dataProcessing"
        private const val SMS_PERMISSION_CODE = 1243
        fun newInstance(data: DataProcessing) = DataProcessingFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_DATA, Gson().toJson(data)) }
        }

        fun getDataBundle(data: DataProcessing) = Bundle().apply { putString(EXTRA_DATA, Gson().toJson(data)) }
    }

    /**
     * Starts as null and stays null if the arguments lack EXTRA_DATA; formUploaded later replaces
     * it with a copy that carries the loaded lists.
     */
    private var dataProcessing: DataProcessing? = null
    private var binding: FragmentDataProcessingBinding? = null

    /**
     * These are positions in the current countries and regions lists, not ids. Each is set by its
     * spinner's listener and read when the registration call is built.
     */
    private var curCountryIndex: Int = 0
    private var curRegionIndex: Int = 0
    /**
     * Holds the picked birth date. Until a date is picked it is the current moment, so the age
     * check in isNextButtonEnabled computes 0 and fails.
     */
    private var currentCalendar = Calendar.getInstance()

    /**
     * Deserializes the DataProcessing argument if it is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.containsKey(EXTRA_DATA) == true) {
                val gson = Gson()
                this.dataProcessing =
                    gson.fromJson<DataProcessing>(arguments?.getString(EXTRA_DATA), DataProcessing::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentDataProcessingBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Wires the whole form. The presenter must be attached before getForm is called, because the
     * form arrives through formUploaded on this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_registration))
        presenter.attachView(this)

        // Shows the first step as done and the data-processing step as current.
        partRegistrationTopLayoutBinding?.apply {
            ivRegistration.setImageResource(R.drawable.ic_register_step_successful)
            tvRegistration.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_theme_color_green))
            ivDataProcessing.setImageResource(R.drawable.ic_register_step_current)
            tvDataProcessing.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_theme_checked_blue))
        }

        // The uid goes into a string resource that is rendered as HTML below;
        // FROM_HTML_MODE_COMPACT is only available from API 24 (N).
        val registrationAccount = getString(R.string.registration_account_num_info, dataProcessing?.uid)

        // A code means the form can be fetched now; an absent uid is sent as an empty string.
        if (dataProcessing?.code != null) {
            etEmailCode?.setText(dataProcessing?.code)
            presenter.getForm(dataProcessing?.uid ?: "")
        }

        tvVerificationInfo?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(registrationAccount, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(registrationAccount)
        }

        // Each edit text is paired with its clear icon. etSecondName is paired with
        // ivRemoveTextCode.
        addFocusListener(etEmailCode, ivRemoveText)
        addFocusListener(etLastName, ivRemoveSurname)
        addFocusListener(etName, ivRemoveName)
        addFocusListener(etSecondName, ivRemoveTextCode)

        val countries = arrayListOf<String>()
        countries.addAll(dataProcessing?.countries?.map { it.name } ?: listOf())

        // Shows the region picker only when the selected position equals the position of the first
        // country whose id is 1.
        val onCountrySelected: (Int) -> Unit = {
            this.curCountryIndex = it
            val index = this.curCountryIndex
            val isRussia = (dataProcessing?.countries?.indexOfFirst { it.id == 1 } == index)
            if (!isRussia) frameLayoutLocaleRegion?.visibility =
                View.GONE else frameLayoutLocaleRegion?.visibility = View.VISIBLE
        }
        spinnerLocaleCountry?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onCountrySelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The lambda tells DetailsAdapter which index is currently selected, and it reads
        // curCountryIndex at call time.
        spinnerLocaleCountry?.adapter =
            DetailsAdapter(requireContext(), countries.toTypedArray(), { it == this.curCountryIndex }).apply {
                setItems(countries)
            }
        // Tapping the surrounding frame opens the spinner's dropdown.
        frameLayoutLocaleCountry?.setOnClickListener { spinnerLocaleCountry?.performClick() }

        val regions = arrayListOf<String>()
        regions.addAll(dataProcessing?.regions?.map { it.name } ?: listOf())

        spinnerLocaleRegion?.adapter =
            DetailsAdapter(requireContext(), regions.toTypedArray(), { it == this.curRegionIndex }).apply {
                setItems(regions)
            }
        spinnerLocaleRegion?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                this@DataProcessingFragment.curRegionIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        frameLayoutLocaleRegion?.setOnClickListener { spinnerLocaleRegion?.performClick() }

        // indexOfFirst returns -1 rather than null when nothing matches, so the 160 fallback is
        // used only when the countries list itself is null. Setting the selection fires the
        // listener above, which updates curCountryIndex and the region visibility.
        spinnerLocaleCountry?.setSelection(dataProcessing?.countries?.indexOfFirst { it.id == 1 } ?: 160)

        // Runs when the user confirms a date. It stores the date and formats it for display. The
        // button state is rechecked here because no text watcher sees this change.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val myFormat = "dd MMM yyyy"
            val sdf = SimpleDateFormat(myFormat)
            val calendar = Calendar.getInstance()
            // monthOfYear is zero-based, the same as Calendar's own month field.
            calendar.set(year, monthOfYear, dayOfMonth)
            currentCalendar = calendar
            tvBirthday?.text = sdf.format(currentCalendar.time)
            btnNext?.isEnabled = isNextButtonEnabled()
        }

        // The dialog is built only while the fragment has a context.
        frameLayoutBirthday?.setOnClickListener {
            // The picker opens on January 1st, 18 years back
            val datePickerDialog = context?.let {
                DatePickerDialog(
                    requireContext(),
                    android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                    dateSetListener,
                    Calendar.getInstance().get(Calendar.YEAR) - 18,
                    0,
                    1
                )
            }
            datePickerDialog?.setTitle(R.string.registration_birthday)
            datePickerDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            datePickerDialog?.show()
        }

        val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnNext?.isEnabled = isNextButtonEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        }

        etName?.addTextChangedListener(textWatcher)
        etSecondName?.addTextChangedListener(textWatcher)
        etLastName?.addTextChangedListener(textWatcher)
        etEmailCode?.addTextChangedListener(textWatcher)
        etTown?.addTextChangedListener(textWatcher)

        // Builds the request from the stored indices and the field texts. Calendar months are
        // zero-based, so a date picked in March is read as 2 and sent as 3. Missing ids, and a uid
        // that is not numeric, fall back to 1.
        btnNext?.setOnClickListener {
            presenter.registration(
                dataProcessing = this.dataProcessing!!,
                currency = this.dataProcessing?.currency?.id ?: 1,
                country = this.dataProcessing?.countries?.get(this.curCountryIndex)?.id ?: 1,
                birth_day = currentCalendar.get(Calendar.DAY_OF_MONTH),
                birth_month = (currentCalendar.get(Calendar.MONTH) + 1),
                birth_year = currentCalendar.get(Calendar.YEAR),
                subscription = switchNews?.isChecked ?: false,
                current_uid = this.dataProcessing?.uid?.toIntOrNull() ?: 1,
                second_name = etSecondName?.text.toString(),
                first_name = etName?.text.toString(),
                last_name = etLastName?.text.toString(),
                city = etTown?.text.toString(),
                verify = etEmailCode?.text.toString(),
                region = this.dataProcessing?.regions?.get(this.curRegionIndex)?.id ?: 1,
                step = 2
            )
        }
        // After a successful registration, the success layout's button leads to the authorization
        // screen.
        btnAuth?.setOnClickListener { findNavController().navigate(R.id.AUTHORIZATION_SCREEN) }
        // The empty listener makes the loading overlay consume taps, so views underneath it do not
        // get them while it is shown.
        loadingLayout?.setOnClickListener { }
    }

    /**
     * The clear icon is visible only while its field has focus. Clearing the field sets the text,
     * which also fires the text watcher and rechecks btnNext.
     */
    private fun addFocusListener(editText: EditText?, ivRemoveText: View?) {
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) ivRemoveText?.visibility = View.VISIBLE
            else ivRemoveText?.visibility = View.GONE
        }
        ivRemoveText?.setOnClickListener { editText?.setText("") }
    }

    /**
     * All five text fields must be non-empty, and the current year minus the birth year must be at
     * least 18. Only years are compared, so a birth year exactly 18 back passes whatever its month
     * and day, and one 17 back fails.
     */
    private fun isNextButtonEnabled() =
        (etName?.text ?: "").isNotEmpty() && (etSecondName?.text ?: "").isNotEmpty() && (etLastName?.text
            ?: "").isNotEmpty() && (etEmailCode?.text ?: "").isNotEmpty() && (etTown?.text
            ?: "").isNotEmpty() && Calendar.getInstance().get(Calendar.YEAR) - currentCalendar.get(
            Calendar.YEAR
        ) >= 18

    /**
     * Walks every row and item of the response. Each item with PARAM "country" or "region"
     * replaces the list gathered so far, and a type with no item leaves its list null. An option
     * whose VAL is not numeric gets id 1, and a missing TXT becomes an empty name.
     */
    override fun formUploaded(it: AccountReplenishmentSystemResponse?) {
        // The last "country" and "region" items of the form give the option lists
        var countries: MutableList<Country>? = null
        var regions: MutableList<Region>? = null
        it?.ROWS?.forEach { row ->
            row.ITEMS?.forEach { item ->
                if (TextUtils.equals(item.PARAM, "country")) {
                    countries = item.OPTIONS?.map { option ->
                        Country(option.VAL?.toIntOrNull() ?: 1, option.TXT ?: "")
                    }?.toMutableList()
                } else if (TextUtils.equals(item.PARAM, "region")) {
                    regions = item.OPTIONS?.map { option ->
                        Region(option.VAL?.toIntOrNull() ?: 1, option.TXT ?: "")
                    }?.toMutableList()
                }
            }
        }

        // The uid, currency and code are kept, and only the two lists are replaced.
        this.dataProcessing = DataProcessing(
            this.dataProcessing?.uid,
            this.dataProcessing?.currency,
            this.dataProcessing?.code,
            countries,
            regions
        )

        val countriesValue = arrayListOf<String>()
        countriesValue.addAll(dataProcessing?.countries?.map { it.name } ?: listOf())

        // This replaces the listener set in onViewCreated. It compares the id of the selected
        // country with 1 instead of comparing positions.
        spinnerLocaleCountry?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                this@DataProcessingFragment.curCountryIndex = position

                val isRussia = (this@DataProcessingFragment.dataProcessing?.countries?.get(
                    this@DataProcessingFragment.curCountryIndex
                )?.id == 1)
                if (!isRussia) frameLayoutLocaleRegion?.visibility =
                    View.GONE else frameLayoutLocaleRegion?.visibility = View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        spinnerLocaleCountry?.adapter =
            DetailsAdapter(requireContext(), countriesValue.toTypedArray(), { it == this.curCountryIndex }).apply {
                setItems(countriesValue)
            }
        // Same fallback rule as in onViewCreated. curCountryIndex and curRegionIndex are not reset
        // here, so they keep their old positions until a listener fires for the new lists.
        spinnerLocaleCountry?.setSelection(dataProcessing?.countries?.indexOfFirst { it.id == 1 } ?: 160)

        val regionsValue = arrayListOf<String>()
        regionsValue.addAll(dataProcessing?.regions?.map { it.name } ?: listOf())

        // The region adapter is swapped, but its listener from onViewCreated stays in place.
        spinnerLocaleRegion?.adapter =
            DetailsAdapter(requireContext(), regionsValue.toTypedArray(), { it == this.curRegionIndex }).apply {
                setItems(regionsValue)
            }
    }

    /**
     * Marks the data-processing step as failed. A toast appears only when a message is given.
     */
    override fun registrationFailed(message: String?) {
        partRegistrationTopLayoutBinding?.apply {
            ivDataProcessing.setImageResource(R.drawable.ic_register_step_error)
            tvDataProcessing.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        }
        message?.let { NotificationToast.showToast(it) }
    }

    /**
     * Hides the form and reveals the success layout, and marks the current step as done.
     */
    override fun registrationSuccess() {
        nestedScrollView?.visibility = View.GONE
        successLayout?.animateShow()
        partRegistrationTopLayoutBinding?.apply {
            ivDataProcessing.setImageResource(R.drawable.ic_register_step_successful)
            tvDataProcessing.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_theme_color_green))
        }
    }

    /**
     * This marks the first step indicator (ivRegistration) as failed, not the data-processing one.
     */
    override fun formUploadedFailed() {
        partRegistrationTopLayoutBinding?.apply {
            ivRegistration.setImageResource(R.drawable.ic_register_step_error)
            tvRegistration.setTextColor(ContextCompat.getColor(requireContext(), R.color.eventScoreColor))
        }
        NotificationToast.showToast(getString(R.string.data_processing_load_failed))
    }

    /**
     * The qualified super call selects the default that IDataProcessingFragmentView inherits,
     * rather than BaseFragment's version, before the overlay is shown.
     */
    override fun showLoadingDialog(message: String?) {
        super<IDataProcessingFragmentView>.showLoadingDialog(message)
        loadingLayout?.animateShow()
    }

    override fun dismissLoadingDialog() {
        super<IDataProcessingFragmentView>.dismissLoadingDialog()
        loadingLayout?.visibility = View.GONE
    }

    /**
     * The presenter is released before the binding is cleared. After this, every view accessor
     * returns null.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

}
