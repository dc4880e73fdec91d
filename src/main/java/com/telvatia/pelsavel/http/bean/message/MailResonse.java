/*
 * Holds a list of MessageBeanV2 entries under the field name list.
 */
package com.telvatia.pelsavel.http.bean.message;

import java.util.List;

public class MailResonse {

    public List<MessageBeanV2> list;

}
