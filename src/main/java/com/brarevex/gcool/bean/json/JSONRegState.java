/*
 * Carries one integer registration state, readable directly or through getRegState.
 */
package com.brarevex.gcool.bean.json;

public class JSONRegState {

    public int getRegState() {
        return regState;
    }

    public int regState;

}
