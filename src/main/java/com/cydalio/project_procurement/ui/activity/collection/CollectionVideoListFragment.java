/*
 * Shows the user's collected training videos in a two-column paged grid, filtered by a title
 * search, a video type and an industry. preInit loads label and id arrays from resources, puts a
 * leading label with an empty id in front of each, and wires two wrapping chip lists whose taps
 * set a header TextView's text. TextWatchers on those headers map the chosen label back to its id
 * and call refreshData. getListData sends a GET with only the non-empty filters plus page and
 * limit, and passes the parsed list to getListDataSuccess or the error to getListDataError.
 * EventBus messages reload the list or redraw one row; registration in preInit is paired with
 * unregistration in onDestroyView.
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
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.adapter.TraniningVideoCollectionListAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.TrainingVideoCollectionListBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.video.TrainingVideoContentActivity;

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

public class CollectionVideoListFragment extends BaseListFragment<TrainingVideoCollectionListBean.DataBean.ListBean> {
    private static final String TAG = "CollectionVideoListFragment";
    @BindView(R.id.rl_training_video_list)
    RelativeLayout rlTrainingVideoList;
    @BindView(R.id.et_title_search)
    EditText etTitleSearch;
    @BindView(R.id.rl_training_video_list_select)
    RelativeLayout rlTrainingVideoListSelect;
    @BindView(R.id.rv_training_video_list_hangyelist)
    RecyclerView rvTrainingVideoListHangyelist;
    @BindView(R.id.rv_training_video_list_leixinglist)
    RecyclerView rvTrainingVideoListLeixinglist;
    @BindView(R.id.tv_training_video_type)
    TextView tvTrainingVideoType;
    @BindView(R.id.tv_training_video_industry)
    TextView tv_training_video_industry;

    @BindView(R.id.ll_training_video_list_type)
    LinearLayout ll_training_video_list_type;
    @BindView(R.id.ll_training_video_list_industry)
    LinearLayout ll_training_video_list_industry;

    private String input_search;//搜索内容
    /**
     * Parallel to list_type_id: the label at index i selects the id at index i, so both lists must
     * keep the same order and length after the index-0 inserts in preInit.
     */
    private ArrayList<String> list_type = new ArrayList<>();
    private ArrayList<String> list_type_id = new ArrayList<>();
    /**
     * Null until a type is picked; the leading label maps to an empty id, which
     * getCollectionTrainingVideo treats as no type filter.
     */
    private String input_video_type_id;
    private ArrayList<String> list_industry = new ArrayList<>();
    private ArrayList<String> list_industry_id = new ArrayList<>();
    private String input_video_industry_id;
    private Context mContext;
    /**
     * Same instance as mAdapter but kept with its concrete type; it is assigned only in
     * getAdapter, so initListener and onMessageEvent rely on getAdapter having run.
     */
    private TraniningVideoCollectionListAdapter adapter;

    @Override
    protected void preInit() {
        mContext = getActivity();
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        //初始化数据
        list_type = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_video_type)));
        // The inserted label goes to index 0 and the empty id inserted below also goes to index 0,
        // so every resource label moves from index i to i+1 together with its id.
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
                // Finds the index of the shown label and copies the id at that index; if the text
                // matches no label the previous id is kept. refreshData runs on every text change,
                // so each chip tap reloads the list.
                for (int i = 0; i < list_type.size(); i++) {
                    if (s.toString().equals(list_type.get(i))) {
                        input_video_type_id = list_type_id.get(i);
                        break;
                    }
                }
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
                // Only stores the text; the query is sent when the search action fires below or
                // when setSearch is called.
                input_search = s.toString();
            }
        });
        etTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Reads the field again through StringUtil.trimAll instead of using the raw
                    // text stored by the watcher, then reloads.
                    input_search = StringUtil.trimAll(etTitleSearch.getText().toString());
                    refreshData();
                }
                // Returning false lets the editor's default handling of the action continue.
                return false;
            }
        });
        //设置视频类型适配器
        FlexboxLayoutManager typeLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTrainingVideoListLeixinglist.setLayoutManager(typeLayoutManager);//全部分类
        SelectedIndustryAdapter typelistAdapter = new SelectedIndustryAdapter(mContext, list_type);
        rvTrainingVideoListLeixinglist.setAdapter(typelistAdapter);
        typelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped label selected, hides the panel and the list, then sets the
                // header text, which fires the TextWatcher above to look up the id and reload.
                typelistAdapter.setSelected(list_type.get(position));
                typelistAdapter.notifyDataSetChanged();
                rlTrainingVideoListSelect.setVisibility(View.GONE);
                rvTrainingVideoListLeixinglist.setVisibility(View.GONE);
                tvTrainingVideoType.setText(list_type.get(position));
            }
        });

        //设置行业类型适配器
        FlexboxLayoutManager industryLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTrainingVideoListHangyelist.setLayoutManager(industryLayoutManager);//全部分类
        SelectedIndustryAdapter hangyelistAdapter = new SelectedIndustryAdapter(mContext, list_industry);
        rvTrainingVideoListHangyelist.setAdapter(hangyelistAdapter);
        hangyelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow as the type list: the header text change drives the industry id lookup
                // and the reload.
                hangyelistAdapter.setSelected(list_industry.get(position));
                hangyelistAdapter.notifyDataSetChanged();
                rlTrainingVideoListSelect.setVisibility(View.GONE);
                rvTrainingVideoListHangyelist.setVisibility(View.GONE);
                tv_training_video_industry.setText(list_industry.get(position));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colletcion_training_video;
    }

    @Override
    protected void initRv() {
        // setHasFixedSize tells RecyclerView that adapter content changes do not change its own
        // size; the grid shows two items per row.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // getAdapter also stores the concrete adapter in the adapter field used by the listeners.
        mAdapter = getAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The Collection_video key reloads the whole list; the TrainingVideoContentActivity key
        // redraws one row whose index comes as a string in the draft.
        if (event.getKey().equals("Collection_video")) {
            refreshData();
        }
        if (event.getKey().equals("TrainingVideoContentActivity")){
            // The draft must hold a decimal row index, the same string form as the position extra
            // sent in initListener; a non-numeric value makes Integer.valueOf throw.
            adapter.notifyItemChanged(Integer.valueOf(event.getDraft()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in preInit.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Opens the detail screen with the row's video id and its position as a string, the form
        // onMessageEvent parses back to a row index.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, TrainingVideoContentActivity.class);
                intent.putExtra("id",mList.get(position).getViId());
                intent.putExtra("position", "" + position);
                startActivity(intent);
            }
        });
    }

    @Override
    public BaseQuickAdapter<TrainingVideoCollectionListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<TrainingVideoCollectionListBean.DataBean.ListBean> list) {
        adapter = new TraniningVideoCollectionListAdapter(mContext, list);
        return adapter;
    }

    @Override
    public void getListData() {
        // Each load, including paging and refreshes, goes through the collection request below.
        getCollectionTrainingVideo();
    }

    @OnClick({R.id.ll_training_video_list_type, R.id.ll_training_video_list_industry})
    public void onViewClicked(View view) {
        // Each header first hides the other chip list, then toggles its own list together with the
        // shared panel: GONE opens both, VISIBLE closes both, and INVISIBLE matches neither case
        // so nothing changes.
        switch (view.getId()) {
            case R.id.ll_training_video_list_type:
                rvTrainingVideoListHangyelist.setVisibility(View.GONE);
                switch (rvTrainingVideoListLeixinglist.getVisibility()) {
                    case View.GONE:
                        rlTrainingVideoListSelect.setVisibility(View.VISIBLE);
                        rvTrainingVideoListLeixinglist.setVisibility(View.VISIBLE);
                        break;
                    case View.VISIBLE:
                        rlTrainingVideoListSelect.setVisibility(View.GONE);
                        rvTrainingVideoListLeixinglist.setVisibility(View.GONE);
                        break;
                }
                break;
            case R.id.ll_training_video_list_industry:
                rvTrainingVideoListLeixinglist.setVisibility(View.GONE);
                switch (rvTrainingVideoListHangyelist.getVisibility()) {
                    case View.GONE:
                        rlTrainingVideoListSelect.setVisibility(View.VISIBLE);
                        rvTrainingVideoListHangyelist.setVisibility(View.VISIBLE);
                        break;
                    case View.VISIBLE:
                        rlTrainingVideoListSelect.setVisibility(View.GONE);
                        rvTrainingVideoListHangyelist.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }

    /**
     * 获取收藏的培训视频
     */

    private void getCollectionTrainingVideo() {
        // Filters are added only when non-empty, so a blank search or the empty id of a leading
        // label sends no parameter; page and pageSize are always sent.
        Map<String, String> map = new HashMap<>();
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
        LogUtils.d(TAG, "getCollectionTrainingVideo.map" + new Gson().toJson(map));

        try {
            // On transport failure the dialog is closed, the base list is told about the error,
            // and RequestMsgUtil.checkCode handles the code and message.
            OkhttpUtil.okHttpGet("https://api.service.example/zfcg/app/api//api/yxprocollection/video", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.service.example/zfcg/app/api//api/yxprocollection/video");

                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getCollectionTrainingVideo.json:" + json);
                    TrainingVideoCollectionListBean trainingVideoListBean = JsonUtils.json2Bean(json, TrainingVideoCollectionListBean.class);
                    // Code 0 means success and hands the data list to the base list; any other
                    // code goes to getListDataError and checkCode with the server message.
                    int resultCode = trainingVideoListBean.getCode();

                    if (resultCode == 0) {
                        List<TrainingVideoCollectionListBean.DataBean.ListBean> list = trainingVideoListBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(trainingVideoListBean.getCode(), trainingVideoListBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, resultCode, trainingVideoListBean.getMsg(), "https://api.service.example/zfcg/app/api//api/yxprocollection/video");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised while starting the request only close the dialog and are printed.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 取消收藏
     */
    private void setCancelCollection(String id, int position) {
        // Posts flag 0 and the item id as a JSON body; position must still be the row's index when
        // the response arrives, since it is used to remove that row.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("flag", "0");
        map.put("id",id);

        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCancelCollection.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.service.example/zfcg/app/api//api/yxprocollection", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.service.example/zfcg/app/api//api/yxprocollection");

                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectContent.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int resultCode = projectCollectionBean.getCode();
                    if (resultCode == 0) {
                        // The row is removed only when the result code is 0 and data is empty;
                        // otherwise the list stays as it is.
                        if (StringUtil.isEmpty(projectCollectionBean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            adapter.remove(position);
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, resultCode, projectCollectionBean.getMsg(), "https://api.service.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Sets the search text from outside and reloads; etTitleSearch is not updated, so the field
     * and the active query can differ.
     */
    public void setSearch(String keys) {
        this.input_search = keys;
        refreshData();
    }
}
