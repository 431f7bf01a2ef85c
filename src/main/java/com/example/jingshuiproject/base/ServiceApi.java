/*
 * Defines the server API's endpoint paths as string constants and declares the request methods
 * used to call it. Constants are grouped by the first path segment, such as msg, log, login,
 * custom, company, order, price, task, data, goods and back, though a name's prefix does not
 * always match that segment. Every method returns void and takes a BaseResponseListener as its
 * last parameter, so a caller gets results only through that listener. Interface fields are
 * implicitly public, static and final, so the varying modifiers and spacing change nothing.
 */
package com.example.jingshuiproject.base;

import com.kongzue.baseokhttp.listener.BaseResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.baseokhttp.util.Parameter;

import java.io.File;
import java.util.List;

public interface ServiceApi {

    //基础
    public static final String DETAILS="/article/details";//文章（新闻公告）详情
    /**
     * Each value holds only a path starting with a slash, with no scheme or host, so it names an
     * endpoint relative to whatever server address the requests use.
     */
    public static final String UPLOAD="/upload/upload";//图片上传
    
    //消息接口==============
    public static final String MSGINDEX="/msg/msgIndex";//接收信息首页
    public static final String MSGDETAILS="/msg/details";//接收信息详情
    /**
     * The name does not mirror the path: MSGINDEXLIST is /msg/index while MSGINDEX is
     * /msg/msgIndex, so choose constants by their value.
     */
    public static final String MSGINDEXLIST="/msg/index";//信息通知列表

    //日志========
    public static final String LOGGETVALUE="/log/getValue";//日志筛选
    /**
     * Log constants share the /log segment, except LOGIN below, which lives under /login even
     * though it sits in this group.
     */
    public static final String LOGLOGLIST="/log/logList";//日志列表
    public static final String LOGLOGDETAIL="/log/logDetail";//日志详情
    /**
     * Placed among the log constants, but its path belongs to the login module.
     */
    public static final String LOGIN="/login/login";//登入
    public static final String LOGLOGUSERLIST="/log/logUserList";//日志人员列表
    public static final String LOGDELLOG="/log/delLog";//日志-删除日志
    public static final String LOGDAYLOG="/log/dayLog";//日志-写/编辑日志
    /**
     * Differs from LOGDAYLOG only by the List suffix, so swapping the two targets a different
     * endpoint.
     */
    public static final String LOGDAYLOGLIST="/log/dayLogList";//日志-查看周期性日志列表
    /**
     * The PRICE prefix does not match the path, which is in the log module; the priceaddlog method
     * further down carries the same prefix.
     */
    public static final String PRICEADDLOG="/log/addLog";//日志-批量编辑日志
    public static final String LOGALLLOG="/log/allLog";//首页全部日志




    //登入接口
    public static final String GETMEMVALUE="/login/getMemValue";//会员筛选项
    public static final String GETPOSTUSERMSG="/login/getPostUserMsg";//邀请码获取公司名称
    /**
     * A separate path from CANCELLOGIN in the same module, and loginout and cancellogin are
     * likewise separate methods below.
     */
    public static final String LOGINOUT="/login/loginOut";//退出登入




    //客户接口
    public static final String CUSTOMGETVALUE="/custom/getValue";//客户筛选项
    /**
     * Same string as CUSTOMGETVALUE above, so both names reach one endpoint, yet editing one
     * constant leaves the other unchanged.
     */
    public static final String GETVALUE="/custom/getValue";//客户筛选项
    public static final String CUSTOMECUSTOMLIST="/custom/customList";//客户列表
    public static final String CUSTOMDETAIL="/custom/detail";//客户详情
    public static final String CUSTOMCREATE="/custom/create";//添加客户
    public static final String CUSTOMUPDATECUS="/custom/updateCus";//客户信息编辑
    public static final String CUSTOMDELETECUSTOM="/custom/deleteCustom";//客户删除
    /**
     * CUSTOMSETMORECUS and CUSTOMSETCUSMEMBER share a comment but point to different paths.
     * customsetmorecus takes an int type, a string of ids and a belong_id.
     */
    public static final String CUSTOMSETMORECUS="/custom/setMoreCus";//设置客户类型
    public static final String CUSTOMSETCUSMEMBER="/custom/setCusMember";//设置客户类型
    /**
     * Has no CUSTOM prefix yet stays in the custom module, next to the editBelongUser path that
     * follows.
     */
    public static final String SETONECUSMEMBER="/custom/setOneCusMember";//更改客户--（管理员）
    public static final String CUSTOMEDITBELONGUSER="/custom/editBelongUser";//设置客户成员-（变更隶属人）
    /**
     * This path is under /custom while GETSAMECOM is under /company. The methods getSameCom and
     * getsamecom below differ only by letter case.
     */
    public static final String CUSTOMGETSAMECOM="/custom/getSameCom";//客户查重

    //公司接口
    public static final String CREATECOMPANY="/company/createCompany";//创建公司
    public static final String EDITCOMPANY="/company/editCompany";//修改公司信息
    public static final String INSERTDEPART="/company/insertDepart";//添加部门
    public static final String UPDATEDEPART="/company/updateDepart";//修改部门
    public static final String DELETEDEPART="/company/deleteDepart";//删除部门
    public static final String RULELIST="/company/ruleList";//角色列表
    /**
     * DEPARTMEMBER and NODEPARTMEMBER are separate endpoints; departmember below takes a
     * department id, an int page and a search string.
     */
    public static final String DEPARTMEMBER="/company/departMember";//查看部门员工-左侧
    public static final String NODEPARTMEMBER="/company/noDepartMember";//查看部门员工-右侧
    public static final String ADDMEMDEPART="/company/addMemDepart";// 添加人员进部门
    /**
     * ADDMEMDEPART and DELMEMDEPART form a pair; the methods addmemdepart and delmemdepart each
     * take two strings besides the listener.
     */
    public static final String DELMEMDEPART="/company/delMemDepart";// 将人员剔出部门
    public static final String DEPARTLIST="/company/departList";  // 部门列表
    public static final String DEPARTRULE="/company/departRule";//设置部门负责人
    /**
     * The bare name UPDATE points into the company module, not the user module; USERUPDATA holds
     * /user/update.
     */
    public static final String UPDATE="/company/update";//退出公司
    public static final String GETSAMECOM="/company/getSameCom";//根据名字来查重提示--注册
    /**
     * Lower-case unlike its neighbours and named like the companycompany method below. Its path is
     * /company/getImgMsg, not the /user/getImgMsg held by GETIMGMSG.
     */
    public static final String companycompany="/company/getImgMsg";//个人中心--（返回当前公司信息）

    //审批接口
    public static final String APPROVEDETAIL="/approve/approveDetail";//审批详情
    /**
     * Approval paths share /approve; setApproveStatus below takes a pwd string alongside the
     * approval id and status.
     */
    public static final String SETAPPROVE="/approve/setApprove";//新增审批
    public static final String DELAPPROVE="/approve/delApprove";//删除审批
    public static final String APPROVELIST="/approve/approveList";//审批列表

    //用户接口
    public static final String CENTER="/user/center";//我的
    public static final String USERUPDATA="/user/update";//修改用户信息
    /**
     * getUserStatus below takes no argument besides the listener.
     */
    public static final String GETSTATUS="/user/getStatus";//用户状态
    public static final String APPRCOMPANY="/user/apprCompany";//审批员工客户
    /**
     * sharecompany below takes only an int page named mPage.
     */
    public static final String SHARECOMPANY="/user/shareCompany";//（生成邀请码/绑定邀请码）
    public   static final String GETCOMPANYTIME="/user/getCompanyTime";//（试用日期
    public    static final String GETIMGMSG = "/user/getImgMsg";//（返回所有信息）


    //返回参数
    public static final String GETCOMPANYDEPART="/login/getCompanyDepart";//查看公司名

    public  static final String CREATEORDER="/order/createOrder";//创建订单
    public static final String UPDATEORDER="/order/updateOrder";//订单编辑
    public static final String ORDERLIST="/order/orderList";//获得订单列表
    /**
     * This path is under the order module, while TASKCUSTOM is a separate customer list under
     * /task. getCustomList and taskcustom differ by a user_ids parameter.
     */
    public static final String GETCUSTOMLIST="/order/getCustomList";//获得可选客户
    public   static final String ORDERDETAIL="/order/orderDetail";//订单详情
    /**
     * delorder and orderDetail take an int id, while updateorder takes its order id as a String.
     */
    public    static final String DELORDER="/order/delOrder";//删除订单


    //订单
    public static final String PRICECREATERETURN="/price/createReturn";//申请退单
    public static final String PRICEEDITRETURN="/price/editReturn";//编辑退货单
    public static final String PRICERETURNPRICELIST="/price/returnPriceList";//退货单列表
    public static final String PRICERETURNDETAIL="/price/returnDetail";//退货单详情
    /**
     * The PRICE prefix does not match the path, which is in the order module; pricegetreturnorder
     * takes an int page and an int cus_id.
     */
    public static final String PRICEGETRETURNORDER="/order/getReturnOrder";//核销单列表
    public static final String PRICEDELRETURN="/price/delReturn";//退货单删除
    /**
     * One of several getValue paths, along with CUSTOMGETVALUE, LOGGETVALUE and BACKGETVALUE, that
     * differ only by module.
     */
    public static final String PRICEGETVALUE="/price/getValue";//退单筛选项






    //采购退货记录接口
    public static final String BACKCALENDAR="/back/calendar";//采购退货记录接口

    //任务接口
    public static final String TASKCREATETASK="/task/createTask";//创建新建任务类型
    /**
     * Task paths share /task. taskcreatetask has the most parameters in the interface, including a
     * List of JsonMap values.
     */
    public static final String TASKTASKDETAIL="/task/taskDetail";//任务详情
    public static final String TASKCUSTOM="/task/custom";//全部客户
    public static final String TASKORDERGOODS="/task/orderGoods";//获得订单可选商品
    public static final String TASKGETCUSLIST="/task/getCusList";//联系人列表
    public static final String TASKSETSTATUS="/task/setStatus";//修改状态
    /**
     * TASKSETSTATUS and TASKSETTASKSTATUS are distinct. tasksetstatus takes only a code, while
     * tasksettaskstatus also takes remarks, a time, two photo strings and chooseClock.
     */
    public static final String TASKSETTASKSTATUS="/task/setTaskStatus";//手动完成任务
    /**
     * taskdeltask takes its id as a String, as do logdellog and pricedelreturn with their codes.
     */
    public static final String TASKDELTASK="/task/delTask";//删除任务
    public static final String TASKTASKLIST="/task/taskList";//任务列表
    public static final String TASKORDERLIST="/task/orderList";//选择订单列表
    /**
     * Paired with tasksetlooktype, which takes an int id and an int type, and tasklooklist, which
     * takes an int page.
     */
    public static final String TASKSETLOOKTYPE="/task/setLookType";//设置查看权限
    public static final String TASKLOOKLIST="/task/lookList";//查看权限列表
    public static final String TASKCHILDTYPE="/task/childType";//查看子任务类型列表
    /**
     * taskchildtype takes an int, while backparenttype takes nothing but the listener despite its
     * back prefix.
     */
    public static final String TASKPARENTTYPE="/task/parentType";//查看父任务类型列表

    //数据统计接口
    public static final String DATACOMPRICESTATIC="/data/comPriceStatic";//部门金额流水统计
    public static final String DATARETURNPRICESTATIC="/data/returnPriceStatic";//部门退单流水统计
    public static final String DATAGOODSSTATIC="/data/goodsStatic";//部门商品流水统计
    public static final String DATAGETYEAR="/data/getYear";//获得年份
    public static final String DATAGETORDER="/data/getOrder";//获得年份对应的订单
    public static final String DATAGOODSLIST="/data/goodsList";//获得商品列表
    public static final String DATATASKSTATIC="/data/taskStatic";//任务状态
    /**
     * The TASK prefix does not match the path, which is in the data module; taskcustomstatic takes
     * year_id and id strings.
     */
    public static final String TASKCUSTOMSTATIC="/data/customStatic";//客户总量
    /**
     * Two methods below carry this name: datatotalPrice takes a ready Parameter object, and
     * datatotalPrice1 takes a single member id string.
     */
    public static final String DATATOTALPRICE="/data/totalPrice";//订单总价/金额流水
    public static final String DATAGETLOGLIST="/data/getLogList";//审批总数
    public static final String DATAGETORDERSTATIC="/data/getOrderStatic";//商机跟进统计
    public static final String DATAMEMBERLIST="/data/memberList";//获得成员列表
    /**
     * Differs from TASKGETCUSLIST: this is /data/getCusList and that is /task/getCusList.
     * getcuslist takes data_type and data_time.
     */
    public static final String GETCUSLIST="/data/getCusList";//获得联系人列表
    public static final String DATAGETPRICESTA="/data/getPriceSta";//获得金额

    

    //全局信息
    public static final String INDEXINDEX="/index/index";//首页
    /**
     * otherversion below takes no arguments besides the listener.
     */
    public  static final String OTHERVERSION="/index/otherVersion";//（版本更新）


    //邀请码
    public static final String CANCELLOGIN="/login/cancelLogin";//注销
    /**
     * Among the password methods below, editpwd takes an old and a new password, and fogPassword
     * takes an account, a code and a new password.
     */
    public static final String EDITPWD="/login/editPwd";//密码修改
    public static final String FINDPWD="/login/findPwd";//找回密码
    public static final String REGISTER="/login/register";//注册邀请码
    /**
     * sendVerify below takes an account string and a type string.
     */
    public static final String SENDVERIFY="/login/sendVerify";//验证码

    //商品
    public static final String GOODSLIST="/goods/goodsList";//商品列表
    /**
     * The INDEX prefix does not match the path, which is in the goods module; indexStock takes a
     * brand id, a goods type and an int page.
     */
    public static final String INDEXSTOCK="/goods/stock";//查库存
    public static final String SETSTOCK="/goods/setStock";//添加库存
    public static final String BRANDLIST="/goods/brandList";//品牌列表
    public static final String INSERTBRAND="/goods/insertBrand";//新建品牌
    public static final String UPDATEBRAND="/goods/updateBrand";//修改品牌
    /**
     * deleteBrand and deleteGoods below each take only a String id.
     */
    public static final String DELETEBRAND="/goods/deleteBrand";  // 删除品牌
    public static final String DELETEGOODS="/goods/deleteGoods";   //删除商品
    public static final String CURDGOODS="/goods/curdGoods";  //新建/编辑商品
    /**
     * getGoodsDetails and getUpdateGoodsDetails are separate methods with the same single String
     * id parameter.
     */
    public static final String GOODSDETAIL="/goods/goodsDetail";//商品详情


    //采购退货记录接口
    public  static final String BACKBACKLIST="/back/backList";//采购退货-列表
    /**
     * Purchase-return paths share /back, as does BACKCALENDAR above; getBackList takes page,
     * customer key, type and time, all as strings.
     */
    public    static final String BACKEXEBACK="/back/exeBack";//采购退货-审批
    public    static final String BACKDELBACK="/back/delBack";//采购退货-删除退货单
    public    static final String BACKCREATEBACK="/back/createBack";//采购退货-创建退货单
    public    static final String BACKBACKDETAIL="/back/backDetail";//采购退货-详情
    public    static final String BACKGETVALUE="/back/getValue";//采购退货——筛选项


    //请求方法（HttpDataRequest 实现）
    void register(String phone, String code, String password, String share_num,BaseResponseListener responseListener);
    void login(String phone, String password, BaseResponseListener responseListener);
    void sendVerify(String account, String type, BaseResponseListener responseListener);
    /**
     * Takes the file itself rather than a path or URI string.
     */
    void putFile(File file, BaseResponseListener responseListener);
    void fogPassword(String account, String code, String password, BaseResponseListener responseListener);
    void editpwd(String oldpwd, String newpwd, BaseResponseListener responseListener);
    /**
     * createGroup, joinGroup and getGroupDepart pass a token explicitly, unlike every other method
     * here.
     */
    void createGroup(String token, String groupName, String groupPic, BaseResponseListener responseListener);
    void getUserStatus(BaseResponseListener responseListener);
    void joinGroup(String token, String groupId, String groupPwd, String groupRole, String groupDepart, BaseResponseListener responseListener);
    void getGroupDepart(String token, String groupId, BaseResponseListener responseListener);
    void getHomeIndex(BaseResponseListener responseListener);
    /**
     * Its first two parameters are ints named t and p, followed by a search time string and a
     * customer key string.
     */
    void tasktasklist(int t, int p, String search_time, String custom_key_id, BaseResponseListener responseListener);
    void tasklooklist(int page, BaseResponseListener responseListener);
    void tasksetlooktype(int id, int type, BaseResponseListener responseListener);
    void indexStock(String brandId, String goodsType, int page, BaseResponseListener responseListener);
    void getClientType(String key, BaseResponseListener responseListener);
    void pricegetreturnorder(int page, int cus_id, BaseResponseListener responseListener);
    void pricecreatereturn(int cus_id, int order_id, String order_price, String return_time, String type, String name, String ticket_photo, String content, String content_photo, BaseResponseListener responseListener);
    /**
     * Takes the same parameters as pricecreatereturn with a leading int return_id added.
     */
    void priceeditreturn(int return_id, int cus_id, int order_id, String order_price, String return_time, String type, String name, String ticket_photo, String content, String content_photo, BaseResponseListener responseListener);
    void createClientUser(String name, String phone, String company, String name2, String tax, String industry, String sources, String sourcesContent, String address, BaseResponseListener responseListener);
    void getDefaultUser(BaseResponseListener responseListener);
    void getSameCom(String page, String limit, String keyword, BaseResponseListener responseListener);
    void datamemberlist(BaseResponseListener responseListener);
    /**
     * Page and limit are passed as strings here, unlike tasklooklist or orderList, which take an
     * int page.
     */
    void getClientList(String page, String limit, String type, String search, String type2, String month, BaseResponseListener responseListener);
    void getClientDetails(String id, BaseResponseListener responseListener);
    void changeClientStatus(String id, String status, BaseResponseListener responseListener);
    void changeClientDetails(String id, String belongUserId, String name, String buildNum, String showName, String contract, String sourceId, String otherSourceText, String comName, String remark, BaseResponseListener responseListener);
    void changeClientUser(String id, String user, BaseResponseListener responseListener);
    void customsetmorecus(int type, String ids, String belong_id, BaseResponseListener responseListener);
    void deleteClient(String id, BaseResponseListener responseListener);
    /**
     * sel is a List of strings, while every other filter is a single string.
     */
    void getGoodsList(String search, String page2, String limit, String type1, String types, List<String> sel, BaseResponseListener responseListener);
    void getGoodsDetails(String id, BaseResponseListener responseListener);
    void getUpdateGoodsDetails(String id, BaseResponseListener responseListener);
    void deleteGoods(String id, BaseResponseListener responseListener);
    /**
     * Stock and type are ints, while id stays a String as in the other goods methods.
     */
    void setGoodsStock(String id, int stock, int type, BaseResponseListener responseListener);
    void deleteBrand(String id, BaseResponseListener responseListener);
    void userUpdata(BaseResponseListener responseListener);
    void details(int id, BaseResponseListener responseListener);
    /**
     * userUpdata above takes no arguments; this variant sends name, head_pic and an int sex.
     */
    void userUpdataPost(String name, String head_pic,int sex, BaseResponseListener responseListener);
    void updateBrand(String updateGoods, String id, BaseResponseListener responseListener);
    void getBrandList(String page, String limit, BaseResponseListener responseListener);
    void insertBrand(String addGoods, BaseResponseListener responseListener);
    void getGoodsValue(String table, BaseResponseListener responseListener);
    void createGood(String name, String standard, String brand, String repertory, String purchasing, String selling, String type, String photo, String details, String photos, String id, BaseResponseListener responseListener);
    void msgIndexList(int type, int page, BaseResponseListener responseListener);
    void msgDetails(int id, BaseResponseListener responseListener);
    void msgIndex(BaseResponseListener responseListener);
    void getcompanytime(BaseResponseListener responseListener);
    /**
     * Order lines travel as a List of JsonMap, and clientId and order_type are the only int
     * parameters.
     */
    void createOrder(int clientId, String name, List<JsonMap> ordersList, String tax, String orderTime, String remarks, String remarks2, String ticket_photo, int order_type, BaseResponseListener responseListener);
    /**
     * Unlike createOrder, the order id is a String, the customer id is an int named cus_id, and
     * paymentType is an int.
     */
    void updateorder(String order_id, int cus_id, String belong_user_id, List<JsonMap> list, String price, String order_time, String content, String content_pic, String invoice_pic, int paymentType, BaseResponseListener responseListener);
    void orderList(int page, String orderStatus, String clientId, String searchTime, BaseResponseListener responseListener);
    /**
     * orderList2 takes a customer_code, an int page and a keyword, and none of orderList's status
     * or time filters.
     */
    void orderList2(String customer_code, int page, String keyword, BaseResponseListener responseListener);
    void taskordergoods(String cusCode, int page, String keyword, BaseResponseListener responseListener);
    void getCustomList(int page, String keyWordClientId, BaseResponseListener responseListener);
    void taskcustom(int page, String user_ids, String keyWordClientId, BaseResponseListener responseListener);
    void orderDetail(int id, BaseResponseListener responseListener);
    void delorder(int id, BaseResponseListener responseListener);
    void returnPriceList(int source, int m, int d, int page, String clientId, BaseResponseListener responseListener);
    void getApproveList(int page, String type,BaseResponseListener responseListener);
    void getApproveDetail(String id, BaseResponseListener responseListener);
    void setApproveStatus(String approveId, String status, String pwd, BaseResponseListener responseListener);
    void deleteApprove(String id, BaseResponseListener responseListener);
    void pricereturndetail(String id, BaseResponseListener responseListener);
    void pricedelreturn(String code, BaseResponseListener responseListener);
    void backparenttype(BaseResponseListener responseListener);
    void taskchildtype(int t, BaseResponseListener responseListener);
    /**
     * values is a List of JsonMap, like createOrder's order list. All other ids are strings; only
     * the int mType3 is not.
     */
    void taskcreatetask(int mType3, String childTypeId, String content, String mPhotoId, String userIds, String custom_key_id, List<JsonMap> values, String order_key_id, String price, String task_time, String copy_user_ids, String otherContent, String remark_id, BaseResponseListener responseListener);
    /**
     * The listener parameter is named baseResponseListener here, but it keeps the same last
     * position as in every other method.
     */
    void priceaddlog(String custom_key_id, String addressCode, String contacts, String phone, String clientName, String addAddress, String type, BaseResponseListener baseResponseListener);
    void logloglist(int page, BaseResponseListener responseListener);
    void logalllog(int page, BaseResponseListener responseListener);
    void logdaylog(int page, String day, BaseResponseListener responseListener);
    void logloguserlist(int page, String user_id, String time, String search, BaseResponseListener responseListener);
    void logdayloglist(int page, String search, String time, BaseResponseListener responseListener);
    void tasktaskdetail(String code, BaseResponseListener responseListener);
    void taskdeltask(String id, BaseResponseListener responseListener);
    void logdellog(String code, BaseResponseListener responseListener);
    void tasksetstatus(String code, BaseResponseListener responseListener);
    void tasksettaskstatus( String code, String remarks, String time,String ticket_photo,String mPhotoId, String chooseClock, BaseResponseListener responseListener);
    void getcuslist(String data_type, String data_time, BaseResponseListener responseListener);
    void datagetyear(BaseResponseListener responseListener);
    void companycompany(BaseResponseListener responseListener);
    void otherversion(BaseResponseListener responseListener);
    void datagoodsstatic(String data_year_id, String data_kind_id, String data_member_id, BaseResponseListener responseListener);
    void datagoodslist(BaseResponseListener responseListener);
    void loglogdetail(String v, BaseResponseListener responseListener);
    void datareturnpricestatic(String year_id, String data_member_id, BaseResponseListener responseListener);
    /**
     * Takes a prebuilt Parameter, so the caller chooses the request fields, whereas
     * datatotalPrice1 takes only search_member_id.
     */
    void datatotalPrice(Parameter parameter, BaseResponseListener responseListener);
    void datatotalPrice1(String search_member_id, BaseResponseListener responseListener);
    void datagetloglist(String search_member_id, BaseResponseListener responseListener);
    /**
     * datagetorder and datataskstatic share a key string and a value string, and datagetpricesta
     * adds a type between them.
     */
    void datagetorder(String key, String value, BaseResponseListener responseListener);
    void datataskstatic(String key, String value, BaseResponseListener responseListener);
    void cancellogin(BaseResponseListener responseListener);
    /**
     * cancellogin and loginout both take only the listener.
     */
    void loginout(BaseResponseListener responseListener);
    void delmemdepart(String departId, String userId, BaseResponseListener responseListener);
    void datagetpricesta(String key, String type, String value, BaseResponseListener responseListener);
    void createBack(String mType, String custom_key_id, String content, String time, String mPhotoId, String remark, BaseResponseListener responseListener);
    void getBackList(String page, String custom_key_id, String mType2, String time, BaseResponseListener responseListener);
    void getBackDetail(String id, BaseResponseListener responseListener);
    void deleteBack(String id, BaseResponseListener responseListener);
    void backexeBack(String id, BaseResponseListener responseListener);
    void getMonthDateBackList(String sTime, String dTime, BaseResponseListener responseListener);
    void taskcustomstatic(String year_id, String id, BaseResponseListener responseListener);
    /**
     * Differs from getSameCom above only in letter case: this takes an int page and a name, while
     * that takes string page, limit and keyword.
     */
    void getsamecom(int page, String name, BaseResponseListener responseListener);
    void departlist(int page, String departmentName, BaseResponseListener responseListener);
    void insertdepart(String addName, BaseResponseListener responseListener);
    void updatedepart(String addName, String key, BaseResponseListener responseListener);
    void departmember(String departId, int page, String search, BaseResponseListener responseListener);
    void rulelist(String key, BaseResponseListener responseListener);
    void departrule(String id, String key, BaseResponseListener responseListener);
    void deletedepart(String key, BaseResponseListener responseListener);
    /**
     * Takes two strings named code and sd besides the listener.
     */
    void addmemdepart(String code, String sd, BaseResponseListener responseListener);
    void datagetorderstatic(String id, String key, BaseResponseListener responseListener);
    void datacompricestatic(String key, BaseResponseListener responseListener);
    void editcompany(BaseResponseListener responseListener);
    /**
     * Overloads the no-argument editcompany above, and Java picks the version by the arguments
     * given, so the two parameter lists must stay distinct.
     */
    void editcompany(String id, String fieldName, String fieldIntroduce, String pic, BaseResponseListener responseListener);
    void sharecompany(int mPage, BaseResponseListener responseListener);
}
