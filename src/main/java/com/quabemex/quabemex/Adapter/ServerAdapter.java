/*
 * Shows a list of ServerLink choices, marks one as selected, colours the rest by a per-row check
 * result, and tells a listener when the user picks a row. selectedPosition and the serverStatuses
 * array are the shared state. Taps and setSelectedPosition move the selection, while
 * updateServerStatus and resetServerStatuses change results. Each change triggers a rebind, and
 * onBindViewHolder reads both values.
 */
package com.quabemex.quabemex.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.quabemex.Models.ServerLink;
import com.quabemex.quabemex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {

    private List<ServerLink> serverLinks;
    private OnServerSelectedListener listener;
    /**
     * Starts at 0, so the first server shows as selected before any tap.
     */
    private int selectedPosition = 0;
    /**
     * Holds one status code per server (0 unchecked, 1 working, 2 failed), indexed like
     * serverLinks and sized once from the list given to the constructor.
     */
    private int[] serverStatuses;

    public ServerAdapter(List<ServerLink> serverLinks, OnServerSelectedListener listener) {
        // A null list is replaced by an empty one, so getItemCount and the status array still
        // work.
        if (serverLinks == null) {
            serverLinks = new ArrayList<>();
        }
        this.serverLinks = serverLinks;
        this.listener = listener;
        this.serverStatuses = new int[serverLinks.size()];
        Arrays.fill(serverStatuses, 0);
    }

    public interface OnServerSelectedListener {
        void onServerSelected(ServerLink serverLink);
    }

    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        TextView serverName;

        public ServerViewHolder(View itemView) {
            super(itemView);
            serverName = itemView.findViewById(R.id.serverName);
        }
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        ServerLink serverLink = serverLinks.get(position);
        holder.serverName.setText(serverLink.getServerName());
        // Clears any background a recycled row kept from an earlier status before a new one is
        // chosen.
        holder.itemView.setBackgroundResource(0);

        // Selection wins over status: the selected row gets red text and no status background.
        if (position == selectedPosition) {
            holder.serverName.setTextColor(Color.RED);
        } else {
            // 0 = unchecked, 1 = working, 2 = failed
            switch (serverStatuses[position]) {
                case 0:
                    holder.serverName.setTextColor(Color.LTGRAY);
                    break;
                case 1:
                    holder.itemView.setBackgroundResource(R.drawable.server_working);
                    holder.serverName.setTextColor(Color.RED);
                    break;
                case 2:
                    holder.itemView.setBackgroundResource(R.drawable.server_failed);
                    holder.serverName.setTextColor(Color.WHITE);
                    break;
            }
        }

        holder.itemView.setOnClickListener(v -> {
            int previousSelectedPosition = selectedPosition;
            // Reads the holder's current position at tap time, because the position it was bound
            // at may be stale after changes.
            selectedPosition = holder.getAdapterPosition();
            // Rebinds both the old and the new row, so only one shows as selected.
            notifyItemChanged(previousSelectedPosition);
            notifyItemChanged(selectedPosition);
            listener.onServerSelected(serverLink);
        });
    }

    @Override
    public int getItemCount() {
        return serverLinks.size();
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored without error.
        if (position >= 0 && position < serverLinks.size()) {
            int previousSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    public void updateServerStatus(int position, boolean isWorking) {
        if (position >= 0 && position < serverLinks.size()) {
            // Each call overwrites the earlier result for that row.
            serverStatuses[position] = isWorking ? 1 : 2;
            notifyItemChanged(position);
        }
    }

    public void resetServerStatuses() {
        Arrays.fill(serverStatuses, 0);
        notifyDataSetChanged();
    }
}
