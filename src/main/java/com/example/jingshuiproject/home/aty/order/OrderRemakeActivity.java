/*
 * Shows an order's remark text and its pictures, both taken from the detail map that the order
 * detail screen passes under "data". initViews binds the text view and sets up a five-column grid
 * backed by a RecordImgAdapter. initDatas then fills the text from "content" and hands the
 * "content_pic" list to the adapter. No events are wired.
 */
package com.example.jingshuiproject.home.aty.order;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.RecordImgAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_order_remake)
public class OrderRemakeActivity extends BaseActivity {

    private ImageView mBack;
    private RecyclerView mRemakeRv;
    private RecordImgAdapter remakeImgAdapter;

    @Override
    public void initViews() {
        text_content = findViewById(R.id.text_content);
        mBack = findViewById(R.id.back);
        mRemakeRv = findViewById(R.id.remake_rv);
        mRemakeRv = findViewById(R.id.remake_rv);
        remakeImgAdapter = new RecordImgAdapter();
        // Five cells per row, so seven pictures, for example, fill one full row and two cells of a
        // second.
        mRemakeRv.setLayoutManager(new GridLayoutManager(me, 5));
        mRemakeRv.setAdapter(remakeImgAdapter);
    }
    TextView text_content;
    @Override
    public void initDatas(JumpParameter parameter) {
        // The map comes under "data" and is the same detail map the order detail screen stored
        // from its response.
        if (parameter != null) {
            JsonMap map = (JsonMap) parameter.get("data");
            text_content.setText(map.getString("content"));
            JsonList list = map.getList("content_pic");
            remakeImgAdapter.setList(list);
        }
    }

    @Override
    public void setEvents() {

    }
}
