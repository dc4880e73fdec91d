/*
 * Describes a set of preview images, as a list of ImageUrls entries plus an int named current, and
 * can be read from JSON through Model. The three helper methods walk urls in list order and
 * collect clientFileId values, bigImg-to-clientFileId pairs, or bigImg values. When the null check
 * on urls throws NullPointerException, each helper returns an empty collection.
 */
package com.landaria.echatsdk.model;

import com.landaria.echatsdk.utils.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PreViewImageMesage extends Model{

    public List<ImageUrls> urls;

    public int current;

    public static PreViewImageMesage parseObject(String jsonString) {
        return Model.parseObject(jsonString, PreViewImageMesage.class);
    }

    /**
     * The list keeps the order of urls and includes null entries for images that have no
     * clientFileId.
     */
    public List<String> getAllClientFileIdList(){
        List<String> clientFileIds = new ArrayList<>();
        try {
            Preconditions.checkNotNull(urls);
        }catch (NullPointerException e){
            return clientFileIds;
        }
        for (ImageUrls imageUrl : urls) {
            clientFileIds.add(imageUrl.clientFileId);
        }
        return clientFileIds;
    }

    /**
     * 获取图片集合中的 图片地址：文件key
     */
    public LinkedHashMap<String,String> getUrlAndKeys(){
        // A LinkedHashMap keeps first-insertion order. If two images share a bigImg, the later
        // clientFileId replaces the earlier one while the key keeps its first position. For
        // example, entries (a,k1), (b,k2), (a,k3) give {a=k3, b=k2}.
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        try {
            Preconditions.checkNotNull(urls);
        }catch (NullPointerException e){
            return linkedHashMap;
        }
        for (ImageUrls imageUrl : urls) {
            linkedHashMap.put(imageUrl.bigImg,imageUrl.clientFileId);
        }
        return linkedHashMap;
    }

    /**
     * 获取所有的图片集合文件地址
     */
    public ArrayList<String> getImageUrls() {
        // Returns the bigImg values in list order, including duplicates and nulls. Unlike
        // getUrlAndKeys, no entries are merged.
        ArrayList<String> images = new ArrayList<>();
        try {
            Preconditions.checkNotNull(urls);
        }catch (NullPointerException e){
            return images;
        }
        for (ImageUrls imageUrl : urls) {
            images.add(imageUrl.bigImg);
        }
        return images;
    }

    public static class ImageUrls extends Model {
        public String smallImg;
        public String bigImg;
        public String sourceImg;
        public String fileName;
        public String identityKey;
        public String clientFileId;
        public String localFile;
        public int isOrignal;

        /**
         * Only bigImg and sourceImg are set here. The other strings stay null and isOrignal stays
         * 0.
         */
        public ImageUrls(String bigImg, String sourceImg) {
            this.bigImg = bigImg;
            this.sourceImg = sourceImg;
        }

        @Override
        public String toString() {
            return "ImageUrls{" +
                    "smallImg='" + smallImg + '\'' +
                    ", bigImg='" + bigImg + '\'' +
                    ", sourceImg='" + sourceImg + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", identitykey='" + identityKey + '\'' +
                    ", clientFileId='" + clientFileId + '\'' +
                    ", localFile='" + localFile + '\'' +
                    ", isOrignal=" + isOrignal +
                    '}';
        }
    }
}
