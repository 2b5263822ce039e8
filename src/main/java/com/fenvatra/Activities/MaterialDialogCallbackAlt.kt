/*
 * Function object taking a MaterialDialog whose invoke has an empty body, so it acts as a no-op.
 */
package com.fenvatra.Activities

import com.afollestad.materialdialogs.MaterialDialog

class MaterialDialogCallbackAlt: (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
    }
}
