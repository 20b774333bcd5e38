package com.brarevex.gcool.http.param.response;

/**
 * Data type of the add-plate reply. Nothing reads its content; callers only look at the result
 * status, so the class declares no fields and Gson skips whatever the reply carries.
 */
public class CarPlateRepeatedParam {
}
