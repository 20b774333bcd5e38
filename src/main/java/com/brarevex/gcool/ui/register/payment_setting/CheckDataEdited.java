/*
 * Lets a screen report unsaved edits and whether it handles the back press itself.
 */
package com.brarevex.gcool.ui.register.payment_setting;

/**
 * 若編輯中的資料尚未儲存，退出前需要提示中斷編輯
 */

public interface CheckDataEdited {

    boolean isDataEdited();

    boolean shouldOverrideBackPress();
}
