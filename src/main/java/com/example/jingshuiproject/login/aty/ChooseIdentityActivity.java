/*
 * Lets the user choose between creating a new group and joining an existing one. Each of the two
 * image buttons opens the matching screen and forwards the jump parameters this activity received
 * unchanged. The token from the previous screen therefore reaches CreateGroupActivity and
 * JoinGroupActivity, which read it with getString("token").
 */
package com.example.jingshuiproject.login.aty;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

@Layout(R.layout.activity_choose_identity)
@DarkStatusBarTheme(true)
public class ChooseIdentityActivity extends BaseActivity {


    private ImageView mGroupIcon;
    private TextView mGroupTv1;
    private ImageView mBut1;
    private ImageView mUserIcon;
    private TextView mUserTv1;
    private ImageView mBut2;

    public void initViews() {
        mGroupIcon = findViewById(R.id.group_icon);
        mGroupTv1 = findViewById(R.id.group_tv_1);
        mBut1 = findViewById(R.id.but_1);
        mUserIcon = findViewById(R.id.user_icon);
        mUserTv1 = findViewById(R.id.user_tv_1);
        mBut2 = findViewById(R.id.but_2);

    }

    @Override
    public void setEvents() {
        // Both handlers pass getParameter() as is, so a missing token here is also missing on the
        // next screen.
        mBut1.setOnClickListener(v -> {
            jump(CreateGroupActivity.class,getParameter());
        });
        mBut2.setOnClickListener(v -> {
            jump(JoinGroupActivity.class,getParameter());
        });
    }

    @Override
    public void initDatas(JumpParameter parameter) {

    }

}
