/*
 * Shows a preview of a list of image URLs. A single item fills one large image slot, while two or
 * more fill a row of up to three thumbnails. With more than three, a translucent view and a label
 * with the total count are also shown. setImagsData hides the image slots first and then reveals
 * only those it fills, so earlier content does not linger when the view is reused. Images load
 * through DdtImageLoader at 100 by 100 with a default placeholder.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

public class ShowThreePicsView extends LinearLayout {
    /**
     * View.inflate with this as the parent returns this view, so a listener set on rootView covers
     * the whole widget.
     */
    private View rootView;
    private LinearLayout linMutiplyImg;
    private ImageView imgFirst, imgSecond, imgThird;
    private ImageView imgSingle;
    private RelativeLayout relImgThird, relSingleMsg;
    private TextView tvPicsNum;
    private View viewTransparent;

    public ShowThreePicsView(Context context) {
        super(context);
        initView();
    }

    public ShowThreePicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShowThreePicsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        rootView = View.inflate(getContext(), R.layout.layout_three_pics, this);
        linMutiplyImg = rootView.findViewById(R.id.lin_multiply_img);
        imgFirst = rootView.findViewById(R.id.img_first);
        imgSecond = rootView.findViewById(R.id.img_second);
        relImgThird = rootView.findViewById(R.id.rel_img_third);
        imgThird = rootView.findViewById(R.id.img_third);
        tvPicsNum = rootView.findViewById(R.id.tv_pics_num);
        viewTransparent = rootView.findViewById(R.id.view_transparent);
        relSingleMsg = rootView.findViewById(R.id.rel_single_img);
        imgSingle = rootView.findViewById(R.id.img_single);


    }

    /**
     * A null listener is ignored, so passing null does not clear one that was set earlier.
     */
    public void setOnclickListener(View.OnClickListener onclickListener) {
        if (onclickListener != null) {
            rootView.setOnClickListener(onclickListener);
        }
    }

    /**
     * 展示图片
     */
    public void setImagsData(List<String> imgList) {
        linMutiplyImg.setVisibility(GONE);
        imgFirst.setVisibility(GONE);
        imgSecond.setVisibility(GONE);
        relImgThird.setVisibility(GONE);
        relSingleMsg.setVisibility(GONE);

        // When ArrayUtil.hasData is false, every slot stays hidden from the reset above.
        if (ArrayUtil.hasData(imgList)) {
            //大于1
            if (imgList.size() > 1) {
                linMutiplyImg.setVisibility(VISIBLE);
                relSingleMsg.setVisibility(GONE);
                int imgNum = 0;
                // The number of thumbnails is capped at three. For example, five URLs fill three
                // slots, and the count label below shows 5.
                if (imgList.size() > 3) {
                    imgNum = 3;
                } else {
                    imgNum = imgList.size();
                }
                for (int i = 0; i < imgNum; i++) {
                    if (i == 0) {
                        // An empty URL hides only its own slot, so ["a", "", "c"] shows the first
                        // and third thumbnails.
                        if (!StringUtil.isEmpty(imgList.get(i))) {
                            DdtImageLoader.loadImage(imgFirst, imgList.get(i), 100, 100, R.drawable.default_img);
                            imgFirst.setVisibility(VISIBLE);
                        } else {
                            imgFirst.setVisibility(GONE);
                        }

                    } else if (i == 1) {
                        if (!StringUtil.isEmpty(imgList.get(i))) {
                            DdtImageLoader.loadImage(imgSecond, imgList.get(i), 100, 100, R.drawable.default_img);
                            imgSecond.setVisibility(VISIBLE);
                        } else {
                            imgSecond.setVisibility(GONE);
                        }
                    } else if (i == 2) {
                        if (!StringUtil.isEmpty(imgList.get(i))) {
                            DdtImageLoader.loadImage(imgThird, imgList.get(i), 100, 100, R.drawable.default_img);
                            // The third image is shown or hidden through its container, which also
                            // holds the overlay and count label.
                            relImgThird.setVisibility(VISIBLE);
                        } else {
                            relImgThird.setVisibility(GONE);
                        }
                    }
                }
                if (imgList.size() > 3) {
                    viewTransparent.setVisibility(VISIBLE);
                    tvPicsNum.setVisibility(VISIBLE);
                    // The label is formatted with the full list size, not the number of thumbnails
                    // shown.
                    tvPicsNum.setText(String.format(getContext().getString(R.string.advisory_img_num), imgList.size() + ""));
                } else {
                    if (imgList.size() == 3) {
                        viewTransparent.setVisibility(GONE);
                        tvPicsNum.setVisibility(GONE);
                    } else if (imgList.size() == 2) {
                        relImgThird.setVisibility(GONE);
                    }
                }

            } else {
                linMutiplyImg.setVisibility(GONE);
                relSingleMsg.setVisibility(VISIBLE);

                DdtImageLoader.loadImage(imgSingle, imgList.get(0), 100, 100, R.drawable.default_img);
            }

        }
    }
}
