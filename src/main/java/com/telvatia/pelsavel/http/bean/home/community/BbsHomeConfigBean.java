/*
 * Community home configuration: an id, a name and a list of ForumListBean entries. All of them sit
 * in private fields behind getter and setter pairs that read and assign without checks. Each
 * ForumListBean stores its attributes as Strings, except allowPost and allowReply, which are ints
 * and default to 0.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import java.util.List;

public class BbsHomeConfigBean {

    private String id;
    private String name;
    /**
     * Holds whatever list reference setForumList last received; it starts as null, so callers
     * should expect null before any assignment.
     */
    private List<ForumListBean> forumList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this bean.
     */
    public List<ForumListBean> getForumList() {
        return forumList;
    }

    /**
     * Keeps the given reference without copying; passing null clears the list.
     */
    public void setForumList(List<ForumListBean> forumList) {
        this.forumList = forumList;
    }

    /**
     * Plain forum entry: every setter assigns its argument unchanged, so values are not parsed,
     * trimmed or range-checked here.
     */
    public static class ForumListBean {

        private String name;
        /**
         * fid is a String, so comparing it with another id needs equals rather than ==, which only
         * tests reference identity.
         */
        private String fid;
        private String type;
        private String status;
        private String displayorder;
        private String styleid;
        private String fup;
        /**
         * Fields such as threads, posts, todayposts and yesterdayposts are Strings; arithmetic on
         * them needs Integer.parseInt or similar, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String threads;
        private String posts;
        private String todayposts;
        private String yesterdayposts;
        private String rank;
        private String oldrank;
        private String lastpost;
        private String domain;
        /**
         * The settings from allowsmilies down to disablecollect are Strings too, so a check
         * against a value like "1" must use equals.
         */
        private String allowsmilies;
        private String allowhtml;
        private String allowbbcode;
        private String allowimgcode;
        private String allowmediacode;
        private String allowanonymous;
        private String allowpostspecial;
        private String allowspecialonly;
        private String allowappend;
        private String alloweditrules;
        private String allowfeed;
        private String allowside;
        private String recyclebin;
        private String modnewposts;
        private String jammer;
        private String disablewatermark;
        private String inheritedmod;
        private String autoclose;
        private String forumcolumns;
        private String catforumcolumns;
        private String threadcaches;
        private String alloweditpost;
        private String simple;
        private String modworks;
        private String allowglobalstick;
        private String level;
        private String commoncredits;
        private String archive;
        private String recommend;
        private String favtimes;
        private String sharetimes;
        private String disablethumb;
        private String disablecollect;
        private String icon;
        private String description;
        /**
         * jump and jumpParam are raw Strings with no mapping in this class, unlike NavItem, which
         * maps its event to a code.
         */
        private String jump;
        private String jumpParam;
        /**
         * allowPost and allowReply are the only int fields, so an unset value reads as 0 rather
         * than null.
         */
        private int allowPost;
        private int allowReply;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFup() {
            return fup;
        }

        public void setFup(String fup) {
            this.fup = fup;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * displayorder is a String, so sorting entries by it compares text: "10" sorts before "9"
         * unless both are parsed first.
         */
        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public String getStyleid() {
            return styleid;
        }

        public void setStyleid(String styleid) {
            this.styleid = styleid;
        }

        public String getThreads() {
            return threads;
        }

        public void setThreads(String threads) {
            this.threads = threads;
        }

        public String getPosts() {
            return posts;
        }

        public void setPosts(String posts) {
            this.posts = posts;
        }

        public String getTodayposts() {
            return todayposts;
        }

        public void setTodayposts(String todayposts) {
            this.todayposts = todayposts;
        }

        public String getYesterdayposts() {
            return yesterdayposts;
        }

        public void setYesterdayposts(String yesterdayposts) {
            this.yesterdayposts = yesterdayposts;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getOldrank() {
            return oldrank;
        }

        public void setOldrank(String oldrank) {
            this.oldrank = oldrank;
        }

        public String getLastpost() {
            return lastpost;
        }

        public void setLastpost(String lastpost) {
            this.lastpost = lastpost;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getAllowsmilies() {
            return allowsmilies;
        }

        public void setAllowsmilies(String allowsmilies) {
            this.allowsmilies = allowsmilies;
        }

        public String getAllowhtml() {
            return allowhtml;
        }

        public void setAllowhtml(String allowhtml) {
            this.allowhtml = allowhtml;
        }

        public String getAllowbbcode() {
            return allowbbcode;
        }

        public void setAllowbbcode(String allowbbcode) {
            this.allowbbcode = allowbbcode;
        }

        public String getAllowimgcode() {
            return allowimgcode;
        }

        public void setAllowimgcode(String allowimgcode) {
            this.allowimgcode = allowimgcode;
        }

        public String getAllowmediacode() {
            return allowmediacode;
        }

        public void setAllowmediacode(String allowmediacode) {
            this.allowmediacode = allowmediacode;
        }

        public String getAllowanonymous() {
            return allowanonymous;
        }

        public void setAllowanonymous(String allowanonymous) {
            this.allowanonymous = allowanonymous;
        }

        public String getAllowpostspecial() {
            return allowpostspecial;
        }

        public void setAllowpostspecial(String allowpostspecial) {
            this.allowpostspecial = allowpostspecial;
        }

        public String getAllowspecialonly() {
            return allowspecialonly;
        }

        public void setAllowspecialonly(String allowspecialonly) {
            this.allowspecialonly = allowspecialonly;
        }

        public String getAllowappend() {
            return allowappend;
        }

        public void setAllowappend(String allowappend) {
            this.allowappend = allowappend;
        }

        public String getAlloweditrules() {
            return alloweditrules;
        }

        public void setAlloweditrules(String alloweditrules) {
            this.alloweditrules = alloweditrules;
        }

        public String getAllowfeed() {
            return allowfeed;
        }

        public void setAllowfeed(String allowfeed) {
            this.allowfeed = allowfeed;
        }

        public String getAllowside() {
            return allowside;
        }

        public void setAllowside(String allowside) {
            this.allowside = allowside;
        }

        public String getRecyclebin() {
            return recyclebin;
        }

        public void setRecyclebin(String recyclebin) {
            this.recyclebin = recyclebin;
        }

        public String getModnewposts() {
            return modnewposts;
        }

        public void setModnewposts(String modnewposts) {
            this.modnewposts = modnewposts;
        }

        public String getJammer() {
            return jammer;
        }

        public void setJammer(String jammer) {
            this.jammer = jammer;
        }

        public String getDisablewatermark() {
            return disablewatermark;
        }

        public void setDisablewatermark(String disablewatermark) {
            this.disablewatermark = disablewatermark;
        }

        public String getInheritedmod() {
            return inheritedmod;
        }

        public void setInheritedmod(String inheritedmod) {
            this.inheritedmod = inheritedmod;
        }

        public String getAutoclose() {
            return autoclose;
        }

        public void setAutoclose(String autoclose) {
            this.autoclose = autoclose;
        }

        public String getForumcolumns() {
            return forumcolumns;
        }

        public void setForumcolumns(String forumcolumns) {
            this.forumcolumns = forumcolumns;
        }

        public String getCatforumcolumns() {
            return catforumcolumns;
        }

        public void setCatforumcolumns(String catforumcolumns) {
            this.catforumcolumns = catforumcolumns;
        }

        public String getThreadcaches() {
            return threadcaches;
        }

        public void setThreadcaches(String threadcaches) {
            this.threadcaches = threadcaches;
        }

        public String getAlloweditpost() {
            return alloweditpost;
        }

        public void setAlloweditpost(String alloweditpost) {
            this.alloweditpost = alloweditpost;
        }

        public String getSimple() {
            return simple;
        }

        public void setSimple(String simple) {
            this.simple = simple;
        }

        public String getModworks() {
            return modworks;
        }

        public void setModworks(String modworks) {
            this.modworks = modworks;
        }

        public String getAllowglobalstick() {
            return allowglobalstick;
        }

        public void setAllowglobalstick(String allowglobalstick) {
            this.allowglobalstick = allowglobalstick;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCommoncredits() {
            return commoncredits;
        }

        public void setCommoncredits(String commoncredits) {
            this.commoncredits = commoncredits;
        }

        public String getArchive() {
            return archive;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getFavtimes() {
            return favtimes;
        }

        public void setFavtimes(String favtimes) {
            this.favtimes = favtimes;
        }

        public String getSharetimes() {
            return sharetimes;
        }

        public void setSharetimes(String sharetimes) {
            this.sharetimes = sharetimes;
        }

        public String getDisablethumb() {
            return disablethumb;
        }

        public void setDisablethumb(String disablethumb) {
            this.disablethumb = disablethumb;
        }

        public String getDisablecollect() {
            return disablecollect;
        }

        public void setDisablecollect(String disablecollect) {
            this.disablecollect = disablecollect;
        }

        /**
         * icon is returned as stored; this bean neither builds nor checks a file path the way
         * NavItem does for its icons.
         */
        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getJumpParam() {
            return jumpParam;
        }

        public void setJumpParam(String jumpParam) {
            this.jumpParam = jumpParam;
        }

        /**
         * Returns 0 until setAllowPost is called.
         */
        public int getAllowPost() {
            return allowPost;
        }

        /**
         * Accepts any int, negative values included; no range is enforced.
         */
        public void setAllowPost(int allowPost) {
            this.allowPost = allowPost;
        }

        /**
         * Like getAllowPost, this reads 0 until its setter runs, since primitive fields start at
         * 0.
         */
        public int getAllowReply() {
            return allowReply;
        }

        public void setAllowReply(int allowReply) {
            this.allowReply = allowReply;
        }
    }
}
