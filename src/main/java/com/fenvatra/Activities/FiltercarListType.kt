/*
 * Carries the generic type List<Filtercar> for Gson, which a plain class literal cannot express.
 */
package com.fenvatra.Activities

import com.google.gson.reflect.TypeToken
import com.fenvatra.DataUtil.Filtercar

class FiltercarListType: TypeToken<List<Filtercar>>() {
}
