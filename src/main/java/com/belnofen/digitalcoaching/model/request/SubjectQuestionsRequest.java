/*
 * Holds just a subject id and a language id for one subject-questions request. Both are Strings
 * stored and returned unchanged, and either may be null if its setter is never called.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/get_subject_questions. No user id is sent.
 */
public class SubjectQuestionsRequest {
    private String subject_id;
    private String lang_id;

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
