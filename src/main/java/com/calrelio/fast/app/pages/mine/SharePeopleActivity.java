/*
 * Invite-center screen that fetches the user's share data once on start, shows the invite code,
 * share link and QR image from it, and stores the link in share_url for the click handlers. A
 * single click listener serves every tappable view, and the copy-link and QR-card actions only
 * work after a fetch has set share_url. Sharing first renders the whole root view to a bitmap on a
 * background thread and saves it as a file. It records that file's path in imagePath, then returns
 * to the UI thread to open an ACTION_SEND chooser with a content or file Uri.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caverock.androidsvg.SVG;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityInviteCenterBinding;
import com.calrelio.fast.app.entity.ShareEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.pages.main.activity.RuleActivity;
import com.calrelio.fast.app.utils.DataUitl;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app1.debug1.R;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * 邀请中心
 */
public class SharePeopleActivity extends BaseMvvmActivity<ActivityInviteCenterBinding> {


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_invite_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.btnCopyCode.setOnClickListener(listener);
        binding.btnCopyLink.setOnClickListener(listener);
        binding.cardCopyLink.setOnClickListener(listener);
        binding.cardQRCode.setOnClickListener(listener);
        binding.ivBack.setOnClickListener(listener);
        binding.cardInviteRule.setOnClickListener(listener);

        // The fetch starts after the listeners are attached, so taps made before the response
        // arrives find share_url still null and show the failure toast.
        getShareData();
    }



    private void getShareData() {
        HttpRepository.getInstance()
                .fetchShare()
                .subscribe(new RxJavaHelper.SimpleObserver<ShareEntity>(this, false) {
                    @Override
                    public void onHandleSuccess(ShareEntity result) {
                        Log.e("TAG", "sta-user-getShareData--" + result.toString());
                        setInfo(result);
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        // On failure the dialog is hidden before the error is passed to
                        // ErrorHandler and then to the superclass handler.
                        hideDialog();
                        ErrorHandler.handleError(e);
                        super.onHandleFailed(e);
                    }
                });
    }

    private void setInfo( ShareEntity result) {

        // A null result leaves every view and share_url untouched.
        if (result!=null) {
            // The QR image is drawn only when the invite code is non-null, but it is built from
            // getQrCode, and a failed conversion yields a null bitmap that clears the image view.
            if (result.getInviteCode()!=null){
                //二维码图片
                displayQRCode(result.getQrCode());
            }

            binding.tvInviteCode.setText(result.getInviteCode());
            binding.tvShareLink.setText(result.getShareUrl());

            // share_url may still be null here if the response has no share URL, which keeps the
            // copy-link and QR-card branches on their failure toast.
            share_url=result.getShareUrl();
        }
    }

    private String share_url;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener listener = (v) -> {
        // Arrow-form cases do not fall through, so each tap runs exactly one branch.
        switch (v.getId()) {
            case R.id.ivBack -> {
                finish();
            }
            case R.id.btnCopyCode->{
                // The code is read back from the TextView rather than the response, so an empty
                // view, whether from an unfinished or a failed fetch, gives the failure toast.
                if (!TextUtils.isEmpty(binding.tvInviteCode.getText().toString())){
                    ClipboardUtils.copyText(binding.tvInviteCode.getText().toString());
                    ToastUtils.showShort(R.string.code_copied);
                }else {
                    ToastUtils.showShort("获取邀请码失败");
                }
            }
            // Both the link card and the link button copy the same share_url.
            case R.id.cardCopyLink,R.id.btnCopyLink -> {
                if (share_url==null){
                    ToastUtils.showShort("分享图片获取失败");
                }else {
                    ClipboardUtils.copyText(share_url);
                    ToastUtils.showShort(R.string.uri_copied);
                }
            }
            case R.id.cardQRCode -> {

                // share_url only signals that the fetch succeeded; the shared image is a snapshot
                // of the screen, not the link itself.
                if (share_url!=null){
                    //分享图片
                    startShare();
                }else {
                    ToastUtils.showShort("分享图片获取失败");
                }

            }
            case R.id.cardInviteRule -> startActivity(new Intent(this, RuleActivity.class));
            default -> {
            }
        }
    };

    private void displayQRCode(String svgBase64) {
        try {
            binding.ivQrcode.setImageBitmap(convertSvgToBitmap(svgBase64));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a data URI whose payload follows the first comma: split(",")[1] takes that payload,
     * which is Base64-decoded into UTF-8 SVG text and then parsed. Any failure, including a string
     * with no comma (index out of bounds), returns null.
     */
    private Bitmap convertSvgToBitmap(String svgBase64) {
        try {
            // 1. 提取Base64部分（去除"data:image/svg+xml;base64,"前缀）
            String base64Data = svgBase64.split(",")[1];

            // 2. Base64解码
            byte[] svgBytes = Base64.decode(base64Data, Base64.DEFAULT);
            String svgString = new String(svgBytes, StandardCharsets.UTF_8);

            // 3. 使用AndroidSVG解析SVG
            SVG svg = SVG.getFromString(svgString);

            // 4. 创建Bitmap并渲染SVG
            Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The white fill goes in first, so transparent parts of the SVG show white instead of
            // transparent pixels.
            canvas.drawColor(Color.WHITE); // 设置背景色
            svg.renderToCanvas(canvas);

            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * On a new thread, the root view is captured and saved as fast_share.png. imagePath is then
     * built from getFilesDir() + "/images" rather than returned by saveBitmap, so it must stay in
     * step with where saveBitmap writes. Because imagePath is set after saving, share() only runs
     * once the save call has returned.
     */
    private void startShare() {
        new Thread(() -> {
            Bitmap bitmap= ConvertUtils.view2Bitmap(binding.getRoot());
                    //保存
                DataUitl.saveBitmap("fast_share.png", bitmap, this);
            String filePath = getFilesDir() + "/images";
            imagePath = filePath + File.separator + "fast_share.png";
            // share is posted to the UI thread because it starts an activity and may show a Toast.
            ThreadUtils.runOnUiThread(this::share);
        }).start();
    }

    private String imagePath;

    private void share() {
        // imagePath stays null until startShare has run, and in that case a retry toast is shown
        // instead.
        if (imagePath != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            File file = new File(imagePath);
            Uri uri;
            // Android 7.0 及以上禁止直接暴露 file:// Uri，需通过 FileProvider
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a FileProvider declared for this app, otherwise
                // getUriForFile throws an IllegalArgumentException.
                uri = FileProvider.getUriForFile(this,  "com.calrelio.fast.app1.debug1.fileprovider", file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            } else {
                uri = Uri.fromFile(file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }

            intent.setType("image/*");
            Intent chooser = Intent.createChooser(intent, "Share screen shot");

            // The chooser opens only if some activity can handle the underlying send intent;
            // otherwise the tap does nothing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(chooser);
            }

        } else {
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }

    }



}
