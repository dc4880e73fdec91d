/*
 * Checked exception that carries a server status and message from parsing to onError.
 */
package com.telvatia.pelsavel.http.callback;

class TempException extends Exception {

    public int status;
    public String msg;

    public TempException(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
