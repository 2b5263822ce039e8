/*
 * Keeps the full List<Filtercar> type at runtime so Gson can deserialize arrays.
 */
package com.fenvatra.Activities

import com.google.gson.reflect.TypeToken
import com.fenvatra.DataUtil.Filtercar

class ClassDataTypeToken : TypeToken<List<Filtercar>>() {
}
