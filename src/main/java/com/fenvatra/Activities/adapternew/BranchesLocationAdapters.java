/*
 * Binds Branchesmodel items into RecyclerView rows, putting each item's getBranches() text into
 * the row's city_name TextView. The adapter works on the caller's list by reference, so the caller
 * must notify it after changing that list, and each row gets an empty click listener when its
 * holder is created.
 */
package com.fenvatra.Activities.adapternew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.models.Branchesmodel;

import comcom.key.R;

import java.util.List;

public class BranchesLocationAdapters extends RecyclerView.Adapter<BranchesLocationAdapters.ViewHolder> {

    private List<Branchesmodel> cities;
    private Context context;

    public BranchesLocationAdapters(Context context, List<Branchesmodel> cities) {
        this.context = context;
        this.cities = cities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for layout params, but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.airports_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Branchesmodel city = cities.get(position);
        // Only the label is set per bind, so nothing else in the row changes when a holder is
        // reused.
        holder.txtCityName.setText(city.getBranches());
    }

    @Override
    public int getItemCount() {
        // The row count is read live from the shared list, so the list must not be null.
        return cities.size();
    }

    /**
     * Inner class, so each holder holds a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCityName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCityName = itemView.findViewById(R.id.city_name);
            // Even with an empty body, setting a listener marks the row as clickable.
            itemView.setOnClickListener(v -> {
            });
        }
    }
}
