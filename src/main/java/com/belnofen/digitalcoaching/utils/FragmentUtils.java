/*
 * Wraps support-library fragment transactions on the activity's R.id.frameContainer: add, replace,
 * remove, show, hide and back-stack pops. add and replace share one flow: check the activity, hide
 * the keyboard, clear the back stack if asked, choose custom animations from a direction keyword,
 * name the back-stack entry, then commit allowing state loss. The public static
 * sDisableFragmentAnimations flag is set true around removals and stack pops and reset right
 * after. So any code that reads it during a synchronous popBackStackImmediate sees true.
 */
package com.belnofen.digitalcoaching.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.belnofen.digitalcoaching.R;

public class FragmentUtils {
    /**
     * A global flag shared by every caller; it is true only inside the bracketed calls below.
     */
    public static boolean sDisableFragmentAnimations = false;

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private FragmentUtils() {

    }

    /**
     * "no_animation" matches no direction branch, so no custom animations are set, and the stack
     * is never cleared.
     */
    public static void add(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        add(activity, fragment, addToBackStack, "no_animation", false);
    }


    /**
     * Recognised directions are "slide_from_right", "slide_from_left" and "fade"; any other string
     * leaves the default transition.
     */
    public static void add(FragmentActivity activity, Fragment fragment, boolean addToBackStack, String direction, boolean clearStack) {
        if (isContextInvalid(activity)) {
            return;
        }
        CommonUtils.hideKeyboard(activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // clearStack pops synchronously before this transaction commits. So with clearStack true,
        // the new fragment lands on an empty back stack.
        if (fragmentManager.getBackStackEntryCount() > 0 && clearStack) {
            clearStack(activity);
        }

        // The four animations are enter, exit, popEnter and popExit. Pressing back therefore plays
        // the reverse slide.
        if (direction == "slide_from_right") {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left, R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right);
        } else if (direction == "slide_from_left") {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right, R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left);
        } else if (direction == "fade") {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_fade_out);
        }
        // add stacks the new fragment over whatever is already in the container; replace, below,
        // removes those fragments first.
        fragmentTransaction.add(R.id.frameContainer, fragment);

        if (addToBackStack) {


            // The entry is named after the current top entry, not the new fragment. Only on an
            // empty stack does it fall back to the new fragment's simple class name. For example,
            // adding HomeFragment to an empty stack names it "HomeFragment", and the next entry
            // added is also named "HomeFragment".
            String currentTab = FragmentUtils.getCurrentFragment(activity);
            fragmentTransaction.addToBackStack(TextUtils.isEmpty(currentTab) ? fragment.getClass().getSimpleName() : currentTab);
        }


        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // then the change can be lost when the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }


    public static void replace(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        replace(activity, fragment, addToBackStack, "no_animation", false);
    }

    public static void replace(FragmentActivity activity, Fragment fragment, boolean addToBackStack, String direction) {
        replace(activity, fragment, addToBackStack, direction, false);
    }

    /**
     * Same flow as add, but replace removes the fragments already in the container, and
     * "fade_logout" is accepted with the same fade animations as "fade".
     */
    public static void replace(FragmentActivity activity, Fragment fragment, boolean addToBackStack, String direction, boolean clearStack) {
        if (isContextInvalid(activity)) {
            return;
        }
        CommonUtils.hideKeyboard(activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        //clear all fragments
        if (fragmentManager.getBackStackEntryCount() > 0 && clearStack) {
            clearStack(activity);
        }

        if (direction == "slide_from_right") {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left, R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right);
        } else if (direction == "slide_from_left") {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right, R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left);
        } else if (direction == "fade") {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_fade_out);
        } else if (direction == "fade_logout") {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_fade_out);
        }

        fragmentTransaction.replace(R.id.frameContainer, fragment);

        if (addToBackStack) {


            String currentTab = FragmentUtils.getCurrentFragment(activity);
            fragmentTransaction.addToBackStack(TextUtils.isEmpty(currentTab) ? fragment.getClass().getSimpleName() : currentTab);
        }


        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Fragments that are not attached are skipped. The removal is not put on the back stack, so
     * back will not restore it.
     */
    public static void remove(FragmentActivity activity, Fragment fragment) {
        if (isContextInvalid(activity)) {
            return;
        }
        if (fragment != null && fragment.isAdded()) {
            sDisableFragmentAnimations = true;
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            sDisableFragmentAnimations = false;
        }
    }

    /**
     * Same as remove, but runs on the given child manager for nested fragments. The activity is
     * used only for the validity check.
     */
    public static void removeUsingChildFragmentManager(FragmentActivity activity, FragmentManager childFragmentManager, Fragment fragment) {
        if (isContextInvalid(activity)) {
            return;
        }
        if (fragment != null && fragment.isAdded()) {
            sDisableFragmentAnimations = true;
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            sDisableFragmentAnimations = false;
        }
    }

    /**
     * Unlike add and replace, there is no activity check here; only attached fragments are shown.
     */
    public static void show(FragmentActivity activity, Fragment fragment) {
        if (fragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    public static void hide(FragmentActivity activity, Fragment fragment) {
        if (fragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Synchronously pops every entry down to and including the one named popUpto; if no entry has
     * that name, nothing is popped. The return value is true in every case.
     */
    public static boolean popFragmentUpto(FragmentActivity activity, String popUpto) {
        sDisableFragmentAnimations = true;
        activity.getSupportFragmentManager().popBackStackImmediate(popUpto, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        sDisableFragmentAnimations = false;
        return true;
    }


    /**
     * popBackStack is asynchronous, so true only means an entry existed when called, not that the
     * pop has finished.
     */
    public static boolean popFragment(FragmentActivity activity) {
        boolean isPop = false;
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            isPop = true;
            activity.getSupportFragmentManager().popBackStack();
        }
        return isPop;
    }

    /**
     * Returns the top entry's name or "" on an empty stack. Because of how add and replace name
     * entries, this is often the name of the screen below the newest one.
     */
    public static String getCurrentFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        }
        return "";
    }


    public static int getBackStackCount(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    public static void clearStack(FragmentActivity activity) {
        sDisableFragmentAnimations = true;
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry at once.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        sDisableFragmentAnimations = false;
    }

    /**
     * A finishing activity is treated like a null one, so no transaction is started while it is
     * being torn down.
     */
    public static boolean isContextInvalid(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return false;
    }
}
