package com.cydalio.project_procurement.utils.aliOss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;

import okhttp3.Response;

/**
 * Gets the STS credentials of the uploads bucket from the server (Client.OSS_TOKEN, for the
 * logged-in user) and builds the OSS client the upload screens use: Config.StsOss, with
 * Config.StsToken telling whether it is ready once the answer comes. Like every request it goes
 * through OkhttpUtil, so a screen that asks for the credentials as it opens does not wait for them.
 */
public class AliOssUtils {
    private static final String TAG = "AliOssUtils";
    /** The OSS endpoint; like every server address it follows the API setting (OkhttpUtil.resolve). */
    private static final String ENDPOINT = "https://oss.procurement.example";

    public static void getOssToken(Context context) {
        Config.StsToken = false;
        OkhttpUtil.okHttpGet(Client.OSS_TOKEN, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                LogUtils.e(TAG, "OSS token request failed: " + code + " " + errorMessage);
            }

            @Override
            public void onResponse(String json, Response response) {
                OssTokenBean bean = JsonUtils.json2Bean(json, OssTokenBean.class);
                if (bean == null || bean.code != 0 || bean.data == null) {
                    LogUtils.d(TAG, "no OSS token: " + json);
                    return;
                }
                OSSFederationToken token = new OSSFederationToken(bean.data.accessKeyId, bean.data.accessKeySecret,
                        bean.data.securityToken, bean.data.expiration);
                ClientConfiguration conf = new ClientConfiguration();
                // bucket in the path (/bucket/key), as Config.OSS_FILE_url has it; an IP endpoint needs it too
                conf.setPathStyleAccessEnable(true);
                String endpoint = OkhttpUtil.resolve(ENDPOINT).toString().replaceAll("/$", "");
                Config.StsOss = new OSSClient(context.getApplicationContext(), endpoint,
                        new OSSStsTokenCredentialProvider(token), conf);
                Config.StsToken = true;
            }
        });
    }

    /** The answer of Client.OSS_TOKEN. */
    private static class OssTokenBean {
        int code;
        String msg;
        DataBean data;

        static class DataBean {
            String accessKeyId;
            String accessKeySecret;
            String securityToken;
            /** ISO 8601 in UTC, e.g. 2024-01-01T12:00:00Z. */
            String expiration;
        }
    }
}
