/*
 * Lets the user create a new shipping address or edit an existing one, sending the result through
 * AddressAddEditPresenter. initView reads the "datid" extra. When that extra is non-empty, the
 * presenter loads the stored address and requestAddressShowEditSuccess fills the text fields,
 * region codes and default flag. The region picker and the default toggle write the same fields
 * that the submit handler sends, together with the trimmed text inputs and mDatid. A successful
 * save shows the server message and closes the screen.
 */
package com.android.jidian.client.mvp.ui.activity.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.AddressGetAreaBean;
import com.android.jidian.client.bean.AddressShowEditBean;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.contract.AddressAddEditContract;
import com.android.jidian.client.mvp.presenter.AddressAddEditPresenter;
import com.android.jidian.client.mvp.ui.dialog.CustomAddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class AddressAddEditActivity extends U6BaseActivityByMvp<AddressAddEditPresenter> implements AddressAddEditContract.View {

    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.etPhoneNum)
    public EditText etPhoneNum;
    @BindView(R.id.tvAddressDetail)
    public TextView tvAddressDetail;
    @BindView(R.id.etAddressDetail)
    public EditText etAddressDetail;
    @BindView(R.id.llCheck)
    public LinearLayout llCheck;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.ivCheck)
    public ImageView ivCheck;

    /**
     * State kept between callbacks: the region codes come from the picker or the loaded record,
     * mIsdef is compared against "1" for the default flag, and mDatid is the address id from the
     * intent, which is empty for a new address.
     */
    private String mUname,mPhone,mProvid,mCityid,mRegion,mAddress,mUsign ,mIsdef,mDatid;
    private String mPid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_edit);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // The presenter is created and attached here, so the load and submit calls later in this
        // class depend on initView having run first.
        mPresenter = new AddressAddEditPresenter();
        mPresenter.attachView(this);

        mDatid = getIntent().getStringExtra("datid");
        // An empty or missing id skips the load (the list screen passes "" for a new address), so
        // the form starts blank and mIsdef stays null.
        if(!TextUtils.isEmpty(mDatid)){
            mPresenter.requestAddressShowEdit(mDatid);
        }
    }



    @OnClick(R.id.pageReturn)
    public void onClickPageReturn(){
        finish();
    }

    @OnClick(R.id.llCheck)
    public void onClickllCheck(){
        // "1" becomes "0", and anything else, including null on a new form, becomes "1"; the icon
        // follows the new value.
        if("1".equals(mIsdef)){
            mIsdef = "0";
            ivCheck.setImageResource(R.drawable.u6_pub_select_uncheck);
        }else{
            mIsdef = "1";
            ivCheck.setImageResource(R.drawable.u6_pub_select_check);
        }
    }

    @OnClick(R.id.llAddressDetail)
    public void onClickllAddressDetail(){
        // Picking a region stores the three codes for the submit request and shows the names
        // joined with "-". For example, names A, B and C display as "A-B-C".
        CustomAddressPicker picker =  new CustomAddressPicker(this);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                mProvid = province.getCode();
                mCityid = city.getCode();
                mRegion = county.getCode();

                String provinceName = province.getName();
                String cityName = city.getName();
                String countyName = county.getName();

                tvAddressDetail.setText(provinceName + "-" + cityName + "-" + countyName);

                Log.d("AddressDebug", "onAddressPicked: province : " + province.getCode() + " city : " + city.getCode() + " county : " + county);
            }
        });
        picker.show();
    }

    @OnClick(R.id.tvSubmit)
    public void onClickTvSubmit(){
        // The fields are checked in the order name, phone, detail, each after trimming whitespace.
        // The first empty one shows its prompt and stops, so only one message appears per tap.
        if(TextUtils.isEmpty(etName.getText().toString().trim())){
            showMessage("请输入收货人姓名");
            return;
        }

        if(TextUtils.isEmpty(etPhoneNum.getText().toString().trim())){
            showMessage("请输入收货人手机号");
            return;
        }

        if(TextUtils.isEmpty(etAddressDetail.getText().toString().trim())){
            showMessage("请输入详细地址");
            return;
        }
        mUname = etName.getText().toString().trim();
        mPhone = etPhoneNum.getText().toString().trim();
        mAddress = etAddressDetail.getText().toString().trim();

        // The same call serves both add and edit; on this side the only difference is whether
        // mDatid is empty.
        mPresenter.requestAddressAddit(mDatid,mUname,mPhone,mProvid,mCityid,mRegion,mAddress,mIsdef,mUsign);

    }

    @Override
    public void requestAddressShowEditSuccess(AddressShowEditBean addressShowEditBean) {
        // Besides the visible fields, the region codes are stored, so submitting without reopening
        // the picker resends the record's existing region.
        etName.setText(addressShowEditBean.getData().getMyaddr().getUname());
        etPhoneNum.setText(addressShowEditBean.getData().getMyaddr().getPhone());
        etAddressDetail.setText(addressShowEditBean.getData().getMyaddr().getAddress());

        mProvid = addressShowEditBean.getData().getMyaddr().getProvid();
        mCityid = addressShowEditBean.getData().getMyaddr().getCityid();
        mRegion = addressShowEditBean.getData().getMyaddr().getRegion();
        StringBuilder builder = new StringBuilder();
        String provinceName = addressShowEditBean.getData().getMyaddr().getProvName();
        String cityName = addressShowEditBean.getData().getMyaddr().getCityName();
        String countyName = addressShowEditBean.getData().getMyaddr().getRegiName();
        builder.append(provinceName).append("-").append(cityName).append("-").append(countyName);
        tvAddressDetail.setText(builder);

        // The stored flag seeds mIsdef, so the toggle then flips relative to the saved value.
        mIsdef = addressShowEditBean.getData().getMyaddr().getIsdef();
        if("1".equals(mIsdef)){
            ivCheck.setImageResource(R.drawable.u6_pub_select_check);
        }else{
            ivCheck.setImageResource(R.drawable.u6_pub_select_uncheck);
        }


    }

    @Override
    public void requestAddressAdditSuccess(BaseBean baseBean) {
        // Closing returns to the list screen, whose onResume calls autoRefresh, so the saved
        // change shows up there.
        showMessage(baseBean.msg);
        finish();
    }


    @Override
    public void requestAddressGetAreaSuccess(AddressGetAreaBean addressGetAreaBean) {

    }

    @Override
    public void requestShowTip(String message) {
        showMessage(message);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Every failure reported by the presenter produces the same network message, whatever its
        // cause.
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
