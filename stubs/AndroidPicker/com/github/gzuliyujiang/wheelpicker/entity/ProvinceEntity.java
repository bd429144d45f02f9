// Stand-in for AndroidPicker (wheelpicker.entity.ProvinceEntity), written for this project from its
// callers; not the library's code.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/** A province with its cities; the code is the administrative division code, e.g. 110000. */
public class ProvinceEntity {

    private final String code;
    private final String name;
    private final List<CityEntity> children = new ArrayList<>();

    public ProvinceEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return children;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }
}
