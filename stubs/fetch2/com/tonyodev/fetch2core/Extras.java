// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): the key/value strings a request carries and its downloads give back.
package com.tonyodev.fetch2core;

import java.util.HashMap;
import java.util.Map;

public class Extras {
    private final Map<String, String> map;

    public Extras(Map<String, String> map) {
        this.map = new HashMap<>(map);
    }

    public String getString(String key, String defaultValue) {
        String value = map.get(key);
        return value == null ? defaultValue : value;
    }
}
