/*
 * Holds two arrays with the same three upload token paths; only UPLOAD_PATHS is a final reference.
 */
package com.landaria.echatsdk.utils;

public class ApiPaths {
    public static String[] uploadTokenPaths = {"/upload/token/1", "/upload/token/2", "/upload/token/3"};
    public static final String[] UPLOAD_PATHS = {"/upload/token/1", "/upload/token/2", "/upload/token/3"};
}
