/*
 * Keeps a typed-keyword history as one SPLIT-joined string in CommonPrefer under "search", oldest
 * first and newest last. saveSearchKey appends or moves a key to the end and trims the list when
 * it reaches 40 entries. getHistoryKeys splits that string back into an array. removeSearchKey
 * works on a separate "search_order" preference, not on the entries that saveSearchKey writes.
 */
package com.telvatia.pelsavel.model.manager.search;

import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.StringUtil;

public class TransportSearchManager {

    private static final String SPLIT = "@#23";

    /**
     * Unlike the mall version, this does not test for an empty history. With nothing stored, the
     * else branch writes back an unchanged empty string.
     */
    public static void removeSearchKey(String searchKey) {
        String searchOrderHistory = CommonPrefer.getInstance().getString("search_order", "");
        if (searchOrderHistory.contains(SPLIT + searchKey)) {
            String replaceValue = searchOrderHistory.replace(SPLIT + searchKey, "");
            CommonPrefer.getInstance().setString("search_order", replaceValue);
        } else if (searchOrderHistory.equals(searchKey)) {
            CommonPrefer.getInstance().remove("search_order");
        } else {
            String replaceValue = searchOrderHistory.replace(searchKey + SPLIT, "");
            CommonPrefer.getInstance().setString("search_order", replaceValue);
        }
    }

    /**
     * Returns null rather than an empty array when nothing is stored, so callers must check for
     * null. SPLIT has no regex metacharacters, so split treats it literally. A single entry is
     * returned as a one-element array.
     */
    public static String[] getHistoryKeys() {
        String searchHistory = CommonPrefer.getInstance().getString("search", null);
        if (StringUtil.isEmpty(searchHistory)) {
            return null;
        }

        String records[] = null;
        if (searchHistory.contains(SPLIT)) {
            records = searchHistory.split(SPLIT);
        } else {
            records = new String[]{searchHistory};
        }
        return records;
    }

    /**
     * A null history stores the key alone. An existing key is moved to the end rather than
     * duplicated, and a new key is appended.
     */
    public static void saveSearchKey(String searchKey) {
        String searchHistory = CommonPrefer.getInstance().getString("search", null);
        if (null != searchHistory) {
            String records[] = null;
            String replaceValue = "";
            if (searchHistory.contains(SPLIT)) {
                records = searchHistory.split(SPLIT);
                if (!isContain(searchKey, records)) {
                    // The trim happens only at exactly 40 records. It keeps indices 10 to 39 (30
                    // entries) and appends the new key, giving 31. The string is rebuilt with
                    // index 10 first, so it has no leading delimiter.
                    if (records.length == 40) {
                        // 预防单词数量超出限制
                        CommonPrefer.getInstance().remove("search");
                        for (int i = 0; i < records.length; i++) {
                            if (i == 10) {
                                replaceValue = records[i];
                            } else if (i > 10) {
                                replaceValue += SPLIT + records[i];
                            }
                        }
                        replaceValue += SPLIT + searchKey;
                        CommonPrefer.getInstance().setString("search", replaceValue);
                    } else {
                        replaceValue = searchHistory + SPLIT + searchKey;
                        CommonPrefer.getInstance().setString("search", replaceValue);
                    }
                } else {
                    // 如果集合中已经存在此搜索词，那么就把其作为最新的搜索历史记录保存
                    for (String record : records) {
                        if (!record.equals(searchKey)) {
                            replaceValue += record + SPLIT;
                        }
                    }
                    replaceValue += searchKey;
                    CommonPrefer.getInstance().setString("search", replaceValue);
                }

            } else {
                // A repeated single entry is written back to "search" as the only entry.
                if (searchHistory.equals(searchKey)) {
                    CommonPrefer.getInstance().setString("search", searchKey);
                    return;
                }

                replaceValue = searchHistory + SPLIT + searchKey;
                CommonPrefer.getInstance().setString("search", replaceValue);
            }
        } else {
            // First save: no history exists yet.
            CommonPrefer.getInstance().setString("search", searchKey);
        }
    }

    /**
     * Linear scan using exact, case-sensitive equality. Returns true at the first match.
     */
    private static boolean isContain(String s, String strings[]) {
        boolean flag = false;
        for (String s1 : strings) {
            if (s1.equals(s)) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
