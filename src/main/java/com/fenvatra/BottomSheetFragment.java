package com.fenvatra;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The app's bottom sheets: a BottomSheetDialogFragment. */
public class BottomSheetFragment extends BottomSheetDialogFragment {
}
