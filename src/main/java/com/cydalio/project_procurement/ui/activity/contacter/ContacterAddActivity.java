/*
 * Lets the user look up another user by mobile number and invite them into a contact circle, or
 * share an invitation to WeChat. A search, from the search button or the keyboard's search action,
 * stores the trimmed text in input_search and calls getContacterContent. That lookup fills the
 * result card and records userId, userPhone and userName. Tapping the card's operation label asks
 * for confirmation, and then setContacterInvite posts those recorded values together with the pcId
 * taken from the launching intent. The WeChat entry fetches share data with getWxInvite and hands
 * its first item to promotionWX, which downloads a thumbnail on a background thread before sending
 * the message.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.UserInfoContentBean;
import com.cydalio.project_procurement.bean.WXInviteBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 联系人--加人
 */
public class ContacterAddActivity extends BaseActivity {
    private final static String TAG = "ContacterAddActivity";
    /**
     * The same app id is used both to create and to register the WeChat API object in each share
     * method.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Endpoints for the share data (GET with no parameters), the lookup by mobile (GET with a
     * mobile parameter) and the invitation (POST of a JSON body).
     */
    private static final String WX_INVITE = "https://api.procurement.example/zfcg/app/api//yxBanner/getp";
    private static final String CONTACTER_CONTENT = "https://api.procurement.example/zfcg/app/api//api/sys/user/getmobile";
    private static final String CONTACTER_INVITATION = "https://api.procurement.example/zfcg/app/api//api/pcInvitation";
    @BindView(R.id.et_contacter_add_search)
    EditText etContacterAddSearch;
    @BindView(R.id.tv_contacter_add_search)
    TextView tvContacterAddSearch;

    @BindView(R.id.rv_contacter_add_user)
    RelativeLayout rv_contacter_add_user;
    @BindView(R.id.civ_contacter_add_head)
    CircleImageView civContacterAddHead;
    @BindView(R.id.tv_contacter_add_name)
    TextView tvContacterAddName;
    @BindView(R.id.tv_contacter_add_content)
    TextView tvContacterAddContent;
    @BindView(R.id.tv_contacter_add_operation)
    TextView tvContacterAddOperation;

    @BindView(R.id.ll_contacter_add_no_people)
    LinearLayout ll_contacter_add_no_people;
    @BindView(R.id.ll_contacter_add_wechat_invite)
    LinearLayout ll_contacter_add_wechat_invite;

    /**
     * The last search text with all whitespace removed by StringUtil.trimAll; the lookup sends it
     * as the mobile parameter.
     */
    private String input_search;
    private Context mContext;
    /**
     * Replaced in initView by the intent's "pcId" extra; it is sent with the invite only when it
     * is not empty.
     */
    private String pcId = "";
    /**
     * userId, userPhone and userName are written by a lookup that returns data, and read by the
     * invite dialog and request. A failed or empty lookup does not clear them, so they keep the
     * values of the last person found.
     */
    private String userId;
    private String userName;
    private String userPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacter_add;
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept as a Context for dialogs, toasts, Glide and the WeChat API, including inside the
        // anonymous callbacks.
        mContext = this;

        pcId = getIntent().getStringExtra("pcId");
        setTitle("邀请成员");

        // The keyboard's search action starts a lookup directly with the trimmed text and runs no
        // empty or mobile-format check first.
        etContacterAddSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    input_search = StringUtil.trimAll(etContacterAddSearch.getText().toString());
                    getContacterContent();
                }
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling for it still runs.
                return false;
            }
        });
    }

    /**
     * One handler serves the three clickable views and branches on the view id.
     */
    @OnClick({R.id.tv_contacter_add_search, R.id.tv_contacter_add_operation, R.id.ll_contacter_add_wechat_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_contacter_add_wechat_invite:
                getWxInvite();
                break;

            case R.id.tv_contacter_add_operation:
                // The prompt shows userName, which is the text the last lookup put on the card:
                // the nickname or the numbered fallback.
                DialogUtils.showAlertDialog(mContext, "提示", "是否邀请" + userName + "加入人脉圈？", "确定", "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Only the confirm button sends the invitation; cancel just closes
                                // the dialog.
                                setContacterInvite();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.tv_contacter_add_search:
                input_search = StringUtil.trimAll(etContacterAddSearch.getText().toString());
                // The search button proceeds only with non-empty text that StringUtil.isMobile
                // accepts; otherwise a toast asks for a valid number and no request is made.
                if (StringUtil.isEmpty(input_search) || !StringUtil.isMobile(input_search)) {
                    ToastUtils.show(mContext, "请输入正确的手机号搜索");
                    return;
                }
                getContacterContent();
                break;
        }
    }

    /**
     * Builds a WeChat web-page message from the share data: the link, the title, the subtitle as
     * description, and a thumbnail downloaded from the picture URL.
     */
    public void promotionWX(final WXInviteBean.DataBean dataBean) {
        //设置通过appid连接微信
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        msgApi.registerApp(WX_APP_ID);


        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = dataBean.getLinkUrl();

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = dataBean.getTitle();
        msg.description = dataBean.getSubTitle();

        // The thumbnail download uses a blocking HttpURLConnection, which Android does not allow
        // on the main thread, so fetching and sending both happen on a new thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    // If the download throws IOException, the catch below prints it and no message
                    // is sent.
                    msg.thumbData = getFile(dataBean.getPicUrl());
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    //transaction字段用于唯一标识一个请求
                    req.message = msg;
                    // WXSceneSession targets a chat session as the destination of the share.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    msgApi.sendReq(req);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Appends the current time in milliseconds to the type so that each request gets a distinct
     * transaction id. For example, "webpage" at millis 123456 gives "webpage123456", and a null
     * type gives just "123456".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Downloads the resource at path fully into memory. OkhttpUtil.resolve turns the path into a
     * request whose URL is opened, with a 4000 ms connect timeout.
     */
    private static byte[] getFile(String path) throws IOException {
        URL url = OkhttpUtil.resolve(path).url();
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(4000);
        try {
            InputStream is = connection.getInputStream();
            try {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                int len = 0;
                // Reads in 2 KiB chunks until read returns -1; for example, a 5000-byte image
                // arrives as 2048, 2048 and 904 bytes, all appended in order.
                byte[] buffer = new byte[2 * 1024];

                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                return os.toByteArray();
            } finally {
                // The nested finally blocks close the stream and then disconnect even when reading
                // throws; the exception still reaches the caller.
                is.close();
            }
        } finally {
            connection.disconnect();
        }
    }
    /**
     * Follows the same flow as promotionWX, but with a fixed link, title, description and
     * thumbnail path instead of server data.
     */
    public void promotionWXtest() {
        //设置通过appid连接微信
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        msgApi.registerApp(WX_APP_ID);


        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://www.baidu.com/";

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "标题365";
        msg.description = "内容365";

        new Thread(new Runnable() {
            public void run() {
                try {
                    msg.thumbData = getFile("https://file.procurement.example/zfcg/images/20221105163935208494D475F43");
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    //transaction字段用于唯一标识一个请求
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    msgApi.sendReq(req);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * 获取微信邀请
     */
    private void getWxInvite() {
        // A progress dialog is shown before the request; the failure callback, the response
        // callback and an exception while issuing the request each dismiss it.
        showFragmentDialog("");

        try {
            OkhttpUtil.okHttpGet(WX_INVITE, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, WX_INVITE);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getContacterContent.json:" + json);
                    // The body is parsed into WXInviteBean; code 0 means success, and any other
                    // code is passed with the server message to RequestMsgUtil.checkCode.
                    WXInviteBean wxInviteBean = JsonUtils.json2Bean(json, WXInviteBean.class);
                    //根据code判断请求结果
                    int code = wxInviteBean.getCode();
                    if (code == 0) {
                        List<WXInviteBean.DataBean> data = wxInviteBean.getData();
                        // Only the first entry of the returned list is shared.
                        WXInviteBean.DataBean dataBean = data.get(0);

                        promotionWX(dataBean);
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, wxInviteBean.getMsg(), WX_INVITE);
                        return;
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 获取联系人
     */
    private void getContacterContent() {
        showFragmentDialog("");

        //配置请求参数map
        Map<String, Object> map = new HashMap<>();
        // The trimmed search text goes out as the single "mobile" query parameter.
        map.put("mobile", input_search);
        LogUtils.d(TAG, "getContacterContent.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet(CONTACTER_CONTENT, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, CONTACTER_CONTENT);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getContacterContent.json:" + json);
                    // Code 0 with data fills the card, and code 0 with null data shows the
                    // no-people view. A non-zero code whose message is exactly "无此手机号" also shows
                    // the no-people view; every other non-zero code goes to
                    // RequestMsgUtil.checkCode.
                    UserInfoContentBean userInfoContentBean = JsonUtils.json2Bean(json, UserInfoContentBean.class);
                    //根据code判断请求结果
                    int code = userInfoContentBean.getCode();
                    if (code == 0) {
                        UserInfoContentBean.DataBean data = userInfoContentBean.getData();
                        if (userInfoContentBean.getData() != null) {
                            // Makes the invite button clickable and labelled 邀请 again, since a successful invite
                            // disables it.
                            tvContacterAddOperation.setClickable(true);
                            tvContacterAddOperation.setText("邀请");
                            ll_contacter_add_no_people.setVisibility(View.GONE);
                            rv_contacter_add_user.setVisibility(View.VISIBLE);
                            userId = data.getId();
                            userPhone = data.getPhone();
                            //设置联系人头像
                            if (!StringUtil.isEmpty(data.getHeadUrl())) {
                                // Glide loads the head image, and both a failed load and a null
                                // model show the default headpic.
                                GlideApp.with(mContext).load(data.getHeadUrl()).error(R.mipmap.headpic).fallback(R.mipmap.headpic).into(civContacterAddHead);
                            } else {
                                // With no URL, this clears any earlier Glide load on the view
                                // before setting the default, so a request for a previous result
                                // cannot overwrite it.
                                GlideApp.with(mContext).clear(civContacterAddHead);
                                civContacterAddHead.setImageResource(R.mipmap.headpic);
                            }
                            //设置用户姓名
                            if (!StringUtil.isEmpty(data.getNickName())) {
                                tvContacterAddName.setText(data.getNickName());
                            } else {
                                // The fallback name is "用户" plus the last four characters of the
                                // phone; for example, "12345678901" gives "用户8901".
                                tvContacterAddName.setText("用户" + data.getPhone().substring(data.getPhone().length() - 4, data.getPhone().length()));
                            }
                            // userName is read back from the label so the confirmation prompt
                            // names exactly what is shown, whether nickname or fallback.
                            userName = tvContacterAddName.getText().toString();
                            //设置手机号
                            if (!StringUtil.isEmpty(data.getPhone())) {
                                tvContacterAddContent.setText(data.getPhone());
                            } else {
                                tvContacterAddContent.setText("");
                            }
                        } else {
                            ll_contacter_add_no_people.setVisibility(View.VISIBLE);
                            rv_contacter_add_user.setVisibility(View.GONE);
                        }
                    } else {
                        // A not-found result is told apart from other errors only by the exact
                        // message text.
                        if (userInfoContentBean.getMsg().equals("无此手机号")){
                            rv_contacter_add_user.setVisibility(View.GONE);
                            ll_contacter_add_no_people.setVisibility(View.VISIBLE);
                        }else {
                            RequestMsgUtil.checkCode(mContext, code, userInfoContentBean.getMsg(), CONTACTER_CONTENT);
                            return;
                        }

                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    /**
     * 邀请人员加入人脉圈
     */
    private void setContacterInvite() {
        showFragmentDialog("");

        //配置请求参数map
        Map<String, Object> map = new HashMap<>();
        // Each of pcId, userId and phone is added only when it is not empty, while status is
        // always sent as "0".
        if (!StringUtil.isEmpty(pcId)){
            map.put("pcId", pcId);
        }
        if (!StringUtil.isEmpty(userId)){
            map.put("userId", userId);
        }
        if (!StringUtil.isEmpty(userPhone)){
            map.put("phone", userPhone);
        }
        map.put("status", "0");
        // The map is serialized to JSON once, and the same string is both logged and posted as the
        // request body.
        String json_map = new Gson().toJson(map);
        LogUtils.d(TAG, "setContacterInvite.map" + json_map);

        try {
            OkhttpUtil.okHttpPostJson(CONTACTER_INVITATION, json_map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, CONTACTER_INVITATION);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setContacterInvite.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0){
                        // On success the label shows that the person was invited, and further taps
                        // on it are ignored for this result.
                        tvContacterAddOperation.setText("已邀请");
                        tvContacterAddOperation.setClickable(false);
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), CONTACTER_INVITATION);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
