/*
 * One log message, optionally tied to a company and visitor, serialized by a new Gson instance on
 * each toJSON call.
 */
package com.landaria.echatsdk.logs.pub;

import com.google.gson.Gson;

/**
 * 一条日志的内容，以 JSON 存入日志记录；为空的字段不写出。
 */
public class LogContent {
    private Long companyId;
    private String visitorId;
    private String msg;

    public LogContent(String msg) {
        this.msg = msg;
    }

    public LogContent(Long companyId, String visitorId, String msg) {
        this.companyId = companyId;
        this.visitorId = visitorId;
        this.msg = msg;
    }

    public String toJSON() {
        // Default Gson skips null fields, so new LogContent("x") gives {"msg":"x"}.
        return new Gson().toJson(this);
    }
}
