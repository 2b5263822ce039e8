/*
 * Dialog callback that accepts a MaterialDialog and does nothing when invoked.
 */
package com.fenvatra.Activities

import com.afollestad.materialdialogs.MaterialDialog

class MaterialDialogCallback: (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
    }
}
