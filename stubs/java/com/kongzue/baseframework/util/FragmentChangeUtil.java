// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kongzue.baseframework.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments that take turns in one container: show(index) adds the fragment the first time it is
 * shown, shows it, and hides the others (they keep their views and state).
 */
public class FragmentChangeUtil {

    private final BaseActivity activity;
    private final int containerId;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Boolean> added = new ArrayList<>();

    public FragmentChangeUtil(BaseActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public FragmentChangeUtil addFragment(Fragment fragment) {
        fragments.add(fragment);
        added.add(false);
        return this;
    }

    public void show(int index) {
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!added.get(i)) {
                    transaction.add(containerId, fragment, "FragmentChangeUtil:" + i);
                    added.set(i, true);
                }
                transaction.show(fragment);
            } else if (added.get(i)) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
