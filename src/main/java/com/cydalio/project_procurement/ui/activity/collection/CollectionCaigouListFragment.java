/*
 * Shows a web favourites list in a WebView and bridges the page and native code in both
 * directions. initView loads the page and keeps links to the same scheme, host and port as
 * Client.WEB_URL inside the WebView, handing other links to the system. It also exposes bridge
 * objects whose methods the page calls. Those methods either start native screens (login, map
 * picker, detail list) or call page functions back through evaluateJavascript on the UI thread,
 * with a javascript: URL load as fallback. Results from those screens, and a token received over
 * EventBus, are pushed back into the page the same way.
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
import com.cydalio.project_procurement.ui.activity.index.web.PurchaseListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.map.ShanghuMapBakActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CollectionCaigouListFragment extends BaseFragment {
    private static final String TAG="CollectionCaigouListFragment";

    @BindView(R.id.webView_list)
    WebView webViewList;
    /**
     * Session token read from preferences in initView and replaced by an EventBus "token" message;
     * while it is empty, getToken opens the login screen instead of sending it to the page.
     */
    private String token;
    /**
     * Search text last stored by setSearch, which getSearch sends to the page again on request.
     */
    private String input_search;
    /**
     * Id most recently passed in by the page through getId.
     */
    private String input_id;

    /**
     * Host activity captured in initView; intents, preference reads and permission checks use it,
     * so they depend on initView having run.
     */
    private Context mContext;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_caigou_webview;
    }

    @Override
    protected void initView() {
        super.initView();

        mContext=getActivity();
        // Paired with unregister in onDestroyView, so onMessageEvent is delivered only while the
        // view exists.
        EventBus.getDefault().register(this);
        // The empty-string default means "no stored token" and is what getToken tests for.
        token= (String) SPUtils.get(mContext, Config.TOKEN,"");
        WebSettings ws = webViewList.getSettings();
        // Needed both for the page's own scripts and for the evaluateJavascript calls and bridge
        // objects used below.
        ws.setJavaScriptEnabled(true);
        //允许访问 content URL 数据
        ws.setAllowContentAccess(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setAppCacheEnabled(true);

        // The query parameters select which content the page shows; the client and bridge objects
        // are attached further down in this same call.
        webViewList.loadUrl(Client.WEB_URL+"?type=cgsc&shoucang=1");
        webViewList.setWebViewClient(new WebViewClient(){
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
                // Returning false lets the WebView load same-origin links itself; any other URL,
                // such as tel: or another host, is offered to the system as ACTION_VIEW, and
                // returning true cancels the WebView load.
                if (isWebHost(url)) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.d(TAG, "无法打开：" + url);
                }
                return true;
            }
        });
        // Each object becomes a global in the page under the given name, so the page calls, for
        // example, login.getToken(). These methods run on a WebView background thread, which is
        // why the callbacks they reach switch to the UI thread.
        webViewList.addJavascriptInterface(new jsCallAndroidToken(),"login");
        webViewList.addJavascriptInterface(new jsCallAndroidLocationSelected(),"locationn");
        webViewList.addJavascriptInterface(new jsCallAndroidCoordinate(),"coordinate");
        webViewList.addJavascriptInterface(new jsCallAndroidFinish(),"finish");
        webViewList.addJavascriptInterface(new jsCallAndroidCall(),"call");
        webViewList.addJavascriptInterface(new jsCallAndroidSearch(),"search");
        webViewList.addJavascriptInterface(new jsCallAndroidRefresh(),"refresh");
        webViewList.addJavascriptInterface(new jsCallAndroidGetID(),"getId");
    }

    private boolean isWebHost(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(Client.WEB_URL);
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Exposed as login: with no token it opens LoginActivity, and the token later arrives through
     * onMessageEvent; otherwise it sends the stored token to the page's jsCallAndroidToken.
     */
    public class jsCallAndroidToken{
        @JavascriptInterface
        public void getToken(){
            if (StringUtil.isEmpty(token)) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            }else{
                callJs(token);
            }
        }
    }

    /**
     * Writes the current token into the page's localStorage through callJsSetToken.
     */
    public class jsCallAndroidSetToken{
        @JavascriptInterface
        public void setToken(){
            callJsSetToken();
        }
    }

    /**
     * Opens the map picker with request code 100; onActivityResult passes the picked point back to
     * the page.
     */
    public class jsCallAndroidLocationSelected{
        @JavascriptInterface
        public void getLocationSelected(){
            Intent intent = new Intent(mContext, ShanghuMapBakActivity.class);
            intent.putExtra("laiyuan","changgui");
            startActivityForResult(intent, 100);
        }
    }

    public class jsCallAndroidCoordinate{
        @JavascriptInterface
        public void getCoordinate(){
            callJsGetCoordinate();
        }
    }

    /**
     * Lets the page close the activity hosting this fragment.
     */
    public class jsCallAndroidFinish{
        @JavascriptInterface
        public void setFinish(){
            callJsFinish();
        }
    }

    /**
     * Takes a phone number from the page and dials it through callJsToCall.
     */
    public class jsCallAndroidCall{
        @JavascriptInterface
        public void toCall(String phone){
            callJsToCall(phone);
        }
    }
    /**
     * Sends the search text last set natively back to the page on request.
     */
    public class jsCallAndroidSearch{
        @JavascriptInterface
        public void getSearch(){
            callJsSearch(input_search);
        }
    }
    public class jsCallAndroidRefresh{
        @JavascriptInterface
        public void getRefresh(){
            callJsRefresh();
        }
    }
    /**
     * Stores the id, then opens the detail list for it with request code 101; when that screen
     * returns, onActivityResult asks the page to reload.
     */
    public class jsCallAndroidGetID{
        @JavascriptInterface
        public void getId(String id){
            input_id=id;
            callJsGetId(id);
        }
    }
    /**
     * Sends the token to the page's jsCallAndroidToken as a single-quoted JS string argument.
     * evaluateJavascript has to run on the UI thread, which is why runOnUiThread is used, and its
     * result is ignored.
     */
    public void callJs(String token) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewList.evaluateJavascript("javascript:jsCallAndroidToken('" +token+ "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                } catch (java.lang.Exception e) {
                    // If evaluateJavascript throws, the same script runs by loading it as a
                    // javascript: URL; the other callbacks below use the same fallback.
                    webViewList.loadUrl("javascript:jsCallAndroidToken('" +token+ "')");
                }
            }
        });
    }
    /**
     * Sends "longitude,latitude" as one string to jsCoordinate. Config.LONGITUDE and LATITUDE are
     * used when the longitude is non-empty, and a fixed pair otherwise. For example, stored values
     * 120.1 and 30.2 produce jsCoordinate('120.1,30.2').
     */
    public void callJsGetCoordinate() {
        String longitude;
        String latitude;
        if(StringUtil.isEmpty(Config.LONGITUDE)){
            longitude="114.532892";
            latitude="36.608214";
        }else{
            longitude=Config.LONGITUDE;
            latitude=Config.LATITUDE;
        }

        // Effectively final copies so the Runnable below can capture them.
        String finalLongitude_coordinate = longitude;
        String finalLatitude_coordinate = latitude;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewList.evaluateJavascript("javascript:jsCoordinate('" + finalLongitude_coordinate + "," + finalLatitude_coordinate +"')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                } catch (java.lang.Exception e) {
                    webViewList.loadUrl("javascript:jsCoordinate('" + finalLongitude_coordinate + "," + finalLatitude_coordinate +"')" );
                }
            }
        });
    }

    /**
     * Receives the "lng,lat,address" string built in onActivityResult. The quoted literal carries
     * its own double quotes, so no quotes are added around it in the call.
     */
    public void callJsGetLocationSelected(String location) {
        // 作为 JS 字符串字面量转义，避免引号等字符破坏脚本
        String quotedLocation = JSONObject.quote(location);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewList.evaluateJavascript("javascript:jsCallAndroidLocationSelected(" + quotedLocation +")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                } catch (java.lang.Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidLocationSelected("+quotedLocation+")");
                }
            }
        });
    }
    /**
     * Finishes the whole host activity, not just this fragment, on the UI thread.
     */
    public void callJsFinish() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        });
    }
    /**
     * On API 23 and above, the call is placed only when CALL_PHONE is granted and, below API 30
     * (R), WRITE_EXTERNAL_STORAGE as well. Otherwise the missing permissions are requested with
     * request code 1 and nothing else happens, so the page must trigger the call again after they
     * are granted. Below API 23 this branch does nothing.
     */
    public void callJsToCall(final String phone) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//没有权限添加权限
                        ActivityCompat.requestPermissions(CollectionCaigouListFragment.this.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            //申请存储权限
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + phone));
                            // ACTION_CALL places the call directly rather than opening the dialer,
                            // which is why CALL_PHONE is checked first.
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Entry point for the host: stores the text for later getSearch requests and pushes it to the
     * page at once.
     */
    public void setSearch(String search) {
        input_search=search;
        callJsSearch(search);
    }

    /**
     * For example, the text it's "x" reaches the page as the literal "it's \"x\"", passed with no
     * extra quotes.
     */
    public void callJsSearch(String search) {
        // 作为 JS 字符串字面量转义，避免引号等字符破坏脚本
        String quotedSearch = JSONObject.quote(search);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewList.evaluateJavascript("javascript:jsCallAndroidSearch("+quotedSearch+")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                } catch (java.lang.Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidSearch("+quotedSearch+")" );
                }
            }
        });
    }
    /**
     * Asks the page to reload its list; the fallback passes an empty string argument, while the
     * primary call passes none.
     */
    public void callJsRefresh() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewList.evaluateJavascript("javascript:jsCallAndroidRefresh()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                } catch (java.lang.Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidRefresh('')");
                }
            }
        });
    }
    /**
     * Sends nothing to the page: it opens PurchaseListWebviewActivity with the id as
     * cgContentTypeId, using request code 101.
     */
    public void callJsGetId(String id ) {
        Intent intent = new Intent(mContext, PurchaseListWebviewActivity.class);
        intent.putExtra("cgContentTypeId",id);
        startActivityForResult(intent,101);
    }
    /**
     * Runs localStorage.setItem('token', …) with the token text placed directly into the script;
     * if that throws, the fallback only triggers the page's refresh.
     */
    public void callJsSetToken() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webViewList.evaluateJavascript("javascript:window.localStorage.setItem('token',"+ token + ");", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                } catch (java.lang.Exception e) {
                    webViewList.loadUrl("javascript:jsCallAndroidRefresh('')");
                }
            }
        });
    }
    /**
     * Runs on the main thread. Only the "token" key is handled: the new token replaces the field,
     * so later getToken calls use it, and it is also sent to the page right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event.getKey().equals("token")){
            token=event.getDraft();
            callJs(event.getDraft());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops EventBus delivery once the view, and with it the WebView, is gone.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 200 is handled, a value the started screens set themselves; cancelled or
        // other results are ignored.
        if(resultCode==200){
            switch (requestCode){
                case 100:
                    LogUtils.d(TAG, "地址：" + data.getStringExtra("address"));
                    LogUtils.d(TAG, "经度：" + data.getStringExtra("lng"));
                    LogUtils.d(TAG, "纬度：" + data.getStringExtra("lat"));
                    // For example, lng 120.1, lat 30.2 and address X give "120.1,30.2,X"; a
                    // missing extra is concatenated as the text null.
                    callJsGetLocationSelected(data.getStringExtra("lng")+","+data.getStringExtra("lat")+","+data.getStringExtra("address"));
                    break;
                case 101:
                    // After the detail list returns, asks the page to run jsCallRefush, with the
                    // same loadUrl fallback.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                webViewList.evaluateJavascript("javascript:jsCallRefush()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String message) {
                                    }
                                });
                            } catch (java.lang.Exception e) {
                                webViewList.loadUrl("javascript:jsCallRefush()");
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }

    }
}
