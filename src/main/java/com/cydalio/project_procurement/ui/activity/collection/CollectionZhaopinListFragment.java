/*
 * Shows a WebView page, loaded with type=zpsc and shoucang=1, and links it to native code in both
 * directions. The page calls eight JavaScript interface objects registered in initView. The
 * fragment replies by running named JavaScript functions on the UI thread, falling back to a
 * javascript: URL if evaluateJavascript throws. Results from the map and list screens return
 * through onActivityResult and go back to the page. A new token arrives through EventBus, which is
 * registered in initView and unregistered in onDestroyView. pageUrl tracks the current page, so
 * token and phone requests are ignored unless that page is on Client.WEB_URL's host.
 */
package com.cydalio.project_procurement.ui.activity.collection;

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
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.ui.activity.index.web.RecruiterListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.map.ShanghuMapBakActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 用法：webview集成
 */
public class CollectionZhaopinListFragment extends BaseFragment {
    private static final String TAG = "CollectionZhaopinListFragment";

    @BindView(R.id.webView_list)
    WebView webViewList;

    private Context mContext;
    private String token;
    private String input_id;
    private String input_search;
    /**
     * This is written on the UI thread by onPageStarted and read by the interface methods, which
     * WebView runs on its own bridge thread. volatile makes the latest page URL visible to those
     * reads.
     */
    private volatile String pageUrl;

    /**
     * Compares only hosts, ignoring case. A null URL or one without a host returns false. For
     * example, Uri.parse("tel:123").getHost() is null, so a tel: link is not treated as the web
     * host.
     */
    private boolean isWebHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(Client.WEB_URL).getHost());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_caigou_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        // The hosting activity is used as the context for preferences, intents and permission
        // checks. It is also the context that onActivityResult and the bridge methods start
        // activities from.
        mContext = getActivity();
        // event注册接收信息
        EventBus.getDefault().register(this);

        // The stored token defaults to an empty string. When it is empty, getToken opens the login
        // screen instead of passing a token to the page.
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");

        //访问网页
        webViewList.getSettings().setJavaScriptEnabled(true);
        //  WebView是否支持访问 Content provider.默认启用
        webViewList.getSettings().setAllowContentAccess(true);
        //  开启WebView自带的缓存机制，默认设置的缓存为LOAD_DEFAULT -1
        webViewList.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //  可以在javascript中操作web storage
        webViewList.getSettings().setDomStorageEnabled(true);
        //  WebView上的数据库被启用并设置数据库存储路径，默认禁用
        webViewList.getSettings().setDatabaseEnabled(true);
        //  启用WebVie的内置HTML5应用程序缓存功能。
        webViewList.getSettings().setAppCacheEnabled(true);

        webViewList.loadUrl(Client.WEB_URL + "?type=zpsc&shoucang=1");

        webViewList.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // The URL is recorded when a page starts loading, before its scripts can call the
                // bridge. The host checks in getToken and toCall therefore judge the page that is
                // now loading.
                pageUrl = s;
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // Links on the same host load inside the WebView because the method returns false.
                // Any other link goes to the system as ACTION_VIEW, and returning true stops the
                // WebView from loading it. If no app handles the link, it is only logged, and it
                // still stays out of the WebView.
                if (isWebHost(s)) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.d(TAG, "无法打开：" + s);
                }
                return true;
            }
        });

        /**
         * 前台到后台接收token
         */
        webViewList.addJavascriptInterface(new jsCallAndroidToken(), "login");
        /**
         * 获取地址
         */
        webViewList.addJavascriptInterface(new jsCallAndroidLocationSelected(), "locationn");

        /**
         * 获取坐标
         */
        webViewList.addJavascriptInterface(new jsCallAndroidCoordinate(), "coordinate");
        /**
         * 关闭
         */
        webViewList.addJavascriptInterface(new jsCallAndroidFinish(), "finish");

        /**
         * 电话
         */
        webViewList.addJavascriptInterface(new jsCallAndroidCall(), "call");

        /**
         * 获取搜索
         */
        webViewList.addJavascriptInterface(new jsCallAndroidSearch(), "search");

        /**
         * 刷新
         */
        webViewList.addJavascriptInterface(new jsCallAndroidRefresh(), "refresh");

        /**
         * 获取服务类型ID
         */
        webViewList.addJavascriptInterface(new jsCallAndroidGetID(), "getId");

    }

    /**
     * 获取token
     *
     * @param token
     */
    public void callJs(String token) {

        // Bridge methods run off the UI thread, but WebView calls must run on it, so the script is
        // posted to the activity's UI thread. The token is placed inside single quotes to form a
        // JavaScript string argument for the page's jsCallAndroidToken.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 此方法API 19以上可用
                try {
                    // The page function's return value is not used; the empty callback only
                    // satisfies the method's signature.
                    webViewList.evaluateJavascript("javascript:jsCallAndroidToken('" + token + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    // If evaluateJavascript throws, the same call is run by loading a javascript:
                    // URL into the WebView.
                    webViewList.loadUrl("javascript:jsCallAndroidToken('" + token + "')");
                }
            }
        });
    }

    /**
     * 获取Coordinate
     */
    public void callJsGetCoordinate() {
        // Only Config.LONGITUDE is checked. If it is empty, both values are replaced by the fixed
        // pair, so the page receives jsCoordinate('114.532892,36.608214'). Otherwise the page
        // receives the configured longitude and latitude joined by a comma.
        String lng = Config.LONGITUDE;
        String lat = Config.LATITUDE;
        if (StringUtil.isEmpty(Config.LONGITUDE)) {
            lng = "114.532892";
            lat = "36.608214";
        }

        // lng and lat are reassigned above, so they are not effectively final. The final copies
        // are what the Runnable is allowed to capture.
        String finalLng = lng;
        String finalLat = lat;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 此方法API 19以上可用
                try {
                    webViewList.evaluateJavascript("javascript:jsCoordinate('" + finalLng + "," + finalLat + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewList.loadUrl("javascript:jsCoordinate('" + finalLng + "," + finalLat + "')");
                }
            }
        });

    }

    /**
     * 传回选中的地址
     */
    public void callJsGetLocationSelected(String location) {
        // JSONObject.quote makes a double-quoted, escaped string literal. An address such as a"b
        // reaches the page as "a\"b" instead of breaking the script.
        String quotedLocation = JSONObject.quote(location);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 此方法API 19以上可用
                try {

                    webViewList.evaluateJavascript("javascript:jsCallAndroidLocationSelected("
                            + quotedLocation + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidLocationSelected("
                            + quotedLocation + ")");
                }
            }
        });
    }


    /**
     * 刷新搜索
     */
    public void setSearch(String search) {
        // The term is kept so that a later getSearch call from the page can read it again. It is
        // also sent to the page straight away.
        input_search = search;
        callJsSearch(search);
    }

    /**
     * 刷新搜索
     */
    public void callJsSearch(String search) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 此方法API 19以上可用
                try {

                    // The term goes inside single quotes without escaping. A null term turns into
                    // the text 'null' through string concatenation.
                    webViewList.evaluateJavascript("javascript:jsCallAndroidSearch('"
                            + search + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidSearch('"
                            + search + "')");
                }
            }
        });
    }

    /**
     * 刷新
     */
    public void callJsRefresh() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 此方法API 19以上可用
                try {

                    webViewList.evaluateJavascript("javascript:jsCallAndroidRefresh()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } catch (Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidRefresh('')");
                }
            }
        });
    }

    /**
     * 获取服务类型ID
     */
    public void callJsGetId(String id) {
        // No JavaScript runs here. The id opens RecruiterListWebviewActivity under request code
        // 101, and onActivityResult tells the page to reload its list when that screen returns.
        Intent intent = new Intent(mContext, RecruiterListWebviewActivity.class);
        intent.putExtra("typeId", id);
        startActivityForResult(intent, 101);
    }

    /**
     * Events arrive on the main thread, and only events whose key is "token" are handled. The new
     * token replaces the stored one, so later getToken calls return it, and it is also sent to the
     * page at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals("token")) {
            token = event.getDraft();
            callJs(event.getDraft());
        }
    }

    /**
     * 关闭页面
     */
    public void callJsFinish() {
        // The bridge calls this off the UI thread, so finishing the host activity is posted to the
        // UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        });
    }

    /**
     * 电话
     */
    public void callJsToCall(String phone) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // CALL_PHONE is requested first if it is missing. On versions below R, storage
                // permission is also needed before a call. The call is placed only when every
                // permission the branch needs is already granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    //判断有没有拨打电话权限-----用来拨打电话
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CALL_PHONE},
                                1);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) !=

                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CALL_PHONE},
                                1);
                    } else {
                        Intent intent = new Intent();

                        // ACTION_CALL places the call directly instead of opening the dialer. This
                        // is why the permission checks above come first.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in initView. Each time the view is created it registers
        // again, so it must also unregister here each time.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 与js交互时用到的方法，获取token
     */
    public class jsCallAndroidToken {
        @JavascriptInterface
        public void getToken() {
            // A request made while the WebView shows a page on another host gets no answer.
            if (!isWebHost(pageUrl)) {
                return;
            }
            // With no stored token, the user is sent to login. A token issued later reaches the
            // page through onMessageEvent instead of this method.
            if (StringUtil.isEmpty(token)) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            } else {
                callJs(token);
            }
        }
    }


    /**
     * 与js交互时用到的方法，打开地图选择地址
     */
    public class jsCallAndroidLocationSelected {
        @JavascriptInterface
        public void getLocationSelected() {
            // Request code 100 matches the branch in onActivityResult that sends the chosen
            // address back to the page.
            Intent intent = new Intent(mContext, ShanghuMapBakActivity.class);
            intent.putExtra("laiyuan", "changgui");
            startActivityForResult(intent, 100);

        }
    }

    /**
     * 与js交互时用到的方法，获取坐标
     */
    public class jsCallAndroidCoordinate {
        @JavascriptInterface
        public void getCoordinate() {
            callJsGetCoordinate();
        }
    }

    /**
     * 与js交互时用到的方法，关闭页面
     */
    public class jsCallAndroidFinish {
        @JavascriptInterface
        public void setFinish() {
            callJsFinish();
        }
    }

    /**
     * 调用电话
     */
    public class jsCallAndroidCall {
        @JavascriptInterface
        public void toCall(String phone) {
            // Dialing is allowed only while the current page is on the web host. Calls from any
            // other page are dropped silently.
            if (!isWebHost(pageUrl)) {
                return;
            }
            callJsToCall(phone);
        }
    }

    /**
     * 调用获取搜索框内容
     */
    public class jsCallAndroidSearch {
        @JavascriptInterface
        public void getSearch() {
            // This replays the last term given to setSearch. Before any call to setSearch, the
            // field is null.
            callJsSearch(input_search);
        }
    }

    /**
     * 刷新页面
     */
    public class jsCallAndroidRefresh {
        @JavascriptInterface
        public void getRefresh() {
            callJsRefresh();
        }
    }

    /**
     * 获取服务列表ID
     */
    public class jsCallAndroidGetID {
        @JavascriptInterface
        public void getId(String id) {
            // The id is stored and then handed to callJsGetId, which opens the list screen.
            input_id = id;
            callJsGetId(id);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code 200 is handled; any other result is ignored. The request code
        // identifies the screen that returned, which is 100 for the map and 101 for the list.
        if (resultCode == 200) {
            switch (requestCode) {
                case 100:
                    LogUtils.d(TAG, "地址：" + data.getStringExtra("address"));
                    LogUtils.d(TAG, "经度：" + data.getStringExtra("lng"));
                    LogUtils.d(TAG, "纬度：" + data.getStringExtra("lat"));

                    // The values are joined as longitude, latitude and address. For example, lng
                    // 1.5, lat 2.5 and address A become "1.5,2.5,A" before
                    // callJsGetLocationSelected quotes the string.
                    callJsGetLocationSelected(data.getStringExtra("lng") + "," + data.getStringExtra("lat") + "," + data.getStringExtra("address"));
                    break;
                case 101:
                    // When the list screen returns, the page's jsCallRefush function runs, with
                    // the same fallback to a javascript: URL.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 此方法API 19以上可用
                            try {

                                webViewList.evaluateJavascript("javascript:jsCallRefush()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            } catch (Exception e) {
                                webViewList.loadUrl("javascript:jsCallRefush()");
                            }
                        }
                    });

                    break;
            }
        }
    }
}
