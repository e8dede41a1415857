/*
 * Plan-selection screen with four cards in a fixed order: week, month, season and year. Each card
 * is tied by index to one slot of productList. Cached products from StorageMgr fill the cards at
 * setup. Every resume fetches products from HttpRepository, saves them to the cache and rebuilds
 * the list and prices. Tapping a card restyles all cards and takes currentSelectedProduct from the
 * same index, and the pay button sends that PayEntity to PayActivity as the "order" extra once
 * login and selection checks pass.
 */
package com.calrelio.fast.app.pages.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentPurchaseRegisteredBinding;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.AccountRegisterActivity;
import com.calrelio.fast.app.pages.main.activity.PayActivity;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app1.debug1.R;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRegisteredFragment extends BaseMvvMFragment<FragmentPurchaseRegisteredBinding> {

    /**
     * Filled in initView; the index order here must match the order in which
     * updateUIWithProductList appends titles, since both use the same index.
     */
    private CardView[] cards;
    /**
     * After any update it holds exactly four entries, one per card, some possibly null; it is
     * empty until cached or fetched data arrives.
     */
    private final List<PayEntity> productList = new ArrayList<>();
    /**
     * Kept apart from currentSelectedProduct so a later product refresh can re-resolve the
     * selection to the new entity at the same index.
     */
    private int currentSelectedIndex = 0;
    private PayEntity currentSelectedProduct;
    private String TAG = "PurchaseRegisteredFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_registered;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        cards = new CardView[]{
                binding.cardWeek,    // 周卡
                binding.cardMonth,   // 月卡
                binding.cardSeason,  // 季卡
                binding.cardYear     // 年卡
        };
        // The cache is applied before setSelectedCard(0), so with cached data the week product is
        // selected at once; without it the selection stays null until the network answers.
        loadCachedProductData();
        setSelectedCard(0);
        for (int i = 0; i < cards.length; i++) {
            final int index = i;
            // Each lambda captures its own final copy of the loop index, so card i always selects
            // index i.
            cards[i].setOnClickListener(v -> setSelectedCard(index));
        }
        binding.btnPay.setOnClickListener(v -> {
            // Login is checked before the product, so a logged-out user goes to registration even
            // when a product is selected.
            if(!StorageMgr.getInstance().isLogin()){
                ToastUtils.showToast(getActivity(), "请先注册或者登录账号");
                ActivityUtils.startActivity(AccountRegisterActivity.class);
                return;
            }
            // Null while products have not loaded yet, and also when the selected card's title was
            // absent from the response.
            if(currentSelectedProduct==null){
                ToastUtils.showToast(getActivity(), "商品信息加载中，请稍后重试");
                return;
            }

            Intent intent = new Intent(requireContext(), PayActivity.class);
            // putExtra takes the object only as Parcelable or Serializable, and PayActivity reads
            // it under the "order" key.
            intent.putExtra("order", currentSelectedProduct); // ✅ 整个对象传过去
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so prices update after returning from payment or another tab; a
        // failed or empty response keeps whatever is shown.
        fetchProductFromNetwork();
    }


    private void loadCachedProductData(){
        List<PayEntity> cachedList = StorageMgr.getInstance().getProductList();
        if(cachedList!=null && !cachedList.isEmpty()){
            updateUIWithProductList(cachedList);
        }
    }

    private void fetchProductFromNetwork(){
        HttpRepository.getInstance().fetchProduct().subscribe(new RxJavaHelper.SimpleObserver<List<PayEntity>>(getContext()) {
            @Override
            public void onHandleSuccess(List<PayEntity> payProductList) {
                // Null or empty results are ignored, so the cached list and prices stay in place
                // instead of being cleared.
                if(payProductList!=null && !payProductList.isEmpty()){
                    StorageMgr.getInstance().saveProductList(payProductList);
                    updateUIWithProductList(payProductList);
                }
            }

            @Override
            @SuppressLint("LongLogTag")
            public void onHandleFailed(ApiException e) {
                Log.e(TAG, "网络请求失败: " + e.getMessage());
                // The toast appears only when nothing has been loaded yet; with cached or earlier
                // data the failure is only logged and passed to ErrorHandler.
                if (productList.isEmpty()) {
                    ToastUtils.showToast(getActivity(), "加载商品失败，请检查网络");
                }
                ErrorHandler.handleError(e);
            }
        });
    }

    /**
     * 使用商品列表更新UI
     */
    private void updateUIWithProductList(List<PayEntity> apiList) {
        // 清空当前商品列表
        productList.clear();

        // 按标题顺序添加商品
        addProductByTitle(apiList, "周卡");
        // Only the first product with each title is kept. A title missing from the response adds
        // null, so each card keeps its index and has no product behind it.
        addProductByTitle(apiList, "月卡");
        addProductByTitle(apiList, "季卡");
        addProductByTitle(apiList, "年卡");

        // 更新价格显示（与选卡颜色逻辑分离）
        for (PayEntity product : apiList) {
            // Prices are set from every product in apiList by title, separately from productList,
            // and titles outside the four are skipped; if a title repeats, the last price wins on
            // screen while productList keeps the first.
            String title = product.getTitle();
            // String.valueOf on a double always prints a fraction part, for example 30 shows as
            // 30.0 and 9.9 as 9.9.
            double price = product.getDiscounted_price();
            if (title.equals("周卡")) {
                binding.tvWeekPrice.setText(String.valueOf(price));
            } else if (title.equals("月卡")) {
                binding.tvMonthPrice.setText(String.valueOf(price));
            } else if (title.equals("季卡")) {
                binding.tvSeasonPrice.setText(String.valueOf(price));
            } else if (title.equals("年卡")) {
                binding.tvYearPrice.setText(String.valueOf(price));
            }
        }

        // 更新当前选中商品引用
        updateCurrentSelectedProductByIndex();
    }

    /**
     * 根据标题添加商品到productList
     */
    private void addProductByTitle(List<PayEntity> apiList, String title) {
        // Linear scan that returns on the first product whose title equals the given one.
        for (PayEntity product : apiList) {
            if (product.getTitle().equals(title)) {
                productList.add(product);
                return;
            }
        }
        productList.add(null);
    }

    /**
     * 根据当前索引更新选中商品引用
     */
    private void updateCurrentSelectedProductByIndex() {
        // Re-reads the slot for the remembered index so a refreshed list replaces the old entity;
        // for example, index 2 after a response with no season title gives null.
        if (!productList.isEmpty() && currentSelectedIndex >= 0 && currentSelectedIndex < productList.size()) {
            currentSelectedProduct = productList.get(currentSelectedIndex);
        } else {
            currentSelectedProduct = null;
        }
    }

    /**
     * 设置选中卡片和未选中卡片的样式
     * 选中卡片使用选中背景色，边框更明显
     */
    private void setSelectedCard(int selectedIndex) {
        // Stored first so a product refresh that arrives later resolves to the card highlighted
        // now.
        this.currentSelectedIndex = selectedIndex;

        // 基础样式
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp, converted with the screen density and truncated by the int cast; at
        // density 2.75 that gives radius 55, border 2 and selected border 5 pixels.
        int cornerRadius = (int) (20 * density);
        int normalBorderWidth = (int) (1 * density);   // 普通边框宽度
        int selectedBorderWidth = (int) (2 * density); // 选中边框宽度更粗

        for (int i = 0; i < cards.length; i++) {
            CardView card = cards[i];
            boolean isSelected = (i == selectedIndex);

            // 使用GradientDrawable自定义背景和边框
            GradientDrawable gradientDrawable = new GradientDrawable();
            // A new drawable is made for each card on each call, so no drawable state is shared
            // between cards.
            gradientDrawable.setCornerRadius(cornerRadius);

            // 选中状态使用选中背景色，未选中使用白色
            int backgroundColor = isSelected ?
                    ContextCompat.getColor(requireContext(), R.color.card_bg_selected) :
                    ContextCompat.getColor(requireContext(), android.R.color.white);     // 白色背景

            gradientDrawable.setColor(backgroundColor);

            // 设置边框（选中卡片边框更粗）
            int borderWidth = isSelected ? selectedBorderWidth : normalBorderWidth;
            int borderColor = ContextCompat.getColor(requireContext(),
                    isSelected ? R.color.card_border_selected : R.color.card_border_normal);
            gradientDrawable.setStroke(borderWidth, borderColor);

            // 应用卡片背景
            card.setBackgroundDrawable(gradientDrawable);
            card.setPreventCornerOverlap(false); // 防止边框被遮挡
        }

        // 更新当前选中商品
        if (!productList.isEmpty() && selectedIndex < productList.size()) {
            // Same lookup as updateCurrentSelectedProductByIndex but with the new index; before
            // any data arrives the list is empty and the selection becomes null.
            currentSelectedProduct = productList.get(selectedIndex);
        } else {
            currentSelectedProduct = null;
        }
    }
}
