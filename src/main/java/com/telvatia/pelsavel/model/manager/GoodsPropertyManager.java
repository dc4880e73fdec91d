/*
 * Declares an empty GoodsPropertyManager class with no members.
 */
package com.telvatia.pelsavel.model.manager;

public class GoodsPropertyManager {

}
