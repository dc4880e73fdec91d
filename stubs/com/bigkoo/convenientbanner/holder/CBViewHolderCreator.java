/* Stand-in for ConvenientBanner 2.x (not served): makes a Holder for each page. */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
