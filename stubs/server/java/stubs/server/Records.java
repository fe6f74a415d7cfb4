/*
 * Part of the stand-in for the app's backend server (see CoachingServer): the records it keeps in
 * memory (users and what each of them does). Plain fields; CoachingServer guards them with one lock.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Records {

    private Records() {
    }

    static final class User {
        String id, firstName, lastName, email, phone, password, stateId, city;
        String emailStatus = "No";
        boolean verified;
        String otp;
        long otpExpires;
        String studentCode, referredBy, vKey;
        boolean referralCredited;
        String sessionDevice = "";   // the imei of the last login/sign-up; another one gets "-5"
        String deviceToken = "";
        Map<String, String> device = new LinkedHashMap<>();
        byte[] photo;
        String photoType;
        int photoVersion;
        final Set<String> wishlist = new LinkedHashSet<>();
        final Set<String> downloads = new LinkedHashSet<>();
        final List<Point> points = new ArrayList<>();
        final List<Notice> notices = new ArrayList<>();
        final List<Subscription> subscriptions = new ArrayList<>();
        int mockTests;

        long balance() {
            long b = 0;
            for (Point p : points) b += p.credit ? p.amount : -p.amount;
            return b;
        }
    }

    static final class Point {
        String id, type, transactionId, description, referredUserName = "", date;
        boolean credit;
        long amount;
    }

    static final class Notice {
        String id, typeId, type, text, date;
    }

    static final class Subscription {
        String packageId, transactionId, title, added;
        long packageAmount, walletAmount, finalAmount;
        boolean paid;
        long start, expiry; // millis; set once paid
    }

    static final class Rating {
        int value;
        String comment;
    }

    static final class Attempt {
        String id, userId, name, subjectList, date, time;
        List<String> questionIds = new ArrayList<>();
        boolean submitted;
        String answerData;
        Map<String, String> answers = new HashMap<>(); // question id -> answer as sent
        int correct, wrong, skipped, unattempted;

        String percentage() {
            int total = questionIds.size();
            return total == 0 ? "0" : String.valueOf(Math.round(correct * 100.0 / total));
        }
    }
}
