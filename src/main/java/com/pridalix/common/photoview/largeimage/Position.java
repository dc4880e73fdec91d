package com.pridalix.common.photoview.largeimage;

/**
 * 大图分块的位置：第 col 列、第 row 行
 */
public class Position {

    int col;
    int row;

    public Position(int col, int row) {
        this.col = col;
        this.row = row;
    }

    /**
     * 缓存用的键
     */
    public String getKey() {
        return row + "-" + col;
    }
}
