/*
 * Hosts a web page built from Client.WEB_URL and links it to native screens. initView reads the
 * intent extras and the stored token, sets up the WebView, and picks the query string for the
 * first load. It keeps same-origin navigation inside the view and registers named JavaScript
 * objects that the page calls. JavaScript-interface methods are called off the main thread, so
 * most of them pass their work to runOnUiThread. Replies reach the page by evaluating named JS
 * functions. The token field is shared by the page bridge, the EventBus subscriber that replaces
 * it, and callJs, which sends it to the page.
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
import com.cydalio.project_procurement.ui.activity.my.qiuzhi.MyQiuzhiListActivity;
import com.cydalio.project_procurement.ui.activity.my.zhaopin.MyZhaopinListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RecruiterListWebviewActivity extends BaseActivity {

    private static final String TAG = "RecruiterListWebviewActivity";
    @BindView(R.id.webView_service_provider_list)
    WebView webViewServiceProviderList;

    private Context mContext;
    /**
     * Login token: read from SPUtils with an empty default, then replaced by onMessageEvent. An
     * empty value makes getToken open LoginActivity instead of answering the page.
     */
    private String token;
    /**
     * When set, this extra takes priority over zpqzType and zpqzTypeId in choosing the first URL.
     */
    private String typeId;
    private String zpqzTypeId;
    private String zpqzType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_provider_list_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        typeId = getIntent().getStringExtra("typeId");
        zpqzTypeId = getIntent().getStringExtra("zpqzTypeId");
        zpqzType = getIntent().getStringExtra("zpqzType");
        // Registered here and unregistered in onDestroy, so "token" events only reach a live
        // screen.
        EventBus.getDefault().register(this);
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
        webViewServiceProviderList.getSettings().setJavaScriptEnabled(true);
        webViewServiceProviderList.getSettings().setAllowContentAccess(true);
        // -1 is WebSettings.LOAD_DEFAULT, so cached pages are reused according to their HTTP cache
        // headers.
        webViewServiceProviderList.getSettings().setCacheMode(-1);

        webViewServiceProviderList.getSettings().setDomStorageEnabled(true);
        webViewServiceProviderList.getSettings().setDatabaseEnabled(true);
        webViewServiceProviderList.getSettings().setAppCacheEnabled(true);

        // Examples: typeId "7" loads WEB_URL?type=zpsc&shoucang=1&id=7. No typeId with zpqzType
        // "2" and zpqzTypeId "5" loads ?detailType=qzdetail&shoucang=0&id=5. No extras at all
        // loads ?type=zpsc&shoucang=0. A zpqzType other than "1" or "2" loads nothing.
        if (StringUtil.isEmpty(typeId)) {
            if (StringUtil.isEmpty(zpqzType)) {
                webViewServiceProviderList.loadUrl(Client.WEB_URL + "?type=" + "zpsc" + "&shoucang=0");
            } else {
                switch (zpqzType) {
                    case "1":
                        webViewServiceProviderList.loadUrl(Client.WEB_URL + "?detailType=" + "zpdetail" + "&shoucang=0&id=" + zpqzTypeId);
                        break;
                    case "2":
                        webViewServiceProviderList.loadUrl(Client.WEB_URL + "?detailType=" + "qzdetail" + "&shoucang=0&id=" + zpqzTypeId);
                        break;
                }
            }
        } else {
            webViewServiceProviderList.loadUrl(Client.WEB_URL + "?type=" + "zpsc" + "&shoucang=1&id=" + typeId);
        }
        webViewServiceProviderList.setWebViewClient(new WebViewClient() {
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isWebOrigin(url)) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Returning true even when no app can open the link keeps the WebView from
                    // trying to load it.
                    LogUtils.d(TAG, "无法打开链接" + url);
                }
                return true;
            }
        });
        // Each object is exposed to page script under the quoted name, so the page calls, for
        // example, login.getToken() or call.toCall(phone). Renaming a string here breaks the
        // page's calls.
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidToken(), "login");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidLocationSelected(), "locationn");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidCoordinate(), "coordinate");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidFinish(), "finish");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidIntentMyZhaopin(), "zhaopin");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidIntentMyQiuzhi(), "qiuzhi");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidCall(), "call");
        webViewServiceProviderList.addJavascriptInterface(new jsCallAndroidContentFinish(), "contentfinish");
    }

    /**
     * Matches scheme and host case-insensitively and compares ports as raw numbers. An explicit
     * ":443" gives 443 while an omitted port gives -1, so those two count as different origins. A
     * null url, or a base with no scheme, is never same-origin.
     */
    private boolean isWebOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(Client.WEB_URL);
        Uri target = Uri.parse(url);
        if (base.getScheme() == null || !base.getScheme().equalsIgnoreCase(target.getScheme())) {
            return false;
        }
        // A base URL with no host only matches targets that also have no host.
        if (base.getHost() == null) {
            return target.getHost() == null;
        }
        return base.getHost().equalsIgnoreCase(target.getHost()) && base.getPort() == target.getPort();
    }

    public class jsCallAndroidType {
        @JavascriptInterface
        public void getType() {
            // Both calls are queued on the UI thread in this order, so the page gets the
            // collection flag "0" before the type "zpsc".
            callJsGetCollection("0");
            callJsGetType("zpsc");
        }
    }

    public void callJsGetType(final String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // evaluateJavascript runs the function and its return value is ignored. If it
                    // throws, the same script is run as a javascript: URL through loadUrl.
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidType('" + type + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    // The value is placed inside single quotes as is, so the page receives it as
                    // one string argument only while it contains no quote.
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidType('" + type + "')");
                }
            }
        });
    }

    public void callJsGetCollection(final String collection) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidCollection('" + collection + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidCollection('" + collection + "')");
                }
            }
        });
    }

    public class jsCallAndroidToken {
        @JavascriptInterface
        public void getToken() {
            if (StringUtil.isEmpty(token)) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            } else {
                // Replies on the UI thread through callJs. In the empty-token case the page only
                // gets a token later, when a "token" event arrives in onMessageEvent.
                callJs(token);
            }
        }
    }

    public void callJs(final String token) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Calls the page's jsCallAndroidToken with the token as a single-quoted string
                    // and ignores any value it returns.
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

    public class jsCallAndroidCoordinate {
        @JavascriptInterface
        public void getCoordinate() {
            callJsGetCoordinate();
        }
    }

    public void callJsGetCoordinate() {
        String lng;
        String lat;
        // Only LONGITUDE is checked. When it is set, LATITUDE is used as it stands, and when it is
        // empty a fixed pair is sent instead.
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
                    // The page receives one string, "lng,lat", and must split it on the comma
                    // itself.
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

    public class jsCallAndroidLocationSelected {
        @JavascriptInterface
        public void getLocationSelected() {
            Intent intent = new Intent(mContext, ShanghuMapBakActivity.class);
            intent.putExtra("laiyuan", "changgui");
            // Request code 100 is matched in onActivityResult. That method only forwards the
            // result when the map screen returns resultCode 200.
            startActivityForResult(intent, 100);
        }
    }

    public void callJsGetLocationSelected(final String location) {
        // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes and
        // control characters, so an address holding an apostrophe still reaches the page as one
        // argument.
        final String quotedLocation = JSONObject.quote(location);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The argument is already a quoted literal, so it is not wrapped in extra
                    // quotes like the other calls.
                    webViewServiceProviderList.evaluateJavascript("javascript:jsCallAndroidLocationSelected(" + quotedLocation + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewServiceProviderList.loadUrl("javascript:jsCallAndroidLocationSelected(" + quotedLocation + ")");
                }
            }
        });
    }

    public class jsCallAndroidFinish {
        @JavascriptInterface
        public void setFinish() {
            // finish must run on the main thread, which is why this goes through runOnUiThread
            // rather than being called from the bridge thread.
            callJsFinish();
        }
    }

    public void callJsFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    public class jsCallAndroidIntentMyQiuzhi {
        @JavascriptInterface
        public void intentMyQiuzhi() {
            callJsIntentMyQiuzhi();
        }
    }

    public void callJsIntentMyQiuzhi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, MyQiuzhiListActivity.class);
                startActivity(intent);
            }
        });
    }

    public class jsCallAndroidIntentMyZhaopin {
        @JavascriptInterface
        public void intentMyZhaopin() {
            callJsIntentMyZhaopin();
        }
    }

    public void callJsIntentMyZhaopin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, MyZhaopinListActivity.class);
                startActivity(intent);
            }
        });
    }

    public class jsCallAndroidCall {
        @JavascriptInterface
        public void toCall(String phone) {
            callJsToCall(phone);
        }
    }

    public void callJsToCall(final String phone) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Below API 23 nothing happens. From API 23, a missing CALL_PHONE permission only
                // triggers a request with code 1 and no call is placed on that tap.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(RecruiterListWebviewActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        // Below Android R, WRITE_EXTERNAL_STORAGE must also be granted before
                        // dialing. When it is missing, both permissions are requested together
                        // under the same code 1.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(RecruiterListWebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(RecruiterListWebviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            // ACTION_CALL dials at once instead of opening the dialer, which is
                            // why CALL_PHONE is checked first.
                            intent.setData(Uri.parse("tel:" + phone));
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    public class jsCallAndroidContentFinish {
        @JavascriptInterface
        public void setContentFinish(String refreshTag) {
            callJsContentFinish(refreshTag);
        }
    }

    public void callJsContentFinish(final String refreshTag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "0" closes the screen without a result. "1" sets result 200 before closing so
                // the caller can tell the page asked for a refresh. Any other tag is ignored and
                // the screen stays open.
                switch (refreshTag) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events keyed "token" are handled. Their draft both replaces the stored token and is
        // pushed to the page at once.
        if (event.getKey().equals("token")) {
            token = event.getDraft();
            callJs(event.getDraft());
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
        // Forwards a single "lng,lat,address" string to the page. Because the address comes last,
        // commas inside it do not shift the first two fields.
        if (requestCode == 100 && resultCode == 200) {
            LogUtils.d(TAG, "地址：" + data.getStringExtra("address"));
            LogUtils.d(TAG, "经度：" + data.getStringExtra("lng"));
            LogUtils.d(TAG, "纬度：" + data.getStringExtra("lat"));
            callJsGetLocationSelected(data.getStringExtra("lng") + "," + data.getStringExtra("lat") + "," + data.getStringExtra("address"));
        }
    }
}
