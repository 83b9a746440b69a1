package com.cydalio.project_procurement.ui.activity.my.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.NoticeListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.NoticeListBean;
import com.cydalio.project_procurement.bean.NoticeNotReadBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NoticeListActivity extends BaseListActivity<NoticeListBean.DataBean.ListBean> {
    private static final String TAG = "NoticeFragment";
    @BindView(R.id.tv_notice_all_read)
    TextView tvNoticeAllRead;
    @BindView(R.id.tv_notice_list_type)
    TextView tvNoticeListType;

    private List<NoticeListBean.DataBean.ListBean> datas;
    private NoticeListAdapter adapter;
    private Context mContext;
    private Intent intent;
    private int tag, no_read_count = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void preInit() {
        mContext = this;
        setTitle("消息");
    }

    @Override
    public BaseQuickAdapter<NoticeListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<NoticeListBean.DataBean.ListBean> mList) {
        adapter = new NoticeListAdapter(mList, mContext);
        return adapter;
    }

    @Override
    public void getListData() {
        getNoticeNotRead();
        getNoticeList(page, pageSize);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(mContext, NoticeContentActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                ImageView iv_no_read = view.findViewById(R.id.iv_item_notice_list_notread);
                if (iv_no_read.getVisibility() == View.VISIBLE) {
                    if (no_read_count >= 1) {
                        tvNoticeListType.setText((no_read_count - 1) + "条未读");
                    } else {
                        tvNoticeListType.setText("0条未读");
                    }
                }
                iv_no_read.setVisibility(View.INVISIBLE);
                startActivityForResult(intent, 100);
            }
        });
    }

    public void getNoticeList(final int page, final int limit) {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", limit + "");
        LogUtils.d(TAG, "getNoticeList.map=" + map.toString());
        JsonUtils.bean2Json(map);
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api/api/notice", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api/api/notice");
                }

                @Override
                public void onResponse(String response, Response responses) throws IOException {
                    dismissFragmentDialog();
                    final String json = response.toString();
                    LogUtils.d(TAG, "getNoticeList.json" + json);
                    NoticeListBean doctorList = JsonUtils.json2Bean(json, NoticeListBean.class);
                    int resultCode = doctorList.getCode();
                    if (resultCode == 0) {
                        datas = doctorList.getData().getList();
                        getListDataSuccess(datas);
                    } else {
                        getListDataError(resultCode, doctorList.getMsg());
                        RequestMsgUtil.checkCode(mContext, resultCode, doctorList.getMsg(), "https://api.procurement.example/zfcg/app/api/api/notice");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    public void getNoticeNotRead() {
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/notice/notReadNum", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response responses) throws IOException {
                    EventBus.getDefault().post(new MessageEvent("notice_not_read"));
                    final String json = response.toString();
                    LogUtils.d(TAG, "getNoticeNotRead.json=" + json);
                    NoticeNotReadBean noticeNotReadBean = JsonUtils.json2Bean(json, NoticeNotReadBean.class);
                    int resultCode = noticeNotReadBean.getCode();
                    if (resultCode == 0) {
                        no_read_count = noticeNotReadBean.getData();
                        tvNoticeListType.setText(noticeNotReadBean.getData() + "条未读");
                    } else {
                        RequestMsgUtil.checkCode(mContext, resultCode, noticeNotReadBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toAllRead() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/notice/updateAllRead", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response responses) throws IOException {
                    dismissFragmentDialog();
                    final String json = response.toString();
                    LogUtils.d(TAG, "toAllRead.json=" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int resultCode = baseBean.getCode();
                    if (resultCode == 0) {
                        boolean loginFlag = baseBean.getMsg().equals("success");
                        if (loginFlag) {
                            ToastUtils.show(mContext, "全部已读！");
                            refreshData();
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, resultCode, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            refreshData();
        }
    }

    @OnClick(R.id.tv_notice_all_read)
    public void onViewClicked() {
        if (verifyClickTime()) {
            return;
        }
        toAllRead();
    }

    @Override
    public void refreshData() {
        getNoticeNotRead();
        getNoticeList(1, pageSize);
    }
}
