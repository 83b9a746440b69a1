/*
 * Shows a supplier list, supplier detail or supplier-product detail page in a WebView and lets
 * that page use native features. The page calls Java through objects registered under JavaScript
 * names, and those objects forward to the callJs* methods. Those methods switch to the UI thread
 * and either act natively or call a page function back, trying evaluateJavascript first and
 * falling back to a javascript: URL. For pictures, the page's request opens the gallery picker,
 * onActivityResult fills list_pic with local paths, and uploadPic uploads them on a background
 * thread through putImage. putImage replaces each path with its remote URL, and handler finally
 * sends the URLs to the page. list_pic, pic_type and uploadFailed are shared between the UI thread
 * and the upload thread.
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
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GongyingshangListWebviewActivity extends BaseActivity {
    private static final String TAG = "GongyingshangListWebviewActivity";
    private Context mContext;
    @BindView(R.id.webView_service_provider_list)
    WebView webViewServiceProviderList;
    /**
     * Request code for the gallery picker; onActivityResult only collects pictures when it sees
     * this code with RESULT_OK.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;
    private String token;
    private String typeId;
    private String content;

    private String contentId;
    /**
     * Holds local image paths after picking, then each entry is overwritten in place by its
     * uploaded URL at the same index. It is cleared when the page asks for a new batch and after a
     * service-side upload error.
     */
    private List<String> list_pic = new ArrayList<>();
    private String input_pic;
    private String input_content;
    /**
     * Type string last sent by the page with a picture request; it is echoed back as the prefix of
     * the jsCallPhoto argument so the page knows which slot the URLs belong to.
     */
    private String pic_type;
    /**
     * Written by putImage on the upload thread and reset on the UI thread before each upload;
     * volatile so the loop in uploadPic sees a failure and stops at the next entry.
     */
    private volatile boolean uploadFailed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_provider_list_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;

        // These extras decide which page loads below: content selects a detail page, otherwise
        // typeId selects a filtered list.
        typeId = getIntent().getStringExtra("typeId");
        content = getIntent().getStringExtra("content");
        contentId = getIntent().getStringExtra("contentId");


        // Registration lets onMessageEvent receive the token event; onDestroy removes it again.
        EventBus.getDefault().register(this);

        //登录成功后获取token供h5使用
        token = (String) SPUtils.get(mContext,Config.TOKEN,"");


        webViewServiceProviderList.setWebViewClient(new WebViewClient() {

            /**
             * @return false表示不拦截，由本webview加载该url
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleExternalUrl(url);
            }
        });


        //启用支持javascript  支持HTML5
        webViewServiceProviderList.getSettings().setJavaScriptEnabled(true);
        webViewServiceProviderList.getSettings().setAllowContentAccess(true);
        webViewServiceProviderList.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 大部分网站需要开启DOM storage API功能――开启浏览器DOM本地存储机制（否则无法正常使用）
        webViewServiceProviderList.getSettings().setDomStorageEnabled(true);
        // 大部分网站需要开启Database storage/API功能
        webViewServiceProviderList.getSettings().setDatabaseEnabled(true);
        // 大部分网站需要开启Application Cache功能――Use to enable/disable Application Cache.
        webViewServiceProviderList.getSettings().setAppCacheEnabled(true);
        // Example: content null and typeId "5" loads WEB_URL + "?type=gys&shoucang=1&id=5".
        // Content "1" opens the supplier detail and "2" the product detail, both using contentId.
        // Any other content value loads nothing.
        if (StringUtil.isEmpty(content)){
            if (StringUtil.isEmpty(typeId)){
                webViewServiceProviderList.loadUrl(Client.WEB_URL + "?type=gys&shoucang=0");
            } else {
                webViewServiceProviderList.loadUrl(Client.WEB_URL + "?type=gys&shoucang=1&id=" + typeId);
            }
        } else {
            switch (content){
                case "1":
                    webViewServiceProviderList.loadUrl(Client.WEB_URL + "?detailType=gysdetail&shoucang=0&id=" + contentId);
                    break;
                case "2":
                    webViewServiceProviderList.loadUrl(Client.WEB_URL + "?detailType=gyscpdetail&shoucang=0&id=" + contentId);
                    break;
                default:
                    break;
            }
        }


        // This client is the one in effect after initView. URLs on the same scheme, host and port
        // as Client.WEB_URL stay in the WebView; all others go to the system.
        webViewServiceProviderList.setWebViewClient(new WebViewClient() {

            /**
             * @return false表示不拦截，由本webview加载该url
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleExternalUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

         /*设置js调用Android接口
        第一个参数：调用接口的类的对象
        第二个参数：js中使用的对象名
        */
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidToken(), "login");
        // Each object is reachable from page script under the given name. For example,
        // locationn.getLocationSelected() opens the map picker and picture.getPicture(type, count)
        // starts the picture flow.
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidLocationSelected(), "locationn");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidCoordinate(), "coordinate");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidFinish(), "finish");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidCall(), "call");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidContentFinish(), "contentfinish");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidGetPicture(), "picture");
        
        // Turns off StrictMode thread-policy checks for the current (UI) thread, so disk or
        // network work done on it is not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private boolean isOwnPage(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(Client.WEB_URL);
        Uri target = Uri.parse(url);
        String baseScheme = base.getScheme();
        String baseHost = base.getHost();
        if (baseScheme == null || !baseScheme.equalsIgnoreCase(target.getScheme())) {
            return false;
        }
        if (baseHost == null) {
            return target.getHost() == null;
        }
        return baseHost.equalsIgnoreCase(target.getHost()) && base.getPort() == target.getPort();
    }

    /**
     * Returning true stops the WebView from loading the URL. That happens even when no app can
     * open it, in which case the URL is only logged.
     */
    private boolean handleExternalUrl(String url) {
        if (isOwnPage(url)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LogUtils.d(TAG, "无法打开链接：" + url);
        }
        return true;
    }

    /**
     * Posts two UI-thread calls in order: first the collection flag "0", then the list type "gys".
     */
    public class jsCallAndroidType{
        @JavascriptInterface
        public void getType(){
            callJsGetCollection("0");
            //获取供应商列表
            callJsGetType("gys");
        }

    }

    /**
     * JavascriptInterface methods run on a WebView background thread, which is why every callJs*
     * method posts its work with runOnUiThread. With no stored token this opens the login screen
     * instead of answering the page. A later "token" MessageEvent delivers the token through
     * onMessageEvent.
     */
    public class jsCallAndroidToken{
        @JavascriptInterface
        public void getToken(){
            if (StringUtil.isEmpty(token)){
                LogUtils.d(TAG,"跳转登录");
                Intent intent = new Intent(mContext,LoginActivity.class);
                startActivity(intent);
            } else {
                callJs(token);
            }
        }
    }

    public class jsCallAndroidCoordinate{
        @JavascriptInterface
        public void getCoordinate(){
            callJsGetCoordinate();
        }

    }

    /**
     * Request code 100 is matched in onActivityResult, which additionally expects result code 200
     * and lng, lat and address extras.
     */
    public class jsCallAndroidLocationSelected{
        @JavascriptInterface
        public void getLocationSelected(){
            Intent intent = new Intent(mContext, ShanghuMapBakActivity.class);
            intent.putExtra("laiyuan","changgui");
            startActivityForResult(intent,100);
        }

    }

    public class jsCallAndroidFinish{
        @JavascriptInterface
        public void setFinish(){
            callJsFinish();
        }

    }

    public class jsCallAndroidCall{
        @JavascriptInterface
        public void toCall(String phone){
            callJsToCall(phone);
        }

    }

    /**
     * "0" just closes the screen, "1" first sets result code 200 for the caller, and any other tag
     * is ignored.
     */
    public class jsCallAndroidContentFinish{
        @JavascriptInterface
        public void setContentFinish(String refreshTag){
            callJsContentFinish(refreshTag);
        }

    }

    /**
     * Fetches an OSS token ahead of the upload and clears list_pic before the picker opens.
     * Because the list is cleared, the picker limit count - list_pic.size() equals count, so "3"
     * allows up to three images.
     */
    public class jsCallAndroidGetPicture{
        @JavascriptInterface
        public void getPicture(String type,String count){
            AliOssUtils.getOssToken(mContext);
            LogUtils.d(TAG,"type=" + type,"count=" + count);
            pic_type = type;
            list_pic.clear();
            callJsGetPicture(type,count);
        }

    }

    /**
     * The argument is placed inside single quotes as is. If evaluateJavascript throws, the same
     * call is made by loading a javascript: URL.
     */
    public void callJsGetType(final String type){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidType('"+ type + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidType('"+ type + "')");
                }
            }
        });
    }

    public void callJsGetCollection(final String collection){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidCollection('"+ collection + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidCollection('"+ collection + "')");
                }
            }
        });
    }

    /**
     * Delivers the login token to the page function jsCallAndroidToken, using the same
     * evaluate-then-loadUrl pattern.
     */
    public void callJs(final String token){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidToken('"+ token + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidToken('"+ token + "')");
                }
            }
        });
    }

    /**
     * Only LONGITUDE is checked for emptiness. When it is set, LATITUDE is used as is. The page
     * receives one string "lng,lat".
     */
    public void callJsGetCoordinate(){
        String lng;
        String lat;
        // 没有定位时使用默认经纬度
        if (StringUtil.isEmpty(Config.LONGITUDE)){
            lng = "114.532892";
            lat = "36.608214";
        } else {
            lng = Config.LONGITUDE;
            lat = Config.LATITUDE;
        }
        String finalLng = lng;
        String finalLat = lat;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCoordinate('"+ finalLng + "," + finalLat+ "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCoordinate('"+ finalLng + "," + finalLat+ "')");
                }
            }
        });
    }

    /**
     * JSONObject.quote adds double quotes and escapes the text, so an address containing quotes or
     * backslashes still forms one JavaScript string literal. For that reason no extra quotes
     * surround it in the call.
     */
    public void callJsGetLocationSelected(final String location){
        final String quotedLocation = JSONObject.quote(location);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidLocationSelected("+ quotedLocation + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidLocationSelected("+ quotedLocation + ")");
                }
            }
        });
    }

    public void callJsFinish(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Nothing happens below API 23. When CALL_PHONE is missing, this only requests it and places
     * no call, so the page has to ask again. Below API 30, WRITE_EXTERNAL_STORAGE must also be
     * granted before ACTION_CALL dials the number directly.
     */
    public void callJsToCall(String phone){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(GongyingshangListWebviewActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        //先判断权限，然后打电话
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(GongyingshangListWebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(GongyingshangListWebviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + phone));
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Created during construction on the main thread, so messages from the upload thread are
     * handled on the UI thread. Codes: -1 means the last entry was already a URL, 0 a
     * ClientException, 1 a ServiceException, 2 an upload with no STS token, and 3 the last index
     * uploaded. Code 3 sends the URLs to the page.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case -1:
                    dismissFragmentDialog();
                    break;
                case 0:
                    ToastUtils.show(mContext,"本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                case 1:
                    ToastUtils.show(mContext,"上传错误，请重新上传");
                    // After a service error the partial list is dropped and a new OSS token is
                    // requested, so the user starts the batch over.
                    list_pic.clear();
                    AliOssUtils.getOssToken(mContext);
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(mContext,mContext.getString(R.string.toast_oss_false));
                    dismissFragmentDialog();
                    break;
                case 3:
                    ToastUtils.show(mContext,"图片上传成功");
                    dismissFragmentDialog();
                    LogUtils.d(TAG,"调用js1");
                    LogUtils.d(TAG,"传给web图片StringUtil.listToStr(list_pic)="+StringUtil.listToStr(list_pic));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The page receives pic_type, an underscore, then list_pic joined
                                // by StringUtil.listToStr, all in one quoted string.
                                webViewServiceProviderList.evaluateJavascript("javascript:jsCallPhoto('"+ pic_type + "_"+ StringUtil.listToStr(list_pic)+ "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        LogUtils.d(TAG,"调用js2+value=" + value);
                                    }
                                });
                            } catch (Exception e) {
                                webViewServiceProviderList.loadUrl("javascript:jsCallPhoto('"+ pic_type + "_"+ StringUtil.listToStr(list_pic)+ "')");
                            }
                        }
                    });
                    break;
            }
        }
    };

    public void callJsContentFinish(final String refreshTag){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (refreshTag){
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

    /**
     * count comes from the page as text. A non-numeric value makes Integer.valueOf throw a
     * NumberFormatException inside this UI-thread runnable. At least one image must be chosen, and
     * results arrive in onActivityResult under IMAGE_CAPTURE_HEAD.
     */
    public void callJsGetPicture(final String type,final String count){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PictureSelector.create(GongyingshangListWebviewActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(Integer.valueOf(count) - list_pic.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCompress(true)
                        .cutOutQuality(30)
                        .minimumCompressSize(100)
                        .forResult(IMAGE_CAPTURE_HEAD);
            }
        });
    }

    /**
     * Only events keyed "token" matter. The new token is stored for later getToken calls and is
     * pushed to the page at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//主线程接收消息
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getKey().equals("token")) {
            token = messageEvent.getDraft();
            callJs(messageEvent.getDraft());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: lng "1.5", lat "2.5" and address "X" give "1.5,2.5,X" for
        // jsCallAndroidLocationSelected. The data intent is read without a null check.
        if (resultCode == 200 && requestCode == 100){
            LogUtils.d(TAG,"地址：" + data.getStringExtra("address"));
            LogUtils.d(TAG,"经度：" + data.getStringExtra("lng"));
            LogUtils.d(TAG,"纬度：" + data.getStringExtra("lat"));
            String locationSelected = data.getStringExtra("lng") + "," + data.getStringExtra("lat") + "," + data.getStringExtra("address");
            callJsGetLocationSelected(locationSelected);
        }

        if (resultCode == RESULT_OK && requestCode == IMAGE_CAPTURE_HEAD) {
            LogUtils.d(TAG,"拍照返回,list_pic.size="+list_pic.size());

            // 优先使用压缩图，其次裁剪图，最后原图
            for(int i=0;i<PictureSelector.obtainMultipleResult(data).size();i++){
                if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())){
                    if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())){
                        list_pic.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                    } else {
                        list_pic.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                    }
                } else {
                    list_pic.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                }
            }
            LogUtils.d(TAG,"拍照返回,list_pic.size="+list_pic.size());

            // list_pic itself is passed, so putImage's in-place updates change the same list the
            // upload loop walks.
            uploadPic(list_pic);
        }
    }

    /**
     * Every path is checked before anything starts. An empty one shows a toast with its 1-based
     * position, for example "第2张" for index 1, and nothing is uploaded.
     */
    private void uploadPic(final List<String> pic_list){
        for (int i=0;i<pic_list.size();i++){
            if (StringUtil.isEmpty(pic_list.get(i))){
                ToastUtils.show(mContext,"选择的第" + (i+1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }

        // Reset before the thread starts so an earlier failure does not cut the new batch short.
        uploadFailed = false;
        showFragmentDialog("正在上传");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size()!=0 && !pic_list.isEmpty()){
                    // Entries already containing "http" are skipped as uploaded. Each other entry
                    // is uploaded synchronously in index order, and the loop stops after the first
                    // failure. Without an STS token, each local entry sends code 2 instead.
                    for (int i=0;i<pic_list.size();i++){
                        if (uploadFailed){
                            break;
                        }
                        if (pic_list.get(i).contains("http")){
                            if (i == pic_list.size()-1){
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            // FileUtils.getPath turns the picker path into a file path; only its
                            // name and absolute path are used.
                            File file = new File(FileUtils.getPath(mContext,pic_list.get(i)));
                            if (Config.StsToken){
                                putImage(file.getName(),file.getAbsolutePath(),i);
                            }else {
                                handler.sendEmptyMessage(2);
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the upload thread and blocks until OSS answers. The object key is OSS_FILE plus a
     * time string plus the hex form of the file name, so repeated picks of the same file get
     * distinct keys. Success for the last index sends code 3. A client or service exception sets
     * uploadFailed and sends code 0 or 1.
     */
    public void putImage(String fileName,String filePath, int i){
        // 构造上传请求。
        OSSLog.logDebug("create PutObjectRequest ");
        String imageName = Config.OSS_FILE + StringUtil.getTimeStr() + StringUtil.str2HexStr(fileName);
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", imageName, filePath);
        // Makes the OSS SDK compute and compare a CRC64 checksum of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        String url;
        try {
            PutObjectResult putResult = Config.StsOss.putObject(put);
            url = Config.OSS_FILE_url + imageName;
            LogUtils.d(TAG,url);

            // Replaces the local path at index i with the public URL; the list size stays the
            // same, so the index checks in uploadPic remain valid.
            list_pic.set(i,url);

            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());

            if (i == list_pic.size()-1){
                handler.sendEmptyMessage(3);
            }

        } catch (ClientException e) {
            // 本地异常，如网络异常等。
            e.printStackTrace();
            uploadFailed = true;
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            // 服务异常。
            e.printStackTrace();
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            Message message = new Message();
            message.what = 1;
            message.obj = e.getRawMessage();
            uploadFailed = true;
            handler.sendMessage(message);
        }
    }
}
