/*
 * Removes one keyword from the search history kept in CachePrefer under "search_order", where
 * entries are joined by SPLIT. An empty or missing history returns at once; otherwise the stored
 * string is rewritten, or the preference is removed when nothing would be left.
 */
package com.telvatia.pelsavel.model.manager.search;

import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.StringUtil;

public class MallSearchManager {

    private static final String SPLIT = "@#23";

    public static void removeSearchKey(String searchKey) {
        String SearchOrderHistory = CachePrefer.getInstance().getString("search_order", "");
        if (StringUtil.isEmpty(SearchOrderHistory)) {
            return;
        }
        // Three cases: the key after a delimiter (a later entry), the key as the whole history
        // (the only entry), or the key before a delimiter (the first entry). replace strips every
        // occurrence of the pattern, not just the first.
        if (SearchOrderHistory.contains(SPLIT + searchKey)) {
            String replaceValue = SearchOrderHistory.replace(SPLIT + searchKey, "");
            CachePrefer.getInstance().setString("search_order", replaceValue);
        } else if (SearchOrderHistory.equals(searchKey)) {
            CachePrefer.getInstance().remove("search_order");
        } else {
            String replaceValue = SearchOrderHistory.replace(searchKey + SPLIT, "");
            CachePrefer.getInstance().setString("search_order", replaceValue);
        }
    }
}
