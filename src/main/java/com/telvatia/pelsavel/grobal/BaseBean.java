/*
 * Makes the http BaseBean available under the grobal package without adding anything.
 */
package com.telvatia.pelsavel.grobal;

public class BaseBean extends com.telvatia.pelsavel.http.bean.BaseBean {
}
