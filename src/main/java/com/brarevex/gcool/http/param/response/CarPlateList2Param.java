package com.brarevex.gcool.http.param.response;

import java.util.List;

/**
 * Data of a refused plate removal (status 401202): the plates that are still in use. Unlike
 * CarPlateListParam, the list holds plain plate numbers.
 */
public class CarPlateList2Param {
    private List<String> plates;

    public List<String> getPlates() {
        return plates;
    }
}
