/*
 * Builds intents for the web view and the daigou home screen, opens a mail chooser and sends local
 * broadcasts. Both URL intents add an http scheme to URLs that contain no "http". The daigou path
 * also copies cart, name and titles into a DaigouBean from the locally stored platform list,
 * choosing the entry by keywords in the URL. It then passes the bean as fastjson text.
 */
package com.telvatia.pelsavel.utils.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.DaigouHomeActivity;
import com.telvatia.pelsavel.http.bean.daigou.DaigouBean;
import com.telvatia.pelsavel.model.manager.DaigouPlatformManager;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.module.core.ui.activity.WebViewActivity;

import java.util.List;

public class IntentFactory
{
    public static Intent getWebViewIntent(Context context, String title, String url)
    {
        Intent intent = new Intent(context, WebViewActivity.class);
        // A null or empty title or URL is left out of the extras rather than stored as empty.
        if (title != null && !"".equals(title))
            intent.putExtra("title", title);

        if (url != null && !"".equals(url))
        {
            if (url.startsWith("https://"))
                intent.putExtra("url", url);
            else
            {
                if (!url.contains("http") && url.startsWith("//"))
                    url = "http:" + url;
                else if (!url.contains("http"))
                    url = "http://" + url;
                intent.putExtra("url", url);
            }
        }
        return intent;
    }

    public static Intent getDaigouHomeIntent(Context context, String url){
        Intent intent = new Intent(context, DaigouHomeActivity.class);

        DaigouBean bean = new DaigouBean();
        List<DaigouBean> list = DaigouPlatformManager.getLocalPlatformInfo();
        // Platform fields are matched against the URL as passed, before a scheme is added; url
        // must not be null, because contains is called on it.
        initDaigouBean(list, bean, url);
        if (!url.contains("http") && url.startsWith("//")) {
            url = "http:" + url;
        } else if (!url.contains("http"))
            url = "http://" + url;
        bean.setUrl(url);
        // The bean travels as a JSON string under data, so the receiver must parse it back with
        // the same field names.
        intent.putExtra("data", JSON.toJSONString(bean));
        return intent;
    }

    /**
     * @param context
     * @param email
     * @param subject 邮件主题
     */
    public static void sendEmail(Context context, String email, String subject)
    {
        // Any exception, for example when no activity can take the chooser, is printed and
        // swallowed, so the caller gets no sign of failure.
        try
        {
            Uri uri = Uri.parse("mailto:" + email);
            // An empty subject becomes "Pridalix", so the putExtra check below always passes.
            if (StringUtil.isEmpty(subject))
                subject = "Pridalix";
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            if (!StringUtil.isEmpty(subject))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);//邮件主题
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.help_email_select)));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same chooser intent as sendEmail without starting it; it returns null when
     * building fails, so callers must check before starting it.
     */
    public static Intent getSendEmail(Context context, String email, String subject)
    {
        Intent intent = null;
        try
        {
            Uri uri = Uri.parse("mailto:" + email);
            if (StringUtil.isEmpty(subject))
                subject = "Pridalix";
            intent = new Intent(Intent.ACTION_SENDTO, uri);
            if (!StringUtil.isEmpty(subject))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);//邮件主题

            intent = Intent.createChooser(intent, context.getString(R.string.help_email_select));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            intent = null;
        }

        return intent;
    }

    /**
     * Copies cart, name, title and title_en from one entry of oldList into bean, picking the entry
     * by the first keyword found in url, in this order: taobao 0, tmall 1, jhs 2, jd 3, dangdang
     * 4, yhd 5, amazon 6, vip 7, then e22a.com or sjtm.me 0. Order matters, so a URL with both
     * taobao and jd takes entry 0. A keyword whose index is beyond the list falls through to the
     * later checks. With no match, or with a null oldList, bean keeps its fields.
     */
    public static void initDaigouBean(List<DaigouBean> oldList, DaigouBean bean, String url) {
        if (oldList != null) {
            if (url.contains("taobao") && oldList.size() > 0) {
                DaigouBean tBean = oldList.get(0);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("tmall") && oldList.size() > 1) {
                DaigouBean tBean = oldList.get(1);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("jhs") && oldList.size() > 2) {
                DaigouBean tBean = oldList.get(2);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("jd") && oldList.size() > 3) {
                DaigouBean tBean = oldList.get(3);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("dangdang") && oldList.size() > 4) {
                DaigouBean tBean = oldList.get(4);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("yhd") && oldList.size() > 5) {
                DaigouBean tBean = oldList.get(5);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("amazon") && oldList.size() > 6) {
                DaigouBean tBean = oldList.get(6);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("vip") && oldList.size() > 7) {
                DaigouBean tBean = oldList.get(7);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("e22a.com") && oldList.size() > 0) {
                DaigouBean tBean = oldList.get(0);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            } else if (url.contains("sjtm.me") && oldList.size() > 0) {
                DaigouBean tBean = oldList.get(0);
                bean.setCart(tBean.getCart());
                bean.setName(tBean.getName());
                bean.setTitle(tBean.getTitle());
                bean.setTitle_en(tBean.getTitle_en());
            }
        }
    }

    /**
     * 购物车通知
     */
    public static void sendCartChangeBroadCast(Context context){
        // Receivers must register for the exact action string cart_change on the same local
        // channel.
        BroadcastUtil.sendLocal(new Intent("cart_change"));
    }

    /**
     * 更新用户信息
     * @param context
     */
    public static void sendUserInfoChangeBroadCast(Context context){
        BroadcastUtil.sendLocal(new Intent("user_change"));
    }

    /**
     * 登录通知
     */
    public static void sendLoginSuccessBroadCast(){
        // Action login_success reaches only receivers registered through the same local channel.
        BroadcastUtil.sendLocal(new Intent("login_success"));
    }
    
}
