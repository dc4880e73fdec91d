/* Stand-in for the E-Chat SDK's JiaoZi player fork (com.echat.jzvd, not served): the media engine a player drives. */
package com.echat.jzvd;

public abstract class JZMediaInterface {

    public JZDataSource jzDataSource;

    public abstract void prepare();

    public abstract void pause();

    public abstract void release();
}
