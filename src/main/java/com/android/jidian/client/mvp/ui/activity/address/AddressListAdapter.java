/*
 * Renders each saved address with the item_address_list layout and forwards taps on a row's body,
 * edit area and delete area to a single OnClickItemListener. convert builds the address line,
 * shows the check mark for rows whose ischeck is "1", and sets the default label from isdef. The
 * activity sets the listener and reacts to the three callbacks.
 */
package com.android.jidian.client.mvp.ui.activity.address;

import android.text.TextUtils;
import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.AddressListsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressListAdapter extends BaseQuickAdapter<AddressListsBean.DataBean.ListsBean, BaseViewHolder> {

    private OnClickItemListener mListener;
    public AddressListAdapter() {
        super(R.layout.item_address_list);
    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListsBean.DataBean.ListsBean item) {
        // Non-empty region names are joined with "-", and two spaces precede the street address.
        // For example, province P, an empty city, region R and address X give "P-R  X".
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(item.getProvName())) {
            builder.append(item.getProvName());
            builder.append("-");
        }
        if(!TextUtils.isEmpty(item.getCityName())) {
            builder.append(item.getCityName());
            builder.append("-");
        }
        if(!TextUtils.isEmpty(item.getRegiName())) {
            builder.append(item.getRegiName());
            builder.append("  ");
        }
        builder.append(item.getAddress());

        holder.setText(R.id.tvName,item.getUname())
                .setText(R.id.tvPhoneNum,item.getPhone())
                .setText(R.id.tvAddressDetail,builder.toString());

        if("1".equals(item.getIscheck())){
            holder.setVisible(R.id.ivCheck,true);
        }else{
            holder.setVisible(R.id.ivCheck,false);
        }

        if("1".equals(item.getIsdef())){
            holder.setGone(R.id.tvDefault,true);
        }else{
            holder.setGone(R.id.tvDefault,false);
        }


        // Listeners are set again on every bind because row views are reused, so each listener
        // captures the item bound now. A tap does nothing while no listener is set.
        holder.getView(R.id.llEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClickEdit(item);
                }
            }
        });
        holder.getView(R.id.ml).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    // getAdapterPosition gives the row's current position, which the activity uses
                    // as an index into its own list.
                    mListener.onClickItem(item,holder.getAdapterPosition());
                }
            }
        });
        holder.getView(R.id.lldelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClickDelete(item);
                }
            }
        });
    }

    /**
     * Implemented by AddressListActivity: a row tap selects the address, edit opens the form, and
     * delete asks for confirmation.
     */
    public interface OnClickItemListener{
        void onClickItem(AddressListsBean.DataBean.ListsBean item,int pos);
        void onClickEdit(AddressListsBean.DataBean.ListsBean item);
        void onClickDelete(AddressListsBean.DataBean.ListsBean item);
    }


}
