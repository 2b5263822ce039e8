/*
 * Broadcast receiver whose onReceive body is empty, so any broadcast delivered to it has no
 * effect.
 */
package com.fenvatra.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckoutBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
