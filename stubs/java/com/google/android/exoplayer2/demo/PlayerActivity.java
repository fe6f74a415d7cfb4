// Stand-in for com.google.android.exoplayer2.demo.PlayerActivity (the video player screen of an
// outside media library, not served by any registry reached here). A video renderer is not
// rebuilt: this plain activity takes the intent HomeActivity.openVideoPlayerScreen sends (data =
// the video's http(s) URL or file path, extras "video_id", "rating" and "vkey", action
// ACTION_VIEW below), shows in a TextView what it was asked to play, and finishes with a result:
// RESULT_OK with the data URI and "video_id" when closed (back or the Close button), or at once
// RESULT_CANCELED when the intent names nothing to play.
package com.google.android.exoplayer2.demo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public class PlayerActivity extends Activity {

    /** The action HomeActivity sets on the intent. */
    public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView status = new TextView(this);
        status.setText(describe(getIntent(), uri));
        root.addView(status, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button close = new Button(this);
        close.setText(android.R.string.ok);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        root.addView(close, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /** What was asked: source, whether a local file is there, the video id and rating flag. */
    private static String describe(Intent intent, Uri uri) {
        StringBuilder text = new StringBuilder();
        text.append("Play: ").append(uri.toString());
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            File file = new File(uri.getPath() != null ? uri.getPath() : uri.toString());
            text.append(file.isFile() ? "\nLocal file, " + file.length() + " bytes" : "\nLocal file not found");
        } else {
            text.append("\nStream (").append(scheme).append(")");
        }
        text.append("\nVideo id: ").append(nullToEmpty(intent.getStringExtra("video_id")));
        text.append("\nRated: ").append(nullToEmpty(intent.getStringExtra("rating")));
        String vkey = intent.getStringExtra("vkey");
        // The key itself is not shown, only whether one came with the request.
        text.append("\nKey: ").append(vkey == null || vkey.isEmpty() ? "none" : "given");
        return text.toString();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    private void finishWithResult() {
        Intent result = new Intent();
        result.setData(getIntent().getData());
        result.putExtra("video_id", getIntent().getStringExtra("video_id"));
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }
}
