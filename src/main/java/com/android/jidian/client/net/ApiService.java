package com.android.jidian.client.net;

import com.android.jidian.client.bean.AddressGetAreaBean;
import com.android.jidian.client.bean.AddressListsBean;
import com.android.jidian.client.bean.AddressShowEditBean;
import com.android.jidian.client.bean.AdvicesNumsV3Bean;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.ComplaintUFeedbackInfoBean;
import com.android.jidian.client.bean.DepositRefundOrderBean;
import com.android.jidian.client.bean.FindIndexV2Bean;
import com.android.jidian.client.bean.HelpDevtakeBean;
import com.android.jidian.client.bean.LoginBean;
import com.android.jidian.client.bean.LoginCheckAccv2Bean;
import com.android.jidian.client.bean.OrderCheckPayerBean;
import com.android.jidian.client.bean.OrderInitPayBean;
import com.android.jidian.client.bean.OrderReInitPayBean;
import com.android.jidian.client.bean.OrderRenewBillBean;
import com.android.jidian.client.bean.PaybillBackRentV2Bean;
import com.android.jidian.client.bean.ShareOrderBean;
import com.android.jidian.client.bean.ShopRentBuyBean;
import com.android.jidian.client.bean.ShopShopDetailBean;
import com.android.jidian.client.bean.UpackFreezeDetailsBean;
import com.android.jidian.client.bean.UpackFreezeRulesBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.bean.UserCheckRegPhoneBean;
import com.android.jidian.client.bean.UserPersonalBean;
import com.android.jidian.client.bean.UserPklistBean;
import com.android.jidian.client.bean.UserUbikeBindInfoBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.bean.WalletBuyCarV1Bean;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.android.jidian.client.bean.WalletIndexBean;
import com.android.jidian.client.bean.WalletJdv9Bean;
import com.android.jidian.client.mvp.bean.ChargeSiteMapBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashList.PaybillCashlistBean;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The service's API (PubFunction.api): each call posts a form to Controller/action.html.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("Login/checkAccv2.html")
    Flowable<LoginCheckAccv2Bean> requestCheckAccv2(@Field("userId") String userId, @Field("token") String token);

    @POST("Advices/numsV3.html")
    Flowable<AdvicesNumsV3Bean> requestAdvicesNumsV3();

    @FormUrlEncoded
    @POST("Login/login.html")
    Flowable<LoginBean> requestLogin(@Field("mobilephone") String mobilephone, @Field("businessType") String businessType,
                                     @Field("verificationCode") String verificationCode, @Field("doEquip") String doEquip);

    @FormUrlEncoded
    @POST("Login/touchLogin.html")
    Flowable<LoginBean> requestLoginTouchLogin(@Field("doEquip") String doEquip, @Field("token") String token);

    @POST("Wallet/jdv9.html")
    Flowable<WalletJdv9Bean> requestWalletJdv9();

    @FormUrlEncoded
    @POST("Wallet/index.html")
    Flowable<WalletIndexBean> requestWalletIndex(@Field("id") String id);

    @POST("User/userInfo.html")
    Flowable<UserUserInfoBean> requestUserUserInfo();

    @FormUrlEncoded
    @POST("Index/updUserLocation.html")
    Flowable<BaseBean> requestIndexUpdUserLocation(@Field("lng") String lng, @Field("lat") String lat);

    @POST("Address/lists.html")
    Flowable<AddressListsBean> requestAddressLists();

    @FormUrlEncoded
    @POST("Address/dels.html")
    Flowable<BaseBean> requestAddressDels(@Field("addressId") String addressId);

    @FormUrlEncoded
    @POST("Address/showEdit.html")
    Flowable<AddressShowEditBean> requestAddressShowEdit(@Field("addressId") String addressId);

    @FormUrlEncoded
    @POST("Address/addit.html")
    Flowable<BaseBean> requestAddressAddit(@Field("name") String name, @Field("phone") String phone, @Field("province") String province,
                                           @Field("city") String city, @Field("district") String district, @Field("street") String street,
                                           @Field("position") String position, @Field("lat") String lat, @Field("lng") String lng);

    @FormUrlEncoded
    @POST("Address/getArea.html")
    Flowable<AddressGetAreaBean> requestAddressGetArea(@Field("parentId") String parentId);

    @FormUrlEncoded
    @POST("Upload/uploadUrlSet.html")
    Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(@Field("aptk") String aptk, @Field("type") String type);

    @POST("Complaint/uFeedbackInfo.html")
    Flowable<ComplaintUFeedbackInfoBean> requestComplaintUFeedbackInfo();

    @FormUrlEncoded
    @POST("Complaint/uFeedback.html")
    Flowable<BaseBean> requestComplaintUFeedback(@Field("content") String content, @Field("mobile") String mobile, @Field("bizType") String bizType);

    @FormUrlEncoded
    @POST("User/feedBack.html")
    Flowable<BaseBean> requestUserFeedBack(@Field("picType") String picType, @Field("content") String content, @Field("contact") String contact,
                                           @Field("imgList") String imgList, @Field("rubishDetail") String rubishDetail, @Field("rubishId") String rubishId);
    @FormUrlEncoded
    @POST("Paybill/cashlist.html")
    Flowable<PaybillCashlistBean> requestPaybillCashlist(@Field("sdate") String sdate, @Field("edate") String edate, @Field("page") String page);

    @FormUrlEncoded
    @POST("Paybill/applyCash.html")
    Flowable<BaseBean> requestPaybillApplyCash(@Field("money") String money, @Field("bankId") String bankId);

    @FormUrlEncoded
    @POST("User/personal.html")
    Flowable<UserPersonalBean> requestUserPersonal(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("User/cancel.html")
    Flowable<BaseBean> requestUserCancel(@Field("thirdPlat") String thirdPlat, @Field("phone") String phone, @Field("verifycode") String verifycode);

    @POST("User/smsCancel.html")
    Flowable<BaseBean> requestUserSmsCancel();

    @FormUrlEncoded
    @POST("User/idAuth.html")
    Flowable<BaseBean> requestUserIdAuth(@Field("realName") String realName, @Field("idNum") String idNum,
                                         @Field("idNumImg1") String idNumImg1, @Field("idNumImg2") String idNumImg2);

    @FormUrlEncoded
    @POST("Order/initPay.html")
    Flowable<OrderInitPayBean> requestOrderInitPay(@Field("gid") String gid, @Field("cid") String cid, @Field("len") String len,
                                                   @Field("opt") String opt, @Field("ptype") String ptype, @Field("isPrem") String isPrem,
                                                   @Field("premPay") String premPay, @Field("deptype") String deptype,
                                                   @Field("isSubmit") String isSubmit, @Field("addrid") String addrid,
                                                   @Field("userid") String userid, @Field("numt") String numt);

    @FormUrlEncoded
    @POST("Order/reInitPay.html")
    Flowable<OrderReInitPayBean> requestOrderReInitPay(@Field("orderId") String orderId, @Field("payNo") String payNo);

    @FormUrlEncoded
    @POST("Order/checkOrder.html")
    Flowable<BaseBean> requestOrderCheckOrder(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("Coupon/cashv3.html")
    Flowable<BaseBean> requestCouponCashv3(@Field("uid") String uid, @Field("code") String code);

    @FormUrlEncoded
    @POST("Share/order.html")
    Flowable<ShareOrderBean> requestShareOrder(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("Find/indexV2.html")
    Flowable<FindIndexV2Bean> requestFindIndexV2(@Field("lng") String lng, @Field("lat") String lat);

    @FormUrlEncoded
    @POST("Map/getAllMarker.html")
    Flowable<ChargeSiteMapBean> getAllMarker(@Field("searchKeyword") String searchKeyword, @Field("startPoint") String startPoint,
                                             @Field("endPoint") String endPoint, @Field("cityCode") String cityCode);

    @FormUrlEncoded
    @POST("Shop/rentBuy.html")
    Flowable<ShopRentBuyBean> requestShopRentBuy(@Field("page") String page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("Shop/shopDetail.html")
    Flowable<ShopShopDetailBean> requestShopShopDetail(@Field("goodsId") String goodsId);

    @FormUrlEncoded
    @POST("Wallet/getUdeviceListsv1.html")
    Flowable<WalletGetUdeviceListsv1Bean> requestWalletGetUdeviceListsv1(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("Udevice/setGpsLock.html")
    Flowable<BaseBean> requestUdeviceSetGpsLock(@Field("devid") String devid, @Field("isGpsLock") String isGpsLock);

    @FormUrlEncoded
    @POST("Udevice/scanBind.html")
    Flowable<BaseBean> requestUdeviceScanBind(@Field("code") String code, @Field("type") String type, @Field("devid") String devid);

    @FormUrlEncoded
    @POST("User/ubikeBindInfo.html")
    Flowable<UserUbikeBindInfoBean> requestUserUbikeBindInfo(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("User/ubikeBind.html")
    Flowable<BaseBean> requestUserUbikeBind(@Field("userId") String userId, @Field("fullName") String fullName, @Field("citizenId") String citizenId,
                                            @Field("bank") String bank, @Field("bankCard") String bankCard, @Field("zfbAccount") String zfbAccount);

    @FormUrlEncoded
    @POST("Help/devtake.html")
    Flowable<HelpDevtakeBean> requestHelpDevtake(@Field("imei") String imei, @Field("orderSN") String orderSN);

    @FormUrlEncoded
    @POST("Deposit/refundOrder.html")
    Flowable<DepositRefundOrderBean> requestDepositRefundOrder(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("Submit/depositRefund.html")
    Flowable<BaseBean> requestSubmitDepositRefund(@Field("type") String type, @Field("alipay") String alipay, @Field("mobile") String mobile);

    @POST("Paybill/unbackRent.html")
    Flowable<BaseBean> requestPaybillUnbackRent();

    @FormUrlEncoded
    @POST("Paybill/backRentV2.html")
    Flowable<PaybillBackRentV2Bean> requestPaybillBackRentV2(@Field("orderId") String orderId, @Field("type") String type, @Field("mobile") String mobile);

    @POST("Upack/freezeRules.html")
    Flowable<UpackFreezeRulesBean> requestUpackFreezeRules();

    @FormUrlEncoded
    @POST("Upack/freezeFreeze.html")
    Flowable<BaseBean> requestUpackFreezeFreeze(@Field("freezeId") String freezeId);

    @POST("Upack/freezeDetails.html")
    Flowable<UpackFreezeDetailsBean> requestUpackFreezeDetails();

    @FormUrlEncoded
    @POST("User/pklist.html")
    Flowable<UserPklistBean> requestUserPklist(@Field("token") String token, @Field("page") String page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("User/checkRegPhone.html")
    Flowable<UserCheckRegPhoneBean> requestUserCheckRegPhone(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("Order/checkPayer.html")
    Flowable<OrderCheckPayerBean> requestOrderCheckPayer(@Field("token") String token, @Field("out_trade_no") String out_trade_no);

    @FormUrlEncoded
    @POST("User/moreBackRent.html")
    Flowable<BaseBean> requestUserMoreBackRent(@Field("token") String token);

    @FormUrlEncoded
    @POST("Order/renewBill.html")
    Flowable<OrderRenewBillBean> requestOrderRenewBill(@Field("token") String token, @Field("out_trade_no") String out_trade_no,
                                                       @Field("jd_pk_code") String jd_pk_code);

    @POST("Wallet/buyCarV1.html")
    Flowable<WalletBuyCarV1Bean> requestWalletBuyCarV1();
}
