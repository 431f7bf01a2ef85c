/*
 * Sends all of the app's backend calls through one shared object. getInstance builds it lazily,
 * sets the library-wide base URL and installs a global response interceptor. getContext or
 * getContext2 stores the Android Context that every request method then passes to the library.
 * Each request method copies its arguments into a Parameter under the server's field names,
 * usually adding the session token from Configure, and issues a GET or POST to a path relative to
 * that base URL. The reply goes only to the caller's listener. Callers chain
 * getInstance().getContext(ctx) before a request method, because the Context lives in one static
 * field that all calls share.
 */
package com.example.jingshuiproject.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.login.aty.LoginActivity;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.BaseResponseListener;
import com.kongzue.baseokhttp.listener.ResponseInterceptListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.baseokhttp.util.Parameter;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.io.File;
import java.util.List;

/**
 * Implements the ServiceApi methods. It keeps no per-request state besides the static Context, so
 * each method only builds and sends one request, and its result reaches the caller through the
 * BaseResponseListener passed in.
 */
public class HttpDataRequest implements ServiceApi{
    /**
     * Shared instance, created on the first getInstance call and returned afterwards, so the base
     * URL and interceptor are set up at that first creation and not again.
     */
    private static HttpDataRequest httpDataRequest;
    /**
     * Context used by every request method below. Each getContext or getContext2 call overwrites
     * it. A request made without one of those calls first uses whatever Context the previous
     * caller left here, and before any such call it is null.
     */
    private static Context me;

    public static HttpDataRequest getInstance(){
        if (httpDataRequest == null) {
            // The base URL can be overridden through the crm.serviceUrl system property; otherwise
            // the built-in default applies. Every path below is relative to it: the login call,
            // for example, appends "/login/login" to this value.
            BaseOkHttp.serviceUrl = System.getProperty("crm.serviceUrl", "https://app.crmservice.example/index.php/api");
            httpDataRequest = new HttpDataRequest();

            // A response code of -1 means the session is no longer valid: go back to login
            BaseOkHttp.responseInterceptListener = new ResponseInterceptListener() {
                // Runs for the responses of all requests sent through the library, because it is
                // assigned to the global BaseOkHttp field rather than to one call. Its boolean
                // result is the interceptor's verdict to the library: false for the
                // expired-session case, true for every other response.
                @Override
                public boolean onResponse(Context context, String url, String response, Exception e) {
                    // Closing the dialog first makes the spinner shown by getContext disappear on
                    // every response, whether or not the session check below fires.
                    WaitDialog.dismiss();
                    // The raw body is parsed into a JsonMap so that its numeric code field can be
                    // read for the check below.
                    JsonMap map = JsonMap.parse(response);
                    if (map.getInt("code") == -1) {
                        Toast.makeText(context, "登陆失败，请重新登录", Toast.LENGTH_SHORT).show();
                        // All open activities are finished before LoginActivity starts, so the
                        // back stack is cleared and the user cannot go back to a screen that
                        // relied on the old session.
                        AppManager.getInstance().killAllActivity();
                        // The Intent is built from the Context the library hands to the
                        // interceptor for this response, not from the static field me.
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        return false;
                    }

                    return true;
                }
            };
        }
        return httpDataRequest;
    }
    /**
     * Stores the Context for the next request and opens a wait dialog, then returns this so a
     * request method can be chained directly. An exception thrown while showing the dialog is
     * caught and ignored, so the caller still gets the instance back and the request can go ahead
     * without a spinner.
     */
    public HttpDataRequest getContext(Context context){
        me = context;
        try {
            WaitDialog.show("");
        } catch (Exception e) {

        }

        return this;
    }
    /**
     * Same as getContext but shows no wait dialog. The interceptor still calls WaitDialog.dismiss
     * when the response arrives, which also closes any dialog an earlier getContext call left
     * open.
     */
    public HttpDataRequest getContext2(Context context){
        me = context;

        return this;
    }



    /**
     * Registration sends no token, since no session exists yet. The phone argument goes out under
     * the key account, together with the verification code, password and share_num.
     */
    @Override
    public void register(String phone, String code, String password, String share_num,BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.put("account", phone);
        parameter.put("code", code);
        parameter.put("password", password);
        parameter.put("share_num", share_num);
        HttpRequest.POST(me, "/login/register",parameter, responseListener);

    }

    /**
     * Also sent without a token. Nothing here stores the token the server returns, so saving it
     * for Configure.getToken is up to the listener.
     */
    @Override
    public void login(String phone, String password, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.put("account", phone);
        parameter.put("password", password);
        HttpRequest.POST(me, "/login/login",parameter, responseListener);
    }

    /**
     * Tokenless. account and type are forwarded unchanged, so the caller decides which kind of
     * code is requested.
     */
    @Override
    public void sendVerify(String account, String type, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.put("account", account);
        parameter.put("type", type);
        HttpRequest.POST(me, "/login/sendVerify",parameter, responseListener);
    }

    /**
     * Uploads one file under the field name file, without a token.
     */
    @Override
    public void putFile(File file, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("file", file);
        HttpRequest.POST(me, "/upload/upload",parameter, responseListener);
    }


    /**
     * Resets a password with a verification code and no token. The new password goes under
     * password, next to account and code.
     */
    @Override
    public void fogPassword(String account, String code, String password, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("account", account);
        parameter.add("code", code);
        parameter.add("password", password);
        HttpRequest.POST(me, "/login/findPwd", parameter, responseListener);
    }

    /**
     * Unlike the reset above, this needs the current token from Configure and the old password,
     * which is sent as old_password. The new password goes under password.
     */
    @Override
    public void editpwd(String oldpwd, String newpwd, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("old_password", oldpwd);
        parameter.add("password", newpwd);
        HttpRequest.POST(me, "/login/editPwd", parameter, responseListener);
    }

    /**
     * Takes the token as an argument instead of reading Configure, so the caller decides which
     * session is used. groupName and groupPic go out as name and pic.
     */
    @Override
    public void createGroup(String token, String groupName, String groupPic, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", token);
        parameter.add("name", groupName);
        parameter.add("pic", groupPic);
        HttpRequest.POST(me, "/company/createCompany", parameter, responseListener);
    }

    /**
     * GET that carries nothing but the stored token.
     */
    @Override
    public void getUserStatus(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/user/getStatus", parameter, responseListener);
    }

    /**
     * Uses a caller-supplied token like createGroup. The arguments map by position: groupId is
     * sent as id, groupPwd as name, groupRole as position and groupDepart as depart_id.
     */
    @Override
    public void joinGroup(String token, String groupId, String groupPwd, String groupRole, String groupDepart, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", token);
        parameter.add("id", groupId);
        parameter.add("name", groupPwd);
        parameter.add("position", groupRole);
        parameter.add("depart_id", groupDepart);
        HttpRequest.POST(me, "/user/apprCompany", parameter, responseListener);
    }

    /**
     * Also takes the token from the caller. groupId is sent as id.
     */
    @Override
    public void getGroupDepart(String token, String groupId, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", token);
        parameter.add("id", groupId);
        HttpRequest.GET(me, "/login/getCompanyDepart", parameter, responseListener);
    }

    /**
     * Home screen data is requested with the stored token alone.
     */
    @Override
    public void getHomeIndex(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/index/index", parameter, responseListener);
    }

    /**
     * t and p are sent as type and page, with the page size fixed at 10. custom_key_id becomes
     * cus_id and search_time passes through, so one request filters by customer and time together.
     */
    @Override
    public void tasktasklist(int t, int p, String search_time, String custom_key_id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("type",t);
        parameter.add("page",p);
        parameter.add("limit",10);
        parameter.add("cus_id",custom_key_id);
        parameter.add("search_time",search_time);
        HttpRequest.GET(me, "/task/taskList", parameter, responseListener);
    }

    /**
     * Paged with the same fixed limit of 10 as most list calls here; only the page number changes
     * between requests.
     */
    @Override
    public void tasklooklist(int page, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page",page);
        parameter.add("limit",10);
        HttpRequest.GET(me, "/task/lookList", parameter, responseListener);
    }

    /**
     * Posts the new type value for the entry identified by id. Both values are ints added as
     * numbers.
     */
    @Override
    public void tasksetlooktype(int id, int type, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",id);
        parameter.add("type",type);
        HttpRequest.POST(me, "/task/setLookType", parameter, responseListener);
    }

    /**
     * Stock list filtered by brand_id and goods_type, returned 10 per page.
     */
    @Override
    public void indexStock(String brandId, String goodsType, int page, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("brand_id",brandId);
        parameter.add("goods_type",goodsType);
        parameter.add("page",page);
        parameter.add("limit",10);
        HttpRequest.GET(me, "/goods/stock", parameter, responseListener);
    }

    /**
     * Shares /custom/getValue with getGoodsValue. Both send the lookup name under table with the
     * token; they differ only in using put versus add to fill the Parameter.
     */
    @Override
    public void getClientType(String key, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.put("table", key);
        HttpRequest.GET(me, "/custom/getValue", parameter, responseListener);
    }

    /**
     * Integer page and cus_id are added as numbers. Because the limit is fixed at 10, a caller
     * that needs more entries asks for the next page.
     */
    @Override
    public void pricegetreturnorder(int page, int cus_id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.put("page", page);
        parameter.put("limit", 10);
        parameter.put("cus_id", cus_id);
        HttpRequest.GET(me, "/order/getReturnOrder", parameter, responseListener);
    }

    /**
     * Argument names and keys differ: order_price goes out as price, type as return_pay_type, name
     * as belong_user_id, ticket_photo as invoice_pic and content_photo as content_pic.
     * priceeditreturn repeats this mapping.
     */
    @Override
    public void pricecreatereturn(int cus_id, int order_id, String order_price, String return_time, String type, String name, String ticket_photo, String content, String content_photo,
                                  BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.put("cus_id", cus_id);
        parameter.put("order_id", order_id);
        parameter.put("price", order_price);
        parameter.put("return_time", return_time);
        parameter.put("return_pay_type", type);
        parameter.put("belong_user_id", name);
        parameter.put("invoice_pic", ticket_photo);
        parameter.put("content", content);
        parameter.put("content_pic", content_photo);
        HttpRequest.POST(me, "/price/createReturn", parameter, responseListener);
    }

    /**
     * Identifies the record by return_id. cus_id is sent under the key id here, whereas
     * pricecreatereturn sends it as cus_id, so the two calls do not use one key set.
     */
    @Override
    public void priceeditreturn(int return_id, int cus_id, int order_id, String order_price, String return_time, String type, String name, String ticket_photo, String content,
                                String content_photo, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.put("return_id", return_id);
        parameter.put("id", cus_id);
        parameter.put("order_id", order_id);
        parameter.put("price", order_price);
        parameter.put("return_time", return_time);
        parameter.put("return_pay_type", type);
        parameter.put("belong_user_id", name);
        parameter.put("invoice_pic", ticket_photo);
        parameter.put("content", content);
        parameter.put("content_pic", content_photo);
        HttpRequest.POST(me, "/price/editReturn", parameter, responseListener);
    }

    /**
     * Keys follow position, not the Java parameter names. name is sent as belong_user_id, phone as
     * name, company as bulid_num, name2 as show_name, tax as contract, industry as
     * custom_scource_id, sources as other_scource_text, sourcesContent as com_name and address as
     * remark. changeClientDetails uses the same keys.
     */
    @Override
    public void createClientUser(String name, String phone, String company, String name2, String tax, String industry, String sources, String sourcesContent, String address,
                                 BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.put("belong_user_id", name);
        parameter.put("name", phone);
        parameter.put("bulid_num", company);
        parameter.put("show_name", name2);
        parameter.put("contract", tax);
        parameter.put("custom_scource_id", industry);
        parameter.put("other_scource_text", sources);
        parameter.put("com_name", sourcesContent);
        parameter.put("remark", address);
        HttpRequest.POST(me, "/custom/create", parameter, responseListener);
    }

    /**
     * Reads /login/getMemValue with only the token.
     */
    @Override
    public void getDefaultUser(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/login/getMemValue", parameter, responseListener);
    }

    /**
     * page and limit are strings the caller chooses, not the fixed 10 used elsewhere. This targets
     * /custom/getSameCom, while getsamecom further down uses /company/getSameCom with a fixed
     * limit.
     */
    @Override
    public void getSameCom(String page, String limit, String keyword, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.put("page", page);
        parameter.put("limit", limit);
        parameter.put("keyword", keyword);
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/custom/getSameCom", parameter, responseListener);
    }

    @Override
    public void datamemberlist(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/data/memberList", parameter, responseListener);
    }

    /**
     * type2 is sent as status, month as search_time and search as keyword. The caller also sets
     * the page size through limit.
     */
    @Override
    public void getClientList(String page, String limit, String type, String search, String type2, String month, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.put("page", page);
        parameter.put("limit", limit);
        parameter.put("type", type);
        parameter.put("status", type2);
        parameter.put("search_time", month);
        parameter.put("keyword", search);
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/custom/customList", parameter, responseListener);
    }

    @Override
    public void getClientDetails(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.GET(me, "/custom/detail", parameter, responseListener);
    }

    /**
     * Changes one customer through /custom/setOneCusMember, posting id and status.
     */
    @Override
    public void changeClientStatus(String id, String status, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        parameter.add("status", status);
        HttpRequest.POST(me, "/custom/setOneCusMember", parameter, responseListener);
    }

    /**
     * Full update of a customer record with the same keys as createClientUser plus id. The
     * spellings bulid_num, custom_scource_id and other_scource_text must stay identical in both
     * methods.
     */
    @Override
    public void changeClientDetails(String id, String belongUserId, String name, String buildNum, String showName, String contract, String sourceId, String otherSourceText,
                                    String comName, String remark, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        parameter.put("belong_user_id", belongUserId);
        parameter.put("name", name);
        parameter.put("bulid_num", buildNum);
        parameter.put("show_name", showName);
        parameter.put("contract", contract);
        parameter.put("custom_scource_id", sourceId);
        parameter.put("other_scource_text", otherSourceText);
        parameter.put("com_name", comName);
        parameter.put("remark", remark);
        HttpRequest.POST(me, "/custom/updateCus", parameter, responseListener);
    }

    /**
     * Reassigns one customer, posting the new owner as belong_id. customsetmorecus does the same
     * for several customers in one call.
     */
    @Override
    public void changeClientUser(String id, String user, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        parameter.add("belong_id", user);
        HttpRequest.POST(me, "/custom/editBelongUser", parameter, responseListener);
    }

    /**
     * ids is one string, so several customers arrive already joined by the caller. type and
     * belong_id are forwarded as given.
     */
    @Override
    public void customsetmorecus(int type, String ids, String belong_id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("type", type);
        parameter.add("ids", ids);
        parameter.add("belong_id", belong_id);
        HttpRequest.POST(me, "/custom/setMoreCus", parameter, responseListener);
    }

    @Override
    public void deleteClient(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.POST(me, "/custom/deleteCustom", parameter, responseListener);
    }

    /**
     * Builds goods_ids from sel before assembling the request. A null or empty list leaves it as
     * an empty string, which is still sent. search, page2, type1 and types go out as keyword,
     * page, brand_id and goods_type.
     */
    @Override
    public void getGoodsList(String search, String page2, String limit, String type1, String types, List<String> sel, BaseResponseListener responseListener) {
        // Selected goods ids are sent as a comma-separated list
        String str = "";
        if (sel != null && sel.size() > 0) {
            for (int i = 0; i < sel.size(); i++) {
                // A comma follows each id: sel holding "3", "7", "9" first gives "3,7,9,".
                str = str + sel.get(i) + ",";
            }
            // Drops the trailing comma, turning "3,7,9," into "3,7,9". The length check keeps
            // substring from being called with -1 on an empty string.
            if (str.length() > 0) {
                str = str.substring(0, str.length() - 1);
            }
        }
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("keyword", search);
        parameter.add("page", page2);
        parameter.add("limit", limit);
        parameter.add("brand_id", type1);
        parameter.add("goods_type", types);
        parameter.add("goods_ids", str);
        HttpRequest.GET(me, "/goods/goodsList", parameter, responseListener);
    }

    @Override
    public void getGoodsDetails(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.GET(me, "/goods/goodsDetail", parameter, responseListener);
    }

    /**
     * Reads the goods record by id with GET on /goods/curdGoods, the same path createGood writes
     * to with POST.
     */
    @Override
    public void getUpdateGoodsDetails(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.GET(me, "/goods/curdGoods", parameter, responseListener);
    }

    @Override
    public void deleteGoods(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.POST(me, "/goods/deleteGoods", parameter, responseListener);
    }

    /**
     * stock is sent as num together with type; both are ints added as numbers.
     */
    @Override
    public void setGoodsStock(String id, int stock, int type, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        parameter.add("num", stock);
        parameter.add("type", type);
        HttpRequest.POST(me, "/goods/setStock", parameter, responseListener);
    }

    @Override
    public void deleteBrand(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.POST(me, "/goods/deleteBrand", parameter, responseListener);
    }

    /**
     * GET on /user/update. Its POST counterpart is userUpdataPost.
     */
    @Override
    public void userUpdata(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/user/update", parameter, responseListener);
    }

    /**
     * Fetches an article by id without a token, so it does not depend on a logged-in session.
     */
    @Override
    public void details(int id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("id", id);
        HttpRequest.GET(me, "/article/details", parameter, responseListener);
    }

    /**
     * name and head_pic are added only when non-empty, so a null or blank value is left out
     * instead of sent blank, while sex is always sent. For example, an empty name with head_pic
     * set posts token, head_pic and sex.
     */
    @Override
    public void userUpdataPost(String name, String head_pic,int sex, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        if (!TextUtils.isEmpty(name)) {
            parameter.add("name", name);
        }
        if (!TextUtils.isEmpty(head_pic)) {
            parameter.add("head_pic", head_pic);
        }
        parameter.add("sex", sex);
        HttpRequest.POST(me, "/user/update", parameter, responseListener);
    }

    /**
     * updateGoods carries the new brand name, posted as name with the brand's id.
     */
    @Override
    public void updateBrand(String updateGoods, String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("name", updateGoods);
        parameter.add("id", id);
        HttpRequest.POST(me, "/goods/updateBrand", parameter, responseListener);
    }

    /**
     * Brand list paged with caller-supplied page and limit strings.
     */
    @Override
    public void getBrandList(String page, String limit, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page", page);
        parameter.add("limit", limit);
        HttpRequest.GET(me, "/goods/brandList", parameter, responseListener);
    }

    @Override
    public void insertBrand(String addGoods, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("name", addGoods);
        HttpRequest.POST(me, "/goods/insertBrand", parameter, responseListener);
    }

    /**
     * Same endpoint and key as getClientType, filled with add.
     */
    @Override
    public void getGoodsValue(String table, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("table", table);
        HttpRequest.GET(me, "/custom/getValue", parameter, responseListener);
    }

    /**
     * standard maps to unit_id, brand to brand_id, repertory to stock, purchasing to buy_price,
     * selling to sale_price, type to goods_type, photo to pic, details to goods_desc and photos to
     * goods_desc_pic. id is always included, even when the caller passes an empty value.
     */
    @Override
    public void createGood(String name, String standard, String brand, String repertory, String purchasing, String selling, String type, String photo, String details, String photos,
                           String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("name", name);
        parameter.add("unit_id", standard);
        parameter.add("brand_id", brand);
        parameter.add("stock", repertory);
        parameter.add("buy_price", purchasing);
        parameter.add("sale_price", selling);
        parameter.add("goods_type", type);
        parameter.add("pic", photo);
        parameter.add("goods_desc", details);
        parameter.add("goods_desc_pic", photos);
        parameter.add("id", id);
        HttpRequest.POST(me, "/goods/curdGoods", parameter, responseListener);
    }

    /**
     * type and page select which page of messages comes back, 10 per page.
     */
    @Override
    public void msgIndexList(int type, int page, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("type", type);
        parameter.add("page", page);
        parameter.add("limit", 10);
        HttpRequest.GET(me, "/msg/index", parameter, responseListener);
    }

    @Override
    public void msgDetails(int id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.GET(me, "/msg/details", parameter, responseListener);
    }

    @Override
    public void msgIndex(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/msg/msgIndex", parameter, responseListener);
    }

    @Override
    public void getcompanytime(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/user/getCompanyTime",parameter,responseListener);
    }

    /**
     * ordersList is added as one value under goods. tax is sent as price, remarks as content,
     * remarks2 as content_pic and ticket_photo as invoice_pic.
     */
    @Override
    public void createOrder(int clientId, String name, List<JsonMap> ordersList, String tax, String orderTime, String remarks, String remarks2, String ticket_photo,
                            int order_type, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("cus_id",clientId);
        parameter.add("belong_user_id",name);
        parameter.add("goods",ordersList);
        parameter.add("price",tax);
        parameter.add("order_time",orderTime);
        parameter.add("content",remarks);
        parameter.add("content_pic",remarks2);
        parameter.add("invoice_pic",ticket_photo);
        parameter.add("order_type",order_type);
        HttpRequest.POST(me, "/order/createOrder", parameter, responseListener);
    }

    /**
     * Same fields as createOrder plus id. paymentType goes under order_type. order_id is a String
     * here, while orderDetail and delorder take an int id.
     */
    @Override
    public void updateorder(String order_id, int cus_id, String belong_user_id, List<JsonMap> list, String price, String order_time,
                            String content, String content_pic, String invoice_pic, int paymentType, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",order_id);
        parameter.add("cus_id",cus_id);
        parameter.add("belong_user_id",belong_user_id);
        parameter.add("goods",list);
        parameter.add("price",price);
        parameter.add("order_time",order_time);
        parameter.add("content",content);
        parameter.add("content_pic",content_pic);
        parameter.add("invoice_pic",invoice_pic);
        parameter.add("order_type",paymentType);
        HttpRequest.POST(me, "/order/updateOrder", parameter, responseListener);
    }

    /**
     * clientId must not be null, since its length is read. An empty string leaves cus_id out: ""
     * sends only token, page, limit, type and search_time.
     */
    @Override
    public void orderList(int page, String orderStatus, String clientId, String searchTime, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page",page);
        parameter.add("limit",10);
        parameter.add("type",orderStatus);
        // cus_id is added only for a non-empty clientId, so an empty filter never reaches the
        // server as a blank value.
        if (clientId.length() > 0) {
            parameter.add("cus_id",clientId);
        }
        parameter.add("search_time", searchTime);
        HttpRequest.GET(me, "/order/orderList", parameter, responseListener);
    }

    /**
     * Same path as orderList, but sends keyword instead of type and search_time. customer_code
     * follows the same rule: it must not be null, and an empty value leaves cus_id out.
     */
    @Override
    public void orderList2(String customer_code, int page, String keyword, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page",page);
        parameter.add("limit",10);
        parameter.add("keyword",keyword);
        if (customer_code.length() > 0) {
            parameter.add("cus_id",customer_code);
        }
        HttpRequest.GET(me, "/order/orderList", parameter, responseListener);
    }
    /**
     * cusCode is sent as id, not as cus_id.
     */
    @Override
    public void taskordergoods(String cusCode, int page, String keyword, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",cusCode);
        parameter.add("page",page);
        parameter.add("limit",10);
        parameter.add("keyword",keyword);
        HttpRequest.GET(me, "/task/orderGoods", parameter, responseListener);
    }

    /**
     * The search text keyWordClientId goes out under name, while taskcustom sends the same kind of
     * value as keyword.
     */
    @Override
    public void getCustomList(int page, String keyWordClientId, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page",page);
        parameter.add("limit",10);
        parameter.add("name",keyWordClientId);
        HttpRequest.GET(me, "/order/getCustomList", parameter, responseListener);
    }

    /**
     * user_ids is one string already joined by the caller and forwarded unchanged.
     */
    @Override
    public void taskcustom(int page, String user_ids, String keyWordClientId, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page",page);
        parameter.add("limit",10);
        parameter.add("keyword",keyWordClientId);
        parameter.add("user_ids", user_ids);
        HttpRequest.GET(me, "/task/custom", parameter, responseListener);
    }

    @Override
    public void orderDetail(int id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",id);
        HttpRequest.GET(me, "/order/orderDetail", parameter, responseListener);
    }

    @Override
    public void delorder(int id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",id);
        HttpRequest.POST(me, "/order/delOrder", parameter, responseListener);
    }

    /**
     * source, m and d are sent as type, status and sort_type. clientId is added even when empty,
     * unlike in orderList.
     */
    @Override
    public void returnPriceList(int source, int m, int d, int page, String clientId, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("type",source);
        parameter.add("status",m);
        parameter.add("sort_type",d);
        parameter.add("page",page);
        parameter.add("limit",10);
        parameter.add("cus_id",clientId);
        HttpRequest.GET(me, "/price/returnPriceList", parameter, responseListener);
    }

    @Override
    public void getApproveList(int page, String type,BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("type", type);
        parameter.add("limit",10);
        parameter.add("page",page);
        HttpRequest.GET(me, "/approve/approveList", parameter, responseListener);
    }

    @Override
    public void getApproveDetail(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.GET(me, "/approve/approveDetail", parameter, responseListener);
    }

    /**
     * pwd is posted as fail_content next to the new status for the approval with approveId.
     */
    @Override
    public void setApproveStatus(String approveId, String status, String pwd, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", approveId);
        parameter.add("status", status);
        parameter.add("fail_content", pwd);
        HttpRequest.POST(me, "/approve/setApprove", parameter, responseListener);
    }

    /**
     * Sends the deletion with GET, while the other delete calls here use POST.
     */
    @Override
    public void deleteApprove(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.GET(me, "/approve/delApprove", parameter, responseListener);
    }

    @Override
    public void pricereturndetail(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.GET(me, "/price/returnDetail", parameter, responseListener);
    }

    /**
     * code is the return record's id, posted as id.
     */
    @Override
    public void pricedelreturn(String code, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", code);
        HttpRequest.POST(me, "/price/delReturn", parameter, responseListener);
    }

    @Override
    public void backparenttype(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/task/parentType", parameter, responseListener);
    }

    /**
     * t is sent as pid.
     */
    @Override
    public void taskchildtype(int t, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("pid",t);
        HttpRequest.GET(me, "/task/childType", parameter, responseListener);
    }

    /**
     * mType3 and childTypeId become parent_type_id and child_type_id. mPhotoId goes to
     * content_pic, custom_key_id to cus_id, values to goods, order_key_id to order_id and
     * remark_id to look_id. Every field is added, even when the caller leaves it empty.
     */
    @Override
    public void taskcreatetask(int mType3, String childTypeId, String content, String mPhotoId, String userIds, String custom_key_id, List<JsonMap> values, String order_key_id, String price, String task_time, String copy_user_ids, String otherContent, String remark_id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("parent_type_id",mType3);
        parameter.add("child_type_id",childTypeId);
        parameter.add("content",content);
        parameter.add("content_pic",mPhotoId);
        parameter.add("user_ids",userIds);
        parameter.add("cus_id",custom_key_id);
        parameter.add("goods",values);
        parameter.add("order_id",order_key_id);
        parameter.add("price",price);
        parameter.add("task_time",task_time);
        parameter.add("copy_user_ids",copy_user_ids);
        parameter.add("other_content",otherContent);
        parameter.add("look_id",remark_id);
        HttpRequest.POST(me, "/task/createTask", parameter, responseListener);
    }

    /**
     * Keys follow position: addressCode is sent as rem_time, contacts as follow_content, phone as
     * content_pic, clientName as con_rem_ids and addAddress as log_type. type passes through as
     * type.
     */
    @Override
    public void priceaddlog(String custom_key_id, String addressCode, String contacts, String phone, String clientName,
                            String addAddress, String type, BaseResponseListener baseResponseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("cus_id",custom_key_id);
        parameter.add("rem_time",addressCode);
        parameter.add("follow_content",contacts);
        parameter.add("content_pic",phone);
        parameter.add("con_rem_ids",clientName);
        parameter.add("log_type",addAddress);
        parameter.add("type",type);
        HttpRequest.POST(me, "/log/addLog", parameter, baseResponseListener);
    }

    /**
     * The current user's log list, 10 entries per page.
     */
    @Override
    public void logloglist(int page, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page", page);
        parameter.add("limit", 10);
        HttpRequest.GET(me, "/log/logList", parameter, responseListener);
    }

    /**
     * Like logloglist, but requests /log/allLog.
     */
    @Override
    public void logalllog(int page, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page", page);
        parameter.add("limit", 10);
        HttpRequest.GET(me, "/log/allLog", parameter, responseListener);

    }

    /**
     * day is sent as given, next to the fixed page size of 10.
     */
    @Override
    public void logdaylog(int page, String day, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page", page);
        parameter.add("limit", 10);
        parameter.add("day", day);
        HttpRequest.GET(me, "/log/dayLog", parameter, responseListener);

    }

    /**
     * search is sent as type and time as time. user_id picks whose log entries are listed.
     */
    @Override
    public void logloguserlist(int page, String user_id, String time, String search, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("user_id",user_id);
        parameter.add("page",page);
        parameter.add("limit",10);
        parameter.add("type",search);
        parameter.add("time",time);
        HttpRequest.GET(me, "/log/logUserList", parameter, responseListener);
    }

    /**
     * search is sent as type. Pagination uses the same fixed limit of 10.
     */
    @Override
    public void logdayloglist(int page, String search, String time, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("type",search);
        parameter.add("time",time);
        parameter.add("page",page);
        parameter.add("limit",10);
        HttpRequest.GET(me, "/log/dayLogList", parameter, responseListener);
    }

    @Override
    public void tasktaskdetail(String code, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",code);
        HttpRequest.GET(me, "/task/taskDetail", parameter, responseListener);
    }

    @Override
    public void taskdeltask(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",id);
        HttpRequest.POST(me, "/task/delTask", parameter, responseListener);
    }

    @Override
    public void logdellog(String code, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",code);
        HttpRequest.POST(me, "/log/delLog", parameter, responseListener);
    }

    @Override
    public void tasksetstatus(String code, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",code);
        HttpRequest.POST(me, "/task/setStatus", parameter, responseListener);
    }

    /**
     * remarks becomes over_content, ticket_photo over_content_pic, time rem_time, mPhotoId
     * con_rem_ids and chooseClock time_type.
     */
    @Override
    public void tasksettaskstatus(
            String code, String remarks, String time,String ticket_photo,String mPhotoId, String chooseClock,
            BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id",code);
        parameter.add("over_content",remarks);
        parameter.add("over_content_pic",ticket_photo);
        parameter.add("rem_time",time);
        parameter.add("con_rem_ids",mPhotoId);
        parameter.add("time_type",chooseClock);
        HttpRequest.POST(me, "/task/setTaskStatus", parameter, responseListener);
    }

    /**
     * data_type is sent as id and data_time as time.
     */
    @Override
    public void getcuslist(String data_type, String data_time, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("time", data_time);
        parameter.add("id", data_type);
        HttpRequest.GET(me, "/data/getCusList",parameter,responseListener);
    }

    @Override
    public void datagetyear(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/data/getYear",parameter,responseListener);
    }


    @Override
    public void companycompany(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/company/getImgMsg",parameter,responseListener);
    }

    /**
     * Sends an empty parameter set with no token, so the call does not need a session.
     */
    @Override
    public void otherversion(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        HttpRequest.GET(me, "/index/otherVersion", parameter, responseListener);
    }

    /**
     * data_year_id goes out as time, data_kind_id as goods_id and data_member_id as user_id.
     */
    @Override
    public void datagoodsstatic(String data_year_id, String data_kind_id, String data_member_id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("time", data_year_id);
        parameter.add("goods_id", data_kind_id);
        parameter.add("user_id", data_member_id);
        HttpRequest.GET(me, "/data/goodsStatic",parameter,responseListener);
    }

    @Override
    public void datagoodslist(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/data/goodsList",parameter,responseListener);
    }

    /**
     * v is the log record id, sent as id.
     */
    @Override
    public void loglogdetail(String v, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", v);
        HttpRequest.GET(me, "/log/logDetail",parameter,responseListener);
    }

    @Override
    public void datareturnpricestatic(String year_id, String data_member_id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("time", year_id);
        parameter.add("id", data_member_id);
        HttpRequest.GET(me, "/data/returnPriceStatic",parameter,responseListener);
    }

    /**
     * Posts the caller's Parameter as it is, without adding the token, so the caller must put the
     * token and any filters into it. datatotalPrice1 reads the same path with GET and builds its
     * own parameters.
     */
    @Override
    public void datatotalPrice(Parameter parameter, BaseResponseListener responseListener) {
        HttpRequest.POST(me, "/data/totalPrice", parameter, responseListener);
    }

    /**
     * search_member_id is sent under time, not as a member id.
     */
    @Override
    public void datatotalPrice1(String search_member_id, BaseResponseListener responseListener) {
        System.currentTimeMillis();
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("time", search_member_id);
        HttpRequest.GET(me, "/data/totalPrice", parameter, responseListener);
    }

    @Override
    public void datagetloglist(String search_member_id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("time", search_member_id);
        HttpRequest.GET(me, "/data/getLogList", parameter, responseListener);
    }

    /**
     * key is sent as time and value as id. datataskstatic pairs the arguments the same way but
     * names the id field task_id.
     */
    @Override
    public void datagetorder(String key, String value, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", value);
        parameter.add("time",key);
        HttpRequest.GET(me, "/data/getOrder", parameter, responseListener);
    }

    @Override
    public void datataskstatic(String key, String value, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("task_id", value);
        parameter.add("time", key);
        HttpRequest.GET(me, "/data/taskStatic", parameter, responseListener);
    }


    /**
     * Sends only the token. Nothing here clears the stored token afterwards, so that is left to
     * the listener.
     */
    @Override
    public void cancellogin(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/login/cancelLogin", parameter, responseListener);
    }

    /**
     * Same token-only GET as cancellogin, against /login/loginOut.
     */
    @Override
    public void loginout(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/login/loginOut", parameter, responseListener);
    }

    /**
     * departId goes out as id and userId as user_id.
     */
    @Override
    public void delmemdepart(String departId, String userId, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", departId);
        parameter.add("user_id", userId);
        HttpRequest.POST(me, "/company/delMemDepart", parameter, responseListener);
    }

    /**
     * key is sent as time, type as order_id and value as id.
     */
    @Override
    public void datagetpricesta(String key, String type, String value, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("time", key);
        parameter.add("order_id", type);
        parameter.add("id", value);
        HttpRequest.GET(me, "/data/getPriceSta", parameter, responseListener);
    }

    /**
     * mType is sent as back_type_id, time as rem_time, custom_key_id as cus_id, mPhotoId as
     * con_rem_ids and remark as other_content.
     */
    @Override
    public void createBack(String mType, String custom_key_id, String content, String time, String mPhotoId, String remark, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("rem_time", time);
        parameter.add("back_type_id", mType);
        parameter.add("cus_id", custom_key_id);
        parameter.add("content", content);
        parameter.add("con_rem_ids", mPhotoId);
        parameter.add("other_content", remark);
        HttpRequest.POST(me, "/back/createBack", parameter, responseListener);
    }

    /**
     * mType2 is sent as back_type. page is a string here, while the limit stays fixed at 10.
     */
    @Override
    public void getBackList(String page, String custom_key_id, String mType2, String time, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("cus_id", custom_key_id);
        parameter.add("back_type", mType2);
        parameter.add("page", page);
        parameter.add("limit", 10);
        parameter.add("time", time);
        HttpRequest.GET(me, "/back/backList", parameter, responseListener);
    }

    @Override
    public void getBackDetail(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.GET(me, "/back/backDetail", parameter, responseListener);
    }

    @Override
    public void deleteBack(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.POST(me, "/back/delBack", parameter, responseListener);
    }

    /**
     * Posts the id of the record to run through /back/exeBack.
     */
    @Override
    public void backexeBack(String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        HttpRequest.POST(me, "/back/exeBack", parameter, responseListener);
    }


    /**
     * sTime goes out as time and dTime as day.
     */
    @Override
    public void getMonthDateBackList(String sTime, String dTime, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("time", sTime);
        parameter.add("day", dTime);
        HttpRequest.GET(me, "/back/calendar", parameter, responseListener);
    }

    /**
     * Requests /data/customStatic with year_id and id passed through unchanged.
     */
    @Override
    public void taskcustomstatic(String year_id, String id, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("year_id", year_id);
        parameter.add("id", id);
        HttpRequest.GET(me, "/data/customStatic",parameter,responseListener);
    }

    /**
     * Uses /company/getSameCom with a fixed limit of 10. name is sent as keyword.
     */
    @Override
    public void getsamecom(int page, String name, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page", page);
        parameter.add("limit", 10);
        parameter.add("keyword", name);
        HttpRequest.GET(me, "/company/getSameCom", parameter, responseListener);
    }

    /**
     * departmentName is sent as keyword, so an empty value lists departments without a text
     * filter.
     */
    @Override
    public void departlist(int page, String departmentName, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page", page);
        parameter.add("limit", 10);
        parameter.add("keyword", departmentName);
        HttpRequest.GET(me, "/company/departList", parameter, responseListener);

    }

    @Override
    public void insertdepart(String addName, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("name", addName);
        HttpRequest.POST(me, "/company/insertDepart", parameter, responseListener);
    }

    /**
     * addName is the new department name, posted with the department id taken from key.
     */
    @Override
    public void updatedepart(String addName, String key, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("name", addName);
        parameter.add("id", key);
        HttpRequest.POST(me, "/company/updateDepart", parameter, responseListener);
    }

    /**
     * search is sent as name and departId as id, paged 10 at a time.
     */
    @Override
    public void departmember(String departId, int page, String search, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("name", search);
        parameter.add("id", departId);
        parameter.add("page", page);
        parameter.add("limit", 10);
        HttpRequest.GET(me, "/company/departMember", parameter, responseListener);
    }

    @Override
    public void rulelist(String key, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", key);
        HttpRequest.GET(me, "/company/ruleList", parameter, responseListener);
    }

    /**
     * key holds the rule ids as one string, sent as rule_ids for the department given by id.
     */
    @Override
    public void departrule(String id, String key, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        parameter.add("rule_ids", key);
        HttpRequest.POST(me, "/company/departRule", parameter, responseListener);
    }

    @Override
    public void deletedepart(String key, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", key);
        HttpRequest.POST(me, "/company/deleteDepart", parameter, responseListener);
    }

    /**
     * sd holds the member ids as one string under user_ids. code is the department id.
     */
    @Override
    public void addmemdepart(String code, String sd, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", code);
        parameter.add("user_ids", sd);
        HttpRequest.POST(me, "/company/addMemDepart", parameter, responseListener);


    }

    /**
     * id and key go out as id and year_id.
     */
    @Override
    public void datagetorderstatic(String id, String key, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        parameter.add("year_id", key);
        HttpRequest.GET(me, "/data/getOrderStatic", parameter, responseListener);


    }

    @Override
    public void datacompricestatic(String key, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("year_id", key);
        HttpRequest.GET(me, "/data/comPriceStatic", parameter, responseListener);
    }

    /**
     * The GET overload sends only the token to /company/editCompany. The overload below posts
     * edits to the same path.
     */
    @Override
    public void editcompany(BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        HttpRequest.GET(me, "/company/editCompany", parameter, responseListener);
    }

    /**
     * fieldName and fieldIntroduce go out as name and com_desc, and pic as com_desc_pic.
     */
    @Override
    public void editcompany(String id, String fieldName, String fieldIntroduce, String pic, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("id", id);
        parameter.add("name",fieldName);
        parameter.add("com_desc",fieldIntroduce);
        parameter.add("com_desc_pic",pic);
        HttpRequest.POST(me, "/company/editCompany", parameter, responseListener);
    }

    /**
     * mPage is the page number; the limit is fixed at 10 as in the other paged calls.
     */
    @Override
    public void sharecompany(int mPage, BaseResponseListener responseListener) {
        Parameter parameter = new Parameter();
        parameter.add("token", Configure.getToken());
        parameter.add("page",mPage);
        parameter.add("limit",10);
        HttpRequest.GET(me, "/user/shareCompany", parameter, responseListener);
    }
}
