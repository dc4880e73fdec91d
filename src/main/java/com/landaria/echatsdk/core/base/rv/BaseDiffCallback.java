/*
 * Extends DiffUtil.Callback with an oldList field for subclasses to compare against; setOldList
 * stores the given list reference.
 */
package com.landaria.echatsdk.core.base.rv;

import androidx.recyclerview.widget.DiffUtil;
import java.util.List;

public abstract class BaseDiffCallback extends DiffUtil.Callback {
    protected List<?> oldList;

    public void setOldList(List<?> oldList) {
        this.oldList = oldList;
    }
}
