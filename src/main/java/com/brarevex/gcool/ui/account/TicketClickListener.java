/*
 * Callback interface that receives the index of a tapped ticket.
 */
package com.brarevex.gcool.ui.account;

interface TicketClickListener {
    void onTicketClick(int ticketIndex);
}
