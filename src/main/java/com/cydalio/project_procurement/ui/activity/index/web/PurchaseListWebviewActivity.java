/*
 * Shows a procurement web page in a WebView and lets that page call into native screens. initView
 * reads the intent extras and the stored token, enables JavaScript and storage, chooses one of
 * three query strings on Client.WEB_URL, and registers seven JavaScript objects that the page
 * calls by name. Each bridge method runs on the WebView's own thread, so the methods that touch
 * the WebView or finish the activity switch to the UI thread first. The token field is shared
 * state: it is read from preferences at start, replaced when a "token" EventBus message arrives,
 * and pushed into the page through jsCallAndroidToken. Picking a location is a round trip:
 * "locationn" opens the map screen with request 100, and onActivityResult sends "lng,lat,address"
 * back to the page.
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
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.map.ShanghuMapBakActivity;
import com.cydalio.project_procurement.ui.activity.my.purchase.MyPurchaseListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Holds the WebView plus the three values read in initView, which choose the first page and answer
 * the page's token requests.
 */
public class PurchaseListWebviewActivity extends BaseActivity {
    private static final String TAG = "PurchaseListWebviewActivity";
    /**
     * Id for the shoucang=1 list; when it is non-empty it wins over cgContentTypeId.
     */
    private String typeId;
    private Context mContext;
    private String cgContentTypeId;
    @BindView(R.id.webView_service_provider_list)
    WebView webViewServiceProviderList;
    /**
     * Empty when no token is stored; later replaced by onMessageEvent.
     */
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_provider_list_webview;
    }


    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        typeId = getIntent().getStringExtra("typeId");
        cgContentTypeId = getIntent().getStringExtra("cgContentTypeId");
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);//订阅
        // Falls back to "" when no token is saved, which getToken treats as logged out.
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");

        // JavaScript must be on for the page to run and for the bridge objects added below to be
        // reachable.
        webViewServiceProviderList.getSettings().setJavaScriptEnabled(true);
        webViewServiceProviderList.getSettings().setAllowContentAccess(true);
        webViewServiceProviderList.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewServiceProviderList.getSettings().setDomStorageEnabled(true);
        webViewServiceProviderList.getSettings().setDatabaseEnabled(true);
        webViewServiceProviderList.getSettings().setAppCacheEnabled(true);

        // For example, typeId "7" loads WEB_URL + "?type=cgsc&shoucang=1&id=7"; an empty typeId
        // with cgContentTypeId "5" loads the detail view with id=5; both empty loads the plain
        // list with shoucang=0.
        if (StringUtil.isEmpty(typeId)) {
            if (StringUtil.isEmpty(cgContentTypeId)) {
                webViewServiceProviderList.loadUrl(Client.WEB_URL + "?type=cgsc&shoucang=0");
            } else {
                webViewServiceProviderList.loadUrl(Client.WEB_URL + "?detailType=cgscdetail&shoucang=0&id=" + cgContentTypeId);
            }
        } else {
            webViewServiceProviderList.loadUrl(Client.WEB_URL + "?type=cgsc&shoucang=1&id=" + typeId);
        }
        webViewServiceProviderList.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d(TAG, "加载网页完成=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d(TAG, "加载网页开始=" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load same-origin links itself, so the page's
                // own navigation stays in the app.
                if (isWebUrlOrigin(url)) {
                    return false;
                }
                try {
                    // Any other URL goes to the system's ACTION_VIEW handler, and returning true
                    // keeps the WebView from loading it; if no app can open it, the error is only
                    // logged and the page stays as it was.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    LogUtils.d(TAG, "无法打开链接=" + url);
                }
                return true;
            }
        });
        // The second argument is the global name the page uses, for example
        // window.login.getToken().
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidToken(), "login");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidLocationSelected(), "locationn");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidCoordinate(), "coordinate");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidFinish(), "finish");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidIntentMyPurchase(), "purchase");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidCall(), "call");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidContentFinish(), "contentfinish");

    }

    private boolean isWebUrlOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(Client.WEB_URL);
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getAuthority() != null && target.getAuthority().equalsIgnoreCase(base.getAuthority());
    }

    public class jsCallAndroidToken {
        @JavascriptInterface
        public void getToken() {
            // With no token, the login screen is opened; after login, onMessageEvent delivers the
            // new token to the page.
            if (StringUtil.isEmpty(token)) {
                LogUtils.d(TAG, "跳转登录");
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            } else {
                callJs(token);
            }
        }
    }

    /**
     * 通过WebView 加载js 再传值返回  android4.4后版本
     */
    public void callJs(final String token) {
        // Called from the bridge thread, but evaluateJavascript has to run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {//兼容4.4以下版本加载js后方式
                    // Calls the page function jsCallAndroidToken with the token as a single-quoted
                    // string; the returned value is ignored.
                    webViewServiceProviderList.evaluateJavascript("javascript:" + "jsCallAndroidToken('" + token + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    // If evaluateJavascript throws, the same script is run as a javascript: URL
                    // instead.
                    webViewServiceProviderList.loadUrl("javascript:" + "jsCallAndroidToken('" + token + "')");
                }
            }
        });
    }

    /**
     * 经纬度  WebView传值给Android Native
     */
    public class jsCallAndroidCoordinate {
        @JavascriptInterface
        public void getCoordinate() {
            callJsGetCoordinate();
        }
    }

    /**
     * 通过WebView 加载js 再传值返回  android4.4后版本
     */
    public void callJsGetCoordinate() {
        String lng;
        String lat;
        // Only the longitude is checked; when it is empty, both values fall back to the fixed pair
        // below.
        if (StringUtil.isEmpty(Config.LONGITUDE)) {
            lng = "114.532892";
            lat = "36.608214";
        } else {
            lng = Config.LONGITUDE;
            lat = Config.LATITUDE;
        }
        // Final copies are needed because the anonymous Runnable captures them.
        final String finalLng = lng;
        final String finalLat = lat;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {//兼容4.4以下版本加载js后方式
                    // Passes one string "lng,lat", for example "114.532892,36.608214" when no
                    // location is stored.
                    webViewServiceProviderList.evaluateJavascript("javascript:" + "jsCoordinate('" + finalLng + "," + finalLat + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:" + "jsCoordinate('" + finalLng + "," + finalLat + "')");
                }
            }
        });
    }

    public class jsCallAndroidLocationSelected {//选择地图地址
        @JavascriptInterface
        public void getLocationSelected() {
            // Request code 100 is the value onActivityResult checks before it forwards the chosen
            // place.
            Intent icla = new Intent(mContext, ShanghuMapBakActivity.class);
            icla.putExtra("laiyuan", "changgui");
            startActivityForResult(icla, 100);
        }
    }

    /**
     * 将选择地图地址传递给js
     */
    public void callJsGetLocationSelected(final String location) {
        // 转义为 JS 字符串字面量，防止地址中的引号破坏脚本
        final String quotedLocation = JSONObject.quote(location);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // quote() already wraps the value in double quotes, so the call adds no quotes of
                // its own.
                try {
                    //兼容4.4以下版本加载js后方式
                    webViewServiceProviderList.evaluateJavascript("javascript:" + "jsCallAndroidLocationSelected(" + quotedLocation + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:" + "jsCallAndroidLocationSelected(" + quotedLocation + ")");
                }
            }
        });
    }

    public class jsCallAndroidFinish {//关闭本页
        @JavascriptInterface
        public void setFinish() {
            callJsFinish();
        }
    }

    /**
     * 关闭本页
     */
    public void callJsFinish() {
        // Bridge calls arrive off the UI thread, so finish is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    public class jsCallAndroidIntentMyPurchase {//跳转我的采购列表
        @JavascriptInterface
        public void intentMyPurchase() {
            callJsIntentMyPurchase();
        }
    }

    /**
     * 跳转我的采购列表
     */
    public void callJsIntentMyPurchase() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The new screen is opened on top; this page stays in the back stack.
                Intent intent = new Intent(mContext, MyPurchaseListActivity.class);
                startActivity(intent);
            }
        });
    }

    public class jsCallAndroidCall {//打电话
        @JavascriptInterface
        public void toCall(String phone) {
            callJsToCall(phone);
        }
    }

    public void callJsToCall(String phone) {
        LogUtils.d(TAG, "phone=" + phone);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Below API 23 this whole block is skipped, so no call is made.
                if (Build.VERSION.SDK_INT >= 23) {
                    //检查打电话权限
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // This tap only asks for the permission; a later toCall places the call
                        // once the permission is granted.
                        ActivityCompat.requestPermissions(PurchaseListWebviewActivity.this, new String[]{Manifest.permission.CALL_PHONE},
                                1);
                        //检查读写文件权限
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(PurchaseListWebviewActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Storage is checked only below Android 11 (R), and the request asks for
                        // both permissions at once.
                        ActivityCompat.requestPermissions(PurchaseListWebviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE},
                                1);
                    } else {
                        // ACTION_CALL dials straight away with a tel: URI, for example phone "123"
                        // becomes "tel:123".
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    public class jsCallAndroidContentFinish {//关闭详情
        @JavascriptInterface
        public void setContentFinish(String refreshTag) {
            LogUtils.d(TAG, "关闭" + refreshTag);
            callJsContentFinish(refreshTag);
        }
    }

    /**
     * 关闭本页
     * "1" 时设置结果码 200 后关闭，"0" 直接关闭
     */

    public void callJsContentFinish(String refreshTag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Values other than "0" and "1" match no case, so the page stays open.
                switch (refreshTag) {
                    case "0":
                        finish();
                        break;
                    case "1":
                        // The result is set before finish so the calling screen receives code 200.
                        setResult(200);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * MAIN mode delivers the event on the main thread, so the WebView can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {//接受消息
        // Only "token" messages are handled. The field is updated first so that later getToken
        // calls reuse the new token without another login.
        if (event.getKey().equals("token")) {
            token = event.getDraft();
            callJs(event.getDraft());//登录后将token传递给js
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);//取消订阅
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 100 from getLocationSelected with result 200; other results are
        // ignored. For example, lng "114.5", lat "36.6" and address "North Road" reach the page as
        // "114.5,36.6,North Road".
        if (requestCode == 100 && resultCode == 200) {
            LogUtils.d(TAG, "地址：" + data.getStringExtra("address"));
            LogUtils.d(TAG, "经度：" + data.getStringExtra("lng"));
            LogUtils.d(TAG, "纬度：" + data.getStringExtra("lat"));

            //将所有信息用“,”隔开后作为一个参数传递
            callJsGetLocationSelected(data.getStringExtra("lng") + "," + data.getStringExtra("lat") + "," + data.getStringExtra("address"));
        }
    }
}
