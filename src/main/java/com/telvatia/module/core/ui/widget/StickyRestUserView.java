/*
 * Shows a dismissible notice bar that starts hidden and appears only when setContent gets
 * non-empty text, with an optional button that opens the given url in a web view.
 */
package com.telvatia.module.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.router.Router;

public class StickyRestUserView extends LinearLayout {

    private TextView mMsgTV;
    private View mContentView;
    private String url;

    public StickyRestUserView(Context context) {
        this(context, null);
    }

    public StickyRestUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyRestUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        mContentView = View.inflate(getContext(), R.layout.layout_sticky_rest_user, null);
        // The content is inflated without a parent and then added with full width and wrapped
        // height, so its layout params are set here rather than taken from the layout root.
        addView(mContentView, new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mMsgTV = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.v_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides this view; a later setContent with non-empty text shows it
                // again.
                setVisibility(GONE);
            }
        });

        findViewById(R.id.tv_scan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.goWebView(getContext(), null, url);
            }
        });
        setVisibility(GONE);
    }

    public void setContent(String content, String url){
        if(StringUtil.isEmpty(content)){
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Each line break is flattened to two spaces, so "a<br>b" becomes "a  b".
        mMsgTV.setText(content.replace("<br>", "  ").replace("</br>", "  ").replace("\n", "  "));
        this.url = url;
        // The scan button is hidden when url is empty; its click reads the url stored just above.
        findViewById(R.id.tv_scan).setVisibility(StringUtil.isEmpty(url) ? GONE : VISIBLE);
    }
}
