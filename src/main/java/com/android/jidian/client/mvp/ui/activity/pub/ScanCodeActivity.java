/*
 * Reads a device code from the barcode scanner or the input box and sends it, with the type and
 * devid extras, to the bind call. With a camera the scanner opens at once; a cancelled scan leaves
 * the screen open for another scan or, where the box is shown, for typing. A bind with status 1
 * posts REFRESH to both the bike and battery lists, whatever the type, and closes the screen. Any
 * other status keeps the screen open and shows the server's message.
 */
package com.android.jidian.client.mvp.ui.activity.pub;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment.DeviceListBatteryEvent;
import com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment.DeviceListBikeEvent;
import com.android.jidian.client.net.RetrofitClient;
import com.android.jidian.client.net.RxScheduler;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds a device to the user by its code: scanned with the camera where there is one, or typed in
 * the input box (asked for by SCAN_CODE_IS_INPUT_BOX "2", and shown whenever there is no camera).
 * With a devid the code must be that device's (SCAN_CODE_TYPE "20" a bike, "2" a battery); without
 * one (the scan from the mine tab) the code names the device. The device lists reload after a bind.
 */
public class ScanCodeActivity extends U6BaseActivity {
    private EditText etCode;
    private String mType;
    private String mDevid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scan_code);
        super.onCreate(savedInstanceState);
        mType = getIntent().getStringExtra("SCAN_CODE_TYPE");
        mDevid = getIntent().getStringExtra("devid");
        // Any camera counts, whether front, back or external.
        boolean camera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        // Without a camera the box is shown whatever the extra says, so the code can still be
        // typed.
        boolean inputBox = "2".equals(getIntent().getStringExtra("SCAN_CODE_IS_INPUT_BOX")) || !camera;
        etCode = findViewById(R.id.etCode);
        findViewById(R.id.llInputBox).setVisibility(inputBox ? View.VISIBLE : View.GONE);
        // The scan button appears only when there is a camera to start the scanner.
        findViewById(R.id.tvScan).setVisibility(camera ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvScan).setOnClickListener(v -> scan());
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit(etCode.getText().toString().trim()));
        findViewById(R.id.pageReturn).setOnClickListener(v -> finish());
        if (camera) {
            scan();
        }
    }

    private void scan() {
        new IntentIntegrator(this).setPrompt("请扫描设备上的二维码").setOrientationLocked(false).setBeepEnabled(false).initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // parseActivityResult returns null for results that are not the scanner's, and those go on
        // to super. A non-null result with null contents is a cancelled scan and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            submit(result.getContents().trim());
        }
    }

    private void submit(String code) {
        // The check follows the trim, so a code of only spaces is refused too.
        if (code.isEmpty()) {
            showMessage("请输入设备编号");
            return;
        }
        progressDialog.show();
        // mType and mDevid are sent as they came in, which is null when the extra is absent.
        RetrofitClient.getInstance().getApiService().requestUdeviceScanBind(code, mType, mDevid)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    progressDialog.dismiss();
                    showMessage(bean.msg);
                    if (1 == bean.status) {
                        EventBus.getDefault().post(new DeviceListBikeEvent(DeviceListBikeEvent.REFRESH));
                        EventBus.getDefault().post(new DeviceListBatteryEvent(DeviceListBatteryEvent.REFRESH));
                        finish();
                    }
                }, e -> {
                    progressDialog.dismiss();
                    // Any failure of the request, not only a missing network, shows this network
                    // message.
                    showMessage("无网络链接，请检查您的网络设置！");
                });
    }
}
