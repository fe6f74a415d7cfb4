package com.belnofen.digitalcoaching.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view the quiz, mock-test and solution screens render their question pages in
 * (QuizActivity).
 *
 * <ul>
 * <li>{@link #loadHtml(String)} shows a page built from an asset page plus its data; the page's
 * base URL is {@value #BASE_URL}, so relative links resolve against the assets root.</li>
 * <li>The page reports to the app through the JavaScript object named {@value #JS_BRIDGE}:
 * {@code Android.onPrevClicked(json)}, {@code Android.onNextClicked(json)},
 * {@code Android.onFinalSubmitClicked(json)} and {@code Android.getWholeResult(json)}. Each call
 * reaches the {@link Callbacks} set last, on the main thread. The bridge is installed once when
 * the view is made, so callbacks set after a page started loading still get its calls.</li>
 * <li>{@link #invokeJSFunction(String)} calls a global function of the page with no
 * arguments.</li>
 * </ul>
 */
public class ExamWebView extends WebView {

    /** Name of the JavaScript object the pages call. */
    public static final String JS_BRIDGE = "Android";
    /** Base URL of pages given to loadHtml. */
    public static final String BASE_URL = "file:///android_asset/";

    /** What the page reports. */
    public interface Callbacks {
        void onPrevClicked(String outputJSON);

        void onNextClicked(String outputJSON);

        void onFinalSubmitClicked(String outputJSON);

        void getWholeResult(String outputJSON);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Callbacks callbacks;

    public ExamWebView(Context context) {
        super(context);
        init();
    }

    public ExamWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExamWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        if (isInEditMode()) {
            return;
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
        addJavascriptInterface(new Bridge(), JS_BRIDGE);
    }

    /**
     * Receives the page's calls, which the platform delivers on a background thread, and hands
     * them to the current callbacks on the main thread.
     */
    public final class Bridge {
        @JavascriptInterface
        public void onPrevClicked(final String outputJSON) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    Callbacks cb = callbacks;
                    if (cb != null) {
                        cb.onPrevClicked(outputJSON);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onNextClicked(final String outputJSON) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    Callbacks cb = callbacks;
                    if (cb != null) {
                        cb.onNextClicked(outputJSON);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onFinalSubmitClicked(final String outputJSON) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    Callbacks cb = callbacks;
                    if (cb != null) {
                        cb.onFinalSubmitClicked(outputJSON);
                    }
                }
            });
        }

        @JavascriptInterface
        public void getWholeResult(final String outputJSON) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    Callbacks cb = callbacks;
                    if (cb != null) {
                        cb.getWholeResult(outputJSON);
                    }
                }
            });
        }
    }

    private void deliver(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Shows {@code html} as a page whose relative links resolve against the assets root.
     */
    public void loadHtml(String html) {
        loadDataWithBaseURL(BASE_URL, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    /**
     * Calls the page's global function {@code functionName} with no arguments. Only a plain
     * JavaScript identifier is accepted.
     */
    public void invokeJSFunction(String functionName) {
        if (functionName == null || !functionName.matches("[A-Za-z_$][A-Za-z0-9_$]*")) {
            throw new IllegalArgumentException("not a function name: " + functionName);
        }
        final String script = functionName + "()";
        deliver(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(script, null);
                } else {
                    loadUrl("javascript:" + script);
                }
            }
        });
    }
}
