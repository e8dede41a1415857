/*
 * Binds a list of OrderItem records into order cards through ItemOrderBinding, filling text fields
 * and the price, colouring the status text, and drawing a round two-colour gradient icon chosen by
 * iconType. The list passed to the constructor is kept by reference, so each bind reads whatever
 * that list holds at that moment. The Context captured in onCreateViewHolder is reused by
 * onBindViewHolder for colours and by the copy button for the clipboard service and the toast.
 * Tapping a card passes its OrderItem to the optional OnItemClickListener.
 */
package com.calrelio.fast.app.adpater;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.databinding.ItemOrderBinding;
import com.calrelio.fast.app.entity.buy.OrderItem;
import com.calrelio.fast.app1.debug1.R;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrderBinding binding;

        ViewHolder(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<OrderItem> items;
    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder depends on it, which holds
     * because a holder is always created before it is bound.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(OrderItem orderItem);
    }

    public OrderAdapter(List<OrderItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemOrderBinding binding = ItemOrderBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderItem item = items.get(position);

        holder.binding.tvName.setText(item.packageName);
        holder.binding.tvDuration.setText(item.duration);
        // The price always shows two decimals, so 12.5 becomes "¥12.50".
        holder.binding.tvPrice.setText("¥" + String.format("%.2f", item.price));
        holder.binding.tvStatus.setText(item.status);
        holder.binding.tvOrderNo.setText(item.orderNo);
        holder.binding.tvOrderDate.setText(item.orderDate);
        holder.binding.tvOrderTime.setText(item.orderTime);
        // Null pay fields show as empty text instead of being passed to setText as null.
        holder.binding.tvPayDate.setText(item.payDate == null ? "" : item.payDate);
        holder.binding.tvPayTime.setText(item.payTime == null ? "" : item.payTime);

        int statusColor;
        // status must not be null, because a switch on a String throws NullPointerException; paid
        // ("已支付") and pending ("待支付") each get their own colour, and any other text uses the
        // cancelled colour.
        switch (item.status) {
            case "已支付":
                statusColor = ContextCompat.getColor(context, R.color.tab_selected);
                break;
            case "待支付":
                statusColor = ContextCompat.getColor(context, R.color.order_pending);
                break;
            default:
                statusColor = ContextCompat.getColor(context, R.color.order_cancelled);
                break;
        }
        holder.binding.tvStatus.setTextColor(statusColor);

        int[] gradientColors;
        int iconResId;
        // Case 3 shares the default branch, so any iconType outside 0 to 2 renders purple.
        switch (item.iconType) {
            case 0: // 蓝色
                gradientColors = new int[]{0xFF6188E6, 0xFF3D74EE};
                iconResId = R.mipmap.ic_order_blue;
                break;
            case 1: // 绿色
                gradientColors = new int[]{0xFF68CD7A, 0xFF45C35C};
                iconResId = R.mipmap.ic_order_green;
                break;
            case 2: // 橙色
                gradientColors = new int[]{0xFFF8B340, 0xFFF6A829};
                iconResId = R.mipmap.ic_order_orange;
                break;
            case 3: // 紫色
            default:
                gradientColors = new int[]{0xFF9D6BFF, 0xFF7A49F1};
                iconResId = R.mipmap.ic_order_purple;
                break;
        }

        // A new oval drawable is built on every bind, so rows never share one drawable, and it is
        // filled with a gradient from the first colour to the second.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColors(gradientColors);
        holder.binding.flIconBg.setBackground(gradientDrawable);
        holder.binding.ivIcon.setImageResource(iconResId);

        holder.binding.btnCopy.setOnClickListener(v -> {
            // Copies this row's order number to the system clipboard under the label "order_no"
            // and confirms the copy with a toast.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("order_no", item.orderNo);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast(context, "订单号已复制");
        });

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
