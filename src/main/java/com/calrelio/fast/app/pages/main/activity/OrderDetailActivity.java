/*
 * Shows the fields of the order passed as a serializable extra, lets the user copy the displayed
 * order number, and answers the invoice button with a toast only.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.os.Bundle;

import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityOrderDetailBinding;
import com.calrelio.fast.app.entity.buy.OrderItem;
import com.calrelio.fast.app1.debug1.R;
import com.luck.picture.lib.utils.ToastUtils;

public class OrderDetailActivity extends BaseMvvmActivity<ActivityOrderDetailBinding> {

	@Override
	protected int getContentViewLayoutId() {
		return R.layout.activity_order_detail;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		binding.ivBack.setOnClickListener(v -> finish());
		OrderItem item = (OrderItem) getIntent().getSerializableExtra("order_item");
		// Without the extra, every view keeps its layout text, and that text is also what the copy
		// button copies.
		if (item != null) {
			binding.tvOrderNo.setText(item.orderNo);
			binding.tvPackageName.setText(item.packageName);
			binding.tvDuration.setText(item.duration);
			// Formats with the default locale to two decimals, so a price of 12.5 shows as
			// "¥12.50", or with a comma in locales that use one.
			binding.tvAmount.setText("¥" + String.format("%.2f", item.price));
			binding.tvOrderStatus.setText(item.status);
			binding.tvOrderDate.setText(item.orderDate);
			binding.tvOrderTime.setText(item.orderTime);
			binding.tvPayDate.setText(item.payDate);
			binding.tvPayTime.setText(item.payTime);
		}
		binding.btnCopy.setOnClickListener(v -> {
			// Copies whatever the view currently shows rather than re-reading the extra.
			String orderNo = binding.tvOrderNo.getText().toString();
			copyToClipboard(orderNo, "订单号已复制");
		});
		binding.btnInvoice.setOnClickListener(v -> {
			ToastUtils.showToast(this,"查看发票");
		});
	}

	private void copyToClipboard(String text, String msg) {
		android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
		// "order" is only the clip's label; the copied content is the text passed in.
		android.content.ClipData clip = android.content.ClipData.newPlainText("order", text);
		clipboard.setPrimaryClip(clip);
		ToastUtils.showToast(this,msg);
	}
}
