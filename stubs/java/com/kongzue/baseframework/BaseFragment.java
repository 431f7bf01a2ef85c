// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;

/**
 * Fragment base. Inflates its @Layout; once the view exists a view with id "back" goes back, then
 * initViews(), initDatas() and setEvents() run in that order. me is the BaseActivity that holds
 * the fragment. onShow(true) runs each time the fragment resumes while not hidden (a ViewPager2
 * page that becomes current resumes), onShow(false) each time it is shown again after being
 * hidden (FragmentChangeUtil.show).
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity me;

    private View rootView;

    public abstract void initViews();

    public abstract void initDatas();

    public abstract void setEvents();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            me = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Layout layout = getClass().getAnnotation(Layout.class);
        if (layout != null && layout.value() != 0) {
            rootView = inflater.inflate(layout.value(), container, false);
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        int backId = getResources().getIdentifier("back", "id", requireContext().getPackageName());
        if (backId != 0) {
            View back = view.findViewById(backId);
            if (back != null) {
                back.setOnClickListener(v -> {
                    if (me != null) {
                        me.onBackPressed();
                    }
                });
            }
        }
        initViews();
        initDatas();
        setEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onShow(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShow(false);
        }
    }

    /**
     * Called when the fragment resumes (isResume true) or is shown again after being hidden.
     */
    public void onShow(boolean isResume) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = rootView != null ? rootView : getView();
        return view == null ? null : (T) view.findViewById(id);
    }

    public boolean jump(Class<?> cls) {
        return me.jump(cls);
    }

    public boolean jump(Class<?> cls, JumpParameter jumpParameter) {
        return me.jump(cls, jumpParameter);
    }

    public boolean jump(Class<?> cls, OnJumpResponseListener onJumpResponseListener) {
        return me.jump(cls, onJumpResponseListener);
    }

    public boolean jump(Class<?> cls, JumpParameter jumpParameter, OnJumpResponseListener onJumpResponseListener) {
        return me.jump(cls, jumpParameter, onJumpResponseListener);
    }

    public void toast(Object obj) {
        if (me != null) {
            me.toast(obj);
        }
    }

    public boolean isNull(String s) {
        return BaseActivity.isNull(s);
    }
}
