/*
 * Holds a title and a list of privilege entries, each with an icon and a name String. Values pass
 * through getters and setters unchanged. The list is null until setPrivilegeList runs, and its
 * getter returns that same list reference, so changes made through it alter this object's
 * contents.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class RebateGuaranteeBean {

    private String title;
    private List<PrivilegeListBean> privilegeList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PrivilegeListBean> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public static class PrivilegeListBean {

        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
