/*
 * A title with a list of tip strings.
 */
package com.telvatia.pelsavel.model.bean.request;

import java.util.ArrayList;
import java.util.List;

public class RiskBean {

    public String title;
    public List<String> tipList;

    /**
     * tipList starts empty rather than null, so callers can add to it straight away.
     */
    public RiskBean() {
        tipList = new ArrayList<>();
    }
}
