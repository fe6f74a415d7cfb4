package com.belnofen.digitalcoaching.model.response.examlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One exam of WIB/exam_listing_wib. details stays null, not empty, when the key is missing, and the
 * list adapter calls size() on it, so the server must always send the array.
 */
public class ExamResponse {

    @SerializedName("exam_id")
    @Expose
    private String exam_id;
    @SerializedName("exam")
    @Expose
    private String exam;
    @SerializedName("details")
    @Expose
    private List<ExamData> details = null;

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public List<ExamData> getDetails() {
        return details;
    }

    public void setDetails(List<ExamData> details) {
        this.details = details;
    }

}
