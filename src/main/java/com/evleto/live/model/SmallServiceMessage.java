/*
 * Models a service message as a context string, a type code and a list of ArrayEntity parts. Each
 * part holds a range string, its own type code and a LinkEntity with a URL, user id, name, avatar
 * and question id. The nested classes are inner, not static, so code that uses new can only build
 * an ArrayEntity from an existing SmallServiceMessage, and a LinkEntity from an existing
 * ArrayEntity.
 */
package com.evleto.live.model;

import java.util.List;

public class SmallServiceMessage {

    private List<ArrayEntity> array;
    private String context;
    private int type;

    public void setArray(List<ArrayEntity> array) {
        this.array = array;
    }
    public void setContext(String context) {
        this.context = context;
    }
    public void setType(int type) {
        this.type = type;
    }
    public List<ArrayEntity> getArray() {
        return array;
    }
    public String getContext() {
        return context;
    }
    public int getType() {
        return type;
    }

    /**
     * Inner class, so each instance keeps a hidden reference to the SmallServiceMessage that
     * created it.
     */
    public class ArrayEntity {
        private String rangeString;
        private LinkEntity link;
        private int type;

        public void setRangeString(String rangeString) {
            this.rangeString = rangeString;
        }
        public void setLink(LinkEntity link) {
            this.link = link;
        }
        public void setType(int type) {
            this.type = type;
        }
        public String getRangeString() {
            return rangeString;
        }
        public LinkEntity getLink() {
            return link;
        }
        public int getType() {
            return type;
        }

        /**
         * Has setters for url, useridx, username and avator but none for questionid, which stays 0
         * unless filled reflectively.
         */
        public class LinkEntity {
            private String url;
            private long useridx;
            private String username;
            private String avator;
            private int questionid;
            public void setUrl(String url) {
                this.url = url;
            }
            public String getUrl() {
                return url;
            }
            public long getUseridx() {
                return useridx;
            }

            public void setUseridx(long uid) {
                this.useridx = uid;
            }
            public String getUsername() {
                return username;
            }
            public void setUsername(String username) {
                this.username = username;
            }
            public String getAvator() {
                return avator;
            }
            public void setAvator(String avator) {
                this.avator = avator;
            }
            public int getQuestionid() {
                return questionid;
            }
        }

    }
}
