/*
 * Shows the user-agreement and privacy prompt and acts on the user's choice. initView builds two
 * texts with tappable spans; each span opens either the agreement screen or the privacy screen.
 * onViewClicked is wired by annotation to the accept and decline buttons. Accepting records
 * consent, initialises the push and analytics SDKs and moves to the main screen; declining only
 * closes this screen.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.my.UserPersonalActivity;
import com.cydalio.project_procurement.ui.activity.my.UserPrivacyActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement_ok)
    TextView tvAgreementOk;
    @BindView(R.id.tv_agreement_no)
    TextView tvAgreementNo;
    @BindView(R.id.tv_agreement_text)
    TextView tvAgreementText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBar();

        // The span offsets below are character indices into this exact string with an exclusive
        // end, so any change to the wording must move them too.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我们依据相关法律制定了《用户协议》和《隐私协议》，请您在点击同意之前仔细阅读并充分理解相关条款。");

        //《用户协议》链接
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AgreementActivity.this, UserPersonalActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The parent applies the default link style first; these two lines must stay after
                // the super call so the colour and underline overrides win.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected, null));    //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        };
        // Indices 11 to 17 cover the six characters 《用户协议》, including both brackets.
        builder.setSpan(clickableSpan1, 11, 17, 0);

        //《隐私协议》链接
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AgreementActivity.this, UserPrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected, null));    //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        };
        // Indices 18 to 24 cover 《隐私协议》; the character at index 17, 和, stays plain text between
        // the two links.
        builder.setSpan(clickableSpan2, 18, 24, 0);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so the
        // links would be drawn but do nothing.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(builder, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        builder2.append("我们将通过《隐私协议》向您说明：");
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AgreementActivity.this, UserPrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected, null));    //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        };
        // In this shorter string 《隐私协议》 occupies indices 5 through 10, hence the range 5 to 11.
        builder2.setSpan(clickableSpan3, 5, 11, 0);
        tvAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreementText.setText(builder2, TextView.BufferType.SPANNABLE);
    }

    @OnClick({R.id.tv_agreement_ok, R.id.tv_agreement_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement_ok:

                // Consent is stored and collection is authorised before either SDK is started;
                // declining skips all of these calls.
                sHelper.setIsAgreement(true);
                //同意隐私授权
                JCollectionAuth.setAuth(this,true);
                //极光初始化
                JPushInterface.init(this);

                // The app key and channel come from Config, and the last argument is passed as
                // null.
                UMConfigure.init(this, Config.YOUMENG_APPKEY, Config.YOUMENG_Channel, UMConfigure.DEVICE_TYPE_PHONE, null);
                //友盟统计
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                // This screen finishes after starting the main screen, so Back does not return to
                // it.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_agreement_no:

                // Declining only closes the screen; nothing is stored and no SDK is initialised.
                finish();
                break;
            default:
                break;
        }
    }
}
