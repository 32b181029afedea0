/*
 * Shows a web page in a WebView with back and close buttons, a page title and a thin loading bar.
 * The URL arrives in the intent extra keyed by Intent.ACTION_VIEW. An https URL on the feedback
 * host is not opened directly: a signed user profile is fetched through UserApi.getTxcSign and
 * posted to it as a form. Any other URL is loaded with a plain GET. Links of the app scheme that
 * shouldOverrideUrlLoading checks are handed to the system instead of the WebView, and the title
 * is set once a page finishes loading.
 */
package com.ht.money;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.UserApi;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebActivity extends BaseActivity {

    private WebView mWebView;

    private ProgressBar mProgressBar;
    private TextView mTitle;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));
        setContentView(R.layout.activity_web);
        mTitle = findViewById(R.id.title);
        mWebView = findViewById(R.id.web_container);

        // The URL is read from the same key that TaskFragment.goToWebView writes.
        String target = getIntent().getStringExtra(Intent.ACTION_VIEW);

        initWebView(mWebView);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the web history; only close ends the activity.
                mWebView.goBack();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.this.finish();
            }
        });
        if (isTxcUrl(target)) {
            loadTxcUrl(target);
        } else {
            mWebView.loadUrl(target);
        }
    }

    private void initWebView(WebView wv) {
        wv.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Horizontal progress bar 6px tall, added as a child of the WebView so it sits over the
        // page.
        mProgressBar = new ProgressBar(WebActivity.this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 6);
        mProgressBar.setLayoutParams(lp);
        mProgressBar.setProgress(0);
        wv.addView(mProgressBar);

        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://")) { //如果是跳转微信,则拦截url并跳转微信.其他协议照常处理
                    // Handed to the system as a new task. If no app can open it, startActivity
                    // throws and a toast is shown; either way the WebView never loads it.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.show(WebActivity.this, "您未安装微信！");
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Title from the loaded page, except for the feedback host, which gets a fixed
                // title.
                String title = getTitle(view.getUrl(), view.getTitle());
                mTitle.setText(title);
            }
        });
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides at 100 and reappears with the current value as soon as a new load
                // reports progress below 100.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });


    }

    /**
     * Fetches the signature asynchronously, then posts the user fields to the given URL. If the
     * request fails, a toast asks the user to log in.
     */
    private void loadTxcUrl(String action) {
        ApiClient.getInstance().getApi(UserApi.class).getTxcSign().enqueue(new Callback<Res<UserApi.TxcSign>>() {
            @Override
            public void onResponse(Call<Res<UserApi.TxcSign>> call, Response<Res<UserApi.TxcSign>> response) {
                UserApi.TxcSign txcSign = response.body().getData();
                // Form-encoded body with each field URL-encoded; a nickname of "a b" is sent as
                // nickname=a%20b.
                String postData = "nickname=" + Uri.encode(txcSign.nickname) + "&avatar=" + Uri.encode(txcSign.avatar) + "&openid=" + Uri.encode(txcSign.openid) + "&user_signature=" + Uri.encode(txcSign.signature);
                mWebView.postUrl(action, postData.getBytes());
            }

            @Override
            public void onFailure(Call<Res<UserApi.TxcSign>> call, Throwable t) {
                ToastUtil.show(WebActivity.this, "请先登录");
            }
        });
    }

    /**
     * Scheme and host are compared case-insensitively; http URLs or other hosts are loaded
     * normally.
     */
    private boolean isTxcUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && "support.qq.com".equalsIgnoreCase(uri.getHost());
    }

    private String getTitle(String url, String webViewTitle) {
        if (url.contains("support.qq.com")) {
            return "用户反馈";
        }
        return webViewTitle;
    }
}
