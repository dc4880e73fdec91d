/*
 * Lets a data item say whether it may be dragged to reorder.
 */
package com.pridalix.widget.flowlayout.drag;

/**
 * 可拖动排序的数据项
 */
public interface IDraggable {
    boolean isDraggable();
}
