/*
 * Holds a share code, a flag and a shared count. The constructor sets all three, and setters
 * change them one at a time.
 */
package com.brarevex.gcool.http.param.response;

public class ShareParam {
    /**
     * The fields are package-private, so code in this package can change them without the setters.
     */
    String code;
    /**
     * The accessors for setFlag are isSetFlag() and setSetFlag(), following the usual boolean
     * naming on the field name.
     */
    boolean setFlag;
    /**
     * A plain int with no bounds check, so negative counts are accepted as given.
     */
    int sharedCount;

    public ShareParam(String code, boolean setFlag, int sharedCount) {
        this.code = code;
        this.setFlag = setFlag;
        this.sharedCount = sharedCount;
    }

    public String getCode() {
        return code;
    }

    public int getSharedCount() {
        return sharedCount;
    }

    public boolean isSetFlag() {
        return setFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSetFlag(boolean setFlag) {
        this.setFlag = setFlag;
    }

    public void setSharedCount(int sharedCount) {
        this.sharedCount = sharedCount;
    }
}
