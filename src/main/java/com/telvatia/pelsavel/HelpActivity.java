/*
 * Runs the help screen, sending six views to one click handler. The back view finishes through the
 * swipe-back scroll, and the service view opens the online service screen. One contact view copies
 * a fixed number to the clipboard and shows a toast, and the phone view opens the dialer with a
 * number filled in. Two views open an email chooser through sendEmail. onResume and onPause report
 * the start and end of the page to TCAgent.
 */
package com.telvatia.pelsavel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.db.DBManager;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.other.OnlineServiceActivity;
import com.telvatia.pelsavel.mine.personal.bean.UserInfoBean;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

/**
 * 帮助中心
 */
public class HelpActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initClickListeners();
    }

    private void initClickListeners() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.help_text_service).setOnClickListener(this);
        findViewById(R.id.help_text_qq).setOnClickListener(this);
        findViewById(R.id.help_text_email).setOnClickListener(this);
        findViewById(R.id.help_text_phone).setOnClickListener(this);
        findViewById(R.id.help_rel_bottom).setOnClickListener(this);
    }

    /**
     * Puts the text on the clipboard as plain text labelled "data", replacing whatever was there
     * as the primary clip.
     */
    public void copy(String s) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("data", s);
        cm.setPrimaryClip(clipData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                scrollToFinishActivity();
                break;
            case R.id.help_text_service:
                Intent i = new Intent(this, OnlineServiceActivity.class);
                startActivity(i);
                break;
            case R.id.help_text_qq:
                copy("10000000");
                ToastUtils.showToast(this, R.string.help_copy);
                break;
            case R.id.help_text_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so the user must
                // still press call and no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000000000"));
                startActivity(intent);
                break;
            case R.id.help_text_email:
                // The two email entries differ only in the recipient, and both go through
                // sendEmail.
                sendEmail("service@shop.example");
                break;
            case R.id.help_rel_bottom:
                sendEmail("ceo@shop.example");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must be the same string as in onPause, so that TCAgent can pair the start
        // and end of this page.
        TCAgent.onPageStart(this, "帮助中心");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "帮助中心");
    }

    /**
     * Builds a mailto ACTION_SENDTO intent, which only email apps handle. If a user is logged in
     * and the local database returns a user row, that user's name becomes the subject. If no one
     * is logged in, or no row comes back, the subject falls back to "shopapp". The database helper
     * is opened only in the logged-in branch and closed there after the query.
     */
    public void sendEmail(String to) {
        Uri uri = Uri.parse("mailto:" + to);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        if (LoginUtils.isLogin(HelpActivity.this)) {
            DBManager dbManager = new DBManager(HelpActivity.this);
            UserInfoBean infoBean = dbManager.queryUser();
            if (infoBean != null) {
                it.putExtra(Intent.EXTRA_SUBJECT, infoBean.getUser_Name());
            } else {
                it.putExtra(Intent.EXTRA_SUBJECT, "shopapp");
            }
            dbManager.closeDB();
        } else {
            it.putExtra(Intent.EXTRA_SUBJECT, "shopapp");
        }
        // Wrapping the intent in a chooser makes the system ask which app to use each time, with
        // the title from help_email_select.
        startActivity(Intent.createChooser(it, getString(R.string.help_email_select)));
    }

}
