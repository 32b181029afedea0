/*
 * One screen is reused for four password flows, chosen by the "type" extra: setting a 4-digit
 * password, confirming it, turning teenager mode off, and a temporary unlock. The set flow passes
 * the entered value to a second instance of this screen in confirm mode through the
 * "firstPassword" extra. A match there stores the password and the enabled flag in MMKV and
 * returns to TeenagerModeActivity. The disable and unlock flows compare input with the stored
 * password; unlock calls TeenagerModeManager.unlockTemp, which lifts the curfew and time limit
 * until the day changes.
 */
package com.ht.money.teenager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ht.money.BaseActivity;
import com.ht.money.R;
import com.ht.money.databinding.ActivityTeenagerPasswordBinding;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.utils.ToastUtil;

public class TeenagerPasswordActivity extends BaseActivity {
    private ActivityTeenagerPasswordBinding binding;
    /**
     * These are the values of the "type" extra; TYPE_SET applies when the extra is absent.
     */
    public static final int TYPE_SET = 0;
    public static final int TYPE_CONFIRM = 1;
    public static final int TYPE_DISABLE = 2;
    public static final int TYPE_UNLOCK = 3;
    
    private int type = TYPE_SET;
    /**
     * This value is used only in TYPE_CONFIRM; onCreate replaces it with the intent extra, which
     * is null when absent.
     */
    private String firstPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));
        binding = ActivityTeenagerPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // The type must be read before initView, because the labels depend on it.
        type = getIntent().getIntExtra("type", TYPE_SET);
        firstPassword = getIntent().getStringExtra("firstPassword");
        
        initView();
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                updatePasswordView(s.toString());
                // The button is enabled only at exactly four characters, so handleConfirm acts
                // only on 4-character input.
                if (s.length() == 4) {
                    binding.btnConfirm.setEnabled(true);
                    binding.btnConfirm.setAlpha(1.0f);
                } else {
                    binding.btnConfirm.setEnabled(false);
                    binding.btnConfirm.setAlpha(0.5f);
                }
            }
        });

        binding.btnConfirm.setOnClickListener(v -> handleConfirm());
    }

    private void initView() {
        // Sets the title, subtitle and button label for each mode; an unknown type keeps the
        // layout's defaults.
        if (type == TYPE_SET) {
            binding.tvTitle.setText("设置密码");
            binding.tvSubtitle.setText("开启青少年模式，需先设置独立密码\n该密码用于关闭青少年模式");
            binding.btnConfirm.setText("下一步");
        } else if (type == TYPE_CONFIRM) {
            binding.tvTitle.setText("请再次确认密码");
            binding.tvSubtitle.setText("请再次输入密码以确认");
            binding.btnConfirm.setText("开启青少年模式");
        } else if (type == TYPE_DISABLE) {
            binding.tvTitle.setText("关闭青少年模式");
            binding.tvSubtitle.setText("请输入密码以关闭青少年模式");
            binding.btnConfirm.setText("关闭青少年模式");
        } else if (type == TYPE_UNLOCK) {
            binding.tvTitle.setText("输入密码");
            binding.tvSubtitle.setText("请输入密码以继续使用");
            binding.btnConfirm.setText("确认");
        }
    }

    private void updatePasswordView(String input) {
        // Box i shows the i-th character or stays empty; for example, "12" shows "1", "2", "", "".
        TextView[] tvs = {binding.tvPass1, binding.tvPass2, binding.tvPass3, binding.tvPass4};
        for (int i = 0; i < 4; i++) {
            if (i < input.length()) {
                tvs[i].setText(String.valueOf(input.charAt(i)));
            } else {
                tvs[i].setText("");
            }
        }
    }

    private void handleConfirm() {
        String input = binding.etInput.getText().toString();
        if (type == TYPE_SET) {
            // The set screen stays on the stack beneath the confirm screen, which gets the first
            // entry as an extra.
            Intent intent = new Intent(this, TeenagerPasswordActivity.class);
            intent.putExtra("type", TYPE_CONFIRM);
            intent.putExtra("firstPassword", input);
            startActivity(intent);
        } else if (type == TYPE_CONFIRM) {
            // The input is never null, so a missing firstPassword makes this comparison false
            // rather than throwing.
            if (input.equals(firstPassword)) {
                MMKVUtils.kv.encode("TEENAGER_MODE_ENABLE", true);
                MMKVUtils.kv.encode("TEENAGER_MODE_PASSWORD", input);
                ToastUtil.show(this, "青少年模式已开启");
                // Return to the teenager mode screen
                Intent intent = new Intent(this, TeenagerModeActivity.class);
                // CLEAR_TOP removes both password screens above an existing TeenagerModeActivity,
                // and SINGLE_TOP delivers the intent to that instance instead of recreating it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                ToastUtil.show(this, "两次密码不一致，请重新输入");
                // Clearing the text fires the watcher, which empties the four boxes and disables
                // the button again.
                binding.etInput.setText("");
            }
        } else if (type == TYPE_DISABLE) {
            String validPwd = MMKVUtils.kv.getString("TEENAGER_MODE_PASSWORD", "");
            if (input.equals(validPwd)) {
                // Only the flag is cleared; the stored password is kept.
                MMKVUtils.kv.encode("TEENAGER_MODE_ENABLE", false);
                ToastUtil.show(this, "青少年模式已关闭");
                finish();
            } else {
                ToastUtil.show(this, "密码错误");
                binding.etInput.setText("");
            }
        } else if (type == TYPE_UNLOCK) {
            String validPwd = MMKVUtils.kv.getString("TEENAGER_MODE_PASSWORD", "");
            if (input.equals(validPwd)) {
                // After this, the manager's next check sees the temporary unlock and no longer
                // opens the lock screen today.
                TeenagerModeManager.getInstance().unlockTemp();
                ToastUtil.show(this, "已解锁，请继续使用");
                finish();
            } else {
                ToastUtil.show(this, "密码错误");
                binding.etInput.setText("");
            }
        }
    }
}
