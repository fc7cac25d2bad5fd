/*
 * Shows one cash-box location as address, city and opening-hours text plus a single marker on a
 * Google map. newInstance stores the CashBoxLocale as JSON in the arguments, onCreate decodes it,
 * onViewCreated fills the text and requests the map, and onMapReady places the marker and camera.
 * Each lifecycle event is forwarded to the MapView by hand. All view access goes through the
 * nullable binding, which exists only between onCreateView and onDestroyView.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxMap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentCashBoxMapBinding
import com.norlenor.android.norlenor.network.response.CashBoxLocale
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

class CashBoxMapFragment : Fragment(), OnMapReadyCallback {


    /**
     * Non-null only between onCreateView and onDestroyView, so every getter below returns null
     * outside that window.
     */
    var binding: FragmentCashBoxMapBinding? = null
    private var mMap: GoogleMap? = null
    /**
     * Stays null when the fragment has no arguments, and then the texts are empty and no marker is
     * added.
     */
    private var item: CashBoxLocale? = null

    val view25: View?
        get() = binding?.view25

    val tvName: AppCompatTextView?
        get() = binding?.tvName

    val tvOpenTime: AppCompatTextView?
        get() = binding?.tvOpenTime

    val tvCityName: AppCompatTextView?
        get() = binding?.tvCityName

    val mapView: MapView?
        get() = binding?.mapView

    val view26: View?
        get() = binding?.view26

    val tvClose: AppCompatTextView?
        get() = binding?.tvClose

    companion object {
        private const val ARG_ITEM = "item"

        /**
         * Encodes the location as a Gson JSON string under ARG_ITEM, which onCreate decodes back
         * into a CashBoxLocale.
         */
        fun getDataBundle(cashBoxLocale: CashBoxLocale): Bundle {
            return Bundle().apply {
                putString(ARG_ITEM, Gson().toJson(cashBoxLocale))
            }
        }

        fun newInstance(cashBoxLocale: CashBoxLocale) =
            CashBoxMapFragment().apply {
                arguments = getDataBundle(cashBoxLocale)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            item = Gson().fromJson(it.getString(ARG_ITEM), CashBoxLocale::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCashBoxMapBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView needs its lifecycle forwarded, starting with onCreate and the saved state
        // here, before getMapAsync below.
        binding?.mapView?.onCreate(savedInstanceState)

        // Missing fields fall back to an empty string instead of leaving the text null.
        binding?.tvName?.text = item?.addr?:""
        binding?.tvCityName?.text = item?.city?:""
        binding?.tvOpenTime?.text = item?.work_time?:""

        binding?.mapView?.getMapAsync(this)

        binding?.tvClose?.setOnClickListener {
            // Close leaves the screen the same way as the system back button.
            activity?.onBackPressed()
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap

        try {
            MapsInitializer.initialize(requireActivity())
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

        // Hides the my-location button and turns on 3D buildings before anything is drawn.
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        mMap?.isBuildingsEnabled = true

        item?.let{
            // Centers on the stored coordinates at zoom 18, a close street-level view, under one
            // marker with a custom icon.
            val latLng = LatLng(it.lat, it.lng)
            val marker = MarkerOptions()
            marker.position(latLng)
            marker.title("Orbis Office")
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_png))
            mMap?.addMarker(marker)
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))

        }
    }

    override fun onResume() {
        // Forwarding resume and pause keeps the MapView's rendering in step with the fragment.
        binding?.mapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Runs after onDestroyView has cleared binding, so this call reaches no MapView;
        // onDestroyView destroys it.
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding?.mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        binding?.mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        // Destroys the map while its view still exists, then drops the binding so the released
        // view hierarchy is no longer held.
        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }
}
