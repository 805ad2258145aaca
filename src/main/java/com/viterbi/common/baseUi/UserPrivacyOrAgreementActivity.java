/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" intent
 * extra. The privacy branch needs a channel extra and loads a remote page whose query carries the
 * app ID and that channel. The agreement branch reads a text asset on a worker thread and swaps in
 * the app-name and company-name placeholders. It then loads the result into the WebView on the UI
 * thread.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.ResourceUtils;
import com.viterbi.common.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.AppConfigInfo;

public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {

    /**
     * Assigned in onCreate before initView runs, because both branches load content into it.
     */
    WebView tvContent;

    private String content = "";
    private String type = "";//打开界面的类型，是隐私政策还是用户协议【例如：privacy,agreement】
    private String channel_type = "huawei";//推广渠道，如果type是privacy的时候，必传

    private String dataInfo = "";
    private String replayCompanyName = "示例公司";//需要替换协议中的###内容，如果该字段无值，就不要替换，
    private String replayAppName = "";//需要替换协议中的***内容，如果该字段无值，就不要替换，
    private String fileName = "";

    String data = "";

    /**
     * type is compared with these constant names exactly, so a non-empty type that matches neither
     * name runs neither branch and leaves the WebView empty.
     */
    public enum PRIVACY{
        privacy,
        agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pravicy_or_agreement);
        tvContent = findViewById(R.id.tv_content);
        initView();
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()){//如果不传这个字段，直接退出当前界面，不做任何处理
            finish();
            return;
        }
        channel_type = getIntent().getStringExtra("channelType");
        if (type.equals(PRIVACY.privacy.name())){
            if (channel_type == null || channel_type.isEmpty()){//如果不传这个字段，直接退出当前界面，不做任何处理
                finish();
                return;
            }
        }
        // getStringExtra returns null when an extra is absent, which overwrites the field
        // defaults. The null checks in the worker thread then skip that replacement.
        replayCompanyName = getIntent().getStringExtra("replayCompanyName");
        replayAppName = getIntent().getStringExtra("replayAppName");

        if (type.equals(PRIVACY.privacy.name())){
            initToolBar("隐私政策");
            String path = String.format("http://privacy.example/privacy?pkg_name=%s&channel=%s", AppConfigInfo.APPLICATION_ID, channel_type);
            tvContent.loadUrl(path);
        }else if (type.equals(PRIVACY.agreement.name())){
            initToolBar("用户协议");
            fileName = "useragreement.txt";
            // 在子线程读取assets中的协议文本并替换占位符，再回到主线程显示
            new Thread(new Runnable() {
                @Override
                public void run() {
                    data = ResourceUtils.readAssets2String(fileName);
                    // String.replace swaps every literal occurrence, not a regular expression. For
                    // example, "*** Terms" with app name "X" becomes "X Terms".
                    String dataReplay = replayAppName == null ? data : data.replace("***", replayAppName);
                    dataInfo = replayCompanyName == null ? dataReplay : dataReplay.replace("###", replayCompanyName);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvContent.getSettings().setDefaultTextEncodingName("utf-8");
                            // The text is loaded as HTML with a null base URL, so any markup in
                            // the asset is rendered by the WebView.
                            tvContent.loadDataWithBaseURL(null,dataInfo, "text/html", "utf-8", null);
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


}
