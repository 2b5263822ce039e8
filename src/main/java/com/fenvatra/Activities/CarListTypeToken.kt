/*
 * Keeps the full List<CarsRes> type at runtime so Gson can deserialize arrays.
 */
package com.fenvatra.Activities

import com.google.gson.reflect.TypeToken
import com.fenvatra.ResponceDataUtil.CarsRes

class CarListTypeToken : TypeToken<List<CarsRes>>() {
}
