/*
 * Shows a list of City objects in a RecyclerView, one row per city with its name and branch count,
 * and reports row taps by adapter position. The adapter keeps the caller's list by reference and
 * reads it on every bind, so changes to that list show only after the caller notifies the adapter.
 * Each ViewHolder finds its two TextViews once, then gets new text and a new click handler each
 * time it is bound.
 */
package com.fenvatra.Activities.adapternew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.models.City;

import comcom.key.R;

import java.util.ArrayList;

public class BranchCityAdapter extends RecyclerView.Adapter<BranchCityAdapter.ViewHolder> {
    private ArrayList<City> cityList;
    private Context context;
    /**
     * Passed to every bind; the click handler skips the callback while this is null.
     */
    private OnItemClickListener listener;

    public BranchCityAdapter(Context context, ArrayList<City> cityList) {
        this.context = context;
        this.cityList = cityList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent so the row's layout params resolve, with attachToRoot false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.airorts_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is handed over at bind time, so a row uses whatever the field held when it
        // was last bound.
        holder.bind(cityList.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // The size comes straight from the shared list, so that list must not be null.
        return cityList.size();
    }

    /**
     * Only the adapter position is passed back; the caller looks up the City in its own list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView cityNameTextView;
        private TextView branchesCountTextView;

        public ViewHolder(@NonNull View view) {
            super(view);
            cityNameTextView = view.findViewById(R.id.airports_branchename);
            branchesCountTextView = view.findViewById(R.id.numBranchesIn_branch);
        }

        public void bind(City model, OnItemClickListener listener) {
            cityNameTextView.setText(model.getCityName());
            // String.valueOf makes the count text, so setText does not read a number as a resource
            // id.
            branchesCountTextView.setText(String.valueOf(model.getBranchesCount()));
            // A new handler replaces the old one on each bind, so a recycled row never fires for
            // its previous item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is read at click time, so it reflects moves since binding;
                        // it is RecyclerView.NO_POSITION (-1) while the row is being removed.
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
