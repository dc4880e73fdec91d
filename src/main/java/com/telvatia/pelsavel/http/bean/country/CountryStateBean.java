/*
 * Defines CountryBean, a serializable country record that prints itself as JSON. Beans are ordered
 * by comparing the first pinyin letter of each character in their Chinese names, position by
 * position.
 */
package com.telvatia.pelsavel.http.bean.country;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.storage.prefer.CharacterParser;

import java.io.Serializable;

public class CountryStateBean {

    public static class CountryBean implements Serializable, Comparable<CountryBean> {
        public int areaId;
        public int isSelectState;
        public String areaCnName;
        public String areaEnName;
        public String countryCode;

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        /**
         * Walks both names up to the shorter length; a null areaCnName on either side throws
         * NullPointerException. Example: 2- and 3-character names with matching initials compare
         * negative.
         */
        @Override
        public int compareTo(CountryBean o) {
            // compares the first pinyin letter of each character pair
            CharacterParser parser=new CharacterParser();

            char [] charList1 = areaCnName.toCharArray();
            char [] charList2 = o.areaCnName.toCharArray();
            // size is the shorter length, so indexing never runs past either array.
            int size = charList1.length > charList2.length ? charList2.length : charList1.length;

            for(int i=0;i<size;i++){
                String spell1 = parser.getSellingWithPolyphone(""+charList1[i]);
                String spell2 = parser.getSellingWithPolyphone(""+charList2[i]);
                char[] pinyin1 = spell1.toCharArray();
                char[] pinyin2 = spell2.toCharArray();
                // A character whose spelling comes back empty is skipped, not counted as a
                // difference.
                if(pinyin1.length>0&&pinyin2.length>0){
                    // Returns the raw difference of the initials: 'B' minus 'A' gives 1. Only its
                    // sign matters to Comparable callers.
                    int charAt = pinyin1[0]-pinyin2[0];
                    if(charAt!=0){
                        return charAt;
                    }
                }
            }
            // Equal initials over the shared length: the shorter name comes first, equal lengths compare as 0.
            return Integer.compare(charList1.length, charList2.length);
        }
    }
}
