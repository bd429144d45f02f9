// Stand-in for AndroidPicker (wheelpicker.entity.CityEntity), written for this project from its
// callers; not the library's code.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/** A city with its counties; the code is the administrative division code, e.g. 110100. */
public class CityEntity {

    private final String code;
    private final String name;
    private final List<CountyEntity> children = new ArrayList<>();

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return children;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }
}
