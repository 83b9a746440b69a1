/*
 * Shows a web list page loaded with type=fws and shoucang=1, and bridges it to Android in both
 * directions. The page calls native methods through the eight objects registered with
 * addJavascriptInterface. Most answers run named page functions on the UI thread with
 * evaluateJavascript, and load a javascript: URL instead if that throws. Two values are shared
 * between the two directions: the login token, read from SPUtils and replaced by EventBus "token"
 * events, and the last search text set by the parent through setSearch. Map and detail screens
 * report back through onActivityResult with request codes 100 and 101.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.Manifest;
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
import com.cydalio.project_procurement.ui.activity.index.web.ServiceProviderListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.map.ShanghuMapBakActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionFuwushangListFragment extends BaseFragment {
    private static final String TAG = "CollectionFuwushangListFragment";
    @BindView(R.id.webView_list)
    WebView webViewList;
    private String token;
    private Context mContext;
    private String input_search;
    private String input_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_caigou_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = getActivity();
        // Registered here and unregistered in onDestroyView, so each view creation registers once;
        // EventBus rejects registering a subscriber that is already registered.
        EventBus.getDefault().register(this);
        // An empty string means no login, and in that case getToken sends the user to
        // LoginActivity.
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
        // JavaScript must be on for both the registered bridge objects and the evaluateJavascript
        // calls below.
        webViewList.getSettings().setJavaScriptEnabled(true); //启动JavaScript支持
        WebSettings webSettings = webViewList.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //启动DOM储存
        webViewList.getSettings().setDomStorageEnabled(true);
        webViewList.getSettings().setDatabaseEnabled(true);
        webViewList.getSettings().setAppCacheEnabled(true);  //启动应用缓存
        // The query string is appended with "?", so Client.WEB_URL is expected to carry none of
        // its own.
        webViewList.loadUrl(Client.WEB_URL + "?type=fws&shoucang=" + 1);
        webViewList.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages on the app's own web host stay in the WebView. Any other link is handed to
                // the system with ACTION_VIEW, and if nothing can open it the failure is only
                // logged. True is returned either way, so the WebView itself does not load that
                // link.
                if (isAppPage(url)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    LogUtils.d(TAG, "无法打开链接：" + url);
                }
                return true;
            }
        });
        // The second argument is the name the page's script uses, such as login.getToken(). These
        // names, including "locationn", must match the page exactly.
        webViewList.addJavascriptInterface(new jsCallAndroidToken(), "login");//获取token
        webViewList.addJavascriptInterface(new jsCallAndroidLocationSelected(), "locationn");//获取选择项目所在地定位
        webViewList.addJavascriptInterface(new jsCallAndroidCoordinate(), "coordinate");//获取选择项目所在地定位
        webViewList.addJavascriptInterface(new jsCallAndroidFinish(), "finish");//关闭页面
        webViewList.addJavascriptInterface(new jsCallAndroidCall(), "call");//打电话
        webViewList.addJavascriptInterface(new jsCallAndroidSearch(), "search");//调用搜索
        webViewList.addJavascriptInterface(new jsCallAndroidRefresh(), "refresh");//刷新
        webViewList.addJavascriptInterface(new jsCallAndroidGetID(), "getId");//获取id
    }

    /**
     * 判断链接是否属于本应用的网页
     */
    private static boolean isAppPage(String url) {
        // Only scheme and host are compared: http or https on the same host as Client.WEB_URL
        // counts whatever the path, port or query, and hosts compare without regard to case.
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(Client.WEB_URL);
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        if (scheme == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        // If Client.WEB_URL has no host, no link is treated as an app page.
        return base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost());
    }

    /**
     * 转义后放入js单引号字符串
     */
    private static String escapeJs(String value) {
        // Null passes through, and once concatenated into a script it appears as the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 调用js传值
     */
    public void callJs(String token) {
        // getToken is reached from the JavaScript bridge thread, so the script call is posted to
        // the UI thread, where the WebView must be used.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If evaluateJavascript throws, the same call is made by loading a javascript:
                    // URL; the page's return value is not used in either case.
                    webViewList.evaluateJavascript("javascript:jsCallAndroidToken('" + token + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidToken('" + token + "')");
                }
            }
        });
    }

    /**
     * 调用js传值
     */
    public void callJsGetCoordinate() {
        String lng = "";
        String lat = "";
        // Without a stored longitude, a fixed fallback pair is sent; in both branches the page
        // receives one "lng,lat" string.
        if (StringUtil.isEmpty(Config.LONGITUDE)) {
            lng = "114.532892";
            lat = "36.608214";
        } else {
            lng = Config.LONGITUDE;
            lat = Config.LATITUDE;
        }
        // Final copies are needed because the anonymous Runnable can only capture effectively
        // final locals, and lng and lat are reassigned above.
        String finalLng = lng;
        String finalLat = lat;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
     * 调用js传值
     */
    public void callJsGetLocationSelected(String location) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The location arrives from onActivityResult as "lng,lat,address" and is
                    // escaped because the address text may hold quotes or line breaks.
                    webViewList.evaluateJavascript("javascript:jsCallAndroidLocationSelected('" + escapeJs(location) + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidLocationSelected('" + escapeJs(location) + "')");
                }
            }
        });
    }

    /**
     * 调用js传值
     */
    public void setSearch(String search) {
        // Stored so the page can ask for the same text again through getSearch, then pushed to the
        // page at once.
        input_search = search;
        callJsSearch(search);
    }

    /**
     * 调用js传值
     */
    public void callJsSearch(String search) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // jsCallAndroidSearchFws is the page function for this list's search; the text
                    // is escaped before it is quoted.
                    webViewList.evaluateJavascript("javascript:jsCallAndroidSearchFws('" + escapeJs(search) + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidSearchFws('" + escapeJs(search) + "')");
                }
            }
        });
    }

    /**
     * 调用js传值
     */
    public void callJsRefresh() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
     * 打开服务商详情页面
     */
    public void callJsGetId(String id) {
        // Request code 101 ties the result to the refresh branch in onActivityResult.
        Intent intent = new Intent(mContext, ServiceProviderListWebviewActivity.class);
        intent.putExtra("typeId", id);
        startActivityForResult(intent, 101);
    }

    /**
     * js回调
     */
    public class jsCallAndroidToken {
        @JavascriptInterface
        public void getToken() {
            // With no token the user is sent to log in, and the page gets no answer now; it
            // receives the token later through onMessageEvent if a "token" event is posted.
            if (StringUtil.isEmpty(token)) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            } else {
                callJs(token);
            }
        }
    }

    public class jsCallAndroidLocationSelected {
        @JavascriptInterface
        public void getLocationSelected() {
            Intent intent = new Intent(mContext, ShanghuMapBakActivity.class);
            intent.putExtra("laiyuan", "changgui");
            // Request code 100 pairs with the location branch of onActivityResult, which sends the
            // picked point back to the page.
            startActivityForResult(intent, 100);
        }
    }

    public class jsCallAndroidCoordinate {
        @JavascriptInterface
        public void getCoordinate() {
            callJsGetCoordinate();
        }
    }

    public class jsCallAndroidFinish {
        @JavascriptInterface
        public void setFinish() {
            callJsFinish();
        }
    }

    public class jsCallAndroidCall {
        @JavascriptInterface
        public void toCall(String phone) {
            callJsToCall(phone);
        }
    }

    public class jsCallAndroidSearch {
        @JavascriptInterface
        public void getSearch() {
            // Resends the last text given through setSearch; input_search stays null until
            // setSearch is first called.
            callJsSearch(input_search);
        }
    }

    public class jsCallAndroidRefresh {
        @JavascriptInterface
        public void getRefresh() {
            callJsRefresh();
        }
    }

    public class jsCallAndroidGetID {
        @JavascriptInterface
        public void getId(String id) {
            input_id = id;
            callJsGetId(id);
        }
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "token" key is handled. The new token replaces the field so later getToken
        // calls use it, and it is pushed to the page at once; ThreadMode.MAIN delivers this on the
        // main thread.
        if (event.getKey().equals("token")) {
            token = event.getDraft();
            callJs(token);
        }
    }

    /**
     * 关闭页面
     */
    public void callJsFinish() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 拨打电话
     */
    public void callJsToCall(String phone) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The call starts only on M or later, with CALL_PHONE and, below Android 11,
                // WRITE_EXTERNAL_STORAGE granted. Otherwise permissions are requested with code 1,
                // and the user must tap again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // 申请CALL_PHONE权限
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // 申请WRITE_EXTERNAL_STORAGE权限
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            // ACTION_CALL starts the call directly, which is why CALL_PHONE has to
                            // be granted first; the phone text goes into the tel: URI unchanged.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in initView so that a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is acted on, so cancelled screens and any other code are ignored;
        // the request codes match those used in getLocationSelected and callJsGetId.
        if (resultCode == 200) {
            switch (requestCode) {
                case 100:
                    LogUtils.d(TAG, "地址：" + data.getStringExtra("address"));
                    LogUtils.d(TAG, "经度：" + data.getStringExtra("lng"));
                    LogUtils.d(TAG, "纬度：" + data.getStringExtra("lat"));
                    // Example: lng 1.5, lat 2.5 and address A become "1.5,2.5,A" for the page.
                    callJsGetLocationSelected(data.getStringExtra("lng") + "," + data.getStringExtra("lat") + "," + data.getStringExtra("address"));
                    break;
                case 101:
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // jsCallRefush is a separate page function from
                                // jsCallAndroidRefresh and is called after returning from the
                                // detail screen.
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
