/*
 * A message entry button with an icon and an unread-count badge. The constructor inflates the
 * layout and reads the optional iconSrc attribute. onFinishInflate then finds the children, sizes
 * the icon by whether that attribute was given, hides the badge and installs the click handler.
 * The handler opens messages for a logged-in user and the login screen otherwise.
 * setUnReadMsgCount depends on the children found in onFinishInflate.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.pridalix.PridalixTextView;

public class MessageEntryView extends RelativeLayout {

    private PridalixTextView mTvMsgCount;
    private ImageView mImgMsg;

    /**
     * Resource id taken from the iconSrc attribute, or 0 when the attribute is absent.
     */
    private int mIconResource;

    public MessageEntryView(Context context) {
        this(context, null);
    }

    public MessageEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.view_message_entry, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageEntryView);
        mIconResource = typedArray.getResourceId(R.styleable.MessageEntryView_iconSrc, 0);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mImgMsg = findViewById(R.id.img_message);

        mTvMsgCount = findViewById(R.id.tv_msg_count);
        mTvMsgCount.setVisibility(View.GONE);

        // The cast requires the icon's parent in the layout to be a LinearLayout. A custom icon is
        // sized to dm60. Without one, the default selector drawable is shown at dm40.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImgMsg.getLayoutParams();
        if (mIconResource > 0) {
            mImgMsg.setImageResource(mIconResource);
            layoutParams.width = ResourceUtil.getDimen(R.dimen.dm60);
            layoutParams.height = ResourceUtil.getDimen(R.dimen.dm60);
        } else {
            layoutParams.width = ResourceUtil.getDimen(R.dimen.dm40);
            layoutParams.height = ResourceUtil.getDimen(R.dimen.dm40);
            mImgMsg.setImageResource(R.drawable.selector_mine_news);
        }
        mImgMsg.setLayoutParams(layoutParams);

        setOnClickListener(view -> {
            if (LoginUtils.isLogin(getContext())) {
                // The tracking event is posted before navigating, and only for logged-in users.
                TCEvent.postEvent("首页-", "置顶我的消息入口");
                Router.goMessage(getContext());
            } else {
                Router.goLogin(getContext());
            }
        });
    }

    /**
     * Counts from 1 to 99 show the number and 100 or more show "...". For example, 42 shows "42"
     * and 150 shows "...". Zero or a negative count hides the badge.
     */
    public void setUnReadMsgCount(int count) {
        setMsgNum(mTvMsgCount, count);
        mTvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void setMsgNum(TextView view, int num) {
        if (view == null) {
            return;
        }
        if (num <= 0) {
            view.setVisibility(View.GONE);
        } else {
            if (num < 100) {
                view.setVisibility(View.VISIBLE);
                view.setText(num + "");
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText("...");
            }
        }
    }

}
