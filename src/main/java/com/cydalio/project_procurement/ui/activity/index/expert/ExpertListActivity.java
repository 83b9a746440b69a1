/*
 * Shows a paged, searchable list of expert teams, filtered by an industry picked from a chip
 * panel, and sends taps on a row to the team detail, consult, payment, phone-call or
 * team-management screens. preInit wires up the search box, the industry label and the chip panel.
 * A search-key press or a change of industry label stores the trimmed search text in input_search
 * and calls refreshData. getListData forwards to getExpertList, which sends input_search,
 * input_expert_type_id, page and pageSize to the expert team endpoint and reports the result
 * through getListDataSuccess or getListDataError. EventBus is registered in preInit and
 * unregistered in onDestroy, so consult and payment events reload the list while the screen
 * exists.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ExpertListAdapter;
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.ExpertContentBean;
import com.cydalio.project_procurement.bean.ExpertListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.PayActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.my.consult.ConsultSubmitActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertGroupApplyActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.MyExpertGroupActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.MyExpertGroupApplyingActivity;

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
 * The type argument is the row bean, so mList and the adapter both hold
 * ExpertListBean.DataBean.ListBean items.
 */
public class ExpertListActivity extends BaseListActivity<ExpertListBean.DataBean.ListBean> {

    @BindView(R.id.et_title_search)
    EditText etTitleSearch;
    @BindView(R.id.ll_expert_list)
    LinearLayout llExpertList;
    @BindView(R.id.tv_expert_list_type)
    TextView tv_expert_list_type;
    @BindView(R.id.tv_expert_list_ask)
    TextView tv_expert_list_ask;
    @BindView(R.id.rl_expert_select)
    RelativeLayout rl_expert_select;
    @BindView(R.id.rv_expert_hangyelist)
    RecyclerView rv_expert_hangyelist;

    /**
     * Set to the activity itself in preInit and used as the context for adapters, intents, toasts
     * and dialogs.
     */
    private Context mContext;
    /**
     * Shared by every navigation handler, and each handler overwrites it just before
     * startActivity.
     */
    private Intent intent;
    private static final String TAG = "ExpertListActivity";
    /**
     * Holds the last search text taken in, not what is in the box now. It stays null until the
     * search key is pressed or the industry changes, and a null or empty value leaves etName out
     * of the request.
     */
    private String input_search;
    /**
     * Holds the server id of the chosen industry. It stays null until the label first changes, and
     * it is the empty string for 全部, so etIndustry is left out of the request in both cases.
     */
    private String input_expert_type_id;
    private ExpertListAdapter adapter;
    /**
     * list_type and list_type_id are parallel: the label at index i goes with the id at index i,
     * and preInit replaces both lists.
     */
    private ArrayList<String> list_type = new ArrayList<>();
    private ArrayList<String> list_type_id = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_list;
    }

    @Override
    protected void preInit() {
        mContext = this;
        EventBus.getDefault().register(this);

        setTitle();
        etTitleSearch.setHint("请输入专家团队名称");
        // Inserting 全部 and "" at index 0 in both lists keeps them aligned. This only works if the
        // two resource arrays have the same length and order.
        list_type = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_type.add(0, "全部");
        list_type_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_type_id.add(0, "");
        tv_expert_list_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Finds the id by matching the label text. For example, setText("全部") matches
                // index 0, which gives id "", so no industry filter is sent. If no label matches,
                // input_expert_type_id keeps its previous value.
                for (int i = 0; i < list_type.size(); i++) {
                    if (s.toString().equals(list_type.get(i))) {
                        input_expert_type_id = list_type_id.get(i);
                        break;
                    }
                }
                // Any change to the label reloads the list, including the setText done when an
                // industry chip is clicked. The search box is taken as the search key takes it.
                input_search = StringUtil.trimAll(etTitleSearch.getText().toString());
                refreshData();
            }
        });
        etTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text is taken only by the search key and an industry change (both
                // trimmed); paging, pull-to-refresh and other reloads keep the last search.
            }
        });
        etTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads. Returning false leaves the action unconsumed, so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    input_search = StringUtil.trimAll(etTitleSearch.getText().toString());
                    refreshData();
                }
                return false;
            }
        });
        // Lays the industry chips out in rows that wrap. Because canScrollVertically is overridden
        // to return false, this recycler never scrolls vertically itself.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }
        };
        rv_expert_hangyelist.setLayoutManager(flexboxLayoutManager);
        // The chip adapter gets list_type, so 全部 is the first chip.
        SelectedIndustryAdapter hangyelistAdapter = new SelectedIndustryAdapter(mContext, list_type);
        rv_expert_hangyelist.setAdapter(hangyelistAdapter);
        hangyelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the chip, redraws it and hides the panel before setText. The setText then
                // fires the label watcher, which maps the label to its id and reloads the list.
                hangyelistAdapter.setSelected(list_type.get(position));
                hangyelistAdapter.notifyDataSetChanged();
                rl_expert_select.setVisibility(View.GONE);
                tv_expert_list_type.setText(list_type.get(position));
            }
        });
    }

    /**
     * Delivered on the main thread. Events keyed ConsultSubmitActivity or PayActivity reload the
     * list, and any other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals("ConsultSubmitActivity")) {
            refreshData();
        }
        if (event.getKey().equals("PayActivity")) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in preInit, so events stop reaching the activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on getAdapter having already set adapter; if it has not, adapter is still null
        // here. A row tap opens the team detail screen with the row's id as expertId.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(mContext, ExpertContentActivity.class);
                intent.putExtra("expertId", mList.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the consult button inside a row is handled.
                switch (view.getId()) {
                    case R.id.tv_expertlist_consult:
                        // The row's consultStatus picks the action. "1" does nothing. "2" opens
                        // payment with consultId and payFrom "list". "6" dials linkPhone. Any
                        // other value, or an empty status, goes through the login check to
                        // ConsultSubmitActivity with the row id as etId.
                        if (!StringUtil.isEmpty(mList.get(position).getConsultStatus())) {
                            switch (mList.get(position).getConsultStatus()) {
                                case "1"://不做处理
                                    break;
                                case "2"://支付
                                    intent = new Intent(mContext, PayActivity.class);
                                    intent.putExtra("consultId", mList.get(position).getConsultId());
                                    intent.putExtra("payFrom", "list");
                                    startActivity(intent);
                                    break;
                                case "6"://电话咨询
                                    DialogUtils.toCall(mContext, mList.get(position).getLinkPhone(), ExpertListActivity.this);
                                    break;
                                default:
                                    // This login check reads Config.Login_TOKEN, while the ask
                                    // button reads the token stored through SPUtils.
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
                        } else {
                            if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                                ToastUtils.show(mContext, "请先登录！");
                                intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                intent = new Intent(mContext, ConsultSubmitActivity.class);
                                intent.putExtra("etId", mList.get(position).getId());
                                startActivity(intent);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter<ExpertListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ExpertListBean.DataBean.ListBean> list) {
        // Keeps the adapter in a field so that initListener can attach row and child click
        // listeners to it.
        adapter = new ExpertListAdapter(mContext, list);
        return adapter;
    }

    @Override
    public void getListData() {
        getExpertList();
    }

    @OnClick({R.id.ll_expert_list, R.id.tv_expert_list_ask})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true, the click is dropped before any branch runs.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_expert_list:
                // Toggles the chip panel between VISIBLE and GONE. Any other visibility is left
                // unchanged.
                switch (rl_expert_select.getVisibility()) {
                    case View.VISIBLE:
                        rl_expert_select.setVisibility(View.GONE);
                        break;
                    case View.GONE:
                        rl_expert_select.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case R.id.tv_expert_list_ask:
                // The token is read from SPUtils with "" as the default, so a missing token sends
                // the user to login.
                if (StringUtil.isEmpty((String) SPUtils.get(mContext, Config.TOKEN, ""))) {
                    ToastUtils.show(mContext, "请先登录！");
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    getExpertContent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击右侧我要提问
     */
    private void getExpertContent() {
        // The dialog is shown before the request and dismissed in each callback and in the catch
        // block.
        showFragmentDialog("");
        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo";
            OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + i + s);
                    String url = "https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo";
                    RequestMsgUtil.checkCode(mContext, i, s, url);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getExpertContent.json:" + json);
                    ExpertContentBean bean = JsonUtils.json2Bean(json, ExpertContentBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // A null data object or createStatus "3" opens the team application screen
                        // in "add" mode. Status "1" opens the pending-application screen and "2"
                        // opens the user's own team, and both receive the data bean as "bean". Any
                        // other status opens nothing.
                        if (bean.getData() == null || bean.getData().getCreateStatus().equals("3")) {
                            intent = new Intent(mContext, ExpertGroupApplyActivity.class);
                            intent.putExtra("expert", "add");
                            startActivity(intent);
                        } else {
                            switch (bean.getData().getCreateStatus()) {
                                case "1":
                                    intent = new Intent(mContext, MyExpertGroupApplyingActivity.class);
                                    intent.putExtra("bean", bean.getData());
                                    startActivity(intent);
                                    break;
                                case "2":
                                    intent = new Intent(mContext, MyExpertGroupActivity.class);
                                    intent.putExtra("bean", bean.getData());
                                    startActivity(intent);
                                    break;
                            }
                        }
                    } else {
                        // A non-zero code is passed to checkCode together with the server's
                        // message.
                        String url = "https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo";
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), url);
                    }
                }
            });
        } catch (Exception ex) {
            dismissFragmentDialog();
            ex.printStackTrace();
        }
    }

    /**
     * 分页获取数据
     */
    private void getExpertList() {
        // Filters are sent only when they are non-empty, while page and limit are always sent. For
        // example, a search for abc with 全部 selected on page 1 sends etName=abc, page=1 and
        // limit=pageSize, with no etIndustry.
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(input_search)) {
            map.put("etName", input_search);
        }
        if (!StringUtil.isEmpty(input_expert_type_id)) {
            map.put("etIndustry", input_expert_type_id);
        }
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "getExpertList.map" + new Gson().toJson(map));
        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/expertTeam";
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    // The failure is reported to the list base through getListDataError, then
                    // checkCode handles the error code.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + i + s);
                    getListDataError(i, s);
                    String url = "https://api.procurement.example/zfcg/app/api//api/expertTeam";
                    RequestMsgUtil.checkCode(mContext, i, s, url);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getExpertList.json:" + json);
                    ExpertListBean bean = JsonUtils.json2Bean(json, ExpertListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // On code 0, the page's rows are handed to getListDataSuccess.
                        List<ExpertListBean.DataBean.ListBean> list = bean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, bean.getMsg());
                        String url = "https://api.procurement.example/zfcg/app/api//api/expertTeam";
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), url);
                    }
                }
            });
        } catch (Exception ex) {
            dismissFragmentDialog();
            ex.printStackTrace();
        }
    }
}
