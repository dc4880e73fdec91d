/*
 * Opens the right goods detail screen for three entry points: the index, the new index and daigou
 * search. The choice depends on numeric business type, subtype and channel codes. Native and web
 * daigou pages take daigouGLGoodsId through JumpManager. Kami, virtual charge and cooperation
 * pages take kamiGoodsId through SimpleJumpManager. A null context returns early. Unmatched
 * combinations open nothing, except in search, where unlisted types fall back to the native daigou
 * page.
 */
package com.telvatia.pelsavel.model.manager;

import android.content.Context;

import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;

public class GoodsDetailManager {

    //首页跳转商品详情
    public static void goIndexGoodsDetail(Context mContext,
                                          int businessType,
                                          int businessSubType,
                                          String daigouGLGoodsId,
                                          String kamiGoodsId){
        if (mContext==null){
            return;
        }
        // Type 1 opens the native page and type 2 the web view, both with daigouGLGoodsId. For
        // example, type 6 with subtype 4 opens the kami page like subtype 1, while type 6 with
        // subtype 3 opens nothing.
        if (businessType==1){
            JumpManager.goDaigouNative(mContext,daigouGLGoodsId);
        }
        else if (businessType==2){
            JumpManager.goDaigouWebView(mContext,daigouGLGoodsId);
        }
        else if (businessType==6){
            if (businessSubType==1){//卡密
                SimpleJumpManager.goGoodsDetailKami(mContext,kamiGoodsId);
            }
            else if (businessSubType==4){
                SimpleJumpManager.goGoodsDetailKami(mContext,kamiGoodsId);
            }
            else if (businessSubType==2){//话费
                SimpleJumpManager.goGoodsDetailVirtualCharge(mContext,kamiGoodsId);
            }
        }
        else if (businessType==5){
            // Subtypes 2, 3 and 4 all open the cooperation page, and any other subtype does
            // nothing.
            if (businessSubType==2){
                SimpleJumpManager.goGoodsDetailCooperation(mContext,kamiGoodsId);
            }
            else if (businessSubType==3){
                SimpleJumpManager.goGoodsDetailCooperation(mContext,kamiGoodsId);
            }
            else if (businessSubType==4){
                SimpleJumpManager.goGoodsDetailCooperation(mContext,kamiGoodsId);
            }
        }
    }

    //新首页跳转商品详情
    public static void goNewIndexGoodsDetail(Context mContext,
                                                  int businessType,
                                                  int businessSubType,
                                                  int channelType,
                                                  String daigouGLGoodsId,
                                                  String kamiGoodsId){
        if (mContext==null){
            return;
        }
        // Type 1 here is split by channelType, not subtype. Channel 1 opens the native page, and
        // channels 2 to 4 open the cooperation page with kamiGoodsId.
        if (businessType==1){
            if (channelType==1){
                JumpManager.goDaigouNative(mContext,daigouGLGoodsId);
            }
            else if (channelType==2){
                SimpleJumpManager.goGoodsDetailCooperation(mContext,kamiGoodsId);
            }
            else if (channelType==3){
                SimpleJumpManager.goGoodsDetailCooperation(mContext,kamiGoodsId);
            }
            else if (channelType==4){
                SimpleJumpManager.goGoodsDetailCooperation(mContext,kamiGoodsId);
            }
        }
        else if (businessType==2){
            if (businessSubType==1){//卡密
                SimpleJumpManager.goGoodsDetailKami(mContext,kamiGoodsId);
            }
            else if (businessSubType==2){//话费
                SimpleJumpManager.goGoodsDetailVirtualCharge(mContext,kamiGoodsId);
            }
        }

    }

    //代购搜索跳转商品详情
    public static void goDaigouSearchGoodsDetail(Context mContext,
                                                 int businessType,
                                                 int businessSubType,
                                                 String daigouGLGoodsId,
                                                 String kamiGoodsId){
        if (mContext==null){
            return;
        }
        // Types 1 and 2 open nothing from search
        if (businessType==1 || businessType==2){
            return;
        }
        // Type 10 and every type not handled below open the native page. For example, type 7
        // reaches the else branch and opens the native page with daigouGLGoodsId.
        if (businessType==10){
            JumpManager.goDaigouNative(mContext,daigouGLGoodsId);
        }
        else if (businessType==6){
            if (businessSubType==1){//卡密
                SimpleJumpManager.goGoodsDetailKami(mContext,kamiGoodsId);
            }
            else if (businessSubType==4){
                SimpleJumpManager.goGoodsDetailKami(mContext,kamiGoodsId);
            }
            else if (businessSubType==2){//话费
                SimpleJumpManager.goGoodsDetailVirtualCharge(mContext,kamiGoodsId);
            }
        }
        else if (businessType==5){
            if (businessSubType==2 || businessSubType==4 || businessSubType==3){
                SimpleJumpManager.goGoodsDetailCooperation(mContext,kamiGoodsId);
            }
        }
        else {
            JumpManager.goDaigouNative(mContext,daigouGLGoodsId);
        }
    }
}
