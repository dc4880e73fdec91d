/*
 * Photo-viewer overlay with two copies of each action button: an expandable panel (linOperation)
 * and a compact bottom bar (linBottomOperations). Every click lands in onClick, which maps each
 * pair of ids to one CallBack method, opens a share dialog, or toggles the panel through
 * showDetail and hideDetails. mShowingDetail is the shared toggle state. Those two methods flip
 * it, notify the optional OnShowingListener and run a 300 ms slide of the panel over mDetailHeight
 * pixels. Callback buttons do nothing until setCallBack is given a non-null callback. setView,
 * isNeedBuyFinePhotoService and showRule decide which buttons show in both bars.
 */
package com.telvatia.pelsavel.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.common.ImageScanActivity;

public class ImageScanOperationView extends RelativeLayout implements View.OnClickListener {


    private LinearLayout linOperation;
    /**
     * Slide distance in pixels, read from a dimension resource in initViews. When shown, the panel
     * starts this far below its laid-out position; when hidden, it ends there.
     */
    private int mDetailHeight;
    private RelativeLayout relFinePhoto;
    private RelativeLayout relComplaintInspector;
    private RelativeLayout relBottomFinePhoto;
    private RelativeLayout relBottomComplaint;
    private View ruleView1, ruleView2;

    /**
     * Host-supplied handlers; onClick calls each method for both the panel copy and the bottom-bar
     * copy of its button.
     */
    public interface CallBack {
        void gotoFinePhoto();
        void goRule();
        void complaintInspector();
        void savePhoto();
        void tipInspector();
        void tipPhotographer();
    }
    /**
     * Told true when the panel starts opening and false when it starts closing, before the
     * animation begins.
     */
    public interface OnShowingListener {
        void onShowing(boolean show);
    }

    public ImageScanOperationView(Context context) {
        this(context, null);
    }

    public ImageScanOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private LinearLayout linBottomOperations;
    private RelativeLayout relBottomSavePhoto, relSavePhoto;
    private RelativeLayout relTipInspector, relBottomTipInspector;
    private TextView tvTipWho;
    private RelativeLayout relTipPhotographer, relBottomTipPhotographer;
    private TextView tvTipPhotographer;


    public ImageScanOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Looks up each button and registers this view as its click listener. onClick tells the
     * buttons apart only by id, so a new button also needs a case there.
     */
    private void initViews() {
        View view = View.inflate(getContext(), R.layout.layout_image_scan_view, this);

        linOperation = view.findViewById(R.id.lin_operation);
        mDetailHeight = getResources().getDimensionPixelOffset(R.dimen.dm352);

        RelativeLayout relBottomSwitch = view.findViewById(R.id.rel_switch);
        relBottomSwitch.setOnClickListener(this);

        imgSwitch = view.findViewById(R.id.img_switch);
        linBottomOperations = view.findViewById(R.id.lin_operations);

        relFinePhoto = view.findViewById(R.id.rel_fine_photo);
        relFinePhoto.setOnClickListener(this);

        relBottomFinePhoto = view.findViewById(R.id.rel_bottom_finePhoto);
        relBottomFinePhoto.setOnClickListener(this);

        relComplaintInspector = view.findViewById(R.id.rel_complaint_inspector);
        relComplaintInspector.setOnClickListener(this);

        relBottomComplaint = view.findViewById(R.id.rel_bottom_complaint);
        relBottomComplaint.setOnClickListener(this);

        // Inflating with a root returns that root, so view and this are the same object here and
        // both lookups search the same tree.
        relTipInspector = findViewById(R.id.rel_tip_inspector);
        relTipInspector.setOnClickListener(this);

        tvTipWho = view.findViewById(R.id.tv_tip_who);

        relBottomTipInspector = view.findViewById(R.id.rel_bottom_tip_inspector);
        relBottomTipInspector.setOnClickListener(this);

        relTipPhotographer = view.findViewById(R.id.rel_tip_photographer);
        relTipPhotographer.setOnClickListener(this);
        tvTipPhotographer = view.findViewById(R.id.tv_tip_photographer);


        relBottomTipPhotographer = view.findViewById(R.id.rel_bottom_tip_photographer);
        relBottomTipPhotographer.setOnClickListener(this);

        relSavePhoto = view.findViewById(R.id.rel_save_photo);
        relSavePhoto.setOnClickListener(this);

        relBottomSavePhoto = view.findViewById(R.id.rel_bottom_save_photo);
        relBottomSavePhoto.setOnClickListener(this);

        // The share buttons are not kept in fields; they only need the click listener.
        view.findViewById(R.id.rel_share_photo).setOnClickListener(this);
        view.findViewById(R.id.rel_bottom_share_photo).setOnClickListener(this);

        ruleView1 = view.findViewById(R.id.rl_rule);
        ruleView2 = view.findViewById(R.id.rl_rule_1);

        ruleView1.setOnClickListener(this);
        ruleView2.setOnClickListener(this);

    }

    private CallBack mCallBack;

    /**
     * A null callback is ignored, so the previous callback and tip label stay. Otherwise isQua
     * picks which string resource the tip button shows.
     */
    public void setCallBack(CallBack callBack, boolean isQua) {
        if (callBack != null) {
            mCallBack = callBack;

            if (isQua){
                tvTipWho.setText(getContext().getString(R.string.tip_the_server));
            } else {
                tvTipWho.setText(getContext().getString(R.string.tip_the_inspector));
            }
        }
    }

    public CallBack getmCallBack() {
        return mCallBack;
    }

    /**
     * Hides the fine-photo buttons when isFinePhotographer is true, and shows the photographer-tip
     * buttons only when isOrderExpedited is true. Both bars always change together.
     */
    public void setView(boolean isFinePhotographer, boolean isOrderExpedited) {
        relFinePhoto.setVisibility(isFinePhotographer ? GONE : VISIBLE);
        relBottomFinePhoto.setVisibility(isFinePhotographer ? GONE : VISIBLE);

        if (isOrderExpedited) {
            relTipPhotographer.setVisibility(VISIBLE);
            relBottomTipPhotographer.setVisibility(VISIBLE);
        } else {
            relTipPhotographer.setVisibility(GONE);
            relBottomTipPhotographer.setVisibility(GONE);
        }
    }

    /**
     * Sets the same fine-photo buttons as setView, so whichever of the two methods runs last
     * decides their visibility.
     */
    public void isNeedBuyFinePhotoService(boolean buyService) {
        if (buyService) {
            relFinePhoto.setVisibility(VISIBLE);
            relBottomFinePhoto.setVisibility(VISIBLE);
        } else {
            relFinePhoto.setVisibility(GONE);
            relBottomFinePhoto.setVisibility(GONE);
        }
    }

    /**
     * Both rule entries follow the flag together.
     */
    public void showRule(boolean isAhthuRule) {
        ruleView1.setVisibility(isAhthuRule ? VISIBLE : GONE);
        ruleView2.setVisibility(isAhthuRule ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Each id pair shares one case, so panel and bottom-bar buttons behave the same; callback
        // cases are skipped while mCallBack is null.
        switch (v.getId()) {
            case R.id.rel_fine_photo :
            case R.id.rel_bottom_finePhoto:
                if (mCallBack != null) {
                    mCallBack.gotoFinePhoto();
                }
                break;
            // The switch button toggles on mShowingDetail: an open panel is hidden, a closed one
            // shown.
            case R.id.rel_switch :
                if (mShowingDetail) {
                    hideDetails();
                } else {
                    showDetail();
                }
                break;

            case R.id.rel_complaint_inspector :
            case R.id.rel_bottom_complaint:
                if (mCallBack != null) {
                    mCallBack.complaintInspector();
                }
                break;

            case R.id.rel_bottom_save_photo:
            case R.id.rel_save_photo:
                if (mCallBack != null) {
                    mCallBack.savePhoto();
                }
                break;

            case R.id.rel_tip_inspector:
            case R.id.rel_bottom_tip_inspector:
                if (mCallBack != null) {
                    mCallBack.tipInspector();
                }
                break;

            case R.id.rel_share_photo:
            case R.id.rel_bottom_share_photo:
                // Sharing needs no callback; it is handled inside this view.
                showShareDialog();
                break;
            case R.id.rel_tip_photographer:
            case R.id.rel_bottom_tip_photographer:
                if (mCallBack != null) {
                    mCallBack.tipPhotographer();
                }
                break;

            case R.id.rl_rule:
            case R.id.rl_rule_1:
                if (mCallBack != null) {
                    mCallBack.goRule();
                }
                break;

        }
    }

    /**
     * Acts only when this view's context is an ImageScanActivity itself; in any other context the
     * share click does nothing. The URL of the photo currently shown by the activity is handed to
     * the share dialog.
     */
    private void showShareDialog() {
        Context context = getContext();
        if (context instanceof ImageScanActivity) {
            ImageScanActivity activity = (ImageScanActivity) context;
            String url = activity.getCurrentPhotoBean().picUrl;
            JumpManager.showRedditShareDialog(getContext(), url);
        }
    }


    /**
     * Starts false, so the first switch press calls showDetail.
     */
    private boolean mShowingDetail;
    private OnShowingListener mOnShowingListener;

    /**
     * The early return keeps the listener from being told twice and keeps a running slide from
     * being restarted by a repeated call.
     */
    private void showDetail() {
        if (mShowingDetail) {
            return;
        }
        mShowingDetail = true;
        if (mOnShowingListener != null) {
            mOnShowingListener.onShowing(true);
        }

        imgSwitch.setImageResource(R.drawable.svg_close_2);

        // Slides from mDetailHeight pixels below the panel's laid-out place up to it.
        Animation animation = new TranslateAnimation(0, 0, mDetailHeight, 0);
        animation.setDuration(300);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // At animation start the panel becomes visible and the bottom bar is removed at
                // once, so only the panel is seen sliding in.
                linOperation.setVisibility(VISIBLE);
                linBottomOperations.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        linOperation.startAnimation(animation);
    }

    private ImageView imgSwitch;

    /**
     * Mirror of showDetail: guarded by the same flag, it notifies with false and restores the
     * up-arrow icon.
     */
    private void hideDetails() {
        if (!mShowingDetail) {
            return;
        }
        mShowingDetail = false;
        if (mOnShowingListener != null) {
            mOnShowingListener.onShowing(false);
        }

        imgSwitch.setImageResource(R.drawable.icon_arrow_up_white_1);


        // Reverse slide: from the laid-out place down by mDetailHeight pixels.
        Animation animation = new TranslateAnimation(0, 0, 0, mDetailHeight);
        animation.setDuration(300);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bottom bar reappears as soon as the slide starts.
                linBottomOperations.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is set GONE only at the end, so it stays on screen while sliding out.
                linOperation.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        linOperation.startAnimation(animation);
    }

    /**
     * Null is ignored, so this method cannot clear a listener once one is set.
     */
    public void setOnShowingDetailListener(OnShowingListener changedListener) {
        if (changedListener != null) {
            mOnShowingListener = changedListener;
        }
    }

}
