/*
 * Lists brands page by page in a pull-to-refresh list, lets the user edit or delete a brand from
 * buttons on its row, and in some modes returns a tapped brand to the caller. The tagPage value
 * from the intent decides whether an "all brands" entry or the add button is shown, and whether a
 * row tap returns that brand. request loads the page held in the shared page field, replacing the
 * rows on page 1 and appending after that. onResume, refresh and load-more each set page before
 * calling it.
 */
package com.example.jingshuiproject.home.aty.select;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.BrandAdapter;
import com.example.jingshuiproject.home.aty.goods.AddBrandActivity;
import com.example.jingshuiproject.widget.SlideRecyclerView;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.activity_select_brand)
@DarkStatusBarTheme(true)
public class SelectBrandActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mTitle;
    private RelativeLayout mTitleLy;
    private ImageView mAddBut;
    private TextView text_all;
    private TextView text_null;
    private SlideRecyclerView mBrandRv;
    private SmartRefreshLayout mSweep;
    private BrandAdapter brandAdapter;

    @Override
    public void initViews() {
        text_all = findViewById(R.id.text_all);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        text_null = findViewById(R.id.text_null);
        mBrandRv = findViewById(R.id.brand_rv);
        mSweep = findViewById(R.id.sweep);
        brandAdapter = new BrandAdapter();
        mBrandRv.setLayoutManager(new LinearLayoutManager(me, RecyclerView.VERTICAL, false));
        mBrandRv.setAdapter(brandAdapter);
    }

    /**
     * Mode from the caller: 3 shows the all-brands entry and hides the add button; any other value
     * does the reverse.
     */
    int tagPage = 0;

    @Override
    public void initDatas(JumpParameter intentData) {
        tagPage = intentData.getInt("tagPage", 0);
        if (!isNull(intentData.getString("title"))) {
            mTitle.setText(intentData.getString("title"));
        }
        if (tagPage == 3) {
            text_all.setVisibility(View.VISIBLE);
            mAddBut.setVisibility(View.GONE);
        } else {
            mAddBut.setVisibility(View.VISIBLE);
            text_all.setVisibility(View.GONE);
        }
    }

    /**
     * Next page to load: reset to 1 on refresh and resume, raised by load-more, and lowered again
     * when a later page fails.
     */
    private int page = 1;

    public void request() {
        HttpDataRequest.getInstance().getContext(me).getBrandList(page + "", "10", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap successData, Exception error) {
                // Both spinners are stopped on every reply, whichever gesture started the request.
                mSweep.finishLoadMore();
                mSweep.finishRefresh();
                if (successData.getInt("code") == 1) {
                    JsonList data = successData.getList("data");
                    // Page 1 replaces the rows and shows the empty notice only when no brand came
                    // back; later pages append to the rows already shown.
                    if (page == 1) {
                        text_null.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                        brandAdapter.setList(data);
                    } else {
                        brandAdapter.addData(data);
                    }
                } else {
                    // A failed later page rolls page back so the next load-more asks for the same
                    // page again: page 2 fails, page returns to 1, and the next pull-up requests
                    // 2.
                    if (page > 1) {
                        page--;
                    }
                    toast("请求失败！");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on each return to this screen, so changes made in AddBrandActivity
        // show up; the null check skips this until initViews has built the adapter.
        if (brandAdapter != null) {
            page = 1;
            request();
        }
    }

    @Override
    public void setEvents() {
        text_all.setOnClickListener(view -> {
            // Returns an entry named 全部品牌 with an empty id rather than a real brand.
            JsonMap datas = new JsonMap();
            datas.put("name", "全部品牌");
            datas.put("id", "");
            setResponse(new JumpParameter().put("brand", datas));
            finish();
        });
        mBrandRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 2 px above and below each row, so neighbouring rows sit 4 px apart.
                outRect.top = 2;
                outRect.bottom = 2;
            }
        });
        brandAdapter.addChildClickViewIds(R.id.tv_collect, R.id.tv_delete);

        brandAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_collect:
                    // Opens the editor with this row's name and id and the edit title, so it edits
                    // rather than adds.
                    jump(AddBrandActivity.class, new JumpParameter().put("name", brandAdapter.getData().get(position).getString("name")).put("id", brandAdapter.getData().get(position).getString("id")).put("title", "修改品牌"));
                    break;
                case R.id.tv_delete:
                    MessageDialog.show("是否删除", "", "是", "否").setOkButton((baseDialog, v) -> {
                        // Deletes by the row's id and removes the row only when the server answers
                        // code 1. The server's message is shown either way, and a request error
                        // shows nothing.
                        HttpDataRequest.getInstance().getContext(me).deleteBrand(brandAdapter.getData().get(position).getString("id"), new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap successData, Exception error) {
                                if (error == null) {
                                    toast(successData.getString("message"));
                                    if (successData.getInt("code") == 1) {
                                        // Uses the position captured when the delete button was
                                        // tapped.
                                        brandAdapter.removeAt(position);
                                        brandAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                        return false;
                    });
                    break;
            }
        });
        mAddBut.setOnClickListener(view -> {
            jump(AddBrandActivity.class);
        });

        //刷新事件
        mSweep.setOnRefreshListener(refreshLayout -> {
            //下拉刷新数据
            page = 1;
            request();
        });

        //加载更多事件
        mSweep.setOnLoadMoreListener(refreshLayout -> {
            //上划加载更多事件
            page++;
            request();
        });
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only modes 0 and 3 send back the whole tapped row as brand and close; in other modes
            // row taps do nothing.
            if (tagPage == 3 || tagPage == 0) {
                JumpParameter jumpParameter = new JumpParameter();
                jumpParameter.put("brand", brandAdapter.getData().get(position));
                setResponse(jumpParameter);
                finish();
            }
        });
    }
}
