/*
 * Turns a SignBean into the point task rows shown in the sign-in dialog. Each row's task name,
 * point text and button label are looked up from string resources when the row is built. The
 * button label is the finished text or the go-to text depending on isFinished. transfer always
 * adds the tasks in one fixed order, each tagged with its GOTOTYPE.
 */
package com.telvatia.pelsavel.model.bean;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.SignBean;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到弹窗中的积分任务
 */
public class SignPointBean {

    /**
     * One value per task row, in the same order that transfer adds the rows.
     */
    public enum GOTOTYPE {
        ISVE,           //验证邮箱
        ISIP,           //完善个人信息
        ISFSP,          //首次代购下单
        ISFSS,          //首次签收
        ISFS,           //首次提交运单
        ISFIRSTSHARE    //首次分享
    }

    public int imgId;
    public String taskName;
    public String taskPoint;
    public String gotoName;
    public boolean isFinished;
    public GOTOTYPE gotoType;

    /**
     * Strings are read through ResourceUtil at construction time, so rows built before a language
     * change keep the old text until they are rebuilt.
     */
    public SignPointBean(int imgId, int taskNameId, int taskPointId, boolean isFinished, GOTOTYPE gotoType) {
        this.imgId = imgId;
        this.taskName = ResourceUtil.getString(taskNameId);
        this.taskPoint = ResourceUtil.getString(taskPointId);
        this.gotoName = ResourceUtil.getString(isFinished ? R.string.mine_sign_finished : R.string.sign_task_goto);
        this.isFinished = isFinished;
        this.gotoType = gotoType;
    }

    /**
     * A null bean gives an empty list. Any other bean gives exactly six rows, one per GOTOTYPE,
     * each marked finished from the matching SignBean getter, e.g. isVe() for ISVE.
     */
    public static List<SignPointBean> transfer(SignBean bean) {
        List<SignPointBean> list = new ArrayList<>();
        if (bean == null) {
            return list;
        }
        list.add(new SignPointBean(R.drawable.icon_sign_task_ve, R.string.sign_task_ve, R.string.sign_task_ve_point, bean.isVe(), GOTOTYPE.ISVE));
        list.add(new SignPointBean(R.drawable.icon_sign_task_ip, R.string.sign_task_ip, R.string.sign_task_ip_point, bean.isIp(), GOTOTYPE.ISIP));
        list.add(new SignPointBean(R.drawable.icon_sign_task_fsp, R.string.sign_task_fsp, R.string.sign_task_fsp_point, bean.isFsp(), GOTOTYPE.ISFSP));
        list.add(new SignPointBean(R.drawable.icon_sign_task_fss, R.string.sign_task_fss, R.string.sign_task_fss_point, bean.isFss(), GOTOTYPE.ISFSS));
        list.add(new SignPointBean(R.drawable.icon_sign_task_fs, R.string.sign_task_fs, R.string.sign_task_fs_point, bean.isFs(), GOTOTYPE.ISFS));
        list.add(new SignPointBean(R.drawable.icon_sign_task_first_share, R.string.sign_task_first_share, R.string.sign_task_first_share_point, bean.isFirstShare(), GOTOTYPE.ISFIRSTSHARE));
        return list;
    }
}
