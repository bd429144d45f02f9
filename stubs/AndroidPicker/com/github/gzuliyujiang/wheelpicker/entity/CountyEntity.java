// Stand-in for AndroidPicker (wheelpicker.entity.CountyEntity), written for this project from its
// callers; not the library's code.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A county (district); the code is the administrative division code, e.g. 110101. */
public class CountyEntity {

    private final String code;
    private final String name;

    public CountyEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }
}
