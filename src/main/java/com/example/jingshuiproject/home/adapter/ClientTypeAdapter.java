/*
 * Renders the options in the add-client popup as a multi-type list. Type 1 rows show a checkbox
 * and a name. Type 0 rows also have an EditText whose text is written back into the bound
 * ClientTypeBean's otherString as the user types. Handling recycled rows depends on an order of
 * steps: the EditText remembers its current watcher in a view tag, and on rebind that watcher is
 * removed before the text is reset and a new watcher for the new bean is added.
 */
package com.example.jingshuiproject.home.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.bean.ClientTypeBean;

import java.util.List;

public class ClientTypeAdapter extends BaseMultiItemQuickAdapter<ClientTypeBean, BaseViewHolder> {
    /**
     * The hint applied to every type-0 EditText. It is read on each bind, so a change shows only
     * on rows bound afterwards.
     */
    public String str="请输入";

    public ClientTypeAdapter(List<ClientTypeBean> data) {
        super(data);
        // The item type ids come from ClientTypeBean.getItemType(). Type 1 uses the plain layout
        // and type 0 uses the layout with an input field.
        addItemType(1, R.layout.item_pop_add_cliten);
        addItemType(0, R.layout.item_pop_add_cliten_other);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ClientTypeBean clientTypeBean) {
        ImageView CheckBox = holder.getView(R.id.check_box);
        TextView typeName = holder.getView(R.id.type_name);

        CheckBox.setSelected(clientTypeBean.isChecked);
        typeName.setText(clientTypeBean.name);

        if (clientTypeBean.getItemType() == 0) {
            EditText otherStringEt = holder.getView(R.id.other_string_et);
            otherStringEt.setHint(str);
            // The watcher is stored as a tag keyed by the EditText's own id. Without removing it,
            // a recycled EditText would keep feeding text into the previous row's bean.
            Object oldWatcher = otherStringEt.getTag(R.id.other_string_et);
            if (oldWatcher instanceof TextWatcher) {
                otherStringEt.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set before the new watcher is attached, so loading the saved text does
            // not trigger a write back.
            otherStringEt.setText(clientTypeBean.otherString);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("zdl", "===========afterTextChanged===============" + s.toString());
                    // The watcher captured clientTypeBean, which is declared final, so edits
                    // always go to the bean this row was bound to.
                    clientTypeBean.otherString = s.toString();
                }
            };
            otherStringEt.addTextChangedListener(watcher);
            otherStringEt.setTag(R.id.other_string_et, watcher);
        }
    }
}
