package com.belnofen.digitalcoaching.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Gives a context the locale of the language the user chose, so every string and layout looked
 * up through it is in that language. The language is the app's code ("EN", "HI"), read as an
 * ISO 639 language code. wrap also makes it the default locale of the process.
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    /**
     * The context with the language applied. With no language (null or empty) the context's own
     * configuration is kept.
     */
    @SuppressWarnings("deprecation")
    public static ContextWrapper wrap(Context context, String language) {
        if (language == null || language.trim().isEmpty()) {
            return new MyContextWrapper(context);
        }
        Locale locale = localeOf(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return new MyContextWrapper(context);
    }

    /**
     * The locale of an app language code: "EN" gives English, "HI" the locale "hi".
     */
    static Locale localeOf(String language) {
        return new Locale(language.trim().toLowerCase(Locale.ROOT));
    }
}
