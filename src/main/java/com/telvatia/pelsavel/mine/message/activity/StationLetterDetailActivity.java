package com.telvatia.pelsavel.mine.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.message.MessageBeanV2;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.expert.activity.ExpertServiceDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class StationLetterDetailActivity extends PridaLixBaseActivity implements View.OnClickListener {
    private TextView mTvTitle, mTvTime, mTvLink;
    private ImageView mIvPictrue;
    private TextView mTvContent;
    private MessageBeanV2 bean;
    private int position;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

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
        mTvContent = (TextView) findViewById(R.id.tv_statoin_content);
        mIvPictrue = (ImageView) findViewById(R.id.iv_station_img);
    }

    @Override
    protected void initEvent() {
        mTvLink.setOnClickListener(this);
        // The image is looked up again by id. It is the same view as mIvPictrue, and its listener
        // only absorbs taps.
        findViewById(R.id.iv_station_img).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The title is set before reading the extras, so it is already in place if the screen
        // finishes early.
        mTitleBar.setTitleText(getResources().getString(R.string.detail));
        // The message arrives as a Serializable extra under "messageBean". Without it the screen
        // shows a toast and closes before any view is filled.
        bean = (MessageBeanV2) getIntent().getSerializableExtra("messageBean");
        // position defaults to -1 when the caller does not send one.
        position = getIntent().getIntExtra("position", -1);
        if (bean == null) {
            ToastUtils.showToast(this, R.string.data_detail_fail_remind);
            finish();
            return;
        }
        refreshUI();
    }

    private void refreshUI() {
        mTvTitle.setText(bean.getSummary());
        // A zero add_time means no time was sent, so the time row is hidden instead of showing the
        // epoch date.
        if (bean.getAdd_time() == 0) {
            mTvTime.setVisibility(View.GONE);
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            // Both dates are formatted in China time with the same pattern, so "today" is judged
            // by that zone's calendar day and not the device's zone.
            String nowString = DateUtil.getChinaTime("yyyy-MM-dd", System.currentTimeMillis());
            // add_time is in seconds, so it is scaled to milliseconds before formatting. For
            // example, 1700000000 becomes 1700000000000L. The 1000L literal makes the product
            // long, so large second values do not overflow int arithmetic.
            long createTime = bean.getAdd_time() * 1000L;
            String createString = DateUtil.getChinaTime("yyyy-MM-dd", createTime);
            // A message from the same calendar day shows only its hour and minute. Any earlier day
            // shows only the date.
            if (nowString.equals(createString)) {
                mTvTime.setText(DateUtil.getChinaTime("HH:mm", createTime));
            } else {
                mTvTime.setText(createString);
            }
        }
        // Empty or missing detail text hides the content view instead of leaving a blank gap.
        if (!StringUtil.isEmpty(bean.getDetail_desc())) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(bean.getDetail_desc());
        } else {
            mTvContent.setVisibility(View.GONE);
        }
        if (ArrayUtil.hasData(bean.getPics())) {
            mIvPictrue.setVisibility(View.VISIBLE);
            // Only the first picture is shown. The placeholder drawable covers the load time.
            DdtImageLoader.loadImage(mIvPictrue, bean.getPics().get(0), 0, 200, R.drawable.bg_e5);
        } else {
            mIvPictrue.setVisibility(View.GONE);
        }
        showButton();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so one tap cannot open the same target twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_station_link) {
            jumLogic();
        } else if (v.getId() == R.id.iv_station_img) {
            // 点击图片，什么也不处理
        }
    }

    /**
     * 跳转逻辑
     */
    private void jumLogic() {
        // goods_sale "1" is checked before type, so it overrides every other routing field. Its
        // detail screen is keyed by item_no, not by order or package.
        if ("1".equals(bean.goods_sale)) {
            startActivity(new Intent(this, AdvisoryDetailActivity.class).
                    putExtra("aboutType", "1").
                    putExtra("subType", "101").
                    putExtra("item_no", bean.item_no));
            return;
        }
        String type = bean.getType();
        // Type "22" routes by flag. Flag "1" routes by item_type, flag "2" always opens the
        // in-transport orders tab, and any other flag opens the plain message detail.
        if ("22".equals(type)) {
            String flag = bean.getFlag();
            if ("1".equals(flag)) {
                String item_type = bean.getItem_type();
                if ("1".equals(item_type)) {
                    String order_no = bean.getOrder_no();
                    // A null, empty or "-1" order_no counts as no order. For item_type "1" this
                    // shows the failure toast and stays here. For "2" and "4" it falls back to the
                    // plain message detail.
                    if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                        ToastUtils.showToast(this, R.string.data_detail_fail_remind);
                        return;
                    }
                    //跳转订单详情
                    JumpManager.gotoOrderDetial(this, order_no);
                } else if ("2".equals(item_type) || "4".equals(item_type)) {
                    String order_no = bean.getOrder_no();
                    if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                        intentDetailAty(bean, position);
                        return;
                    }
                    //跳转订单详情
                    JumpManager.gotoOrderDetial(this, order_no);
                } else if ("5".equals(item_type)) {
                    String package_id = bean.getPackage_id();
                    // package_id uses the same null, empty or "-1" sentinel rule as order_no.
                    // Without a usable id the Flutter package detail is never opened.
                    if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                        ToastUtils.showToast(this, R.string.data_detail_fail_remind);
                        return;
                    }
                    //跳转拼邮详情
                    FlutterJumpManager.goFlutterPackageDetail(this, package_id);
                } else if ("6".equals(item_type)) {
                    // 不跳转
                } else {
                    intentDetailAty(bean, position);
                }
            } else if ("2".equals(flag)) {//跳转拼邮，跳转到运输中页面
                Intent intent = new Intent(StationLetterDetailActivity.this, OrderActivity.class);
                intent.putExtra("which", "transport");
                startActivity(intent);
            } else {
                intentDetailAty(bean, position);
            }
        } else if ("17".equals(type)) {
            String flag = bean.getFlag();
            if ("1".equals(flag) || "2".equals(flag)) {
                String item_type = bean.getItem_type();
                if ("1".equals(item_type)) {
                    String order_no = bean.getOrder_no();
                    if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                        ToastUtils.showToast(this, R.string.data_detail_fail_remind);
                        return;
                    }
                    //跳转订单详情
                    JumpManager.gotoOrderDetial(this, order_no);
                } else if ("2".equals(item_type) || "4".equals(item_type)) {
                    String order_no = bean.getOrder_no();
                    if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                        intentDetailAty(bean, position);
                        return;
                    }
                    //跳转订单详情
                    JumpManager.gotoOrderDetial(this, order_no);
                } else if ("5".equals(item_type)) {
                    String package_id = bean.getPackage_id();
                    if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                        ToastUtils.showToast(this, R.string.data_detail_fail_remind);
                        return;
                    }
                    //跳转拼邮详情
                    FlutterJumpManager.goFlutterPackageDetail(this, package_id);
                } else if ("6".equals(item_type)) {
                    // 不跳转
                } else {
                    intentDetailAty(bean, position);
                }
            } else if ("3".equals(flag)) {
                // Exhibition messages never use the jump code. Any non-zero exhibition value goes
                // straight to the plain message detail.
                if (bean.getExhibition() == 0) {//非展会
                    int jumpType = bean.getJump();
                    switch (jumpType) {
                        case 2:
                            Intent intent = new Intent(StationLetterDetailActivity.this, CustomerServiceMsgReplyActivity.class);
                            LogUtils.i(JSON.toJSONString(bean));
                            // The whole bean is passed as a JSON string, not as a Serializable, so
                            // the reply screen must parse the same field names.
                            intent.putExtra("data", JSON.toJSONString(bean));
                            // Only the reply screen is opened for a result. Its result code is
                            // matched in onActivityResult to broadcast an update event.
                            startActivityForResult(intent, REQUEST_CODE);
                            break;
                        case 3:
                            Intent ot = new Intent(StationLetterDetailActivity.this, OrderActivity.class);
                            ot.putExtra("which", "transport");
                            startActivity(ot);
                            break;
                        // Jump codes 4 and 5 are accepted but deliberately do nothing. This keeps
                        // them out of the default branch, which would open the message detail.
                        case 4:
                            break;
                        case 5:
                            break;
                        case 6:
                            // Jump 6 acts only for new_type 10022. Any other new_type leaves the
                            // tap with no effect.
                            if (bean.getNew_type() == 10022) {
                                Intent coupon = new Intent(StationLetterDetailActivity.this, CouponsActivityV2.class);
                                startActivity(coupon);
                            }
                            break;
                        case 11:
                            Intent expert = new Intent(StationLetterDetailActivity.this, ExpertServiceDetailActivity.class);
                            // The expert service screen is keyed by trade_no, passed under the
                            // extra name "data".
                            expert.putExtra("data", bean.getTrade_no());
                            startActivity(expert);
                            break;
                        case 1:
                            String item_type = bean.getItem_type();
                            if ("1".equals(item_type)) {
                                String order_no = bean.getOrder_no();
                                if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                                    ToastUtils.showToast(this, R.string.data_detail_fail_remind);
                                    return;
                                }
                                //跳转订单详情
                                JumpManager.gotoOrderDetial(this, order_no);
                            } else if ("2".equals(item_type) || "4".equals(item_type)) {
                                String order_no = bean.getOrder_no();
                                if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                                    intentDetailAty(bean, position);
                                    return;
                                }
                                //跳转订单详情
                                JumpManager.gotoOrderDetial(this, order_no);
                            } else if ("5".equals(item_type)) {
                                String package_id = bean.getPackage_id();
                                if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                                    ToastUtils.showToast(this, R.string.data_detail_fail_remind);
                                    return;
                                }
                                //跳转拼邮详情
                                FlutterJumpManager.goFlutterPackageDetail(this, package_id);
                            } else if ("6".equals(item_type)) {
                                // 不跳转
                            } else {
                                intentDetailAty(bean, position);
                            }
                            break;
                        // Any jump code not listed here falls back to the plain message detail.
                        default:
                            intentDetailAty(bean, position);
                            break;
                    }
                } else {//跳转到消息详情
                    intentDetailAty(bean, position);
                }
            } else {//其他跳转到消息详情
                intentDetailAty(bean, position);
            }

        } else if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 105) {
            Intent intent = new Intent(StationLetterDetailActivity.this, AdvisoryDetailActivity.class);
            // about_id is concatenated onto an empty string, so it is sent as a String whatever
            // its declared type.
            intent.putExtra("orderId", "" + bean.getNotify_info().getAbout_id());
            // Sub-type 105 uses aboutType "2", while 109 and 110 use aboutType "3". The subType
            // extra repeats the matched sub_type as a string.
            intent.putExtra("aboutType", "2");
            intent.putExtra("subType", "105");
            startActivity(intent);

        } else if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 110) {
            Intent intent = new Intent(StationLetterDetailActivity.this, AdvisoryDetailActivity.class);
            intent.putExtra("orderId", "" + bean.getNotify_info().getAbout_id());
            intent.putExtra("aboutType", "3");
            intent.putExtra("subType", "110");
            startActivity(intent);

        } else if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 109) {
            Intent intent = new Intent(StationLetterDetailActivity.this, AdvisoryDetailActivity.class);
            intent.putExtra("orderId", "" + bean.getNotify_info().getAbout_id());
            intent.putExtra("aboutType", "3");
            intent.putExtra("subType", "109");
            startActivity(intent);

        } else {
            if (bean.getExhibition() == 0) { //非展会
                int jumpType = bean.getJump();
                switch (jumpType) {
                    case 2:
                        Intent intent = new Intent(StationLetterDetailActivity.this, CustomerServiceMsgReplyActivity.class);
                        LogUtils.i(JSON.toJSONString(bean));
                        intent.putExtra("data", JSON.toJSONString(bean));
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    case 3:
                        Intent ot = new Intent(StationLetterDetailActivity.this, OrderActivity.class);
                        ot.putExtra("which", "transport"); // 运输中
                        startActivity(ot);
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    // Jump 7 is handled only in this outer branch. For type "17" with flag "3",
                    // code 7 falls to the default branch and opens the message detail instead.
                    case 7:
                        // Without a URL the tap is dropped silently, with no toast and no fallback
                        // screen.
                        if (bean.getUrl() == null || "".equals(bean.getUrl())) {
                            return;
                        }
                        // A null title is passed, so the web view supplies its own title.
                        startActivity(IntentFactory.getWebViewIntent(this, null, bean.getUrl()));
                        break;
                    case 6:
                        if (bean.getNew_type() == 10022) {
                            Intent coupon = new Intent(StationLetterDetailActivity.this, CouponsActivityV2.class);
                            startActivity(coupon);
                        }
                        break;
                    case 11:
                        Intent expert = new Intent(StationLetterDetailActivity.this, ExpertServiceDetailActivity.class);
                        expert.putExtra("data", bean.getTrade_no());
                        startActivity(expert);
                        break;
                    case 1:
                        String item_type = bean.getItem_type();
                        if ("1".equals(item_type)) {
                            String order_no = bean.getOrder_no();
                            if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                                ToastUtils.showToast(this, R.string.data_detail_fail_remind);
                                return;
                            }
                            //跳转订单详情
                            JumpManager.gotoOrderDetial(this, order_no);
                        } else if ("2".equals(item_type) || "4".equals(item_type)) {
                            String order_no = bean.getOrder_no();
                            if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                                intentDetailAty(bean, position);
                                return;
                            }
                            //跳转订单详情
                            JumpManager.gotoOrderDetial(this, order_no);
                        } else if ("5".equals(item_type)) {
                            String package_id = bean.getPackage_id();
                            if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                                ToastUtils.showToast(this, R.string.data_detail_fail_remind);
                                return;
                            }
                            //跳转拼邮详情
                            FlutterJumpManager.goFlutterPackageDetail(this, package_id);
                        } else if ("6".equals(item_type)) {
                            // 不跳转
                        } else {
                            intentDetailAty(bean, position);
                        }
                        break;
                    default:
                        intentDetailAty(bean, position);
                        break;
                }
            } else {//跳转到消息详情
                intentDetailAty(bean, position);
            }
        }
    }

    /**
     * 显示Button
     */
    private void showButton() {
        String type = bean.getType();
        if ("22".equals(type)) {
            String flag = bean.getFlag();
            if ("1".equals(flag)) {
                String item_type = bean.getItem_type();
                if ("1".equals(item_type)) {
                    String order_no = bean.getOrder_no();
                    // The sentinel checks match those in jumLogic, so the link stays hidden when
                    // the target id is missing.
                    if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                        return;
                    }
                    mTvLink.setVisibility(View.VISIBLE);
                } else if ("2".equals(item_type) || "4".equals(item_type)) {
                    String order_no = bean.getOrder_no();
                    if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                        return;
                    }
                    mTvLink.setVisibility(View.VISIBLE);
                } else if ("5".equals(item_type)) {
                    String package_id = bean.getPackage_id();
                    if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                        return;
                    }
                    mTvLink.setVisibility(View.VISIBLE);
                } else if ("6".equals(item_type)) {
                    String package_id = bean.getPackage_id();
                    if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                        return;
                    }
                    mTvLink.setVisibility(View.GONE);
                }
            } else if ("2".equals(flag)) {
                //跳转拼邮，跳转到运输中页面
                mTvLink.setVisibility(View.VISIBLE);
            }
        } else if ("17".equals(type)) {
            String flag = bean.getFlag();
            if ("1".equals(flag) || "2".equals(flag)) {
                String item_type = bean.getItem_type();
                if ("1".equals(item_type)) {
                    String order_no = bean.getOrder_no();
                    if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                        return;
                    }
                    mTvLink.setVisibility(View.VISIBLE);
                } else if ("2".equals(item_type) || "4".equals(item_type)) {
                    String order_no = bean.getOrder_no();
                    if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                        return;
                    }
                    mTvLink.setVisibility(View.VISIBLE);
                } else if ("5".equals(item_type)) {
                    String package_id = bean.getPackage_id();
                    if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                        return;
                    }
                    mTvLink.setVisibility(View.VISIBLE);
                } else if ("6".equals(item_type)) {
                    String package_id = bean.getPackage_id();
                    if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                        return;
                    }
                    mTvLink.setVisibility(View.VISIBLE);
                }
            } else if ("3".equals(flag)) {
                if (bean.getExhibition() == 0) {//非展会
                    int jumpType = bean.getJump();
                    // Jump codes with no case here, including 4, 5 and the default, leave the link
                    // hidden.
                    switch (jumpType) {
                        case 2:
                            mTvLink.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            mTvLink.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            if (bean.getNew_type() == 10022) {
                                mTvLink.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 11:
                            mTvLink.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            String item_type = bean.getItem_type();
                            if ("1".equals(item_type)) {
                                String order_no = bean.getOrder_no();
                                if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                                    return;
                                }
                                mTvLink.setVisibility(View.VISIBLE);
                            } else if ("2".equals(item_type) || "4".equals(item_type)) {
                                String order_no = bean.getOrder_no();
                                if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                                    return;
                                }
                                mTvLink.setVisibility(View.VISIBLE);
                            } else if ("5".equals(item_type)) {
                                String package_id = bean.getPackage_id();
                                if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                                    return;
                                }
                                mTvLink.setVisibility(View.VISIBLE);
                            } else if ("6".equals(item_type)) {
                                String package_id = bean.getPackage_id();
                                if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                                    return;
                                }
                                mTvLink.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            }

        } else if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 105) {
            mTvLink.setVisibility(View.VISIBLE);

        } else if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 110) {
            mTvLink.setVisibility(View.VISIBLE);

        } else if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 109) {
            mTvLink.setVisibility(View.VISIBLE);
        } else {
            // Exhibition messages never get a link in this outer branch.
            if (bean.getExhibition() == 0) { //非展会
                int jumpType = bean.getJump();
                switch (jumpType) {
                    case 2:
                        mTvLink.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mTvLink.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        if (bean.getUrl() == null || "".equals(bean.getUrl())) {
                            return;
                        }
                        mTvLink.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        if (bean.getNew_type() == 10022) {
                            mTvLink.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 11:
                        mTvLink.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        String item_type = bean.getItem_type();
                        if ("1".equals(item_type)) {
                            String order_no = bean.getOrder_no();
                            if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                                return;
                            }
                            mTvLink.setVisibility(View.VISIBLE);
                        } else if ("2".equals(item_type) || "4".equals(item_type)) {
                            String order_no = bean.getOrder_no();
                            if (order_no == null || "".equals(order_no) || "-1".equals(order_no)) {
                                return;
                            }
                            mTvLink.setVisibility(View.VISIBLE);
                        } else if ("5".equals(item_type)) {
                            String package_id = bean.getPackage_id();
                            if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                                return;
                            }
                            mTvLink.setVisibility(View.VISIBLE);
                        } else if ("6".equals(item_type)) {
                            String package_id = bean.getPackage_id();
                            if (package_id == null || "".equals(package_id) || "-1".equals(package_id)) {
                                return;
                            }
                            mTvLink.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 跳转默认详情页
     */
    private void intentDetailAty(MessageBeanV2 bean, int position) {
        Intent intent = new Intent(StationLetterDetailActivity.this, MessageDetailActivity.class);
        // add_time is put as a long, so the receiver must read it with getLongExtra under the key
        // "date".
        intent.putExtra("date", bean.getAdd_time());
        intent.putExtra("content", bean.getDetail_desc());
        startActivity(intent);
    }

    /**
     * REQUEST_CODE tags the reply screen launch. REQUEST_RESULT_CODE is the result that screen
     * must return for the event to be posted.
     */
    private static final int REQUEST_CODE = 100;
    private static final int REQUEST_RESULT_CODE = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. A cancelled or differently finished reply screen posts nothing.
        if (REQUEST_CODE == requestCode && REQUEST_RESULT_CODE == resultCode) {
            EventBean bean = new EventBean();
            // Event type 11 is broadcast on the default bus so that other screens can refresh
            // after a reply.
            bean.setType(11);
            EventBus.getDefault().post(bean);
        }
    }
}
