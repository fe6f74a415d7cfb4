/*
 * A plain AppCompatActivity whose onCreate runs the framework setup. It then compares the running
 * subclass's simple name, ignoring case, against a fixed set of screen names.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class CommonActivityForDesign extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass returns the concrete subclass, so the names compared are those of the screen
        // actually running.
        if (!getClass().getSimpleName().equalsIgnoreCase("LoginActivity") &&
                !getClass().getSimpleName().equalsIgnoreCase("SignUpActivity") && !getClass().getSimpleName().equalsIgnoreCase("EditProfileActivity") &&
                !getClass().getSimpleName().equalsIgnoreCase("ChangePasswordActivity") && !getClass().getSimpleName().equalsIgnoreCase("ContactUsActivity")) {
            getClass().getSimpleName().equalsIgnoreCase("MockTestActivity");
        }
    }
}
