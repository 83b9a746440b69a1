/*
 * Hosts a web page of service providers in a WebView and bridges it to native features: JavaScript
 * objects registered in initView let the page ask for the login token, location, a phone call,
 * closing the screen or picking pictures, and the callJs* methods push answers back as JavaScript
 * calls. Picture picking runs a fixed chain: getPicture opens the picker, onActivityResult
 * collects local paths into list_pic, uploadPic uploads them to OSS on a worker thread through
 * putImage, and the main-thread handler reports the outcome and sends the resulting URLs to the
 * page. list_pic, pic_type and uploadFailed are the state shared along that chain.
 */
package com.cydalio.project_procurement.ui.activity.index.web;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.map.ShanghuMapBakActivity;
import com.cydalio.project_procurement.utils.GlideEngine;
import com.cydalio.project_procurement.utils.aliOss.AliOssUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ServiceProviderListWebviewActivity extends BaseActivity {
    private static final String TAG = "ServiceProviderListWebviewActivity";
    @BindView(R.id.webView_service_provider_list)
    WebView webViewServiceProviderList;
    private Context mContext;

    //token
    private String token;

    /**
     * Intent extras read in initView; together they choose which page is loaded.
     */
    private String typeId;

    private String content;

    private String contentId;

    private String input_pic;

    //上传图片类型
    private String pic_type;

    /**
     * Request code for the picture picker, matched in onActivityResult.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;
    /**
     * Paths chosen in the picker, replaced entry by entry with uploaded URLs by putImage; read by
     * the upload thread and the handler, and cleared before each new pick and after a service
     * error.
     */
    private List<String> list_pic = new ArrayList<>();
    /**
     * Volatile because putImage sets it on the upload thread while that thread's loop reads it,
     * stopping the remaining uploads after the first failure.
     */
    private volatile boolean uploadFailed;

    private String input_content;
    /**
     * Built on the main thread when the activity is created, so it is bound to the main looper and
     * every handleMessage runs there; the upload thread uses it to reach the UI with codes 0
     * (client error), 1 (service error), 2 (no STS token), 3 (all uploaded) and -1 (nothing left
     * to upload).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ToastUtils.show(mContext, "本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                case 1:
                    ToastUtils.show(mContext, "上传错误，请重新上传");
                    // A service error leaves list_pic half local paths and half URLs, so it is
                    // emptied and a fresh OSS token is requested for the next attempt.
                    list_pic.clear();
                    AliOssUtils.getOssToken(mContext);
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(mContext, mContext.getString(R.string.toast_oss_false));
                    dismissFragmentDialog();
                    break;
                case 3:
                    ToastUtils.show(mContext, "图片上传成功");
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "调用js1");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Sends pic_type, an underscore and the joined list_pic to the
                                // page's jsCallPhoto, so the page can tell which picture slot the
                                // URLs belong to.
                                webViewServiceProviderList.evaluateJavascript("javascript:jsCallPhoto('" + pic_type + "_" + StringUtil.listToStr(list_pic) + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        LogUtils.d(TAG, "调用js2+value=" + value);
                                    }
                                });
                            } catch (Exception e) {
                                // If evaluateJavascript throws, the same script is run through a
                                // javascript: URL instead.
                                webViewServiceProviderList.loadUrl("javascript:jsCallPhoto('" + pic_type + "_" + StringUtil.listToStr(list_pic) + "')");
                            }
                        }
                    });
                    break;
                case -1:
                    dismissFragmentDialog();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_provider_list_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Without content, typeId picks the list page (shoucang=0, or shoucang=1 with that id when
        // typeId is set); content "1" or "2" picks a detail page for contentId, and any other
        // content value loads nothing.
        typeId = getIntent().getStringExtra("typeId");
        content = getIntent().getStringExtra("content");
        contentId = getIntent().getStringExtra("contentId");
        EventBus.getDefault().register(this);
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");

        webViewServiceProviderList.getSettings().setJavaScriptEnabled(true);
        webViewServiceProviderList.getSettings().setAllowContentAccess(true);
        webViewServiceProviderList.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewServiceProviderList.getSettings().setDomStorageEnabled(true);//开启DOM本地存储区
        webViewServiceProviderList.getSettings().setDatabaseEnabled(true);//开启数据库存储
        webViewServiceProviderList.getSettings().setAppCacheEnabled(true);//开启离线缓存功能

        if (StringUtil.isEmpty(content)) {
            if (StringUtil.isEmpty(typeId)) {
                webViewServiceProviderList.loadUrl(Client.WEB_URL + "?type=fws&shoucang=0");
            } else {
                webViewServiceProviderList.loadUrl(Client.WEB_URL + "?type=fws&shoucang=1&id=" + typeId);
            }
        } else {
            switch (content) {
                case "1":
                    webViewServiceProviderList.loadUrl(Client.WEB_URL + "?detailType=fwsdetail&shoucang=0&id=" + contentId);
                    break;
                case "2":
                    webViewServiceProviderList.loadUrl(Client.WEB_URL + "?detailType=fwscpdetail&shoucang=0&id=" + contentId);
                    break;
            }
        }


        // Links on the web app's host stay in the WebView; any other link is handed to an app
        // through ACTION_VIEW, and if no app can open it the link is only logged and still not
        // loaded here, because true is returned.
        webViewServiceProviderList.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isWebUrl(url)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    LogUtils.d(TAG, "无法打开链接" + url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d(TAG, "加载网页完成" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d(TAG, "加载网页开始" + url);
            }
        });
        // The second argument is the global name the page uses, so the page calls, for example,
        // picture.getPicture(type, count); renaming one breaks the page's calls.
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidToken(), "login");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidLocationSelected(), "locationn");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidCoordinate(), "coordinate");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidFinish(), "finish");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidCall(), "call");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidContentFinish(), "contentfinish");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidGetPicture(), "picture");

        // Lifts StrictMode checks on this thread, so disk or network work on the main thread is
        // not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Treats a URL as belonging to the web app when its host equals the host of Client.WEB_URL,
     * ignoring case, and its scheme equals the base scheme or is https; a same-host https link
     * therefore matches even when the base uses http, while a null or relative URL has no host and
     * gives false.
     */
    private boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(Client.WEB_URL);
        Uri target = Uri.parse(url);
        String host = target.getHost();
        String scheme = target.getScheme();
        if (host == null || scheme == null || base.getHost() == null) {
            return false;
        }
        boolean schemeMatches = scheme.equalsIgnoreCase(base.getScheme()) || "https".equalsIgnoreCase(scheme);
        return schemeMatches && host.equalsIgnoreCase(base.getHost());
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, not the main thread, which
     * is why every callJs* method below posts its work with runOnUiThread.
     */
    public class jsCallAndroidGetPicture {
        @JavascriptInterface
        public void getPicture(String pic_type, String picture_count) {
            AliOssUtils.getOssToken(mContext);
            ServiceProviderListWebviewActivity.this.pic_type = pic_type;
            // Clearing first makes the picker's limit in callJsGetPicture equal to the full
            // picture_count.
            list_pic.clear();
            callJsGetPicture(pic_type, picture_count);
        }
    }

    public class jsCallAndroidContentFinish {
        @JavascriptInterface
        public void setContentFinish(String refresh) {
            callJsContentFinish(refresh);
        }
    }

    public class jsCallAndroidCall {
        @JavascriptInterface
        public void toCall(String phone) {
            callJsToCall(phone);
        }
    }

    public class jsCallAndroidFinish {
        @JavascriptInterface
        public void setFinish() {
            callJsFinish();
        }
    }

    public class jsCallAndroidToken {
        @JavascriptInterface
        public void getToken() {
            // With no stored token the login screen opens; the token comes back later through
            // onMessageEvent, which stores it and sends it to the page.
            if (StringUtil.isEmpty(token)) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            } else {
                callJs(token);
            }
        }
    }

    public class jsCallAndroidType {
        @JavascriptInterface
        public void getType() {
            callJsGetCollection("0");
            callJsGetType("fws");
        }
    }

    public class jsCallAndroidCoordinate {
        @JavascriptInterface
        public void getCoordinate() {
            callJsGetCoordinate();
        }
    }

    public class jsCallAndroidLocationSelected {
        @JavascriptInterface
        public void getLocationSelected() {
            Intent intent = new Intent(mContext, ShanghuMapBakActivity.class);
            intent.putExtra("laiyuan", "changgui");
            // Request code 100 is matched in onActivityResult, where a result code of 200 carries
            // lng, lat and address.
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Calls the page's jsCallAndroidType with the value placed between single quotes.
     */
    public void callJsGetType(final String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidType('" + type + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidType('" + type + "')");
                }
            }
        });
    }

    public void callJsGetCollection(final String value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidCollection('" + value + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidCollection('" + value + "')");
                }
            }
        });
    }

    /**
     * Passes the token to the page's jsCallAndroidToken as a single-quoted string literal.
     */
    public void callJs(final String token) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidToken('" + token + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidToken('" + token + "')");
                }
            }
        });
    }

    /**
     * Falls back to fixed coordinates only when Config.LONGITUDE is empty; Config.LATITUDE is not
     * checked. Both values go to the page as one "lng,lat" string.
     */
    public void callJsGetCoordinate() {
        String lng, lat;
        if (StringUtil.isEmpty(Config.LONGITUDE)) {
            lng = "114.532892";
            lat = "36.608214";
        } else {
            lng = Config.LONGITUDE;
            lat = Config.LATITUDE;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCoordinate('" + lng + "," + lat + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCoordinate('" + lng + "," + lat + "')");
                }
            }
        });
    }

    /**
     * JSONObject.quote turns the value into a double-quoted, escaped literal, so quotes or
     * backslashes in the address cannot end the JavaScript string early.
     */
    public void callJsGetLocationSelected(final String coordinate) {
        final String quotedCoordinate = JSONObject.quote(coordinate);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidLocationSelected(" + quotedCoordinate + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidLocationSelected(" + quotedCoordinate + ")");
                }
            }
        });
    }

    /**
     * Posted on the main thread; only events with key "token" are handled, and they update the
     * stored token as well as the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals("token")) {
            token = event.getDraft();
            callJs(event.getDraft());
        }
    }

    public void callJsContentFinish(String refresh) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "0" closes the screen without a result; "1" first sets result code 200 so the
                // calling screen can react to it; any other value leaves the screen open.
                switch (refresh) {
                    case "0":
                        finish();
                        break;
                    case "1":
                        setResult(200);
                        finish();
                        break;
                }
            }
        });
    }

    public void callJsFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    public void callJsToCall(final String phone) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialer is reached only on API 23 and above with the permissions already
                // held; when one is missing the request is shown and this call returns without
                // dialing, so the page must call again after the grant.
                if (android.os.Build.VERSION.SDK_INT >= 23) {  //判断安卓版本
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)  //验证是否拥有此权限
                    {  //没有就获取权限
                        ActivityCompat.requestPermissions(ServiceProviderListWebviewActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        // WRITE_EXTERNAL_STORAGE is checked only below Android R (API 30).
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(ServiceProviderListWebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)  //验证是否拥有此权限
                        {  //没有就获取权限
                            ActivityCompat.requestPermissions(ServiceProviderListWebviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            Intent intent = new Intent();             //创建打电话的intent
                            intent.setAction(Intent.ACTION_CALL);      //设置intent的Action属性
                            intent.setData(Uri.parse("tel:" + phone));//设置intent的data属性，此处为网页传入的电话号码
                            // ACTION_CALL dials at once without showing the dialer, which is why
                            // CALL_PHONE must be granted first.
                            mContext.startActivity(intent);           //直接拨打电话
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both switches run for every result; the map's code 200 and RESULT_OK (-1) never
        // coincide, so a single result reaches at most one branch.
        if (resultCode == 200) {
            switch (requestCode) {
                case 100:
                    LogUtils.d(TAG, "地址：" + data.getStringExtra("address"));
                    LogUtils.d(TAG, "经度：" + data.getStringExtra("lng"));
                    LogUtils.d(TAG, "纬度：" + data.getStringExtra("lat"));
                    // Joins the picked point as "lng,lat,address" into one string for the page.
                    callJsGetLocationSelected(data.getStringExtra("lng") + "," + data.getStringExtra("lat") + "," + data.getStringExtra("address"));
                    break;
            }
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case IMAGE_CAPTURE_HEAD:
                        LogUtils.d(TAG, "拍照返回");
                        // Each picked item contributes one path: the compressed file if present,
                        // else the cropped file, else the original; the paths are added after
                        // anything already in list_pic.
                        for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                                if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                    list_pic.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                                } else {
                                    list_pic.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                                }
                            } else {
                                list_pic.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                            }
                        }
                        uploadPic(list_pic);
                        break;

                }
                break;
            default:
                break;
        }
    }

    /**
     * 文件上传
     */
    private void uploadPic(final List<String> pic_list) {
        // An empty path aborts the whole batch with a toast naming its 1-based position, before
        // the dialog is shown.
        for (int i = 0; i < pic_list.size(); i++) {
            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(mContext, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }
        // Reset so a failure from an earlier batch does not stop this one.
        uploadFailed = false;
        showFragmentDialog("正在上传");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size() == 0 || pic_list.isEmpty()) {
                    return;
                }
                for (int i = 0; i < pic_list.size(); i++) {
                    if (uploadFailed) {
                        break;
                    }
                    // Entries already holding a URL are kept as they are; if such an entry is
                    // last, code -1 only closes the dialog, since code 3 is sent only by putImage
                    // for the last index.
                    if (pic_list.get(i).contains("http")) {
                        if (i == pic_list.size() - 1) {
                            handler.sendEmptyMessage(-1);
                        }
                    } else {
                        // putImage runs synchronously on this thread, so files upload one after
                        // another in list order; each upload needs Config.StsToken, otherwise code
                        // 2 is sent for that file.
                        File file = new File(FileUtils.getPath(mContext, pic_list.get(i)));
                        if (Config.StsToken) {
                            putImage(file.getName(), file.getAbsolutePath(), i);
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Uploads one file and writes its public URL into list_pic at index i. For three local files,
     * indexes 0 and 1 are replaced silently, and index 2 is replaced and then sends code 3, so the
     * handler sends all three URLs to the page.
     */
    public void putImage(String OssFileName, String path, int i) {
        // Create a PutObjectRequest instance to set arguments for file uploading.
        OSSLog.logDebug("create PutObjectRequest ");
        // The time string plus the hex form of the file name makes the object key; the URL below
        // repeats the same parts, so the stored link points at the uploaded object.
        String objectKey = StringUtil.getTimeStr();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + objectKey + StringUtil.str2HexStr(OssFileName), path);
        // 开启CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            //同步上传方法
            PutObjectResult putResult = Config.StsOss.putObject(put);
            String uploadUrl = Config.OSS_FILE_url + Config.OSS_FILE + objectKey + StringUtil.str2HexStr(OssFileName);
            list_pic.set(i, uploadUrl);
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            if (i == list_pic.size() - 1) {
                handler.sendEmptyMessage(3);
            }
        } catch (ClientException e) {
            // 获取异常
            e.printStackTrace();
            // A client error (local or network) stops the remaining uploads and shows code 0.
            uploadFailed = true;
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            // 获取异常
            e.printStackTrace();
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            Message msg = new Message();
            msg.what = 1;
            msg.obj = e.getRawMessage();
            // A service error stops the remaining uploads; code 1 also empties list_pic and
            // fetches a new token.
            uploadFailed = true;
            handler.sendMessage(msg);
        }
    }

    public void callJsGetPicture(final String pic_type, final String picture_count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PictureSelector.create(ServiceProviderListWebviewActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(Integer.valueOf(picture_count)-list_pic.size())
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or单选
                        .isCompress(true)// 是否压缩
                        .cutOutQuality(30)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(IMAGE_CAPTURE_HEAD);
            }
        });
    }
}
