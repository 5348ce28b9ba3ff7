/*
 * Serializable holder for a map from string keys to ProductBaseCategoriesData.DataEntity values.
 * The map is stored and returned by reference and is null until set.
 */
package com.telvorix.entity;

import java.io.Serializable;
import java.util.Map;

public class ProductMap implements Serializable {
    private Map<String,ProductBaseCategoriesData.DataEntity > map;

    public Map<String, ProductBaseCategoriesData.DataEntity> getMap() {
        return map;
    }

    public void setMap(Map<String, ProductBaseCategoriesData.DataEntity> map) {
        this.map = map;
    }
}
