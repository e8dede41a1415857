/*
 * Purchase tab container. Once its view is set up, it puts a new PurchaseRegisteredFragment into
 * purchase_container, and that child does all product loading and payment.
 */
package com.calrelio.fast.app.pages.fragment;

import android.os.Bundle;

import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentPurchaseBinding;
import com.calrelio.fast.app1.debug1.R;
import com.tencent.mmkv.MMKV;

public class PurchaseFragment extends BaseMvvMFragment<FragmentPurchaseBinding> {

    private MMKV kv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        kv = MMKV.defaultMMKV();

        refreshContent();
    }

    private void refreshContent() {
            // replace removes any fragment already in the container, so a repeated initView swaps
            // the child instead of stacking a second one.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.purchase_container, new PurchaseRegisteredFragment())
                    .commit();
    }
}
