/*
 * Name/id row for a multi-item list adapter, which takes the row layout from getItemType.
 */
package com.example.jingshuiproject.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClientTypeBean implements MultiItemEntity {
    public String name,id;

    public ClientTypeBean() {
    }

    public ClientTypeBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public int type;

    public String otherString = "" ;


    public boolean isChecked = false;




    @Override
    public int getItemType() {
        // The three listed names give type 0 and any other name gives type 1; the result is also
        // written into the type field.
        if (name.equals("其他")||name.equals("自定义")||name.equals("其他自定义")){
           type = 0;
        }else {
            type = 1;
        }
        return type;
    }
}
