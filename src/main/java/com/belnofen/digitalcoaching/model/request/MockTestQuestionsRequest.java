/*
 * Holds a user id and a subject list, both as strings with plain accessors; each stays null until
 * its setter is called.
 */
package com.belnofen.digitalcoaching.model.request;

public class MockTestQuestionsRequest {

    private String user_id;
    /**
     * A single String, so any list has to be encoded into one string by the caller.
     */
    private String subject_list;


    public String getSubject_list() {
        return subject_list;
    }

    public void setSubject_list(String subject_list) {

        this.subject_list = subject_list;
    }



    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
