/*
 * Shows the details of one service organisation whose id arrives in the launching Intent. Each
 * onResume runs getFacilitatorInfo, which sends that id with a latitude and longitude and fills
 * the name, type, area, address, contact, introduction and advantage fields and two image lists
 * from the reply. Only on a successful reply does it chain into getServiceNextService, which fills
 * the service-type list and closes the loading dialog. Both requests share the map field, so the
 * order is fixed: the first must finish building its reply before the second clears and reuses the
 * map. The update text opens AddServiceProviderActivity for the same id.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ContentPicAdapter;
import com.cydalio.project_procurement.adapter.SingleLineTextViewAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.FacilitatorInfoBean;
import com.cydalio.project_procurement.bean.ServiceProviderServiceBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * desc: 服务机构详情
 */

public class MyServiceProviderContentActivity extends BaseActivity {
  //ui
  @BindView(R.id.iv_service_provider_content_logo)
  CircleImageView ivServiceProviderContentLogo;
  @BindView(R.id.tv_service_provider_content_name)
  TextView tvServiceProviderContentName;
  @BindView(R.id.tv_service_provider_content_leixing)
  TextView tvServiceProviderContentLeixing;
  @BindView(R.id.tv_service_provider_content_diqu)
  TextView tvServiceProviderContentDiqu;
  @BindView(R.id.tv_service_provider_content_fuwufanwei)
  TextView tvServiceProviderContentFuwufanwei;
  @BindView(R.id.tv_service_provider_content_dizhi)
  TextView tvServiceProviderContentDizhi;
  @BindView(R.id.tv_service_provider_content_lianxiren)
  TextView tvServiceProviderContentLianxiren;
  @BindView(R.id.tv_service_provider_content_lianxifangshi)
  TextView tvServiceProviderContentLianxifangshi;
  @BindView(R.id.tv_service_provider_content_jieshao)
  TextView tvServiceProviderContentJieshao;
  @BindView(R.id.rv_service_provider_content_jieshaopic)
  RecyclerView rvServiceProviderContentJieshaopic;
  @BindView(R.id.tv_service_provider_content_youshi)
  TextView tvServiceProviderContentYoushi;
  @BindView(R.id.rv_service_provider_content_youshipic)
  RecyclerView rvServiceProviderContentYoushipic;
  @BindView(R.id.rv_service_provider_content_service)
  RecyclerView rv_service_provider_content_service;
  @BindView(R.id.tv_sevice_provider_content_update)
  TextView tvSeviceProviderContentUpdate;
  //other
  private Context context;
  //data
  private static final String TAG = "MyServiceProviderContentActivity";
  /**
   * Read once in initView and sent as the "id" parameter by both requests and passed on by
   * onClick; it is null when the launching Intent has no "id" extra.
   */
  private String id;//id
  /**
   * Shared by both requests; each one clears it first, so getServiceNextService sends only the id
   * and not the coordinates left from getFacilitatorInfo.
   */
  private Map<String,String> map=new HashMap<>();
  @Override
  protected int getLayoutId() {
    return R.layout.activity_service_provider_content;
  }

  @Override
  protected void initView() {
    super.initView();
    // Kept so the anonymous callbacks below can reach the activity, where this would refer to the
    // callback object.
    context=this;
    setTitle("我的服务机构信息");
    //提取数据
    id=getIntent().getStringExtra("id");
  }
  @Override
  protected void onResume() {
    // Fetching here rather than in initView reloads the data every time the screen returns to the
    // front, for example after coming back from the edit screen.
    super.onResume();
    //获取数据
    getFacilitatorInfo();
  }

  //响应事件
  @OnClick(R.id.tv_sevice_provider_content_update)
  public void onClick() {
    Intent intent=new Intent(context, AddServiceProviderActivity.class);
    // The mode string and the id are the only data handed over; the edit screen looks up the rest
    // itself.
    intent.putExtra("service_provider_type","set");
    intent.putExtra("id",id);
    startActivity(intent);

  }
  //数据
  //图片列表
  private   List<String> list_pic_js=new ArrayList<>();//机构介绍图片
  /**
   * Both image lists live for the whole activity and are cleared before each refill, so repeated
   * onResume calls do not pile up duplicate URLs.
   */
  private   List<String> list_pic_ys=new ArrayList<>();//机构优势图片
  public void getFacilitatorInfo(){
    // The dialog is closed on every exit path: on failure, on a non-zero code, on an exception
    // here, or otherwise by getServiceNextService.
    showFragmentDialog("");
    map.clear();
    map.put("id",id);
    // Each coordinate falls back to its default on its own, so an empty Config.LATITUDE with a set
    // Config.LONGITUDE sends the default latitude and the real longitude.
    if (!StringUtil.isEmpty(Config.LATITUDE)){
      map.put("latitude",Config.LATITUDE);
    }else {
      map.put("latitude",Config.LATITUDE_DEFAULT);
    }
    if (!StringUtil.isEmpty(Config.LONGITUDE)){
      map.put("longitude",Config.LONGITUDE);
    }else {
      map.put("longitude",Config.LONGITUDE_DEFAULT);
    }
    LogUtils.d(TAG,"getFacilitatorInfo.map="+map.toString());
    try {
      OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/facilitator/info", map, new CallBackUtil.CallBackString() {
        @Override
        public void onFailure(int code, String errorMessage) {
          dismissFragmentDialog();
          LogUtils.d(TAG,"onFailure错误"+code+errorMessage);
          //检查错误信息
          RequestMsgUtil.checkCode(context,code,errorMessage);
        }

        @Override
        public void onResponse(String json, Response response) throws IOException {
          LogUtils.d(TAG,"getFacilitatorInfo.json="+json.toString());
          FacilitatorInfoBean obj= JsonUtils.json2Bean(json,FacilitatorInfoBean.class);
          // Code 0 is the only success case; any other code hands obj.getMsg() to
          // RequestMsgUtil.checkCode for display.
          if (obj.getCode()==0){
            FacilitatorInfoBean.DataBean data=obj.getData();
            //机构logo
            if (!StringUtil.isEmpty(data.getFlLogo())){
              RequestOptions options = new RequestOptions()
                  .centerCrop()
                  .placeholder(R.mipmap.icon_default_1)
                  .diskCacheStrategy(DiskCacheStrategy.ALL);
              Glide.with(context).load(data.getFlLogo()).apply(options).into(ivServiceProviderContentLogo);
            }
            //机构名称
            if (!StringUtil.isEmpty(data.getFlName())){
              tvServiceProviderContentName.setText(data.getFlName());
            }
            //服务机构类型
            if (!StringUtil.isEmpty(data.getFlType())){
              String type=data.getFlType();
              // Only "1" and "2" are mapped; any other non-empty type leaves the label unchanged.
              switch (type){
                //1 个人 2 企业
                case "1":
                  tvServiceProviderContentLeixing.setText("个人");
                  break;
                case "2":
                  tvServiceProviderContentLeixing.setText("企业");
                  break;
              }
            }
            //所在地区
            if (!StringUtil.isEmpty(data.getAreaName())){
              tvServiceProviderContentDiqu.setText(data.getAreaName());
            }
            //服务范围
            if (!StringUtil.isEmpty(data.getFlServiceTypeName())){
              tvServiceProviderContentFuwufanwei.setText(data.getFlServiceTypeName());
            }
            //机构地址
            if (!StringUtil.isEmpty(data.getFlAddress())){
              tvServiceProviderContentDizhi.setText(data.getFlAddress());
            }
            //联系人
            if (!StringUtil.isEmpty(data.getLinkMan())){
              tvServiceProviderContentLianxiren.setText(data.getLinkMan());
            }
            //联系方式
            if (!StringUtil.isEmpty(data.getLinkPhone())){
              tvServiceProviderContentLianxifangshi.setText(data.getLinkPhone());
            }
            //机构介绍
            if (!StringUtil.isEmpty(data.getFlIntroduce())){
              tvServiceProviderContentJieshao.setText(data.getFlIntroduce());
            }else {
              // Unlike the header fields, an empty introduction shows the default_ string, so old
              // text from an earlier load is replaced.
              tvServiceProviderContentJieshao.setText(context.getResources().getString(R.string.default_));
            }
            //机构介绍图片
            list_pic_js.clear();
            if (!StringUtil.isEmpty(data.getFlItdUrls())){
              String fl_itd_urls=data.getFlItdUrls();
              // Example: "a.jpg,b.jpg" gives two entries and "a.jpg" gives one; String.split drops
              // trailing empty strings, so "a.jpg," also gives one.
              if (fl_itd_urls.contains(",")){
                String[] strings=fl_itd_urls.split(",");
                for (int i = 0; i <strings.length ; i++) {
                  list_pic_js.add(strings[i]);
                }
              } else {
                list_pic_js.add(data.getFlItdUrls());
              }
            }
            //设置图片数据
            GridLayoutManager manager=new GridLayoutManager(context,1);
            rvServiceProviderContentJieshaopic.setLayoutManager(manager);
            ContentPicAdapter adapter=new ContentPicAdapter(context,list_pic_js);
            rvServiceProviderContentJieshaopic.setAdapter(adapter);

            //机构优势
            if (!StringUtil.isEmpty(data.getFlAdvantage())){
              tvServiceProviderContentYoushi.setText(data.getFlAdvantage());
            }else {
              // Same fallback as the introduction text: an empty advantage shows default_.
              tvServiceProviderContentYoushi.setText(context.getResources().getString(R.string.default_));
            }
            //机构优势图片
            list_pic_ys.clear();
            if (!StringUtil.isEmpty(data.getFlAvtUrls())){
              String fl_avt_urls=data.getFlAvtUrls();
              if (fl_avt_urls.contains(",")){
                String[] strings=fl_avt_urls.split(",");
                for (int i = 0; i <strings.length ; i++) {
                  list_pic_ys.add(strings[i]);
                }
              } else {
                list_pic_ys.add(data.getFlAvtUrls());
              }
            }
            //设置图片数据
            GridLayoutManager manager_ys=new GridLayoutManager(context,1);
            rvServiceProviderContentYoushipic.setLayoutManager(manager_ys);
            ContentPicAdapter adapter_ys=new ContentPicAdapter(context,list_pic_ys);
            rvServiceProviderContentYoushipic.setAdapter(adapter_ys);

            //获取服务类型数据
            getServiceNextService();
          }else {
            // Dismissed here because getServiceNextService will not run to close it.
            dismissFragmentDialog();
            //检查错误信息，直接显示msg
            RequestMsgUtil.checkCode(context,obj.getCode(),obj.getMsg());
          }
        }
      });
    }catch (Exception e){
      // Catches exceptions thrown by the okHttpGet call itself and closes the dialog so it is not
      // left open.
      dismissFragmentDialog();
      e.printStackTrace();
    }
  }
  //获取服务类别
  public void getServiceNextService(){
    // Clearing first means only the organisation id is sent; the coordinates are not part of this
    // request.
    map.clear();
    map.put("id",id);//机构id
    LogUtils.d(TAG,"getServiceNextService.map="+map.toString());
    try {
      OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/facilitatorTypeById", map, new CallBackUtil.CallBackString() {
        @Override
        public void onFailure(int code, String errorMessage) {
          dismissFragmentDialog();
          LogUtils.d(TAG,"onFailure错误"+code+errorMessage);
          //检查错误信息
          RequestMsgUtil.checkCode(context,code,errorMessage,"https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/facilitatorTypeById");
        }

        @Override
        public void onResponse(String json, Response response) throws IOException {
          //隐藏加载圈
          dismissFragmentDialog();
          LogUtils.d(TAG,"getServiceNextService.json="+json.toString());
          ServiceProviderServiceBean obj= JsonUtils.json2Bean(json,ServiceProviderServiceBean.class);
          if (obj.getCode()==0){
            // Only the children of the first top-level entry are listed; with no entries the list
            // stays empty.
            List<ServiceProviderServiceBean.DataBean.ChildrenBeanX> serviceTypeList=new ArrayList<>();
            if (obj.getData()!=null&&!obj.getData().isEmpty()){
              serviceTypeList=obj.getData().get(0).getChildren();
            }

            //设置单行文字的列表
            SingleLineTextViewAdapter adapter=
                new SingleLineTextViewAdapter(serviceTypeList,context);
            // A new manager and adapter are attached on each refresh, replacing the list shown by
            // an earlier load.
            rv_service_provider_content_service.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
            rv_service_provider_content_service.setAdapter(adapter);
          }else {
            //检查错误信息，直接显示msg
            RequestMsgUtil.checkCode(context,obj.getCode(),obj.getMsg(),"https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/facilitatorTypeById");
          }
        }
      });
    }catch (Exception e){
      dismissFragmentDialog();
      e.printStackTrace();
    }
  }
}
