/*
 * Holds a list of entries, each an int id and a String name. An id that was never set reads 0,
 * which cannot be told apart from a real 0. The list itself is null until setList runs.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class ChoicenessCatBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
