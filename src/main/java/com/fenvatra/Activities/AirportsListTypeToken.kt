/*
 * Keeps the full List<Airportsmodel> type at runtime so Gson can deserialize arrays.
 */
package com.fenvatra.Activities

import com.google.gson.reflect.TypeToken
import com.fenvatra.models.Airportsmodel

class AirportsListTypeToken : TypeToken<List<Airportsmodel>>() {
}
