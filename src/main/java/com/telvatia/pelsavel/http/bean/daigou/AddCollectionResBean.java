/*
 * Response that holds the new collection entry's id as text.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class AddCollectionResBean {
    public String collectionId;
}
