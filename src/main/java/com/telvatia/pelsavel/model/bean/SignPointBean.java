package com.telvatia.pelsavel.model.bean;

public class SignPointBean {

    public int imgId;
    public String taskName;
    public String taskPoint;
    public String gotoName;
    public boolean isFinished;
    public GOTOTYPE gotoType;

    public enum GOTOTYPE {
        ISVE, ISIP, ISFSP, ISFSS, ISFS;
        public String ISFIRSTSHARE;
    }
}
