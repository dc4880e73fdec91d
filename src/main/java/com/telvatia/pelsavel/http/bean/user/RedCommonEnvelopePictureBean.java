/*
 * Six image strings: not-awarded, awards and event cover, each with an En variant.
 */
package com.telvatia.pelsavel.http.bean.user;

public class RedCommonEnvelopePictureBean {

    public String notAwarded;
    public String awards;
    public String notAwardedEn;
    public String awardsEn;
    public String eventCover;
    public String eventCoverEn;
}
