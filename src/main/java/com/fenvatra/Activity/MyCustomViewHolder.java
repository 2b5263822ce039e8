/*
 * Looks up the branch row's views once, when the holder is created, so the adapters can fill them
 * on each bind without calling findViewById again. The public fields are set only here.
 */
package com.fenvatra.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import comcom.key.R;

/**
 * A branch row of pickdroprow_item (name, place, distance, opening hours and the two phone
 * numbers), shared by LocationAdapter and PickDropAdapter.
 */
public class MyCustomViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvPlace;
    public TextView tvdistance;
    public TextView tvtime;
    public ImageView tel_phone;
    public TextView tvphone;
    public TextView tvphonealter;

    public MyCustomViewHolder(View view) {
        super(view);
        tvName = view.findViewById(R.id.tvName);
        tvPlace = view.findViewById(R.id.tvPlace);
        // Several field names differ from their layout ids: tvdistance reads dsit, tel_phone reads
        // tell, tvphone reads telepho and tvphonealter reads altertelepho.
        tvdistance = view.findViewById(R.id.dsit);
        tvtime = view.findViewById(R.id.tvtime);
        tel_phone = view.findViewById(R.id.tell);
        tvphone = view.findViewById(R.id.telepho);
        tvphonealter = view.findViewById(R.id.altertelepho);
    }
}
