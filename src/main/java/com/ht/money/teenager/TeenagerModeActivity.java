/*
 * Settings page for turning teenager mode on or off, driven by the stored TEENAGER_MODE_ENABLE
 * flag. refreshUI shows either the enabled state or the disabled state with its rules and
 * agreement row. It runs on create and on every resume, so the page reflects changes made on the
 * password page. The action button reads the flag again at click time. When the mode is off, the
 * agreement must be ticked first, and the password page then opens to set a password. When it is
 * on, the password page opens to verify and disable.
 */
package com.ht.money.teenager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ht.money.BaseActivity;
import com.ht.money.R;
import com.ht.money.WebActivity;
import com.ht.money.databinding.ActivityTeenagerModeBinding;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.utils.ToastUtil;

public class TeenagerModeActivity extends BaseActivity {
    private ActivityTeenagerModeBinding binding;
    /**
     * The tick is kept only in memory and starts unchecked each time the activity is created.
     */
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));
        binding = ActivityTeenagerModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        refreshUI();

        binding.llAgreement.setOnClickListener(v -> {
            // Each tap flips the tick and swaps the checkbox icon to match.
            isAgree = !isAgree;
            binding.ivCheck.setImageResource(isAgree ? R.mipmap.icon_login_selected : R.mipmap.icon_login_no_selected);
        });

        binding.tvChildPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            // The page address goes in an extra whose key is the Intent.ACTION_VIEW constant
            // string.
            intent.putExtra(Intent.ACTION_VIEW, "https://policy.example/kkjsb/zq/child-protect.html");
            startActivity(intent);
        });

        binding.btnAction.setOnClickListener(v -> {
            // The flag is read again here instead of cached, so a change made on the password page
            // is used on the next tap.
            boolean isEnabled = MMKVUtils.kv.getBoolean("TEENAGER_MODE_ENABLE", false);
            if (!isEnabled) {
                // 开启模式
                if (!isAgree) {
                    ToastUtil.show(this, "请先阅读并同意协议");
                    return;
                }
                // 去设置密码
                Intent intent = new Intent(this, TeenagerPasswordActivity.class);
                intent.putExtra("type", TeenagerPasswordActivity.TYPE_SET); // 0表示设置密码
                startActivity(intent);
            } else {
                // 关闭模式，先验证密码
                Intent intent = new Intent(this, TeenagerPasswordActivity.class);
                intent.putExtra("type", TeenagerPasswordActivity.TYPE_DISABLE); // 2表示验证并解除
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUI();
    }

    private void refreshUI() {
        boolean isEnabled = MMKVUtils.kv.getBoolean("TEENAGER_MODE_ENABLE", false);
        if (isEnabled) {
            binding.tvStatus.setText("青少年模式已开启");
            binding.tvDescription.setText("青少年模式已开启，如需关闭请点击下方按钮输入密码关闭。");
            binding.btnAction.setText("关闭青少年模式");
            // The agreement row is hidden while the mode is on, since the tick is checked only on
            // the path that turns the mode on.
            binding.llAgreement.setVisibility(View.GONE);
        } else {
            binding.tvStatus.setText("青少年模式未开启");
            binding.tvDescription.setText("1. 启用青少年模式后，将自动为您开启时间锁，单日使用时间不超过40分钟，晚上的22点至早上6点无法使用，需要监护人输入密码方可继续使用。\n" +
                    "2. 开启青少年模式需设置独立四位密码，请牢记您的密码关闭此模式时需再次输入密码。\n" +
                    "3. 该模式下部分功能和内容将受到限制使用，请监护人主动设置。");
            binding.btnAction.setText("开启青少年模式");
            binding.llAgreement.setVisibility(View.VISIBLE);
        }
    }
}
