/*
 * Shows the collected suppliers in a WebView page and bridges it to the app. The page calls the
 * login object for the token and the getId object with a supplier id, while callJs runs page
 * functions for the token and the title search. The token is read once in initView and replaced
 * when a "token" MessageEvent arrives; the EventBus registration lasts from initView to
 * onDestroyView.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.ui.activity.index.web.GongyingshangListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏-货物供应: the collected suppliers, a web page (type=gys&shoucang=1) like its service-provider
 * twin CollectionFuwushangListFragment. The page asks for the login token, hands a tapped supplier's id
 * to open its page, and takes the title search.
 */
public class CollectionGongyingshangListFragment extends BaseFragment {
    @BindView(R.id.webView_list)
    WebView webViewList;
    private String token;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_caigou_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = getActivity();
        EventBus.getDefault().register(this);
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
        // JavaScript must be on for the page to call the bridge objects and for callJs to run its
        // functions.
        webViewList.getSettings().setJavaScriptEnabled(true);
        webViewList.getSettings().setDomStorageEnabled(true);
        webViewList.loadUrl(Client.WEB_URL + "?type=gys&shoucang=" + 1);
        webViewList.addJavascriptInterface(new jsCallAndroidToken(), "login");
        webViewList.addJavascriptInterface(new jsCallAndroidGetID(), "getId");
    }

    /** Runs a function of the page with one text argument (quotes and line breaks escaped). */
    private void callJs(String function, String value) {
        // Backslashes are escaped first so the later escapes are not doubled: a'b becomes a\'b and
        // the call reads jsCallAndroidSearchGys('a\'b'); null is sent as an empty string.
        String arg = value == null ? "" : value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        // Bridge methods are called off the main thread, and a WebView may only be touched on it,
        // so the call is posted to the UI thread.
        getActivity().runOnUiThread(() -> webViewList.evaluateJavascript("javascript:" + function + "('" + arg + "')", null));
    }

    public void setSearch(String search) {
        callJs("jsCallAndroidSearchGys", search);
    }

    public class jsCallAndroidToken {
        @JavascriptInterface
        public void getToken() {
            // With no stored token the login screen opens instead; a later "token" event then
            // hands the token to the page.
            if (StringUtil.isEmpty(token)) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                callJs("jsCallAndroidToken", token);
            }
        }
    }

    public class jsCallAndroidGetID {
        @JavascriptInterface
        public void getId(String id) {
            Intent intent = new Intent(mContext, GongyingshangListWebviewActivity.class);
            intent.putExtra("typeId", id);
            // Request code 101 is matched in onActivityResult to refresh the list when the
            // supplier page returns.
            startActivityForResult(intent, 101);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals("token")) {
            token = event.getDraft();
            callJs("jsCallAndroidToken", token);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 from that page runs the refresh; any other result leaves the page
        // as it is.
        if (requestCode == 101 && resultCode == 200) {
            webViewList.evaluateJavascript("javascript:jsCallRefush()", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in initView, so a recreated view registers
        // once more without EventBus rejecting a second registration.
        EventBus.getDefault().unregister(this);
    }
}
