/*
 * An information dialog showing one bike number and two battery numbers. For each device slot it
 * shows a not-purchased label when the device id is empty, a not-bound label when the bind flag is
 * not "1", and otherwise the device number. The close icon and the confirm text both only dismiss.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.WalletJdv9Bean;

import java.util.List;

public class DialogMainDeviceNum extends BaseDialog {

    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.tvBikeTitle)
    public TextView tvBikeTitle;
    @BindView(R.id.tvBat1Title)
    public TextView tvBat1Title;
    @BindView(R.id.tvBat2Title)
    public TextView tvBat2Title;
    @BindView(R.id.tvBikeSymbol)
    public TextView tvBikeSymbol;
    @BindView(R.id.tvBat1Symbol)
    public TextView tvBat1Symbol;
    @BindView(R.id.tvBat2Symbol)
    public TextView tvBat2Symbol;
    @BindView(R.id.tvBikeNum)
    public TextView tvBikeNum;
    @BindView(R.id.tvBat1Num)
    public TextView tvBat1Num;
    @BindView(R.id.tvBat2Num)
    public TextView tvBat2Num;
    @BindView(R.id.tvConfirm)
    public TextView tvConfirm;
    private List<WalletJdv9Bean.DataBean.DevListBean> mBikeList;
    private List<WalletJdv9Bean.DataBean.DevListBean> mBatteryList;


    public DialogMainDeviceNum(Activity activity, List<WalletJdv9Bean.DataBean.DevListBean> bikeList, List<WalletJdv9Bean.DataBean.DevListBean> batteryList) {
        super(activity.getApplicationContext());
        // init writes to text views from this layout, so it runs after setContentView.
        setContentView(R.layout.dialog_main_devices_num);
        this.mBikeList = bikeList;
        this.mBatteryList = batteryList;
        init();
    }


    private void init() {
        String bikeNum = "";
        String battery1Num = "";
        String battery2Num = "";
        // Only the first bike entry is read, so a non-null list must be non-empty. A null list
        // leaves the text empty.
        if(mBikeList != null){
            // The checks run in order: empty devid, then the bind flag. For example, devid "B1"
            // with is_bind "0" gives the not-bound label, and with "1" it gives the number.
            if(TextUtils.isEmpty(mBikeList.get(0).getDevid())){
                bikeNum = "暂未购买";
            }else if(!"1".equals(mBikeList.get(0).getIs_bind())){
                bikeNum = "暂未绑定";
            }else{
                bikeNum = mBikeList.get(0).getNumber();
            }
        }

        // A non-null battery list must hold at least two entries; the first fills the first
        // battery row and the second fills the second.
        if(mBatteryList != null){
            if(TextUtils.isEmpty(mBatteryList.get(0).getDevid())){
                battery1Num = "暂未购买";
            }else if(!"1".equals(mBatteryList.get(0).getIs_bind())){
                battery1Num = "暂未绑定";
            }else{
                battery1Num = mBatteryList.get(0).getNumber();
            }
            if(TextUtils.isEmpty(mBatteryList.get(1).getDevid())){
                battery2Num = "暂未购买";
            }else if(!"1".equals(mBatteryList.get(1).getIs_bind())){
                battery2Num = "暂未绑定";
            }else{
                battery2Num = mBatteryList.get(1).getNumber();
            }
        }


        // Only the number views are written; the title and symbol views keep their layout content.
        tvBikeNum.setText(bikeNum);
        tvBat1Num.setText(battery1Num);
        tvBat2Num.setText(battery2Num);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
