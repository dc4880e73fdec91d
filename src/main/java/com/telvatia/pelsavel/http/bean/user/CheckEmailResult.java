/*
 * Wraps a single int result from an email check.
 */
package com.telvatia.pelsavel.http.bean.user;

public class CheckEmailResult {

    /**
     * result : 1
     */

    public int result;

}
