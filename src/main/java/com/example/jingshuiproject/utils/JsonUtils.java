/*
 * Builds a fixed two-item list of JsonMaps, the first with type 2 and the second with type 3, each
 * holding no other key.
 */
package com.example.jingshuiproject.utils;

import com.kongzue.baseokhttp.util.JsonMap;

import java.util.ArrayList;

public class JsonUtils {

    public static ArrayList<JsonMap>  getList(){
        ArrayList<JsonMap>  list =  new ArrayList<>();
        for (int i=0;i<2;i++){
            JsonMap  item  =  new JsonMap();

            if (i==0){
                item.put("type",2);
            }else if (i==1){
                item.put("type",3);
            }
            list.add(item);
        }
        return list;
    }

}
