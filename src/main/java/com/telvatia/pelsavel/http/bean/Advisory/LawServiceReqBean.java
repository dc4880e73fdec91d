/*
 * Request body for a law service query: its type, contact email, description and pictures.
 */
package com.telvatia.pelsavel.http.bean.Advisory;

import java.util.List;

public class LawServiceReqBean {

    public String type;
    public String email;
    public String desc;
    public List<String> pics;

}
