/*
 * Shows branches as markers on a Google map and offers actions for each branch in a bottom sheet.
 * onCreate reads the MAP_SELECTION preference into mode. A mode of "1" plots one branch whose
 * fields come from intent extras; any other value plots every entry in
 * LocationActivity.branchList, with names in Arabic or English depending on language. Each marker
 * title packs the branch fields joined by ':', and the marker click listener splits them to open a
 * sheet with save/unsave, share and navigation buttons. Saved state lives in BranchRepository,
 * which BranchSavedActivity also reads.
 */
package com.fenvatra.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import comcom.key.R;

import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import com.sdsmdg.tastytoast.TastyToast;

import storage.BranchRepository;

import java.util.Locale;

public class BranchesMapActivity extends FragmentActivity implements OnMapReadyCallback {

	GoogleMap googleMap;
	SupportMapFragment mapFragment;
	SharedPreferences locationPrefs, savedPrefs;
	/**
	 * In mode "1", latitude, longitude, phone, altPhone, hours, address and branchId come from
	 * intent extras; the last* fields hold the final entry of LocationActivity.branchList.
	 */
	String latitude, longitude, lastLatitude, lastLongitude, phone, altPhone, hours, address, language, branchId,
			lastBranchId, mode;
	MarkerOptions marker;
	LocationActivity locationActivity;
	ImageView savedButton, branchButton, navigationButton, saveButton;
	TextView branchNameView, addressView;
	/**
	 * Read from the "locationCount" preference when Play services are available; defaults to 0.
	 */
	int locationCount = 0;
	Button shareButton;
	BranchRepository savedStore;

	/**
	 * Adds one marker with the near icon; the snippet is the hours and phone joined by newlines,
	 * and the click listener passes it on as the sheet's address text. The marker field gets a
	 * fresh, empty MarkerOptions on each call.
	 */
	private void addMarker(LatLng place, String branchName, String hours, String phone) {
		marker = new MarkerOptions();
		googleMap.addMarker(
				new MarkerOptions().position(place).title(branchName).snippet(hours + "\n" + phone + "\n").icon(BitmapDescriptorFactory.fromResource(R.drawable.near)));
	}

	/**
	 * Sends the branch name and address as plain text through the system chooser; any exception
	 * from building or launching the intent is caught and ignored, so a failed share leaves the
	 * screen as it was.
	 */
	private void shareLink(String branchName, String address) {
		try {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Link is genrated from Acme Motors booking App");
			String prepareDataShare = "\n" + branchName + "\n\n";
			shareIntent.putExtra(Intent.EXTRA_TEXT, prepareDataShare + address + "\n" + "Follow this link  \n\n");
			startActivity(Intent.createChooser(shareIntent, ""));
		} catch (Exception e) {
		}
	}

	/**
	 * Sheet used in mode "1". Save acts as a toggle: an id that is already saved goes through
	 * confirmUnsave, and an unsaved one is stored at once with a toast. Navigation here uses the
	 * activity's latitude and longitude fields, which onCreate fills from the intent only in mode
	 * "1", rather than values passed in.
	 */
	public void showBranchSheet(final String branchId, final String branchName, final String address) {
		final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(BranchesMapActivity.this);
		mBottomSheetDialog.setContentView(R.layout.branchmap_popup);
		mBottomSheetDialog.show();
		branchNameView = mBottomSheetDialog.findViewById(R.id.map_branch);
		addressView = mBottomSheetDialog.findViewById(R.id.map_address);
		saveButton = mBottomSheetDialog.findViewById(R.id.save_lc);
		navigationButton = mBottomSheetDialog.findViewById(R.id.navigation_lc);
		shareButton = mBottomSheetDialog.findViewById(R.id.share_lc);
		branchNameView.setText(branchName);
		addressView.setText(address);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (savedStore.isBranchSaved(branchId)) {
					confirmUnsave(branchId);
				} else {
					savedStore.saveBranch(branchId);
					TastyToast.makeText(getApplicationContext(),
							getResources().getString(R.string.savedsuccessfully), Toast.LENGTH_LONG, 1).show();
				}
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareLink(branchName, address);
			}
		});

		navigationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The google.navigation scheme with a fixed package sends this only to the Maps
				// app. If that app is absent, the tap does nothing.
				Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
				Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
				mapIntent.setPackage("com.google.android.apps.maps");
				try {
					BranchesMapActivity.this.startActivity(mapIntent);
				} catch (ActivityNotFoundException e) {
				}
			}
		});

	}

	/**
	 * Same sheet as showBranchSheet, used in all-branches mode; here navigation targets the
	 * latitude and longitude parameters parsed from the tapped marker's title, which shadow the
	 * activity fields of the same names.
	 */
	public void showNavigableBranchSheet(final String branchId, final String branchName, final String address,
			final String latitude, final String longitude) {
		final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(BranchesMapActivity.this);
		mBottomSheetDialog.setContentView(R.layout.branchmap_popup);
		mBottomSheetDialog.show();
		branchNameView = mBottomSheetDialog.findViewById(R.id.map_branch);
		addressView = mBottomSheetDialog.findViewById(R.id.map_address);
		saveButton = mBottomSheetDialog.findViewById(R.id.save_lc);
		navigationButton = mBottomSheetDialog.findViewById(R.id.navigation_lc);
		shareButton = mBottomSheetDialog.findViewById(R.id.share_lc);
		branchNameView.setText(branchName);
		addressView.setText(address);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (savedStore.isBranchSaved(branchId)) {
					confirmUnsave(branchId);
				} else {
					savedStore.saveBranch(branchId);
					TastyToast.makeText(getApplicationContext(),
							getResources().getString(R.string.savedsuccessfully), Toast.LENGTH_LONG, 1).show();
				}
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareLink(branchName, address);
			}
		});

		navigationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Example: lat "24.7" and lng "46.6" give the URI google.navigation:q=24.7,46.6.
				Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
				Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
				mapIntent.setPackage("com.google.android.apps.maps");
				try {
					BranchesMapActivity.this.startActivity(mapIntent);
				} catch (ActivityNotFoundException e) {
				}
			}
		});

	}

	/**
	 * Asks before removing a saved branch; the dialog is not cancelable, so it closes only through
	 * Yes, which removes the id from the repository, or No.
	 */
	public void confirmUnsave(final String branchId) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to unsave?").setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						savedStore.removeBranch(branchId);
					}

				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void onMapReady(GoogleMap _googleMap) {
		// The map must be stored before addMarker runs, since addMarker draws on this field.
		googleMap = _googleMap;
		// Mode "1" adds one marker titled branchId:address; for example, id 12 and address "King
		// Road" give "12:King Road". The snippet carries the hours and both phones.
		if (mode.equals("1")) {
			addMarker(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), branchId + ":" + address,
					hours, phone + " " + altPhone);
		} else {
			// All-branches mode: each title is id:lat:lng:name. The name is built from the Arabic
			// title and city when language is "ar", and from the English name and city otherwise.
			for (int m = 0; m < LocationActivity.branchList.size(); m++) {
				if (language.equals("ar")) {
					LatLng locationLatLng = new LatLng(Double.parseDouble(LocationActivity.branchList.get(m).latitude),
							Double.parseDouble(LocationActivity.branchList.get(m).longitude));
					addMarker(locationLatLng,
							LocationActivity.branchList.get(m).branch_id + ":" + LocationActivity.branchList.get(m).latitude + ":"
									+ LocationActivity.branchList.get(m).longitude + ":" + LocationActivity.branchList.get(m).arb_branch_title
									+ " " + LocationActivity.branchList.get(m).arb_city_name,
							LocationActivity.branchList.get(m).branch_opening_hours, LocationActivity.branchList.get(m).phone + " "
									+ LocationActivity.branchList.get(m).alter_phone);
				} else {
					LatLng locationLatLng = new LatLng(Double.parseDouble(LocationActivity.branchList.get(m).latitude),
							Double.parseDouble(LocationActivity.branchList.get(m).longitude));
					addMarker(locationLatLng,
							LocationActivity.branchList.get(m).branch_id + ":" + LocationActivity.branchList.get(m).latitude + ":"
									+ LocationActivity.branchList.get(m).longitude + ":" + LocationActivity.branchList.get(m).eng_branch_name
									+ " " + LocationActivity.branchList.get(m).eng_city_name,
							LocationActivity.branchList.get(m).branch_opening_hours, LocationActivity.branchList.get(m).phone + " "
									+ LocationActivity.branchList.get(m).alter_phone);
				}

			}
		}

		// Splits the title back into fields by index. In mode "1", index 1 is the address written
		// into the title and is shown as the sheet's name. Otherwise "12:24.7:46.6:Main Branch"
		// yields id 12, lat 24.7, lng 46.6 and name "Main Branch". Returning true consumes the
		// click, so the map's default info window and camera move do not happen.
		googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				// The marker title carries the branch fields separated by ':'
				String[] menuOptions = marker.getTitle().trim().split(":");
				if (mode.equals("1")) {
					String id = menuOptions[0];
					String name = menuOptions[1];
					showBranchSheet(id, name, marker.getSnippet());
				} else {
					String id = menuOptions[0];
					String lat = menuOptions[1];
					String lng = menuOptions[2];
					String name = menuOptions[3];
					showNavigableBranchSheet(id, name, marker.getSnippet(), lat, lng);
				}
				return true;
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
		Locale myLocale = new Locale(LanguageHelper.getLanguageStatus(this));
		Locale.setDefault(myLocale);
		android.content.res.Configuration config = new android.content.res.Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		language = LanguageHelper.getLanguageStatus(this);
		setContentView(R.layout.branchmap);
		locationActivity = new LocationActivity();
		savedPrefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		// Defaults to "0" when the preference is unset, which selects the all-branches path.
		mode = savedPrefs.getString(Constants.MAP_SELECTION, "0");
		mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		savedStore = new BranchRepository(this);
		branchButton = findViewById(R.id.branch);
		savedButton = findViewById(R.id.savedbr);

		// Only mode "1" reads the extras; in other modes these fields stay null.
		if (mode.equals("1")) {
			Intent intent = getIntent();
			latitude = intent.getStringExtra("lat");
			longitude = intent.getStringExtra("lng");
			phone = intent.getStringExtra("phone");
			altPhone = intent.getStringExtra("alterphone");
			hours = intent.getStringExtra("hours");
			address = intent.getStringExtra("address");
			branchId = intent.getStringExtra("branchid");
		}

		// Leaves the last* fields holding the final list entry's coordinates and id; an empty list
		// leaves them null.
		for (int j = 0; j < LocationActivity.branchList.size(); j++) {
			lastLatitude = LocationActivity.branchList.get(j).latitude;
			lastLongitude = LocationActivity.branchList.get(j).longitude;
			lastBranchId = LocationActivity.branchList.get(j).branch_id;
		}

		// When Play services are missing or out of date, the error dialog with request code 10 is
		// shown and the map is not requested, so onMapReady does not run.
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
		if (status != ConnectionResult.SUCCESS) {
			int requestCode = 10;
			Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, requestCode);
			dialog.show();
		} else {
			// getMapAsync calls onMapReady on this activity once the map is ready; mode must
			// already be set, because onMapReady reads it.
			mapFragment.getMapAsync(this);
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			} else {
				ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
			}
			locationPrefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
			locationCount = locationPrefs.getInt("locationCount", 0);
			String zoom = locationPrefs.getString("zoom", "0");
		}
		// Opens the saved list, which reads saved ids from BranchRepository when it is created.
		savedButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BranchesMapActivity.this, BranchSavedActivity.class);
				startActivity(intent);
			}
		});

		branchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BranchesMapActivity.this, LocationActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Runs after the superclass teardown; it looks up a fragment with the map id in the platform
	 * FragmentManager and removes it if one is found.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		FragmentManager fm = getFragmentManager();
		Fragment fragment = (fm.findFragmentById(R.id.map));
		if (fragment != null) {
			fm.beginTransaction().remove(fragment).commit();
		}
	}

	/**
	 * Same lookup and removal as onDestroy, performed each time the activity pauses.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		FragmentManager fm = getFragmentManager();
		Fragment fragment = (fm.findFragmentById(R.id.map));
		if (fragment != null) {
			fm.beginTransaction().remove(fragment).commit();
		}
	}
}
