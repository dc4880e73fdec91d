/*
 * Four independent string lists named symbol, domain, keyword and alicode, with no logic of their
 * own.
 */
package com.telvatia.pelsavel.http.bean.home;

import java.util.List;

public class SuperCodeConfigBean {

    public List<String> symbol;
    public List<String> domain;
    public List<String> keyword;
    public List<String> alicode;
}
