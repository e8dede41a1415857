/*
 * Holds a list of BoxModel records, each one a reward entry with a user name, reward name,
 * creation time, and a card number and card password, all kept as strings except the id.
 */
package com.calrelio.fast.app.entity;

import java.util.ArrayList;
import java.util.List;

public class BoxHistoryModel {

    private List<BoxModel> lists;

    /**
     * Returns a new empty ArrayList when lists is null. That list is not stored back, so anything
     * added to it is not kept in this model.
     */
    public List<BoxModel> getLists() {
        return lists == null ? new ArrayList<>() : lists;
    }

    public void setLists(List<BoxModel> lists) {
        this.lists = lists;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing BoxHistoryModel
     * instance, as in outer.new BoxModel().
     */
    public class BoxModel {
        /**
         * A boxed Integer, so getId returns null rather than 0 when no id was set.
         */
        private Integer id;
        private String username;
        private String reward_name;
        private String create_time;
        private String card_no;
        private String card_pwd;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        /**
         * The setters store null as given; only the getters replace it with an empty string.
         */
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

        public String getCard_no() {
            return card_no == null ? "" : card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getCard_pwd() {
            return card_pwd == null ? "" : card_pwd;
        }

        public void setCard_pwd(String card_pwd) {
            this.card_pwd = card_pwd;
        }
    }
}
