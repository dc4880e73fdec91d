/*
 * Wraps a single integer, lightAdd, taken from a community response.
 */
package com.telvatia.pelsavel.http.bean.home.community;

public class CommunityLoveBean {
    public int lightAdd;
}
