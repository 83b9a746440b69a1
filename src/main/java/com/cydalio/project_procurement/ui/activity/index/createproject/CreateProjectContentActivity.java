/*
 * Shows one project's details fetched by id. initView reads the id from the launching intent and
 * calls postCsprojectInfo. On success, that call stores the data bean and fills the text views,
 * the result list and the collect label. Tapping the collect view calls setCancelCollection, which
 * on success flips the label, posts a MessageEvent on the default EventBus and fetches the details
 * again, so data holds the server's new collection id. Tapping the link view opens linkUrl through
 * ACTION_VIEW. data and linkUrl stay null until the first successful fetch, so the click handlers
 * check them first.
 */
package com.cydalio.project_procurement.ui.activity.index.createproject;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CreateProjectContentAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.CsprojectInfoBean;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建项目内容页
 */
public class CreateProjectContentActivity extends BaseActivity {
    private static final String TAG="CreateProjectContentActivity";
    private Context context;

    /**
     * Project id from the launching intent's "id" extra. postCsprojectInfo sends it on every
     * fetch, including the fetch repeated after a collect change.
     */
    private String id;

    @BindView(R.id.tv_create_project_content_name)
    TextView tvCreateProjectContentName;
    @BindView(R.id.tv_create_project_content_bumen)
    TextView tvCreateProjectContentBumen;
    @BindView(R.id.tv_create_project_content_shixiang)
    TextView tvCreateProjectContentShixiang;
    @BindView(R.id.tv_create_project_content_jieguo)
    TextView tvCreateProjectContentJieguo;
    @BindView(R.id.tv_create_project_content_riqi)
    TextView tvCreateProjectContentRiqi;
    @BindView(R.id.tv_create_project_content_wenhao)
    TextView tvCreateProjectContentWenhao;
    @BindView(R.id.tv_create_project_content_link)
    TextView tv_create_project_content_link;
    @BindView(R.id.rv_manage_result)
    RecyclerView rvManageResult;
    @BindView(R.id.tv_create_project_content_collect)
    TextView tvCreateProjectContentCollect;

    /**
     * The last successfully fetched project. It is null until the first code-0 response and is
     * replaced on each later fetch; onClick reads its collection id to choose between collecting
     * and uncollecting.
     */
    private CsprojectInfoBean.DataBean data;

    /**
     * Project page address from the last fetch. The link tap is ignored while this is null or
     * empty.
     */
    private String linkUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_project_content;

    }

    /**
     * Parameter map shared by every postCsprojectInfo call, which clears and refills it;
     * setCancelCollection builds its own local map instead.
     */
    private Map<String,String> map=new HashMap<>();

    @Override
    protected void initView() {
        super.initView();

        context=CreateProjectContentActivity.this;

        setTitle("项目信息");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // The request starts as soon as the view is ready; the fields above are filled only when
        // the response arrives.
        postCsprojectInfo();

    }


    public void postCsprojectInfo(){
        // Clearing first guarantees the request carries only the id, even if the map was filled by
        // an earlier call.
        map.clear();
        map.put("id",id);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/csproject/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    LogUtils.d(TAG, "onFailure错误"+i+s);
                    RequestMsgUtil.checkCode(context, i,s);

                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    // The body string is parsed into CsprojectInfoBean. Code 0 means success; any
                    // other code, together with the server message, goes to
                    // RequestMsgUtil.checkCode.
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    CsprojectInfoBean csprojectInfoBean = JsonUtils.json2Bean(json, CsprojectInfoBean.class);
                    int code = csprojectInfoBean.getCode();
                   if (code==0){

                       // data is stored before the views are filled, so a collect tap after this
                       // point sees the current collection id.
                       data = csprojectInfoBean.getData();
                       linkUrl = data.getProjectUrl();

                       List<CsprojectInfoBean.DataBean.ProjectResultListBean> projectResultList = data.getProjectResultList();

                       // A new layout manager and a new adapter are set on every successful fetch,
                       // so the fetch repeated after collecting rebuilds the result list rather
                       // than updating it.
                       rvManageResult.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));

                       CreateProjectContentAdapter createProjectContentAdapter = new CreateProjectContentAdapter(context, projectResultList);

                       rvManageResult.setAdapter(createProjectContentAdapter);

                       // Each text view gets either the value or the default_ string when the
                       // value is empty, so text left from an earlier fetch is always replaced.
                       if (!StringUtil.isEmpty(data.getProjectName())){
                           tvCreateProjectContentName.setText(data.getProjectName());
                       }else {
                           tvCreateProjectContentName.setText(context.getResources().getString(R.string.default_));
                       }

                       if (!StringUtil.isEmpty(data.getApprovalOrg())){
                           tvCreateProjectContentBumen.setText(data.getApprovalOrg());
                       }else {
                           tvCreateProjectContentBumen.setText(context.getResources().getString(R.string.default_));
                       }

                       if (!StringUtil.isEmpty(data.getApproval())){
                           tvCreateProjectContentShixiang.setText(data.getApproval());
                       }else {
                           tvCreateProjectContentShixiang.setText(context.getResources().getString(R.string.default_));
                       }

                       if (!StringUtil.isEmpty(data.getApprovalResult())){
                           tvCreateProjectContentJieguo.setText(data.getApprovalResult());
                       }else {
                           tvCreateProjectContentJieguo.setText(context.getResources().getString(R.string.default_));
                       }

                       if (!StringUtil.isEmpty(data.getApprovalDate())){
                           tvCreateProjectContentRiqi.setText(data.getApprovalDate());
                       }else {
                           tvCreateProjectContentRiqi.setText(context.getResources().getString(R.string.default_));
                       }

                       if (!StringUtil.isEmpty(data.getApprovalNum())){
                           tvCreateProjectContentWenhao.setText(data.getApprovalNum());
                       }else {
                           tvCreateProjectContentWenhao.setText(context.getResources().getString(R.string.default_));
                       }

                       // A non-empty collection id means the project is already collected, so the
                       // label offers to cancel; otherwise it offers to collect.
                       if (!StringUtil.isEmpty(data.getCollectionId())){
                           tvCreateProjectContentCollect.setText("取消收藏");
                       }else {
                           tvCreateProjectContentCollect.setText("收藏");
                       }



                   }else {

                       RequestMsgUtil.checkCode(context,code,csprojectInfoBean.getMsg());
                   }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown out of the okHttpPost call itself. Failures reported
            // through the callback go to onFailure instead.
            e.printStackTrace();

            dismissFragmentDialog();
        }
    }

    /**
     * Sends a collect request (flag "1") or an uncollect request (flag "0") for project proId as a
     * JSON body; type and subType are fixed at "1" and "13". collectionId is whatever data held,
     * which is null or empty when collecting.
     */
    private void setCancelCollection(String collectionId, String proId, String flag){

        // The progress dialog shown here is dismissed on every exit path: in onFailure, in
        // onResponse and in the catch block.
        showFragmentDialog("");

        Map<String, String> map = new HashMap<>();
        map.put("proId",proId);
        map.put("type","1");
        map.put("subType","13");
        map.put("flag",flag);
        map.put("id",collectionId);

        // Gson turns the map into a flat JSON object of string values, such as
        // {"proId":"…","flag":"1",…}. Key order follows HashMap iteration, not the order of the
        // put calls.
        String jsonStr = new Gson().toJson(map);
        LogUtils.d("CreateProjectContentActivity", "setCancelCollection.map=" + jsonStr);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", jsonStr, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    dismissFragmentDialog();
                    LogUtils.d("CreateProjectContentActivity", "onFailure错误"+i+s);
                    RequestMsgUtil.checkCode(context,i,s,"https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {

                    // The dialog is dismissed before parsing, so an exception thrown while parsing
                    // still leaves no dialog open.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d("CreateProjectContentActivity", "getProjectContent.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = projectCollectionBean.getCode();

                    // On code 0, the label is flipped at once, then the event is posted and the
                    // details are fetched again. The next tap relies on that fetch to see the new
                    // collection id in data.
                    if (code == 0){

                        // flag is compared as a string. Only "0" and "1" change the label and show
                        // a toast, while any other value still posts the event and fetches again.
                        switch (flag)
                        {
                            case "0":
                                ToastUtils.show(context, "取消收藏成功！");
                                tvCreateProjectContentCollect.setText("收藏");
                                break;
                            case "1":
                                ToastUtils.show(context, "收藏成功！");
                                tvCreateProjectContentCollect.setText("取消收藏");
                                break;
                        }

                        //发送收藏状态变化的消息
                        EventBus.getDefault().post(new MessageEvent("Collection_project"));

                        //重新调用请求该界面数据
                        postCsprojectInfo();

                    }else {
                        RequestMsgUtil.checkCode(context,code,projectCollectionBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    @OnClick({R.id.tv_create_project_content_link,R.id.tv_create_project_content_collect})
    @Override
    public void onClick(View v) {
        // When verifyClickTime returns true the tap is dropped; this applies to both bound views.
        if (verifyClickTime()) {
            return;
        }

        switch (v.getId()){
            case R.id.tv_create_project_content_link:

                // No link exists until a fetch has supplied a non-empty projectUrl.
                if (StringUtil.isEmpty(linkUrl)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkUrl));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI. Catching it makes the tap do nothing instead of crashing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_create_project_content_collect:

                // An empty Config.Login_TOKEN sends the user to LoginActivity instead of making
                // the request.
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(context,"请先登录！");
                    startActivity(new Intent(context,LoginActivity.class));
                    return;
                }

                // Ignores taps made before the first successful fetch has set data.
                if (data == null) {
                    return;
                }
                // For example, a non-empty collectionId sends flag "0" to uncollect; an empty one
                // sends flag "1" to collect, with that empty id passed along.
                if (!StringUtil.isEmpty(data.getCollectionId())){
                    //取消收藏
                    setCancelCollection(data.getCollectionId(),data.getId(),"0");

                }else {
                    //收藏
                    setCancelCollection(data.getCollectionId(),data.getId(),"1");
                }

                break;
        }
    }
}
