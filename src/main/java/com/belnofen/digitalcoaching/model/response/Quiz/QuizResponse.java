/*
 * Models one quiz question as Gson reads it from JSON: the question text, topic ids, option count,
 * question and answer types, the correct answer, and a nested list of MocktestQuetion options
 * under mocktest_quetions. Every scalar is a String, so counts such as tq_number_of_options must
 * be parsed by callers. Most keys are snake_case with tq_ or qm_ prefixes. The keys
 * multipleAnswer, optionSelection, singleSelection, optionTypeImg and textInput are camelCase
 * instead, so any JSON read into or written from this object must use those exact spellings.
 */
package com.belnofen.digitalcoaching.model.response.Quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No field is final and every setter overwrites in place, so one instance can be updated after
 * parsing, for example by setting answer and attempt; nothing here validates those values.
 */
public class QuizResponse {


    @SerializedName("multipleAnswer")
    @Expose
    private String multipleAnswer;
    @SerializedName("optionSelection")
    @Expose
    private String optionSelection;
    @SerializedName("singleSelection")
    @Expose
    private String singleSelection;
    @SerializedName("optionTypeImg")
    @Expose
    private String optionTypeImg;

    //    qm_option_type
    @SerializedName("qm_option_type")
    @Expose
    private String qmOptionType;

    //    tq_number_of_options
    @SerializedName("tq_number_of_options")
    @Expose
    private String tqNumberOfOptions;

    //    tq_question_type
    @SerializedName("tq_question_type")
    @Expose
    private String tqQuestionType;

    //    tq_correct_answer
    @SerializedName("tq_correct_answer")
    @Expose
    private String tqCorrectAnswer;

    //    tq_question
    @SerializedName("tq_question")
    @Expose
    private String tqQuestion;

    //    tq_topic_id
    @SerializedName("tq_topic_id")
    @Expose
    private String tqTopicId;

    //    tq_topic_questions_id
    @SerializedName("tq_topic_questions_id")
    @Expose
    private String tqTopicQuestionsId;

    //    qm_answer_type
    @SerializedName("qm_answer_type")
    @Expose
    private String qmAnswerType;

    //    answer
    @SerializedName("answer")
    @Expose
    private String answer;

    //    attempt
    @SerializedName("attempt")
    @Expose
    private String attempt;

    @SerializedName("textInput")
    @Expose
    private String textInput;

    /**
     * Starts as null and stays null when the JSON has no mocktest_quetions key, so callers must
     * check before iterating; when the key is present, Gson fills it with a list of
     * MocktestQuetion elements.
     */
    @SerializedName("mocktest_quetions")
    @Expose
    private List<MocktestQuetion> mocktestQuetions = null;

    public String getTqTopicId() {
        return tqTopicId;
    }

    public void setTqTopicId(String tqTopicId) {
        this.tqTopicId = tqTopicId;
    }

    public String getTqQuestion() {
        return tqQuestion;
    }

    public void setTqQuestion(String tqQuestion) {
        this.tqQuestion = tqQuestion;
    }

    public String getTqCorrectAnswer() {
        return tqCorrectAnswer;
    }

    public void setTqCorrectAnswer(String tqCorrectAnswer) {
        this.tqCorrectAnswer = tqCorrectAnswer;
    }

    /**
     * Returns the option count as text, such as "4"; a caller needs Integer.parseInt or similar
     * and must handle null or bad input.
     */
    public String getTqNumberOfOptions() {
        return tqNumberOfOptions;
    }

    public void setTqNumberOfOptions(String tqNumberOfOptions) {
        this.tqNumberOfOptions = tqNumberOfOptions;
    }

    public String getTqQuestionType() {
        return tqQuestionType;
    }

    public void setTqQuestionType(String tqQuestionType) {
        this.tqQuestionType = tqQuestionType;
    }

    public String getTqTopicQuestionsId() {
        return tqTopicQuestionsId;
    }

    public void setTqTopicQuestionsId(String tqTopicQuestionsId) {
        this.tqTopicQuestionsId = tqTopicQuestionsId;
    }

    public String getQmAnswerType() {
        return qmAnswerType;
    }

    public void setQmAnswerType(String qmAnswerType) {
        this.qmAnswerType = qmAnswerType;
    }

    public String getQmOptionType() {
        return qmOptionType;
    }

    public void setQmOptionType(String qmOptionType) {
        this.qmOptionType = qmOptionType;
    }

    public String getAttempt() {
        return attempt;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTextInput() {
        return textInput;
    }

    public void setTextInput(String textInput) {
        this.textInput = textInput;
    }

    public String getMultipleAnswer() {
        return multipleAnswer;
    }

    public void setMultipleAnswer(String multipleAnswer) {
        this.multipleAnswer = multipleAnswer;
    }

    public String getSingleSelection() {
        return singleSelection;
    }

    public void setSingleSelection(String singleSelection) {
        this.singleSelection = singleSelection;
    }

    public String getOptionTypeImg() {
        return optionTypeImg;
    }

    public void setOptionTypeImg(String optionTypeImg) {
        this.optionTypeImg = optionTypeImg;
    }

    public String getOptionSelection() {
        return optionSelection;
    }

    public void setOptionSelection(String optionSelection) {
        this.optionSelection = optionSelection;
    }


    public List<MocktestQuetion> getMocktestQuetions() {
        return mocktestQuetions;
    }

    /**
     * Stores the given list reference as is, so later changes made through the caller's list also
     * show up here.
     */
    public void setMocktestQuetions(List<MocktestQuetion> mocktestQuetions) {
        this.mocktestQuetions = mocktestQuetions;
    }

}
