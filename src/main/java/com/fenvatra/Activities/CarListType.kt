/*
 * Gson type token that keeps the List<CarsRes> type, so a JSON array can be parsed into that list.
 */
package com.fenvatra.Activities

import com.google.gson.reflect.TypeToken
import com.fenvatra.ResponceDataUtil.CarsRes

class CarListType : TypeToken<List<CarsRes>>() {

}
