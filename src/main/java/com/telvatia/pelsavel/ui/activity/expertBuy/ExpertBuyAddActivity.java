/*
 * Collects one expert-buy request (description, goods count, price range and images) and hands it
 * back to the caller as an ExpertBuyCreateBean in the activity result rather than sending it
 * anywhere. Text watchers keep the count within 1 to 999 and each price at or below 99999.99, and
 * restyle the submit button by description length. When started with both an UPDATE_POSITION and a
 * bean extra, onCreate prefills the form through loadOldDate, which needs initView and the upload
 * fragment lookup to have run first. Submitting runs checkData, then createData, which builds the
 * price string, waits on finished uploads and returns the result with any position echoed back.
 */
package com.telvatia.pelsavel.ui.activity.expertBuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.Advisory.ExpertBuyCreateBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.dialog.GeneralSecondDialog;
import com.telvatia.pelsavel.ui.fragment.upload.ExpertBuyAddUploadFragment;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpertBuyAddActivity extends SwipeBackActivity implements View.OnClickListener {
    private EditText editContent;
    private TextView tvActiveTip;
    //图片
    private ExpertBuyAddUploadFragment mUploadFragment;
    private TextView tvWordsNum;//字数
    private EditText editMinPrice;
    private EditText editMaxPrice;

    /**
     * Bean passed in for editing; null when the screen opens for a new request.
     */
    private ExpertBuyCreateBean expertBuyBean;
    /**
     * Intent extra keys: the caller supplies EXPERTBUYBEAN and UPDATE_POSITION to open the screen
     * in edit mode, and UPDATE_POSITION is echoed back in the result.
     */
    public static String EXPERTBUYBEAN = "expertBuyBean";
    public static String UPDATE_POSITION = "upDatePosition";
    /**
     * -1 means no position was passed, so no form is prefilled and the result carries no position.
     */
    private int updatePosition;
    private TextView tvAdd;
    private GeneralSecondDialog exitDialog;

    private EditText etGoodsNum;
    private ImageView imgReduceNum;
    private ImageView imgAddNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_buy_add);
        initView();
        // Looked up after initView but before loadOldDate, which adds the existing images to this
        // fragment.
        mUploadFragment = (ExpertBuyAddUploadFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_upload);
        updatePosition = getIntent().getIntExtra(UPDATE_POSITION, -1);
        expertBuyBean = (ExpertBuyCreateBean) getIntent().getSerializableExtra(EXPERTBUYBEAN);
        // Both extras are needed for prefilling; a position without a bean leaves the form empty
        // but is still returned in the result.
        if (updatePosition != -1 && expertBuyBean != null) {
            loadOldDate();
        }
    }

    private void initView() {
        CommonActionBar actionBar = (CommonActionBar) findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());
        actionBar.setTitleSize(R.dimen.dm28);
        editContent = (EditText) findViewById(R.id.edit_goods_remark);
        tvWordsNum = (TextView) findViewById(R.id.tv_num_of_words);
        tvActiveTip = (TextView) findViewById(R.id.tv_expert_consultation_active_tip);
        ActiveCopyWritingTip.detailCopywriting(tvActiveTip, "expert_consult_1");
        //商品数量
        imgReduceNum = (ImageView) findViewById(R.id.img_num_reduce);
        imgReduceNum.setOnClickListener(this);
        // Starts disabled; the count watcher enables it once the count goes above 1.
        imgReduceNum.setEnabled(false);
        etGoodsNum = (EditText) findViewById(R.id.edit_goods_num);
        imgAddNum = (ImageView) findViewById(R.id.img_num_add);
        imgAddNum.setOnClickListener(this);

        editMinPrice = (EditText) findViewById(R.id.edit_min_price);
        editMaxPrice = (EditText) findViewById(R.id.edit_max_price);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.tv_tip);
        List<String> str = new ArrayList<>();
        str.add(ResourceUtil.getString(R.string.expert_service_tip_link));
        List<ClickableSpan> list = new ArrayList<>();
        // Opens the help-center page in a web view when the link text is tapped; updateDrawState
        // sets a fixed opaque blue and skips super, so the link is drawn without the default
        // underline.
        list.add(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                JumpManager.goWebView(ExpertBuyAddActivity.this, UrlConfig.getHelpCenter2("#1443"), false);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(0xff0083ef);
            }
        });
        SpanUtil.setClickSpan(textView, ResourceUtil.getString(R.string.expert_service_tip2), str, list);
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter and the 8-character style threshold use the trimmed length, while
                // the 1000 warning uses the raw length, so surrounding spaces count only toward
                // the warning. Below 8 the submit button only gets a dimmed look; it stays
                // clickable and checkData enforces the minimum.
                int num = s.toString().trim().length();
                tvWordsNum.setText(num + "/1000");
                if (num >= 0 && num < 8) {
                    tvAdd.setTextColor(getResources().getColor(R.color.white_7f));
                    tvAdd.setBackground(getResources().getDrawable(R.drawable.shape_8px_corners_light_blue_bg));
                } else {
                    tvAdd.setTextColor(getResources().getColor(R.color.white));
                    tvAdd.setBackground(getResources().getDrawable(R.drawable.shape_8px_corners_blue_bg));
                }
                if (s.length() > 1000) {
                    ToastUtil.show(R.string.law_service_commit_enter_illegally);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText here fires this watcher again with the corrected text, so the button
                // states are set on that second pass: typing 1500 becomes 999, which then disables
                // add; 0, or text that fails to parse, becomes 1, which disables reduce. Empty
                // text only moves the cursor.
                try {
                    if (!StringUtil.isEmpty(s.toString())) {
                        int goodsNum = NumberUtil.parseToInt(s.toString(), 0);
                        if (goodsNum > 999) {
                            etGoodsNum.setText("999");
                        } else if (goodsNum == 0) {
                            etGoodsNum.setText("1");
                        } else if (goodsNum == 1) {
                            imgReduceNum.setEnabled(false);
                            imgAddNum.setEnabled(true);
                        } else if (goodsNum == 999) {
                            imgReduceNum.setEnabled(true);
                            imgAddNum.setEnabled(false);
                        } else {
                            imgReduceNum.setEnabled(true);
                            imgAddNum.setEnabled(true);
                        }
                    }
                    // Keeps the cursor at the end after any rewrite, including those made by the
                    // plus and minus buttons.
                    etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Values above 99999.99 are replaced by the cap; the rewrite fires this watcher
                // once more but no longer exceeds it. Unparsable text reads as 0 and is left as
                // typed.
                if (!StringUtil.isEmpty(s)) {
                    if (NumberUtil.parseToDouble(s.toString(), 0) > 99999.99) {
                        editMinPrice.setText("99999.99");
                        editMinPrice.setSelection(editMinPrice.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cap and behaviour as the minimum price field.
                if (!StringUtil.isEmpty(s)) {
                    if (NumberUtil.parseToDouble(s.toString(), 0) > 99999.99) {
                        editMaxPrice.setText("99999.99");
                        editMaxPrice.setSelection(editMaxPrice.getText().toString().length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        exitDialog = new GeneralSecondDialog(this);
        exitDialog.setMsg(R.string.expert_buy_content_exit);
        exitDialog.setComfireListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                scrollToFinishActivity();
            }
        });
    }

    private void loadOldDate() {
        // setText fires the content watcher, which restyles the button; the background is then
        // forced to the active look below regardless of length.
        editContent.setText(expertBuyBean.content);
        editContent.setSelection(editContent.getText().toString().trim().length());
        tvAdd.setBackground(getResources().getDrawable(R.drawable.shape_8px_corners_blue_bg));

        // Going through setText lets the count watcher clamp the stored count and set both button
        // states.
        etGoodsNum.setText(expertBuyBean.goodsNum + "");
        etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
        if (!StringUtil.isEmpty(expertBuyBean.priceRange)) {
            // Reverses the format built in createData: the currency prefix, the localized above
            // word and all spaces are stripped and the rest is split on the dash, e.g. CN
            // ￥10.00-20.00 gives 10.00 and 20.00, while a single bound fills only the minimum
            // field.
            String str = expertBuyBean.priceRange.replace("CN ￥", "").replace(getString(R.string.above), "").replace(" ", "");
            String[] strings = str.split("-");
            if (strings.length == 2) {
                editMinPrice.setText(strings[0]);
                editMaxPrice.setText(strings[1]);
            } else {
                editMinPrice.setText(strings[0]);
            }
        }
        mUploadFragment.addNetImages(expertBuyBean.pics);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Decrementing goes through setText, so the count watcher also runs and moves the cursor;
        // an empty field is reset to 1 instead.
        if (id == R.id.img_num_reduce) {
            if (!StringUtil.isEmpty(etGoodsNum.getText().toString())) {
                int num = NumberUtil.parseToInt(etGoodsNum.getText().toString(), 0);
                if (num == 1) {
                    ToastUtil.show(R.string.sub_remind);
                } else {
                    num--;
                    etGoodsNum.setText(num + "");
                    if (num == 1) {
                        imgReduceNum.setEnabled(false);
                    } else {
                        imgReduceNum.setEnabled(true);
                    }
                }
            } else {
                etGoodsNum.setText("1");
                etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
            }
        } else if (id == R.id.img_num_add) {
            if (!StringUtil.isEmpty(etGoodsNum.getText().toString())) {
                int num = NumberUtil.parseToInt(etGoodsNum.getText().toString(), 0);
                // The cap of 999 matches the count watcher; at the cap a toast is shown instead of
                // incrementing.
                if (num < 999) {
                    num++;
                    etGoodsNum.setText(num + "");
                    etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
                    if (num == 999) {
                        imgAddNum.setEnabled(false);
                    } else {
                        imgAddNum.setEnabled(true);
                    }
                } else {
                    ToastUtil.show(R.string.add_remind);
                }
            } else {
                etGoodsNum.setText("1");
                etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
            }
        } else if (id == R.id.tv_add) {   //提交
            // Validation covers only the description; count and prices are normalized inside
            // createData.
            if (checkData()) {
                createData();
            }
        }
    }

    private boolean checkData() {
        // An empty or whitespace-only description gets its own message; otherwise fewer than 8
        // trimmed characters fails.
        if (StringUtil.isEmpty(editContent.getText().toString().trim())) {
            ToastUtil.show(R.string.expert_buy_add_empty_toast);
            return false;
        } else if (editContent.getText().toString().trim().length() < 8) {
            ToastUtil.show(R.string.content_limit);
            return false;
        }
        return true;
    }


    private void createData() {
        ExpertBuyCreateBean expertBuyCreateBean = new ExpertBuyCreateBean();
        expertBuyCreateBean.content = editContent.getText().toString().trim();
        //购买数量
        if (StringUtil.isEmpty(etGoodsNum.getText().toString())) {
            // An empty count field is submitted as 1.
            expertBuyCreateBean.goodsNum = 1;
        } else {
            expertBuyCreateBean.goodsNum = NumberUtil.parseToInt(etGoodsNum.getText().toString(), 0);
        }


        StringBuilder sb = new StringBuilder();
        // Before the swap below, max holds the minimum field and min the maximum field; min
        // defaults to -1 when the maximum field is empty or unparsable.
        String minPriceText = editMinPrice.getText().toString();
        String maxPriceText = editMaxPrice.getText().toString();
        double max = StringUtil.getDouble(minPriceText, 0);
        double min = StringUtil.getDouble(maxPriceText, -1);
        // Swaps unless both bounds are positive and the minimum field holds the smaller value, so
        // min ends as the lower bound whenever both are positive. Traces: minimum 10, maximum 20
        // gives max 10, min 20, swapped to min 10, max 20; minimum 20, maximum 10 needs no swap;
        // only minimum 10 gives min -1, swapped to min 10, max -1; only maximum 20 gives max 0,
        // swapped to min 0, max 20; both empty ends at min 0, max -1.
        if (!(min > 0) || !(max > 0) || !(max > min)) {
            double t = min;
            min = max;
            max = t;
        }
        // A positive max yields a range, or a single value with the above word when both bounds
        // are equal, placed as a suffix in Chinese and as a prefix otherwise. A max of 0 or -1
        // means only a lower bound, formatted the same way in the else branch.
        if (max > 0) {
            sb.append("CN ￥" + NumberUtil.toCeilStringWith2Point(min));
            if (min != max) {
                sb.append("-" + NumberUtil.toCeilStringWith2Point(max));
            } else {
                if (LanguageManager.isChinese()) {
                    sb.append(getString(R.string.above));
                } else {

                    // Inserted at the start with no separating space, unlike the lower-bound-only
                    // branch below, which adds one.
                    sb.insert(0, getString(R.string.above));
                }
            }
        } else {
            if (LanguageManager.isChinese()) {
                sb.append("CN ￥" + NumberUtil.toCeilStringWith2Point(min) + getString(R.string.above));
            } else {
                sb.append(getString(R.string.above) + " CN ￥" + NumberUtil.toCeilStringWith2Point(min));
            }
        }
        expertBuyCreateBean.priceRange = sb.toString();

        // The result is withheld while uploads are unfinished; the bean built so far is discarded
        // and the user must tap submit again.
        if (!mUploadFragment.isReady(0)) {
            ToastUtil.show(R.string.image_uploading);
            return;
        }
        List<UploadFileBean> imgList = mUploadFragment.getUploadFileList();
        ArrayList<String> tempImgList = new ArrayList<>();
        // Only entries with a non-empty netFileUrl are sent; entries without a server URL are
        // dropped.
        for (int i = 0; i < imgList.size(); i++) {
            UploadFileBean bean = imgList.get(i);
            if (!StringUtil.isEmpty(bean.netFileUrl)) {
                tempImgList.add(bean.netFileUrl);
            }
        }
        expertBuyCreateBean.pics = tempImgList;
        Intent intent = new Intent();
        // The result key is "expertBuyCreateBean", distinct from EXPERTBUYBEAN used for the input,
        // so the caller must read this key.
        intent.putExtra("expertBuyCreateBean", expertBuyCreateBean);
        if (updatePosition != -1) {
            intent.putExtra(UPDATE_POSITION, updatePosition);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onBackKeyPress() {
        // Any image or non-blank description shows the confirmation dialog, whose confirm button
        // finishes the screen; whitespace-only text counts as empty.
        if (mUploadFragment.getImageCount() > 0 || (editContent.getText().toString().trim().length() != 0)) {
            exitDialog.show();
            return true;
        }
        return false;
    }
}
