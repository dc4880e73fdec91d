/*
 * Backs a grid of home-page business entries in two modes chosen at construction: an inline grid
 * that shows at most six cells, or eight with a trailing "more" cell once there are seven or more
 * items, and a dialog grid that shows every item with divider lines. setItemList stores the list,
 * skin directory and text colour that both the adapter and its Holder read, so it must run before
 * any binding. Each Holder binds one item and routes its click through the dialog, a unified jump,
 * an event jump or a switch on jumpType, in that order.
 */
package com.telvatia.pelsavel.ui.adapter.home.index;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.http.bean.home.IndexTopItem;
import com.telvatia.pelsavel.http.util.HttpEncryptionUtil;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.IndexSkinManager;
import com.telvatia.pelsavel.model.manager.M1688Manager;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.common.TourWebViewActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.service.law.LawServiceActivity;
import com.telvatia.pelsavel.ui.activity.transport.SelfTransshipmentActivity;
import com.telvatia.pelsavel.ui.activity.transport.ShopTranshipActivity;
import com.telvatia.pelsavel.ui.dialog.IndexPlatformDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil3;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.GlobalApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.Holder> {

    private Context mContext;
    private List<IndexTopItem> mItemList;
    /**
     * Only used in inline mode, where setItemList changes its span count to fit the cell count.
     */
    private GridLayoutManager mLayoutManager;
    /**
     * Fixed for the adapter's life; selects the cell layout, the item count rule, the "more" cell
     * and the divider handling.
     */
    private boolean isDialog;
    private String mSkinDir;

    private int mTextColor;
    /**
     * Set only when this adapter is shown inside an IndexPlatformDialog, so that any click closes
     * that dialog before acting.
     */
    private IndexPlatformDialog dialog;

    public IndexTopAdapter(Context context, GridLayoutManager layoutManager, boolean isDialog) {
        this.mContext = context;
        this.mLayoutManager = layoutManager;
        this.isDialog = isDialog;
    }

    public void setDialog(IndexPlatformDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * In inline mode seven or more items give eight cells, which fill two rows of four; fewer give
     * at most six cells, which fill two rows of three. For example, nine items set four columns.
     */
    public void setItemList(List<IndexTopItem> itemList, String skinDir, int textColor) {
        this.mItemList = itemList;
        this.mSkinDir = skinDir;
        this.mTextColor = textColor;
        if (!isDialog) {
            int size = ArrayUtil.size(mItemList);
            if (size >= 7) {
                mLayoutManager.setSpanCount(4);
            } else {
                mLayoutManager.setSpanCount(3);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (isDialog) {
            view = View.inflate(mContext, R.layout.item_index_top_2, null);
        } else {
            view = View.inflate(mContext, R.layout.item_index_top, null);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The last visible cell becomes "more" only when items remain beyond it. With ten items
        // the count is 8 and position 7 < 9, so the cell is "more"; with exactly eight items 7 < 7
        // fails and the eighth item shows normally.
        boolean isMore = !isDialog && position == getItemCount() - 1 && position < ArrayUtil.size(mItemList) - 1;
        // With exactly seven items the eighth cell has no backing item, so this guard skips it and
        // the block below binds it.
        if (position < ArrayUtil.size(mItemList)) {
            holder.setData(mItemList.get(position), isMore, position);
        }

        // With exactly 7 items the eighth cell is the "more" entry
        if (ArrayUtil.size(mItemList) == 7 && position == 7) {
            holder.setData(null, true, position);
        }

    }

    @Override
    public int getItemCount() {
        // Dialog mode shows every item; inline mode caps at six, or at eight when there are seven
        // or more, leaving some items reachable only through the "more" dialog.
        int size = ArrayUtil.size(mItemList);
        if (isDialog) {
            return size;
        } else {
            if (size >= 7) {
                return 8;
            } else {
                return Math.min(size, 6);
            }
        }
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView iconIV;
        TextView nameTV;
        View bLineView;
        View rLineView;

        TextView mTvRebateTip;
        IndexTopItem data;
        boolean isMore;

        public Holder(View convertView) {
            super(convertView);

            iconIV = (ImageView) convertView.findViewById(R.id.iv_icon);
            nameTV = (TextView) convertView.findViewById(R.id.tv_name);
            bLineView = convertView.findViewById(R.id.v_line_b);
            rLineView = convertView.findViewById(R.id.v_line_r);
            mTvRebateTip = convertView.findViewById(R.id.tv_rebate_tip);

            // Checks are ordered: the "more" flag is tested before the null data check, because
            // the seven-item "more" cell is bound with null data and must still open the full
            // list.
            convertView.findViewById(R.id.rl_container).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (isMore) {
                        // The new dialog receives the whole item list and skin directory, so it
                        // shows every entry rather than just the visible cells.
                        new IndexPlatformDialog(mContext, mItemList, mSkinDir).show();
                        return;
                    }

                    if (data == null) {
                        return;
                    }

                    if (!StringUtil.isEmpty(data.commonJumpType)) {
                        // If the unified jump handles the type, the click ends here; otherwise it
                        // falls through to the event and jumpType routing.
                        boolean isConsumed = UnifiedJumpUtil.handleUnifiedJump(mContext, data.commonJumpType, data.commonParamList, "首页平台");
                        if (isConsumed) {
                            return;
                        }
                    }

                    if (!StringUtil.isEmpty(data.event)) {
                        // An item with an event never reaches the analytics post or the jumpType
                        // switch below.
                        IndexJumpManager.floorJump(mContext, data.event, data.params);
                        return;
                    }

                    // Posted for every click that reaches the switch, including jumpType values
                    // with no matching case, which then do nothing further.
                    TCEvent.postEvent("首页-", "业务入口-" + data.name);
                    switch (data.jumpType) {
                        case 1:
                            if (!UnionManager.isUnionUser(mContext)) {
                                return;
                            }
                            break;
                        case 2:
                            TCEvent.postEvent("首页-：", "点击首页购物转运");
                            Intent RebateSupshipmentIntent = new Intent(mContext, ShopTranshipActivity.class);
                            mContext.startActivity(RebateSupshipmentIntent);
                            break;
                        case 3:
                            M1688Manager.go1688Home(mContext);
                            break;
                        case 4:
                            JumpManager.goExpertBuy(mContext);
                            break;
                        case 5:
                            TCEvent.postEvent("首页-：", "点击首页包裹转运");
                            Intent selfIntent = new Intent(mContext, SelfTransshipmentActivity.class);
                            mContext.startActivity(selfIntent);
                            break;
                        case 6:
                            Intent lawIntent = new Intent(mContext, LawServiceActivity.class);
                            mContext.startActivity(lawIntent);
                            break;
                        case 7:
                            String toURL = "";
                            // The login page host depends on the build's URL type. When the user
                            // is logged in, the stored access token, user id and app version are
                            // appended as query parameters along with a sign computed from those
                            // three values.
                            if (Config.URL_TYPE == Config.URLTYPE.TEST) {
                                toURL = "http://login.staging.example/tour/applogin";
                            } else {
                                toURL = "https://login.shop.example/tour/applogin";
                            }
                            if (LoginManager.isLogin()) {
                                String accessToken = LoginPrefer.getInstance().getString("AccessToken", "");
                                String userId = LoginPrefer.getInstance().getString("UserId", "");
                                String appVersion = GlobalApplication.getInstance().getVersionName();
                                Map<String, String> map = new HashMap<>();
                                map.put("accessToken", accessToken);
                                map.put("userId", userId);
                                map.put("appVersion", appVersion);
                                toURL = toURL + "?accessToken=" + accessToken + "&userId=" + userId + "&appVersion=" + appVersion + "&sign=" + HttpEncryptionUtil.getTourSign(accessToken,userId,appVersion);
                            }
                            Intent intent = new Intent(mContext, TourWebViewActivity.class).putExtra("url", toURL);
                            mContext.startActivity(intent);
                            break;
                        case 8:

                            String url = UrlConfig.getVirtualRechargeUrl();
                            Intent webIntent = IntentFactory.getWebViewIntent(mContext, "", url);
                            mContext.startActivity(webIntent);
                            break;
                        case 9:
                            JumpManager.goMall(mContext);
                            break;
                        case 10:
                            // Types 10 and 11 treat params as the message text to show rather than
                            // as jump parameters.
                            ToastUtil3.show(data.params);
                            break;
                        case 11:
                            ToastUtil3.show(data.params);
                            break;
                        case 24: {
                            // This entry only works when the adapter's context is the main
                            // activity; from any other context the click does nothing.
                            if (mContext instanceof MainActivity) {
                                ((MainActivity) mContext).onDiscoveryChoose();
                            }
                            break;
                        }
                    }
                }
            });
        }

        /**
         * itemData may be null when more is true (the seven-item case), so the "more" branch reads
         * only skin assets and never touches itemData.
         */
        public void setData(IndexTopItem itemData, boolean more, int position) {
            this.data = itemData;
            this.isMore = more;
            if (more) {
                // The skin's more.png is loaded with the type-22 drawable as the fallback icon.
                DdtImageLoader.loadLocalImage(iconIV, IndexSkinManager.getFilePath(mSkinDir, "more.png"), getDefaultIconId(22, null));
                nameTV.setText(R.string.more);
            } else {
                DdtImageLoader.loadLocalImage(iconIV, itemData.iconPath, getDefaultIconId(itemData.jumpType, itemData.params));
                nameTV.setText(itemData.name);
            }
            nameTV.setTextColor(mTextColor);

            if (isDialog && (bLineView != null && rLineView != null)) {
                // r is the row count rounded up and line is this cell's one-based row. With seven
                // cells r is 3, so positions 6 and beyond hide the bottom divider, and every third
                // column (position % 3 == 2) hides the right divider.
                int r = getItemCount() / 3 + (getItemCount() % 3 > 0 ? 1 : 0);
                int line = position / 3 + 1;
                bLineView.setVisibility(r == line ? View.GONE : View.VISIBLE);
                rLineView.setVisibility(position % 3 == 2 ? View.GONE : View.VISIBLE);
            }

            // The subtext tip appears only on inline, non-"more" cells whose item has both an
            // event and a subtext; every other case hides it, so a recycled view never keeps an
            // old tip.
            if (itemData != null && !StringUtil.isEmpty(itemData.event) && !more) {
                if (!isDialog) {
                    if (!StringUtil.isEmpty(itemData.subtext)) {
                        mTvRebateTip.setText(itemData.subtext);
                        mTvRebateTip.setVisibility(View.VISIBLE);
                    } else {
                        mTvRebateTip.setVisibility(View.GONE);
                    }
                } else {
                    mTvRebateTip.setVisibility(View.GONE);
                }
            } else {
                mTvRebateTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the bundled drawable that loadLocalImage is given as its default icon, chosen by
     * jumpType. Type 22 is the value setData passes for the "more" cell.
     */
    private int getDefaultIconId(int jumpType, String params) {
        switch (jumpType) {
            case 1:
                return R.drawable.icon_index_entrance_01;
            case 2:
                return R.drawable.icon_index_entrance_02;
            case 3:
                return R.drawable.icon_index_entrance_04;
            case 15:
                return R.drawable.icon_index_entrance_12;
            case 16:
                return R.drawable.icon_index_entrance_13;
            case 17:
                return R.drawable.icon_index_entrance_14;
            case 18:
                return R.drawable.icon_index_entrance_15;
            case 19:
                return R.drawable.icon_index_entrance_15;
            case 4:
                return R.drawable.icon_index_entrance_05;
            case 20:        //主营业务
                return R.drawable.icon_index_entrance_business;
            case 5:
                return R.drawable.icon_index_entrance_06;
            case 21:        //VIP
                return R.drawable.icon_index_entrance_prime;
            case 22:        //更多
                return R.drawable.icon_index_entrance_more;
            case 23:
                return R.drawable.icon_index_entrance_02;
            case 24: {
                return R.drawable.icon_index_entrance_daigou_service;
            }
            case 6:
                return R.drawable.icon_index_entrance_07;
            case 7:
                return R.drawable.icon_index_entrance_08;
            case 8:
                return R.drawable.icon_index_entrance_03;
            case 9:
                return R.drawable.icon_index_entrance_09;
            case 31:
                return R.drawable.icon_home_houst_pick;
            default:
                // For unlisted types, params containing this marker select the air ticket icon;
                // anything else, including empty params, gets the generic entrance icon.
                if (!TextUtils.isEmpty(params) && params.contains("ticket.pridalix"))
                    return R.drawable.icon_index_entrance_air_ticket;
                return R.drawable.icon_index_entrance_16;
        }
    }

}
