/*
 * Shows the user's saved addresses, lets them pick one for a payment screen, and offers add, edit
 * and delete. Each onResume starts a refresh that asks the presenter for the list, so returning
 * from the add/edit screen reloads it. The result fills AddressListAdapter and mListsBean. Picking
 * a row marks it checked, posts a PayOrderInitPayEvent carrying that address on EventBus, and
 * closes the screen. Deleting asks for confirmation and then refreshes. If the screen is destroyed
 * while no addresses are held, an event with empty fields is posted instead.
 */
package com.android.jidian.client.mvp.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.AddressListsBean;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.event.PayOrderInitPayEvent;
import com.android.jidian.client.mvp.contract.AddressListContract;
import com.android.jidian.client.mvp.presenter.AddressListPresenter;
import com.android.jidian.client.mvp.ui.dialog.DialogByChoice;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressListActivity extends U6BaseActivityByMvp<AddressListPresenter> implements AddressListContract.View {


    @BindView(R.id.srlRefreshView)
    public SmartRefreshLayout srlRefreshView;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.ivNoData)
    public ImageView ivNoData;

    /**
     * Holds the list from the last successful load. Row selection edits its ischeck flags, and
     * dataNull empties it.
     */
    private List<AddressListsBean.DataBean.ListsBean> mListsBean;
    private AddressListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_list);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh shows the refresh header and fires the OnRefreshListener set in initView,
        // which calls requestData. Running it in onResume reloads the list after add or edit.
        srlRefreshView.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers a list that was never loaded (null) or one emptied by dataNull. After a row is
        // picked the list is non-empty, so no second event follows the one posted on selection.
        if(mListsBean == null || mListsBean.size()<= 0){
            //通知缴费页面，后续处理
            EventBus.getDefault().post(new PayOrderInitPayEvent(PayOrderInitPayEvent.SELECT_ADDRESS,"","","","","","",""));
        }

    }
    private void requestData() {
        //获取地址
        mPresenter.requestAddressLists();
    }

    @Override
    public void initView() {
        mPresenter = new AddressListPresenter();
        mPresenter.attachView(this);

        setRefreshLayout(this, srlRefreshView);
        // Only pull-to-refresh is enabled, because the whole list arrives in a single request.
        srlRefreshView.setEnableLoadMore(false);
        srlRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new AddressListAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.setListener(new AddressListAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(AddressListsBean.DataBean.ListsBean listsBean,int pos) {
                // Every row is unchecked and then the tapped one is checked, so exactly one row
                // shows the check mark. The event then carries that row's id, name, phone,
                // address, province, city and region, in that order.
                for(int i = 0;i < mListsBean.size();i++){
                    mListsBean.get(i).setIscheck("0");
                }
                mListsBean.get(pos).setIscheck("1");
                mAdapter.setNewData(mListsBean);
                EventBus.getDefault().post(new PayOrderInitPayEvent(PayOrderInitPayEvent.SELECT_ADDRESS,
                        listsBean.getId(),
                        listsBean.getUname(),
                        listsBean.getPhone(),
                        listsBean.getAddress(),
                        listsBean.getProvName(),
                        listsBean.getCityName(),
                        listsBean.getRegiName()
                        ));
                finish();
            }

            @Override
            public void onClickEdit(AddressListsBean.DataBean.ListsBean listsBean) {
                Intent intent = new Intent(AddressListActivity.this, AddressAddEditActivity.class);
                // The row's id goes in "datid", which makes AddressAddEditActivity load that
                // record for editing.
                intent.putExtra("datid",listsBean.getId());
                startActivity(intent);
            }

            @Override
            public void onClickDelete(AddressListsBean.DataBean.ListsBean listsBean) {
                //删除提示
                DialogByChoice dialogByChoice = new DialogByChoice(activity, "确定要删除吗", new DialogByChoice.DialogChoiceListener() {
                    @Override
                    public void enterReturn() {
                        Log.d("AddressDebug", "onClickDelete: "+ listsBean.getId());
                        mPresenter.requestAddressDels(listsBean.getId());
                    }

                    @Override
                    public void cancelReturn() {

                    }
                });
                dialogByChoice.showPopupWindow();
            }
        });
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn(){
        finish();
    }

    @OnClick(R.id.tvSubmit)
    public void onClickTvSubmit(){
        //添加地址
        final Intent intent = new Intent(this, AddressAddEditActivity.class);
        // An empty "datid" opens the form blank, because AddressAddEditActivity loads a record
        // only when the id is non-empty.
        intent.putExtra("datid","");
        startActivity(intent);
    }


    @Override
    public void requestAddressListsSuccess(AddressListsBean addressListsBean) {
        // The refresh is stopped and the list shown before the size check; the empty branch hides
        // the list again.
        srlRefreshView.finishRefresh();
        ivNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Rows whose isdef is "1" start checked. An empty result shows the no-data image and clears
        // the held list, so onDestroy will post the empty selection.
        if(addressListsBean.getData().getLists().size() > 0){
            mListsBean = addressListsBean.getData().getLists();
            for(int i = 0;i < addressListsBean.getData().getLists().size();i++){
                if("1".equals(addressListsBean.getData().getLists().get(i).getIsdef())){
                    addressListsBean.getData().getLists().get(i).setIscheck("1");
                }
            }
            mAdapter.setNewData(addressListsBean.getData().getLists());
        }else{
            dataNull();
        }
    }

    @Override
    public void requestAddressListsFail(String message) {
        showMessage(message);
        dataNull();
    }


    @Override
    public void requestAddressDelsSuccess(BaseBean baseBean) {
        // After a delete, the list is reloaded. If the last address was deleted, the empty result
        // goes to dataNull.
        showMessage(baseBean.msg);
        //自动刷新数据
        srlRefreshView.autoRefresh();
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
        showMessage("无网络链接，请检查您的网络设置！");
        // A network failure shows the no-data state and clears the held list, so leaving
        // afterwards posts the empty selection event.
        dataNull();
    }

    /**
     * Shared empty state for an empty result, a failure message and a network error.
     */
    private void dataNull(){
        srlRefreshView.finishRefresh();
        ivNoData.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        if(mListsBean != null){
            mListsBean.clear();
        }
    }
}
