/*
 * Profile update request with username, nickname, sex and birthday strings; toString returns its
 * fastjson text, leaving out null fields.
 */
package com.telvatia.pelsavel.http.bean.user;

import com.alibaba.fastjson.JSON;

public class UpdateUserReqBean {

    /**
     * sex : 女
     * birthday : 19944-444-44
     */

    public String username;
    public String nickName;
    public String sex;
    public String birthday;

    @Override
    public String toString() {
        String string = JSON.toJSONString(this);
        return string;
    }
}
