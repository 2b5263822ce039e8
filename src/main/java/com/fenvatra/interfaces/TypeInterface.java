/*
 * Both methods take the same ModelSppiner argument type, so an implementer can send both to the
 * same handling.
 */
package com.fenvatra.interfaces;

import com.fenvatra.DataUtil.ModelSppiner;

/**
 * Receives the ID type picked in a TypeAdapter list.
 */
public interface TypeInterface {
    void onItemCLick(ModelSppiner typeModel);

    void firstTime(ModelSppiner typeModel);
}
