/*
 * Pages through the members of one circle, given by the pcId extra, optionally narrowed by a
 * keyword, relying on BaseListActivity for paging and list display. The keyword is read only when
 * the search button or the keyboard's search key is pressed; it is kept in input_search and reused
 * by every later page request. Tapping a row's add button posts that member's id to be stored in
 * the user's contacts, leaving the list itself unchanged.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ContacterSearchListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ContacterOnlineListBean;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 搜索成员: the members of one circle (pcId) whose name or phone holds the keyword, paged; a row's
 * button saves that member into my contacts.
 */
public class ContacterSearchActivity extends BaseListActivity<ContacterOnlineListBean.DataBean.ListBean> {
    private static final String TAG = "ContacterSearchActivity";

    @BindView(R.id.et_contacter_add_search)
    EditText etContacterAddSearch;
    @BindView(R.id.tv_contacter_add_search)
    TextView tvContacterAddSearch;

    /**
     * Holds this activity; set in preInit so callbacks and the adapter can use it.
     */
    private Context mContext;
    private ContacterSearchListAdapter adapter;
    /**
     * Filled from the launching intent's "pcId" extra and sent with every page request unless
     * empty.
     */
    private String pcId = "";
    /**
     * The keyword of the last search; typing in the box alone does not change it.
     */
    private String input_search = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacter_search;
    }

    @Override
    protected void preInit() {
        // The keyboard's search action calls the same handler as the search button; returning
        // false leaves the event unconsumed, so the editor's own handling still runs.
        mContext = this;
        pcId = getIntent().getStringExtra("pcId");
        setTitle("搜索成员");
        etContacterAddSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onViewClicked();
            }
            return false;
        });
    }

    @Override
    protected void initListener() {
        // Uses adapter, which is only assigned in getAdapter, so this relies on the base class
        // having called getAdapter first.
        super.initListener();
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_contacter_list_add_operation) {
                // position indexes mList from the base list class, and that row's id is what
                // saveContacter posts.
                saveContacter(mList.get(position).getId());
            }
        });
    }

    @Override
    public BaseQuickAdapter<ContacterOnlineListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ContacterOnlineListBean.DataBean.ListBean> mList) {
        adapter = new ContacterSearchListAdapter(mContext, mList);
        return adapter;
    }

    @OnClick(R.id.tv_contacter_add_search)
    public void onViewClicked() {
        // The keyword must be stored before refreshData, because getListData builds its request
        // from input_search, not from the text box.
        input_search = StringUtil.trimAll(etContacterAddSearch.getText().toString());
        refreshData();
    }

    @Override
    public void getListData() {
        // Example: an empty keyword omits "name", so the request lists every member of the circle
        // page by page; page and pageSize come from the base class.
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(pcId)) map.put("pcId", pcId);
        if (!StringUtil.isEmpty(input_search)) map.put("name", input_search);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        LogUtils.d(TAG, "getListData.map" + new Gson().toJson(map));
        OkhttpUtil.okHttpGet(Client.CONTACTER_ONLINE_LIST, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                getListDataError(code, errorMessage);
                RequestMsgUtil.checkCode(mContext, code, errorMessage, Client.CONTACTER_ONLINE_LIST);
            }

            @Override
            public void onResponse(String response, Response response1) {
                LogUtils.d(TAG, "getListData.json:" + response);
                ContacterOnlineListBean bean = JsonUtils.json2Bean(response, ContacterOnlineListBean.class);
                // On code 0 the page's rows go to getListDataSuccess; a nonzero code and a
                // transport failure both go to getListDataError and then to checkCode.
                if (bean.getCode() == 0) {
                    getListDataSuccess(bean.getData().getList());
                } else {
                    getListDataError(bean.getCode(), bean.getMsg());
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), Client.CONTACTER_ONLINE_LIST);
                }
            }
        });
    }

    /**
     * 存入通讯录
     */
    private void saveContacter(String id) {
        // The progress dialog is closed first in both callbacks, and success only shows a toast;
        // neither the row nor the list is updated.
        showFragmentDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkhttpUtil.okHttpPostJson(Client.CONTACTER_ONLINE_LIST_UPLOAD, new Gson().toJson(map), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                dismissFragmentDialog();
                RequestMsgUtil.checkCode(mContext, code, errorMessage, Client.CONTACTER_ONLINE_LIST_UPLOAD);
            }

            @Override
            public void onResponse(String response, Response response1) {
                dismissFragmentDialog();
                BaseBean bean = JsonUtils.json2Bean(response, BaseBean.class);
                if (bean.getCode() == 0) {
                    ToastUtils.show(mContext, "已存入通讯录");
                } else {
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), Client.CONTACTER_ONLINE_LIST_UPLOAD);
                }
            }
        });
    }
}
