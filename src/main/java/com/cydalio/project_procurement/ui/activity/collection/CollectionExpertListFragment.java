/*
 * Shows the user's collected experts as a paged list that can be filtered by a name search and by
 * an industry picked from a wheel picker. The base list class calls getListData, which sends a GET
 * built from the current filters and hands the parsed rows to getListDataSuccess or
 * getListDataError. The filter fields input_search and input_expert_type_id are shared state read
 * only when a request is built, so each filter change sets them first and then calls refreshData.
 * Row taps open the expert's details, the consult button opens login or a consult form, and the
 * collection icon posts an uncollect request that removes the row on success. The EventBus
 * registration in preInit is paired with the unregistration in onDestroy.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.utils.spinner.SpinnerUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ExpertListCollectionAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.ExpertCollectionListBean;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.expert.ExpertContentActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.my.consult.ConsultSubmitActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏专家
 */
public class CollectionExpertListFragment extends BaseListFragment<ExpertCollectionListBean.DataBean.ListBean> {
    /**
     * Set in preInit and used for intents, toasts, the picker and the adapter, so it is null until
     * preInit has run.
     */
    private Context mContext;
    private final static String TAG = "CollectionExpertListFragment";
    private ExpertListCollectionAdapter adapter;

    @BindView(R.id.et_title_search)
    EditText etTitleSearch;
    @BindView(R.id.ll_expert_list)
    LinearLayout llExpertList;
    @BindView(R.id.tv_expert_list_type)
    TextView tv_expert_list_type;

    /**
     * Shared by all click handlers; each handler builds a fresh Intent before starting an
     * activity.
     */
    private Intent intent;
    /**
     * Name filter; when it is null or empty, no etName parameter is sent.
     */
    private String input_search;
    /**
     * Industry id filter; the empty id that pairs with "全部" leaves out etIndustry, so every
     * industry is listed.
     */
    private String input_expert_type_id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_expert_list;
    }

    /**
     * list_type and list_type_id are parallel: the label at index j maps to the id at index j, and
     * preInit prepends to both so they stay aligned.
     */
    private ArrayList<String> list_type = new ArrayList<>();
    private ArrayList<String> list_type_id = new ArrayList<>();
    @Override
    protected void preInit() {
        mContext = getContext();
        EventBus.getDefault().register(this);

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and add(0,
        // ...) on it would throw UnsupportedOperationException.
        list_type = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_type.add(0, "全部");

        list_type_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_type_id.add(0, "");
        // The picker writes the chosen label into tv_expert_list_type, so this watcher is how a
        // selection reaches a reload.
        tv_expert_list_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Looks the label up to find its id; choosing "全部" at index 0 gives id "", while a
                // label that matches nothing leaves the previous id in place.
                for (int j = 0; j < list_type.size(); j++) {
                    if (editable.toString().equals(list_type.get(j))) {
                        input_expert_type_id = list_type_id.get(j);
                        break;
                    }
                }
                // Reloads on every text change, whether or not a label matched.
                refreshData();
            }
        });
        etTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Only stores the raw text without reloading, so typing alone sends no request,
                // but any later refresh uses this untrimmed text.
                input_search = editable.toString();
            }
        });
        etTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Rereads the field through StringUtil.trimAll and reloads, so a search action
                    // uses the trimmed value rather than the one the watcher stored.
                    input_search = StringUtil.trimAll(etTitleSearch.getText().toString());
                    refreshData();
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both keys lead to a reload: one after a consult is submitted, the other after a
        // collection change made elsewhere.
        if (event.getKey().equals("ConsultSubmitActivity")) {
            refreshData();
        }
        if (event.getKey().equals("Collection_expert")) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in preInit; without it the bus would keep delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(mContext, ExpertContentActivity.class);
                // position indexes the base class's mList, the same rows the adapter shows.
                intent.putExtra("expertId", mList.get(position).getId());
                startActivity(intent);
            }
        });
        //item子项点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_expertlist_consult:
                        // Consult statuses "1", "2" and "6" ignore the tap; any other status
                        // continues to the login check.
                        switch (mList.get(position).getConsultStatus()) {
                            case "1":
                            case "2":
                            case "6":
                                break;
                            default:
                                // An empty Config.Login_TOKEN is taken as logged out and sends the
                                // user to login; otherwise the expert id is passed to the consult
                                // form as "etId".
                                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                                    ToastUtils.show(mContext, "请先登录！");
                                    intent = new Intent(mContext, LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    intent = new Intent(mContext, ConsultSubmitActivity.class);
                                    intent.putExtra("etId", mList.get(position).getId());
                                    startActivity(intent);
                                }
                                break;
                        }
                        break;
                    case R.id.iv_expertlist_collection:   //收藏
                        // The uncollect request needs the collection id, so an empty one only
                        // shows an error toast.
                        if (!StringUtil.isEmpty(mList.get(position).getCollectionId())) {
                            setCancelCollection(mList.get(position).getCollectionId(), position);
                        } else {
                            ToastUtils.show(mContext, "收藏id返回值错误！");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter<ExpertCollectionListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ExpertCollectionListBean.DataBean.ListBean> mList) {
        // Kept so initListener can attach the listeners and setCancelCollection can remove a row.
        adapter = new ExpertListCollectionAdapter(mContext, mList);
        return adapter;
    }

    @Override
    public void getListData() {
        getCollectionExpertList();
    }

    @OnClick({R.id.ll_expert_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_expert_list:       //行业类别
                // The selection lands in tv_expert_list_type, whose watcher maps it to an id and
                // reloads.
                SpinnerUtils spinnerUtils = new SpinnerUtils(mContext, tv_expert_list_type, list_type);
                spinnerUtils.showWheelPickOneItem();
                break;
        }
    }

    /**
     * 获取收藏专家列表
     */
    private void getCollectionExpertList() {
        // For example, search "Li", industry id "3", page 2 and pageSize 10 give {etName=Li,
        // etIndustry=3, page=2, limit=10}; page and pageSize come from the base class.
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(input_search)) {
            map.put("etName", input_search);
        }
        if (!StringUtil.isEmpty(input_expert_type_id)) {
            map.put("etIndustry", input_expert_type_id);
        }
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        LogUtils.d(TAG, "getCollectionExpertList.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.service.example/zfcg/app/api//api/expertTeam/myCollect", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    // The loading dialog is dismissed on every outcome, including the catch below.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.service.example/zfcg/app/api//api/expertTeam/myCollect");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String PROVINCE_json = json.toString();
                    LogUtils.d(TAG, "getCollectionExpertList.json:" + PROVINCE_json);
                    ExpertCollectionListBean bean = JsonUtils.json2Bean(PROVINCE_json, ExpertCollectionListBean.class);
                    int code = bean.getCode();
                    // Code 0 is success and passes the rows to the base class; any other code goes
                    // to getListDataError and RequestMsgUtil.checkCode.
                    if (code == 0) {
                        List<ExpertCollectionListBean.DataBean.ListBean> list = bean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.service.example/zfcg/app/api//api/expertTeam/myCollect");
                    }
                }
            });
        } catch (Exception e) {
            // Reached when issuing the request throws, before any callback runs.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 设置取消收藏
     */
    private void setCancelCollection(String id, int position) {
        // Shows a loading dialog with no message; every callback path and the catch dismiss it.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("flag", "0");
        map.put("id", id);
        // Sent as a JSON body such as {"flag":"0","id":"42"}.
        String strEntity = new Gson().toJson(map);
        LogUtils.d(TAG, "setCancelCollection.map=" + strEntity);
        try {
            OkhttpUtil.okHttpPostJson("https://api.service.example/zfcg/app/api//api/yxprocollection", strEntity, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.service.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String PROVINCE_json = json.toString();
                    LogUtils.d(TAG, "getProjectContent.json:" + PROVINCE_json);
                    ProjectCollectionBean bean = JsonUtils.json2Bean(PROVINCE_json, ProjectCollectionBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // The row is removed only when the code is 0 and data is empty; code 0
                        // with non-empty data changes nothing.
                        if (StringUtil.isEmpty(bean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            // Uses the position captured when the icon was tapped.
                            adapter.remove(position);
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.service.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 根据搜索内容查询
     */
    public void setSearch(String input_search) {
        // Unlike the text watcher, which only stores the text, this sets the filter and reloads at
        // once.
        this.input_search = input_search;
        refreshData();
    }
}
