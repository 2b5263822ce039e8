/*
 * Reverse-geocodes one latitude/longitude pair off the main thread and hands the first address
 * line back to a listener. The caller's status int travels unchanged alongside the address, so one
 * listener can tell several requests apart. doInBackground does the lookup and wraps both values
 * in a Result; onPostExecute, on the main thread, unpacks it for AddressResultListener.
 */
package com.fenvatra;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressFetcher extends AsyncTask<Double, Void, AddressFetcher.Result> {

    private Context mContext;
    private int mResponseStatus;
    private AddressResultListener mListener;

    public AddressFetcher(Context context, int status, AddressResultListener listener) {
        mContext = context;
        mResponseStatus = status;
        mListener = listener;
    }

    @Override
    protected Result doInBackground(Double... params) {
        // Expects at least two arguments, latitude then longitude; fewer throw
        // ArrayIndexOutOfBoundsException.
        double lat = params[0];
        double lng = params[1];
        // Stays empty when the lookup finds no address or throws IOException, so the listener gets
        // an empty string in both cases.
        String address = "";

        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            Log.e("AddressFetcher", "Unable to get address from latitude and longitude", e);
        }

        // The status given to the constructor is returned as is, whatever the lookup produced.
        return new Result(address, mResponseStatus);
    }

    @Override
    protected void onPostExecute(Result result) {
        mListener.onAddressFound(result.address, result.responseStatus);
    }

    public interface AddressResultListener {
        void onAddressFound(String address, int status);
    }

    static class Result {
        String address;
        int responseStatus;

        Result(String address, int responseStatus) {
            this.address = address;
            this.responseStatus = responseStatus;
        }
    }
}
