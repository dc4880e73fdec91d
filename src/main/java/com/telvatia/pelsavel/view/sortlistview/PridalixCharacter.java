/*
 * Groups country entries into alphabetical sections keyed by the first letter of a string
 * CharacterParser derives from each entry's Chinese name. Callers run init to create the 26 letter
 * buckets and the parser, and pass every entry through detailData. They then call addAllData to
 * sort each bucket and append one CountryContainer per bucket to a caller-supplied list, and
 * finally addOther to append a "#" section. The buckets are public shared state that persists
 * between calls, so one instance keeps accumulating entries until init runs again.
 */
package com.telvatia.pelsavel.view.sortlistview;

import com.telvatia.pelsavel.http.bean.country.CountryContainer;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.storage.prefer.CharacterParser;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PridalixCharacter {

    /**
     * There is one list per letter A to Z, and all are null until init runs. detailData adds to
     * them and addAllData sorts and reads them, and each list is published under the label
     * matching its name.
     */
    public List<CountryStateBean.CountryBean> A, B, C, D, E, F, G, H, I, J, K, L, M, N,
            O, P, Q, R, S, T, U, V, W, X, Y, Z;

    /**
     * Created in init and used only by detailData, to turn areaCnName into a string whose first
     * letter picks the bucket.
     */
    private CharacterParser characterParser;
    /**
     * Must run before detailData or addAllData, which otherwise hit null lists or a null parser.
     * Running it again replaces every bucket with an empty list, discarding entries grouped
     * earlier.
     */
    public void init() {
        A = new ArrayList<>();
        B = new ArrayList<>();
        C = new ArrayList<>();
        D = new ArrayList<>();
        E = new ArrayList<>();
        F = new ArrayList<>();
        G = new ArrayList<>();
        H = new ArrayList<>();
        I = new ArrayList<>();
        J = new ArrayList<>();
        K = new ArrayList<>();
        L = new ArrayList<>();
        M = new ArrayList<>();
        N = new ArrayList<>();
        O = new ArrayList<>();
        P = new ArrayList<>();
        Q = new ArrayList<>();
        R = new ArrayList<>();
        S = new ArrayList<>();
        T = new ArrayList<>();
        U = new ArrayList<>();
        V = new ArrayList<>();
        W = new ArrayList<>();
        X = new ArrayList<>();
        Y = new ArrayList<>();
        Z = new ArrayList<>();

        characterParser = new CharacterParser();
    }

    public void addAllData(List<CountryContainer> data) {

        // Sorts each bucket in place by the natural ordering of CountryStateBean.CountryBean,
        // which Collections.sort requires to be Comparable. The data list is only appended to,
        // never cleared, and the buckets keep their entries after this call.
        Collections.sort(A);//排序
        Collections.sort(B);
        Collections.sort(C);
        Collections.sort(D);
        Collections.sort(E);
        Collections.sort(F);
        Collections.sort(G);
        Collections.sort(H);
        Collections.sort(I);
        Collections.sort(J);
        Collections.sort(K);
        Collections.sort(L);
        Collections.sort(M);
        Collections.sort(N);
        Collections.sort(O);
        Collections.sort(P);
        Collections.sort(Q);
        Collections.sort(R);
        Collections.sort(S);
        Collections.sort(T);
        Collections.sort(U);
        Collections.sort(V);
        Collections.sort(W);
        Collections.sort(X);
        Collections.sort(Y);
        Collections.sort(Z);

        // Each bucket is checked with ArrayUtil.hasData before its container is added, and the
        // checks run A to Z, so sections appear alphabetically. For example, with entries only
        // under C and F, data gains a "C" container and then an "F" container.
        if(ArrayUtil.hasData(A)){
            data.add(new CountryContainer("A",A));
        }
        if(ArrayUtil.hasData(B)){
            data.add(new CountryContainer("B",B));
        }
        if(ArrayUtil.hasData(C)){
            data.add(new CountryContainer("C",C));
        }
        if(ArrayUtil.hasData(D)){
            data.add(new CountryContainer("D",D));
        }
        if(ArrayUtil.hasData(E)){
            data.add(new CountryContainer("E",E));
        }
        if(ArrayUtil.hasData(F)){
            data.add(new CountryContainer("F",F));
        }
        if(ArrayUtil.hasData(G)){
            data.add(new CountryContainer("G",G));
        }
        if(ArrayUtil.hasData(H)){
            data.add(new CountryContainer("H",H));
        }
        if(ArrayUtil.hasData(I)){
            data.add(new CountryContainer("I",I));
        }
        if(ArrayUtil.hasData(J)){
            data.add(new CountryContainer("J",J));
        }
        if(ArrayUtil.hasData(K)){
            data.add(new CountryContainer("K",K));
        }
        if(ArrayUtil.hasData(L)){
            data.add(new CountryContainer("L",L));
        }
        if(ArrayUtil.hasData(M)){
            data.add(new CountryContainer("M",M));
        }
        if(ArrayUtil.hasData(N)){
            data.add(new CountryContainer("N",N));
        }
        if(ArrayUtil.hasData(O)){
            data.add(new CountryContainer("O",O));
        }
        if(ArrayUtil.hasData(P)){
            data.add(new CountryContainer("P",P));
        }
        if(ArrayUtil.hasData(Q)){
            data.add(new CountryContainer("Q",Q));
        }
        if(ArrayUtil.hasData(R)){
            data.add(new CountryContainer("R",R));
        }
        if(ArrayUtil.hasData(S)){
            data.add(new CountryContainer("S",S));
        }
        if(ArrayUtil.hasData(T)){
            data.add(new CountryContainer("T",T));
        }
        if(ArrayUtil.hasData(U)){
            data.add(new CountryContainer("U",U));
        }
        if(ArrayUtil.hasData(V)){
            data.add(new CountryContainer("V",V));
        }
        if(ArrayUtil.hasData(W)){
            data.add(new CountryContainer("W",W));
        }
        if(ArrayUtil.hasData(X)){
            data.add(new CountryContainer("X",X));
        }
        if(ArrayUtil.hasData(Y)){
            data.add(new CountryContainer("Y",Y));
        }
        if(ArrayUtil.hasData(Z)){
            data.add(new CountryContainer("Z",Z));
        }
    }

    //add 其他
    public void addOther(List<CountryContainer> data) {

        // Call this after addAllData. The entry is added only when data passes ArrayUtil.hasData,
        // and appending it last places "#" after every letter section.
        if (ArrayUtil.hasData(data)) {
            List<CountryStateBean.CountryBean> listOther = new ArrayList<>();
            CountryStateBean.CountryBean country = new CountryStateBean.CountryBean();
            // LanguageManager.isChinese picks which name field gets the label, and the other is
            // set to an empty string, so only one name is non-empty.
            if (LanguageManager.isChinese()) {
                country.areaCnName = "其他";
                country.areaEnName = "";
            } else {
                country.areaCnName = "";
                country.areaEnName = "Others";
            }
            country.isSelectState = 1;
            listOther.add(country);
            data.add(new CountryContainer("#", listOther));
        }
    }

    /**
     * Files one entry under the bucket for the first letter of the string that
     * CharacterParser.getSellingWithPolyphone returns for areaCnName. For example, a returned
     * "riben" yields "R", and the entry joins R.
     */
    public void detailData(CountryStateBean.CountryBean entry) {
        String pinyin = characterParser.getSellingWithPolyphone(entry.areaCnName);
        if (!StringUtil.isEmpty(pinyin)) {
            String sort = pinyin.substring(0, 1).toUpperCase();
            // Only a single ASCII capital passes. A first character such as a digit or symbol
            // fails, so the entry goes into no bucket and never reaches addAllData.
            if (sort.matches("[A-Z]")) {

                // sort is already upper case, so exactly one of these branches matches and the
                // entry lands in the list named after its letter.
                if ("A".equals(sort.toUpperCase())) {
                    A.add(entry);
                } else if ("B".equals(sort.toUpperCase())) {
                    B.add(entry);
                } else if ("C".equals(sort.toUpperCase())) {
                    C.add(entry);
                } else if ("D".equals(sort.toUpperCase())) {
                    D.add(entry);
                } else if ("E".equals(sort.toUpperCase())) {
                    E.add(entry);
                } else if ("F".equals(sort.toUpperCase())) {
                    F.add(entry);
                } else if ("G".equals(sort.toUpperCase())) {
                    G.add(entry);
                } else if ("H".equals(sort.toUpperCase())) {
                    H.add(entry);
                } else if ("I".equals(sort.toUpperCase())) {
                    I.add(entry);
                } else if ("J".equals(sort.toUpperCase())) {
                    J.add(entry);
                } else if ("K".equals(sort.toUpperCase())) {
                    K.add(entry);
                } else if ("L".equals(sort.toUpperCase())) {
                    L.add(entry);
                } else if ("M".equals(sort.toUpperCase())) {
                    M.add(entry);
                } else if ("N".equals(sort.toUpperCase())) {
                    N.add(entry);
                } else if ("O".equals(sort.toUpperCase())) {
                    O.add(entry);
                } else if ("P".equals(sort.toUpperCase())) {
                    P.add(entry);
                } else if ("Q".equals(sort.toUpperCase())) {
                    Q.add(entry);
                } else if ("R".equals(sort.toUpperCase())) {
                    R.add(entry);
                } else if ("S".equals(sort.toUpperCase())) {
                    S.add(entry);
                } else if ("T".equals(sort.toUpperCase())) {
                    T.add(entry);
                } else if ("U".equals(sort.toUpperCase())) {
                    U.add(entry);
                } else if ("V".equals(sort.toUpperCase())) {
                    V.add(entry);
                } else if ("W".equals(sort.toUpperCase())) {
                    W.add(entry);
                } else if ("X".equals(sort.toUpperCase())) {
                    X.add(entry);
                } else if ("Y".equals(sort.toUpperCase())) {
                    Y.add(entry);
                } else if ("Z".equals(sort.toUpperCase())) {
                    Z.add(entry);
                }
            }
        }
    }
}
