/*
 * Flattens phone codes, grouped under a popular list and one list per letter A to Z, into a single
 * row list. transfer walks the groups in fixed order, popular first and then A through Z. Each
 * non-null, non-empty group emits one header row followed by one row per code. Popular rows use
 * the common types and carry no title, while letter rows carry their letter as title on both
 * header and entries. Null or empty groups add nothing, so an absent letter leaves no empty
 * header.
 */
package com.telvatia.pelsavel.http.bean.country;

import java.util.ArrayList;
import java.util.List;

public class CountryPhotoCodeBean {

    /**
     * Group emitted first by transfer, using the common row types and no title string.
     */
    public List<CountryPhoneCode> popular;
    /**
     * Letter groups A to Z. A field left null is skipped the same way as an empty list.
     */
    public List<CountryPhoneCode> A;
    public List<CountryPhoneCode> B;
    public List<CountryPhoneCode> C;
    public List<CountryPhoneCode> D;
    public List<CountryPhoneCode> E;
    public List<CountryPhoneCode> F;
    public List<CountryPhoneCode> G;
    public List<CountryPhoneCode> H;
    public List<CountryPhoneCode> I;
    public List<CountryPhoneCode> J;
    public List<CountryPhoneCode> K;
    public List<CountryPhoneCode> L;
    public List<CountryPhoneCode> M;
    public List<CountryPhoneCode> N;
    public List<CountryPhoneCode> O;
    public List<CountryPhoneCode> P;
    public List<CountryPhoneCode> Q;
    public List<CountryPhoneCode> R;
    public List<CountryPhoneCode> S;
    public List<CountryPhoneCode> T;
    public List<CountryPhoneCode> U;
    public List<CountryPhoneCode> V;
    public List<CountryPhoneCode> W;
    public List<CountryPhoneCode> X;
    public List<CountryPhoneCode> Y;
    public List<CountryPhoneCode> Z;

    /**
     * Builds a new list on each call and never changes the fields. The size is the total of all
     * codes plus one header per non-empty group. Example: popular with 3 codes, A with 2 and all
     * else null gives 3+1+2+1 = 7 rows.
     */
    public List<CountryPhoneItem> transfer() {
        // 256 is only the starting capacity; the list grows past it if the groups hold more rows.
        List<CountryPhoneItem> list = new ArrayList<>(256);
        // The size check keeps an empty popular list from producing a header with no rows beneath
        // it.
        if (popular != null && popular.size() > 0) {
            // The common header has only its type set; title and phoneCode stay null.
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_COMMON_TITLE;
            list.add(title);
            // Adds popular codes in list order; order within a group is kept as given.
            for (int i = 0; i < popular.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                // Common entry rows leave title unset, so title is null on every common row.
                item.type = CountryPhoneItem.TYPE_COMMON_ITEM;
                item.phoneCode = popular.get(i);
                list.add(item);
            }
        }

        // Letter groups start here, so A rows follow the popular block directly.
        if (A != null && A.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "A";
            list.add(title);
            for (int i = 0; i < A.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                // Entries repeat their group's letter as title, so each row names its section
                // without looking back at the header.
                item.title = "A";
                item.phoneCode = A.get(i);
                list.add(item);
            }
        }


        // Example: with 2 popular codes and 3 A codes, the B header lands at index 7 (1+2 popular
        // rows, then 1+3 A rows).
        if (B != null && B.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "B";
            list.add(title);
            for (int i = 0; i < B.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "B";
                item.phoneCode = B.get(i);
                list.add(item);
            }
        }


        // If A and B are both null, the C header follows the popular block directly. It lands at
        // index 0 when popular is empty too.
        if (C != null && C.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "C";
            list.add(title);
            for (int i = 0; i < C.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "C";
                item.phoneCode = C.get(i);
                list.add(item);
            }
        }

        // Each letter block is guarded on its own, so a missing C does not stop D from being
        // emitted.
        if (D != null && D.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "D";
            list.add(title);
            for (int i = 0; i < D.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "D";
                item.phoneCode = D.get(i);
                list.add(item);
            }
        }


        // Blocks run in alphabet order, and that order alone sets the order of sections in the
        // output.
        if (E != null && E.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "E";
            list.add(title);
            for (int i = 0; i < E.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "E";
                item.phoneCode = E.get(i);
                list.add(item);
            }
        }

        // Entries are copied by reference: item.phoneCode is the same CountryPhoneCode object held
        // in the F list.
        if (F != null && F.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "F";
            list.add(title);
            for (int i = 0; i < F.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "F";
                item.phoneCode = F.get(i);
                list.add(item);
            }
        }

        // A G list holding one code yields two rows: the header and a single entry.
        if (G != null && G.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "G";
            list.add(title);
            for (int i = 0; i < G.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "G";
                item.phoneCode = G.get(i);
                list.add(item);
            }
        }

        // Every letter block repeats the same header-then-entries pattern. A change to the row
        // shape needs the same edit in all 26 letter blocks to keep sections consistent.
        if (H != null && H.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "H";
            list.add(title);
            for (int i = 0; i < H.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "H";
                item.phoneCode = H.get(i);
                list.add(item);
            }
        }


        if (I != null && I.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "I";
            list.add(title);
            for (int i = 0; i < I.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "I";
                item.phoneCode = I.get(i);
                list.add(item);
            }
        }

        // Only the list itself is null-checked. A null element inside J is still wrapped, giving
        // an entry row whose phoneCode is null.
        if (J != null && J.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "J";
            list.add(title);
            for (int i = 0; i < J.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "J";
                item.phoneCode = J.get(i);
                list.add(item);
            }
        }

        // transfer returns no section offsets. Where K starts can only be found by scanning the
        // rows' types or titles.
        if (K != null && K.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "K";
            list.add(title);
            for (int i = 0; i < K.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "K";
                item.phoneCode = K.get(i);
                list.add(item);
            }
        }

        // Header and entries share the title L, so only the type field tells them apart.
        if (L != null && L.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "L";
            list.add(title);
            for (int i = 0; i < L.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "L";
                item.phoneCode = L.get(i);
                list.add(item);
            }
        }

        // An empty M list and a null M field give the same result: no rows for M.
        if (M != null && M.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "M";
            list.add(title);
            for (int i = 0; i < M.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "M";
                item.phoneCode = M.get(i);
                list.add(item);
            }
        }

        // Example: N with 4 codes adds 5 rows, one TYPE_TITLE header and four TYPE_ITEM entries.
        if (N != null && N.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "N";
            list.add(title);
            for (int i = 0; i < N.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "N";
                item.phoneCode = N.get(i);
                list.add(item);
            }
        }

        // Rows are only appended, so O entries sit contiguously right after their header.
        if (O != null && O.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "O";
            list.add(title);
            for (int i = 0; i < O.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "O";
                item.phoneCode = O.get(i);
                list.add(item);
            }
        }

        // The P header precedes its entries, so the P entry count is the distance to the next
        // header or to the list end.
        if (P != null && P.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "P";
            list.add(title);
            for (int i = 0; i < P.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "P";
                item.phoneCode = P.get(i);
                list.add(item);
            }
        }

        // A null Q leaves later indexes unchanged; a non-empty Q shifts them by Q.size()+1.
        if (Q != null && Q.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "Q";
            list.add(title);
            for (int i = 0; i < Q.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "Q";
                item.phoneCode = Q.get(i);
                list.add(item);
            }
        }

        // Each row is a fresh CountryPhoneItem, so changing one row's fields does not affect
        // another row.
        if (R != null && R.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "R";
            list.add(title);
            for (int i = 0; i < R.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "R";
                item.phoneCode = R.get(i);
                list.add(item);
            }
        }

        // The title literal is written out by hand in each block; nothing derives it from the
        // field.
        if (S != null && S.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "S";
            list.add(title);
            for (int i = 0; i < S.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "S";
                item.phoneCode = S.get(i);
                list.add(item);
            }
        }

        // Example: if only S holds 2 codes and T holds 1, the T header sits at index 3.
        if (T != null && T.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "T";
            list.add(title);
            for (int i = 0; i < T.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "T";
                item.phoneCode = T.get(i);
                list.add(item);
            }
        }


        // U follows T and precedes V whether or not either neighbour is present.
        if (U != null && U.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "U";
            list.add(title);
            for (int i = 0; i < U.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "U";
                item.phoneCode = U.get(i);
                list.add(item);
            }
        }

        // Each entry holds V.get(i), read by index in the same order as the list.
        if (V != null && V.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "V";
            list.add(title);
            for (int i = 0; i < V.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "V";
                item.phoneCode = V.get(i);
                list.add(item);
            }
        }


        // W adds 1 + W.size() rows when it holds at least one code.
        if (W != null && W.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "W";
            list.add(title);
            for (int i = 0; i < W.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "W";
                item.phoneCode = W.get(i);
                list.add(item);
            }
        }


        // In this method, titles on letter rows are always a single uppercase letter from A to Z.
        if (X != null && X.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "X";
            list.add(title);
            for (int i = 0; i < X.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "X";
                item.phoneCode = X.get(i);
                list.add(item);
            }
        }


        // If all 27 groups held codes, the rows would total 27 headers plus every code.
        if (Y != null && Y.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "Y";
            list.add(title);
            for (int i = 0; i < Y.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "Y";
                item.phoneCode = Y.get(i);
                list.add(item);
            }
        }


        // Z is the last group, so its rows, if any, close the list.
        if (Z != null && Z.size() > 0) {
            CountryPhoneItem title = new CountryPhoneItem();
            title.type = CountryPhoneItem.TYPE_TITLE;
            title.title = "Z";
            list.add(title);
            for (int i = 0; i < Z.size(); i++) {
                CountryPhoneItem item = new CountryPhoneItem();
                item.type = CountryPhoneItem.TYPE_ITEM;
                item.title = "Z";
                item.phoneCode = Z.get(i);
                list.add(item);
            }
        }


        // An all-empty bean yields an empty list, never null.
        return list;
    }

}
