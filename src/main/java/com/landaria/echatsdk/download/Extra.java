/*
 * Extra result data handed to onResult; getFileMD5 always returns 0.
 */
package com.landaria.echatsdk.download;

public class Extra {
    public int getFileMD5() {
        return 0;
    }
}
