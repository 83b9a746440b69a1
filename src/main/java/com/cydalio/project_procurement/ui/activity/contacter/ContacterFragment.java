/*
 * Builds the contact-circle tab around three shared lists: the circles the user created, the
 * circles joined, and open invitations. initView wires both circle lists through circleList and
 * then calls getData, which sends three independent requests: the created list, the joined list
 * and the invite count. Pull to refresh, an EventBus message and an answered invitation all rerun
 * getData; creating a circle reloads only the created list. The lists are final and only cleared
 * and refilled in place, so each adapter built over one keeps showing current data without being
 * replaced.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.myutilslibrary.view.UMExpandLayout;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ContacterGroupAdapter;
import com.cydalio.project_procurement.adapter.ContacterInviteListAdapter;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ContacterCircleListBean;
import com.cydalio.project_procurement.bean.ContacterInviteBean;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 人脉圈 tab: the circles I created and the circles I joined in two sections that fold open and
 * shut, the count of open invitations (tap: the invitations, to agree or refuse), creating a circle
 * and pull to refresh. A circle opens its member list with group_type "1" (created) or "2" (joined).
 */
public class ContacterFragment extends BaseFragment {
    private static final String TAG = "ContacterFragment";
    /**
     * CIRCLE_LIST serves both the GET that lists circles and the POST in createCircle that creates
     * one.
     */
    private static final String CIRCLE_LIST = Client.CONTACTER_CIRCLE_LIST;
    private static final String INVITE_NUM = Client.CONTACTER_INVITE_LIST_NUM;
    private static final String INVITE_LIST = Client.CONTACTER_INVITE_LIST;
    private static final String INVITE_UPDATE = Client.CONTACTER_INVITE;

    @BindView(R.id.umel_contacter_my_create)
    UMExpandLayout umelContacterMyCreate;
    @BindView(R.id.umel_contacter_my_join)
    UMExpandLayout umelContacterMyJoin;
    @BindView(R.id.tv_contacter_create)
    TextView tvContacterCreate;
    @BindView(R.id.ll_sub_add_order)
    LinearLayout llSubAddOrder;
    @BindView(R.id.ll_contacter_my_create)
    LinearLayout llContacterMyCreate;
    @BindView(R.id.rv_contacter_my_create)
    RecyclerView rvContacterMyCreate;
    @BindView(R.id.tv_contacter_my_join)
    TextView tvContacterMyJoin;
    @BindView(R.id.tv_contacter_my_tips)
    TextView tvContacterMyTips;
    @BindView(R.id.tv_contacter_my_tips_count)
    TextView tvContacterMyTipsCount;
    @BindView(R.id.iv_contacter_my_create)
    ImageView iv_contacter_my_create;
    @BindView(R.id.iv_contacter_my_join)
    ImageView iv_contacter_my_join;
    @BindView(R.id.ll_contacter_my_tips)
    LinearLayout llContacterMyTips;
    @BindView(R.id.rl_contacter_my_join)
    RelativeLayout rlContacterMyJoin;
    @BindView(R.id.rv_contacter_my_join)
    RecyclerView rvContacterMyJoin;
    @BindView(R.id.ll_contacter_my_join_empty)
    LinearLayout ll_contacter_my_join_empty;
    @BindView(R.id.ll_contacter_my_create_empty)
    LinearLayout ll_contacter_my_create_empty;
    @BindView(R.id.srl_contacter_my)
    SmartRefreshLayout srl_contacter_my;

    /**
     * Set first thing in initView; every request callback, adapter and dialog here reads it.
     */
    private Context mContext;
    /**
     * Shared with the created-circle adapter and its click handler; it is only cleared and
     * refilled, never reassigned, so a clicked position indexes the same data the row shows.
     */
    private final List<ContacterCircleListBean.DataBean> list_create = new ArrayList<>();
    private final List<ContacterCircleListBean.DataBean> list_join = new ArrayList<>();
    private ContacterGroupAdapter adapter_create;
    private ContacterGroupAdapter adapter_join;
    private final List<ContacterInviteBean.DataBean> list_invite = new ArrayList<>();
    /**
     * Created anew each time the invitation dialog opens; getInviteList notifies it, so it must
     * exist before that request's reply is applied.
     */
    private ContacterInviteListAdapter adapter_invite;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacter;
    }

    @Override
    protected void initView() {
        // mContext must be set before circleList, which builds layout managers and adapters from
        // it, and getData comes last so both adapters exist before any reply is applied.
        super.initView();
        mContext = getContext();
        adapter_create = circleList(rvContacterMyCreate, list_create, "1");
        adapter_join = circleList(rvContacterMyJoin, list_join, "2");
        // Pull to refresh reruns the full getData, not only one section.
        srl_contacter_my.setOnRefreshListener(refreshLayout -> getData());
        // Pairs with the unregister in onDestroyView; EventBus refuses to register the same
        // subscriber twice, so the pair must stay balanced if the view is rebuilt.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Posted when a circle was changed, dissolved or quit. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // Delivered on the main thread per ThreadMode.MAIN; only the key
        // "ContacterCircleListRefresh" triggers a reload, and any other MessageEvent on the bus is
        // ignored.
        if (msg.getKey().equals("ContacterCircleListRefresh")) {
            getData();
        }
    }

    /**
     * Sets up one circle list and returns its adapter; group_type is captured per list, so a tap
     * in the created list opens ContacterCircleContentActivity with "1" and a tap in the joined
     * list with "2", along with that circle's id, name and head image url.
     */
    private ContacterGroupAdapter circleList(RecyclerView rv, List<ContacterCircleListBean.DataBean> list, String group_type) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        ContacterGroupAdapter adapter = new ContacterGroupAdapter(mContext, list);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(mContext, ContacterCircleContentActivity.class);
            intent.putExtra("group_type", group_type);
            intent.putExtra("pcId", list.get(position).getId());
            intent.putExtra("circle_name", list.get(position).getName());
            intent.putExtra("circle_pic", list.get(position).getHeadUrl());
            startActivity(intent);
        });
        rv.setAdapter(adapter);
        return adapter;
    }

    /**
     * The three requests finish in no set order; each circle-list callback calls hideRefresh, so
     * the first of them to come back ends the pull-to-refresh, and getInviteNum never touches it.
     */
    private void getData() {
        getCircleList("1");
        getCircleList("2");
        getInviteNum();
    }

    @OnClick({R.id.tv_contacter_create, R.id.ll_contacter_my_create, R.id.ll_contacter_my_tips, R.id.rl_contacter_my_join})
    public void onViewClicked(View view) {
        // Only the four ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.tv_contacter_create:
                showCreateDialog();
                break;
            case R.id.ll_contacter_my_create:
                // toggle flips the section first, then the arrow follows the new state: expanded
                // gives a rotation of 90 degrees, collapsed 0.
                umelContacterMyCreate.toggle();
                iv_contacter_my_create.setRotation(umelContacterMyCreate.isExpand() ? 90 : 0);
                break;
            case R.id.rl_contacter_my_join:
                umelContacterMyJoin.toggle();
                iv_contacter_my_join.setRotation(umelContacterMyJoin.isExpand() ? 90 : 0);
                break;
            case R.id.ll_contacter_my_tips:
                showInviteDialog();
                break;
        }
    }

    /**
     * 获取人脉圈列表, type "1" 我创建的, "2" 我加入的
     */
    private void getCircleList(final String type) {
        // Fills list_create when type is "1" and list_join for any other value, then shows the
        // matching empty view when the reply held no circles.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        OkhttpUtil.okHttpGet(CIRCLE_LIST, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                // On failure the list keeps its old rows; only the refresh is ended, with false
                // here where success uses the one-argument form.
                hideRefresh(srl_contacter_my, false);
                LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                RequestMsgUtil.checkCode(mContext, code, errorMessage, CIRCLE_LIST);
            }

            @Override
            public void onResponse(String response, Response response1) {
                hideRefresh(srl_contacter_my);
                LogUtils.d(TAG, "getCircleList.json:" + response);
                ContacterCircleListBean bean = JsonUtils.json2Bean(response, ContacterCircleListBean.class);
                if (bean.getCode() == 0) {
                    // Example: type "2" makes create false, so list_join, adapter_join and
                    // ll_contacter_my_join_empty are the ones updated.
                    boolean create = type.equals("1");
                    List<ContacterCircleListBean.DataBean> list = create ? list_create : list_join;
                    list.clear();
                    // A null data field counts as an empty list, so the old rows are cleared and
                    // the empty view shows.
                    if (bean.getData() != null) list.addAll(bean.getData());
                    (create ? adapter_create : adapter_join).notifyDataSetChanged();
                    (create ? ll_contacter_my_create_empty : ll_contacter_my_join_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // A nonzero code goes to RequestMsgUtil.checkCode with the server's message
                    // and the url, the same handler that transport failures use.
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), CIRCLE_LIST);
                }
            }
        });
    }

    /**
     * 未处理的邀请条数
     */
    private void getInviteNum() {
        // The count comes back as a string in BaseBean's data field and drives the badge beside
        // the invitations entry.
        OkhttpUtil.okHttpGet(INVITE_NUM, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                RequestMsgUtil.checkCode(mContext, code, errorMessage, INVITE_NUM);
            }

            @Override
            public void onResponse(String response, Response response1) {
                BaseBean bean = JsonUtils.json2Bean(response, BaseBean.class);
                if (bean.getCode() == 0) {
                    // Example: data "3" shows "3" and makes the badge visible; data "0" or an
                    // empty string clears the text and hides the badge.
                    boolean none = StringUtil.isEmpty(bean.getData()) || bean.getData().equals("0");
                    tvContacterMyTipsCount.setText(none ? "" : bean.getData());
                    tvContacterMyTipsCount.setVisibility(none ? View.GONE : View.VISIBLE);
                } else {
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), INVITE_NUM);
                }
            }
        });
    }

    private void showCreateDialog() {
        final EditText et = new EditText(mContext);
        et.setHint("请输入人脉圈名称");
        new AlertDialog.Builder(mContext)
                .setTitle("创建人脉圈")
                .setView(et)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The entry is trimmed, and a blank name shows a toast and sends nothing; the
                    // positive button still closes the dialog, so the user must reopen it to try
                    // again.
                    String name = et.getText().toString().trim();
                    if (StringUtil.isEmpty(name)) {
                        ToastUtils.show(mContext, "请输入人脉圈名称");
                        return;
                    }
                    createCircle(name);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 创建人脉圈
     */
    private void createCircle(String name) {
        // A progress dialog covers the request and is dismissed first in both callbacks.
        showFragmentDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // The body is the JSON object {"name": name}, posted to the same url the circle list is
        // read from.
        OkhttpUtil.okHttpPostJson(CIRCLE_LIST, new Gson().toJson(map), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                dismissFragmentDialog();
                RequestMsgUtil.checkCode(mContext, code, errorMessage, CIRCLE_LIST);
            }

            @Override
            public void onResponse(String response, Response response1) {
                dismissFragmentDialog();
                BaseBean bean = JsonUtils.json2Bean(response, BaseBean.class);
                if (bean.getCode() == 0) {
                    ToastUtils.show(mContext, "创建成功");
                    // Only the created list is reloaded, as a new circle belongs there; the joined
                    // list and the invite count are left as they are.
                    getCircleList("1");
                } else {
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), CIRCLE_LIST);
                }
            }
        });
    }

    /** The open invitations in a dialog: agree, refuse, or look at the circle's members first. */
    private void showInviteDialog() {
        // Builds a fresh RecyclerView and adapter over the shared list_invite each time, so the
        // dialog first shows whatever the last load left and then the reply from getInviteList
        // replaces it.
        RecyclerView rv = new RecyclerView(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter_invite = new ContacterInviteListAdapter(mContext, list_invite);
        adapter_invite.setOnItemChildClickListener((adapter, view, position) -> {
            ContacterInviteBean.DataBean item = list_invite.get(position);
            switch (view.getId()) {
                // Agree sends status "1" and refuse "2"; tapping the circle name instead opens
                // that circle with group_type "0", the invitation's pcId and an empty image.
                case R.id.tv_contacter_list_invite_agree:
                    updateInvite(item.getId(), "1");
                    break;
                case R.id.tv_contacter_list_invite_refuse:
                    updateInvite(item.getId(), "2");
                    break;
                case R.id.tv_contacter_list_invite_circle_name:
                    Intent intent = new Intent(mContext, ContacterCircleContentActivity.class);
                    intent.putExtra("group_type", "0");
                    intent.putExtra("pcId", item.getPcId());
                    intent.putExtra("circle_name", item.getName());
                    intent.putExtra("circle_pic", "");
                    startActivity(intent);
                    break;
            }
        });
        rv.setAdapter(adapter_invite);
        new AlertDialog.Builder(mContext).setTitle("人脉圈邀请").setView(rv).setNegativeButton("关闭", null).show();
        getInviteList();
    }

    /**
     * Only called from showInviteDialog and from updateInvite, whose calls come from that dialog's
     * adapter, so adapter_invite is set by the time a reply arrives.
     */
    private void getInviteList() {
        OkhttpUtil.okHttpGet(INVITE_LIST, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                RequestMsgUtil.checkCode(mContext, code, errorMessage, INVITE_LIST);
            }

            @Override
            public void onResponse(String response, Response response1) {
                ContacterInviteBean bean = JsonUtils.json2Bean(response, ContacterInviteBean.class);
                if (bean.getCode() == 0) {
                    list_invite.clear();
                    if (bean.getData() != null) list_invite.addAll(bean.getData());
                    adapter_invite.notifyDataSetChanged();
                } else {
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), INVITE_LIST);
                }
            }
        });
    }

    /**
     * 处理邀请, status "1" 同意, "2" 拒绝
     */
    private void updateInvite(String id, String status) {
        // Sends {"id": id, "status": status} as a PUT; on success it reloads both the invite list
        // in the open dialog and everything getData covers, since an answer can change the joined
        // circles and the open count.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        OkhttpUtil.okHttpPutJson(INVITE_UPDATE, new Gson().toJson(map), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                RequestMsgUtil.checkCode(mContext, code, errorMessage, INVITE_UPDATE);
            }

            @Override
            public void onResponse(String response, Response response1) {
                BaseBean bean = JsonUtils.json2Bean(response, BaseBean.class);
                if (bean.getCode() == 0) {
                    // Example: status "1" shows "已加入"; any other status shows "已拒绝".
                    ToastUtils.show(mContext, status.equals("1") ? "已加入" : "已拒绝");
                    getInviteList();
                    getData();
                } else {
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), INVITE_UPDATE);
                }
            }
        });
    }
}
