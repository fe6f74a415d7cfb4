/*
 * Part of the stand-in for the app's backend server (see CoachingServer): the catalogue the server
 * starts from, read with Gson from seed.json (class-path resource stubs/server/seed.json, found in
 * stubs/server/resources/ of the repository; the system property server.seed may name another file).
 */
package stubs.server;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Seed {

    static final String RESOURCE = "stubs/server/seed.json";
    static final String REPO_PATH = "stubs/server/resources/" + RESOURCE;

    static final class State { String state_id, state; List<String> cities = new ArrayList<>(); }
    static final class Exam { String exam_id, exam; }
    static final class Subject {
        String subject_id, name, name_gu, description, author_name, play_quiz = "Yes", updated_date;
        List<String> exam_ids = new ArrayList<>();
    }
    static final class Topic { String topic_id, subject_id, name, name_gu; }
    static final class Video { String video_id, topic_id, title, description, duration, views = "0"; long size; }
    static final class Question {
        String question_id, topic_id, question;
        List<String> options = new ArrayList<>();
        int correct; // 1-based index into options
    }
    static final class Blog { String blog_id, exam_id, title, description, author, url, added_date; }
    static final class Package { String package_id, title, amount, duration_days, description; }

    Map<String, String> settings = Collections.emptyMap();
    List<State> states = new ArrayList<>();
    List<Exam> exams = new ArrayList<>();
    List<Subject> subjects = new ArrayList<>();
    List<Topic> topics = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    List<Question> questions = new ArrayList<>();
    List<Blog> blogs = new ArrayList<>();
    List<Map<String, String>> branches = new ArrayList<>();
    List<Map<String, String>> faqs = new ArrayList<>();
    Map<String, Map<String, String>> pages = Collections.emptyMap();
    List<Package> packages = new ArrayList<>();

    static Seed load() throws IOException {
        String path = System.getProperty("server.seed");
        InputStream in = null;
        if (path != null && !path.isEmpty()) in = new FileInputStream(path);
        if (in == null) in = Seed.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in == null && new File(REPO_PATH).isFile()) in = new FileInputStream(REPO_PATH);
        if (in == null) throw new IOException("seed not found: class-path " + RESOURCE + " or " + REPO_PATH);
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Seed.class);
        }
    }

    String setting(String key) {
        String v = settings.get(key);
        return v == null ? "" : v;
    }

    State state(String id) {
        for (State s : states) if (s.state_id.equals(id)) return s;
        return null;
    }

    Exam exam(String id) {
        for (Exam e : exams) if (e.exam_id.equals(id)) return e;
        return null;
    }

    Subject subject(String id) {
        for (Subject s : subjects) if (s.subject_id.equals(id)) return s;
        return null;
    }

    Topic topic(String id) {
        for (Topic t : topics) if (t.topic_id.equals(id)) return t;
        return null;
    }

    Video video(String id) {
        for (Video v : videos) if (v.video_id.equals(id)) return v;
        return null;
    }

    Question question(String id) {
        for (Question q : questions) if (q.question_id.equals(id)) return q;
        return null;
    }

    Blog blog(String id) {
        for (Blog b : blogs) if (b.blog_id.equals(id)) return b;
        return null;
    }

    Package pack(String id) {
        for (Package p : packages) if (p.package_id.equals(id)) return p;
        return null;
    }

    /** Subjects of one exam, or all subjects when examId is null. */
    List<Subject> subjectsOf(String examId) {
        List<Subject> out = new ArrayList<>();
        for (Subject s : subjects) if (examId == null || s.exam_ids.contains(examId)) out.add(s);
        return out;
    }

    List<Topic> topicsOf(String subjectId) {
        List<Topic> out = new ArrayList<>();
        for (Topic t : topics) if (t.subject_id.equals(subjectId)) out.add(t);
        return out;
    }

    List<Video> videosOf(String topicId) {
        List<Video> out = new ArrayList<>();
        for (Video v : videos) if (v.topic_id.equals(topicId)) out.add(v);
        return out;
    }

    List<Question> questionsOfTopic(String topicId) {
        List<Question> out = new ArrayList<>();
        for (Question q : questions) if (q.topic_id.equals(topicId)) out.add(q);
        return out;
    }

    List<Question> questionsOfSubject(String subjectId) {
        List<Question> out = new ArrayList<>();
        for (Topic t : topicsOf(subjectId)) out.addAll(questionsOfTopic(t.topic_id));
        return out;
    }

    int videoCountOfSubject(String subjectId) {
        int n = 0;
        for (Topic t : topicsOf(subjectId)) n += videosOf(t.topic_id).size();
        return n;
    }
}
