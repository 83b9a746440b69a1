/*
 * Lists videos from the video "mypage" endpoint in a two-column grid with paging, and opens a
 * video's detail screen or the submit screen. BaseListActivity drives the list: it calls
 * getListData, which sends a GET with the current page and pageSize, and the callbacks hand
 * results back through getListDataSuccess or getListDataError. The activity is registered with
 * EventBus from preInit until onDestroy, and while registered, detail-screen events either redraw
 * one row or reload the list. initListener uses the adapter field, which only getAdapter sets when
 * called from initRv, so initRv must run first.
 */
package com.cydalio.project_procurement.ui.activity.my.video;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.TraniningVideoListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.TrainingVideoListBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.video.TrainingVideoContentActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 名  称：我的视频
 */
public class MyVideoActivity extends BaseListActivity<TrainingVideoListBean.DataBean.ListBean> {
    private static final String TAG = "MyVideoActivity";
    private Context mContext;


    @BindView(R.id.tv_my_video_submit)
    TextView tv_my_video_submit;
    /**
     * Same object as mAdapter but with its concrete type; it is set only in getAdapter.
     */
    private TraniningVideoListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void preInit() {
        setTitle("我的视频");
        mContext = this;
        // Paired with the unregister in onDestroy; without it the bus would keep sending events to
        // a destroyed activity.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initRv() {
        recyclerView.setHasFixedSize(true);
        // Two items per row.
        GridLayoutManager layoutManager =new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(layoutManager);
        // getAdapter also fills the adapter field that initListener and onMessageEvent rely on.
        mAdapter = getAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still runs before the activity is gone, so no event
        // arrives afterwards.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // The draft is parsed as a row index and only that row is redrawn; without a draft (a video
        // published or edited by MyVideoSubmitActivity) the list is loaded again.
        if (messageEvent.getKey().equals("TrainingVideoContentActivity")) {
            if (messageEvent.getDraft() == null) refreshData();
            else adapter.notifyItemChanged(Integer.valueOf(messageEvent.getDraft()));
        }
        // A delete event always reloads the whole list, because the number of rows changes.
        if (messageEvent.getKey().equals("TrainingVideoContentActivityDelete")) refreshData();

    }
    @Override
    protected void initListener() {
        // The base listeners are kept; this only adds the item click.
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent = new Intent(mContext, TrainingVideoContentActivity.class);
                intent.putExtra("from","my");
                // The id is read from mList at the tapped position, so mList and the adapter must
                // hold the same rows.
                intent.putExtra("id",mList.get(position).getId());
                // The position goes out as a string, matching onMessageEvent, which parses a draft
                // as a row index: tapping the third item sends "2", and an event carrying that
                // draft runs notifyItemChanged(2).
                intent.putExtra("position",position+"");
                startActivity(intent);
            }
        });
    }

    @Override
    public BaseQuickAdapter<TrainingVideoListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<TrainingVideoListBean.DataBean.ListBean> list) {
        adapter = new TraniningVideoListAdapter(mContext, list);
        return adapter;
    }

    @Override
    public void getListData() {
        // Every page load, the first and any later one, goes through this single request.
        getTrainingVideo();
    }

    @OnClick({R.id.tv_my_video_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_video_submit:
                Intent intent=new Intent(mContext,MyVideoSubmitActivity.class);
                // Opens MyVideoSubmitActivity with video set to "add".
                intent.putExtra("video","add");
                startActivity(intent);
                break;
        }
    }
    private void getTrainingVideo() {
        // The loading dialog is dismissed on each path below: failure, response and a thrown
        // exception.
        showFragmentDialog("");
        String path = "https://api.procurement.example/zfcg/app/api//api/video/mypage";
        Map<String, String> map = new HashMap<>();
        // page and pageSize come from BaseListActivity and go out as strings, so page 1 with
        // pageSize 10 is sent as page=1 and limit=10.
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        LogUtils.d(TAG, "getTrainingVideo.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet(path, map, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    // The base class is told about the failure first, so it can end its loading
                    // state; checkCode then gets the code, message and path.
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, path);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    json = json.toString();
                    LogUtils.d(TAG, "getTrainingVideo.json:" + json);
                    // Code 0 means success; any other code takes the same error route as a network
                    // failure, with the server's msg as the message.
                    TrainingVideoListBean entity = JsonUtils.json2Bean(json, TrainingVideoListBean.class);
                    int code = entity.getCode();
                    if (code == 0) {
                        List<TrainingVideoListBean.DataBean.ListBean> list = entity.getData().getList();
                        // The page's items go to the base class, which owns mList and paging.
                        getListDataSuccess(list);


                    } else {
                        getListDataError(code, entity.getMsg());

                        RequestMsgUtil.checkCode(mContext, code, entity.getMsg(), path);

                    }

                }
            });
        } catch (Exception e) {
            // On this path the list gets no getListDataError call; only the dialog is closed.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
