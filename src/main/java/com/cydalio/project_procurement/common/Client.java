/*
 * Holds, as string constants, every server address the app calls: one web page root and one API
 * host, plus an API root that each endpoint below extends by plain string concatenation. Because
 * every endpoint starts from BASE_URL, and BASE_URL from BASE, changing either of those two moves
 * all endpoints at once. Many endpoints hold exactly the same path under different names, and what
 * tells them apart is not in these strings. Every field except WEB_URL is a compile-time constant,
 * so the compiler copies its value into each class that reads it.
 */
package com.cydalio.project_procurement.common;

/**
 * Only static fields and no methods, so callers read the addresses straight off the class and
 * never need an instance. Editing any final field here needs a rebuild of every class that reads
 * it, because their copies are fixed when they compile.
 */
public class Client {

    /**
     * Unlike every other field here, this one is not final, so any code can reassign it while the
     * app runs and later reads see the new value. It is also not a compile-time constant, so
     * readers always look it up here. The trailing slash lets relative page paths be appended
     * directly.
     */
    public static String WEB_URL =  "https://h5.procurement-app.example/";

    /**
     * Host root with no trailing slash; BASE_URL supplies the slash itself when it appends its
     * path, so the two must be edited together to keep exactly one slash between them.
     */
    public static final String BASE = "https://api.procurement-app.example";

    public static final String BASE_URL = BASE + "/zfcg/app/api/";

    /**
     * Built on BASE_URL, not BASE, so it follows any change to the API root along with all the
     * endpoints below.
     */
    public static final String OSS_TOKEN = BASE_URL + "/api/aliToken";


    /**
     * These three entries sit under one "yxprocurement" resource. The first is a paged list, and
     * the next two are detail lookups that take no leading slash.
     */
    public static final String INDEX_PROJECT_LIST = BASE_URL + "/api/yxprocurement/page";
    public static final String INDEX_PROJECT_CONTENT = BASE_URL + "api/yxprocurement/projectInfo";
    public static final String INDEX_PROJECT_CONTENT_CHANGE = BASE_URL + "api/yxprocurement/changeInfo";


    /**
     * Same join as INDEX_PROJECT_CONTENT: the path has no leading slash and lands directly after
     * BASE_URL's trailing slash.
     */
    public static final String LOGIN = BASE_URL + "api/login";                              //登录*
    public static final String FORGET_PASSWORD = BASE_URL + "api/sys/user/forgetpassword";     //忘记密码

    /**
     * This line and the next hold the identical string "/api/mobile" under two names. They are
     * separate fields, so editing the path in one leaves the other unchanged.
     */
    public static final String USER_BIND_WX = BASE_URL + "/api/mobile";                              //绑定微信*
    public static final String LOGIN_BIND_MOBILE = BASE_URL + "/api/mobile";                              //绑定手机号*
    public static final String LOGIN_WX = BASE_URL + "/api/wxlogin";                        //微信登录*
    public static final String LOGIN_BINDCHECK = BASE_URL + "api/mobileBand";                //判断手机号是否绑定微信*
    /**
     * Same string as USER_SENDCAPTCHAFGT further down; the two are independent fields, so a change
     * to one does not carry over.
     */
    public static final String LOGIN_SENDCODE = BASE_URL + "/api/sys/user/sendcaptchafgt";      //发送验证码*
    public static final String LOGIN_SENDCODE_CHECK = BASE_URL + "/api/sys/user/sendcaptchafgtbyuser";      //发送验证码（按用户）*
    /**
     * A single address serves both adding and removing a favourite. The string carries no action,
     * so whatever selects between them travels with the request, not with this constant.
     */
    public static final String COLLECTION = BASE_URL + "/api/yxprocollection";                        //收藏添加/删除*
    public static final String COLLECTION_INTENT_LIST = BASE_URL + "/api/yxprocollection/page";           //我的收藏-意向
    public static final String COLLECTION_PROJECT_LIST = BASE_URL + "/api/yxprocollection/csProject";           //我的收藏-项目采购
    public static final String COLLECTION_VIDEO_LIST = BASE_URL + "/api/yxprocollection/video";           //我的收藏-培训视频
    public static final String COLLECTION_ZHAOBIAO_CONTENT = BASE_URL + "/api/zbInfo/myCollect";           //我的收藏-招标公告
    public static final String COLLECTION_ZHONGBIAO_CONTENT = BASE_URL + "/api/zbResult/myCollect";           //我的收藏-中标公告
    public static final String COLLECTION_EXPERT_LIST = BASE_URL + "/api/expertTeam/myCollect";           //我的收藏-专家库
    public static final String SUBSCRIPTION_CONTENT_LIST = BASE_URL + "/api/yxprosubscribe/infoandupdate";   //招标采购订阅列表*
    public static final String SUBSCRIPTION_NOT_READ = BASE_URL + "/api/yxprosubscribe/notReadNum";           //查询招采订阅未读数量*
    /**
     * This path has no "/api" segment, unlike most entries, so it sits directly under the API
     * root. WX_INVITE below extends this same path with "/getp".
     */
    public static final String INDEX_BANNER_DATA = BASE_URL + "/yxBanner";   //banner*
    public static final String WX_INVITE = BASE_URL + "/yxBanner/getp";   //获取微信分享图*
    public static final String YXSUGGEST = BASE_URL + "/api/yxSuggest";                //意见反馈
    public static final String BUSINESS = BASE_URL + "/api/purchase/business";    //商机*
    public static final String NOTICE_LIST = BASE_URL + "api/notice";                   //通知*
    public static final String NOTICE_CONTENT = BASE_URL + "api/notice/info";       //通知详情 *
    public static final String NOTICE_NOTREADNUM = BASE_URL + "/api/notice/notReadNum";       //通知未读 *
    public static final String NOTICE_ALLREAD = BASE_URL + "/api/notice/updateAllRead";       //通知全部已读
    public static final String USER_CANCEL_ACCOUNT = BASE_URL + "/api/sys/user/logoff";                    //用户注销
    public static final String LOGOUT = BASE_URL + "/api/logout";                    //登出
    public static final String SYSAREALIST = BASE_URL + "/api/sysArea/list";                    //大区列表
    /**
     * Like the banner entries, this path sits directly under the API root with no "/api" segment.
     */
    public static final String VERSION_GETNEW = BASE_URL + "/sysPlatformEdition";                    //版本更新
    public static final String AREA_LIST = BASE_URL + "api/sys/area/list";                    //区域
    /**
     * The mixed-case name is part of the field's identifier; references must spell it exactly as
     * declared.
     */
    public static final String USER_regMsgRegId = BASE_URL + "/api/sys/user/regMsgRegId";                         //推送注册ID
    public static final String USER_INFO = BASE_URL + "api/sys/user/info";                         //修改用户信息
    public static final String AREA_NEARLIST = BASE_URL + "api/sys/area/nearlist";
    public static final String USER_USERINFO = BASE_URL + "/api/sys/user/userInfo";                          //获取个人信息-
    public static final String USER_PASSWORD = BASE_URL + "api/sys/user/password";                          //更新密码
    public static final String USER_MOBILE = BASE_URL + "api/sys/user/mobile";                              //更新手机号
    public static final String USER_UPDATEPHONE = BASE_URL + "/api/sys/user/updatephone";                              //解绑手机号
    public static final String USER_SEARCH_BY_PHONE = BASE_URL + "/api/sys/user/getmobile";                    //根据手机号查询用户
    public static final String USER_UNBIND_WX = BASE_URL + "/api/sys/user/unBindWx";                          //解绑微信
    public static final String USER_VIDEO_TYPE = BASE_URL + "api/sys/user/getidentitytype";                    //获取用户身份类型

    /**
     * Holds the same path as LOGIN_SENDCODE near the top of the class.
     */
    public static final String USER_SENDCAPTCHAFGT = BASE_URL + "/api/sys/user/sendcaptchafgt";                              //发送验证码
    public static final String MY_PURCHASE_LIST = BASE_URL + "/api/purchase/myPurchase";                              //我的采购
    public static final String MY_HISTORY_LIST = BASE_URL + "/api/yxfootprint/page";                              //我的历史列表
    /**
     * This is the resource root of which MY_HISTORY_LIST's "/page" is a child. The two differ only
     * by that suffix, so renaming the resource means editing both.
     */
    public static final String MY_HISTORY_LIST_CLEAR = BASE_URL + "/api/yxfootprint";                              //清空历史列表
    public static final String CSPROJECTPAGE = BASE_URL + "/api/csproject/page";                              //项目采购-招标备案页面
    public static final String CSPROJECTINFO = BASE_URL + "/api/csproject/info";                              //项目采购-招标备案详情
    public static final String ZHAOBIAO_LIST = BASE_URL + "/api/zbInfo";                                      //招标公告
    public static final String YXPROSUBSCRIBEINFO = BASE_URL + "/api/yxprosubscribe/info";                    //订阅招采列表
    /**
     * The subscription entries from here through YXPROSUBSCRIBECSPROJECT all extend
     * "/api/yxprosubscribe", the same root used by SUBSCRIPTION_CONTENT_LIST and
     * SUBSCRIPTION_NOT_READ.
     */
    public static final String YXPROSUBSCRIBEPAGE= BASE_URL + "/api/yxprosubscribe/page";                    //订阅招采列表
    public static final String YXPROSUBSCRIBESAVE = BASE_URL + "/api/yxprosubscribe/save";                   //添加订阅招采列表
    public static final String YXPROSUBSCRIBEDELETE = BASE_URL + "/api/yxprosubscribe/delete";             //删除对应订阅列表
    public static final String YXPROSUBSCRIBETOP = BASE_URL + "/api/yxprosubscribe/top";                     //订阅列表置顶
    public static final String YXPROSUBSCRIBEPROJECT = BASE_URL + "/api/yxprosubscribe/subscribeProject";                     //订阅项目采购
    public static final String YXPROSUBSCRIBEUPDATE = BASE_URL + "/api/yxprosubscribe/update";                     //订阅列表信息修改
    public static final String YXPROSUBSCRIBECSPROJECT = BASE_URL + "/api/yxprosubscribe/subscribeCsProject";                     //项目采购订阅列表
    public static final String ZHONGBIAO_LIST = BASE_URL + "/api/zbResult";                                      //中标公告
    public static final String ZHAOBIAO_CONTENT = BASE_URL + "/api/zbInfo/info";                              //招标公告内部
    public static final String ZHONGBIAO_CONTENT = BASE_URL + "/api/zbResult/info";                           //中标公告内部
    public static final String MY_ZHAOPIN_LIST = BASE_URL + "/api/recruitment/myRecruitment";                              //我的招聘列表
    public static final String MY_ZHAOPIN_PHONE_LIST = BASE_URL + "/api/recruitmentcommunicationrecord/page";                              //我的招聘电话沟通列表
    public static final String MY_ZHAOPIN_SAVE = BASE_URL + "/api/recruitmentcommunicationrecord/save";                              //我的招聘电话添加
    public static final String MY_ZHAOPIN_CONTENT = BASE_URL + "/api/recruitment/info";                               //招聘详情



    /**
     * Extends the same "/api/recruitment" root as MY_ZHAOPIN_CONTENT and the recruitment save,
     * update and response entries. Moving that resource means editing each of them.
     */
    public static final String MY_ZHAOPIN_CANCEL = BASE_URL + "/api/recruitment/revoke";                              //招聘需求-取消招聘

    public static final String SCRIPTION_PURCHASE_LIST = BASE_URL + "/api/purchase/subscribepage";                              //采购订阅
    public static final String SCRIPTION_ZHAOPIN_LIST = BASE_URL + "/api/recruitment/subscribepage";                              //招聘订阅
    public static final String SCRIPTION_ZHONGBIAO_LIST = BASE_URL + "/api/zbResult/subscribepage";                              //中标订阅
    public static final String SCRIPTION_ZHAOBIAO_LIST = BASE_URL + "/api/zbInfo/subscribepage";                              //招标订阅
    public static final String SCRIPTION_CSPROJECTINFO_LIST = BASE_URL + "/api/csproject/subscribepage";                              //项目采购订阅
    /**
     * Like INDEX_PROJECT_CONTENT, this path lacks a leading slash and joins BASE_URL's trailing
     * slash directly. It shares the "yxprocurement" root with the index entries.
     */
    public static final String SCRIPBE_PROJECT_INTENT_LIST = BASE_URL + "api/yxprocurement/subscribepage";  //意向信息订阅
    public static final String SUBSCRIPTION_QIUZHI_LIST = BASE_URL + "/api/jobWanted/subscribepage";  //求职订阅


    public static final String RECRUITMENTINFO = BASE_URL + "/api/recruitment/response";                       //招聘 立即应答
    public static final String RECRUITMENTSAVE = BASE_URL + "/api/recruitment/save";                           //招聘 我要招聘
    public static final String RECRUITMENTUPDATE = BASE_URL + "/api/recruitment/update";                           //招聘 修改
    public static final String MY_PURCHASE_INFO = BASE_URL + "/api/purchase/info";                             //我的采购-内部
    public static final String MY_PURCHASE_CANCEL = BASE_URL + "/api/purchase/revoke";                             //撤销(我的采购)
    public static final String MY_PURCHASE_SAVE = BASE_URL + "/api/purchasecommunicationrecord/save";                    //补充电话
    public static final String MY_PURCHASE_PHONE_LIST = BASE_URL + "/api/purchasecommunicationrecord/page";            //补充电话列表
    public static final String PURCHASEINFO = BASE_URL + "/api/purchase/response";                             //采购意向
    public static final String PURCHASESAVE = BASE_URL + "/api/purchase/save";                                 //采购意向
    public static final String PURCHASEUPDATE = BASE_URL + "/api/purchase/update";                          // 采购意向
    public static final String PRODUCT_SPECIAL_LIST = BASE_URL + "/api/supplierProduct/specialofferpage";      //供应商特价列表
    public static final String SERVICE_SPECIAL_LIST = BASE_URL + "/api/facilitatorServcieCon/specialofferpage"; //服务商特价列表

    /**
     * The service-content entries here and in the block further down all share the
     * "/api/facilitatorServcieCon" root. They must be spelled exactly alike to reach the same
     * resource.
     */
    public static final String SERVICE_PROVIDER_NEXT_SERVICE = BASE_URL + "/api/facilitatorServcieCon/facilitatorTypeById";                    //服务商下一级服务列表*
    /**
     * Another entry placed directly under the API root with no "/api" segment.
     */
    public static final String SERVICE_TYPE_SETTING = BASE_URL + "/serviceType";                    //配置服务商一二级目录（供设置时选择）*

    /**
     * FACILITATOR, FACILITATORSET and FACILITATORLIST are three names for the one string
     * "/api/facilitator"; only the "/info", "/updateStatus", "/myCollect" and "/mySupplier"
     * entries differ.
     */
    public static final String FACILITATOR= BASE_URL + "/api/facilitator";                    //添加服务商
    public static final String FACILITATORSET= BASE_URL + "/api/facilitator";                    //设置服务商
    public static final String FACILITATORUPDATESTATUS= BASE_URL + "/api/facilitator/updateStatus";                    //修改服务商状态
    public static final String FACILITATORLIST= BASE_URL + "/api/facilitator";                   //获取服务商
    public static final String FACILITATORINFO= BASE_URL + "/api/facilitator/info";                //查询服务商
    public static final String FACILITATORMYCOLLECT= BASE_URL + "/api/facilitator/myCollect";               //收藏列表
    public static final String FACILITATORMYSUPPLIER= BASE_URL + "/api/facilitator/mySupplier";               //服务商 我的供应商
    /**
     * Mirrors the facilitator block: SUPPLIER, SUPPLIERSET and SUPPLIERLIST are equal strings, and
     * the rest extend "/api/supplier" with a suffix.
     */
    public static final String SUPPLIER= BASE_URL + "/api/supplier";                    //添加供应商
    public static final String SUPPLIERSET= BASE_URL + "/api/supplier";                    //设置供应商
    public static final String SUPPLIERUPDATESTATUS= BASE_URL + "/api/supplier/updateStatus";                    //修改供应商状态
    public static final String SUPPLIERLIST= BASE_URL + "/api/supplier";                   //获取供应商
    public static final String SUPPLIERINFO= BASE_URL + "/api/supplier/info";                //查询供应商
    public static final String SUPPLIERMYCOLLECTED= BASE_URL + "/api/supplier/myCollected";               //我的收藏列表
    public static final String SUPPLIERMYSUPPLIER= BASE_URL + "/api/supplier/mySupplier";               //供应商 我的服务商

    /**
     * Add, delete and modify product share one string "/api/supplierProduct". PRODUCT_SPECIAL_LIST
     * near the top also extends this root.
     */
    public static final String PUTPRODUCE= BASE_URL + "/api/supplierProduct";                    //添加产品
    public static final String DELETEPRODUCE= BASE_URL + "/api/supplierProduct";                   //删除产品
    public static final String POSTPRODUCE= BASE_URL + "/api/supplierProduct";                    //修改产品
    public static final String PUTPRODUCEINFO= BASE_URL + "/api/supplierProduct/info";                    //产品详情
    public static final String PUTPRODUCEPAGEBYSPID= BASE_URL + "/api/supplierProduct/pageBySpId";                  //产品列表

    /**
     * Add, delete and modify service content are the same string. SERVICE_SPECIAL_LIST and
     * SERVICE_PROVIDER_NEXT_SERVICE above extend the same root.
     */
    public static final String PUTSERVICECON= BASE_URL + "/api/facilitatorServcieCon";                    //添加产品和服务内容
    public static final String DELETESERVICECON= BASE_URL + "/api/facilitatorServcieCon";                   //删除产品和服务内容
    public static final String POSTSERVICECON= BASE_URL + "/api/facilitatorServcieCon";                    //修改产品和服务内容
    public static final String PUTSERVICECONINFO= BASE_URL + "/api/facilitatorServcieCon/info";                    //产品和服务内容详情
    public static final String SERVICECONPAGEBYSPID= BASE_URL + "/api/facilitatorServcieCon/pageBySpId";                    //产品和服务内容列表

    /**
     * MY_QIUZHI_ADD, MY_QIUZHI_LIST and MY_QIUZHI_UPDATE all equal "/api/jobWanted".
     * SUBSCRIPTION_QIUZHI_LIST above also builds on this root.
     */
    public static final String MY_QIUZHI_ADD = BASE_URL + "/api/jobWanted";                         //求职 发布职位
    public static final String MY_QIUZHI_LIST = BASE_URL + "/api/jobWanted";                       //求职列表
    public static final String MY_QIUZHI_LIST_MY = BASE_URL + "/api/jobWanted/my";                       //我的求职列表
    public static final String MY_QIUZHI_CONTENT = BASE_URL + "/api/jobWanted/info";              //求职详情（未登录、无聘请）
    /**
     * This entry and MY_QIUZHI_SAVE on the next line hold the same string, so the phone-list read
     * and the phone-record save go to one address.
     */
    public static final String MY_QIUZHI_PHONE_LIST = BASE_URL + "/api/jonWantedCommunicationRecord";              //求职补充电话
    public static final String MY_QIUZHI_SAVE = BASE_URL + "/api/jonWantedCommunicationRecord";          //求职补充电话添加
    public static final String MY_QIUZHI_UPDATE = BASE_URL + "/api/jobWanted";          //求职发布修改
    public static final String MY_QIUZHI_STATUS_UPDATE = BASE_URL + "/api/jobWanted/delorstatus";          //求职修改状态

    /**
     * TRAINING_VIDEO_ADD, TRAINING_VIDEO_DELETE and TRAINING_VIDEO_UPDATE are one string
     * "/api/video"; the list, my-list and detail entries extend it with a suffix.
     */
    public static final String TRAINING_VIDEO_ADD= BASE_URL + "/api/video";                       //上传视频
    public static final String TRAINING_VIDEO_LIST = BASE_URL + "/api/video/page";                       //视频列表
    public static final String TRAINING_VIDEO_LIST_MY = BASE_URL + "/api/video/mypage";                       //我的视频列表
    public static final String TRAINING_VIDEO_CONTENT= BASE_URL + "/api/video/info";              //视频详情
    public static final String TRAINING_VIDEO_SAVE= BASE_URL + "/api/videolearnrecord/save";          //视频学习添加
    public static final String TRAINING_VIDEO_DELETE= BASE_URL + "/api/video";          //视频删除
    public static final String TRAINING_VIDEO_UPDATE= BASE_URL + "/api/video";          //视频修改




    public static final String EXPERT_MY_CONTENT = BASE_URL + "/api/expertTeam/myInfo";                  //我的专家详情
    public static final String EXPERT_MY_MONEY = BASE_URL + "/api/expertTeam/mybalance";                  //我的收益或者中标
    /**
     * Applying for a withdrawal and listing withdrawals use this same string. The bind and
     * bind-status entries extend it.
     */
    public static final String EXPERT_MY_MONEY_TIXIAN = BASE_URL + "/api/etWithdrawal";                  //申请提现*
    public static final String EXPERT_MY_MONEY_TIXIAN_LIST = BASE_URL + "/api/etWithdrawal";                  //提现列表*
    public static final String EXPERT_MY_MONEY_WX_BIND = BASE_URL + "/api/etWithdrawal/authorize";                  //绑定
    public static final String EXPERT_MY_MONEY_WX_BIND_STATUS = BASE_URL + "/api/etWithdrawal/isOpendId";                  //绑定状态
    public static final String EXPERT_MY_MONEY_SHOUYI = BASE_URL + "/api/etEarnings";                  //专家组 - 我的收益*


    /**
     * EXPERT_LIST, EXPET_GROUP_ADD and EXPERT_DELETE all hold "/api/expertTeam". The expert
     * entries with a suffix, including the collection and my-info ones, extend this root.
     */
    public static final String EXPERT_LIST = BASE_URL + "/api/expertTeam";                  //专家基本信息保存/修改*
    public static final String EXPET_GROUP_ADD = BASE_URL + "/api/expertTeam";              //新增专家组*
    public static final String EXPERT_DELETE = BASE_URL + "/api/expertTeam";              //撤销专家库*
    public static final String EXPERT_CONTENT = BASE_URL + "/api/expertTeam/info";        //查询专家组详情/即个人详情*
    /**
     * This entry and EXPERT_CONTENT_APPRAISE_LIST on the next line are equal strings.
     */
    public static final String EXPERT_CONTENT_APPRAISE = BASE_URL + "/api/etAppraise";        //增加/--编辑/删除--专家组 - 评价信息
    public static final String EXPERT_CONTENT_APPRAISE_LIST = BASE_URL + "/api/etAppraise";     //查询评价列表*
    /**
     * Add, list, delete and edit member are four names for one string "/api/etMember". Changing
     * one path leaves the other three as they were.
     */
    public static final String EXPERT_CONTENT_MEMBER_ADD = BASE_URL + "/api/etMember";        //增加专家组成员*
    public static final String EXPERT_CONTENT_MEMBER_LIST = BASE_URL + "/api/etMember";        //获取专家组成员列表*
    public static final String EXPERT_CONTENT_MEMBER_DELETE = BASE_URL + "/api/etMember";        //删除专家组成员*
    public static final String EXPERT_CONTENT_MEMBER_CHANGE = BASE_URL + "/api/etMember";        //编辑专家组成员*

    /**
     * CONSULT_USER_COMMIT, CONSULT_USER_LIST and CONSULT_USER_LIST_OPERATE are equal.
     * CONSULT_CONTENT, MY_CONSULT_LIST and PAY extend the same "/api/etConsult" root.
     */
    public static final String CONSULT_USER_COMMIT = BASE_URL + "/api/etConsult";        //专家-组-提交会诊
    public static final String CONSULT_CONTENT = BASE_URL + "/api/etConsult/info";        //查询会诊详情
    public static final String MY_CONSULT_LIST = BASE_URL + "/api/etConsult/myConsult";        //我的会诊列表
    public static final String PAY = BASE_URL + "/api/etConsult/pay";
    public static final String CONSULT_USER_LIST = BASE_URL + "/api/etConsult";                 //对用户可见可会诊列表
    public static final String CONSULT_USER_LIST_OPERATE = BASE_URL + "/api/etConsult";                 //修改

    /**
     * CONTACTER_LIST, CONTACTER_LIST_UPDATE and CONTACTER_LIST_DELETE all hold "/api/pcMember";
     * CONTACTER_LIST_QUIT extends it with "/signout".
     */
    public static final String CONTACTER_LIST = BASE_URL + "/api/pcMember";           //通讯录人员列表
    /**
     * CONTACTER_INVITE_LIST and CONTACTER_INVITE_LIST_ADD are one string; the unread-count and
     * status entries extend the same "/api/pcInvitation" root.
     */
    public static final String CONTACTER_INVITE_LIST= BASE_URL + "/api/pcInvitation";           //邀请列表
    public static final String CONTACTER_ONLINE_LIST= BASE_URL + "/api/pcAddressList";           //线上列表
    public static final String CONTACTER_INVITE_LIST_NUM= BASE_URL + "/api/pcInvitation/getnum";           //邀请列表条数（未读）
    public static final String CONTACTER_INVITE_LIST_ADD= BASE_URL + "/api/pcInvitation";           //邀请

    /**
     * All four circle entries, for list, update, add and delete, are the identical string
     * "/api/peopleCircle".
     */
    public static final String CONTACTER_CIRCLE_LIST = BASE_URL + "/api/peopleCircle";           //人员圈列表
    public static final String CONTACTER_CIRCLE_LIST_UPDATE = BASE_URL + "/api/peopleCircle";           //人员圈修改
    public static final String CONTACTER_CIRCLE_LIST_ADD = BASE_URL + "/api/peopleCircle";           //人员圈添加
    public static final String CONTACTER_CIRCLE_DELETE = BASE_URL + "/api/peopleCircle";           //人员圈删除

    public static final String CONTACTER_LIST_UPDATE = BASE_URL + "/api/pcMember";           //人员修改
    public static final String CONTACTER_LIST_QUIT = BASE_URL + "/api/pcMember/signout";       //退出

    public static final String CONTACTER_LIST_DELETE = BASE_URL + "/api/pcMember";           //人员删除list
    public static final String CONTACTER_INVITE= BASE_URL + "/api/pcInvitation/updateStatus";           //修改邀请
    /**
     * Equal to CONTACTER_ONLINE_LIST, so uploading and listing the online directory share one
     * address.
     */
    public static final String CONTACTER_ONLINE_LIST_UPLOAD = BASE_URL + "/api/pcAddressList";           //线上列表上传
}
