/*
 * Shows a list of NodeChild lines in a RecyclerView, each row with its name, latency text, a
 * signal icon and text colour picked from the parsed latency, and a flag image loaded by Picasso.
 * setData replaces the rows and clears the selection, while setSelectedPosition highlights one
 * row, and both force a full rebind through notifyDataSetChanged. A row tap is passed to the
 * registered OnItemClickListener with the node and the position the row was bound at.
 */
package com.calrelio.fast.app.adpater;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app1.debug1.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LineAdapter extends RecyclerView.Adapter<LineAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(NodeChild node, int position);
    }

    /**
     * The adapter's own list: setData copies entries into it rather than keeping the caller's
     * list, so later changes to that list do not reach the adapter.
     */
    private List<NodeChild> nodeList = new ArrayList<>();
    /**
     * -1 means no row is highlighted; onBindViewHolder compares each bound position against this
     * value.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<NodeChild> list) {
        this.nodeList.clear();
        if (list != null) {
            this.nodeList.addAll(list);
        }
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }
    public void setSelectedPosition(int position) {
        // Out-of-range positions, including any call while the list is empty, are ignored and the
        // current highlight stays.
        if (position<0||position>=nodeList.size()) return;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_node_line, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NodeChild node = nodeList.get(position);

        // 线路名称
        holder.tvName.setText(node.getName());

        // 延迟显示
        String delay = node.getLatency() != null ? node.getLatency() : "--ms";
        holder.tvDelay.setText(delay);
        // A missing latency shows "--ms", which cannot be parsed and maps to 999, so the row goes
        // red; "85ms" parses to 85 and goes green, and "150ms" to 150 and orange.
        int delayValue = parseDelay(delay);
        if (delayValue < 100) {
            holder.tvDelay.setTextColor(0xFF006859);
            holder.ivSignal.setImageResource(R.mipmap.ic_signal_green);
        } else if (delayValue < 200) {
            holder.tvDelay.setTextColor(0xFFCAAA09);
            holder.ivSignal.setImageResource(R.mipmap.ic_signal_orange);
        } else {
            holder.tvDelay.setTextColor(0xFF9A2502);
            holder.ivSignal.setImageResource(R.mipmap.ic_signal_red);
        }

        // 国旗
        if (node.getLogo() != null && !node.getLogo().isEmpty()) {
            Picasso.get().load(node.getLogo()).into(holder.ivFlag);
        } else {
            // Clears the flag so a recycled row does not keep the image of the node it showed
            // before.
            holder.ivFlag.setImageDrawable(null);
        }

        // 选中状态
        boolean isSelected = position == selectedPosition;
        holder.itemView.setBackgroundColor(isSelected ? Color.parseColor("#1A4CAF50") : Color.TRANSPARENT);

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(node, position);
            }
        });
    }

    // 解析 "99ms" → 99
    private int parseDelay(String delay) {
        // Null or non-numeric text yields 999, which falls into the slowest, red bucket.
        if (delay == null) return 999;
        try {
            return Integer.parseInt(delay.replace("ms", "").trim());
        } catch (NumberFormatException e) {
            return 999;
        }
    }

    @Override
    public int getItemCount() {
        return nodeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFlag, ivSignal;
        TextView tvName, tvDelay;

        public ViewHolder(View itemView) {
            super(itemView);
            ivFlag = itemView.findViewById(R.id.ivFlag);
            tvName = itemView.findViewById(R.id.tvName);
            tvDelay = itemView.findViewById(R.id.tvDelay);
            ivSignal = itemView.findViewById(R.id.ivSignal);
        }
    }
}
