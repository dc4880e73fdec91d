/*
 * Int collection flag plus a nested collectionInfo whose only field is an id string.
 */
package com.telvatia.pelsavel.http.bean.user;

public class IsCollectionBean {

    /**
     * isCollection : 1
     */

    public int isCollection;
    public CollectionInfoBean collectionInfo;


    public static class CollectionInfoBean {
        public String id;
    }
}
