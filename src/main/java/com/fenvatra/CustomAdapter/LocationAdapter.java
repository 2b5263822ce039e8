/*
 * Binds nearby branch records into RecyclerView rows that show name, address, distance, opening
 * hours and up to two phone numbers. Tapping a phone number opens the dialer with that number.
 * Tapping the row saves a map selection flag in shared preferences and opens BranchesMapActivity
 * with the branch's coordinates, hours, phones and id. Text is chosen by a language code read once
 * in the constructor.
 */
package com.fenvatra.CustomAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activity.BranchesMapActivity;
import com.fenvatra.Activity.MyCustomViewHolder;
import com.fenvatra.ResponceDataUtil.NearbyResList;
import com.fenvatra.Utils.Constants;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter   extends RecyclerView.Adapter<MyCustomViewHolder> {

    private Context mContext;
    private List<NearbyResList> filterList;
    /**
     * Handle to the "myPrefs" preferences file, which Map_code writes to.
     */
    SharedPreferences sharedpreferences;
    String lng;

    public LocationAdapter(Context context, List<NearbyResList> filterList) {

        lng = LanguageHelper.getLanguageStatus(context);

        this.mContext = context;
        // Copies the given list into a new ArrayList, so later changes to the caller's list do not
        // reach the adapter. A null argument makes addAll throw.
        this.filterList = new ArrayList<NearbyResList>();
        this.filterList.addAll(filterList);
        sharedpreferences = mContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

    }

    @Override
    public MyCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the layout root's own XML layout parameters are not applied
        // to the row.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.pickdroprow_item, null);


        MyCustomViewHolder holder = new MyCustomViewHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(MyCustomViewHolder holder, final int i) {



        final NearbyResList nearbyResList = filterList.get(i);
        // Only the exact code "en" picks the English fields; any other code shows the Arabic ones.
        // The spinner adapters above test for "ar" instead.
        if (lng.equals("en")) {
            holder.tvName.setText(nearbyResList.eng_branch_name);
            holder.tvPlace.setText(nearbyResList.eng_address + " " + nearbyResList.eng_city_name);
        } else {
            holder.tvName.setText(nearbyResList.arb_branch_title);
            holder.tvPlace.setText(nearbyResList.arb_address + " " + nearbyResList.arb_city_name);
        }


        // A branch_dist of 3.5 is shown as "3.5 km " with a trailing space.
        holder.tvdistance.setText(nearbyResList.branch_dist + " "+"km ");
        holder.tvtime.setText(nearbyResList.branch_opening_hours);

        // The phone views are hidden only when both numbers are empty, and are made visible again
        // otherwise, so a recycled row does not keep them hidden. A null phone or alter_phone throws
        // here.
        if (nearbyResList.phone.equals("") && nearbyResList.alter_phone.equals("")) {
            holder.tel_phone.setVisibility(View.GONE);
            holder.tvphone.setVisibility(View.GONE);
            holder.tvphonealter.setVisibility(View.GONE);

        } else {
            holder.tel_phone.setVisibility(View.VISIBLE);
            holder.tvphone.setVisibility(View.VISIBLE);
            holder.tvphonealter.setVisibility(View.VISIBLE);
            if (nearbyResList.alter_phone.equals("")) {

            }
        }

        holder. tvphone.setText(nearbyResList!=null?nearbyResList.phone:"");
        holder.tvphonealter.setText(nearbyResList!=null?nearbyResList.alter_phone:"");
        holder. tvtime.setText(nearbyResList!=null?nearbyResList.branch_opening_hours:"");




        // Listeners are replaced on every bind, so a recycled row dials the number of the item it
        // now shows. ACTION_DIAL only opens the dialer with the number filled in and does not
        // place the call.
        holder.tvphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + nearbyResList.phone));
                mContext.startActivity(callIntent);
            }
        });

        holder.tvphonealter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + nearbyResList.alter_phone));
                mContext.startActivity(callIntent);
            }
        });


        //open the branch on the map screen
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores "1" under MAP_SELECTION before the map screen starts. apply updates the
                // in-memory preferences at once, so the new screen can read the value even though
                // the disk write is asynchronous.
                Map_code("1");

                    Intent i = new Intent(mContext, BranchesMapActivity.class);

                if (lng.equals("en")) {
                    i.putExtra("address",nearbyResList.eng_branch_name + " " +nearbyResList.eng_city_name);
                } else {
                    i.putExtra("address", nearbyResList.arb_branch_title + " " + nearbyResList.arb_city_name);
                }


                    // Latitude and longitude are sent under the keys "lat" and "lng". This "lng"
                    // extra holds the branch longitude, not the language code field of the same
                    // name.
                    i.putExtra("lat", nearbyResList.latitude);
                    i.putExtra("hours", nearbyResList.branch_opening_hours);
                    i.putExtra("phone", nearbyResList.phone);
                    i.putExtra("alterphone", nearbyResList.alter_phone);
                    i.putExtra("lng", nearbyResList.longitude);
                    i.putExtra("branchid",nearbyResList.branch_id);

                    mContext.startActivity(i);
                }
        });


    }

    /**
     * Writes the given status under Constants.MAP_SELECTION in "myPrefs"; apply returns before the
     * write to disk finishes.
     */
    public void Map_code(String status){
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Constants.MAP_SELECTION, status);
        editor.apply();

    }

    @Override
    public int getItemCount() {
        return  filterList!=null ? filterList.size() : 0;

    }

}
