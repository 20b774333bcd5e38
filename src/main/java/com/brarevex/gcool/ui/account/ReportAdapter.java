/*
 * Adapts a list of report entries for a RecyclerView, one adapter_report row each. It keeps its
 * own list, which is refilled by setReports. onBindViewHolder shows each entry's time and message.
 * Entries whose user is "customer" get the member-report title in green, and all others get the
 * system-report title in dark yellow.
 */
package com.brarevex.gcool.ui.account;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.response.ReportContentParam;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

    private List<ReportContentParam> reports;

    /**
     * Used for string lookups and, through its application context, for colours.
     */
    private Activity activity;

    public ReportAdapter(Activity activity){
        this.activity = activity;

        this.reports = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.adapter_report, parent, false));
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen. No change notification is sent here.
     */
    public void setReports(List<ReportContentParam> reports){
        this.reports.clear();
        this.reports.addAll(reports);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        // Calling equals on the literal means a null user falls to the system-report branch
        // instead of throwing.
        if("customer".equals(reports.get(position).getUser())){
            holder.title.setText(activity.getString(R.string.report_memberReport));
            holder.title.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.green));
        } else {
            holder.title.setText(activity.getString(R.string.report_systemReport));
            holder.title.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_hint_dark_yellow));
        }
        holder.time.setText(reports.get(position).getTime());
        holder.content.setText(reports.get(position).getMessage());
    }

    /**
     * Looks up the three row views once per inflated row so binding does not search the view tree
     * again.
     */
    class ReportViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView content;

        public ReportViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.report_reportTitle);
            time = itemView.findViewById(R.id.report_time);
            content = itemView.findViewById(R.id.report_reportContent);
        }
    }
}
