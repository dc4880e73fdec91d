/*
 * Describes one membership level entry: image path, name, level number and point threshold, filled
 * by field name.
 */
package com.telvatia.pelsavel.http.bean.user.member;

public class LevelListBean {

    /**
     * img : /imgs/points/levelRules.png
     * name : 铜牌会员
     * level : 0
     * point : 0
     */

    public String img;
    public String name;
    public int level;
    public int point;

    // 自定义数据
    public LevelListBean() {
    }

    public LevelListBean(int point) {
        this.point = point;
    }
}
