/*
 * Shows the details of one record whose id comes from the "qiuzhiId" argument. The details are
 * fetched by a GET each time the fragment resumes or setRefresh is called, and initContentData
 * puts them into the views. The last fetched status, phone and collection id are kept in fields,
 * and these drive the three click actions. One is a status PUT that refetches on success. Another
 * is a collection toggle POST that updates its label and posts an EventBus event. The last is a
 * confirm dialog that places a call and then POSTs a communication record. Every request except
 * setPhone shows the fragment dialog first and dismisses it in both callbacks, and server or
 * transport errors go to RequestMsgUtil.checkCode.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyQiuzhiContentTab1Bean;
import com.cydalio.project_procurement.bean.MyQiuzhiListBean;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MyQiuzhiContentTab1Fragment extends BaseFragment {

    private static final String TAG = "MyQiuzhiContentTab1Fragment";
    @BindView(R.id.tv_my_qiuzhi_content_tab1_title)
    TextView tvMyQiuzhiContentTab1Title;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_zhuangtai)
    TextView tvMyQiuzhiContentTab1Zhuangtai;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_zhuangtaiset)
    TextView tvMyQiuzhiContentTab1Zhuangtaiset;
    @BindView(R.id.ll_my_qiuzhi_content_tab1_button)
    LinearLayout llMyQiuzhiContentTab1Button;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_content)
    TextView tvMyQiuzhiContentTab1Content;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_qiuzhi_type)
    TextView tvMyQiuzhiContentTab1QiuzhiType;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_area)
    TextView tvMyQiuzhiContentTab1Area;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_type)
    TextView tvMyQiuzhiContentTab1Type;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_work_year)
    TextView tv_my_qiuzhi_content_tab1_work_year;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_skill)
    TextView tv_my_qiuzhi_content_tab1_skill;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_person_name)
    TextView tvMyQiuzhiContentTab1PersonName;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_person_phone)
    TextView tvMyQiuzhiContentTab1PersonPhone;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_start_date)
    TextView tvMyQiuzhiContentTab1StartDate;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_person_collection)
    TextView tvMyQiuzhiContentTab1PersonCollection;
    @BindView(R.id.tv_my_qiuzhi_content_tab1_person_call)
    TextView tvMyQiuzhiContentTab1PersonCall;

    /**
     * Read once from the arguments in initView and sent in every request: as "id" for fetch and
     * status change, "proId" for collection and "jwId" for the call record.
     */
    private String qiuzhiId;
    /**
     * Set only by initContentData, so it stays null until the first fetch succeeds.
     */
    private String status;
    private String phone;
    /**
     * Serves both as the collected flag (non-empty means collected) and as the id the server needs
     * to remove that collection.
     */
    private String collectionId;
    /**
     * Captured in initView and used by the network callbacks for toasts and error handling.
     */
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_qiuzhi_content_tab1;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = getContext();
        // Reading the id here lets each later fetch and action reuse it without touching the
        // arguments again.
        qiuzhiId = getArguments().getString("qiuzhiId");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume, not only once, means returning to this fragment shows the
        // server's current state.
        getQiuzhiContentTab1();
    }

    /**
     * Public so other code can force a reload; it is also called after a successful status change.
     */
    public void setRefresh() {
        getQiuzhiContentTab1();
    }

    @OnClick({R.id.tv_my_qiuzhi_content_tab1_zhuangtaiset, R.id.tv_my_qiuzhi_content_tab1_person_call, R.id.tv_my_qiuzhi_content_tab1_person_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_qiuzhi_content_tab1_zhuangtaiset:
                // toggles the status between "0" and "1"
                switch (String.valueOf(status)) {
                    // String.valueOf turns a null status into "null", which matches neither case,
                    // so a tap before the first fetch, or with any other status, sends nothing. A
                    // status of "0" sends "1" and a status of "1" sends "0", both with type "2".
                    case "0":
                        setQiuzhiStatusChange(qiuzhiId, "2", "1");
                        break;
                    case "1":
                        setQiuzhiStatusChange(qiuzhiId, "2", "0");
                        break;
                }
                break;
            case R.id.tv_my_qiuzhi_content_tab1_person_collection:
                setCollection();
                break;
            case R.id.tv_my_qiuzhi_content_tab1_person_call:
                toCall(mContext, phone, getActivity());
                break;
        }
    }

    /**
     * Chooses add or remove from collectionId: with collectionId "42" the body holds proId, flag
     * "0", id "42" and type "8"; with no collectionId it holds flag "1" and no id.
     */
    private void setCollection() {
        showFragmentDialog("");
        Map map = new HashMap();
        map.put("proId", qiuzhiId);
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        map.put("type", "8");
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json);

        try {
            // The request runs asynchronously, so the catch below covers only exceptions thrown
            // while starting it.
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + s);
                    RequestMsgUtil.checkCode(mContext, code, s, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        // On success, empty data means the collection was removed. Otherwise data
                        // is the new collection id, and it is stored so the next tap sends a
                        // removal.
                        if (StringUtil.isEmpty(baseBean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            tvMyQiuzhiContentTab1PersonCollection.setText("收藏");
                        } else {
                            collectionId = baseBean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tvMyQiuzhiContentTab1PersonCollection.setText("已收藏");
                        }
                        // Posted after either outcome so EventBus subscribers elsewhere can react
                        // to the changed collection.
                        EventBus.getDefault().post(new MessageEvent("Collection_qiuzhi"));

                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            // Dismisses the loading dialog because neither callback will run to do it.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Builds a confirm dialog from pop_item_common showing the number. The left button only closes
     * it, and the right button dials after the permission checks. The phone parameter shadows the
     * field, and the caller passes the field.
     */
    private void toCall(Context context, String phone, Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View view = View.inflate(context, R.layout.pop_item_common, null);
        TextView textView = view.findViewById(R.id.tv1);
        TextView textView2 = view.findViewById(R.id.tv2);
        final TextView tv_left = view.findViewById(R.id.tv_left);
        final TextView tv_right = view.findViewById(R.id.tv_right);
        builder.setView(view).create();
        // alertDialog is the dialog actually shown, and both buttons dismiss it through this
        // reference.
        final AlertDialog alertDialog = builder.show();
        textView.setText("是否拨打电话？");
        textView2.setText(phone);
        tv_left.setText("取消");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        tv_right.setText("拨打");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // CALL_PHONE is checked first and, below Android 11, WRITE_EXTERNAL_STORAGE second.
                    // The call is placed only when the checked ones are granted.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // After a permission request, nothing is dialed on this tap; the user has
                        // to tap again once permission is granted.
                        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        //申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        // ACTION_CALL dials straight away instead of opening the dialer, which is
                        // why CALL_PHONE is checked first.
                        Intent intent = new Intent();
                        //系统默认的action，用来打开默认的电话界面
                        intent.setAction(Intent.ACTION_CALL);
                        //需要拨打的号码
                        intent.setData(Uri.parse("tel:" + phone));
                        //开启拨打电话界面
                        context.startActivity(intent);
                        //保存沟通记录
                        setPhone();
                    }
                }
                // Runs on every path, so the dialog closes even when only a permission request was
                // made.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Posts a communication record keyed by jwId after a call is started. It shows no loading
     * dialog, and on success it only logs.
     */
    private void setPhone() {
        Map map = new HashMap();
        map.put("jwId", qiuzhiId);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setPhone.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String s) {
                    LogUtils.d(TAG, "onFailure错误" + code + s);
                    RequestMsgUtil.checkCode(mContext, code, s, "https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord");
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    String json = s.toString();
                    LogUtils.d(TAG, "setPhone.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = projectCollectionBean.getCode();
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, projectCollectionBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Sends type, status and id as a PUT. On success it reloads instead of flipping the status
     * field locally, so the labels come from the server's stored status. The status parameter
     * shadows the field.
     */
    private void setQiuzhiStatusChange(String id, String type, String status) {
        showFragmentDialog("");
        Map map = new HashMap();
        map.put("type", type);
        map.put("status", status);
        map.put("id", id);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setQiuzhiStatusChange.map" + json);
        try {
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + s);
                    RequestMsgUtil.checkCode(mContext, code, s, "https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus");
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG, "setQiuzhiStatusChange.json:" + json);
                    MyQiuzhiListBean myQiuzhiListBean = JsonUtils.json2Bean(json, MyQiuzhiListBean.class);
                    int code = myQiuzhiListBean.getCode();
                    if (code == 0) {
                        // The reload overwrites status, which makes the next toggle tap send the
                        // opposite value.
                        setRefresh();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, myQiuzhiListBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * When qiuzhiId is empty, no id is sent and the server decides what to return.
     */
    private void getQiuzhiContentTab1() {
        showFragmentDialog("");
        Map map = new HashMap();
        if (!StringUtil.isEmpty(qiuzhiId)) {
            map.put("id", qiuzhiId);
        }
        LogUtils.d(TAG, "getQiuzhiContentTab1.map" + new Gson().toJson(map));

        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/jobWanted/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + s);
                    RequestMsgUtil.checkCode(mContext, code, s, "https://api.procurement.example/zfcg/app/api//api/jobWanted/info");
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG, "getQiuzhiContentTab1.json:" + json);
                    MyQiuzhiContentTab1Bean ProjectContentBean = JsonUtils.json2Bean(json, MyQiuzhiContentTab1Bean.class);
                    int code = ProjectContentBean.getCode();
                    if (code == 0) {
                        // Only a code of 0 reaches the views; any other code goes to checkCode and
                        // leaves the current screen untouched.
                        initContentData(ProjectContentBean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, ProjectContentBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted/info");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Status, phone and collectionId are overwritten with each fetch even when null. The text
     * fields are set only for non-empty values, so an empty value keeps the view's previous text.
     * The collection label is always rewritten.
     */
    private void initContentData(MyQiuzhiContentTab1Bean.DataBean data) {
        status = data.getStatus();
        phone = data.getLinkPhone();
        collectionId = data.getCollectionId();
        if (!StringUtil.isEmpty(collectionId)) {
            tvMyQiuzhiContentTab1PersonCollection.setText("已收藏");
        } else {
            tvMyQiuzhiContentTab1PersonCollection.setText("收藏");
        }
        if (!StringUtil.isEmpty(data.getTitle())) {
            tvMyQiuzhiContentTab1Title.setText(data.getTitle());
        }
        if (!StringUtil.isEmpty(data.getStatus())) {
            // Both the status text and the toggle button's label are mapped from the same status
            // code by MyUtils.
            tvMyQiuzhiContentTab1Zhuangtai.setText(MyUtils.getQiuzhiStatusId2Text(data.getStatus()));
            tvMyQiuzhiContentTab1Zhuangtaiset.setText(MyUtils.getQiuzhiStatusBtnId2Text(data.getStatus()));
        }
        if (!StringUtil.isEmpty(data.getContent())) {
            tvMyQiuzhiContentTab1Content.setText(data.getContent());
        }
        if (!StringUtil.isEmpty(data.getIndustry())) {
            tvMyQiuzhiContentTab1QiuzhiType.setText(MyUtils.getIndustryId2Text(data.getIndustry()));
        }
        if (!StringUtil.isEmpty(data.getAreaName())) {
            tvMyQiuzhiContentTab1Area.setText(data.getAreaName());
        }
        if (!StringUtil.isEmpty(data.getUserType())) {
            tvMyQiuzhiContentTab1Type.setText(MyUtils.getQiuzhiPersonTypeId2Text(data.getUserType()));
        }
        if (!StringUtil.isEmpty(data.getWorkAge())) {
            tv_my_qiuzhi_content_tab1_work_year.setText(data.getWorkAge());
        }
        if (!StringUtil.isEmpty(data.getSkill())) {
            tv_my_qiuzhi_content_tab1_skill.setText(data.getSkill());
        }
        if (!StringUtil.isEmpty(data.getLinkMan())) {
            tvMyQiuzhiContentTab1PersonName.setText(data.getLinkMan());
        }
        if (!StringUtil.isEmpty(data.getLinkPhone())) {
            tvMyQiuzhiContentTab1PersonPhone.setText(data.getLinkPhone());
        }
        if (!StringUtil.isEmpty(data.getCreateDate())) {
            tvMyQiuzhiContentTab1StartDate.setText(data.getCreateDate());
        }
    }
}
