/*
 * Bottom sheet listing airports in a vertical RecyclerView. It passes itself to AirPortsAdapters
 * as the AirportsInterface callback, and an item click reveals the textNext view.
 */
package com.fenvatra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenvatra.Activities.adapternew.AirPortsAdapters;
import com.fenvatra.interfaces.AirportsInterface;
import com.fenvatra.models.Airportsmodel;

import comcom.key.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerviewBottomSheet extends BottomSheetDialogFragment implements AirportsInterface {

    RecyclerView airPortsRecyclerview;
    TextView textNext;
    AirPortsAdapters airPortsAdapters;
    /**
     * Starts empty and is handed to the adapter as this same list instance, so the adapter shows
     * whatever this list holds.
     */
    List<Airportsmodel> airPortsList = new ArrayList<>();
    public void BottomSheetFragment(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview_bottomsheet, container, false);
        airPortsRecyclerview =view.findViewById(R.id.recyclerAirPorts);
        textNext =view.findViewById(R.id.textNext);
        // this is passed as the click callback, so the adapter's item clicks arrive in
        // onItemAirportsClick below.
        airPortsAdapters = new AirPortsAdapters(requireContext(), airPortsList, this);
        airPortsRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        airPortsRecyclerview.setAdapter(airPortsAdapters);

        return view;
    }

    @Override
    public void onItemAirportsClick(int position) {
          // Only makes the Next text visible; the clicked position is not used.
          textNext.setVisibility(View.VISIBLE);
    }
}
