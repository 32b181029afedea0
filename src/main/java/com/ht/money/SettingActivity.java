/*
 * Builds the settings screen around a fixed, in-memory list of seven entries. FaqAdapter draws
 * these entries and FaqClickListener dispatches taps by position. Entries with actionType 0 open
 * their URL in WebActivity, and the help entry first requires a login. Other entries are
 * recognised by their title text. The sound entry is drawn as a switch that writes its state to
 * MMKV. The screen also shows the version name, opens the two policy pages, and offers a confirmed
 * logout that is hidden whenever no user is logged in.
 */
package com.ht.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.common.collect.Lists;
import com.ht.money.api.UserApi;
import com.ht.money.config.AdConfigHolder;
import com.ht.money.databinding.ActivitySettingBinding;
import com.ht.money.manager.UserManager;
import com.ht.money.teenager.TeenagerModeActivity;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.view.dialog.LoginDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;
    private List<UserApi.Faq> faqList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter and the click listener both index this list by position, and the click and
        // draw code match entries by exact title. Renaming an entry here therefore means changing
        // the matching equals checks below.
        faqList = Lists.newArrayList(
                new UserApi.Faq("帮助与反馈", 0, 0, "https://support.qq.com/products/661839"),
                new UserApi.Faq("青少年模式", 2),
                new UserApi.Faq("个人信息", 2),
                new UserApi.Faq("联系我们", 2),
                new UserApi.Faq("用户协议", 0, 0, "https://y.company.example/kkjsb/zq/user-protocol.html"),
                new UserApi.Faq("隐私政策", 0, 0, "https://y.company.example/kkjsb/zq/privacy-policy.html"),
                new UserApi.Faq("关闭音效", 2)
        );
        binding.version.setText(AdConfigHolder.verName);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        FaqAdapter faqAdapter = new FaqAdapter(this);
        binding.faqs.setAdapter(faqAdapter);
        binding.faqs.setOnItemClickListener(new FaqClickListener());
        binding.userPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra(Intent.ACTION_VIEW, "https://y.company.example/kkjsb/zq/user-protocol.html");
            startActivity(intent);
        });
        binding.privacyPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra(Intent.ACTION_VIEW, "https://y.company.example/kkjsb/zq/privacy-policy.html");
            startActivity(intent);
        });
        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout runs only from the confirm button; cancel just closes the dialog.
                MessageDialog.show("是否退出登录", "请确认是否退出登录，退出不会删除任何数据，下次登录依然可以使用本帐号", "确认", "取消")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                logout();
                                baseDialog.dismiss();
                                return true;
                            }
                        });
            }
        });
        // When logged out, the exit button is hidden from the start; logout hides it too, so a
        // logged-in state is the only case where it shows.
        if (!MMKVUtils.isLogin()) binding.exit.setVisibility(View.GONE);

    }

    private void logout() {
        UserManager.getInstance().logout();
        // Hiding the button right away stops a second logout from the same screen.
        binding.exit.setVisibility(View.GONE);
    }

    private class FaqClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            UserApi.Faq faq = faqList.get(position);
            // actionType 0 marks the URL entries: help, user agreement and privacy policy. The
            // other entries fall through to title checks. The sound entry has no branch, so
            // tapping its row does nothing; its switch handles the change.
            if (faq.actionType == 0) {
                if (faq.title.equals("帮助与反馈")) {
                    if (MMKVUtils.isLogin()) {
                        goToWebView(faq.action);
                    } else {
                        new XPopup.Builder(SettingActivity.this)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asCustom(new LoginDialog(SettingActivity.this, result -> {
                                    // The lambda ignores its result and opens the page whenever
                                    // the login dialog calls back.
                                    goToWebView(faq.action);
                                }))
                                .show();
                    }
                } else goToWebView(faq.action);
            } else if (faq.title.equals("青少年模式")) {
                Intent intent = new Intent(SettingActivity.this, TeenagerModeActivity.class);
                startActivity(intent);
            } else if (faq.title.equals("个人信息")) {
                if (!MMKVUtils.isLogin()) {
                    new XPopup.Builder(SettingActivity.this)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(new LoginDialog(SettingActivity.this, result -> {
                                // As with help, the profile editor opens whenever the login dialog
                                // calls back, whatever result it passes.
                                goToProfile();
                            }))
                            .show();
                } else {
                    goToProfile();
                }
            } else if (faq.title.equals("联系我们")) {
                // Shows a one-button message dialog with the contact address and starts no other
                // screen.
                MessageDialog.show("提示", "邮箱:contact@company.example", "确定");
            }
        }
    }

    private void goToProfile() {
        Intent intent = new Intent(SettingActivity.this, EditProfileActivity.class);
        startActivity(intent);
    }

    private void goToWebView(String url) {
        Intent intent = new Intent(SettingActivity.this, WebActivity.class);
        // The URL travels as a string extra whose key is the ACTION_VIEW constant, the same key
        // the two policy buttons use.
        intent.putExtra(Intent.ACTION_VIEW, url);
        startActivity(intent);
    }

    private class FaqAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;

        public FaqAdapter(Activity context) {
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return faqList.size();
        }

        @Override
        public Object getItem(int i) {
            return faqList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Each row's id is simply its position, which matches the index used by
            // FaqClickListener.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled, and a reused view may have been the sound row before. So both
            // branches below set the visibility of the arrow and the switch explicitly instead of
            // relying on the inflated defaults.
            if (view == null) {
                view = layoutInflater.inflate(R.layout.item_faq, null);
            }
            UserApi.Faq faq = faqList.get(i);
            if (faq.title.equals("关闭音效")) {
                ((TextView) view.findViewById(R.id.question)).setText("关闭音效");
                view.findViewById(R.id.more).setVisibility(View.GONE);
                view.findViewById(R.id.checked).setVisibility(View.VISIBLE);
                SwitchCompat switchCompat = view.findViewById(R.id.checked);
                // The listener is attached before setChecked, so restoring the stored state fires
                // it once and writes the same value back; the stored value defaults to false.
                switchCompat.setOnCheckedChangeListener(new KeepSilentChangeListener());
                switchCompat.setChecked(MMKVUtils.kv.getBoolean(MMKVUtils.KEEP_SILENT, false));
            } else {
                ((TextView) view.findViewById(R.id.question)).setText(faq.title);
                view.findViewById(R.id.more).setVisibility(View.VISIBLE);
                view.findViewById(R.id.checked).setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * The class is static because it needs only the MMKV store and no activity state; each draw of
     * the sound row creates a new instance.
     */
    private static class KeepSilentChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            MMKVUtils.kv.encode(MMKVUtils.KEEP_SILENT, isChecked);
        }
    }
}
