/*
 * Dialog whose only behaviour is to show range_date_picker_layout when created; its three
 * constructors pass the context, theme or cancel settings straight to Dialog.
 */
package com.fenvatra;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import comcom.key.R;

public class DateDialogue extends Dialog {
    public DateDialogue(@NonNull Context context) {
        super(context);
    }

    public DateDialogue(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DateDialogue(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, so it is inflated when the dialog is first shown, not at
        // construction.
        setContentView(R.layout.range_date_picker_layout);

    }
}
