/*
 * Collects an approve call's result fields in a map sorted by key. Adding an existing key replaces
 * its value, and get returns a single field, or null if it is absent.
 */
package com.zalvitec.stspayment.Approve;

import java.util.Map;
import java.util.TreeMap;

public class ApproveResponse {

    private Map<String, String> response = new TreeMap<>();
    private String key, value;

    public void addResponse(String key, String value) {
        this.key = key;
        this.value = value;
        this.response.put(key, value);
    }

    public Map<String, String> getResponse() {
        return this.response;
    }

    public String get(String key) {

        return getResponse().get(key);
    }

}
