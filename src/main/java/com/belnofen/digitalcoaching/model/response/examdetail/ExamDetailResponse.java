/*
 * Top-level payload grouping three JSON arrays, which Gson decodes into lists of ExamDetail,
 * SubjectAndItsDetail and SelectAllBlog objects, each reachable through its own getter and setter.
 */
package com.belnofen.digitalcoaching.model.response.examdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamDetailResponse {

    /**
     * Each list starts null and stays null when its key is absent from the JSON. An empty array
     * yields an empty list instead, so callers must handle both cases before iterating.
     */
    @SerializedName("exams_details")
    @Expose
    private List<ExamDetail> examsDetails = null;
    @SerializedName("subject_and_its_details")
    @Expose
    private List<SubjectAndItsDetail> subjectAndItsDetails = null;
@SerializedName("select_all_blogs")
@Expose
private List<SelectAllBlog> selectAllBlogs = null;

    public List<SelectAllBlog> getSelectAllBlogs() {
        return selectAllBlogs;
    }

    public void setSelectAllBlogs(List<SelectAllBlog> selectAllBlogs) {
        this.selectAllBlogs = selectAllBlogs;
    }

    public List<ExamDetail> getExamsDetails() {
        return examsDetails;
    }

    public void setExamsDetails(List<ExamDetail> examsDetails) {
        this.examsDetails = examsDetails;
    }

    public List<SubjectAndItsDetail> getSubjectAndItsDetails() {
        return subjectAndItsDetails;
    }

    public void setSubjectAndItsDetails(List<SubjectAndItsDetail> subjectAndItsDetails) {
        this.subjectAndItsDetails = subjectAndItsDetails;
    }

}
