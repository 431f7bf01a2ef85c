/*
 * A bottom popup that turns each given JsonMap into a ClientTypeBean (name, id), lists the beans
 * in a RecyclerView and lets the user check one or several. The builder-style setters store the
 * title, toast text, hint, mode and listeners, and onCreate reads them, so they must be called
 * before the popup is created. The beans' isChecked flags are the state shared between the
 * row-click handler, which changes them, and the confirm handler, which reads them. In
 * single-choice mode the confirm handler reports one bean to OnClientTypeSureClickListener. In
 * multiple-choice mode it reports a list to OnClicntTypeSure2.
 */
package com.example.jingshuiproject.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.MyApp;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.bean.ClientTypeBean;
import com.example.jingshuiproject.home.adapter.ClientTypeAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ClientTypeSelectionPop extends BottomPopupView {
    private RecyclerView mTypeRv;
    private ImageView mCloseBut;
    private TextView mSureBut, mTitleName;
    private ClientTypeAdapter clientTypeAdapter;
    private OnClientTypeSureClickListener onClientTypeSureClickListener;
    private OnClicntTypeSure2 onClicntTypeSure2;
    private ClientTypeBean selectClientTypeBean;
    private String title;
    BaseActivity activity;
    private ArrayList<JsonMap> jsonMaps;
    /**
     * True means multiple choice. It decides both how a row tap changes the checks and which
     * listener the confirm button reports to.
     */
    boolean isBoolean = false;
    private ArrayList<ClientTypeBean> clientTypeBeans;
    /**
     * The toast text is shown when confirm finds nothing checked. The hint text is handed to the
     * adapter's str field.
     */
    private String toastTipStr = "请选择客户来源", editHit = "请输入类型";

    /**
     * The maps are only read in onCreate. Each one must carry "name" and "id".
     */
    public ClientTypeSelectionPop(BaseActivity context, ArrayList<JsonMap> jsonMaps) {
        super(context);
        this.activity = context;
        this.jsonMaps = jsonMaps;
        clientTypeBeans = new ArrayList<>();
    }

    public ClientTypeSelectionPop setTitle(String title) {
        this.title = title;
        return this;
    }

    public ClientTypeSelectionPop setToastTip(String toastTipStr) {
        this.toastTipStr = toastTipStr;
        return this;
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public ClientTypeSelectionPop setMultipleChoice(Boolean aBoolean) {
        isBoolean = aBoolean;
        return this;
    }

    public ClientTypeSelectionPop setHitTip(String s) {
        this.editHit = s;
        return this;
    }

    public ClientTypeSelectionPop setOnClientTypeSureClickListener(OnClientTypeSureClickListener onClientTypeSureClickListener) {
        this.onClientTypeSureClickListener = onClientTypeSureClickListener;
        return this;

    }

    public ClientTypeSelectionPop setOnClicntTypeSure2(OnClicntTypeSure2 onClicntTypeSure2) {
        this.onClicntTypeSure2 = onClicntTypeSure2;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCloseBut = findViewById(R.id.close_but);
        LinearLayout llOutside = findViewById(R.id.ll_outside);
        mTypeRv = findViewById(R.id.type_rv);
        mSureBut = findViewById(R.id.sure_but);
        mTitleName = findViewById(R.id.title_name);
        // Pads the bottom by the navigation-bar height so the list and buttons stay clear of that
        // bar.
        if (activity != null) {
            llOutside.setPadding(0, 0, 0, activity.getNavbarHeight());
        }
        mTitleName.setText(title);
        // Each map becomes a bean built from its "name" and then its "id" string, in list order.
        for (int i = 0; i < jsonMaps.size(); i++) {
            clientTypeBeans.add(new ClientTypeBean(jsonMaps.get(i).getString("name"), jsonMaps.get(i).getString("id")));
        }
        clientTypeAdapter = new ClientTypeAdapter(clientTypeBeans);
        clientTypeAdapter.str = editHit;
        mTypeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mTypeRv.setAdapter(clientTypeAdapter);
        clientTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Multiple choice toggles only the tapped row. Single choice first clears every row,
            // then checks the tapped one. For example, tapping row 2 while row 0 is checked leaves
            // only row 2 checked.
            if (isBoolean) {
                clientTypeAdapter.getData().get(position).isChecked = !clientTypeAdapter.getData().get(position).isChecked;
            } else {
                for (int i = 0; i < clientTypeAdapter.getData().size(); i++) {
                    clientTypeAdapter.getData().get(i).isChecked = false;
                }
                clientTypeAdapter.getData().get(position).isChecked = true;

            }
            // Refreshes every row because in single-choice mode any earlier checked row may have
            // been cleared.
            clientTypeAdapter.notifyDataSetChanged();
        });
        mSureBut.setOnClickListener(view -> {
            // Multiple choice gathers the checked beans in list order. An empty result shows the
            // toast instead of calling back. If no OnClicntTypeSure2 is set, nothing happens, not
            // even the toast.
            if (isBoolean) {
                if (onClicntTypeSure2 != null) {
                    List<ClientTypeBean> data = clientTypeAdapter.getData();
                    List<ClientTypeBean> clientTypeBeans1 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isChecked) {
                            clientTypeBeans1.add(data.get(i));
                        }
                    }
                    if (clientTypeBeans1.size() != 0) {
                        onClicntTypeSure2.onClientClickListener2(clientTypeBeans1);
                    } else {
                        Toast.makeText(getContext(), toastTipStr, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Single choice takes the last checked bean in list order. The row-click rule
                // keeps at most one checked.
                for (int i = 0; i < clientTypeAdapter.getData().size(); i++) {
                    if (clientTypeAdapter.getData().get(i).isChecked) {
                        selectClientTypeBean = clientTypeAdapter.getData().get(i);
                    }
                }
                // Without a single-choice listener the tap does nothing. Neither branch dismisses
                // the popup itself.
                if (onClientTypeSureClickListener != null) {
                    if (selectClientTypeBean != null) {
                        onClientTypeSureClickListener.onClientClickListener(selectClientTypeBean);
                    } else {
                        Toast.makeText(getContext(), toastTipStr, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The close button only dismisses the dialog. No listener is told.
        mCloseBut.setOnClickListener(view -> {
            this.dialog.dismiss();
        });


    }

    @Override
    protected int getPopupHeight() {
        // A fixed 400 dp height, converted to pixels.
        return MyApp.dip2px(400);
    }

    @Override
    protected int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must supply close_but, ll_outside, type_rv, sure_but and title_name, which
        // onCreate looks up.
        return R.layout.pop_item_add_cliten;
    }

    /**
     * Single-choice result: the one checked bean.
     */
    public interface OnClientTypeSureClickListener {
        void onClientClickListener(ClientTypeBean clientTypeBean);
    }

    /**
     * Multiple-choice result: a non-empty list of the checked beans.
     */
    public interface OnClicntTypeSure2 {
        void onClientClickListener2(List<ClientTypeBean> lists);
    }


}
