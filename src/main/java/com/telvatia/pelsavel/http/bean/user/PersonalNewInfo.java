/*
 * Avatar, user id string and a paymentCompleted flag.
 */
package com.telvatia.pelsavel.http.bean.user;

public class PersonalNewInfo {

    public String avatar;
    public String userId;
    public boolean paymentCompleted;
}
