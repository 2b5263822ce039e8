/*
 * Shows a disclosure screen whose Accept button can only be pressed while its check box is ticked.
 * onCreate first matches the button to the box's current state and then keeps the two in step
 * through the check listener. Accept only closes the screen and records nothing.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import comcom.key.databinding.ActivityUserProfilePermissionsBinding;

/**
 * Explains which user data the app uses (contact details, location, third parties); Accept, once
 * the box is ticked, closes the screen.
 */
public class UserProfilePermissionsActivity extends Activity {
    ActivityUserProfilePermissionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserProfilePermissionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This sets the starting state before the listener is attached, because the listener only
        // fires on later changes. Without this line, the button would keep whatever enabled state
        // the layout gives it until the box is first toggled.
        binding.btnAccept.setEnabled(binding.checkbox.isChecked());
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.btnAccept.setEnabled(isChecked);
            }
        });
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
