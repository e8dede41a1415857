/*
 * Wraps a list of entries, each with an id, username, reward_name and create_time. Getters return
 * empty values in place of a null list or null strings.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardLatestModel implements Serializable {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        // Returns a new empty list that is not stored, so items added to it are lost; call
        // setLists to attach a list that persists.
        if (lists == null)
            return new ArrayList<>();
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {

        /**
         * Boxed, so getId can return null, and unboxing that into an int throws
         * NullPointerException.
         */
        private Integer id;
        private String username;
        private String reward_name;
        private String create_time;

        public ListsBean(Integer id, String username, String reward_name, String create_time) {
            this.id = id;
            this.username = username;
            this.reward_name = reward_name;
            this.create_time = create_time;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUsername() {
            // Each String getter in ListsBean returns an empty string for null, while the setters
            // store null as given.
            return username == null ? "" : username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getReward_name() {
            return reward_name == null ? "" : reward_name;
        }

        public void setReward_name(String reward_name) {
            this.reward_name = reward_name;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
