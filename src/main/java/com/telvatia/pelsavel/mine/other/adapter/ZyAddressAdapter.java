/*
 * Lists warehouse addresses in an AdapterView, one row per WarehouseAddressBean, and reuses rows
 * through a holder kept in each view's tag. The holder wires its click listeners once, when the
 * row is inflated. Those listeners read the TextViews at click time, so they copy whatever setData
 * bound last, even after the row is recycled for another position. Tapping a single field copies
 * that field; the copy-all button copies all six contact fields, joined by newlines in Chinese or
 * by two spaces otherwise. setData also picks the warehouse icon from warehouseId.
 */
package com.telvatia.pelsavel.mine.other.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.WarehouseAddressBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.List;

public class ZyAddressAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and read on every call, so changes made by the owner appear after it
     * notifies the adapter.
     */
    private List<WarehouseAddressBean> datas;

    public ZyAddressAdapter(Context context, List<WarehouseAddressBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // getItem indexes datas directly, so positions asked for must stay below this count.
        return ArrayUtil.size(this.datas);
    }

    @Override
    public Object getItem(int position) {
        return this.datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not follow its address when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        AddressViewHolder holder;
        // The first use inflates a row and attaches a holder through the tag; later calls reuse
        // convertView and its holder, skipping the lookups and listener setup.
        if (convertView == null) {
            view = View.inflate(this.mContext, R.layout.item_zy_address, null);
            holder = new AddressViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (AddressViewHolder) view.getTag();
        }

        // Every call rebinds, overwriting the texts left from the row this view showed before.
        WarehouseAddressBean address = (WarehouseAddressBean) getItem(position);
        holder.setData(address);
        return view;
    }

    /**
     * Binds one row and owns its copy actions; one is created for each inflated view.
     */
    class AddressViewHolder {
        private final TextView tvWarehouseTitle;
        private final TextView tvConsignee;
        private final TextView tvArea;
        private final TextView tvAddress;
        private final TextView tvZipCode;
        private final TextView tvTelePhone;
        private final TextView tvPhoneNumber;

        public AddressViewHolder(View convertView) {
            this.tvWarehouseTitle = (TextView) convertView.findViewById(R.id.tv_warehouse_title);
            this.tvConsignee = (TextView) convertView.findViewById(R.id.tv_consignee);
            this.tvArea = (TextView) convertView.findViewById(R.id.tv_area);
            this.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            this.tvZipCode = (TextView) convertView.findViewById(R.id.tv_zipcode);
            this.tvTelePhone = (TextView) convertView.findViewById(R.id.tv_telephone);
            this.tvPhoneNumber = (TextView) convertView.findViewById(R.id.tv_phone_number);

            // Two copy-all buttons exist and only one is visible, chosen by language here; since
            // this runs only when a row is inflated, rows built before a language change keep
            // their old choice.
            TextView tvAllCopy = convertView.findViewById(R.id.tv_all_copy);
            TextView tvAllCopyEn = convertView.findViewById(R.id.tv_all_copy_en);
            if(LanguageManager.isChinese()) {
                tvAllCopy.setVisibility(View.VISIBLE);
                tvAllCopyEn.setVisibility(View.GONE);
            }else{
                tvAllCopy.setVisibility(View.GONE);
                tvAllCopyEn.setVisibility(View.VISIBLE);

            }
            tvAllCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies when at least one field has text; empty fields are still joined in,
                    // so blank fields leave consecutive separators in their place.
                    if (!StringUtil.isEmpty(AddressViewHolder.this.tvConsignee.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvArea.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvAddress.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvZipCode.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvTelePhone.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvPhoneNumber.getText().toString())) {
                        // Newline-separated for the Chinese layout, one field per line.
                        ClipBoardUtil.setClipBoardContent(AddressViewHolder.this.tvConsignee.getText().toString() + "\n" +
                                AddressViewHolder.this.tvArea.getText().toString() + "\n" +
                                AddressViewHolder.this.tvAddress.getText().toString() + "\n" +
                                AddressViewHolder.this.tvZipCode.getText().toString() + "\n" +
                                AddressViewHolder.this.tvTelePhone.getText().toString() + "\n" +
                                AddressViewHolder.this.tvPhoneNumber.getText().toString());
                        // The same success message is used for every copy action.
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                }
            });

            tvAllCopyEn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same test as the Chinese button; only the separator differs.
                    if (!StringUtil.isEmpty(AddressViewHolder.this.tvConsignee.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvArea.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvAddress.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvZipCode.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvTelePhone.getText().toString()) ||
                            !StringUtil.isEmpty(AddressViewHolder.this.tvPhoneNumber.getText().toString())) {
                        // Two spaces separate the fields, keeping the copied text on one line.
                        ClipBoardUtil.setClipBoardContent(AddressViewHolder.this.tvConsignee.getText().toString() + "  " +
                                AddressViewHolder.this.tvArea.getText().toString() + "  " +
                                AddressViewHolder.this.tvAddress.getText().toString() + "  " +
                                AddressViewHolder.this.tvZipCode.getText().toString() + "  " +
                                AddressViewHolder.this.tvTelePhone.getText().toString() + "  " +
                                AddressViewHolder.this.tvPhoneNumber.getText().toString());
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                }
            });

            // Per-field copies follow: each copies only its own text and does nothing when that
            // text is empty.
            this.tvConsignee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(AddressViewHolder.this.tvConsignee.getText().toString())) {
                        ClipBoardUtil.setClipBoardContent(AddressViewHolder.this.tvConsignee.getText().toString());
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                }
            });
            this.tvArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(AddressViewHolder.this.tvArea.getText().toString())) {
                        ClipBoardUtil.setClipBoardContent(AddressViewHolder.this.tvArea.getText().toString());
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                }
            });
            this.tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(AddressViewHolder.this.tvAddress.getText().toString())) {
                        ClipBoardUtil.setClipBoardContent(AddressViewHolder.this.tvAddress.getText().toString());
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                }
            });
            this.tvZipCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(AddressViewHolder.this.tvZipCode.getText().toString())) {
                        ClipBoardUtil.setClipBoardContent(AddressViewHolder.this.tvZipCode.getText().toString());
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                }
            });
            this.tvTelePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(AddressViewHolder.this.tvTelePhone.getText().toString())) {
                        ClipBoardUtil.setClipBoardContent(AddressViewHolder.this.tvTelePhone.getText().toString());
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                }
            });
            this.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(AddressViewHolder.this.tvPhoneNumber.getText().toString())) {
                        ClipBoardUtil.setClipBoardContent(AddressViewHolder.this.tvPhoneNumber.getText().toString());
                        ToastUtil.show(R.string.copy_order_no_success);
                    }
                }
            });
        }

        public void setData(WarehouseAddressBean bean) {
            this.tvWarehouseTitle.setText(bean.warehouseTitle);
            this.tvConsignee.setText(bean.consigneeName);
            this.tvArea.setText(bean.area);
            // Shows the address, a dash, then formatUserId, e.g. "Road 1" and "A12" give "Road
            // 1-A12"; both copy actions take this whole joined text.
            this.tvAddress.setText(bean.address + "-" + bean.formatUserId);
            this.tvZipCode.setText(bean.zipCode);
            this.tvTelePhone.setText(bean.telephone);
            // Area code and number joined by one space, e.g. "86" and "1234" give "86 1234".
            this.tvPhoneNumber.setText(bean.telephoneAreaCode + " " + bean.phoneNumber);
            // Warehouse 2 gets the first icon; every other id falls through to the second.
            if (bean.warehouseId == 2) {
                Drawable drawableLeft = ZyAddressAdapter.this.mContext.getResources().getDrawable(R.drawable.icon_map_hongkong);
                // setCompoundDrawables needs bounds set beforehand, so the bounds are set to the
                // drawable's minimum size.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                this.tvWarehouseTitle.setCompoundDrawables(drawableLeft, null, null, null);
                // Returning here keeps the second icon from replacing the first.
                return;
            }
            Drawable drawableLeft2 = ZyAddressAdapter.this.mContext.getResources().getDrawable(R.drawable.icon_map_shenzhenxxhdpi);
            drawableLeft2.setBounds(0, 0, drawableLeft2.getMinimumWidth(), drawableLeft2.getMinimumHeight());
            // Setting an icon on every bind also replaces the one left by a recycled row.
            this.tvWarehouseTitle.setCompoundDrawables(drawableLeft2, null, null, null);
        }
    }
}
