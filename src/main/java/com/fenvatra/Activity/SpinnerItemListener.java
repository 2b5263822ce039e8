package com.fenvatra.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.fenvatra.DataUtil.UserInfoNewReg;

class SpinnerItemListener implements AdapterView.OnItemSelectedListener {

	final BookcarActivity activity;
	final Spinner spinner;
	final LinearLayout layout;
	
	SpinnerItemListener(BookcarActivity activity, Spinner spinner, LinearLayout layout) {
		this.activity = activity;
		this.spinner  = spinner;
		this.layout   = layout;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Any exception, such as a position past the end of the hours list, is only printed,
		// so the day text and spinner stay as they were.
		try {
			BookcarActivity.dayText(activity,
					String.valueOf(UserInfoNewReg.select_hours_list.get(position)));
			spinner.setSelection(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// When the selection is cleared, the layout is shown again.
		layout.setVisibility(LinearLayout.VISIBLE);
	}

}
