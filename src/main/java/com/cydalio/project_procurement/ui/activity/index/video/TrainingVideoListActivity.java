/*
 * Shows a paged two-column grid of training videos that can be narrowed by a title search, a video
 * type and an industry, each sent as a query parameter to the video page endpoint. Type and
 * industry are picked from wrapping chip lists shown under their headers. A pick writes its label
 * into a header TextView, whose TextWatcher maps the label back to an id and reloads.
 * BaseListActivity supplies the list, the page counters and refreshData, and the overridden
 * getListData fetches through getTrainingVideo. An EventBus subscription, registered in preInit
 * and dropped in onDestroy, lets the detail screen ask for a single row rebind or a full reload.
 */
package com.cydalio.project_procurement.ui.activity.index.video;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.adapter.TraniningVideoListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.TrainingVideoListBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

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

public class TrainingVideoListActivity extends BaseListActivity<TrainingVideoListBean.DataBean.ListBean> {

    private static final String TAG = "TrainingVideoListActivity";
    @BindView(R.id.et_title_search)
    EditText etTitleSearch;
    @BindView(R.id.tv_training_video_type)
    TextView tvTrainingVideoType;
    @BindView(R.id.ll_training_video_list_type)
    LinearLayout ll_training_video_list_type;
    @BindView(R.id.tv_training_video_industry)
    TextView tv_training_video_industry;
    @BindView(R.id.ll_training_video_list_industry)
    LinearLayout ll_training_video_list_industry;
    @BindView(R.id.rv_training_video_list_hangyelist)
    RecyclerView rvTrainingVideoListHangyelist;
    @BindView(R.id.rv_training_video_list_leixinglist)
    RecyclerView rvTrainingVideoListLeixinglist;
    @BindView(R.id.rl_training_video_list_select)
    RelativeLayout rlTrainingVideoListSelect;
    private Context mContext;

    /**
     * Labels for the type chips. preInit fills it with "全部" at index 0, and it is kept
     * index-aligned with list_type_id so label i pairs with id i.
     */
    private ArrayList<String> list_type = new ArrayList<>();
    private ArrayList<String> list_type_id = new ArrayList<>();
    private ArrayList<String> list_industry = new ArrayList<>();
    private ArrayList<String> list_industry_id = new ArrayList<>();

    private String input_search;//搜索框
    /**
     * Id of the chosen type, set by the type header's TextWatcher. It stays null until a label
     * matches, and a label that matches nothing leaves the previous id in place.
     */
    private String input_video_type_id;
    private String input_video_industry_id;
    /**
     * Same object as mAdapter but with its concrete type, assigned only in getAdapter.
     * initListener and onMessageEvent dereference it, so initRv must have run before them.
     */
    private TraniningVideoListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_video;
    }

    @Override
    protected void preInit() {
        setTitle();
        mContext = this;
        EventBus.getDefault().register(this);
        etTitleSearch.setHint("请输入视频名称");

        // Both lists get an entry at index 0 so the label and id lists stay aligned by position.
        // This holds only if the two resource arrays have equal length and matching order.
        list_type = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_video_type)));
        list_type.add(0, "全部");
        list_type_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_video_type_id)));
        list_type_id.add(0, "");
        list_industry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_industry.add(0, "全部");
        list_industry_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_industry_id.add(0, "");

        tvTrainingVideoType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Finds the shown label's position and takes the id at that same position. For
                // example, the chip at index 0 sets the text "全部", which maps to the id "" added
                // in preInit.
                for (int i = 0; i < list_type.size(); i++) {
                    if (s.toString().equals(list_type.get(i))) {
                        input_video_type_id = list_type_id.get(i);
                        break;
                    }
                }
                // Runs on every text change, including each setText from a chip click, so each
                // pick reloads the list.
                refreshData();
            }
        });
        tv_training_video_industry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same label-to-id lookup as for the type, using the industry lists.
                for (int i = 0; i < list_industry.size(); i++) {
                    if (s.toString().equals(list_industry.get(i))) {
                        input_video_industry_id = list_industry_id.get(i);
                        break;
                    }
                }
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
                // Keeps the raw text. A reload started by a filter change therefore sends the
                // title as typed, while the search key below sends it after StringUtil.trimAll.
                input_search = s.toString();
            }
        });
        etTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索之后进行搜索
                    input_search = StringUtil.trimAll(etTitleSearch.getText().toString());
                    refreshData();
                }
                // Returning false lets the keyboard go on with its default handling of the action.
                return false;
            }
        });
        /**
         * 类型
         */
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            // The chips wrap into rows, and this list does not scroll vertically on its own.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTrainingVideoListLeixinglist.setLayoutManager(flexboxLayoutManager);
        SelectedIndustryAdapter typelistAdapter = new SelectedIndustryAdapter(mContext, list_type);
        rvTrainingVideoListLeixinglist.setAdapter(typelistAdapter);
        typelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the chip, hides the overlay and the list, and then sets the header text.
                // The header's TextWatcher turns that text into input_video_type_id and reloads.
                typelistAdapter.setSelected(list_type.get(position));
                typelistAdapter.notifyDataSetChanged();
                rlTrainingVideoListSelect.setVisibility(View.GONE);
                rvTrainingVideoListLeixinglist.setVisibility(View.GONE);
                tvTrainingVideoType.setText(list_type.get(position));
            }
        });
        /**
         * 行业
         */
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTrainingVideoListHangyelist.setLayoutManager(flexboxLayoutManager2);
        SelectedIndustryAdapter hangyelistAdapter = new SelectedIndustryAdapter(mContext, list_industry);
        rvTrainingVideoListHangyelist.setAdapter(hangyelistAdapter);
        hangyelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirrors the type chip click, but feeds the industry header and
                // input_video_industry_id.
                hangyelistAdapter.setSelected(list_industry.get(position));
                hangyelistAdapter.notifyDataSetChanged();
                rlTrainingVideoListSelect.setVisibility(View.GONE);
                rvTrainingVideoListHangyelist.setVisibility(View.GONE);
                tv_training_video_industry.setText(list_industry.get(position));
            }
        });
    }

    @Override
    protected void initRv() {
        // Uses two columns. setHasFixedSize tells the RecyclerView that item changes do not change
        // its own size.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        // getAdapter also stores the typed adapter field that later handlers rely on.
        mAdapter = getAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in preInit, so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收eventbus传递的数据
     *
     * @param event 数据对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //参数event为在另一个页面发出消息的时候传递的数据
        //根据key来确定是哪个发送消息的页面传递来的消息
        String showMsg = event.getKey();
        // For the detail-page key, draft carries the list position sent as a string in
        // initListener; MyVideoSubmitActivity sends none (a video published or edited): reload.
        switch (showMsg) {
            case "TrainingVideoContentActivity":
                // A null draft reloads the list. Otherwise Integer.valueOf parses the position and
                // only that row rebinds from mList; a non-numeric string throws
                // NumberFormatException.
                if (event.getDraft() == null) refreshData();
                else adapter.notifyItemChanged(Integer.valueOf(event.getDraft()));
                break;
            case "TrainingVideoContentActivityDelete":
                // The set of rows has changed, so the whole list is fetched again rather than
                // rebinding one row.
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, TrainingVideoContentActivity.class);
                // The detail screen receives the item id to load and the grid position as a
                // string.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("position", "" + position);
                startActivity(intent);
            }
        });
    }

    @Override
    public BaseQuickAdapter<TrainingVideoListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<TrainingVideoListBean.DataBean.ListBean> mList) {
        adapter = new TraniningVideoListAdapter(mContext, mList);
        return adapter;
    }

    @Override
    public void getListData() {
        getTrainingVideo();
    }

    @OnClick({R.id.ll_training_video_list_type, R.id.ll_training_video_list_industry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening the type list first hides the industry list, so at most one chip list is
            // shown. A second click on the same header closes the list together with the overlay.
            // A visibility of INVISIBLE matches neither case and changes nothing.
            case R.id.ll_training_video_list_type:
                rvTrainingVideoListHangyelist.setVisibility(View.GONE);
                int visibility = rvTrainingVideoListLeixinglist.getVisibility();
                switch (visibility) {
                    case View.VISIBLE:
                        rlTrainingVideoListSelect.setVisibility(View.GONE);
                        rvTrainingVideoListLeixinglist.setVisibility(View.GONE);
                        break;
                    case View.GONE:
                        rlTrainingVideoListSelect.setVisibility(View.VISIBLE);
                        rvTrainingVideoListLeixinglist.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case R.id.ll_training_video_list_industry:
                // Same toggle for the industry list, hiding the type list first.
                rvTrainingVideoListLeixinglist.setVisibility(View.GONE);
                int visibility2 = rvTrainingVideoListHangyelist.getVisibility();
                switch (visibility2) {
                    case View.VISIBLE:
                        rlTrainingVideoListSelect.setVisibility(View.GONE);
                        rvTrainingVideoListHangyelist.setVisibility(View.GONE);
                        break;
                    case View.GONE:
                        rlTrainingVideoListSelect.setVisibility(View.VISIBLE);
                        rvTrainingVideoListHangyelist.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    private void getTrainingVideo() {
        // onFailure, onResponse and the catch block each dismiss this dialog before doing anything
        // else.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // A filter is added only when StringUtil.isEmpty rejects its value, while page and limit
        // are always sent. For example, title "pump", no type and industry id 3 on page 1 with
        // pageSize 10 sends title, industry, page=1 and limit=10.
        if (!StringUtil.isEmpty(input_search)) {
            map.put("title", input_search);
        }
        if (!StringUtil.isEmpty(input_video_type_id)) {
            map.put("videoType", input_video_type_id);
        }
        if (!StringUtil.isEmpty(input_video_industry_id)) {
            map.put("industry", input_video_industry_id);
        }
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "getTrainingVideo.map" + new Gson().toJson(map));
        String url = "https://api.procurement.example/zfcg/app/api//api/video/page";
        try {
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    // A transport failure goes only to checkCode and never calls getListDataError,
                    // unlike a nonzero server code below.
                    RequestMsgUtil.checkCode(mContext, code, msg, url);
                }

                @Override
                public void onResponse(String json2, Response response) throws IOException {
                    dismissFragmentDialog();
                    json2 = json2.toString();
                    LogUtils.d(TAG, "getTrainingVideo.json:" + json2);
                    TrainingVideoListBean bean = JsonUtils.json2Bean(json2, TrainingVideoListBean.class);
                    int code = bean.getCode();
                    // Code 0 hands data.list to getListDataSuccess. Any other code goes to both
                    // getListDataError and checkCode with the server message.
                    switch (code) {
                        case 0:
                            List<TrainingVideoListBean.DataBean.ListBean> list = bean.getData().getList();
                            getListDataSuccess(list);
                            break;
                        default:
                            getListDataError(code, bean.getMsg());
                            RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), url);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Closes the dialog when okHttpGet itself throws.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
