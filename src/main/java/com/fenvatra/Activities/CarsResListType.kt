/*
 * Carries the generic type List<CarsRes> for Gson, which a plain class literal cannot express.
 */
package com.fenvatra.Activities

import com.google.gson.reflect.TypeToken
import com.fenvatra.ResponceDataUtil.CarsRes

class CarsResListType: TypeToken<List<CarsRes>>() {
}
