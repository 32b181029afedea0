/*
 * Lock page shown while teenager mode restricts use. It reads the restriction reason from the
 * "reason" intent extra, defaulting to the time limit, and sets the title and texts to match. The
 * unlock button opens the password page in disable mode. Each resume asks TeenagerModeManager
 * whether use is still restricted and closes this page once it is not. Back sends the user to the
 * home screen instead of into the app.
 */
package com.ht.money.teenager;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.ht.money.BaseActivity;
import com.ht.money.R;
import com.ht.money.databinding.ActivityTeenagerLockBinding;
import com.ht.money.utils.StatusBarUtils;

public class TeenagerLockActivity extends BaseActivity {
    private ActivityTeenagerLockBinding binding;
    public static final int REASON_TIME_LIMIT = 1;
    public static final int REASON_CURFEW = 2;

    private int reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));
        binding = ActivityTeenagerLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A value other than the two constants matches neither branch in updateUI, so the layout's
        // own texts stay.
        reason = getIntent().getIntExtra("reason", REASON_TIME_LIMIT);
        updateUI();

        binding.btnUnlock.setOnClickListener(v -> {
            // 验证密码后解锁
            Intent intent = new Intent(this, TeenagerPasswordActivity.class);
            intent.putExtra("type", TeenagerPasswordActivity.TYPE_DISABLE);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from a successful password page closes the lock.
        if (!TeenagerModeManager.getInstance().isRestricted()) {
            // 已不再受限时关闭锁定页
            finish();
        }
    }

    private void updateUI() {
        if (reason == REASON_TIME_LIMIT) {
            binding.tvTitle.setText("休息一下吧");
            binding.tvDesc.setText("您今日累计使用时长已达40分钟，\n请休息一下或由监护人关闭青少年模式。");
            binding.btnUnlock.setText("关闭青少年模式");
        } else if (reason == REASON_CURFEW) {
            binding.tvTitle.setText("夜深了");
            binding.tvDesc.setText("每日22:00至次日6:00期间无法使用，\n请注意休息或由监护人关闭青少年模式。");
            binding.btnUnlock.setText("关闭青少年模式");
        }
    }

    @Override
    public void onBackPressed() {
        // 只能回桌面，不能回到被锁定的App
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // super.onBackPressed is never called, so this page is not finished; the home intent only
        // moves the app to the background, and the lock is still there when the app is reopened.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
}
