/*
 * Binds nearby branches into RecyclerView rows and turns a row tap into a pick-up or drop-off
 * choice. A value from YourPreference decides the mode: in "pick" mode the branch becomes both
 * pick-up and drop-off, and otherwise it becomes only drop-off. The choice is saved to the
 * "myPrefs" shared preferences and announced through a local "changeCounter" broadcast, and then
 * the hosting activity is finished. Tapping a phone number opens the dialer.
 */
package com.fenvatra.CustomAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.fenvatra.Activity.MyCustomViewHolder;
import com.fenvatra.Activity.YourPreference;
import com.fenvatra.ResponceDataUtil.NearbyResList;
import com.fenvatra.Utils.Constants;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.ArrayList;
import java.util.List;

public class PickDropAdapter extends RecyclerView.Adapter<MyCustomViewHolder> {
    private Context mContext;
    /**
     * Assigned on each row tap, not in the constructor.
     */
    private LocalBroadcastManager localBroadcastManager;
    private List<NearbyResList> filterList;
    SharedPreferences sharedpreferences;
    YourPreference yourPrefrence;
    String lng;

    public PickDropAdapter(Context context, List<NearbyResList> filterList) {
        // getInstance is reached through the field while it is still null. Because it is a static
        // call it needs no object, so this does not throw.
        yourPrefrence = yourPrefrence.getInstance(context);
        lng = LanguageHelper.getLanguageStatus(context);

        this.mContext = context;
        // Copies the caller's list; a null argument makes addAll throw.
        this.filterList = new ArrayList<NearbyResList>();
        this.filterList.addAll(filterList);
        sharedpreferences = mContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }
    @Override
    public MyCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pickdroprow_item, null);
        MyCustomViewHolder holder = new MyCustomViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyCustomViewHolder holder, final int i) {
        final NearbyResList nearbyResList = filterList.get(i);
        // Only "en" selects the English fields, and every other code shows the Arabic ones.
        if (lng.equals("en")) {
            holder.tvName.setText(nearbyResList.eng_branch_name);
            holder.tvPlace.setText(nearbyResList.eng_address + " " + nearbyResList.eng_city_name);
        } else {
            holder.tvName.setText(nearbyResList.arb_branch_title);
            holder.tvPlace.setText(nearbyResList.arb_address + " " + nearbyResList.arb_city_name);
        }

        // A branch_dist of 12 gives the row text "12 km ".
        holder.tvdistance.setText(nearbyResList.branch_dist + " "+"km ");

        // A null phone or alter_phone throws here.
        if(nearbyResList.phone.equals("") && nearbyResList.alter_phone.equals("")){
            holder.tel_phone.setVisibility(View.GONE);
            holder.tvphone.setVisibility(View.GONE);
            holder.tvphonealter.setVisibility(View.GONE);

        }else{
            holder.tel_phone.setVisibility(View.VISIBLE);
            holder.tvphone.setVisibility(View.VISIBLE);
            holder.tvphonealter.setVisibility(View.VISIBLE);
            if(nearbyResList.alter_phone.equals("")){

            }
        }
        holder. tvphone.setText(nearbyResList!=null?nearbyResList.phone:"");
        holder.tvphonealter.setText(nearbyResList!=null?nearbyResList.alter_phone:"");
        holder. tvtime.setText(nearbyResList!=null?nearbyResList.branch_opening_hours:"");


        // Listeners are set on every bind, so a recycled row dials the current item's numbers.
        // ACTION_DIAL opens the dialer without placing a call.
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

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The mode is read at tap time, so a change made after binding still counts. A
                // null mode value makes equals throw.
                if (yourPrefrence.getpickdropStatus().equals("pick")) {
                    SharedPreferences.Editor editor = sharedpreferences.edit();

                    if (lng.equals("en")) {
                        // In pick mode the same label goes to both PICK_UP and DROP_OFF, so
                        // drop-off starts out equal to the pick-up branch.
                        editor.putString(Constants.PICK_UP, nearbyResList.eng_branch_name + " " + nearbyResList.eng_city_name);
                        editor.putString(Constants.DROP_OFF, nearbyResList.eng_branch_name + " " + nearbyResList.eng_city_name);

                    } else {
                        editor.putString(Constants.PICK_UP, nearbyResList.arb_branch_title + " " + nearbyResList.arb_city_name);
                        editor.putString(Constants.DROP_OFF, nearbyResList.arb_branch_title + " " + nearbyResList.arb_city_name);

                    }


                    // Branch, region and city ids are copied to both the pick-up keys and the drop
                    // keys, matching the labels above.
                    editor.putString(Constants.PICKUP_BRANCH_ID,nearbyResList.branch_id);
                    editor.putString(Constants.PICKUP_REGION_ID,nearbyResList.region_id);
                    editor.putString(Constants.PICKUP_CITY_ID,nearbyResList.city_id);

                    editor.putString(Constants.DROP_BRANCH_ID,nearbyResList.branch_id);
                    editor.putString(Constants.DROP_REGION_ID,nearbyResList.region_id);
                    editor.putString(Constants.DROP_CITY_ID,nearbyResList.city_id);
                    // apply updates the in-memory preferences at once, so readers see the new
                    // values before the broadcast is handled, even though the disk write is
                    // asynchronous.
                    editor.apply();

                    // A receiver gets this only if its filter matches the action "changeCounter";
                    // the extras carry the same labels that were just saved.
                    final Intent intent = new Intent("changeCounter");

                    if (lng.equals("en")) {
                        intent.putExtra("pickup_place", nearbyResList.eng_branch_name + " " + nearbyResList.eng_city_name);
                        intent.putExtra("dropoff_place", nearbyResList.eng_branch_name + " " + nearbyResList.eng_city_name);

                    } else {
                        intent.putExtra("pickup_place", nearbyResList.arb_branch_title + " " + nearbyResList.arb_city_name);
                        intent.putExtra("dropoff_place", nearbyResList.arb_branch_title + " " + nearbyResList.arb_city_name);

                    }
                    intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    // LocalBroadcastManager keeps one instance per application, so receivers
                    // registered through any context of this app share this manager.
                    localBroadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
                    localBroadcastManager.sendBroadcast(intent);
                    ((Activity)mContext).finish();
                }
                else
                {
                    // Drop mode changes only DROP_OFF and the drop ids, and leaves any saved
                    // pick-up untouched.
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    if (lng.equals("en")) {
                        editor.putString(Constants.DROP_OFF, nearbyResList.eng_branch_name + " " + nearbyResList.eng_city_name);

                    } else {
                        editor.putString(Constants.DROP_OFF, nearbyResList.arb_branch_title + " " + nearbyResList.arb_city_name);

                    }

                    editor.putString(Constants.DROP_BRANCH_ID,nearbyResList.branch_id);
                    editor.putString(Constants.DROP_REGION_ID,nearbyResList.region_id);
                    editor.putString(Constants.DROP_CITY_ID,nearbyResList.city_id);
                    editor.apply();

                    // In this mode the intent carries only dropoff_place, with no pickup_place
                    // extra.
                    final Intent intent = new Intent("changeCounter");
                    if (lng.equals("en")) {
                        intent.putExtra("dropoff_place", nearbyResList.eng_branch_name + " " + nearbyResList.eng_city_name);

                    } else {
                        intent.putExtra("dropoff_place", nearbyResList.arb_branch_title + " " + nearbyResList.arb_city_name);

                    }
                    intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    // Same broadcast-then-finish order as pick mode; the context must be an
                    // Activity for the cast that follows.
                    localBroadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
                    localBroadcastManager.sendBroadcast(intent);
                    ((Activity)mContext).finish();

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return  filterList!=null ?filterList.size() : 0;
    }
}
