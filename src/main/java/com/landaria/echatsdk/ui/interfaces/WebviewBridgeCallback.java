/*
 * Receives UI requests that arrive through the web view bridge: media display (image preview,
 * video, voice), text, option, card and link rendering, toasts and dialogs. It also covers window
 * and page state (title, url, progress, status, reload, close), chat, loading and new-message
 * events, and native services such as choosing media, reporting network type and location, and
 * opening URLs and files. Every method returns void, so implementations decide entirely how each
 * request reaches the screen.
 */
package com.landaria.echatsdk.ui.interfaces;

import com.landaria.echatsdk.model.DialogMessage;
import com.landaria.echatsdk.model.PreViewImageMesage;
import com.landaria.echatsdk.model.ToastMessage;
import com.landaria.echatsdk.model.VideoMessage;
import com.landaria.echatsdk.model.VoiceMessage;

public interface WebviewBridgeCallback {
    void showImagePreview(PreViewImageMesage message);
    void showVideo(VideoMessage message);
    void playVoice(VoiceMessage message);
    void showText(String text);
    void showOptions(String optionName,int  inputType,boolean complete,int count);
    void showToastMessage(ToastMessage message);
    void showCard(String  productName,String productImage,int  size,int  style);
    void showLink(String message,String linkUrl,String btnName);
    void closeWindow();
    void hideLoading();
    void setTitle(String title);
    void setUrl(String url);
    void setProgress(int progress);
    void setStatus(final int status);
    void reload();
    void showDialogMessage(DialogMessage dialogMessage);
    void onChatAction(String action);
    void onLoadingEvent(String state);
    void onNewMessage(String message);
    void chooseMedia(int code);
    void showDialog(DialogMessage dialogMessage);
    void showToast(ToastMessage toastMessage);
    void sendNetworkType();
    void playVideo(VideoMessage message);
    void previewImage(PreViewImageMesage message);
    void sendLocation();
    void openUrl(String url, String openModal, int flights, int isThird);
    void openFile(String cbName, String clientFileId, String localFile);
}
