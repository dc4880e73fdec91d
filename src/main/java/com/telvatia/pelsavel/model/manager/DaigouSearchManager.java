/*
 * Keeps the search history as one CachePrefer string under "search", with entries joined by "@#23"
 * and the oldest first. A new term is appended, and a repeated term is moved to the end. When
 * exactly 40 entries are stored and the term is new, the 10 oldest are dropped before appending.
 */
package com.telvatia.pelsavel.model.manager;

import com.telvatia.pelsavel.storage.prefer.CachePrefer;

public class DaigouSearchManager {

    public static void saveToHistory(String search) {
        String spdata = CachePrefer.getInstance().getString("search", null);
        if (spdata != null) {
            // The separator is present only when at least two entries are stored.
            if (spdata.contains("@#23")) {
                String[] spl = spdata.split("@#23");
                boolean iscot = isContain(search, spl);
                if (iscot == false) {
                    // For example, 40 entries keep indexes 10 to 39, which is 30 entries, and the
                    // new term makes 31.
                    if (spl.length == 40) {
                        CachePrefer.getInstance().remove("search");
                        String newspdata = "";
                        for (int s = 0; s < spl.length; s++) {
                            if (s == 10) {
                                newspdata = spl[s];
                            } else if (s > 10) {
                                newspdata += "@#23" + spl[s];
                            }
                        }
                        newspdata += "@#23" + search;
                        CachePrefer.getInstance().setString("search", newspdata);
                    } else {
                        spdata += "@#23" + search;
                        CachePrefer.getInstance().setString("search", spdata);
                    }
                } else {
                    // A repeat search is moved to the end.
                    spdata = removeEntry(search, spl);
                    // removeEntry leaves a trailing separator, so the term is appended directly:
                    // "a@#23b@#23c" with search "b" becomes "a@#23c@#23b".
                    spdata += search;
                    CachePrefer.getInstance().setString("search", spdata);
                }
            } else {
                // With one stored entry, a repeat is written back to "search" as the only entry.
                if (spdata.equals(search)) {
                    CachePrefer.getInstance().setString("search", search);
                } else {
                    spdata += "@#23" + search;
                    CachePrefer.getInstance().setString("search", spdata);
                }
            }
        } else {
            // The first search is stored alone, without a separator.
            CachePrefer.getInstance().setString("search", search);
        }
    }

    /**
     * Drops every copy of search and ends each kept entry with the separator.
     */
    private static String removeEntry(String search, String[] spl) {
        StringBuilder rest = new StringBuilder();
        for (int i = 0; i < spl.length; i++) {
            if (!spl[i].equals(search)) {
                rest.append(spl[i]).append("@#23");
            }
        }
        return rest.toString();
    }

    /**
     * Matching is exact and case-sensitive.
     */
    private static boolean isContain(String search, String[] spl) {
        boolean iscot = false;
        for (int i = 0; i < spl.length; i++) {
            if (spl[i].equals(search) == true) {
                iscot = true;
                break;
            }
        }
        return iscot;
    }

}
