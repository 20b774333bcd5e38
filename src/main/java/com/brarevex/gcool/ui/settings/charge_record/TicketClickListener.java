package com.brarevex.gcool.ui.settings.charge_record;

/**
 * ChargeRecordFragment implements this and passes itself to ChargeRecordAdapter to receive item
 * taps.
 */
interface TicketClickListener {
    /**
     * 點擊充電記錄後，自訂事件。
     * @param position 被點擊項目的 position。
     * */
    void onTicketClick(int position);
}
