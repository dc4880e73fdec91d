/*
 * Shows one in-site message handed over through the launching intent: its title, a time that reads
 * as clock time for today's messages and as a date otherwise, body text passed through the link
 * handler, and a row of tappable images. initData reads the message and, only when it is present,
 * calls refreshUI, which fills the views and then calls jumLogic. jumLogic checks goods_sale, then
 * type, then notify_info, then the jump code, and either starts another screen at once or shows
 * the link text view with a click target. A reply screen started with request code 100 reports
 * back through onActivityResult, which posts an event on the default EventBus. getMyBalance
 * separately fetches expense records and opens the wallet record list with them.
 */
package com.telvatia.pelsavel.mine.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.message.MessageBean;
import com.telvatia.pelsavel.http.bean.pay.ExpenseRecordResult;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.expert.activity.ExpertServiceDetailActivity;
import com.telvatia.pelsavel.mine.message.utils.TextLinkHandler;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletRecordListActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.user.point.PointActivity_2;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 站内信详情页面
 */
public class StationLetterDetailV2Activity extends PridaLixBaseActivity {

    /**
     * Intent extra key under which the launching code must put the Serializable
     * MessageBean.ListBean that initData reads.
     */
    public static String MESSAGE_BEAN = "messageBean";
    /**
     * mTvLink starts hidden and is made visible only by the jumLogic branches that give it a click
     * target.
     */
    private TextView mTvTitle, mTvTime, mTvLink; //标题 时间 链接
    private TextView mTvContent;//内容
    /**
     * A LinearLayout that receives one inflated view_station_image child per picture URL in
     * refreshUI.
     */
    private LinearLayout mIvPictures; //图片容器

    /**
     * Set once in initData and read by refreshUI, jumLogic and the click listeners, which read its
     * fields when tapped.
     */
    private MessageBean.ListBean bean;
    /**
     * Created on the first getMyBalance call and reused by later calls.
     */
    LoadingDialog mLoadingDialog;


    @Override
    protected int setView() {
        return R.layout.activity_station_letter;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTvTitle = (TextView) findViewById(R.id.tv_station_title);
        mTvTime = (TextView) findViewById(R.id.tv_station_time);
        mTvLink = (TextView) findViewById(R.id.tv_station_link);
        // Hidden by default so a message with no reachable target shows no link; each jumLogic
        // branch that has a target shows it again.
        mTvLink.setVisibility(View.GONE);
        mTvContent = (TextView) findViewById(R.id.tv_statoin_content);
        mIvPictures = (LinearLayout) findViewById(R.id.ll_images);
    }

    @Override
    protected void initData() {
        mTitleBar.setTitleText(getResources().getString(R.string.detail));
        // A missing extra yields null, which is handled just below.
        bean = (MessageBean.ListBean) getIntent().getSerializableExtra(MESSAGE_BEAN);
        if (bean == null) {
            ToastUtils.showToast(this, R.string.data_detail_fail_remind);
            // Returning after finish keeps refreshUI from running with a null bean, where the
            // first field read would throw.
            finish();
            return;
        }
        refreshUI();
    }

    /**
     * 刷新界面
     */
    private void refreshUI() {
        mTvTitle.setText(bean.summary);
        // An add_time of 0 means the message carries no time, so the time row is hidden.
        if (bean.add_time != 0L) {
            mTvTime.setVisibility(View.VISIBLE);
            //时间处理
            String nowDate = DateUtil.getChinaTime("yyyy-MM-dd", System.currentTimeMillis());
            // add_time is multiplied by 1000 to get milliseconds, for example 1700000000 becomes
            // 1700000000000.
            long millis = bean.add_time * 1000;
            String timeDate = DateUtil.getChinaTime("yyyy-MM-dd", millis);
            // Both strings use the same yyyy-MM-dd pattern in China time, so equality means the
            // same calendar day; a message from today shows only HH:mm, one from an earlier day
            // shows its yyyy-MM-dd date.
            if (nowDate.equals(timeDate)) {
                mTvTime.setText(DateUtil.getChinaTime("HH:mm", millis));
            } else {
                mTvTime.setText(timeDate);
            }

        } else {
            mTvTime.setVisibility(View.GONE);
        }

        // A null or empty description hides the content view; otherwise TextLinkHandler sets the
        // text with its URL handling.
        if (!StringUtil.isEmpty(bean.detail_desc)) {
            TextLinkHandler.processUrls(mTvContent, bean.detail_desc);
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(View.GONE);
        }
        if (ArrayUtil.hasData(bean.pics)) {
            mIvPictures.setVisibility(View.VISIBLE);
            //添加图片，点击查看大图
            for (String img : bean.pics) {
                // Each picture gets its own inflated child holding one ImageView; Glide falls back
                // to the default square drawable if loading fails.
                View child = View.inflate(this, R.layout.view_station_image, null);
                ImageView mIvImage = (ImageView) child.findViewById(R.id.iv_station_img);
                Glide.with(this)
                        .load(img)
                        .error(R.drawable.default_square_back)
                        .into(mIvImage);
                // Each listener captures its own img, so tapping the second picture opens the
                // image viewer on the whole pics list at that URL.
                mIvImage.setOnClickListener(v -> {
                    BaseApplication.getInstance().goScanImageShowDelete(this, (ArrayList) bean.pics, img, false);
                });
                mIvPictures.addView(child);
            }
            // Requests a redraw after all children have been added.
            mIvPictures.invalidate();
        } else {
            mIvPictures.setVisibility(View.GONE);
        }

        // jumLogic runs after the views are filled, so a screen it starts at once opens over an
        // already populated detail page.
        jumLogic();
    }


    @Override
    protected void initEvent() {

    }


    /**
     * Routing goes in a fixed order: goods_sale "1" wins and returns, then type "22", "160" and
     * "17", then a positive notify_info sub_type, and last the jump code. Fields are compared
     * through "" + value, so numbers and strings compare the same way and a null becomes "null",
     * which matches no case.
     */
    private void jumLogic() {

        // 跳转关联逻辑
        if ("1".equals("" + bean.goods_sale)) {
            //咨询详情页面
            startActivity(new Intent(this, AdvisoryDetailActivity.class).putExtra("aboutType", "1").putExtra("subType", "101").putExtra("item_no", bean.item_no));
            // Returning here skips all other routing, so the link view stays hidden behind the
            // advisory screen.
            return;
        }

        // For example a type of 22 becomes "22", while a null type becomes "null" and falls
        // through to the later branches.
        final String type = "" + bean.type;

        if ("22".equals(type)) {//包裹相关

            // Flag "1" routes through the link view; flag "2" starts the pre-express screen at
            // once, with no tap.
            final String flag = bean.flag; //1含有链接，2不含有链接
            if ("1".equals(flag)) {
                // 包裹
                String item_type = bean.item_type;
                // Item types 1, 2 and 4 open order detail by order_no, 5 and 6 open package detail
                // by packageId; any other item type, or an empty id, leaves the link hidden.
                if ("1".equals(item_type) || "2".equals(item_type) || "4".equals(item_type)) {//订单相关
                    final String order_no = bean.order_no;

                    // The id is copied into a final local first, so the click uses the value read
                    // while rendering.
                    if (!StringUtil.isEmpty(order_no)) {
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {

                            JumpManager.gotoOrderDetial(StationLetterDetailV2Activity.this, order_no);

                        });
                    }
                } else if ("5".equals(item_type) || "6".equals(item_type)) {//包裹相关

                    final String packageId = bean.packageId;
                    if (!StringUtil.isEmpty(packageId)) {
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {

                            JumpManager.goPackageDetail(StationLetterDetailV2Activity.this, packageId);

                        });
                    }
                }

            } else if ("2".equals(flag)) {
                // 跳转预报界面
                OrderActivity.goPreExpressInstance(StationLetterDetailV2Activity.this);
            }

        } else if ("160".equals(type)) {
            //待支付订单

            mTvLink.setVisibility(View.VISIBLE);
            // Type 160 always shows the link, with no id check, because the pending order screen
            // is started without extras.
            mTvLink.setOnClickListener(v -> {

                startActivity(new Intent(this, PendingOrderActivity.class));

            });

        } else if ("17".equals(type)) {
            // 无效订单
            final String flag = bean.flag;
            // Type 17 sends flags "1" and "2" to the same order and package routing as type 22
            // flag "1", and flag "3" to the jump table below.
            if ("1".equals(flag) || "2".equals(flag)) {
                // 包裹
                String item_type = bean.item_type;
                if ("1".equals(item_type) || "2".equals(item_type) || "4".equals(item_type)) {//订单相关
                    final String order_no = bean.order_no;

                    if (!StringUtil.isEmpty(order_no)) {
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {

                            JumpManager.gotoOrderDetial(StationLetterDetailV2Activity.this, order_no);

                        });
                    }
                } else if ("5".equals(item_type) || "6".equals(item_type)) {//包裹相关

                    final String packageId = bean.packageId;
                    if (!StringUtil.isEmpty(packageId)) {
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {

                            JumpManager.goPackageDetail(StationLetterDetailV2Activity.this, packageId);

                        });
                    }
                }

            } else if ("3".equals(flag)) {

                final String jump = bean.jump;
                // Exhibition must be exactly "0"; a null or any other value leaves the link
                // hidden.
                if ("0".equals(bean.Exhibition)) {

                    // A switch on a String throws NullPointerException when given null, so a null
                    // jump is switched as an empty string and matches no case.
                    switch (jump == null ? "" : jump) {
                        case "6":
                            //充值优惠券界面
                            if (bean.new_type == 10022) {
                                mTvLink.setVisibility(View.VISIBLE);
                                mTvLink.setOnClickListener(v -> {

                                    startActivity(new Intent(this, CouponsActivityV2.class));

                                });
                            }
                            break;
                        case "11":
                            mTvLink.setVisibility(View.VISIBLE);
                            mTvLink.setOnClickListener(v -> {

                                Intent intent = new Intent(this, ExpertServiceDetailActivity.class);
                                // trade_no is passed as it is, with no emptiness check, so the
                                // expert service screen opens even when it is null.
                                intent.putExtra("data", bean.trade_no);
                                startActivity(intent);

                            });
                            break;
                        case "1":
                            // 包裹
                            String item_type = bean.item_type;
                            if ("1".equals(item_type) || "2".equals(item_type) || "4".equals(item_type)) {//订单相关
                                final String order_no = bean.order_no;

                                if (!StringUtil.isEmpty(order_no)) {
                                    mTvLink.setVisibility(View.VISIBLE);
                                    mTvLink.setOnClickListener(v -> {

                                        JumpManager.gotoOrderDetial(StationLetterDetailV2Activity.this, order_no);

                                    });
                                }
                            } else if ("5".equals(item_type) || "6".equals(item_type)) {//包裹相关

                                final String packageId = bean.packageId;
                                if (!StringUtil.isEmpty(packageId)) {
                                    mTvLink.setVisibility(View.VISIBLE);
                                    mTvLink.setOnClickListener(v -> {

                                        JumpManager.goPackageDetail(StationLetterDetailV2Activity.this, packageId);

                                    });
                                }
                            }

                            break;
                        //客服消息
                        case "2":
                            // canreply "1" shows the link; the listener is set in both cases, but
                            // a GONE view receives no taps.
                            if ("1".equals(bean.canreply)) {
                                mTvLink.setVisibility(View.VISIBLE);
                            } else {
                                mTvLink.setVisibility(View.GONE);
                            }
                            mTvLink.setOnClickListener(v -> {

                                Intent intent = new Intent(this, CustomerServiceMsgReplyActivity.class);
                                // The whole message is serialized to JSON with fastjson for the
                                // reply screen, and request code 100 is what onActivityResult
                                // matches.
                                intent.putExtra("data", JSON.toJSONString(bean));

                                startActivityForResult(intent, 100);

                            });
                            break;

                        case "3":
                            //跳转预报进口界面
                            mTvLink.setVisibility(View.VISIBLE);
                            mTvLink.setOnClickListener(v -> {

                                OrderActivity.goPreExpressInstance(this);
                            });
                            break;
                    }
                }
            }

        } else if (bean.notify_info != null && bean.notify_info.sub_type > 0) {
            //判断是否为咨询

            if (bean.notify_info.sub_type == 105) {
                //垫付 采购 105
                Intent intent = new Intent(this, AdvisoryDetailActivity.class);
                // "" + about_id turns the id into a string extra whatever its numeric type.
                intent.putExtra("orderId", "" + bean.notify_info.about_id);
                intent.putExtra("aboutType", "2");
                intent.putExtra("subType", "105");

                startActivity(intent);
            } else if (bean.notify_info.sub_type == 110) {
                //拼团 110
                Intent intent = new Intent(this, AdvisoryDetailActivity.class);
                intent.putExtra("orderId", "" + bean.notify_info.about_id);
                // aboutType "3" is shared by 110 and 109; only subType tells them apart.
                intent.putExtra("aboutType", "3");
                intent.putExtra("subType", "110");

                startActivity(intent);
            } else if (bean.notify_info.sub_type == 109) {
                //换货 渠道咨询 补差价 109

                Intent intent = new Intent(this, AdvisoryDetailActivity.class);
                intent.putExtra("orderId", "" + bean.notify_info.about_id);
                intent.putExtra("aboutType", "3");
                intent.putExtra("subType", "109");

                startActivity(intent);

            }


        } else {

            // 慎用 没有和flag
            final String jump = bean.jump;

            // This fallback repeats the flag "3" jump table and adds case "7" for URLs. A null
            // jump matches no case here.
            if ("0".equals(bean.Exhibition)) {

                switch (jump == null ? "" : jump) {
                    case "6":
                        //充值优惠券界面
                        if (bean.new_type == 10022) {
                            mTvLink.setVisibility(View.VISIBLE);
                            mTvLink.setOnClickListener(v -> {

                                startActivity(new Intent(this, CouponsActivityV2.class));

                            });
                        }
                        break;
                    case "11":
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {

                            Intent intent = new Intent(this, ExpertServiceDetailActivity.class);
                            intent.putExtra("data", bean.trade_no);
                            startActivity(intent);

                        });
                        break;
                    case "1":
                        // 包裹
                        String item_type = bean.item_type;
                        if ("1".equals(item_type) || "2".equals(item_type) || "4".equals(item_type)) {//订单相关
                            final String order_no = bean.order_no;

                            if (!StringUtil.isEmpty(order_no)) {
                                mTvLink.setVisibility(View.VISIBLE);
                                mTvLink.setOnClickListener(v -> {

                                    JumpManager.gotoOrderDetial(StationLetterDetailV2Activity.this, order_no);

                                });
                            }
                        } else if ("5".equals(item_type) || "6".equals(item_type)) {//包裹相关

                            final String packageId = bean.packageId;
                            if (!StringUtil.isEmpty(packageId)) {
                                mTvLink.setVisibility(View.VISIBLE);
                                mTvLink.setOnClickListener(v -> {

                                    JumpManager.goPackageDetail(StationLetterDetailV2Activity.this, packageId);

                                });
                            }
                        }
                        break;
                    //客服消息
                    case "2":
                        if ("1".equals(bean.canreply)) {
                            mTvLink.setVisibility(View.VISIBLE);
                        } else {
                            mTvLink.setVisibility(View.GONE);
                        }
                        mTvLink.setOnClickListener(v -> {

                            Intent intent = new Intent(this, CustomerServiceMsgReplyActivity.class);
                            intent.putExtra("data", JSON.toJSONString(bean));

                            startActivityForResult(intent, 100);

                        });
                        break;

                    case "3":
                        //跳转预报进口界面
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {

                            OrderActivity.goPreExpressInstance(this);
                        });
                        break;
                    // Case "7" exists only in this fallback table, so a type 17 flag "3" message
                    // with jump "7" shows no link.
                    case "7":
                        // The URL is checked before showing the link and read again from the bean
                        // when tapped.
                        if (!StringUtil.isEmpty(bean.url)) {

                            mTvLink.setVisibility(View.VISIBLE);
                            mTvLink.setOnClickListener(v -> {

                                // Any URL containing "/mypoint", for example one ending in
                                // /mypoint?tab=1, opens the native points screen; every other URL
                                // opens through IntentFactory's web view intent with null as its
                                // second argument.
                                if (bean.url.contains("/mypoint")) {
                                    startActivity(new Intent(this, PointActivity_2.class));
                                } else {
                                    startActivity(IntentFactory.getWebViewIntent(this, null, bean.url));
                                }

                            });
                        }
                        break;
                }

            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 from the reply screen with result code 1000 counts as a sent reply; any
        // other result, such as a cancelled screen, posts nothing.
        if (requestCode == 100 && resultCode == 1000) {
            //回复成功后发送事件
            EventBean bean = new EventBean();
            // Posts an EventBean of type 11 on the default EventBus, so any subscriber registered
            // for EventBean receives it.
            bean.setType(11);
            EventBus.getDefault().post(bean);
        }
    }


    /**
     * Shows the loading dialog, passes 1 and 15 to getExpenseRecord, and on success opens
     * WalletRecordListActivity with the result serialized to JSON; both outcomes dismiss the
     * dialog first.
     */
    public void getMyBalance() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }

        mLoadingDialog.show();

        PayApi.getExpenseRecord(1, 15, new HttpBaseResponseCallback<ExpenseRecordResult>() {
            @Override
            public String getDataKey() {
                return "list";
            }

            @Override
            public void onSuccess(ExpenseRecordResult result) {
                mLoadingDialog.dismiss();
                if (result == null) {
                    // A null result goes to onError with a null message and status -1, so it ends
                    // in the same dismiss-and-toast path as a failed request.
                    onError(null, -1);
                } else {
                    Intent intent = new Intent(StationLetterDetailV2Activity.this, WalletRecordListActivity.class);
                    intent.putExtra("data", JSON.toJSONString(result));
                    startActivity(intent);
                }

            }

            @Override
            public void onError(String error, int status) {
                mLoadingDialog.dismiss();
                ToastUtil.show(error);
            }

        }, StationLetterDetailV2Activity.class);
    }
}
